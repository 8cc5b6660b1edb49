package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * A patch order a user files for a trade that got no rebate. The lower-case names (tradeid,
 * userid, itemid, fanliamount, realpay) are the bean properties, so keep them as they are.
 */
public class PatchOrder extends BaseDO {

	private static final long serialVersionUID = -3196725921109904760L;
	private Long id;
	/**
	 * A null tradeid or userid makes createFanliByPatchOrder return false.
	 */
	private Long tradeid;
	private Long parentId;
	private Long userid;
	private String nick;
	private Long itemid;
	private String title;
	/**
	 * The rebate in yuan. createFanliByPatchOrder unboxes it, so it must be set there.
	 */
	private Float fanliamount;
	private Float realpay;
	private Integer status;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getTradeid() {
		return tradeid;
	}
	public void setTradeid(Long tradeid) {
		this.tradeid = tradeid;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	public Long getUserid() {
		return userid;
	}
	public void setUserid(Long userid) {
		this.userid = userid;
	}
	public String getNick() {
		return nick;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public Long getItemid() {
		return itemid;
	}
	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Float getFanliamount() {
		return fanliamount;
	}
	public void setFanliamount(Float fanliamount) {
		this.fanliamount = fanliamount;
	}
	public Float getRealpay() {
		return realpay;
	}
	public void setRealpay(Float realpay) {
		this.realpay = realpay;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
}
