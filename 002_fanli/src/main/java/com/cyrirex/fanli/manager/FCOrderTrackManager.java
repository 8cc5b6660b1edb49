package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.OrderTrack;

import java.util.List;

public interface FCOrderTrackManager {

    /**
     * Takes both a startId and a start offset, plus pageSize.
     */
    List<OrderTrack> getOrderTrackListByPage(long startId, int start, int pageSize);

    void batchDeleteOrderTrack(List<OrderTrack> list);
}
