/*
 * Reads and writes hongbao definitions, groups, group-to-hongbao mappings, rules and white lists,
 * mostly by passing each call to the matching DAO. Groups and hongbao are linked only through
 * HongbaoGroupMapping rows. addHongbaoForGroup creates those rows with defaults taken from the
 * group, and getHongbaoByGroupId turns them back into Hongbao objects. Some query methods replace
 * a null HbQueryParam with an empty one, or return false, before reaching the DAO.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.fanli.dao.HongbaoDAO;
import com.cyrirex.fanli.dao.HongbaoGroupDAO;
import com.cyrirex.fanli.dao.HongbaoGroupMappingDAO;
import com.cyrirex.fanli.dao.HongbaoRuleDAO;
import com.cyrirex.fanli.dao.HongbaoWhiteListDAO;
import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;
import com.cyrirex.fanli.domain.hb.HongbaoGroupMapping;
import com.cyrirex.fanli.domain.hb.HongbaoRule;
import com.cyrirex.fanli.domain.hb.HongbaoWhiteList;
import com.cyrirex.fanli.manager.FCHongbaoManager;
import com.cyrirex.fanli.query.HbQueryParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class FCHongbaoManagerImpl implements FCHongbaoManager {

    @Autowired
    private HongbaoDAO hongbaoDAO;

    @Autowired
    private HongbaoGroupDAO hongbaoGroupDAO;
    
    @Autowired
	private HongbaoRuleDAO hongbaoRuleDAO;
    
    @Autowired
	private HongbaoWhiteListDAO hongbaoWhiteListDAO;
    
    @Autowired
    private HongbaoGroupMappingDAO hongbaoGroupMappingDAO;

	@Override
	@CacheData
    public List<Hongbao> getHongbaoByGroupId(long groupId){
		// The mappings are loaded first and then one hongbao per mapping, so a group with n
		// mappings costs n+1 DAO calls.
		List<HongbaoGroupMapping> list = hongbaoGroupMappingDAO.getHongbaoGroupMappingByGroupId(groupId);
		List<Hongbao> result = new ArrayList<Hongbao>();
		if(list != null) {
			for(HongbaoGroupMapping hongbaoGroupMapping : list) {
				Hongbao hongbao = hongbaoDAO.findById(hongbaoGroupMapping.getHbId());
				// A mapping that points at a missing hongbao is skipped, so the result can be
				// shorter than the mapping list; its order follows the mapping list.
				if(hongbao != null) {
					result.add(hongbao);
				}
			}
			return result;
		}
		// A null mapping list yields an empty list, so callers never get null from this method.
		return result;
    }

	@Override
	public void addHongbao(Hongbao hongbao) {
		hongbaoDAO.addHongbao(hongbao);
	}
	
	@Override
	public void updateHongbao(Hongbao hongbao) {
		hongbaoDAO.updateHongbao(hongbao);
	}
	
	@Override
	public Hongbao findHongbaoById(long id) {
		return hongbaoDAO.findById(id);
	}
	
	@Override
	public List<Hongbao> queryHongbaoListForPage(int start, int pageSize, HbQueryParam param){
		// A null param becomes a fresh HbQueryParam, so the DAO always receives a non-null filter
		// object.
		if(param == null) {
			param = new HbQueryParam();
		}
		return hongbaoDAO.queryHongbaoListForPage(start, pageSize, param);
	}
	
	@Override
	public int countHongbaoList(HbQueryParam param){
		if(param == null) {
			param = new HbQueryParam();
		}
		return hongbaoDAO.countHongbaoList(param);
	}
	
	@Override
	public boolean existRepeatHongbao(HbQueryParam param){
		// With no param there is no repeat check, and false is returned without a DAO query.
		if(param != null) {
			return hongbaoDAO.existRepeatHongbao(param);
		}
		return false;
	}

	@Override
	public void addHongbaoGroup(HongbaoGroup hongbaoGroup) {
		hongbaoGroupDAO.addHongbaoGroup(hongbaoGroup);
	}
	
	@Override
	public void updateHongbaoGroup(HongbaoGroup hongbaoGroup) {
		hongbaoGroupDAO.updateHongbaoGroup(hongbaoGroup);
	}
	
	@Override
	public HongbaoGroup findHongbaoGroupById(long id) {
		return hongbaoGroupDAO.findById(id);
	}
	
	@Override
	public List<HongbaoGroup> queryHongbaoGroupListForPage(int start, int pageSize, String name, String type){
		return hongbaoGroupDAO.queryHongbaoGroupListForPage(start, pageSize, name, type);
	}
	
	@Override
	public int countHongbaoGroupList(String name, String type){
		return hongbaoGroupDAO.countHongbaoGroupList(name, type);
	}
	
	@Override
    public void addHongbaoForGroup(long groupId, long hbId) {
		HongbaoGroupMapping hongbaoGroupMapping = new HongbaoGroupMapping();
		hongbaoGroupMapping.setHbId(hbId);
		hongbaoGroupMapping.setGroupId(groupId);
		// activeDays copies the group's useDays, or 0 when useDays is null, and stays unset if the
		// group is not found. A 0 makes addHongbaoUserRecord fall back to the group's useDays at
		// grant time.
		HongbaoGroup hongbaoGroup = hongbaoGroupDAO.findById(groupId);
		if(hongbaoGroup != null) {
			if(hongbaoGroup.getUseDays() != null) {
				hongbaoGroupMapping.setActiveDays(hongbaoGroup.getUseDays());
			} else {
				hongbaoGroupMapping.setActiveDays(0);
			}
		}
		// startDays is 0 for every new mapping, so dynamic grants start at grant time until the
		// mapping is updated.
		hongbaoGroupMapping.setStartDays(0);
		hongbaoGroupMappingDAO.addHongbaoForGroup(hongbaoGroupMapping);
	}
	
	@Override
	public void updateHongbaoGroupMapping(HongbaoGroupMapping hongbaoGroupMapping) {
		hongbaoGroupMappingDAO.updateHongbaoGroupMapping(hongbaoGroupMapping);
	}
	
	@Override
	public void deleteHongbaoForGroup(long groupId, long hbId) {
		// Once the mapping is gone, the grant paths that require it throw HongbaoNotFoundException
		// for this group and hongbao.
		hongbaoGroupMappingDAO.deleteHongbaoForGroup(groupId, hbId);
	}
	
	@Override
	public List<HongbaoGroupMapping> getHongbaoGroupMappingByGroupId(long groupId) {
		return hongbaoGroupMappingDAO.getHongbaoGroupMappingByGroupId(groupId);
	}
	
	@Override
    public void insertHongbaoRule(HongbaoRule hongbaoRule) {
		hongbaoRuleDAO.insertHongbaoRule(hongbaoRule);
    }

	@Override
	public void updateHongbaoRule(HongbaoRule hongbaoRule) {
		hongbaoRuleDAO.updateHongbaoRule(hongbaoRule);
	}

	@Override
	public void deleteHongbaoRuleByGroupId(long groupId) {
		hongbaoRuleDAO.deleteHongbaoRuleByGroupId(groupId);
	}
	
	@Override
	public HongbaoRule findHongbaoRuleById(long id){
		return hongbaoRuleDAO.findHongbaoRuleById(id);
	}
	
	@Override
    public List<HongbaoRule> getListHongbaoRule(long groupId, long hbId){
		return hongbaoRuleDAO.getHongbaoRuleList(groupId, hbId);
	}
	
	@Override
    public HongbaoRule getHongbaoRuleByGroupIdHbIdAndTime(long groupId, long hbId, Date time){
		return hongbaoRuleDAO.getHongbaoRuleByGroupIdHbIdAndTime(groupId, hbId, time);
	}

	@Override
    public void insertHongbaoWhiteList(HongbaoWhiteList hongbaoWhiteList) {
		hongbaoWhiteListDAO.insertHongbaoWhiteList(hongbaoWhiteList);
    }

	@Override
	public void deleteHongbaoWhiteListByGroupId(long groupId) {
		hongbaoWhiteListDAO.deleteHongbaoWhiteListByGroupId(groupId);
	}
	
	@Override
	public List<HongbaoWhiteList> getHongbaoWhiteListListForPage(int start, int pageSize, long groupId){
		return hongbaoWhiteListDAO.getHongbaoWhiteListForPage(start, pageSize, groupId);
	}
	
	@Override
	public int countHongbaoWhiteListListForPage(long groupId){
		return hongbaoWhiteListDAO.countHongbaoWhiteListForPage(groupId);
	}
}
