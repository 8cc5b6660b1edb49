package com.cyrirex.fanli.utils;

import com.cyrirex.fanli.domain.Fanli;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.util.ObjectUtils;

/**
 * fanliUtils
 *
 */
public abstract class FanliUtils {

    public static final Long[] IN_BILLING_STATUS = {1L, 4L, 6L, 7L};

    public static final Long[] AFTER_BILL_STATUS = {2L, 9L, 10L, 14L, 15L};

    /**
     * 校验返利单是否是用户已经确认的返利单
     * @param fanli 返利
     * @return 是否用户已经确认
     */
    public static boolean isUserEnsure(Fanli fanli) {
        // 如果无用户绑定，肯定未用户确认
        if (NumberUtils.toLong(fanli.getUserId()) <= 0) {
            return false;
        }
        // 如果返利单状态为以下三种之一，都属于未用户确认的返利单
        long status = fanli.getStatus();
        if ( status == 51L
                || status == 61L
                || status == 99L) {
            return false;
        }
        return true;
    }

    /**
     * 针对用户已经确认的返利单判断：是否是还在结算过程中
     * @param fanli 返利
     * @return true是,false否
     */
    public static boolean inBilling(Fanli fanli) {
        // containsElement compares by equals, so Long values match by value, and a null status
        // gives false.
        return ObjectUtils.containsElement(IN_BILLING_STATUS, fanli.getStatus());
    }

    /**
     * 针对用户已经确认的返利单判断：是否已经结算
     * @param fanli 返利
     * @return true是,false否
     */
    public static boolean afterBill(Fanli fanli) {
        return ObjectUtils.containsElement(AFTER_BILL_STATUS, fanli.getStatus());
    }

    /**
     * 是否补单返利
     * @param fanli 返利
     * @return 是否
     */
    public static boolean isPatchFanli(Fanli fanli) {
        return (fanli != null && isPatchMatch(fanli.getMatchType()));
    }

    /**
     * 是否补单匹配类型
     * @param matchType 匹配类型
     * @return 是否
     */
    public static boolean isPatchMatch(Long matchType) {
        // Null-safe: a null matchType gives false here and in the other match checks.
        return org.apache.commons.lang.ObjectUtils.equals(matchType, Long.valueOf(Fanli.MATCH_TYPE_PATCH));
    }

    /**
     * 是否订单返利
     * @param fanli 返利
     * @return 是否
     */
    public static boolean isOrderFanli(Fanli fanli) {
        return (fanli != null && isOrderMatch(fanli.getMatchType()));
    }

    /**
     * 是否订单匹配类型
     * @param matchType 匹配类型
     * @return 是否
     */
    public static boolean isOrderMatch(Long matchType) {
        return org.apache.commons.lang.ObjectUtils.equals(matchType, Long.valueOf(Fanli.MATCH_TYPE_ORDER_DETAIL));
    }

    /**
     * 是否闪购匹配类型
     * @param matchType 匹配类型
     * @return 是否
     */
    public static boolean isFlashMatch(Long matchType) {
        return org.apache.commons.lang.ObjectUtils.equals(matchType, Long.valueOf(Fanli.MATCH_TYPE_FLASH_FANLI_ORDER_DETAIL));
    }

    /**
     * 是否闪购返利
     * @param fanli 返利
     * @return 是否
     */
    public static boolean isFlashFanli(Fanli fanli) {
        return (fanli != null && isFlashMatch(fanli.getMatchType()));
    }

    /**
     * 是否是聚划算返利
     * @param fanli 返利
     * @return 是否
     */
    public static boolean isJHSFanli(Fanli fanli) {
        return (fanli != null && isJHSMatch(fanli.getMatchType()));
    }

    public static boolean isJHSMatch(Long matchType) {
        return (matchType != null && matchType.longValue() == Fanli.MATCH_TYPE_JHS);
    }

    /**
     * Status -1 marks a rebate hidden from the user. A null fanli throws.
     */
    public static boolean isUserInvisible(Fanli fanli) {
        return org.apache.commons.lang.ObjectUtils.equals(fanli.getStatus(), Long.valueOf(-1L));
    }
}
