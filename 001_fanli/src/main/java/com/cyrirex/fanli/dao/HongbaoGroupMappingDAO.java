/*
 * Manages HongbaoGroupMapping rows keyed by group id and hongbao id, or by group id alone.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.hb.HongbaoGroupMapping;

import java.util.List;

/**
 * 红包与红包组映射关联 DAO
 */
public interface HongbaoGroupMappingDAO {

	void addHongbaoForGroup(HongbaoGroupMapping hbGroup);

	void updateHongbaoGroupMapping(HongbaoGroupMapping hbGroupMapping);

	boolean existHongbaoForGroup(long groupId, long hbId);

	void deleteHongbaoForGroup(long groupId, long hbId);

	List<HongbaoGroupMapping> getHongbaoGroupMappingByGroupId(long hbGroupId);

	/**
	 * The arguments run groupId, hbId, unlike the method name; both are long, so swapping them
	 * still compiles.
	 */
	HongbaoGroupMapping getHongbaoGroupMappingByHbIdGroupId(long groupId, long hbId);

}
