/*
 * Persists and looks up TaeMessageTradeRefund records through the inherited GenericDAO helpers,
 * each method naming one statement. The oid/tid lookup sends both keys in a map, and the other
 * methods send the entity or a single number.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCTaeMessageTradeRefundDAO;
import com.cyrirex.fanli.domain.TaeMessageTradeRefund;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCTaeMessageTradeRefundDAOImpl extends
        GenericDAO<TaeMessageTradeRefund> implements
        FCTaeMessageTradeRefundDAO {

    @Override
    public TaeMessageTradeRefund getMessageByOidAndTid(Long oid,
            Long tid) {
        // Both ids go in under the names oid and tid, which are the names the
        // getMessageByOidAndTid statement receives; a null id is still put into the map.
        Map<String, Object> map = new HashMap<String,Object>(4, 1);
        map.put("oid", oid);
        map.put("tid", tid);
        return super.selectOne("getMessageByOidAndTid", map);
    }

    @Override
    public void insert(TaeMessageTradeRefund messageTradeRefund) {
        super.insert("insert", messageTradeRefund);
    }

    @Override
    public void update(TaeMessageTradeRefund messageTradeRefund) {
        super.insert("update", messageTradeRefund);
    }

    @Override
    public List<TaeMessageTradeRefund> getTaeMessageTradeRefundListStartByNum(
            long startNum) {
        return selectList("getTaeMessageTradeRefundListStartByNum", startNum);
    }


}
