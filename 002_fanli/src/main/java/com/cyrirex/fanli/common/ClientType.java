/*
 * Maps each client platform constant to a fixed integer code, numbered 1 to 7, returned by
 * getType.
 */
package com.cyrirex.fanli.common;

public enum ClientType {
    WWW(1),
    IPHONE(2),
    ANDROID(3),
    IPAD(4),
    WP7(5),
    WAP(6),
    OTHER_MOBILE(7);
    
    private int type;
    
    private ClientType(int type) {
        this.type = type;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }
    
    

}
