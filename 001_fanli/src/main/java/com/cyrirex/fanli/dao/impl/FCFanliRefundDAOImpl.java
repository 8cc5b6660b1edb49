package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCFanliRefundDAO;
import com.cyrirex.fanli.domain.Fanli;

import java.util.HashMap;
import java.util.Map;

/**
 * Sums the refund details of a user's rebates. The statement lives with the other Fanli
 * statements.
 */
public class FCFanliRefundDAOImpl extends GenericDAO<Fanli> implements FCFanliRefundDAO {

    @Override
    public float getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(long userId, String[] refundStatus) {
        Map<String, Object> param = new HashMap<String, Object>(4);
        param.put("userId", userId);
        // The status texts of one RefundStatus group, matched as a set.
        param.put("refundStatus", refundStatus);
        Number sum = selectOne("getMmsFanliRefundDetailTotalAmountByUserIdAndStatus", param);
        // A null sum, when the user has no matching refund detail, is returned as 0.
        return sum == null ? 0 : sum.floatValue();
    }
}
