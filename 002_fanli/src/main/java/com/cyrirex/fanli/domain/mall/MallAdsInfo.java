package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * An ad of a mall for one client type. An ad is active when its status is STATUS_ACTIVE and the
 * current time lies within its start and end times.
 */
public class MallAdsInfo extends BaseDO {

	private static final long serialVersionUID = -2391255910322615627L;
	/**
	 * The status of an ad in use, the same flag MallCat uses for an active category.
	 */
	public static final String STATUS_ACTIVE = "Y";
	private long mallId;
	/**
	 * A MallAdsClientType value: 0 for PC, any other value counts as app.
	 */
	private int clientType;
	/**
	 * Relative weight in the weighted pick among active ads.
	 */
	private int weight;
	private String status;
	/**
	 * A null start or end time leaves that side of the window open.
	 */
	private Date startTime;
	private Date endTime;
	private Long id;
	private long adsId;
	private String channel;
	private String url;

	public long getMallId() {
		return mallId;
	}
	public void setMallId(long mallId) {
		this.mallId = mallId;
	}
	public int getClientType() {
		return clientType;
	}
	public void setClientType(int clientType) {
		this.clientType = clientType;
	}
	public int getWeight() {
		return weight;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	/**
	 * True when the status is STATUS_ACTIVE and now is not before startTime nor after endTime.
	 */
	public boolean isActive() {
		if (!STATUS_ACTIVE.equals(status)) {
			return false;
		}
		Date now = new Date();
		if (startTime != null && now.before(startTime)) {
			return false;
		}
		if (endTime != null && now.after(endTime)) {
			return false;
		}
		return true;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public long getAdsId() {
		return adsId;
	}
	public void setAdsId(long adsId) {
		this.adsId = adsId;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
