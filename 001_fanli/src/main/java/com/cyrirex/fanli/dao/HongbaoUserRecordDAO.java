/*
 * Declares storage operations for hongbao user records. It covers insert and update, status
 * changes, a paged list with a per-user count, and existence checks. It also covers lookups by
 * group, trade id, hb id, status and creation time.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.hb.HongbaoUserRecord;

import java.util.Date;
import java.util.List;

public interface HongbaoUserRecordDAO {

    void addHongbaoUserRecord(HongbaoUserRecord hongbaoUserRecord);

    void updateHongbaoUserRecord(HongbaoUserRecord hongbaoUserRecord);

    void updateHongbaoUserRecordStatus(long id, int status);

    /**
     * startIndex is a row offset paired with pageSize; countHongbaoUserRecordByUserId takes the
     * same userId and can supply the total for these pages.
     */
    List<HongbaoUserRecord> getHongbaoUserRecordByPage(int startIndex, int pageSize, long userId);

    int countHongbaoUserRecordByUserId(long userId);

    /**
     * Despite the name, the inputs are user id, group id and an end time; no hb id is passed.
     */
    boolean existHongbaoUserRecordByUserIdGroupIdHbId(long userId, long groupId, Date endTime);

    List<HongbaoUserRecord> getHongbaoRecordByUserIdGroupId(long userId, long groupId);

    boolean existHongbaoRecordByUserIdGroupId(long userId, long groupId);

    /**
     * Status is varargs, so a caller may pass any number of status codes, including none, and they
     * arrive as an int array.
     */
    List<HongbaoUserRecord> getOnlineHongbaoRecordByUserIdAndStatus(long userId, int... status);

    List<HongbaoUserRecord> getHongbaoRecordByUserIdStatusTime(long userId, Date time, int... status);

    int countOnileHongbaoRecordByCreateTime(Date start, Date end);

    List<HongbaoUserRecord> getOnileHongbaoRecordByCreateTime(Date start, Date end, int startIndex, int pageSize);

    List<Long> getHongbaoRecordIdsByIdsAndNotStatus(List<Long> ids, int status);

    HongbaoUserRecord getHongbaoRecordByUserIdTradeId(long userId, long tradeId);

    /**
     * Unlike the varargs lookups, this one takes exactly one status value along with the user and
     * hb ids.
     */
    HongbaoUserRecord getHongbaoRecordByUserIdHbId(long userId, long hbId, int status);

    HongbaoUserRecord getHongbaoUserRecordById(long id);

    HongbaoUserRecord getHongbaoUserRecordByTradeId(long tradeId);

    HongbaoUserRecord getHongbaoUserRecordByUserIdTradeId(long userId, long tradeId);
    
    List<HongbaoUserRecord> getHongbaoRecordByUserIdCreateTime(long userId, Date time);

    List<HongbaoUserRecord> getHongbaoRecordByGroupIdAndSize(long groupId, int size);
    
    /**
     * startId and size let a caller fetch a bounded batch of one status, then pass a later id for
     * the next batch.
     */
    List<HongbaoUserRecord> getHongbaoRecordByStatusAndSize(int status, long startId, int size);
    
    HongbaoUserRecord getHongbaoUserRecordByUserIdGroupIdHbId(long userId, long groupId, long hbId);
}
