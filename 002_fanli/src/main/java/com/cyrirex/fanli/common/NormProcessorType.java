/*
 * Enumerates two processor kinds with explicit priorities, REFUND at 1 and BLACKSHOP at 2, each
 * with a string code and Chinese label. Neither constant uses the two-argument constructor, whose
 * default priority is 5.
 */
package com.cyrirex.fanli.common;

public enum NormProcessorType {
    BLACKSHOP("BLACKSHOP", "黑名单", 2),
    REFUND("REFUND", "维权抵扣", 1);
    
    
    private String type;
    private String desc;
    private int priority;

    private NormProcessorType(String type, String desc) {
        this(type, desc, 5);
    }
    
    private NormProcessorType(String type, String desc, int priority) {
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
     * Formats type, desc and priority for logs; name() is unaffected.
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
