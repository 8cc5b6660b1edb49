package com.cyrirex.common;

/**
 * Stand-in for the maker's shared configuration service: gives the configured rebate rate, a
 * fraction such as "0.5", from the settings (property fanli.rate).
 */
public class ConfigManager {

    private String fanliRate;

    public String getFanliRate() {
        return fanliRate;
    }

    public void setFanliRate(String fanliRate) {
        this.fanliRate = fanliRate;
    }
}
