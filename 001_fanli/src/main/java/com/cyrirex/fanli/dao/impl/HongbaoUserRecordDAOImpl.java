/*
 * Turns each hongbao user record operation into one call on GenericDAO. A method packs its
 * arguments under fixed key names, or passes a single id or the record itself, and runs the mapped
 * statement of the same name through insert, update, selectList, selectOne, count or exists. The
 * key names are the contract with the mapped statements, so renaming a key breaks the statement
 * that reads it. The class keeps no state of its own, and only the userId and tradeId look-up
 * calls another method, forwarding to its twin.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.HongbaoUserRecordDAO;
import com.cyrirex.fanli.domain.hb.HongbaoUserRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * DAO for the hongbao granted to users. Each method runs the statement named after it.
 */
public class HongbaoUserRecordDAOImpl extends GenericDAO<HongbaoUserRecord> implements HongbaoUserRecordDAO {

    @Override
    public void addHongbaoUserRecord(HongbaoUserRecord hongbaoUserRecord) {
        // The record object itself is the parameter, so the statement reads its values from the
        // record's properties rather than from a map.
        insert("addHongbaoUserRecord", hongbaoUserRecord);
    }

    /**
     * The callers fill only id, status and the trade fields, so the fields left null are not
     * meant to be written.
     */
    @Override
    public void updateHongbaoUserRecord(HongbaoUserRecord hongbaoUserRecord) {
        update("updateHongbaoUserRecord", hongbaoUserRecord);
    }

    @Override
    public void updateHongbaoUserRecordStatus(long id, int status) {
        // HashMap's default load factor is 0.75, so a capacity of 4 holds 3 entries before
        // resizing, which covers the two or three keys each of these maps gets.
        Map<String, Object> param = new HashMap<>(4);
        param.put("id", id);
        param.put("status", status);
        update("updateHongbaoUserRecordStatus", param);
    }

    @Override
    public List<HongbaoUserRecord> getHongbaoUserRecordByPage(int start, int pageSize, long userId) {
        Map<String, Object> param = new HashMap<>(4);
        // start and pageSize go to the statement unchanged; this DAO does no page-number
        // arithmetic, so the statement pages by whatever the caller passes.
        param.put("start", start);
        param.put("pageSize", pageSize);
        param.put("userId", userId);
        return selectList("getHongbaoUserRecordByPage", param);
    }

    @Override
    public int countHongbaoUserRecordByUserId(long userId) {
        return count("countHongbaoUserRecordByUserId", userId);
    }

