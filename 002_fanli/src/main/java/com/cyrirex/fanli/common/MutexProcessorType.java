/*
 * Enumerates processor kinds, each with a string code, Chinese label and priority. All four
 * constants use the two-argument constructor, so each has priority 5. FanliAmountRevise stores one
 * of these to name the processor still to handle it, leaving it null when no second pass is
 * needed.
 */
package com.cyrirex.fanli.common;

public enum MutexProcessorType {
    FREE("FREE", "免单"), 
    SECKILLEXCHANGE("SECKILLEXCHANGE", "秒杀赚码"),
    ONEBUY("ONEBUY", "一元购"),
    AUCTION("AUCTION", "拍卖");
    

    private String type;
    private String desc;
    private int priority;

    /**
     * Supplies the default priority of 5.
     */
    private MutexProcessorType(String type, String desc) {
        this(type, desc, 5);
    }
    
    private MutexProcessorType(String type, String desc, int priority) {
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
