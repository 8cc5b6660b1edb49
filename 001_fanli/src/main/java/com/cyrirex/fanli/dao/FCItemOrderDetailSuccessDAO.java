/*
 * An id-paged read of ItemOrderDetailSimple rows from a pay time, plus a lookup that takes the
 * order number as long, not String.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.model.ItemOrderDetailSimple;

import java.util.Date;
import java.util.List;

public interface FCItemOrderDetailSuccessDAO {

    List<ItemOrderDetailSimple> getItemOrderDetailSuccessListForPage(long startId, int limit, Date payTime);
    
    List<MmsItemOrderDetail> getItemOrderDetailSuccessListByOrderNo(long orderNo, Date endTime);

}
