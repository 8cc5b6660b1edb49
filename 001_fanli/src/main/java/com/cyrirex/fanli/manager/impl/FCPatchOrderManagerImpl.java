/*
 * Delegates patch order creation, lookups, status updates and counts straight to the patch order
 * DAO, with no checks or transformation of its own. The DAO is injected by type through
 * @Autowired.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCPatchOrderDAO;
import com.cyrirex.fanli.domain.PatchOrder;
import com.cyrirex.fanli.manager.FCPatchOrderManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class FCPatchOrderManagerImpl implements FCPatchOrderManager {

	@Autowired
	private FCPatchOrderDAO fCPatchOrderDAO;
	
	@Override
	public void addPatchOrder(PatchOrder patchOrder) {
		fCPatchOrderDAO.addPatchOrder(patchOrder);
	}

	@Override
	public List<PatchOrder> getPatchOrderByParentId(long parentId, long itemId) {
		// Both parentId and itemId are passed to the DAO as filters.
		return fCPatchOrderDAO.getPatchOrderByParentId(parentId, itemId);
	}

	@Override
	public int updatePatchOrderStatusById(long id, int status) {
		return fCPatchOrderDAO.updatePatchOrderStatusById(id, status);
	}

	@Override
	public List<PatchOrder> getPatchOrderForPage(long startId, int status,int pageSize) {
		return fCPatchOrderDAO.getPatchOrderForPage(startId, status, pageSize);
	}

	@Override
	public PatchOrder getPatchOrderById(long id) {
		return fCPatchOrderDAO.getPatchOrderById(id);
	}

	@Override
	public int countPatchOrderByTradeIdAndStatus(long tradeId, int[] status) {
		// status is an array, so one count can cover several statuses; how an empty array is
		// treated is up to the DAO.
		return fCPatchOrderDAO.countPatchOrderByTradeIdAndStatus(tradeId, status);
	}


}
