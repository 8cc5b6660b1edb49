/*
 * Fanli processing states, each mapped to a numeric status code; codes run 0–3, then 9.
 */
package com.cyrirex.fanli.common;

public enum FanliStatus {

    WATING(0), LOCK(1), SUCCESS(2), FAIL(3), STAUS_DI_KOU_APART(9);

    private long status;

    FanliStatus(long status) {
        this.status = status;
    }

    public long getStatus() {
        return status;
    }

}
