/*
 * Reads order detail rows by order number and status, and pages through them by id before a time
 * limit. It also moves batches into a history table, deletes rows below an id, and lists items by
 * yesterday's sales within a price band. The history move runs every insert in one iBATIS
 * transaction and batch. The cleanup delete is a separate call that a caller makes afterwards.
 */
package com.cyrirex.fanli.dao.impl;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCItemOrderDetailDAO;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FCItemOrderDetailDAOImpl extends GenericDAO<MmsItemOrderDetail> implements FCItemOrderDetailDAO {
	
	private Log log = LogFactory.getLog(FCItemOrderDetailDAOImpl.class);
	
	public List<MmsItemOrderDetail> getItemOrderDetailListByOrderNo(
			String orderNo) {
		return this.selectList("getItemOrderDetailListByOrderNo", orderNo);
	}

	public List<MmsItemOrderDetail> getItemOrderDetailListByOrderNoAndStatus(
			String orderNo, String status) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("orderNo", orderNo);
		param.put("status", status);
		return this.selectList("getItemOrderDetailListByOrderNoAndStatus", param);
	}
	@SuppressWarnings("unchecked")
	public List<MmsItemOrderDetail> queryItemOrderDetailList(Long id, Integer pageSize, Date criticalTime){
	        // Capacity 4 with load factor 1 holds these three entries without resizing.
	        Map<String, Object> param = new HashMap<String, Object>(4, 1);
	        param.put("index", id);
	        param.put("pageSize", pageSize);
	        param.put("criticalTime", criticalTime);
	        return selectList("queryItemOrderDetailList", param);
    }

	public void deleteItemOrderDetailBeforeIndex(Long id) {
		// Removes rows by id bound; the caller is expected to have copied them to history first
		// through transferItemOrderDetail2History.
		super.delete("deleteItemOrderDetailBeforeIndex", id);
	}

	/**
	 * All inserts go into one JDBC batch inside one transaction, so they are committed together or
	 * not at all.
	 */
	public void transferItemOrderDetail2History(List<MmsItemOrderDetail> mmsItemOrderDetails) {
		SqlMapClient sqlMapClient = this.getSqlMapClientTemplate()
				.getSqlMapClient();
		try{
			sqlMapClient.startTransaction();
			
			sqlMapClient.startBatch();
			
			for(MmsItemOrderDetail mmsItemOrderDetail : mmsItemOrderDetails){
				sqlMapClient
				.insert(getWholeSqlId("transferItemOrderDetail2History"), mmsItemOrderDetail);
			}
			// Nothing is sent to the database until executeBatch, so insert errors surface here
			// rather than inside the loop.
			sqlMapClient.executeBatch();

			sqlMapClient.commitTransaction();
		}catch(Exception e){
			log.error("转移历史淘客订单数据异常",e);
			// Any failure is logged and rethrown unchecked, after the finally block has ended the
			// transaction.
			throw new RuntimeException(e);
		}finally{
			try {
				// In iBATIS, endTransaction after a missing commit rolls the work back. An error
				// from it is swallowed so it cannot replace the original exception.
				sqlMapClient.endTransaction();
			} catch (SQLException e) {
			}
		}
	}
	
    @SuppressWarnings("unchecked")
	public List<Long> getItemByYesterdaySaleCount(int start, int size, int priceUp, int priceDown) {
    	
    	// Truncating to midnight today gives the end of the window; stepping back one day gives
    	// the start, so the query covers exactly yesterday in the JVM's default time zone.
    	Calendar now = Calendar.getInstance();
    	now.set(Calendar.HOUR_OF_DAY, 0);
    	now.set(Calendar.MINUTE, 0);
    	now.set(Calendar.SECOND, 0);
    	now.set(Calendar.MILLISECOND, 0);
    	Map<String, Object> param = new HashMap<String, Object>();
    	param.put("start", start);
    	param.put("size", size);
    	// Both price bounds are scaled by 100 before the query, so 5 and 50 become 500 and 5000.
    	param.put("priceUp", priceUp * 100);
    	param.put("priceDown", priceDown * 100);
    	param.put("endTime", now.getTime());
    	now.add(Calendar.DATE, -1);
    	param.put("startTime", now.getTime());
    	return this.getSqlMapClientTemplate().queryForList(getWholeSqlId("getItemByYesterdaySaleCount"), param);
	}

	@Override
	public List<MmsItemOrderDetail> getItemOrderDetailV2ListByOrderNo(
			String orderNo) {
		return this.selectList("getItemOrderDetailV2ListByOrderNo", orderNo);
	}
	
}
