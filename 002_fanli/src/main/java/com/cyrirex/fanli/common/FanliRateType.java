/*
 * Tags the source of a FanliRate; record is set for mobileChongZhi and itemTF8, compensate only
 * for userClickRecord, and spider and trade set neither.
 */
package com.cyrirex.fanli.common;

public enum FanliRateType {
    mobileChongZhi(true, false), itemTF8(true, false), userClickRecord(false, true), spider(false, false), trade(false, false);
    
    private boolean record;
    private boolean compensate;
    
    private FanliRateType(boolean record, boolean compensate) {
        this.record = record;
        this.compensate = compensate;
    }

    /**
     * @return the record
     */
    public boolean isRecord() {
        return record;
    }
    
    /**
     * @return the compensate
     */
    public boolean isCompensate() {
        return compensate;
    }

    
    
}
