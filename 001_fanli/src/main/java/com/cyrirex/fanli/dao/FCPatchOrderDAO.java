package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.PatchOrder;

import java.util.List;

/**
 * 用户补单信息维护
 */
public interface FCPatchOrderDAO {

    void addPatchOrder(PatchOrder patchOrder);

    /**
     * Filters by both the trade parent id and the user id.
     */
    List<PatchOrder> getPatchOrderByParentId(long tradeParentId, long userId);

    int updatePatchOrderStatusById(long patchOrderId, int status);

    /**
     * patchOrderId is paired with start and size for paging.
     */
    List<PatchOrder> getPatchOrderForPage(long patchOrderId, int start, int size);

    PatchOrder getPatchOrderById(long patchOrderId);

    int countPatchOrderByTradeIdAndStatus(long tradeId, int[] patchOrderStatus);

}
