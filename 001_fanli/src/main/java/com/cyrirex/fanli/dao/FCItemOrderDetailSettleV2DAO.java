/*
 * A single lookup of MmsItemOrderDetail rows by order number.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.MmsItemOrderDetail;

import java.util.List;

public interface FCItemOrderDetailSettleV2DAO {

    List<MmsItemOrderDetail> getItemOrderDetailV2ListByOrderNo(String orderNo);
}
