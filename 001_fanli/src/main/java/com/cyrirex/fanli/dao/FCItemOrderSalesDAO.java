/*
 * Two id-paged reads of ItemOrderSales, a plain form and a V2 form, that take the same arguments.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.ItemOrderSales;

import java.util.List;

public interface FCItemOrderSalesDAO {

    /**
     * Boxed types allow null arguments.
     */
    List<ItemOrderSales> getItemOrderSalesByCondition(Long id, Integer pageSize);

    List<ItemOrderSales> getItemOrderSalesV2ByCondition(Long id, Integer pageSize);

}
