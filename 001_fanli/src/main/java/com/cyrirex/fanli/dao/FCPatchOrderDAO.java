/*
 * Adds PatchOrder rows, looks them up by id, and updates their status. It scans by status from a
 * start id and counts by trade id over a status array.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.PatchOrder;

import java.util.List;

/**
 * 用户补单信息维护
 */
public interface FCPatchOrderDAO {

    void addPatchOrder(PatchOrder patchOrder);

    /**
     * Filters by both the parent id and the item id.
     */
    List<PatchOrder> getPatchOrderByParentId(long parentId, long itemId);

    int updatePatchOrderStatusById(long patchOrderId, int status);

    List<PatchOrder> getPatchOrderForPage(long startId, int status, int size);

    PatchOrder getPatchOrderById(long patchOrderId);

    int countPatchOrderByTradeIdAndStatus(long tradeId, int[] patchOrderStatus);

}
