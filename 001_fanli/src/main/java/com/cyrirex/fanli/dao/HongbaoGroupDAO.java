/*
 * Adds, updates and finds HongbaoGroup by id. It pages and counts by keyword and type, and looks a
 * group up by HongbaoGroupType, by channel or by promo code; only channel and promo code have
 * online forms.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.constant.HongbaoGroupType;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;

import java.util.List;

/**
 * 红包组DAO
 */
public interface HongbaoGroupDAO {

	void addHongbaoGroup(HongbaoGroup hbGroup);

	void updateHongbaoGroup(HongbaoGroup hbGroup);

	HongbaoGroup findById(long hbGroupId);

	/**
	 * Give countHongbaoGroupList the same keyword and type so the total matches the page.
	 */
	List<HongbaoGroup> queryHongbaoGroupListForPage(int start, int limit, String keyword, String type);

	int countHongbaoGroupList(String keyword, String type);

	/**
	 * Takes the type as HongbaoGroupType, while the paging methods take it as a String.
	 */
	HongbaoGroup getHongbaoGroupByType(HongbaoGroupType givenType);

	HongbaoGroup getOnlineGroupByChannel(String channel);

	HongbaoGroup getOnlineGroupByPromoCode(String givenPromocode);

	HongbaoGroup getGroupByPromoCode(String promocode);

}
