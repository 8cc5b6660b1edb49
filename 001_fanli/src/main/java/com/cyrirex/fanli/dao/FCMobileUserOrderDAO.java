/*
 * Adds MobileUserOrder rows, looks them up by parent id, and updates status by parent trade id.
 * Per-user lists and counts filter on a status array. The scan paged from a start uses a single
 * status string, and a min-id query takes that same single status.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.MobileUserOrder;

import java.util.List;

public interface FCMobileUserOrderDAO {

    void addMobileUserOrder(MobileUserOrder mobileUserOrder);

    MobileUserOrder getMobileUserOrderbyParentId(long parentId);

    List<MobileUserOrder> getMobileUserOrderByUserIdAndStatus(long userId, String[] status);

    int updateStatusByParentTradeId(long parentTradeId, String status);

    int countMobileUserOrderByUserIdStatus(long userId, String[] status);

    List<MobileUserOrder> getMobileUserOrderByStatusForPage(long start, int limit, String status);

    long getMobileUserOrderMinIdByStatus(String status);

    List<MobileUserOrder> getMobileUserOrderByUserIdStatusForPage(long userId, String[] status, int offset, int limit);

    Integer deleteInvalidUserOrderByUserId(long userId);


}
