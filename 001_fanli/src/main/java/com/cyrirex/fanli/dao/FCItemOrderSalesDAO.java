package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.ItemOrderSales;

import java.util.List;

public interface FCItemOrderSalesDAO {

    /**
     * Boxed types allow null arguments; the V2 query filters by itemId instead of mmsItemId.
     */
    List<ItemOrderSales> getItemOrderSalesByCondition(Long mmsItemId, Integer orderStatus);

    List<ItemOrderSales> getItemOrderSalesV2ByCondition(Long itemId, Integer orderStatus);

}
