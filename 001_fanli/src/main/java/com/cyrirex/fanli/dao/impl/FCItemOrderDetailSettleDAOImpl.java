/*
 * Reads settled order detail rows by order number, order-and-item, and two id-keyed paging
 * schemes, one bounded by time and one by an id range. It also finds the first id for a pay time,
 * moves batches to a history table, and deletes rows below an id. Paging passes a start id rather
 * than an offset, so a caller feeds the last id of one page into the next call. The history move
 * is one iBATIS transaction and batch, like the one in the unsettled DAO.
 */
package com.cyrirex.fanli.dao.impl;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCItemOrderDetailSettleDAO;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.model.ItemOrderDetailSimple;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FCItemOrderDetailSettleDAOImpl extends GenericDAO<MmsItemOrderDetail> implements FCItemOrderDetailSettleDAO {
	
	private Log log = LogFactory.getLog(FCItemOrderDetailSettleDAOImpl.class);
	
	public List<MmsItemOrderDetail> getItemOrderDetailSettleListByOrderNo(String orderNo) {
		return this.selectList("getItemOrderDetailSettleListByOrderNo", orderNo);
	}
	@SuppressWarnings("unchecked")
	public List<ItemOrderDetailSimple> getItemOrderDetailSettleListByPage(long startId,Date startDate,Date endDate,int pageSize) {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("startTime", startDate);
		params.put("endTime", endDate);
		params.put("startId", startId);
		params.put("pageSize", pageSize);
		return this.getSqlMapClientTemplate().queryForList(getWholeSqlId("getItemOrderDetailSettleListByPage"), params);
	}
	@SuppressWarnings("unchecked")
	public List<ItemOrderDetailSimple> getItemOrderDetailSettleListBetweenId(long startId,long endId,int pageSize) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("startId", startId);
		params.put("endId", endId);
		params.put("pageSize", pageSize);
		return this.getSqlMapClientTemplate().queryForList(getWholeSqlId("getItemOrderDetailSettleListBetweenId"), params);
	}

	public List<MmsItemOrderDetail> getItemOrderDetailSettleListByOrderNoAndItemId(
			String orderNo, long itemId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderNo", orderNo);
		params.put("itemId", itemId);
		return this.selectList("getItemOrderDetailSettleListByOrderNoAndItemId", params);
	}

	@SuppressWarnings("unchecked")
	public List<MmsItemOrderDetail> queryItemOrderDetailSettleList(Long id, Integer pageSize, Date criticalTime){
        // Capacity 4 and load factor 1 fit the three entries without a resize.
        Map<String, Object> param = new HashMap<String, Object>(4, 1);
        param.put("index", id);
        param.put("pageSize", pageSize);
        param.put("criticalTime", criticalTime);
        return selectList("queryItemOrderDetailSettleList", param);
    }

	public void deleteItemOrderDetailSettleBeforeIndex(Long id) {
		super.delete("deleteItemOrderDetailSettleBeforeIndex", id);
	}

	/**
	 * Inserts into history run as one batch in one transaction, so they commit together; the
	 * caller deletes the source rows afterwards.
	 */
	public void transferItemOrderDetailSettle2History(List<MmsItemOrderDetail> mmsItemOrderDetails) {
		SqlMapClient sqlMapClient = this.getSqlMapClientTemplate()
				.getSqlMapClient();
		try{
			sqlMapClient.startTransaction();
			
			sqlMapClient.startBatch();
			
			for(MmsItemOrderDetail mmsItemOrderDetail : mmsItemOrderDetails){
				sqlMapClient
				.insert(getWholeSqlId("transferItemOrderDetailSettle2History"), mmsItemOrderDetail);
			}
			// The queued inserts are sent here, so statement errors are raised at this point.
			sqlMapClient.executeBatch();

			sqlMapClient.commitTransaction();
		}catch(Exception e){
			log.error("转移历史淘客订单数据异常",e);
			// Errors are logged and wrapped unchecked. The finally block still ends the
			// transaction, which rolls back work that was not committed.
			throw new RuntimeException(e);
		}finally{
			try {
				// A failure while ending the transaction is ignored so it does not hide the first
				// exception.
				sqlMapClient.endTransaction();
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Pages by id within a pay-time window, taking at most size rows per call.
	 */
	public List<MmsItemOrderDetail> getMmsItemOrderDetailSettleListByIdAndPayTimeForPage(
			long id, Date startTime, Date endTime, int size) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("id", id);
		param.put("startTime", startTime);
		param.put("endTime", endTime);
		param.put("size", size);
		return this.selectList("getMmsItemOrderDetailSettleListByIdAndPayTimeForPage", param);
	}

	public Long getMmsItemOrderDetailSettleStartIdByPayTime(Date payTime){
		// Returns the first id at a pay time, which a caller can use as the startId for the paging
		// methods. The result is null when the query finds no row.
		return (Long) this.getSqlMapClientTemplate().queryForObject(getWholeSqlId("getMmsItemOrderDetailSettleStartIdByPayTime"),payTime);
	}
}
