package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.model.ItemOrderDetailSimple;

import java.util.Date;
import java.util.List;

public interface FCItemOrderDetailSuccessDAO {

    List<ItemOrderDetailSimple> getItemOrderDetailSuccessListForPage(long startId, int limit, Date payTime);
    
    /**
     * Despite ByOrderNo in the name, it filters by userId and time.
     */
    List<MmsItemOrderDetail> getItemOrderDetailSuccessListByOrderNo(long userId, Date time);

}
