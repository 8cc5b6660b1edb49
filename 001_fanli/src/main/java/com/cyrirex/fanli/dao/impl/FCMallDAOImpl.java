/*
 * Adds, updates, counts and pages mall records, and lists a light summary of all malls. Both the
 * count and the list turn a non-blank name into a contains-pattern and drop a blank name, so a
 * blank name filters nothing. For the page to match the total, a caller passes the same name to
 * both.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCMallDAO;
import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.model.MallSimple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class FCMallDAOImpl extends GenericDAO<Mall> implements FCMallDAO {
	
	@Override
	public void addMall(Mall mall) {
		super.insert("addMall", mall);
		
	}

	@Override
	public void updateMall(Mall mall) {
		super.update("updateMall", mall);
		
	}

	@Override
	public int countMall(String mallName) {
		if (StringUtils.isNotBlank(mallName)) {
			// Wrapping in percent signs makes a contains match for a LIKE query; for example
			// "shoe" becomes "%shoe%".
			mallName = new StringBuilder("%").append(mallName).append("%").toString();
		} else {
			// A blank name becomes null, so the count runs without a name value.
			mallName = null;
		}
		
		Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject(getWholeSqlId("countMall"), mallName);
		// A null result from the query is reported as zero.
		return count == null ? 0 : count.intValue();
	}

	@Override
	public Mall getMallByMallId(long mallId) {
		return super.selectOne("getMallByMallId", mallId);
	}

	@Override
	public List<Mall> getMallList(String mallName, int start, int pageSize) {
		Map<String, Object> params = new HashMap<String, Object>(4,1);
		// For a blank name the key is left out of the map, so no name filter value is passed.
		if (StringUtils.isNotBlank(mallName)) {
			params.put("mallName", new StringBuilder("%").append(mallName).append("%").toString());
		}
		params.put("start", start);
		params.put("pageSize", pageSize);
		return super.selectList("getMallList", params);
	}
	
	@Override
	public List<MallSimple> getAllMallSimple() {
		// Returns the MallSimple form from a separate SQL id, with no paging.
		return super.getSqlMapClientTemplate().queryForList(super.getWholeSqlId("getAllMallSimple"));
	}
	
	
}
