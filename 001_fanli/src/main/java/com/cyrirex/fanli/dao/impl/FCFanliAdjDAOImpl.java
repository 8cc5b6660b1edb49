/*
 * Stores and fetches fanli adjustments through named GenericDAO statements. A record can be looked
 * up by adjustment id or by trade id, and records are inserted one at a time.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCFanliAdjDAO;
import com.cyrirex.fanli.domain.FanliAdj;

public class FCFanliAdjDAOImpl extends GenericDAO<FanliAdj> implements FCFanliAdjDAO {

    @Override
    public FanliAdj getFanliAdjByAdjId(long adjId) {
        return super.selectOne("getFanliAdjByAdjId", adjId);
    }

    @Override
    public void addFanliAdj(FanliAdj fanliAdj) {
        this.insert("addFanliAdj", fanliAdj);
    }

    @Override
    public FanliAdj getFanliAdjByTradeId(long tradeId) {
        return selectOne("getFanliAdjByTradeId", tradeId);
    }

}
