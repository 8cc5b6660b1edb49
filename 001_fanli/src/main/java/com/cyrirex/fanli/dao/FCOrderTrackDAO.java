package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.OrderTrack;

import java.util.List;

public interface FCOrderTrackDAO {

	/**
	 * Takes both a last id and a start offset along with limit.
	 */
	List<OrderTrack> getOrderTrackListByPage(long lastOrderTrackId, int start, int limit);

	void batchDeleteOrderTrack(List<Long> trackIds);

}
