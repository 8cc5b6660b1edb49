/*
 * Reads and adds fanli adjustment records through FCFanliAdjDAO, looking them up either by
 * adjustment id or by trade id.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCFanliAdjDAO;
import com.cyrirex.fanli.domain.FanliAdj;
import com.cyrirex.fanli.manager.FCFanliAdjManager;

import javax.annotation.Resource;

public class FCFanliAdjManagerImpl implements FCFanliAdjManager {

	@Resource
	private FCFanliAdjDAO fCFanliAdjDAO;

	@Override
	public FanliAdj getFanliAdjByAdjId(long adjId) {
		return fCFanliAdjDAO.getFanliAdjByAdjId(adjId);
	}

	@Override
	public void addFanliAdj(FanliAdj fanliAdj) {
		fCFanliAdjDAO.addFanliAdj(fanliAdj);

	}

	@Override
	public FanliAdj getFanliAdjByTradeId(long tradeId) {
		// Returns one record even if several adjustments share a trade id; the DAO query decides
		// which one.
		return fCFanliAdjDAO.getFanliAdjByTradeId(tradeId);
	}

}
