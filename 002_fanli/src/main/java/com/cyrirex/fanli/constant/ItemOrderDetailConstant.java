/*
 * Holds the Chinese order-status texts for paid, invalid, success and settled as shared constants.
 */
package com.cyrirex.fanli.constant;

public class ItemOrderDetailConstant {

    /** 订单的状态 */
    public static final String PAID                  = "订单付款";
    public static final String INVALID               = "订单失效";
    public static final String SUCCESS               = "订单成功";
    public static final String SETTLE                = "订单结算";

}
