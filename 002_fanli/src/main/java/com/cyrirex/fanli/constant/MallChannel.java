/*
 * Names the mall channels, each tied to a lowercase code, and finds a channel from that code.
 */
package com.cyrirex.fanli.constant;

import org.apache.commons.lang.StringUtils;

public enum MallChannel {
    DM("dm"),
    YQF("yqf"),
    JD("jd"),
    VIP("vip"),
    ALIMAMA("alimama"),
    B2C("b2c");
    
    
    private String value;
    
    MallChannel(String value){
        this.value = value;
    }
    
    public String getValue(){
        return this.value;
    }
    
    public static MallChannel getByValue(String value){
        // Null, empty or all-whitespace input returns null; otherwise matching is exact and
        // case-sensitive, so "JD" finds nothing.
        if(StringUtils.isNotBlank(value)){
            for(MallChannel mc : MallChannel.values()){
                if(mc.getValue().equals(value)){
                    return mc;
                }
            }
        }
        return null;
    }
    
    public String toString(){
        return this.value;
    }
}
