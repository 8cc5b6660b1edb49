/*
 * Declares counts, lookups, paging and updates for complaint records. Records are addressed by
 * complaint id or user id, or filtered by a status list and a type.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.constant.ComplainStatus;
import com.cyrirex.fanli.constant.ComplainType;
import com.cyrirex.fanli.domain.Complain;

import java.util.List;

public interface FCComplainManager {

    int countSuccessfulComplainForHumanByUserIdAndDays(long userId, int days);

    int countSuccessfulComplainByUserIdAndDays(long userId, int days);

    void updateComplainSystemSuggestionById(long id, String systemSuggestion);

    /**
     * This update takes the operator's user id, while the reject method below takes only a reason
     * string.
     */
    void updateComplainStatusById(long id, ComplainStatus status, long operatorUserId);

    void rejectComplainStatusById(long id, String rejectReason);

    /**
     * Pages forward from fromId instead of by offset. Statuses come as a String array next to the
     * ComplainType enum.
     */
    List<Complain> getComplainByStratIdForPage(long fromId, int pageSize,
            String[] statusList, ComplainType type);

    /**
     * The boxed Long return type allows null, so check it before unboxing.
     */
    Long getMinComplainIdByStatus(String[] statusList, ComplainType type);

    Complain getComplainById(long id);
}
