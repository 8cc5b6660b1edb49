/*
 * Storage operations on Complain records: lookup by id, a paged fetch from a start id filtered by
 * a status array and ComplainType, a minimum id under the same filters, per-user counts over a day
 * window, and status, suggestion or rejection updates.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.constant.ComplainStatus;
import com.cyrirex.fanli.constant.ComplainType;
import com.cyrirex.fanli.domain.Complain;

import java.util.List;

/**
 * 用户维权信息维护
 */
public interface FCComplainDAO {
    int countSuccessfulComplainForHumanByUserIdAndDays(long userId, int days);

    void updateComplainSystemSuggestionById(long id, String systemSuggestion);

    /**
     * Takes the handler's id with the new status, whereas rejectComplainStatusById takes a reason
     * instead.
     */
    void updateComplainStatusById(long id, ComplainStatus status, long handlerId);

    void rejectComplainStatusById(long id, String rejectReason);

    // 分页递增获取申诉信息
    List<Complain> getComplainByStratIdForPage(long startId, int limit, String[] status, ComplainType complainType);

    // 查找各个状态中最小的申诉ID
    Long getMinComplainIdByStatus(String[] status, ComplainType complainType);

    Complain getComplainById(long id);

    int countSuccessfulComplainByUserIdAndDays(long userId, int days);

}
