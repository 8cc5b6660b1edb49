/*
 * Captures from a Trade the order fields a UserClickRecord can carry: outer code, trade id, parent
 * trade id, item id and creation time. The constructor requires a creation time and keeps the
 * outer code only when it is meaningful, so hasOuterCode tells callers whether a usable code
 * exists. After construction only parentTradeId can change.
 */
package com.cyrirex.fanli.common;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.fanli.domain.Trade;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class MatchingField extends BaseDO {

    private static final long serialVersionUID = -395330397421906102L;
    
    /** 外部码 */
    private String outerCode;
    
    private long tradeId;
    
    private long parentTradeId;
    
    private long itemId;
    
    private Date tradeCreateTime;
    
    public MatchingField(Trade trade) {
        // Checked first, so a trade without a creation time fails before any field is set.
        if (trade.getTradeCreateTime() == null) {
            throw new IllegalArgumentException("下单时间不能为空");
        }
        String outerCode = trade.getOuterCode();
        // Blank, "0" or any value containing NULLCODE leaves outerCode null; e.g. "abcNULLCODE" is
        // dropped while "abc123" is kept.
        if (!(StringUtils.isBlank(outerCode) || "0".equals(outerCode)
                || outerCode.indexOf("NULLCODE") != -1)) {
            this.outerCode = outerCode;
        }
        this.tradeId = trade.getTradeId();
        this.parentTradeId = trade.getParentTradeId();
        this.itemId = trade.getItemId();
        this.tradeCreateTime = trade.getTradeCreateTime();
    }
    
    /**
     * True exactly when the constructor accepted the trade's outer code.
     */
    public boolean hasOuterCode() {
        if (this.outerCode != null) {
            return true;
        }
        return false;
    }

    /**
     * @return the outerCode
     */
    public String getOuterCode() {
        return outerCode;
    }

    /**
     * @return the tradeId
     */
    public long getTradeId() {
        return tradeId;
    }
    
    /**
     * @return the parentTradeId
     */
    public long getParentTradeId() {
        return parentTradeId;
    }

    /**
     * @param parentTradeId the parentTradeId to set
     */
    public void setParentTradeId(long parentTradeId) {
        this.parentTradeId = parentTradeId;
    }

    /**
     * @return the itemId
     */
    public long getItemId() {
        return itemId;
    }

    /**
     * @return the tradeCreateTime
     */
    public Date getTradeCreateTime() {
        return tradeCreateTime;
    }

}
