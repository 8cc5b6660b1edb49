/*
 * Groups several raw status texts under each of three states, created, success and failed, and
 * tests which state a string belongs to.
 */
package com.cyrirex.fanli.constant;

import org.apache.commons.lang.StringUtils;

// 维权状态
public enum RefundStatus {
    CREATE(new String[] { "维权创建", "等待处理" }),
    SUCCESS(new String[] { "维权成功", "维权成功，等待补扣佣金", "维权成功，佣金补扣成功" }),
    FAILED(new String[] { "维权失败", "维权失败，等待卖家返还佣金", "维权失败，卖家佣金返还成功" });

    private String[] statusStr;

    private RefundStatus(String[] statusStr) {
        this.statusStr = statusStr;
    }

    public static boolean isCreate(String refoundStatus) {
        // Null-safe exact match against each text of the bucket; null or any unlisted text,
        // including a padded one, gives false.
        for (String string : CREATE.statusStr) {
            if (StringUtils.equals(refoundStatus, string)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSuccess(String refoundStatus) {
        // For example "维权成功，等待补扣佣金" counts as success, as does the bare "维权成功".
        for (String string : SUCCESS.statusStr) {
            if (StringUtils.equals(refoundStatus, string)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFailed(String refoundStatus) {
        // Same scan over the failed texts; no text appears in two buckets, so a string matches at
        // most one test.
        for (String string : FAILED.statusStr) {
            if (StringUtils.equals(refoundStatus, string)) {
                return true;
            }
        }
        return false;
    }

    public String[] getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String[] statusStr) {
        this.statusStr = statusStr;
    }

}
