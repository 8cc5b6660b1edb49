/*
 * Carries one rebate record: user and payout details, trade and item data, commission figures and
 * a status drawn from the long constants declared here. Records sort newest payment first, falling
 * back to id only when neither has a payment time. paymentTime also picks the name returned by
 * getTableName: dates before the start of the month three months back get a per-month core table,
 * later ones a single mms table. The constants group status codes, match types, cash versus point
 * type, batch export results and tab indexes; the setters only store values, so no field is
 * checked against them.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Fanli extends BaseDO implements Comparable<Fanli> {
    private static final long serialVersionUID = -614792221091687787L;
    @Deprecated
    public static final long STAUS_USER_INVISIBLE = -1;
    /**
     * Status codes kept as plain longs; they are not contiguous, with no constant for 3, 8 or 11,
     * and the 51/52, 2xx, 3xx and 401 codes sit outside the 0 to 17 run, so only exact comparisons
     * pick them out.
     */
    public static final long STATUS_TODO = 0;
    public static final long STATUS_DOING = 1;
    public static final long STAUS_SUCCESS = 2;
    public static final long STAUS_TO_BILL_PROCESS = 4;
    public static final long STAUS_TO_PROCESS = 5;
    public static final long STAUS_FAIL = 6;
    public static final long STAUS_ALIPAY_EMPTY = 7;
    public static final long STAUS_DI_KOU_APART = 9;
    public static final long STAUS_DI_KOU_ALL = 10;
    public static final long STAUS_BLACK_USER = 12;
    public static final long STAUS_USER_REFUND_NO_POINT = 13;
    public static final long STAUS_USER_REFUND_POINT = 14;
    public static final long STAUS_USER_REFUND_PAYED = 15;
    public static final long STAUS_USER_REFUND_XIANXIA = 16;
    public static final long STAUS_USER_REFUND_CREATING = 17;
    public static final long STAUS_FREEZE = 401;
    @Deprecated
    public static final long STAUS_NO_MATCH_BUYER = 51;
    public static final long STAUS_NO_MATCH_SELLER = 52;
    public static final long STAUS_DELAY_210 = 210;
    public static final long STAUS_DELAY_211 = 211;
    public static final long STAUS_DELAY_212 = 212;
    public static final long STAUS_DELAY_213 = 213;
    public static final long STAUS_DELAY_218 = 218;
    /**
     * 301 and 302 also appear below as STATUS_DELAY_301 and STATUS_DELAY_302, so a status of 301
     * equals both STAUS_USER_ONE_YUAN_NO_INVITE and STATUS_DELAY_301 and the value alone cannot
     * say which was meant.
     */
    public static final long STAUS_USER_ONE_YUAN_NO_INVITE = 301;
    public static final long STAUS_USER_ONE_YUAN_INVITE = 302;
    public static final long STATUS_DELAY_301 = 301;
    public static final long STATUS_DELAY_302 = 302;

    /**
     * Match-type codes, sparse like the statuses: 1 to 3, 9 to 11, 20, 30 to 33 and 41.
     */
    public static final long MATCH_TYPE_OUTERCODE = 1;
    @Deprecated
    public static final long MATCH_TYPE_TRADEID_SPIDER = 2;
    public static final long MATCH_TYPE_MATCH = 3;
    public static final long MATCH_TYPE_PATCH = 9;
    public static final long MATCH_TYPE_ORDER_DETAIL = 10;
    public static final long MATCH_TYPE_ORDER_ISV_DETAIL = 11;
    public static final long MATCH_TYPE_FLASH_FANLI_ORDER_DETAIL = 20;
    public static final long MATCH_TYPE_JHS = 30;
    @Deprecated
    public static final long MATCH_TYPE_NEW_JHS = 31;
    public static final long MATCH_TYPE_NOT_TK = 32;
    public static final long MATCH_TYPE_OFFLINE = 33;
    public static final long MATCH_TYPE_PREPAID = 41;

    // type : 0 ： 现金返利，1 ：积分返利
    public static final int TYPE_MONEY = 0;
    public static final int TYPE_POINT = 1;
    @Deprecated
    public static final int _INVISIBLE = 0;
    @Deprecated
    public static final int _VISIBLE = 1;
    /**
     * Export results kept as strings; their digits are those of STAUS_SUCCESS (2) and STAUS_FAIL
     * (6), so comparing them with a long status needs a conversion.
     */
    public static final String BATCH_NO_EXPORT_SUCCESS = "2";
    public static final String BATCH_NO_EXPORT_FAIL = "6";
    /**
     * Tab indexes are int and run 0 to 3, with 0 for all records.
     */
    public static final int TAOBAO_FANLI_TAB_ALL = 0;
    public static final int TAOBAO_FANLI_TAB_TRACK = 1; // 跟踪中
    public static final int TAOBAO_FANLI_TAB_WAIT = 2; // 待处理
    public static final int TAOBAO_FANLI_TAB_END = 3; // 已终结

    private Long id;
    private String userId;
    private String userNick;
    private String alipay;
    private String myAlipay;
    /**
     * amount stays null until set, while point starts at 0L, so a new record's point is never null
     * but its amount can be.
     */
    private Double amount;
    private Long point = 0L;
    /**
     * Boxed and null by default; comparing a null type with == against TYPE_MONEY or TYPE_POINT
     * unboxes it and throws NullPointerException.
     */
    private Integer type;// 现金返利或着积分返利
    private Date time;
    /**
     * fanliTime is a string kept apart from the Date in time; nothing in this class keeps the two
     * in step.
     */
    private String fanliTime; // 返利时间
    /**
     * Null until set; comparing it with == against a long constant unboxes it and throws
     * NullPointerException when null.
     */
    private Long status;
    private String batchNo;
    private String realName;
    private Long tradeId;
    private String itemTitle;
    private Long itemId;
    /**
     * The same unboxing rule as for status applies when testing against the MATCH_TYPE_ constants.
     */
    private Long matchType;
    private String operationDate;
    private Float realPayFee;
    /**
     * rate is a Long while rateFromOutercode is an Integer, so moving a value between them needs a
     * conversion.
     */
    private Long rate;
    /**
     * amountFromRate and amountFromReport are stored beside amount; this class computes none of
     * the three from the others.
     */
    private Double amountFromRate;
    private Double amountFromReport;
    /**
     * Defaults to 0.0f, so unboxing it on a fresh record does not throw.
     */
    private Float adjAmount = 0.0f; // 差额调整
    /**
     * price is text, held separately from the numeric tradePrice.
     */
    private String price;
    private String picPath;
    private Integer level;
    /**
     * score and flower start at 0 rather than null.
     */
    private Integer score = 0;
    private Integer flower = 0;
    private String seller;
    /**
     * Feeds both compareTo and getTableName(): a null here sorts last and yields a null table
     * name.
     */
    private Date paymentTime;
    private Integer visible = 0; // 默认不可见
    private Date tradeCreateTime;
    private Float tradePrice;
    private Float commissionRate;
    private Float commission;
    private Long itemNum;
    private Long parentTradeId;
    private String outerCode;
    private Date createDate;
    private Integer clientType;
    private Integer rateFromOutercode;
    private String page;
    private String appKey;
    private String shopTitle;
    private Long categoryId;
    private String categoryName;
    /**
     * Primitive and false by default; its bean property is freeTrade, read through isFreeTrade()
     * and written through setFreeTrade().
     */
    private boolean isFreeTrade = false;
    
    

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getMyAlipay() {
        return myAlipay;
    }

    public void setMyAlipay(String myAlipay) {
        this.myAlipay = myAlipay;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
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

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public Float getRealPayFee() {
        return realPayFee;
    }

    public void setRealPayFee(Float realPayFee) {
        this.realPayFee = realPayFee;
    }

    public Long getRate() {
        return rate;
    }

    public void setRate(Long rate) {
        this.rate = rate;
    }

    public Double getAmountFromReport() {
        return amountFromReport;
    }

    public void setAmountFromReport(Double amountFromReport) {
        this.amountFromReport = amountFromReport;
    }

    public Double getAmountFromRate() {
        return amountFromRate;
    }

    public void setAmountFromRate(Double amountFromRate) {
        this.amountFromRate = amountFromRate;
    }

    public Float getAdjAmount() {
        return adjAmount;
    }

    public void setAdjAmount(Float adjAmount) {
        this.adjAmount = adjAmount;
    }

    public String getFanliTime() {
        return fanliTime;
    }

    public void setFanliTime(String fanliTime) {
        this.fanliTime = fanliTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getFlower() {
        return flower;
    }

    public void setFlower(Integer flower) {
        this.flower = flower;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public Date getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public Integer getVisible() {
        return visible;
    }

    public void setVisible(Integer visible) {
        this.visible = visible;
    }

    public Date getTradeCreateTime() {
        return tradeCreateTime;
    }

    public void setTradeCreateTime(Date tradeCreateTime) {
        this.tradeCreateTime = tradeCreateTime;
    }

    public Float getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(Float tradePrice) {
        this.tradePrice = tradePrice;
    }

    public Float getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(Float commissionRate) {
        this.commissionRate = commissionRate;
    }

    public Float getCommission() {
        return commission;
    }

    public void setCommission(Float commission) {
        this.commission = commission;
    }

    public Long getItemNum() {
        return itemNum;
    }

    public void setItemNum(Long itemNum) {
        this.itemNum = itemNum;
    }

    public Long getParentTradeId() {
        return parentTradeId;
    }

    public void setParentTradeId(Long parentTradeId) {
        this.parentTradeId = parentTradeId;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Integer getClientType() {
        return clientType;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public Integer getRateFromOutercode() {
        return rateFromOutercode;
    }

    public void setRateFromOutercode(Integer rateFromOutercode) {
        this.rateFromOutercode = rateFromOutercode;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Two records with the same payment instant compare as 0 whatever their ids, so a stable sort
     * keeps their input order and a TreeSet keeps only one of them.
     */
    @Override
    public int compareTo(Fanli o) {
        // Newest payment first: with this paid at 200 ms and o at 100 ms, 100 compared to 200 is
        // negative, so this sorts ahead of o.
        if (getPaymentTime() != null && o.getPaymentTime() != null) {
            return o.getPaymentTime().compareTo(this.getPaymentTime()); // time逆序
        }
        // Neither time is set: the higher id sorts first. Both ids must be non-null here.
        if (getPaymentTime() == null && o.getPaymentTime() == null) {
            // With this id 5 and o id 9, 9 compared to 5 is positive, so this sorts after o.
            return o.getId().compareTo(this.getId()); // id逆序
        }
        // Exactly one time is null here: the record without a time returns 1 and goes after, the
        // one with a time returns -1 and goes first.
        return getPaymentTime() == null ? 1 : -1;
    }

    /**
     * Table name for this record's own paymentTime, or null when it is unset.
     */
    public String getTableName() {
        return getTableName(paymentTime);
    }

    /**
     * 根据时间返回表名
     *
     * @param date
     *            时间
     * @return 表名，时间为空时返回null
     */
    public  static String getTableName(final Date date) {
        if (date == null) {
            return null;
        }
        // The cutoff is taken from the current clock and the JVM default time zone on each call,
        // so the name returned for the same date changes as months pass.
        Calendar monthsCal = Calendar.getInstance();
        // Months are subtracted before the day is set to 1, so clamping such as the 31st falling
        // back to a 30-day month is wiped out; called on any day in month 6, the cutoff is month
        // 3, day 1.
        monthsCal.add(Calendar.MONTH, -3);
        monthsCal.set(Calendar.DATE, 1);
        // Clearing hour through millisecond makes the cutoff exactly midnight, 00:00:00.000.
        monthsCal.set(Calendar.HOUR_OF_DAY, 0);
        monthsCal.set(Calendar.MINUTE, 0);
        monthsCal.set(Calendar.SECOND, 0);
        monthsCal.set(Calendar.MILLISECOND, 0);

        // after() is strict: a date before the cutoff gets a monthly table, while one equal to the
        // cutoff, later, or in the future gets mms.mms_fanli.
        if (monthsCal.getTime().after(date)) {// 3个月前，取分表
            // The suffix is the payment's own year and month, e.g. a payment in month 2 of year Y
            // gives core.fanli_Y02; a fresh SimpleDateFormat per call means no formatter instance
            // is shared between threads.
            return "core.fanli_" + new SimpleDateFormat("yyyyMM").format(date);
        } else {
            return "mms.mms_fanli";
        }

    }

    public boolean isFreeTrade() {
        return isFreeTrade;
    }

    public void setFreeTrade(boolean isFreeTrade) {
        this.isFreeTrade = isFreeTrade;
    }
}
