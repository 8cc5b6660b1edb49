/*
 * An id-paged OrderTrack read by status and a batch delete by track ids.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.OrderTrack;

import java.util.List;

public interface FCOrderTrackDAO {

	List<OrderTrack> getOrderTrackListByPage(long startId, int pageSize, int status);

	void batchDeleteOrderTrack(List<Long> trackIds);

}
