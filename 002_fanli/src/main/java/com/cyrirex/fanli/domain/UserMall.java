package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * A user's visit to a mall. addUserMall fills code and tfbRate before storing it.
 */
public class UserMall extends BaseDO {

	private static final long serialVersionUID = 3017375220482498139L;
	/**
	 * Primitive, since the outer code is generated from it.
	 */
	private long userId;
	/**
	 * The outer code, generated from userId by OuterCodeHelper.
	 */
	private String code;
	/**
	 * In ten-thousandths, the current common rate when the visit is stored.
	 */
	private Integer tfbRate;

	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public Integer getTfbRate() {
		return tfbRate;
	}
	public void setTfbRate(Integer tfbRate) {
		this.tfbRate = tfbRate;
	}
}
