/*
 * Maps MallFanli records to named SQL statements through the insert, selectOne, selectList and
 * update helpers inherited from GenericDAO. Each method either passes one scalar or object
 * straight through, or packs its arguments into a HashMap keyed by the names the statement reads.
 * Reads cover lookups by rebate id, trade id, user, channel and ads id, plus paged user listings
 * and export batches. Writes change a record's status, amounts, batch number, user details or bill
 * write-back fields. The Deprecated JD-named methods other than updateFanliAmountByFanliId forward
 * to their generic counterparts.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCMallFanliDAO;
import com.cyrirex.fanli.domain.MallFanli;
import com.cyrirex.user.domain.User;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields, so each call builds its own parameter map and calls share no state in this
 * class.
 */
public class FCMallFanliDAOImpl extends GenericDAO<MallFanli> implements FCMallFanliDAO {

	
	@Override
	public void saveMallFanli(MallFanli mallFanli) {
		// The whole MallFanli object is the parameter, so the statement reads its properties
		// directly.
		super.insert("saveMallFanli", mallFanli);
	}
	
	@Override
	public MallFanli getMallFanliByTfbTradeId(long tid) {
		return super.selectOne("getMallFanliByTfbTradeId", tid);
	}
	
	@Override
	public MallFanli getMallFanliByFanliId(long fanliId) {
		return super.selectOne("getMallFanliByFanliId", fanliId);
	}
	
	@Override
	public List<MallFanli> getMallFanliByTradeId(String tradeId) {
		return super.selectList("getMallFanliByTradeId", tradeId);
	}
	
	@Override
	public void updateMallFanliStatusByTradeIdAndAdsId(Long toStatus, Long fromStatus, String tradeId, Long adsId, String channel, String outerId) {
		// Capacity 8 with load factor 1 resizes only past 8 entries, so the six entries fit
		// without a rehash.
		Map<String, Object> params = new HashMap<String, Object>(8, 1f);
		params.put("toStatus", toStatus);
		params.put("fromStatus", fromStatus);
		params.put("tradeId", tradeId);
		params.put("adsId", adsId);
		params.put("channel", channel);
		params.put("outerId", outerId);
		super.update("updateMallFanliStatusByTradeIdAndAdsId", params);
	}
	
	
	
	@Override
	public void updateMallFanliStatusAndAmountInfoByTradeIdAndAdsId(Long toStatus, Float realCommission, Float realPayFee, 
	        Float fanliAmount, Integer fanliPoint, Long fromStatus, String tradeId, Long adsId, String channel, String outerId) {
		// The default capacity of 16 has a resize threshold of 12, which holds these ten entries.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("toStatus", toStatus);
		params.put("realCommission", realCommission);
		params.put("realPayFee", realPayFee);
		params.put("fanliAmount", fanliAmount);
		params.put("fanliPoint", fanliPoint);
		params.put("fromStatus", fromStatus);
		params.put("tradeId", tradeId);
		params.put("adsId", adsId);
		params.put("channel", channel);
		params.put("outerId", outerId);
		super.update("updateMallFanliStatusAndAmountInfoByTradeIdAndAdsId", params);
	}
	
