/*
 * Settlement reads of MmsItemOrderDetail and ItemOrderDetailSimple rows: by order number and item
 * id, by pages from a start id, and between two ids. It repeats the archive pair of
 * FCItemOrderDetailDAO, deleting before an id and transferring a list to history.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.model.ItemOrderDetailSimple;

import java.util.Date;
import java.util.List;

public interface FCItemOrderDetailSettleDAO {
    List<MmsItemOrderDetail> getItemOrderDetailSettleListByOrderNo(String orderNo);

    List<ItemOrderDetailSimple> getItemOrderDetailSettleListByPage(long startId, Date payTimeStart, Date payTimeEnd, int pageNum);

    List<ItemOrderDetailSimple> getItemOrderDetailSettleListBetweenId(long startId, long endId, int pageNum);

    List<MmsItemOrderDetail> getItemOrderDetailSettleListByOrderNoAndItemId(String orderNo, long itemId);

    List<MmsItemOrderDetail> queryItemOrderDetailSettleList(Long startId, Integer pageSize, Date criticalTime);

    void deleteItemOrderDetailSettleBeforeIndex(Long maxMmsItemOrderDetailListId);

    void transferItemOrderDetailSettle2History(List<MmsItemOrderDetail> newItemOrderDetailList);

    List<MmsItemOrderDetail> getMmsItemOrderDetailSettleListByIdAndPayTimeForPage(long startId, Date startTime,
            Date endtime, int limit);

    /**
     * Returns a boxed Long start id for a pay time; unboxing it without a null check can throw.
     */
    Long getMmsItemOrderDetailSettleStartIdByPayTime(Date paytime);

}
