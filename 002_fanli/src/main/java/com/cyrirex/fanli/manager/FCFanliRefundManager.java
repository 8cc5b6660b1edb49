/*
 * Declares one float total of refund amounts for a user and a RefundStatus.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.constant.RefundStatus;

public interface FCFanliRefundManager {

    float getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(long userId,
            RefundStatus status);
}
