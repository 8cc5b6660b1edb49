package com.cyrirex.fanli.common;

import com.cyrirex.domain.BaseDO;

/**
 * The adjustment is expressed in points. A negative value deducts and a positive value adds.
 */
public class FanliAmountRevise extends BaseDO {

    private static final long serialVersionUID = 8334445826543143931L;
    
    /** 总金额 */
    private double totalAmount;
    
    /** 调整点数, 负表示扣点，正表示补点 */
    private float adjAmount;
    
    /** 等哪个处理器来处理, 没有表示不需要二次处理 */
    private MutexProcessorType processorType;

    /**
     * Only the total and the adjustment are set here. processorType stays null until it is set,
     * which means no second-pass handling.
     */
    public FanliAmountRevise(double totalAmount, float adjAmount) {
        this.totalAmount = totalAmount;
        this.adjAmount = adjAmount;
    }

    /**
     * @return the totalAmount
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * @return the adjAmount
     */
    public float getAdjAmount() {
        return adjAmount;
    }

    /**
     * @return the processorType
     */
    public MutexProcessorType getProcessorType() {
        return processorType;
    }

    /**
     * @param processorType the processorType to set
     */
    public void setProcessorType(MutexProcessorType processorType) {
        this.processorType = processorType;
    }
    
    
}
