/*
 * Reads a user's rebate history, which is spread over several tables named by a suffix, and writes
 * new rebate records into the table for their payment month. Any lookup that has no date to pick a
 * table walks every suffix in AllFanliTableUtil.allFanliTableSuffixList, either collecting rows or
 * stopping at the first hit. Paging first loads a light id-plus-suffix list through the Spring
 * proxy, so the @CacheData method is invoked through the proxy. It then loads each full record
 * from its own table. The date-keyed lookup and the insert instead work out one table from a date.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCHisFanliDAO;
import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.HisFanli;
import com.cyrirex.fanli.model.FanliSimple;
import com.cyrirex.fanli.utils.AllFanliTableUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.aop.framework.AopContext;

/**
 * DAO over HisFanli rows kept in suffix-partitioned tables; each SQL id is resolved by GenericDAO
 * and given the suffix in its parameter map.
 */
public class FCHisFanliDAOImpl extends GenericDAO<HisFanli> implements FCHisFanliDAO{
	
	/** 功能函数。获取此用户所有的返利信息。 */
	@SuppressWarnings("unchecked")
	@CacheData
	public List<FanliSimple> getFanliSimpleListByUserId(long userId) {
		List<FanliSimple> fanliSimpleList = new ArrayList<FanliSimple>();
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("userId", userId);
		// One query runs per suffix, so the combined list follows the order of this suffix list;
		// the paging below indexes into that order.
		List<String> list = AllFanliTableUtil.allFanliTableSuffixList;
		for (String suffix : list) {
			// The same map is reused, so each pass only overwrites the suffix while userId stays
			// set.
			param.put("tableSuffix", suffix);
			List<FanliSimple> resultList = super.getSqlMapClientTemplate().queryForList(getWholeSqlId("queryFanliSimpleListByUserId"), param);
			fanliSimpleList.addAll(resultList);
		}
		return fanliSimpleList;
	}
	
	public int countFanliSimpleListByUserId(long userId){
		// Calling through AopContext.currentProxy() rather than this makes the call go through the
		// Spring proxy and its advice on the @CacheData method; Spring throws
		// IllegalStateException here if the proxy is not exposed.
		FCHisFanliDAO selfProxy = (FCHisFanliDAO) AopContext.currentProxy();
		List<FanliSimple> list = selfProxy.getFanliSimpleListByUserId(userId);
		if(CollectionUtils.isEmpty(list)){
			return 0;
		}else {
			return list.size();
		}
	}
	
	/** 根据用户id和分页信息 分页显示 */
	public List<HisFanli> getHisFanliByUserId(int start, int pageSize, long userId) {
		List<HisFanli> resultFanliList = new ArrayList<HisFanli>();
		FCHisFanliDAO selfProxy = (FCHisFanliDAO) AopContext.currentProxy();
		List<FanliSimple> list = selfProxy.getFanliSimpleListByUserId(userId);
		// An empty list or a start past the end returns an empty page without querying any record.
		if (CollectionUtils.isEmpty(list) || list.size() < start) {
			return resultFanliList;
		}
		
		// The loop stops at pageSize items or the end of the list, whichever comes first. For
		// example, start 10, pageSize 5 and 12 entries read indices 10 and 11, giving two records.
		for (int i=0; i<pageSize && start<list.size(); ++i, ++start) {
			FanliSimple fanliSimple = list.get(start);
			// Each entry costs one more query, aimed at the table its suffix names.
			HisFanli hisFanli = this.getHisFanliById(fanliSimple.getId(), fanliSimple.getTableSuffix());
			resultFanliList.add(hisFanli);
		}
		
		return resultFanliList;
	}

	/** 功能函数。根据主键id获取返利记录信息 */
	public HisFanli getHisFanliById(long id, String tableSuffix){
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("id", id);
		param.put("tableSuffix", tableSuffix);
		return super.selectOne("getHisFanliById", param);
	}

	@Override
	public boolean existFanliByTradeIdUserIdAndItemId(long userId, long tradeId,
			long itemId) {
		List<String> list = AllFanliTableUtil.allFanliTableSuffixList;
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("userId", userId);
		param.put("tradeId", tradeId);
		param.put("itemId", itemId);
		for (String tableSuffix : list) {
			param.put("tableSuffix", tableSuffix);
		    // Tables are checked in suffix order and the first match ends the scan, so later
		    // tables are not queried.
		    boolean isExit = super.exists("existFanliByTradeIdUserIdAndItemId", param);
		    if(isExit){
		    	return true;
		    }
		}
		return false;
	}

	@Override
	public HisFanli getFanliByTradeIdUserIdAndItemId(long userId, long tradeId,
			long itemId) {
		List<String> list = AllFanliTableUtil.allFanliTableSuffixList;
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("userId", userId);
		param.put("tradeId", tradeId);
		param.put("itemId", itemId);
		for (String tableSuffix : list) {
			param.put("tableSuffix", tableSuffix);
			// Returns the first non-null row found in suffix order; null means no table held a
			// match.
			HisFanli hisFanli = super.selectOne("getFanliByTradeIdUserIdAndItemId", param);
		    if(hisFanli!=null){
		    	return hisFanli;
		    }
		}
		return null;
	}

	/** 功能函数。根据用户id和返利id 查询返利纪录 */
	public HisFanli getHisFanliByUserIdAndFanliId(long userId, long fanliId, Date time){
		// Only the one table derived from the given time is searched. A blank suffix means no
		// table fits, and null is returned without a query.
		String tableSuffix = AllFanliTableUtil.getTableName(time);
		
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("userId", userId);
		param.put("fanliId", fanliId);
		
		if (!StringUtils.isBlank(tableSuffix)) {
			param.put("tableSuffix", tableSuffix);
			return super.selectOne("getHisFanliByUserIdAndFanliId", param);
		} else {
			return null;
		}
	}

	@Override
	public boolean existHisFanliByUserId(long userId) {
		List<String> list = AllFanliTableUtil.allFanliTableSuffixList;
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("userId", userId);
		for (String tableSuffix : list) {
			param.put("tableSuffix", tableSuffix);
		    boolean isExit = super.exists("existHisFanliByUserId", param);
		    if(isExit){
		    	return true;
		    }
		}
		return false;
	}

    /**
     * 将返利信息插入到支付时间所在月份对应的表中
     * @param fanli 返利信息
     */
	public void insertHisFanliByTableSuffix(Fanli fanli){

        // Without a payment time there is no month to choose a table, so the record is skipped
        // silently.
        if(fanli == null || fanli.getPaymentTime() == null){
            return;
        }

        Map<String, Object> param = new HashMap<String, Object>(4);

        param.put("fanli", fanli);
        // The suffix is the four-digit year followed by the two-digit month of the payment time.
        // The formatter is created per call because SimpleDateFormat is not safe to share across
        // threads. This method passes the key "suffix", where the reads use "tableSuffix".
        param.put("suffix", new SimpleDateFormat("yyyyMM").format(fanli.getPaymentTime()));

        this.insert("insertHisFanliByTableSuffix", param);
	}
}
