/*
 * Declares forward paging of order tracks by start id and status, and batch deletion of a list.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.OrderTrack;

import java.util.List;

public interface FCOrderTrackManager {

    List<OrderTrack> getOrderTrackListByPage(long startId, int pageSize, int status);

    void batchDeleteOrderTrack(List<OrderTrack> list);
}
