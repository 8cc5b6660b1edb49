/*
 * Pages OrderTrack rows by starting id and status, and deletes them in batches by id list, through
 * statements inherited from GenericDAO.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCOrderTrackDAO;
import com.cyrirex.fanli.domain.OrderTrack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class FCOrderTrackDAOImpl extends GenericDAO<OrderTrack>  implements FCOrderTrackDAO {

	@Override
	public List<OrderTrack> getOrderTrackListByPage(long startId, int pageSize, int status) {
		Map<String, Object> parameter = new HashMap<String, Object>();
		parameter.put("startId", startId);
		parameter.put("status", status);
		parameter.put("pageSize", pageSize);
		return this.selectList("getOrderTrackListByPage", parameter);
	}

	@Override
	public void batchDeleteOrderTrack(List<Long> ids) {
		// A null or empty id list skips the delete call entirely.
		if(CollectionUtils.isNotEmpty(ids)){
			this.delete("batchDeleteOrderTrack", ids);
		}
	}

	

}
