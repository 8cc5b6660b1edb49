/*
 * Enumerates listener kinds, each with a string code, a Chinese label and an integer priority. All
 * four constants use the two-argument constructor, so every one currently has priority 5.
 */
package com.cyrirex.fanli.common;

public enum FanliCreatedListenerType {
    HONGBAO("HONGBAO", "红包"), 
    MESSAGE("MESSAGE", "消息"),
    ORDERTRACK("ORDERTRACK", "跟单"),
    LIGHTINGPAY("LIGHTINGPAY", "快速打款");
    

    private String type;
    private String desc;
    private int priority;

    /**
     * Delegates with a default priority of 5; a constant needing another priority must use the
     * three-argument form.
     */
    private FanliCreatedListenerType(String type, String desc) {
        this(type, desc, 5);
    }
    
    private FanliCreatedListenerType(String type, String desc, int priority) {
        this.type = type;
        this.desc = desc;
        this.priority = priority;
    }
    
    

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }
    
    /**
     * @return the priority
     */
    public int getPriority() {
        return priority;
    }


    /**
     * Builds a readable text of type, desc and priority; name() is left unchanged for lookups.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("type: ").append(type);
        sb.append(", desc: ").append(desc);
        sb.append(", priority").append(priority);
        return sb.toString();
    }
}
