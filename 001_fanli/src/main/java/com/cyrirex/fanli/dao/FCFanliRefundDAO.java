package com.cyrirex.fanli.dao;

/**
 * 微店商家返利退款明细维护
 */
public interface FCFanliRefundDAO {

    /**
     * 微店商家后台反馈退款统计
     */
    float getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(long userId, String[] refundStatus);

}
