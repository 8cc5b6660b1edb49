/*
 * Maps one-letter item status codes A, P, W and D to constants with Chinese descriptions, and
 * looks a constant up by its code.
 */
package com.cyrirex.fanli.constant;

/**
 * <p>
 * "A"-合格,"D"-不合格,"P"-待处理,"W"-已付款
 */
public enum VipTradeItemStatus {
    STATUS_QUALIFIED("A", "合格"), STATUS_PENDING("P", "待处理"), STATUS_PAYED("W", "已付款"), STATUS_UNQUALIFIED("D", "不合格");

    private String status;
    private String desc;

    private VipTradeItemStatus(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static VipTradeItemStatus getByStatus(String status) {
        for (VipTradeItemStatus itemStatus : VipTradeItemStatus.values()) {
            // Exact, case-sensitive match on the letter, so "a" finds nothing; null or any letter
            // outside A, P, W and D returns null.
            if (itemStatus.getStatus().equals(status)) {
                return itemStatus;
            }
        }
        return null;
    }
}
