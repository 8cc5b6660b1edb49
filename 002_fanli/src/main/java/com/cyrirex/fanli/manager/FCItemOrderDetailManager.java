/*
 * Declares reads of item order details and sales by order number, item, pay and settle times, or
 * forward from an id. Order numbers are Strings in most methods, but a long in
 * getItemOrderDetailSuccessListByOrderNo.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.ItemOrderSales;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.model.ItemOrderDetailSimple;

import java.util.Date;
import java.util.List;

public interface FCItemOrderDetailManager {

    List<MmsItemOrderDetail> getItemOrderDetailListByOrderNo(String taobaoNo);

    /**
     * 条件订单表中取出最差昨日销量
     * @param top
     * @param priceUp
     * @param priceDown
     * @return
     */
    List<Long> getItemByYesterdaySaleCount(int top, int priceUp, int priceDown);

    List<MmsItemOrderDetail> getItemOrderDetailSuccessListByOrderNo(long orderNo, Date paidTime);

    /**
     * Pages forward from lastId, with pageSize before paidTime.
     */
    List<ItemOrderDetailSimple> getItemOrderDetailSuccessListByPage(long lastId, int pageSize, Date paidTime);

    List<MmsItemOrderDetail> getItemOrderDetailSettleListByOrderNo(String orderNo);

    /**
     * Here the size argument, length, comes last, after both dates, unlike the success-list page
     * above.
     */
    List<ItemOrderDetailSimple> getItemOrderDetailSettleListByPage(
            long lastId, Date paidTime, Date settleTime, int length);

    /**
     * Bounded by a minId to maxId range instead of a single start id.
     */
    List<ItemOrderDetailSimple> getItemOrderDetailSettleListBetweenId(long minId, long maxId, int maxLength);

    /**
     * Boxed Long and Integer parameters let null be passed. The V2 method below has the same
     * shape.
     */
    List<ItemOrderSales> getItemOrderSalesByCondition(Long startId, Integer pageSize);

    List<ItemOrderSales> getItemOrderSalesV2ByCondition(Long startId, Integer pageSize);

    List<MmsItemOrderDetail> getItemOrderDetailSettleListByOrderNoAndItemId(String orderNo, long itemId);

    List<MmsItemOrderDetail> getMmsItemOrderDetailSettleListByIdAndPayTimeForPage(
            long lastId, Date startPayTime, Date endPayTime, int length);

    /**
     * The boxed Long return type allows null, so check it before unboxing.
     */
    Long getMmsItemOrderDetailSettleStartIdByPayTime(Date startPayTime);

    List<MmsItemOrderDetail> getItemOrderDetailSettleV2ByOrderNO(String orderNo);


}
