/*
 * Declares adding, reading, paging, counting and status updates of patch orders.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.PatchOrder;

import java.util.List;

public interface FCPatchOrderManager {

    void addPatchOrder(PatchOrder po);

    /**
     * Named ByParentId, but it also takes itemId.
     */
    List<PatchOrder> getPatchOrderByParentId(long parentId, long itemId);

    int updatePatchOrderStatusById(long id, int status);

    List<PatchOrder> getPatchOrderForPage(long startId, int status, int pageSize);

    PatchOrder getPatchOrderById(long id);

    /**
     * Status is an int array here, unlike the single int of the paging method.
     */
    int countPatchOrderByTradeIdAndStatus(long tradeId, int[] status);
}
