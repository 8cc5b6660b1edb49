/*
 * Acts as a thin service layer over the mobile trade and mobile user order DAOs, mostly passing
 * arguments straight through. The logic beyond delegation is in the two batch operations. Deletion
 * reduces trades to their ids for one DAO call. Archiving groups trades by a history table suffix
 * derived from each trade's creation month and issues one batch insert per suffix. Several lookups
 * take a start id or offset plus a page size and leave paging to the DAO.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.constant.MobileTradeStatus;
import com.cyrirex.fanli.dao.FCMobileTradeDAO;
import com.cyrirex.fanli.dao.FCMobileUserOrderDAO;
import com.cyrirex.fanli.domain.MobileTrade;
import com.cyrirex.fanli.domain.MobileUserOrder;
import com.cyrirex.fanli.manager.FCMobileTradeManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FCMobileTradeManagerImpl implements  FCMobileTradeManager{
	
	private static final Logger log = Logger.getLogger(FCMobileTradeManager.class);
	
	@Resource
	private FCMobileUserOrderDAO fCMobileUserOrderDAO;
	
	@Resource
	private FCMobileTradeDAO fCMobileTradeDAO;
	

	@Override
	public List<MobileTrade> getMobileTradeListByParentId(long parentTradeId) {
		return fCMobileTradeDAO.getMobileTradeListByParentId(parentTradeId);
	}

	@Override
	public void addMobileUserOrder(MobileUserOrder mobileUserOrder) {
		fCMobileUserOrderDAO.addMobileUserOrder(mobileUserOrder);
	}

	@Override
	public boolean existsMobileUserOrderByUserIdParentTradeId(long parentTradeId){
		
		// The answer depends solely on whether the DAO finds a user order for parentTradeId.
		if (fCMobileUserOrderDAO.getMobileUserOrderbyParentId(parentTradeId) != null) {
			return true;
		} else{
			return false;
		}
	}

	@Override
	public MobileUserOrder getMobileUserOrderbyParentId(long parentTradeId) {
		return fCMobileUserOrderDAO.getMobileUserOrderbyParentId(parentTradeId);
	}

	@Override
	public List<MobileUserOrder> getMobileUserOrderByUserIdAndStatus(
			long userId, String[] status) {
		return fCMobileUserOrderDAO
				.getMobileUserOrderByUserIdAndStatus(userId, status);
	}

	@Override
	public int updateStatusByParentTradeId(long parentTradeId, String status) {
		return fCMobileUserOrderDAO.updateStatusByParentTradeId(parentTradeId,
				status);
	}

	@Override
	public int countMobileUserOrderByUserIdStatus(long userId, String[] status) {
		return fCMobileUserOrderDAO.countMobileUserOrderByUserIdStatus(userId,
				status);
	}

	@Override
	public float getMobileTradeSubtradeTotalAmountByUserIdAndStatus(long userId, MobileTradeStatus status) {
		return fCMobileTradeDAO.getMobileTradeSubtradeTotalAmountByUserIdAndStatus(userId, status);

	}

	@Override
	public int countMobileTradeByUserIdStatusAndSubPrice(long userId, MobileTradeStatus status, float subPriceLimit){

		return fCMobileTradeDAO.countMobileTradeByUserIdStatusAndSubPrice(userId, status, subPriceLimit);

	}

	@Override
	public List<MobileUserOrder> getMobileUserOrderByStatusForPage(long startId, int pageSzie, String status){

		return fCMobileUserOrderDAO.getMobileUserOrderByStatusForPage(startId, pageSzie, status);

	}

	@Override
	public long getMobileUserOrderMinIdByStatus(String status){
		return fCMobileUserOrderDAO.getMobileUserOrderMinIdByStatus(status);
	}

	@Override
	public List<MobileUserOrder> getMobileUserOrderByUserIdStatusForPage(
			long userId, String[] statusList, int start, int pageSize) {
		return fCMobileUserOrderDAO.getMobileUserOrderByUserIdStatusForPage(
				userId, statusList, start, pageSize);
	}

	@Override
	public List<MobileTrade> getMobileTradeListByParentIdAndItemId(
			long parentId, long itemId) {
		return fCMobileTradeDAO.getMobileTradeListByParentIdAndItemId(parentId, itemId);
	}

	@Override
	public Integer deleteInvalidUserOrderByUserId(long userId) {
		return fCMobileUserOrderDAO.deleteInvalidUserOrderByUserId(userId);
	}

	@Override
	public List<MobileTrade> getMobileTradeByStartId(long startId, int pageSize) {
		return fCMobileTradeDAO.getMobileTradeByStartId(startId, pageSize);
	}

	@Override
	public void batchDeleteMobileTrade(List<MobileTrade> mobileTradeList) {
		// A null or empty list does nothing, so the DAO is never called with an empty id list.
		if(CollectionUtils.isNotEmpty(mobileTradeList)){
			List<Long> idList = new ArrayList<Long>();
			for(MobileTrade mobileTrade : mobileTradeList){
				idList.add(mobileTrade.getId());
			}
			
			// One call removes all the trades by id; only getId is read from each trade.
			fCMobileTradeDAO.batchDeleteMobileTrade(idList);
		}else{
			return;
		}
	}

	@Override
	public void batchInsertMobileTradeToHisTable(
			List<MobileTrade> mobileTradeList) {
		if(CollectionUtils.isEmpty(mobileTradeList)){
			return;
		}else{
			// A fresh SimpleDateFormat is created per batch, since the class keeps mutable parse
			// state; every suffix computation in this call shares it.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
			//按表后缀聚类
			Map<String, List<MobileTrade>> map = new HashMap<String, List<MobileTrade>>();
			
			for(MobileTrade mobileTrade : mobileTradeList){
				Date tradeCreateTime = mobileTrade.getTradeCreateTime();
				// Trades with no creation time, or whose suffix comes back blank, are left out of
				// the archive without any error.
				if(tradeCreateTime == null){
					continue;
				}
				
				String tableSuffix = getMobileTradeTableSuffix(tradeCreateTime, sdf);
				if (StringUtils.isBlank(tableSuffix)) {
					continue;
				}
				
				List<MobileTrade> list = map.get(tableSuffix);
				if (list == null) {
					list = new ArrayList<MobileTrade>();
					map.put(tableSuffix, list);
				}
				list.add(mobileTrade);
			}
			
			// Runs one batch insert per distinct suffix, and HashMap iteration leaves the order
			// across tables unspecified. Example: trades from 2014-11, 2015-03 and 2015-03 give
			// two inserts, one trade into suffix "2014" and two trades into "201503".
			for (String tableSuffix : map.keySet()) {
				List<MobileTrade> list = map.get(tableSuffix);
				if (CollectionUtils.isNotEmpty(list)) {
					fCMobileTradeDAO.batchInsertHisMobileTrade(list, tableSuffix);
				}
			}
		}
	}

	/**
	 * Maps a creation time to a history table suffix: anything before 1 January 2015 00:00 in the
	 * default time zone goes to "2014", and later times go to their year and month, e.g.
	 * 2015-07-20 becomes "201507".
	 */
	private String getMobileTradeTableSuffix(Date tradeCreateTime,
			SimpleDateFormat sdf) {
		String tableSuffix="";
		try {
			if(tradeCreateTime.before(sdf.parse("201501"))){
				tableSuffix = "2014";
			}else{
				tableSuffix = sdf.format(tradeCreateTime);
			}
		} catch (ParseException e) {
			// On a parse failure the empty suffix is returned, which the caller treats as blank
			// and skips.
			log.error("", e);
		}
		return tableSuffix;
	}
	
	
}