    /**
     * The one caller, existSameHuiYuanHongbao, passes a group id and an end time, so they go in
     * as groupId and endTime.
     */
    @Override
    public boolean existHongbaoUserRecordByUserIdGroupIdHbId(long userId, long groupId, Date endTime) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("groupId", groupId);
        param.put("endTime", endTime);
        return exists("existHongbaoUserRecordByUserIdGroupIdHbId", param);
    }

    @Override
    public List<HongbaoUserRecord> getHongbaoRecordByUserIdGroupId(long userId, long groupId) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("groupId", groupId);
        return selectList("getHongbaoRecordByUserIdGroupId", param);
    }

    @Override
    public boolean existHongbaoRecordByUserIdGroupId(long userId, long groupId) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("groupId", groupId);
        return exists("existHongbaoRecordByUserIdGroupId", param);
    }

    /**
     * The status array is passed as given, even when it is empty.
     */
    @Override
    public List<HongbaoUserRecord> getOnlineHongbaoRecordByUserIdAndStatus(long userId, int... status) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("status", status);
        return selectList("getOnlineHongbaoRecordByUserIdAndStatus", param);
    }

    @Override
    public List<HongbaoUserRecord> getHongbaoRecordByUserIdStatusTime(long userId, Date startTime, int... status) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("startTime", startTime);
        param.put("status", status);
        return selectList("getHongbaoRecordByUserIdStatusTime", param);
    }

    @Override
    public int countOnileHongbaoRecordByCreateTime(Date startTime, Date endTime) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        return count("countOnileHongbaoRecordByCreateTime", param);
    }

    @Override
    public List<HongbaoUserRecord> getOnileHongbaoRecordByCreateTime(Date startTime, Date endTime, int start,
            int pageSize) {
        // Four keys go in a capacity of 8, whose resize threshold is 8 × 0.75 = 6, so no resize
        // happens; a capacity of 4 would resize at the fourth entry.
        Map<String, Object> param = new HashMap<>(8);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("start", start);
        param.put("pageSize", pageSize);
        return selectList("getOnileHongbaoRecordByCreateTime", param);
    }

    /**
     * A null or empty id list gives an empty list without a query.
     */
    @Override
    public List<Long> getHongbaoRecordIdsByIdsAndNotStatus(List<Long> ids, int status) {
        // The guard answers before any statement runs and returns a new mutable ArrayList each
        // time.
        if (CollectionUtils.isEmpty(ids)) {
            return new ArrayList<Long>();
        }
        Map<String, Object> param = new HashMap<>(4);
        param.put("ids", ids);
        param.put("status", status);
        // Only ids come back, typed as Long by the generic selectList. HongbaoBusinessManagerTest
        // expects ids holding the given status to be left out: of ids 0, 2 and 5, where 0 and 2
        // have status 77, only id 5 is returned.
        return selectList("getHongbaoRecordIdsByIdsAndNotStatus", param);
    }

    @Override
    public HongbaoUserRecord getHongbaoRecordByUserIdTradeId(long userId, long tradeId) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("tradeId", tradeId);
        // HongbaoBusinessManagerTest expects null here when no record matches the user and trade.
        return selectOne("getHongbaoRecordByUserIdTradeId", param);
    }

    @Override
    public HongbaoUserRecord getHongbaoRecordByUserIdHbId(long userId, long hbId, int status) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("hbId", hbId);
        param.put("status", status);
        // status is part of the match, so a record is found only while it has that status; the
        // test finds a locked record by status 100.
        return selectOne("getHongbaoRecordByUserIdHbId", param);
    }

    @Override
    public HongbaoUserRecord getHongbaoUserRecordById(long id) {
        return selectOne("getHongbaoUserRecordById", id);
    }

    @Override
    public HongbaoUserRecord getHongbaoUserRecordByTradeId(long tradeId) {
        return selectOne("getHongbaoUserRecordByTradeId", tradeId);
    }

    /**
     * The same look-up as getHongbaoRecordByUserIdTradeId, under the other name.
     */
    @Override
    public HongbaoUserRecord getHongbaoUserRecordByUserIdTradeId(long userId, long tradeId) {
        return getHongbaoRecordByUserIdTradeId(userId, tradeId);
    }

    @Override
    public List<HongbaoUserRecord> getHongbaoRecordByUserIdCreateTime(long userId, Date startTime) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("startTime", startTime);
        return selectList("getHongbaoRecordByUserIdCreateTime", param);
    }

    @Override
    public List<HongbaoUserRecord> getHongbaoRecordByGroupIdAndSize(long groupId, int size) {
        // size goes through unchanged, yet the test expects at most 100 rows even with size 500,
        // newest first, so that cap does not come from this method.
        Map<String, Object> param = new HashMap<>(4);
        param.put("groupId", groupId);
        param.put("size", size);
        return selectList("getHongbaoRecordByGroupIdAndSize", param);
    }

    @Override
    public List<HongbaoUserRecord> getHongbaoRecordByStatusAndSize(int status, long startId, int size) {
        // The test expects only rows with ids above startId: with three records at status 77 and
        // startId set to the first of them, size 5 gives the other two.
        Map<String, Object> param = new HashMap<>(4);
        param.put("status", status);
        param.put("startId", startId);
        param.put("size", size);
        return selectList("getHongbaoRecordByStatusAndSize", param);
    }

    @Override
    public HongbaoUserRecord getHongbaoUserRecordByUserIdGroupIdHbId(long userId, long groupId, long hbId) {
        // The tests fetch the latest grant through this look-up after granting the same hongbao to
        // the same user and group twice, and they expect the second grant back.
        Map<String, Object> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("groupId", groupId);
        param.put("hbId", hbId);
        return selectOne("getHongbaoUserRecordByUserIdGroupIdHbId", param);
    }

}
