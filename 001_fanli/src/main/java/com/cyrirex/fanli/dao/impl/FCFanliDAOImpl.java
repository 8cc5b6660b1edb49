/*
 * Implements fanli persistence over GenericDAO: each method builds a parameter map or passes one
 * scalar, then calls a named SQL statement for a list, count, existence check, update, insert or
 * delete. The user-facing list and count pairs pass the same tradeTime bound from
 * Tf8DateUtils.getAfterOrBeforeDayDate(-90), so a page and its total receive identical bounds.
 * Status filters go into the map only when a non-empty array is given. Methods returning scalars
 * or non-Fanli rows query the SQL map template directly and return its result cast or raw.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCFanliDAO;
import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.model.FanliUserSimple;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCFanliDAOImpl extends GenericDAO<Fanli> implements FCFanliDAO {
    @Override
    public List<Fanli> getFanliListByUserId(int start, int pageSize, long userId, int[] status) {
        Map<String, Object> params = new HashMap<String, Object>(8);
        params.put("start", start);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        params.put("tradeTime", Tf8DateUtils.getAfterOrBeforeDayDate(-90));
        // A null or empty status array leaves the status key out of the map, so the statement gets
        // no status entry rather than an empty array. countFanliByUserId applies the same rule, so
        // its total matches this page.
        if (status != null && status.length > 0) {
            params.put("status", status);
        }
        return super.selectList("getFanliListByUserId", params);
    }

    @Override
    public int countFanliByUserId(long userId, int[] status) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        if (status != null && status.length > 0) {
            params.put("status", status);
        }
        params.put("tradeTime", Tf8DateUtils.getAfterOrBeforeDayDate(-90));
        return super.count("countFanliByUserId", params);
    }

    @Override
    public List<Fanli> getHisFanliListByUserId(int start, int pageSize, long userId) {
        Map<String, Object> params = new HashMap<String, Object>(8);
        // The history list and countHisFanliByUserId pass the same tradeTime bound, which keeps
        // the history page and its total consistent.
        params.put("tradeTime", Tf8DateUtils.getAfterOrBeforeDayDate(-90));
        params.put("start", start);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        return super.selectList("getHisFanliListByUserId", params);
    }

    @Override
    public int countHisFanliByUserId(long userId) {
        Map<String, Object> params = new HashMap<String, Object>(8);
        params.put("tradeTime", Tf8DateUtils.getAfterOrBeforeDayDate(-90));
        params.put("userId", userId);
        return super.count("countHisFanliByUserId", params);
    }

    /**
     * Arguments come as userId, then tradeId, then itemId, which differs from the order in the
     * method name. Swapping the first two longs still compiles, so callers must follow the
     * parameter order; the single-row lookup below uses the same order.
     */
    @Override
    public int countFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("tradeId", tradeId);
        params.put("userId", userId);
        params.put("itemId", itemId);
        return super.count("countFanliByTradeIdUserIdAndItemId", params);

    }

    @Override
    public Fanli getFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("tradeId", tradeId);
        params.put("userId", userId);
        params.put("itemId", itemId);
        return super.selectOne("getFanliByTradeIdUserIdAndItemId", params);
    }

    @Override
    public Fanli getFanliByUserIdAndFanliId(long userId, long fanliId) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("fanliId", fanliId);
        params.put("userId", userId);
        return super.selectOne("getFanliByUserIdAndFanliId", params);
    }

    /**
     * startId and pageSize bound one batch, while status and matchType are single values, not
     * arrays.
     */
    @Override
    public List<Fanli> getFanliByStatusAndMatchType(long startId, int pageSize, int status, int matchType) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("startId", startId);
        params.put("pageSize", pageSize);
        params.put("status", status);
        params.put("matchType", matchType);
        return super.selectList("getFanliByStatusAndMatchType", params);
    }

    @Override
    public void updateFanliAmountById(Fanli fanli) {
        super.update("updateFanliAmountById", fanli);
    }

    @Override
    public boolean existFanliByUserId(long userId) {
        return this.exists("existFanliByUserId", userId);
    }

    @Override
    public boolean isFirstFanliByFanliIdUserId(long fanliId, long userId) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("fanliId", fanliId);
        params.put("userId", userId);
        // Negates the existence check: returns true when the statement finds no matching row for
        // this fanli id and user, and false when it finds one.
        return !this.exists("isFirstFanliByFanliIdUserId", params);
    }

    @Override
    public Fanli getFanliByTradeId(long tradeId) {
        return this.selectOne("getFanliByTradeId", tradeId);
    }

    @Override
    public boolean existFanliByUserIdAndStatus(long userId, int status) {
        Map<String, Object> param = new HashMap<String, Object>(8);
        param.put("userId", userId);
        param.put("status", status);
        // The bound here comes from getAfterOrBeforeDay(-90), a different helper from the
        // getAfterOrBeforeDayDate calls elsewhere in this class, so this tradeTime value may
        // differ in type or form from theirs.
        param.put("tradeTime", Tf8DateUtils.getAfterOrBeforeDay(-90));
        return this.exists("existFanliByUserIdAndStatus", param);
    }

    @Override
    public long getMinFanliIdByFanliTme(Date date) {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared.
        // Formatting to yyyy-MM-dd drops the time of day, so 00:01 and 23:59 of the same day
        // produce the same string.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        // The Long result is unboxed into the primitive return type, so a null result from the
        // statement throws NullPointerException.
        return (Long) this.getSqlMapClientTemplate().queryForObject(getWholeSqlId("getMinFanliIdByFanliTme"),
                        s.format(date));
    }

    @Override
    public List<FanliUserSimple> getFanliUserSimpleByFanliId(long id, int limit) {
        Map<String, Object> param = new HashMap<String, Object>(4);
        param.put("id", id);
        param.put("limit", limit);
        // Rows here are FanliUserSimple rather than Fanli, so the list comes straight from the
        // template as a raw list with id and limit as parameters.
        return this.getSqlMapClientTemplate().queryForList(getWholeSqlId("getFanliUserSimpleByFanliId"), param);
    }

    @Override
    public int countFanliByParentId(long parentId) {
        return super.count("countFanliByParentId", parentId);
    }

    @Override
    public List<Fanli> getAllStatusFanliListByUserId(long userId) {
        Map<String, Object> param = new HashMap<String, Object>(4);
        param.put("userId", userId);
        // This query bounds by a tradeCreateTime key, not the tradeTime key the other user queries
        // use, though it uses the same -90 helper.
        param.put("tradeCreateTime", Tf8DateUtils.getAfterOrBeforeDayDate(-90));
        return selectList("getAllStatusFanliListByUserId", param);
    }

    @Override
    public Fanli getLastFanliByUserId(long userId) {
        return selectOne("getLastFanliByUserId", userId);
    }

    @Override
    public List<Fanli> getFanliByParentIdAndItemId(long parentId, long itemId) {
        Map<String, Object> param = new HashMap<String, Object>(4);
        param.put("parentId", parentId);
        param.put("itemId", itemId);
        return selectList("getFanliByParentIdAndItemId", param);
    }

    @Override
    public List<Long> getTradeIdByParentId(long parentId) {
        // Returns trade ids as a raw list from the template, with parentId passed as the sole
        // parameter.
        return this.getSqlMapClientTemplate().queryForList(getWholeSqlId("getTradeIdByParentId"), parentId);
    }

    @Override
    public List<Fanli> getFanliByIdAndTradeTimeForPage(long fanliId, Date tradeTime, long[] status, int size) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("fanliId", fanliId);
        param.put("tradeTime", tradeTime);
        // The status array goes in unchecked, unlike in getFanliListByUserId, so a null or empty
        // array reaches the statement as it is.
        param.put("status", status);
        param.put("size", size);
        return selectList("getFanliByIdAndTradeTimeForPage", param);
    }

    @Override
    public void deleteFanliById(long fanliId) {
        this.delete("deleteFanliById", fanliId);
    }

    @Override
    public List<Fanli> getFanliByParentId(long parentId) {
        return selectList("getFanliByParentId", parentId);
    }

    @Override
    public void addFanli(Fanli fanli) {
        // The insert uses the statement id FCaddFanli, which carries an FC prefix unlike the
        // method name.
        this.insert("FCaddFanli", fanli);
    }
}
