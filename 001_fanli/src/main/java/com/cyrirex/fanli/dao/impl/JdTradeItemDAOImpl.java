/*
 * Adds and updates JdTradeItem records and lists every item of one trade by trade id. Each call
 * hands its argument to a named statement through the inherited GenericDAO helpers.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.JdTradeItemDAO;
import com.cyrirex.fanli.domain.mall.JdTradeItem;

import java.util.List;

public class JdTradeItemDAOImpl extends GenericDAO<JdTradeItem> implements JdTradeItemDAO {

    @Override
    public void addJdTradeItem(JdTradeItem jdTradeItem) {
        insert("addJdTradeItem", jdTradeItem);
    }

    @Override
    public void updateJdTradeItem(JdTradeItem jdTradeItem) {
        update("updateJdTradeItem", jdTradeItem);
    }

    @Override
    public List<JdTradeItem> getJdTradeItemsByTradeId(long tradeId) {
        return selectList("getJdTradeItemsByTradeId", tradeId);
    }

}