	@Override
    public Float getMallFanliAmountByUserId(long userId) {
    	// Goes to the SqlMapClientTemplate directly because the result is a Float, not a
    	// MallFanli; the statement id is resolved through getWholeSqlId and a null result is
    	// returned as null.
    	return (Float) super.getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("getMallFanliAmountByUserId"), userId);
    }
	
	@Override
	public int countAllStatusMallFanliListByUserId(long userId) {
		// The Integer result is unboxed to int here, so the statement must yield a value for every
		// user.
		return (Integer) super.getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("countAllStatusMallFanliListByUserId"), userId);
	}
	
	@Override
	public List<MallFanli> getAllStatusMallFanliListByUserId(long userId, int start, int pageSize) {
		Map<String, Object> params = new HashMap<String, Object>(4, 1f);
		params.put("userId", userId);
		params.put("start", start);
		// start and pageSize are passed as given, with no bounds checks in this method.
		params.put("pageSize", pageSize);
		return super.selectList("getAllStatusMallFanliListByUserId", params);
	}

	@Override
	public List<MallFanli> getMallFanliToExportBillList(int statusForExport,
			String batchNoIsNullFlag, int start, int pageSize) {
		Map<String, Object> params = new HashMap<String, Object>(8);
		params.put("statusForExport", statusForExport);
		// batchNoIsNullFlag is handed over as a String for the statement to read, alongside the
		// export status and paging values.
		params.put("batchNoIsNullFlag", batchNoIsNullFlag);
		params.put("start", start);
		params.put("pageSize", pageSize);
		return this.selectList("getMallFanliToExportBillList", params);
	}

	@Override
	public void updateMallBatchNo(long fanliId, int statusForExport, int batchNo) {
		Map<String, Object> params = new HashMap<String, Object>(4, 1f);
		params.put("fanliId", fanliId);
		params.put("statusForExport", statusForExport);
		// Writes batchNo for one rebate id, with statusForExport passed alongside for the
		// statement.
		params.put("batchNo", batchNo);
		this.update("updateMallBatchNo", params);
	}
	
	@Override
	public List<MallFanli> getMallFanliListByUserIdAndTime(long userId,
			Date time) {
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("userId", userId);
		params.put("time", time);
		return this.selectList("getMallFanliListByUserIdAndTime", params);
	}
	
	@Override
	public int getSuccessMallFanliCountByUserId(long userId) {
		Integer count = (Integer)super.getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("getSuccessMallFanliCountByUserId"), userId);
		// A null count becomes 0 rather than failing to unbox.
		return count == null ? 0 : count.intValue();
	}

	@Override
	public int updateDMMallSettlementFanliBytradeId(String tradeId, long adsId, String channel, String outerId) {
		Map<String, Object> params = new HashMap<String, Object>(8);
		params.put("tradeId", tradeId);
		params.put("adsId", adsId);
		params.put("channel", channel);
		params.put("outerId", outerId);
		// Returns the number of rows update reports.
		return super.update("updateDMMallSettlementFanliBytradeId", params);
	}

	@Override
	public Integer advanceMallFanli(long id) {
		return super.update("advanceMallFanli", id);
	}

	@Override
	public int updateFanliUserInfoByFanliId(long fanliId, User user) {
		Map<String, Object> param = new HashMap<String, Object>(8);
		param.put("fanliId", fanliId);
		// user must be non-null, since its id, getTaobaoNick and getAlipay values are read into
		// the map.
		param.put("userId", user.getId());
		param.put("userNick", user.getTaobaoNick());
		param.put("userAlipay", user.getAlipay());
		
		return super.update("updateFanliUserInfoByFanliId", param);
	}

	@Override
	public int countMallFanliForCalcLevel(long userId, Date calcDateEnd) {
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("userId", userId);
		params.put("calcDateEnd", calcDateEnd);
		Integer count = (Integer)super.getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("countMallFanliForCalcLevel"), params);
		// A null count becomes 0, as in getSuccessMallFanliCountByUserId.
		return count == null ? 0 : count.intValue();
	}

	@Override
	@Deprecated
	public void updateJDMallFanliByFanliId(long fanliId, Long status,
			Float realCommission, Float realPayFee, Float fanliAmount,
			Integer fanliPoint) {
		// Forwards every argument unchanged to updateStatusPriceAndCommissionByFanliId.
		updateStatusPriceAndCommissionByFanliId(fanliId, status, realCommission, realPayFee, fanliAmount, fanliPoint);
	}
	
	@Override
	public void updateStatusPriceAndCommissionByFanliId(long fanliId,
			Long status, Float realCommission, Float realPayFee,
			Float fanliAmount, Integer fanliPoint) {
		Map<String, Object> params = new HashMap<String, Object>(8, 1f);
		params.put("fanliId", fanliId);
		params.put("status", status);
		params.put("realCommission", realCommission);
		params.put("realPayFee", realPayFee);
		params.put("fanliAmount", fanliAmount);
		params.put("fanliPoint", fanliPoint);
		super.update("updateStatusPriceAndCommissionByFanliId", params);
		
	}
	
	@Override
	@Deprecated
	public MallFanli getJDMallFanliBytradeId(long tradeId, long adsId, String channel, String outerId) {
		// Converts the numeric trade id to text, so 123456 becomes "123456", because the generic
		// lookup takes tradeId as a String.
		return getMallFanliByTradeIdAndChannelAdsId(String.valueOf(tradeId), adsId, channel, outerId);
	}
	
	@Override
	public MallFanli getMallFanliByTradeIdAndChannelAdsId(String tradeId,
			long adsId, String channel, String outerId) {
		Map<String, Object> params = new HashMap<String, Object>(8);
		params.put("tradeId", tradeId);
		params.put("adsId", adsId);
		params.put("channel", channel);
		params.put("outerId", outerId);
		return super.selectOne("getMallFanliByTradeIdAndChannelAdsId", params);
	}
	
	@Override
	public Float getJDMallFanliAmountByUserIdInOneMonth(long userId) {
		return (Float) super.getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("getJDMallFanliAmountByUserIdInOneMonth"), userId);
	}
	
	@Override
	public Float getTotalJDMallFanliAmountToday() {
		// Runs with no parameter at all.
		return (Float) super.getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("getTotalJDMallFanliAmountToday"));
	}
	
	@Override
	@Deprecated
	public List<MallFanli> getJDCaculatedMallFanli(String channel) {
		// Fixes the ads id at 61 and forwards to the channel-and-ads-id query.
		return getCaculatedMallFanliByChannelAndAdsId(channel, 61L);
	}
	
	@Override
	public List<MallFanli> getCaculatedMallFanliByChannelAndAdsId(String channel,
			long adsId) {
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("channel", channel);
		params.put("adsId", adsId);
		return this.selectList("getCaculatedMallFanliByChannelAndAdsId", params);
	}
	
	@Override
	public int updateJDMallSettlementFanliToBill(String tradeId, long adsId,
			String channel, String outerId) {
		Map<String, Object> params = new HashMap<String, Object>(8);
		params.put("tradeId", tradeId);
		params.put("adsId", adsId);
		params.put("channel", channel);
		params.put("outerId", outerId);
		return super.update("updateJDMallSettlementFanliToBill", params);
	}
	
	@Override
	public int updateCaculatedMallFanliToBill(long fanliId) {
		return super.update("updateCaculatedMallFanliToBill", fanliId);
	}
	
	@Override
	public boolean existMallFanliByUserId(long userId) {
		// Any non-null row counts as existing, and its content is not inspected.
		Object result = super.selectOne("existMallFanliByUserId", userId);
		if (result == null) {
			return false;
		}
		return true;
	}

	@Override
	public void updateMallFanliForReturnAmount(long fanliId, float returnAmount, Float realCommission) {
		Map<String, Object> params = new HashMap<String, Object>(4, 1f);
		params.put("fanliId", fanliId);
		// returnAmount is a primitive float and always set, while realCommission is a boxed Float
		// and may be null.
		params.put("returnAmount", returnAmount);
		params.put("realCommission", realCommission);
		super.update("updateMallFanliForReturnAmount", params);
	}
	
	@Override
	@Deprecated
	public void updateFanliAmountByFanliId(long fanliId, float fanliAmount, int fanliPoint) {
		Map<String, Object> params = new HashMap<String, Object>(4, 1f);
		params.put("fanliId", fanliId);
		params.put("fanliAmount", fanliAmount);
		params.put("fanliPoint", fanliPoint);
		super.update("updateFanliAmountByFanliId", params);
	}

	@Override
	public void updateMallFanliForBillWriteBack(long fanliId,
			String userAlipay, Long status, Date operationDate) {
		Map<String, Object> params = new HashMap<String, Object>(8);
		params.put("fanliId", fanliId);
		params.put("userAlipay", userAlipay);
		params.put("status", status);
		params.put("operationDate", operationDate);
		super.update("updateMallFanliForBillWriteBack", params);
	}

}
