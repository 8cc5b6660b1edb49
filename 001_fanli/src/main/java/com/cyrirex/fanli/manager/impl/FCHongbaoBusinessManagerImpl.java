/*
 * Grants hongbao to users by writing HongbaoUserRecord rows, and wraps the record, group and
 * mapping DAOs for lookups and status changes. Each grant entry point checks its ids and resolves
 * the group and hongbao through FCHongbaoManager. It then confirms that a HongbaoGroupMapping
 * links them and calls addHongbaoUserRecord, which copies fields, picks the starting status and
 * works out the validity window. The id-based overloads only look objects up and hand them to the
 * object-based overloads. Most remaining methods pass their arguments straight to a DAO or to
 * FCHongbaoManager; a few add a guard or a size cap first.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.fanli.constant.HongbaoFanliType;
import com.cyrirex.fanli.dao.HongbaoGroupDAO;
import com.cyrirex.fanli.dao.HongbaoGroupMappingDAO;
import com.cyrirex.fanli.dao.HongbaoUserRecordDAO;
import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;
import com.cyrirex.fanli.domain.hb.HongbaoGroupMapping;
import com.cyrirex.fanli.domain.hb.HongbaoUserRecord;
import com.cyrirex.fanli.exception.HongbaoNotFoundException;
import com.cyrirex.fanli.manager.FCHongbaoBusinessManager;
import com.cyrirex.fanli.manager.FCHongbaoManager;
import com.cyrirex.fanli.query.HbGrantParam;

import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class FCHongbaoBusinessManagerImpl implements FCHongbaoBusinessManager {

	/**
	 * The logger is keyed to the interface class, so this implementation's output appears under
	 * the interface's name.
	 */
	private static final Logger log = Logger.getLogger(FCHongbaoBusinessManager.class);

	@Autowired
	private HongbaoUserRecordDAO hongbaoUserRecordDAO;

	@Autowired
	private HongbaoGroupDAO hongbaoGroupDAO;

	@Autowired
	private HongbaoGroupMappingDAO hongbaoGroupMappingDAO;

	@Autowired
	private FCHongbaoManager fCHongbaoManager;

	@Override
	public void normalGrantHongbao(long userId, long groupId, long hbId, HbGrantParam param)
			throws IllegalArgumentException, HongbaoNotFoundException {
		// All three ids must be positive; zero or a negative value throws before any lookup is
		// made.
		if (userId <= 0 || groupId <= 0 || hbId <= 0) {
			throw new IllegalArgumentException("传入参数有误groupId:" + groupId + ",hbId:" + hbId);
		}

		Hongbao hongbao = fCHongbaoManager.findHongbaoById(hbId);
		HongbaoGroup group = fCHongbaoManager.findHongbaoGroupById(groupId);

		// If either lookup yields null, the overload below rejects it with
		// IllegalArgumentException, not HongbaoNotFoundException.
		normalGrantHongbao(userId, group, hongbao, param);

	}

	@Override
	public void normalGrantHongbao(long userId, HongbaoGroup group, Hongbao hongbao, HbGrantParam param)
			throws IllegalArgumentException, HongbaoNotFoundException {

		if (userId <= 0 || group == null || hongbao == null) {
			throw new IllegalArgumentException("参数不完整，无法发放红包");
		}

		// A grant needs a mapping row between this group and hongbao, because the mapping supplies
		// startDays and activeDays for dynamic validity.
		HongbaoGroupMapping hongbaoGroupMapping = hongbaoGroupMappingDAO
				.getHongbaoGroupMappingByHbIdGroupId(group.getId(), hongbao.getId());

		if (hongbaoGroupMapping == null) {
			throw new HongbaoNotFoundException(
					"找不到红包与组的关联信息 Hongbao:" + hongbao + " Group:" + group);
		}

		addHongbaoUserRecord(userId, group, hongbao, hongbaoGroupMapping, param);
	}

	@Override
	public void normalGrantHongbaoByGroup(long userId, long groupId, HbGrantParam param)
			throws IllegalArgumentException, HongbaoNotFoundException {

		if (userId <= 0 || groupId <= 0) {
			throw new IllegalArgumentException("传入参数有误groupId:" + groupId);
		}

		HongbaoGroup group = fCHongbaoManager.findHongbaoGroupById(groupId);
		normalGrantHongbaoByGroup(userId, group, param);
	}

	@Override
	public void normalGrantHongbaoByGroup(long userId, HongbaoGroup group, HbGrantParam param)
			throws IllegalArgumentException, HongbaoNotFoundException {

		if (userId <= 0 || group == null) {
			throw new IllegalArgumentException("参数不完整，无法发放红包");
		}

		// Every hongbao in the group is granted, one record each; CollectionUtils.isEmpty treats a
		// null list as empty, so both cases throw instead of granting nothing.
		List<Hongbao> hbList = fCHongbaoManager.getHongbaoByGroupId(group.getId());
		if (CollectionUtils.isEmpty(hbList)) {
			throw new HongbaoNotFoundException("红包为空 Group:" + group);
		}

		// When a later mapping lookup throws, the records from earlier iterations have already
		// been passed to the DAO.
		for (Hongbao hongbao : hbList) {
			HongbaoGroupMapping hongbaoGroupMapping = hongbaoGroupMappingDAO
					.getHongbaoGroupMappingByHbIdGroupId(group.getId(), hongbao.getId());

			if (hongbaoGroupMapping == null) {
				throw new HongbaoNotFoundException(
						"找不到红包与组的关联信息 Hongbao:" + hongbao + " Group:" + group);
			}

			addHongbaoUserRecord(userId, group, hongbao, hongbaoGroupMapping, param);
		}
	}

	/**
	 * Builds and stores one user record and returns it, although the public grant methods here
	 * ignore the returned value.
	 */
	private HongbaoUserRecord addHongbaoUserRecord(long userId, HongbaoGroup group, Hongbao hongbao,
			HongbaoGroupMapping hongbaoGroupMapping, HbGrantParam param) {
		HongbaoUserRecord hongbaoUserRecord = new HongbaoUserRecord();
		hongbaoUserRecord.setUserId(userId);
		hongbaoUserRecord.setHbId(hongbao.getId());
		hongbaoUserRecord.setGroupId(group.getId());
		hongbaoUserRecord.setHbAmount(hongbao.getAmount());
		hongbaoUserRecord.setFanliType(hongbao.getFanliType());
		hongbaoUserRecord.setUseType(hongbao.getUseType());
		hongbaoUserRecord.setSourceType(group.getType());
		hongbaoUserRecord.setRealPay(hongbao.getRealPay());
		hongbaoUserRecord.setTradeSource(hongbao.getTradeSource());

		// A hongbao whose fanli type equals HongbaoFanliType.XJ starts with status 1; every other
		// type, including a null type, starts with 0.
		if (StringUtils.equals(hongbao.getFanliType(), HongbaoFanliType.XJ.name())) {
			hongbaoUserRecord.setStatus(1);
		} else {
			hongbaoUserRecord.setStatus(0);
		}

		if (param != null) {
			// The memo is set to the alipay message whenever param exists, even when that message
			// is null.
			hongbaoUserRecord.setMemo(param.getAlipayMsg());
		}

		// 处理有效期
		if (param != null && param.getStartDate() != null && param.getEndDate() != null) {

			// Explicit dates win only when both are present; a param with just one date falls
			// through to the group rules below.
			hongbaoUserRecord.setStartTime(param.getStartDate());
			hongbaoUserRecord.setEndTime(param.getEndDate());

		} else if (HongbaoGroup.DYNAMIC.equals(group.getUseTimeType())) {

			// Dynamic validity is measured from the grant time, with the mapping's startDays
			// delaying the start; a null startDays counts as 0.
			Date startTime = new Date();

			int startDays = 0;
			if (hongbaoGroupMapping.getStartDays() != null) {
				startDays = hongbaoGroupMapping.getStartDays();
			}

			startTime = Tf8DateUtils.getTimeAfterDays(startTime, startDays);

			Integer activeDays;
			// activeDays comes from the mapping when it is positive and otherwise from the group's
			// useDays; a mapping that addHongbaoForGroup created with a null useDays holds 0 and
			// so falls back here.
			if (hongbaoGroupMapping.getActiveDays() != null && hongbaoGroupMapping.getActiveDays() > 0) {
				activeDays = hongbaoGroupMapping.getActiveDays();
			} else {
				activeDays = group.getUseDays();
			}

			// Only null or 0 aborts the grant; a negative group useDays passes this check.
			if (activeDays == null || activeDays == 0) {
				throw new RuntimeException("红包发放失败，红包有效时间为0");
			}

			// The end is computed from the shifted start, not from now: startDays 2 and activeDays
			// 7 give start = getTimeAfterDays(now, 2) and end = getTimeAfterDays(start, 7).
			Date endTime = Tf8DateUtils.getTimeAfterDays(startTime, activeDays);
			hongbaoUserRecord.setStartTime(startTime);
			hongbaoUserRecord.setEndTime(endTime);
		} else {
			// Fixed validity copies the group's window unchanged, including a null bound.
			hongbaoUserRecord.setStartTime(group.getUseStartTime());
			hongbaoUserRecord.setEndTime(group.getUseEndTime());
		}
		hongbaoUserRecordDAO.addHongbaoUserRecord(hongbaoUserRecord);
		// This line runs only if the DAO insert returned without throwing.
		log.error(new StringBuilder().append("addHongbaoUserRecord userId:")
				.append(hongbaoUserRecord.getUserId()).append(" ,hbId:").append(hongbaoUserRecord.getHbId())
				.append(",type:").append(hongbaoUserRecord.getSourceType()).toString());
		return hongbaoUserRecord;
	}

	@Override
	@CacheData
	public List<Hongbao> getJifenHongbao() {
		return fCHongbaoManager.getHongbaoByGroupId(JIFEN_GROUP_ID);
	}

	@Override
	@CacheData
	public HongbaoGroup getJifenGroup() {
		return fCHongbaoManager.findHongbaoGroupById(JIFEN_GROUP_ID);
	}

	@Override
	@CacheData
	public HongbaoGroup getLevel4Group() {
		return fCHongbaoManager.findHongbaoGroupById(LEVEL_4_GROUP_ID);
	}

	@Override
	@CacheData
	public HongbaoGroup getLevel5Group() {
		return fCHongbaoManager.findHongbaoGroupById(LEVEL_5_GROUP_ID);
	}

	@Override
	public HongbaoGroup getGroupById(long groupId) {
		return fCHongbaoManager.findHongbaoGroupById(groupId);
	}

	@Override
	public List<Hongbao> getHongbaoByGroupId(long groupId) {
		return fCHongbaoManager.getHongbaoByGroupId(groupId);
	}

	@Override
	public HongbaoGroup getKlHongbaoGroup(String promoCode) {
		return hongbaoGroupDAO.getGroupByPromoCode(promoCode);
	}

	@Override
	public HongbaoGroup getOnlineGroupByChannel(String channel) {
		return hongbaoGroupDAO.getOnlineGroupByChannel(channel);
	}

	@Override
	public List<HongbaoUserRecord> getHongbaoRecordByPage(int start, int pageSize, long userId) {
		return hongbaoUserRecordDAO.getHongbaoUserRecordByPage(start, pageSize, userId);
	}

	@Override
	public int countHongbaoRecordByUserId(long userId) {
		return hongbaoUserRecordDAO.countHongbaoUserRecordByUserId(userId);
	}

	@Override
	public boolean existSameHuiYuanHongbao(long userId, long huiyuanGroupId, Date time) {

		// A non-positive user or group id returns false without a DAO query.
		if (huiyuanGroupId <= 0 || userId <= 0) {
			return false;
		}

		return hongbaoUserRecordDAO.existHongbaoUserRecordByUserIdGroupIdHbId(userId, huiyuanGroupId, time);
	}

	@Override
	public List<HongbaoUserRecord> getHongbaoRecordByUserIdGroupId(long userId, long groupId) {
		return hongbaoUserRecordDAO.getHongbaoRecordByUserIdGroupId(userId, groupId);
	}

	@Override
	public boolean existHongbaoRecordByUserIdGroupId(long userId, long groupId) {
		return hongbaoUserRecordDAO.existHongbaoRecordByUserIdGroupId(userId, groupId);
	}

	@Override
	public List<HongbaoUserRecord> getOnlineHongbaoRecordByUserIdAndStatus(long userId, int... status) {
		return hongbaoUserRecordDAO.getOnlineHongbaoRecordByUserIdAndStatus(userId, status);
	}

	@Override
	public List<HongbaoUserRecord> getHongbaoRecordByUserIdStatusTime(long userId, Date startTime, int... status) {
		return hongbaoUserRecordDAO.getHongbaoRecordByUserIdStatusTime(userId, startTime, status);
	}

	@Override
	public List<Long> getHongbaoRecordIdsByIdsAndNotStatus(List<Long> recordIds, int status) {
		return hongbaoUserRecordDAO.getHongbaoRecordIdsByIdsAndNotStatus(recordIds, status);
	}

	@Override
	public HongbaoUserRecord getHongbaoRecordByUserIdTradeId(long userId, long tradeId) {
		return hongbaoUserRecordDAO.getHongbaoRecordByUserIdTradeId(userId, tradeId);
	}

	@Override
	public void updateHongbaoRecordLockedStatus(long id, long tradeId, long itemId) {

		// Only id, tradeId, itemId and status 100 are set on a fresh record; every other field
		// keeps its default when the record goes to updateHongbaoUserRecord.
		HongbaoUserRecord hongbaoUserRecord = new HongbaoUserRecord();
		hongbaoUserRecord.setId(id);
		hongbaoUserRecord.setTradeId(tradeId);
		hongbaoUserRecord.setItemId(itemId);
		hongbaoUserRecord.setStatus(100);
		hongbaoUserRecordDAO.updateHongbaoUserRecord(hongbaoUserRecord);
	}

	@Override
	public void resetHongbaoRecord(long id) {
		// Sets status back to 0, the value addHongbaoUserRecord gives non-XJ grants; tradeId and
		// itemId are left unset on this update object.
		HongbaoUserRecord hongbaoUserRecord = new HongbaoUserRecord();
		hongbaoUserRecord.setId(id);
		hongbaoUserRecord.setStatus(0);
		hongbaoUserRecordDAO.updateHongbaoUserRecord(hongbaoUserRecord);
	}

	@Override
	public void updateHongbaoRecordStatus(long id, int status) {
		hongbaoUserRecordDAO.updateHongbaoUserRecordStatus(id, status);
	}

	@Override
	public HongbaoUserRecord getHongbaoRecordByUserIdHbId(long userId, long hbId, int status) {
		return hongbaoUserRecordDAO.getHongbaoRecordByUserIdHbId(userId, hbId, status);
	}

	@Override
	public HongbaoUserRecord getHongbaoRecordById(long id) {
		return hongbaoUserRecordDAO.getHongbaoUserRecordById(id);
	}

	@Override
	public List<HongbaoUserRecord> getOnileHongbaoRecordByCreateTime(Date startDate, Date endDate, int start,
			int limit) {
		return hongbaoUserRecordDAO.getOnileHongbaoRecordByCreateTime(startDate, endDate, start, limit);
	}

	@Override
	public List<HongbaoUserRecord> getHongbaoRecordByUserIdCreateTime(long userId, Date startTime) {
		return hongbaoUserRecordDAO.getHongbaoRecordByUserIdCreateTime(userId, startTime);
	}

	@Override
	public int countOnileHongbaoRecordByCreateTime(Date startDate, Date endDate) {
		return hongbaoUserRecordDAO.countOnileHongbaoRecordByCreateTime(startDate, endDate);
	}

	public List<HongbaoUserRecord> getHongbaoRecordByGroupIdAndSize(long groupId, int size) {

		// Caps the page at 100 rows, so a size of 250 becomes 100; zero or a negative size passes
		// through unchanged.
		if (size > 100) {
			size = 100;
		}
		return hongbaoUserRecordDAO.getHongbaoRecordByGroupIdAndSize(groupId, size);
	}

	@Override
	public List<HongbaoUserRecord> getHongbaoRecordByStatusAndSize(int status, long startId, int limitSize) {
		return hongbaoUserRecordDAO.getHongbaoRecordByStatusAndSize(status, startId, limitSize);
	}

	@Override
	public HongbaoUserRecord getHongbaoUserRecordByUserIdGroupIdHbId(long userId, long groupId, long hbId) {
		return hongbaoUserRecordDAO.getHongbaoUserRecordByUserIdGroupIdHbId(userId, groupId, hbId);
	}

}
