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
     * Deprecated; the method below takes the same arguments with userId as a String.
     */
    @Deprecated
    public MallFanli getJDMallFanliBytradeId(long userId, long parentTradeId, String channel, String status);

    /**
     * userId is a String here, while getJDMallFanliBytradeId takes it as long.
     */
    public MallFanli getMallFanliByTradeIdAndChannelAdsId(String userId, long parentTradeId, String channel, String status);

    /**
     * oldStatus is passed alongside newStatus, so callers must know the current status.
     */
    public void updateMallFanliStatusByTradeIdAndAdsId(Long parentTradeId, Long MallActivityId, String commissionOrderItem, Long fanliId, String oldStatus, String newStatus);

    public int updateDMMallSettlementFanliBytradeId(String parentTradeId, long mallActivityId, String channel, String status);

    public int updateJDMallSettlementFanliToBill(String parentTradeId, long mallActivityId, String channel, String status);

    public int updateCaculatedMallFanliToBill(long fanliId);

    /**
     * Every boxed parameter lets a caller pass null.
     */
    public void updateMallFanliStatusAndAmountInfoByTradeIdAndAdsId(Long parentTradeId, Float totalPrice,
            Float actualCommissionFee, Float commission, Integer status,
            Long mallActivityId, String channel, Long fanliId, String oldStatus,
            String remark);

    /**
     * Deprecated; updateStatusPriceAndCommissionByFanliId below has the same parameter list.
     */
    @Deprecated
    public void updateJDMallFanliByFanliId(long fanliId, Long orderId, Float price ,Float actualFee,
            Float commission, Integer status);

    public void updateStatusPriceAndCommissionByFanliId(long fanliId, Long orderId, Float price ,
            Float actualFee, Float commission, Integer status);

    /**
     * Deprecated; takes the amount as a primitive float and the status as an int.
     */
    @Deprecated
    public void updateFanliAmountByFanliId(long mallFanliId, float newFanliAmount, int newMallCommissionStatus);

    public void updateMallFanliForReturnAmount(long fanliId, float actualFee, Float commission);
    
    public void updateMallBatchNo(long fanliId, int batchNo, int batchTimes);
    
    public void updateMallFanliForBillWriteBack(long fanliId, String receiptNo, Long settUserAmountId, Date billTime);
    
    public int updateFanliUserInfoByFanliId(long fanliId, User user);

    List<MallFanli> getMallFanliByTradeId(String parentTradeId);

    public int countAllStatusMallFanliListByUserId(long userId);

    public List<MallFanli> getAllStatusMallFanliListByUserId(long userId, int startNum, int pageNum);

    /**
     * startId is int here, though fanli ids elsewhere are long.
     */
    public List<MallFanli> getMallFanliToExportBillList(int startId, String status, int billBatch, int pageNum);

    /**
     * Returns a boxed Float; unboxing throws if the result is null.
     */
    public Float getMallFanliAmountByUserId(long userId);

    public int getSuccessMallFanliCountByUserId(long userId);

    List<MallFanli> getMallFanliListByUserIdAndTime(long userId, Date time);

    public Integer advanceMallFanli(long fanliId);

    public int countMallFanliForCalcLevel(long userId, Date time);

    /**
     * Returns a boxed Float; unboxing throws if the result is null.
     */
    public Float getJDMallFanliAmountByUserIdInOneMonth(long userId);

    public Float getTotalJDMallFanliAmountToday();

    /**
     * Deprecated; getCaculatedMallFanliByChannelAndAdsId also takes an ads id.
     */
    @Deprecated
    public List<MallFanli> getJDCaculatedMallFanli(String channel);

    public List<MallFanli> getCaculatedMallFanliByChannelAndAdsId(String channel, long adsId);

    public boolean existMallFanliByUserId(long userId);

}
