/*
 * Holds trade states as Chinese status text and tests a raw string against that text.
 */
package com.cyrirex.fanli.constant;

import org.springframework.util.StringUtils;

/**
 * 交易状态<br>
 * <p style = "color:blue;">
 * MobileTradeStatus 等待买家付款=NOTPAY 买家已付款=PAYED 交易成功=SUCCESS 交易关闭=CLOSED
 */
public enum MobileTradeStatus {
    /**
     * NOTPAY=等待买家付款 PAYED=买家已付款
     */
    NOTPAY("等待买家付款"), PAYED("买家已付款"), SUCCESS("交易成功"), CLOSED("交易关闭");

    private String value;

    private MobileTradeStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Overloads rather than overrides Object.equals; trims the argument first, and null gives
     * false.
     */
    public boolean equals(String value) {
        return this.value.equals(StringUtils.trimWhitespace(value));
    }

}
