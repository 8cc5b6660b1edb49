/*
 * Stores and looks up HongbaoGroup records through the inherited GenericDAO helpers, with a paged
 * listing filtered by name and type. The lookups by group type, channel and promo code are marked
 * with CacheData. The channel and promo-code lookups pin the type filter to a fixed
 * HongbaoGroupType constant, so a caller supplies only the channel sign or the code.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.constant.HongbaoGroupType;
import com.cyrirex.fanli.dao.HongbaoGroupDAO;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HongbaoGroupDAOImpl extends GenericDAO<HongbaoGroup> implements HongbaoGroupDAO {

    @Override
    public void addHongbaoGroup(HongbaoGroup hongbaoGroup) {
        super.insert("addHongbaoGroup",hongbaoGroup);
    }

    @Override
    public void updateHongbaoGroup(HongbaoGroup hongbaoGroup) {
        super.update("updateHongbaoGroup",hongbaoGroup);
    }

    @Override
    public HongbaoGroup findById(long id) {
        return super.selectOne("findById",id);
    }

    @Override
    public List<HongbaoGroup> queryHongbaoGroupListForPage(int start,int size, String name, String type) {

        Map<String,Object> paramMap = new HashMap<String,Object>(8);
        paramMap.put("startNum", start);
        paramMap.put("pageSize", size);
        paramMap.put("name", name);
        paramMap.put("type", type);

        return super.selectList("getHongbaoGroupListForPage",paramMap);
    }

    @Override
    public int countHongbaoGroupList(String name, String type) {
        // Sends the same name and type filters as the paged query, without startNum and pageSize,
        // so the count covers every matching row.
        Map<String,Object> paramMap = new HashMap<>(4);
        paramMap.put("name",name);
        paramMap.put("type", type);
        return count("countHongbaoGroupListForPage", paramMap);
    }

    @Override
    @CacheData
    public HongbaoGroup getHongbaoGroupByType(HongbaoGroupType type) {
        // The enum is sent as its constant name string, and a null type throws
        // NullPointerException here. This method uses CacheData's default interval, unlike the
        // lookups below, which set 60.
        return selectOne("getHongbaoGroupByType",type.name());
    }

    @Override
    @CacheData(interval = 60)
    public HongbaoGroup getOnlineGroupByChannel(String sign) {
        Map<String,Object> paramMap = new HashMap<>(4);
        paramMap.put("channel", sign);
        // The type is fixed to CHANNEL, so the statement always receives that constant's name
        // alongside the caller's sign.
        paramMap.put("type",HongbaoGroupType.CHANNEL.name());
        return selectOne("getOnlineGroupByChannel",paramMap);
    }

	@Override
	@CacheData(interval=60)
	public HongbaoGroup getOnlineGroupByPromoCode(String campaignCode) {
		Map<String,Object> paramMap = new HashMap<>(4);
        paramMap.put("promoCode", campaignCode);
        paramMap.put("type",HongbaoGroupType.KLHB.name());
        return selectOne("getOnlineGroupByPromoCode",paramMap);
	}

	@Override
	@CacheData(interval = 60)
	public HongbaoGroup getGroupByPromoCode(String promoCode) {
		// Sends exactly the same keys and values as getOnlineGroupByPromoCode; only the statement
		// name differs.
		Map<String,Object> paramMap = new HashMap<>(4);
        paramMap.put("promoCode", promoCode);
        paramMap.put("type",HongbaoGroupType.KLHB.name());
        return selectOne("getGroupByPromoCode",paramMap);
	}
}
