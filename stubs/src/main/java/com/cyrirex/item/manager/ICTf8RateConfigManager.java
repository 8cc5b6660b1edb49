package com.cyrirex.item.manager;

/**
 * Stand-in for the maker's item service: the current common rebate rate, in ten-thousandths,
 * from the settings (property tf8.commonRate).
 */
public class ICTf8RateConfigManager {

    private Integer currentCommonTf8Rate;

    public Integer getCurrentCommonTf8Rate() {
        return currentCommonTf8Rate;
    }

    public void setCurrentCommonTf8Rate(Integer currentCommonTf8Rate) {
        this.currentCommonTf8Rate = currentCommonTf8Rate;
    }
}
