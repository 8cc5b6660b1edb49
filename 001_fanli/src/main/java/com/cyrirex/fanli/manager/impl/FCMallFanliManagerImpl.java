/*
 * Forwards mall fanli record saves, lookups and status updates to FCMallFanliDAO, and leaves the
 * decision of whether a record needs updating to a comparator passed in by the caller.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.comparator.MallFanliComparator;
import com.cyrirex.fanli.dao.FCMallFanliDAO;
import com.cyrirex.fanli.domain.MallFanli;
import com.cyrirex.fanli.manager.FCMallFanliManager;

import java.util.List;

import javax.annotation.Resource;

public class FCMallFanliManagerImpl implements FCMallFanliManager {

	@Resource
	private FCMallFanliDAO fCMallFanliDAO;
	
	@Override
	public void saveMallFanli(MallFanli mallFanli) {
		fCMallFanliDAO.saveMallFanli(mallFanli);
	}

	@Override
	public MallFanli getMallFanliByTradeIdAndChannelAdsId(String tradeId,long adsId, String channel, String outerId) {
		return fCMallFanliDAO.getMallFanliByTradeIdAndChannelAdsId(tradeId,adsId,channel, outerId);
	}

	@Override
	public void updateStatusPriceAndCommissionByFanliId(long fanliId, Long status, Float realCommission, Float realPayFee, 
			Float fanliAmount, Integer fanliPoint) {
		fCMallFanliDAO.updateStatusPriceAndCommissionByFanliId(fanliId, status, realCommission, realPayFee, fanliAmount,fanliPoint);
		
	}

	@Override
	public List<MallFanli> getCaculatedMallFanliByChannelAndAdsId(String channel, long adsId) {
		return fCMallFanliDAO.getCaculatedMallFanliByChannelAndAdsId(channel,adsId);
	}

	@Override
	public int updateCaculatedMallFanliToBill(long fanliId) {
		return fCMallFanliDAO.updateCaculatedMallFanliToBill(fanliId);
	}

	@Override
	public boolean needUpdateMallFanli(MallFanli mallFanliByTrade, MallFanli mallFanliInDB,
			MallFanliComparator comparator) {
		return comparator.needUpdate(mallFanliByTrade, mallFanliInDB);
	}
}
