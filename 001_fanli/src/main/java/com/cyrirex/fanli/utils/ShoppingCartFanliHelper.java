/*
 * Answers questions about the fanli records of one shopping cart, all of which must share a parent
 * trade id. A null or empty list marks the helper empty. Each contains query then returns false
 * without touching the list.
 */
package com.cyrirex.fanli.utils;

import com.cyrirex.fanli.domain.Fanli;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 购物车返利助手
 *
 */
public class ShoppingCartFanliHelper {

    // 返利列表
    private List<Fanli> fanliList;
    /**
     * Set only for a null or empty list, in which case fanliList stays null. Each query checks
     * this flag first.
     */
    private boolean empty;

    public ShoppingCartFanliHelper(List<Fanli> fanliList) {
        if (CollectionUtils.isNotEmpty(fanliList)) {
            Long parentTradeId = fanliList.get(0).getParentTradeId();
            for (Fanli fanli : fanliList) {
                // Each record is compared with equals against the first record's parent id, e.g.
                // ids 8, 8, 9 reject the list at the third record.
                if (!parentTradeId.equals(fanli.getParentTradeId())) {
                    throw new IllegalArgumentException("返利列表的父订单号必须相同");
                }
            }
            this.fanliList = fanliList;
        } else {
            empty = true;
        }
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * 是否包含了非制定匹配类型的返利
     * @param matchType 匹配类型
     * @return true 包含; false不包含
     */
    public boolean containsExcludMatchType(long matchType) {
        if (!isEmpty()) {
            for (Fanli fanli : fanliList) {
                if (fanli.getMatchType() != null && fanli.getMatchType().longValue() == matchType) {
                    // Records of the wanted type are skipped, and the first with a null or
                    // different matchType answers true. E.g. types 3, 3, 5 checked for 3 give
                    // true, while 3, 3 give false.
                    continue;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * 是否包含了制定匹配类型的返利
     * @param matchType 匹配类型
     * @return true 包含; false不包含
     */
    public boolean containsMatchType(long matchType) {
        if (!isEmpty()) {
            for (Fanli fanli : fanliList) {
                if (fanli.getMatchType() != null && fanli.getMatchType().longValue() == matchType) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 是否包含了指定交易号的返利
     * @param tradeId 交易号
     * @return true 包含; false不包含
     */
    public boolean containsTrade(long tradeId) {
        if (!isEmpty()) {
            for (Fanli fanli : fanliList) {
                // Unboxes the stored Long after the null check, so a record without a trade id
                // never matches.
                if (fanli.getTradeId() != null && fanli.getTradeId() == tradeId) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 是否含有指定商品和匹配类型、且outercode和分类都为空的返利
     * @param itemId 商品id
     * @param matchType 匹配类型
     * @return true 含有; false不含有
     */
    public boolean hasEmptyOutercodeAndCatgoryName(Long itemId, Long matchType) {
        if (!isEmpty()) {
            for (Fanli fanli : fanliList) {
                // itemId and matchType must be non-null, since equals is called on them. Blank
                // means null, empty or whitespace only.
                if (itemId.equals(fanli.getItemId()) && matchType.equals(fanli.getMatchType()) 
                        && StringUtils.isBlank(fanli.getOuterCode()) && StringUtils.isBlank(fanli.getCategoryName())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return isEmpty() ? "[]" : fanliList.toString();
    }
}
