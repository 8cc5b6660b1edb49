/*
 * Adds, updates and fetches JdTrade records by trade id; each method passes its argument to one
 * named statement of the inherited GenericDAO helpers.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.JdTradeDAO;
import com.cyrirex.fanli.domain.mall.JdTrade;

public class JdTradeDAOImpl extends GenericDAO<JdTrade> implements JdTradeDAO {

    @Override
    public void addJdTrade(JdTrade jdTrade) {
        insert("addJdTrade",jdTrade);
    }

    @Override
    public void updateJdTrade(JdTrade jdTrade) {
        update("updateJdTrade", jdTrade);
    }

    @Override
    public JdTrade getJdTradeByTradeId(long tradeId) {
        return selectOne("getJdTradeByTradeId" , tradeId);
    }
}
