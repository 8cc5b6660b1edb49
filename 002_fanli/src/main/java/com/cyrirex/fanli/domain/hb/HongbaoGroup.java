package com.cyrirex.fanli.domain.hb;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A group of hongbao. Its use-time type decides the validity window of a grant: DYNAMIC counts
 * days from the grant, any other value uses the fixed useStartTime and useEndTime.
 */
public class HongbaoGroup extends BaseDO {

	private static final long serialVersionUID = -2593840482869305339L;
	/**
	 * useTimeType of a group whose grants are valid for a number of days from the grant.
	 */
	public static final String DYNAMIC = "DYNAMIC";
	private long id;
	private String name;
	/**
	 * A HongbaoGroupType name; it becomes the record's sourceType.
	 */
	private String type;
	private String channel;
	private String promoCode;
	private Integer status;
	private String useTimeType;
	/**
	 * Days of validity for a DYNAMIC group when the mapping gives none.
	 */
	private Integer useDays;
	private Date useStartTime;
	private Date useEndTime;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUseTimeType() {
		return useTimeType;
	}
	public void setUseTimeType(String useTimeType) {
		this.useTimeType = useTimeType;
	}
	public Integer getUseDays() {
		return useDays;
	}
	public void setUseDays(Integer useDays) {
		this.useDays = useDays;
	}
	public Date getUseStartTime() {
		return useStartTime;
	}
	public void setUseStartTime(Date useStartTime) {
		this.useStartTime = useStartTime;
	}
	public Date getUseEndTime() {
		return useEndTime;
	}
	public void setUseEndTime(Date useEndTime) {
		this.useEndTime = useEndTime;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getPromoCode() {
		return promoCode;
	}
	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
}
