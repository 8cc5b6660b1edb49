/*
 * Storage operations on MallFanli records, found by fanli id, by tfb trade id, or by a string
 * trade id with ads id, channel and outer id. Status updates by trade take both a target and a
 * source status. Updates by fanli id set status and amounts directly. Lists page by offset (start,
 * pageSize), and the per-user totals return boxed Float or Integer.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.MallFanli;
import com.cyrirex.user.domain.User;

import java.util.Date;
import java.util.List;

/**
 * 活动返利维护
 */
public interface FCMallFanliDAO {

    public void saveMallFanli(MallFanli mallFanli);

    /**
     * 根据淘粉吧交易号查询
     */
    public MallFanli getMallFanliByTfbTradeId(long tfbTradeId);

    /**
     * 根据返利ID查询
     */
    public MallFanli getMallFanliByFanliId(long mallFanliId);

    /**
     * Deprecated; the method below takes the same arguments with tradeId as a String.
     */
    @Deprecated
    public MallFanli getJDMallFanliBytradeId(long tradeId, long adsId, String channel, String outerId);

    /**
     * tradeId is a String here, while getJDMallFanliBytradeId takes it as long.
     */
    public MallFanli getMallFanliByTradeIdAndChannelAdsId(String tradeId, long adsId, String channel, String outerId);

    /**
     * fromStatus is passed alongside toStatus, so callers must know the current status.
     */
    public void updateMallFanliStatusByTradeIdAndAdsId(Long toStatus, Long fromStatus, String tradeId, Long adsId, String channel, String outerId);

    public int updateDMMallSettlementFanliBytradeId(String tradeId, long adsId, String channel, String outerId);

    public int updateJDMallSettlementFanliToBill(String tradeId, long adsId, String channel, String outerId);

    public int updateCaculatedMallFanliToBill(long fanliId);

    /**
     * The amounts are boxed Float and Integer, so each can be null; fromStatus comes after the
     * amounts, not next to toStatus.
     */
    public void updateMallFanliStatusAndAmountInfoByTradeIdAndAdsId(Long toStatus, Float realCommission,
            Float realPayFee, Float fanliAmount, Integer fanliPoint,
            Long fromStatus, String tradeId, Long adsId, String channel,
            String outerId);

    /**
     * The deprecated twin of updateStatusPriceAndCommissionByFanliId, which takes the same
     * arguments in the same order.
     */
    @Deprecated
    public void updateJDMallFanliByFanliId(long fanliId, Long status, Float realCommission ,Float realPayFee,
            Float fanliAmount, Integer fanliPoint);

    public void updateStatusPriceAndCommissionByFanliId(long fanliId, Long status, Float realCommission ,
            Float realPayFee, Float fanliAmount, Integer fanliPoint);

    /**
     * Deprecated; takes the amount as a primitive float and fanliPoint as an int.
     */
    @Deprecated
    public void updateFanliAmountByFanliId(long fanliId, float fanliAmount, int fanliPoint);

    /**
     * realCommission is a boxed Float, while returnAmount is a primitive float, so only the
     * commission can be passed as null.
     */
    public void updateMallFanliForReturnAmount(long fanliId, float returnAmount, Float realCommission);
    
    public void updateMallBatchNo(long fanliId, int statusForExport, int batchNo);
    
    public void updateMallFanliForBillWriteBack(long fanliId, String userAlipay, Long status, Date operationDate);
    
    public int updateFanliUserInfoByFanliId(long fanliId, User user);

    List<MallFanli> getMallFanliByTradeId(String parentTradeId);

    public int countAllStatusMallFanliListByUserId(long userId);

    public List<MallFanli> getAllStatusMallFanliListByUserId(long userId, int start, int pageSize);

    /**
     * batchNoIsNullFlag is a String, not a boolean.
     */
    public List<MallFanli> getMallFanliToExportBillList(int statusForExport, String batchNoIsNullFlag, int start, int pageSize);

    /**
     * Returns a boxed Float, as the JD amount queries below also do; unboxing any of them without
     * a null check can throw.
     */
    public Float getMallFanliAmountByUserId(long userId);

    public int getSuccessMallFanliCountByUserId(long userId);

    List<MallFanli> getMallFanliListByUserIdAndTime(long userId, Date time);

    /**
     * Returns a boxed Integer, while the other updates that return a value use int.
     */
    public Integer advanceMallFanli(long fanliId);

    public int countMallFanliForCalcLevel(long userId, Date time);

    public Float getJDMallFanliAmountByUserIdInOneMonth(long userId);

    public Float getTotalJDMallFanliAmountToday();

    /**
     * Takes only the channel, where getCaculatedMallFanliByChannelAndAdsId also takes an adsId.
     */
    @Deprecated
    public List<MallFanli> getJDCaculatedMallFanli(String channel);

    public List<MallFanli> getCaculatedMallFanliByChannelAndAdsId(String channel, long adsId);

    public boolean existMallFanliByUserId(long userId);

}
