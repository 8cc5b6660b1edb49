/*
 * Provides a service over the order track DAO, with paged reads by start id and status and batch
 * deletion by id.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCOrderTrackDAO;
import com.cyrirex.fanli.domain.OrderTrack;
import com.cyrirex.fanli.manager.FCOrderTrackManager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

public class FCOrderTrackManagerImpl implements FCOrderTrackManager{

	@Resource
	private FCOrderTrackDAO fCOrderTrackDAO;
	
	@Override
	public List<OrderTrack> getOrderTrackListByPage(long startId, int pageSize,
			int status) {
		
		return fCOrderTrackDAO.getOrderTrackListByPage(startId, pageSize, status);
	}

	@Override
	public void batchDeleteOrderTrack(List<OrderTrack> orderTrackList) {
		// A null or empty list returns before any DAO call; otherwise all ids go to the DAO in one
		// batch.
		if(CollectionUtils.isEmpty(orderTrackList)){
			return;
		}
		
		List<Long> ids = new ArrayList<Long>();
		for(OrderTrack orderTrack : orderTrackList){
			ids.add(orderTrack.getId());
		}
		
		fCOrderTrackDAO.batchDeleteOrderTrack(ids);
	}
}
