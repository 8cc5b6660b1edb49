/*
 * Adds, updates and reads mall advertisement records by id, by mall, by ad id and channel, and as
 * the active set for a mall and client type. The enum arguments are turned into their stored
 * values before the query runs.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.constant.MallAdsClientType;
import com.cyrirex.fanli.constant.MallChannel;
import com.cyrirex.fanli.dao.FCMallAdsInfoDAO;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCMallAdsInfoDAOImpl extends GenericDAO<MallAdsInfo> implements FCMallAdsInfoDAO {
	
	@Override
    public void addMallAdsInfo(MallAdsInfo mallAdsInfo) {
    	// The insert and update pass the whole entity, so the SQL map reads its fields directly.
    	super.insert("addMallAdsInfo", mallAdsInfo);
    }
    
	@Override
    public void updateMallAdsInfo(MallAdsInfo mallAdsInfo) {
    	super.update("updateMallAdsInfo", mallAdsInfo);
    }

	@Override
	public MallAdsInfo getMallAdsInfoById(long id) {
		return super.selectOne("getMallAdsInfoById", id);
	}

	@Override
	public List<MallAdsInfo> getMallAdsInfoListByMallId(long mallId) {
		return super.selectList("getMallAdsInfoListByMallId", mallId);
	}

	@Override
	public List<MallAdsInfo> getMallAdsInfoListByAdsIdAndChannel(long adsId,
			MallChannel channel) {
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("adsId", adsId);
		// The channel enum is stored by its getValue() result, so a null channel throws
		// NullPointerException before any query runs.
		params.put("channel", channel.getValue());
		return super.selectList("getMallAdsInfoListByAdsIdAndChannel", params);
	}

	@Override
	public List<MallAdsInfo> getActiveMallAdsInfo(long mallId,
			MallAdsClientType clientType) {
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("mallId", mallId);
		// The active-ads query matches the client type's stored value; any other condition is
		// defined in the SQL map.
		params.put("clientType", clientType.getValue());
		return super.selectList("getActiveMallAdsInfo", params);
	}
	
	

	
}
