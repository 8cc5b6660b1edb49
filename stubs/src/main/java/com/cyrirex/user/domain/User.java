/*
 * A plain serializable bean: a numeric id and two text properties.
 */
package com.cyrirex.user.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the maker's user service: the user fields the rebate code reads.
 */
public class User extends BaseDO {

    private static final long serialVersionUID = 1L;

    private long id;

    private String taobaoNick;

    private String alipay;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTaobaoNick() {
        return taobaoNick;
    }

    public void setTaobaoNick(String taobaoNick) {
        this.taobaoNick = taobaoNick;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }
}
