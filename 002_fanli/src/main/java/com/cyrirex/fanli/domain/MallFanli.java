/*
 * Carries one rebate record for a mall purchase: the user, rebate amount and points, the trade's
 * price and commission, ad and item details, and batch and status fields. Setting tradeTime or
 * operationDate also fills a matching preformatted text field. Those text fields have getters but
 * no setters, so the two date setters are the only way they change. The realPayFee and
 * realCommission getters fall back to tradePrice and tradeCommission when the real value is
 * missing or not positive. Every other member is a plain accessor.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MallFanli extends BaseDO {

	private static final long serialVersionUID = -6085344498542773155L;
	public static final String CONDITION_BATCH_NO_ISNULL="Y";
	/**
	 * Two groups of status codes: 30 to 33, and 1, 2, 4, 6. The status field is a Long, so
	 * status.equals(STAUS_DONE) boxes the constant to an Integer and is always false. Compare by
	 * value instead, such as status.longValue() == STAUS_DONE, after a null check.
	 */
	public static final int STATUS_INVALID = 30;
	public static final int STAUS_TO_PROCESS = 31;
	public static final int STAUS_CONFIRM = 32;
	public static final int STAUS_CACULATED = 33;
	public static final int STAUS_READY = 1;
	public static final int STAUS_DOING = 4;
	public static final int STAUS_DONE = 2;
	public static final int STAUS_FAIL = 6;
	private Long fanliId;
	private Long userId;
	private String userNick;
	private String userAlipay;
	private Integer fanliType;
	private Float fanliAmount;
	private Integer fanliPoint;
	private Date fanliTime;
	private Long status;
	private String batchNo;
	private String tradeId;
	private Date tradeTime;
	private Float tradePrice;
	private Float tradeCommission;
	private Float realPayFee;
	private Float realCommission;
	private Long adsId;
	private String adsName;
	private String itemTitle;
	private Long itemId;
	private Long matchType;
	private Date operationDate;
	private Integer operationBatch;
	private Float adjAmount;
	private String clientType;
	/**
	 * Starts at 0, as flower does, so a new object reports 0 rather than null until it is set.
	 */
	private Integer score=0;
	private Integer level;
	private Integer flower=0;
	private Long tfbTradeId;
	private String channel;
	private String page;
	private Date createTime;
	private Date updateTime;
	private String outerId;
	private Integer advanceStatus;
	private Float returnAmount;
	/**
	 * Derived text forms that only setOperationDate and setTradeTime write; they have no setters
	 * of their own.
	 */
	private String operationDateEncode;
	private String tradeTimeEncode;
	private String mallLogo;
	
	public Float getReturnAmount() {
		return returnAmount;
	}
	public void setReturnAmount(Float returnAmount) {
		this.returnAmount = returnAmount;
	}
	public Long getTfbTradeId() {
		return tfbTradeId;
	}
	public void setTfbTradeId(Long tfbTradeId) {
		this.tfbTradeId = tfbTradeId;
	}
	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Integer getLevel() {
		return level;
	}
	
	public void setLevel(Integer level) {
		this.level = level;
	}
	
	public Integer getFlower() {
		return flower;
	}
	
	public void setFlower(Integer flower) {
		this.flower = flower;
	}
	
	public String getOperationDateEncode() {
		return operationDateEncode;
	}
	
	public String getTradeTimeEncode() {
		return tradeTimeEncode;
	}

	public Long getFanliId() {
		return fanliId;
	}

	public void setFanliId(Long fanliId) {
		this.fanliId = fanliId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserNick() {
		return userNick;
	}

	public void setUserNick(String userNick) {
		this.userNick = userNick;
	}

	public String getUserAlipay() {
		return userAlipay;
	}

	public void setUserAlipay(String userAlipay) {
		this.userAlipay = userAlipay;
	}

	public Integer getFanliType() {
		return fanliType;
	}

	public void setFanliType(Integer fanliType) {
		this.fanliType = fanliType;
	}

	public Float getFanliAmount() {
		return fanliAmount;
	}

	public void setFanliAmount(Float fanliAmount) {
		this.fanliAmount = fanliAmount;
	}

	public Integer getFanliPoint() {
		return fanliPoint;
	}

	public void setFanliPoint(Integer fanliPoint) {
		this.fanliPoint = fanliPoint;
	}

	public Date getFanliTime() {
		return fanliTime;
	}

	public void setFanliTime(Date fanliTime) {
		this.fanliTime = fanliTime;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public Date getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(Date tradeTime) {
		this.tradeTime = tradeTime;
		// A null tradeTime leaves tradeTimeEncode at its previous value instead of clearing it. A
		// new formatter is built on each call because SimpleDateFormat keeps mutable state and
		// must not be shared across threads. The result is 19 characters: year-month-day, a space,
		// then hours:minutes:seconds on a 24-hour clock. Any exception is swallowed, which also
		// leaves the old text in place.
		if(null!=tradeTime){
			try{
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				tradeTimeEncode = sdf.format(tradeTime);
			}catch (Exception e){}
		}
	}

	public Float getTradePrice() {
		return tradePrice;
	}

	public void setTradePrice(Float tradePrice) {
		this.tradePrice = tradePrice;
	}

	public Float getTradeCommission() {
		return tradeCommission;
	}

	public void setTradeCommission(Float tradeCommission) {
		this.tradeCommission = tradeCommission;
	}

	public Float getRealPayFee() {
		// Null, zero and negative values are all treated alike. With realPayFee 0.0 and tradePrice
		// 59.9 the result is 59.9, while realPayFee 45.5 returns 45.5. If both are null the result
		// is null, so callers that unbox it must check first. A stored 0 can never be read back
		// through this getter.
		if(null!=realPayFee&&realPayFee>0){
			return realPayFee;
		}
		return tradePrice;
	}
	public void setRealPayFee(Float realPayFee) {
		this.realPayFee = realPayFee;
	}

	public Float getRealCommission() {
		// Uses the same fallback as getRealPayFee. A realCommission that is null or at most 0
		// yields tradeCommission, so realCommission -1.0 with tradeCommission 3.2 returns 3.2.
		if(null!=realCommission&&realCommission>0){
			return realCommission;
		}
		return tradeCommission;
	}
	public void setRealCommission(Float realCommission) {
		this.realCommission = realCommission;
	}

	public Long getAdsId() {
		return adsId;
	}

	public void setAdsId(Long adsId) {
		this.adsId = adsId;
	}

	public String getAdsName() {
		return adsName;
	}

	public void setAdsName(String adsName) {
		this.adsName = adsName;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Long getMatchType() {
		return matchType;
	}

	public void setMatchType(Long matchType) {
		this.matchType = matchType;
	}

	public Date getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(Date operationDate) {
		this.operationDate = operationDate;
		// Follows the same pattern as setTradeTime but uses a 10-character date-only format, so
		// operationDateEncode drops the time of day. A null date keeps the previous text.
		if(null!=operationDate){
			try{
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				operationDateEncode = sdf.format(operationDate);
			}catch (Exception e){}
		}
	}

	public Integer getOperationBatch() {
		return operationBatch;
	}

	public void setOperationBatch(Integer operationBatch) {
		this.operationBatch = operationBatch;
	}

	public Float getAdjAmount() {
		return adjAmount;
	}

	public void setAdjAmount(Float adjAmount) {
		this.adjAmount = adjAmount;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Date getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	
	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public Integer getAdvanceStatus() {
		return advanceStatus;
	}
	public void setAdvanceStatus(Integer advanceStatus) {
		this.advanceStatus = advanceStatus;
	}

	public String getMallLogo() {
		return mallLogo;
	}

	public void setMallLogo(String mallLogo) {
		this.mallLogo = mallLogo;
	}
}
