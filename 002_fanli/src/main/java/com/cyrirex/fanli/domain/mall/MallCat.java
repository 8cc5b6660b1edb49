/*
 * Holds a PC mall category's boxed id, name and status. The status is a String here, unlike the
 * int status of MobileMallCat, so the two category kinds cannot share a status check.
 */
package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * A PC mall category. Only categories with status "Y" are listed.
 */
public class MallCat extends BaseDO {

	private static final long serialVersionUID = 631200871636111610L;
	private Long id;
	private String name;
	private String status;

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
