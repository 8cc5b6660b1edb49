/*
 * Reads MmsItemOrderDetail rows by order number and status, scans them from a start id up to a
 * critical time, and pairs a delete-before-id with a transfer-to-history of a list.
 * getItemByYesterdaySaleCount returns item ids using an offset, a size and price bounds.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.MmsItemOrderDetail;

import java.util.Date;
import java.util.List;

public interface FCItemOrderDetailDAO {

    List<MmsItemOrderDetail> getItemOrderDetailListByOrderNo(String orderNo);

    List<MmsItemOrderDetail> getItemOrderDetailListByOrderNoAndStatus(String orderNo, String status);

    List<MmsItemOrderDetail> queryItemOrderDetailList(Long startId, Integer pageSize, Date criticalTime);

    void deleteItemOrderDetailBeforeIndex(Long maxMmsItemOrderDetailListId);

    void transferItemOrderDetail2History(List<MmsItemOrderDetail> newItemOrderDetailList);

    List<Long> getItemByYesterdaySaleCount(int start, int size, int priceUp, int priceDown);

    List<MmsItemOrderDetail> getItemOrderDetailV2ListByOrderNo(String orderNo);

}
