/*
 * Pairs client types PC and WAP with integer codes 0 and 1.
 */
package com.cyrirex.fanli.constant;

public enum MallAdsClientType {
    PC(0), WAP(1);

    private int value;

    private MallAdsClientType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static   MallAdsClientType getMallClientType(int value) {
        for (MallAdsClientType client : values()) {
            if (client.getValue()==value) {
                return client;
            }
        }
        // Codes other than 0 and 1 give null.
        return null;
    }

    @Override
    public String toString() {
        // Prints the code, so WAP becomes "1".
        return String.valueOf(value);
    }
}
