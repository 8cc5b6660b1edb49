/*
 * Declares granting Hongbao to users and reading groups, Hongbao and per-user records, plus record
 * status changes and time-bounded queries. Grants come in id and object forms, either for one
 * Hongbao or for a group alone. All four grant methods declare IllegalArgumentException and
 * HongbaoNotFoundException. Record status is an int, passed singly or as int varargs.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;
import com.cyrirex.fanli.domain.hb.HongbaoUserRecord;
import com.cyrirex.fanli.exception.HongbaoNotFoundException;
import com.cyrirex.fanli.query.HbGrantParam;

import java.util.Date;
import java.util.List;

public interface FCHongbaoBusinessManager {

    /**
     * These are fixed group ids. Interface fields are implicitly public static final, so the
     * written modifiers add nothing and the values are inlined into compiled callers.
     */
    public static final long LEVEL_4_GROUP_ID = 285L;
    public static final long LEVEL_5_GROUP_ID = 287L;
    public static final long JIFEN_GROUP_ID = 303L;

    /**
     * IllegalArgumentException is unchecked, so listing it here only documents it for callers.
     */
    void normalGrantHongbao(long userId, long groupId, long hongbaoId, HbGrantParam param) throws IllegalArgumentException, HongbaoNotFoundException;

    /**
     * Object form of the grant above: it takes a loaded HongbaoGroup and Hongbao instead of their
     * ids.
     */
    void normalGrantHongbao(long userId, HongbaoGroup group, Hongbao hongbao, HbGrantParam param) throws IllegalArgumentException, HongbaoNotFoundException;

    /**
     * Takes a group but no Hongbao id. The next method is the object form of the same call.
     */
    void normalGrantHongbaoByGroup(long userId, long groupId, HbGrantParam param) throws IllegalArgumentException, HongbaoNotFoundException;

    void normalGrantHongbaoByGroup(long userId, HongbaoGroup group, HbGrantParam param) throws IllegalArgumentException, HongbaoNotFoundException;

    // **************************************领取红包 end*******************************************

    // ***************************************查询*************************************************

    HongbaoGroup getJifenGroup();

    HongbaoGroup getLevel4Group();
    
    HongbaoGroup getLevel5Group();

    HongbaoGroup getGroupById(long groupId);

    /**
     * The group is found by a String promoCode; the next method takes a String channel instead.
     */
    HongbaoGroup getKlHongbaoGroup(String promoCode);

    HongbaoGroup getOnlineGroupByChannel(String channel);

    List<Hongbao> getJifenHongbao();

    List<Hongbao> getHongbaoByGroupId(long groupId);

    /**
     * Two ints, start then pageSize, precede userId. Keep this order when calling.
     */
    List<HongbaoUserRecord> getHongbaoRecordByPage(int start, int pageSize, long userId);

    /**
     * Count over the same userId that getHongbaoRecordByPage pages through.
     */
    int countHongbaoRecordByUserId(long userId);

    /**
     * Checks for a record matching this user, group and end Date.
     */
    boolean existSameHuiYuanHongbao(long userId, long groupId, Date endTime);

    List<HongbaoUserRecord> getHongbaoRecordByUserIdGroupId(long userId, long groupId);

    boolean existHongbaoRecordByUserIdGroupId(long userId, long groupId);

    HongbaoUserRecord getHongbaoRecordById(long id);

    HongbaoUserRecord getHongbaoRecordByUserIdTradeId(long userId, long tradeId);

    /**
     * The name says HbId but the parameter is jifenHongbaoId. Status is a single int here, not
     * varargs.
     */
    HongbaoUserRecord getHongbaoRecordByUserIdHbId(long userId, long jifenHongbaoId, int status);

    /**
     * status is int varargs, so callers may pass several values, an array, or none; with none, an
     * empty array arrives.
     */
    List<HongbaoUserRecord> getOnlineHongbaoRecordByUserIdAndStatus(long userId, int... status);

    /**
     * The varargs status must stay the last parameter. startTime is the only time bound.
     */
    List<HongbaoUserRecord> getHongbaoRecordByUserIdStatusTime(long userId, Date startTime, int... status);

    /**
     * Takes a list of record ids and one status to exclude, and returns ids as boxed Long values.
     */
    List<Long> getHongbaoRecordIdsByIdsAndNotStatus(List<Long> recordIds, int status);

    /**
     * id, tradeId and itemId are all long, so argument order is not checked by type.
     */
    void updateHongbaoRecordLockedStatus(long id, long tradeId, long itemId);

    void updateHongbaoRecordStatus(long id, int status);

    void resetHongbaoRecord(long id);
    // **************************************查询结束*************************************************


    // ***************************************统计*************************************************

    List<HongbaoUserRecord> getOnileHongbaoRecordByCreateTime(Date startTime, Date endTime, int start, int size);

    List<HongbaoUserRecord> getHongbaoRecordByUserIdCreateTime(long userId, Date startTime);

    /**
     * Count over the same startTime and endTime that getOnileHongbaoRecordByCreateTime pages with
     * start and size.
     */
    int countOnileHongbaoRecordByCreateTime(Date startTime, Date endTime);

    List<HongbaoUserRecord> getHongbaoRecordByGroupIdAndSize(long groupId, int size);


    /**
     * status comes before minId here, unlike the start-id-first order of paging methods in other
     * managers.
     */
    List<HongbaoUserRecord> getHongbaoRecordByStatusAndSize(int status, long minId, int size);


    // ***************************************统计end*************************************************

    HongbaoUserRecord getHongbaoUserRecordByUserIdGroupIdHbId(long userId,
            long groupId, long hongbaoId);
}
