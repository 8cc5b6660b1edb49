/*
 * Stores and reads VIP trade item rows. Each method hands its argument to the inherited GenericDAO
 * insert, update or selectList helper, along with a statement id spelled the same as the method.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.VipTradeItemDAO;
import com.cyrirex.fanli.domain.mall.VipTradeItem;

import java.util.List;

public class VipTradeItemDAOImpl extends GenericDAO<VipTradeItem> implements VipTradeItemDAO
{

	@Override
	public void addVipTradeItem(VipTradeItem vipTradeItem)
	{
		super.insert("addVipTradeItem", vipTradeItem);

	}

	@Override
	public void updateVipTradeItem(VipTradeItem vipTradeItem)
	{
		super.update("updateVipTradeItem", vipTradeItem);
	}

	@Override
	public List<VipTradeItem> getVipTradeItemListByTradeId(String tradeId)
	{
		// Returns every item row stored under the given trade id, in the order the mapped
		// statement yields them.
		return super.selectList("getVipTradeItemListByTradeId", tradeId);
	}

}
