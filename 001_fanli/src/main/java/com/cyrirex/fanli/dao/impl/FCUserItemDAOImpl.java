/*
 * Queries UserItem rows that are spread over tables chosen per user. Each method first asks
 * UserItem for a table suffix derived from the user id, then passes it to the statement together
 * with the other filters. When no suffix comes back (null, empty or whitespace), each method
 * returns null without querying. Callers of the list methods therefore get null rather than an
 * empty list.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCUserItemDAO;
import com.cyrirex.fanli.domain.UserItem;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class FCUserItemDAOImpl extends GenericDAO<UserItem> implements
		FCUserItemDAO {

	@Override
	public UserItem getUserItemByUserIdItemIdAndTime(long userId, long itemId,
			Date tradeCreateTime, int hours) {
		String tableSuffix = UserItem.getTableSuffixByUserId(String.valueOf(userId));
		// isBlank treats null, "" and whitespace-only strings alike, so any of them ends the
		// lookup with null before a map is built.
		if(StringUtils.isBlank(tableSuffix)) return null;
		Map<String,Object> param =new HashMap<String,Object>(8);
		param.put("tableSuffix", tableSuffix);
		param.put("userId", userId);
		param.put("itemId", itemId);
		// The creation time and the hours window are passed as given; this method does not check
		// them, so zero or negative hours reach the statement unchanged.
		param.put("tradeCreateTime", tradeCreateTime);
		param.put("hours", hours);
		return super.selectOne("getUserItemByUserIdItemIdAndTime",
				param);
	}
	
	@Override
	public List<UserItem> getUserItemListByUserIdAndItemId(long userId, long itemId) {
		String tableSuffix = UserItem.getTableSuffixByUserId(String.valueOf(userId));
		if(StringUtils.isBlank(tableSuffix)) return null;
		Map<String ,Object> map = new HashMap<String ,Object>();
		map.put("userId", userId);
		map.put("itemId", itemId);
		map.put("tableSuffix", tableSuffix);
		return selectList("getUserItemListByUserIdAndItemId", map);
	}

	@Override
	public UserItem getUserItemByUserIdOuterCode(long userId, String outerCode) {
		String tableSuffix = UserItem.getTableSuffixByUserId(String.valueOf(userId));
		if(StringUtils.isBlank(tableSuffix)) return null;
		Map<String,Object> param =new HashMap<String,Object>(8);
		param.put("tableSuffix", tableSuffix);
		param.put("userId", userId);
		param.put("outerCode", outerCode);
		return super.selectOne("getUserItemByUserIdOuterCode",
				param);
	}

	@Override
	public List<UserItem> getUserItemListByUserIdItemIdAndTime(
			long userId, long itemId, Date tradeCreateTime, int hours) {
		// Takes the same parameters as the single-row lookup above but goes through selectList, so
		// several matching rows can come back.
		String tableSuffix = UserItem.getTableSuffixByUserId(String.valueOf(userId));
		if(StringUtils.isBlank(tableSuffix)) return null;
		Map<String,Object> param =new HashMap<String,Object>(8);
		param.put("tableSuffix", tableSuffix);
		param.put("userId",userId);
		param.put("itemId", itemId);
		param.put("tradeCreateTime", tradeCreateTime);
		param.put("hours", hours);
		return super.selectList("getUserItemListByUserIdItemIdAndTime", param);
	}

}
