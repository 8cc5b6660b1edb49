package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the maker's item service: the commission rate of a crawled item.
 */
public class TkItemRate extends BaseDO {

    private static final long serialVersionUID = 1L;

    private long rate;

    public long getRate() {
        return rate;
    }

    public void setRate(long rate) {
        this.rate = rate;
    }
}
