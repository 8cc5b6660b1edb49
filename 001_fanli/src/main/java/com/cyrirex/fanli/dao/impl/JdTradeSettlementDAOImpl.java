/*
 * Adds, updates and fetches JdTradeSettlement records through the inherited GenericDAO helpers,
 * each method passing its argument to one named statement.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.JdTradeSettlementDAO;
import com.cyrirex.fanli.domain.mall.JdTradeSettlement;

public class JdTradeSettlementDAOImpl extends GenericDAO<JdTradeSettlement> implements JdTradeSettlementDAO {

    @Override
    public void addJdTradeSettlement(JdTradeSettlement jdTradeSettlement) {
        insert("addJdTradeSettlement", jdTradeSettlement);
    }

    @Override
    public void updateJdTradeSettlement(JdTradeSettlement jdTradeSettlement) {
        update("updateJdTradeSettlement", jdTradeSettlement);
    }

    @Override
    public JdTradeSettlement getJdtradeSettlementByTradeId(long tradeId) {
        // The method name spells Jdtrade, but the statement it runs is named
        // getJdTradeSettlementByTradeId.
        return selectOne("getJdTradeSettlementByTradeId", tradeId);
    }


}
