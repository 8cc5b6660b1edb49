/*
 * Derives trade ids for the real-time order details of one parent order. The constructor sorts the
 * given list in place by id. getTradeId then turns a detail's position in that order into an
 * offset on the parent order number.
 */
package com.cyrirex.fanli.utils;

import com.cyrirex.fanli.domain.MmsItemOrderDetail;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * 实时订单订单生成交易的助手类
 *
 */
public class OrderDetailTradeHelper {

    // 实时订单列表
    private List<MmsItemOrderDetail> orderDetailList;

    public OrderDetailTradeHelper(List<MmsItemOrderDetail> orderDetailList) {
        // Null or empty lists are rejected, so getTradeId always has entries to search.
        if (CollectionUtils.isEmpty(orderDetailList)) {
            throw new IllegalArgumentException("实时订单列表不能为空");
        }

        this.orderDetailList = orderDetailList;

        // 对列表根据id进行排序
        sort();
    }

    private void sort() {
        Collections.sort(orderDetailList, new Comparator<MmsItemOrderDetail>() {

            @Override
            public int compare(MmsItemOrderDetail o1, MmsItemOrderDetail o2) {
                if (!o1.getOrderNo().equals(o2.getOrderNo())) {
                    // Mixed parent orders are caught only when the sort compares two details, so a
                    // one-element list is never checked.
                    throw new IllegalStateException("当前实时订单列表的父订单不一致");
                }
                return Long.valueOf(o1.getId()).compareTo(o2.getId());
            }
        });
    }

    /**
     * 获取实时订单对应的tradeId
     *
     * @param itemOrderDetail 实时订单
     * @return 返回tradeId
     * @throws IllegalArgumentException
     */
    public long getTradeId(MmsItemOrderDetail itemOrderDetail) {
        int size = orderDetailList.size();
        for (int i = 0; i < size; i++) {
            if (orderDetailList.get(i).equals(itemOrderDetail)) {
                if (ObjectUtils.equals(orderDetailList.get(i).getPayTime(), itemOrderDetail.getPayTime())) {
                    // Returns orderNo plus index times 10000, e.g. orderNo 500 at sorted index 2
                    // gives 20500. A match needs both equals and the same payTime.
                    return Long.valueOf(itemOrderDetail.getOrderNo()) + i * 10000;
                }
            }
        }

        throw new IllegalArgumentException("传入的实时订单不在当前实时订单列表中");
    }

}
