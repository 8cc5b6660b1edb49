/*
 * Adds, updates and fetches VipTrade records through the inherited GenericDAO helpers. Unlike the
 * JD trade lookup, the trade id here is a String, passed as is to the named statement.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.VipTradeDAO;
import com.cyrirex.fanli.domain.mall.VipTrade;

public class VipTradeDAOImpl extends GenericDAO<VipTrade> implements VipTradeDAO {

    @Override
    public void addVipTrade(VipTrade trade) {
        super.insert("addVipTrade",trade);
    }

    @Override
    public void updateVipTrade(VipTrade trade) {
        super.update("updateVipTrade", trade);
    }

    @Override
    public VipTrade getVipTradeByTradeId(String tradeId) {
        return super.selectOne("getVipTradeByTradeId",tradeId);
    }

}
