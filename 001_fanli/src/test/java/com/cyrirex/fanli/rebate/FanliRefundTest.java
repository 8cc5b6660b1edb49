/*
 * Checks that FCFanliRefundManager sums a user's refund amounts over the status texts that belong
 * to one RefundStatus group. Rows are seeded straight into mms.mms_fanli_refund_detail through
 * jdbc().
 */
package com.cyrirex.fanli.rebate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.cyrirex.fanli.ContextSupport;
import com.cyrirex.fanli.constant.RefundStatus;
import com.cyrirex.fanli.manager.FCFanliRefundManager;

/**
 * A user's refund total over the status texts of each RefundStatus group.
 */
public class FanliRefundTest extends ContextSupport {

    private static void refund(long userId, String status, String amount) {
        jdbc().update(
                "INSERT INTO mms.mms_fanli_refund_detail (user_id, refund_amount, refund_status) VALUES (?, ?, ?)",
                userId, new java.math.BigDecimal(amount), status);
    }

    @Test
    public void refundTotalPerStatusGroup() {
        refund(901, "维权创建", "1.10");
        refund(901, "等待处理", "2.20");
        refund(901, "维权成功", "3.00");
        refund(901, "维权成功，佣金补扣成功", "0.50");
        refund(901, "维权失败，等待卖家返还佣金", "4.25");
        refund(901, "其他", "7.00");
        refund(902, "维权成功", "100.00");

        FCFanliRefundManager manager = bean(FCFanliRefundManager.class);
        // CREATE sums the first two texts (1.10 + 2.20), SUCCESS the next two (3.00 + 0.50) and
        // FAILED the fifth. The sixth text falls in no group, and user 902's rows never enter
        // 901's totals.
        assertEquals(3.30f, manager.getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(901, RefundStatus.CREATE), 1e-4);
        assertEquals(3.50f, manager.getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(901, RefundStatus.SUCCESS), 1e-4);
        assertEquals(4.25f, manager.getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(901, RefundStatus.FAILED), 1e-4);
        // A user with no rows gets 0 rather than an error.
        assertEquals(0f, manager.getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(903, RefundStatus.SUCCESS), 0);
    }
}
