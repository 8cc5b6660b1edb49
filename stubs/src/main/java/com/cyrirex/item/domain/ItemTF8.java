package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the maker's item service: an item's rebate settings.
 */
public class ItemTF8 extends BaseDO {

    private static final long serialVersionUID = 1L;

    /** Rebate rate in ten-thousandths. */
    private Integer tfbRate;

    /** Commission rate in percent. */
    private float rate;

    private Integer tfbRateType;

    public Integer getTfbRate() {
        return tfbRate;
    }

    public void setTfbRate(Integer tfbRate) {
        this.tfbRate = tfbRate;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public Integer getTfbRateType() {
        return tfbRateType;
    }

    public void setTfbRateType(Integer tfbRateType) {
        this.tfbRateType = tfbRateType;
    }
}
