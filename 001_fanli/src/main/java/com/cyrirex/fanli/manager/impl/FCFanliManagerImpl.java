/*
 * Reads and writes fanli records held in two stores: a current table reached through fCFanliDAO
 * and a history store reached through fCHisFanliDAO. Lookups and existence checks for a single
 * record try the current table first and fall back to history. The paged history listing treats
 * the two stores as one sequence with current rows first, and countHisFanliByUserId gives the
 * matching combined total. migrateFanli moves an old enough record from current to history, and
 * createFanliByPatchOrder builds a new current-table record from a patch order. Most other methods
 * forward straight to fCFanliDAO.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCFanliDAO;
import com.cyrirex.fanli.dao.FCHisFanliDAO;
import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.PatchOrder;
import com.cyrirex.fanli.manager.FCFanliManager;
import com.cyrirex.fanli.model.FanliUserSimple;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;

public class FCFanliManagerImpl implements FCFanliManager {
	private static final Logger log = Logger.getLogger(FCFanliManagerImpl.class);
	@Resource
	private FCFanliDAO fCFanliDAO;
	@Resource
	private FCHisFanliDAO fCHisFanliDAO;
	/**
	 * Slot 0 is never assigned, so it keeps the default 0. Status 0, which createFanliByPatchOrder
	 * gives new records, therefore counts as waiting too.
	 */
	private static final int[] WAIT_STATUS = new int[20];
	static {
		WAIT_STATUS[1] = 1;
		WAIT_STATUS[2] = 3;
		WAIT_STATUS[3] = 4;
		WAIT_STATUS[4] = 6;
		WAIT_STATUS[5] = 7;
		WAIT_STATUS[6] = 12;
		WAIT_STATUS[7] = 17;
		WAIT_STATUS[8] = 51;
		WAIT_STATUS[9] = 52;
		WAIT_STATUS[10] = 61;
		WAIT_STATUS[11] = 62;
		WAIT_STATUS[12] = 99;
		WAIT_STATUS[13] = 210;
		WAIT_STATUS[14] = 211;
		WAIT_STATUS[15] = 212;
		WAIT_STATUS[16] = 213;
		WAIT_STATUS[17] = 218;
		WAIT_STATUS[18] = 301;
		WAIT_STATUS[19] = 302;
	}
	private static final int[] END_STATUS = new int[] { 2, 9, 10, 13, 14, 15, 16 };

	@Override
	public List<Fanli> getFanliByUserId(int pageSize, int start, long userId, int tabId) {
		// This method takes pageSize before start, but the DAO takes start first.
		return fCFanliDAO.getFanliListByUserId(start, pageSize, userId, this.getStatusByTabId(tabId));
	}

	@Override
	public int countFanliByUserId(long userId, int tabId) {
		return fCFanliDAO.countFanliByUserId(userId, this.getStatusByTabId(tabId));
	}

	// tab 2 lists pending fanli, tab 3 finished ones; any other tab means no status filter
	private int[] getStatusByTabId(int tabId) {
		int[] statusArray = null;
		if (TAOBAO_FANLI_TAB_WAIT == tabId) {
			statusArray = WAIT_STATUS;
		}
		if (TAOBAO_FANLI_TAB_END == tabId) {
			statusArray = END_STATUS;
		}
		return statusArray;
	}

	@Override
	public List<Fanli> getHisFanliByUserId(int pageSize, int start, long userId) {
		// Counts the user's rows in the current table only; those rows form the front of the
		// combined sequence, and history rows follow them.
		int fanliCount = fCFanliDAO.countHisFanliByUserId(userId);
		// The whole page lies inside the current table, so history is not read and the DAO order
		// is kept without sorting.
		if (start + pageSize <= fanliCount && fanliCount > 0) {
			return fCFanliDAO.getHisFanliListByUserId(start, pageSize, userId);
		}
		List<Fanli> resultFanliList = new ArrayList<Fanli>();
		// Example: with 25 current rows, start 20 and pageSize 10, this takes 5 current rows from
		// offset 20 and 5 history rows from offset 0, then sorts the merged list.
		if (start < fanliCount && fanliCount - start < pageSize && fanliCount - start > 0 && fanliCount > 0)// 在fanli表中获取的个数小于目前的页面size,所以需要从hisfanliTable中获取几个凑满一页
		{
			resultFanliList.addAll(fCFanliDAO.getHisFanliListByUserId(start, fanliCount - start, userId));
			resultFanliList.addAll(fCHisFanliDAO.getHisFanliByUserId(0, pageSize - (fanliCount - start), userId));
			Collections.sort(resultFanliList);
			return resultFanliList;
		}
		// The page starts past the current rows, so the history offset is shifted back by their
		// count; with 25 current rows and start 30, history is read from offset 5.
		if (fanliCount <= start || fanliCount == 0) {
			resultFanliList.addAll(fCHisFanliDAO.getHisFanliByUserId(start - fanliCount, pageSize, userId));
			Collections.sort(resultFanliList);
			return resultFanliList;
		}

		return resultFanliList;
	}

	@Override
	public int countHisFanliByUserId(long userId) {
		int fanliCount = fCFanliDAO.countHisFanliByUserId(userId);
		int hisFanliCount = fCHisFanliDAO.countFanliSimpleListByUserId(userId);
		// The sum of both stores, so it matches the sequence that getHisFanliByUserId pages
		// through.
		return fanliCount + hisFanliCount;
	}

	@Override
	public boolean existFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId) {
		int count = fCFanliDAO.countFanliByTradeIdUserIdAndItemId(userId, tradeId, itemId);
		if (count > 0)
			return true;
		// History is only consulted when the current table has no matching row.
		return fCHisFanliDAO.existFanliByTradeIdUserIdAndItemId(userId, tradeId, itemId);
	}

	@Override
	public Fanli getFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId) {
		Fanli fanli = fCFanliDAO.getFanliByTradeIdUserIdAndItemId(userId, tradeId, itemId);
		if (fanli != null) {
			return fanli;
		} else {
			return fCHisFanliDAO.getFanliByTradeIdUserIdAndItemId(userId, tradeId, itemId);
		}
	}

	@Override
	public List<Fanli> getFanliByStatusAndMatchType(long startId, int pageSize, int status, int matchType) {
		return fCFanliDAO.getFanliByStatusAndMatchType(startId, pageSize, status, matchType);
	}

	@Override
	public void updateFanliAmountById(Fanli fanli) {
		// A missing record or id is ignored silently, not reported.
		if (fanli == null || fanli.getId() == null) {
			return;
		}
		fCFanliDAO.updateFanliAmountById(fanli);

	}

	@Override
	public Fanli getFanliByUserIdAndFanliIdAndTime(long userId, long fanliId, Date time) {
		// The time argument is used only for the history lookup; the current-table lookup ignores
		// it.
		Fanli fanli = fCFanliDAO.getFanliByUserIdAndFanliId(userId, fanliId);

		if (fanli != null) {
			return fanli;
		} else {
			return fCHisFanliDAO.getHisFanliByUserIdAndFanliId(userId, fanliId, time);
		}
	}

	@Override
	public boolean existFanliByUserId(long userId) {
		if (fCFanliDAO.existFanliByUserId(userId)) {
			return true;
		}
		return fCHisFanliDAO.existHisFanliByUserId(userId);
	}

	public boolean isFirstFanli(long fanliId, long userId) {
		return fCFanliDAO.isFirstFanliByFanliIdUserId(fanliId, userId);
	}

	@Override
	public Fanli getFanliByTradeId(long tradeId) {
		return fCFanliDAO.getFanliByTradeId(tradeId);
	}

	@Override
	public boolean existFanliByUserIdAndStatus(long userId, int status) {
		return fCFanliDAO.existFanliByUserIdAndStatus(userId, status);
	}

	@Override
	public long getMinFanliIdByFanliTime(Date date) {
		return fCFanliDAO.getMinFanliIdByFanliTme(date);
	}

	@Override
	public List<FanliUserSimple> getFanliUserSimpleByFanliId(long id, int limit) {
		// A limit of exactly 5000 is still allowed; anything larger throws before the database is
		// touched.
		if (limit > 5000)
			throw new RuntimeException("getFanliUserSimpleByFanliId 一次性查询数量过大");
		return fCFanliDAO.getFanliUserSimpleByFanliId(id, limit);
	}

	@Override
	public int countFanliByParentId(long parentId) {
		return fCFanliDAO.countFanliByParentId(parentId);
	}

	@Override
	public List<Fanli> getAllStatusFanliListByUserId(long userId) {
		return fCFanliDAO.getAllStatusFanliListByUserId(userId);
	}

	@Override
	public Fanli getLastFanliByUserId(long userId) {
		return fCFanliDAO.getLastFanliByUserId(userId);
	}

	@Override
	public List<Fanli> getFanliByParentIdAndItemId(long parentId, long itemId) {
		return fCFanliDAO.getFanliByParentIdAndItemId(parentId, itemId);
	}

	@Override
	public List<Long> getTradeIdByParentId(long parentId) {
		return fCFanliDAO.getTradeIdByParentId(parentId);
	}

	@Override
	public List<Fanli> getFanliByIdAndTradeTimeForPage(long startId, Date tradeTime, long[] status, int pageSize) {
		return fCFanliDAO.getFanliByIdAndTradeTimeForPage(startId, tradeTime, status, pageSize);
	}

	@Override
	public void migrateFanli(Fanli fanli) {

		// Records without a payment time are never migrated.
		if (fanli == null || fanli.getPaymentTime() == null) {
			return;
		}

		try {
			Date dateLine = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2016-05-31 23:59:59");
			// The comparison is strict, so a payment time equal to the cutoff is still migrated. A
			// later one stays in the current table.
			if (dateLine.before(fanli.getPaymentTime())) {
				return;
			}
			// The record is copied to history before it is deleted, so an insert that throws
			// leaves the row in the current table. The catch below only handles the ParseException
			// from the fixed cutoff literal.
			fCHisFanliDAO.insertHisFanliByTableSuffix(fanli);
			fCFanliDAO.deleteFanliById(fanli.getId());
		} catch (ParseException e) {
			log.error("", e);

		}
	}

	@Override
	public List<Fanli> getFanliByParentId(long parentId) {
		return fCFanliDAO.getFanliByParentId(parentId);
	}
	/* (non-Javadoc)
     * @see com.cyrirex.fanli.manager.FCFanliManager#createFanliByPatchOrder(com.cyrirex.fanli.domain.PatchOrder, java.util.Date, java.util.Date, int)
    */
	@Override
	public boolean createFanliByPatchOrder(PatchOrder patchOrder,
			Date tradeCreateTime, Date paymentTime, int clientType) {
		// A null user id or amount is not checked here; it throws inside the try below and ends up
		// as a false return.
		if(patchOrder == null || patchOrder.getTradeid() == null || tradeCreateTime == null || paymentTime == null){
			return false;
		}
		SimpleDateFormat fomat = new SimpleDateFormat("yyyy-MM-dd");
		Fanli fanli = new Fanli();
        try{
            fanli.setUserId(patchOrder.getUserid().toString());
            fanli.setAmount((double) patchOrder.getFanliamount());
            // The amount is taken in its decimal form, so 0.53 becomes 53 points, and any fraction
            // of a point is dropped.
            fanli.setPoint(new BigDecimal(patchOrder.getFanliamount().toString()).movePointRight(2).longValue());
            fanli.setType(Fanli.TYPE_POINT);
            // Only the day of creation is stored, as a yyyy-MM-dd string of the current time,
            // while payment and trade creation times keep their full Date values.
            fanli.setFanliTime(fomat.format(new Date()));
            // New records start with status 0 and are not visible, and all rate, commission and
            // report amounts are zeroed.
            fanli.setStatus(0L);
            fanli.setTradeId(patchOrder.getTradeid());
            fanli.setItemTitle(patchOrder.getTitle());
            fanli.setItemId(patchOrder.getItemid());
            fanli.setMatchType(Fanli.MATCH_TYPE_PATCH);
            fanli.setRealPayFee(patchOrder.getRealpay());
            fanli.setParentTradeId(patchOrder.getParentId());
            fanli.setUserNick(patchOrder.getNick());
            fanli.setVisible(0);
            fanli.setAmountFromRate(0d);
            fanli.setRate(0L);
            fanli.setCommission(0f);
            fanli.setAmountFromRate(0d);
            fanli.setAmountFromReport(0d);
            fanli.setClientType(clientType);
            fanli.setPaymentTime(paymentTime);
            fanli.setTradeCreateTime(tradeCreateTime);
            fCFanliDAO.addFanli(fanli);
        } catch (Exception e){
            log.error("补单记录添加返利异常", e);
            return false;
        }
		return true;
	}

}
