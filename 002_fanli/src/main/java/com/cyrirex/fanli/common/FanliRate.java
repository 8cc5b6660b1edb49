/*
 * Holds two commission ratios in units of one ten-thousandth (10 means 0.1%): the site's
 * commission ratio in tfbRate and the affiliate rebate ratio in tkRate. Each constructor takes its
 * numbers from a different source (mobile top-up trade, TF8 item, click record, spider item or
 * trade order) and records that source as a FanliRateType. calculateByRecord and
 * needDealCompensate answer by reading that type's flags, so behaviour downstream depends on which
 * constructor built the object.
 */
package com.cyrirex.fanli.common;

import com.cyrirex.common.ConfigManager;
import com.cyrirex.domain.BaseDO;
import com.cyrirex.fanli.domain.Trade;
import com.cyrirex.fanli.domain.UserItem;
import com.cyrirex.fanli.domain.UserTitle;
import com.cyrirex.item.domain.ItemTF8;
import com.cyrirex.item.domain.TkItemRate;

import java.math.BigDecimal;

public class FanliRate extends BaseDO {

    private static final long serialVersionUID = 1237192834764618060L;
    
    /** 淘粉吧佣金比例，万分之, 10表示0.1% */
    private long tfbRate;
    
    /** 淘客返点比例，万分之 */
    private long tkRate;
    
    private FanliRateType type;
    
    /** 手机充值情况 */
    public FanliRate(ConfigManager configManager, Trade trade, boolean chongZhi) {
        // The configured rate is parsed as a float and scaled by 10000, so "0.5" becomes 5000; a
        // non-numeric value throws NumberFormatException.
        this.tfbRate = multiply1wLongValue(Float.parseFloat(configManager.getFanliRate()));
        this.tkRate = multiply1wLongValue(trade.getRate());
        this.type = FanliRateType.mobileChongZhi;
    }
    
    /** Tcdistributer的佣金比列 */
    public FanliRate(ItemTF8 itemTF8) {
        // Copied without scaling, so the item's tfbRate must already be in ten-thousandths.
        this.tfbRate = itemTF8.getTfbRate().intValue();
        // Scaled by 100, not 10000, so a rate of 2.5 becomes 250; the cast drops any fraction
        // rather than rounding.
        this.tkRate = (long) (itemTF8.getRate() * 100.0F);
        this.type = FanliRateType.itemTF8;
    }
    
    /** 点击记录的佣金比列 */
    public FanliRate(UserItem userItem) {
        // Rejects a tkRate of zero or below; a null tkRate throws NullPointerException before this
        // check completes.
        if (userItem.getTkRate().intValue() <= 0) {
            throw new IllegalArgumentException("点击记录的tkRate比例大于0");
        }
        this.tfbRate = userItem.getTfbRate().intValue();
        this.tkRate = userItem.getTkRate().intValue();
        this.type = FanliRateType.userClickRecord;
    }
    

    /** spider商品 */
    public FanliRate(ConfigManager configManager, UserTitle userTitle, TkItemRate tkItemRate) {
        // The title's rate is used only when present and positive; otherwise the configured
        // default applies.
        if (userTitle != null && userTitle.getTfbRate() != null && userTitle.getTfbRate().intValue() > 0) {
            this.tfbRate = userTitle.getTfbRate().intValue();
        } else {
            this.tfbRate = multiply1wLongValue(Float.parseFloat(configManager.getFanliRate()));
        }
        this.tkRate = tkItemRate.getRate();
        this.type = FanliRateType.spider;
    }
    
    /** trade订单 */
    public FanliRate(ConfigManager configManager, UserItem userItem, UserTitle userTitle, Trade trade) {
        // Precedence is a positive click-item rate, then a positive title rate, then the
        // configured default; e.g. item rate 0 and title rate 300 give 300.
        if (userItem != null && userItem.getTfbRate() != null && userItem.getTfbRate().longValue() > 0L) {
            this.tfbRate = userItem.getTfbRate().intValue();
        } else if (userTitle != null && userTitle.getTfbRate() != null && userTitle.getTfbRate().intValue() > 0) {
            this.tfbRate = userTitle.getTfbRate().intValue();
        } else {
            this.tfbRate = multiply1wLongValue(Float.parseFloat(configManager.getFanliRate()));
        }
        this.tkRate = multiply1wLongValue(trade.getRate());
        this.type = FanliRateType.trade;
    }

    /**
     * @return the tfbRate
     */
    public long getTfbRate() {
        return tfbRate;
    }

    /**
     * @return the tkRate
     */
    public long getTkRate() {
        return tkRate;
    }

    
    /**
     * @return the type
     */
    public FanliRateType getType() {
        return type;
    }
    
    public boolean calculateByRecord() {
        return this.type.isRecord();
    }
    
    public boolean needDealCompensate() {
        return this.type.isCompensate();
    }
    
    private static final BigDecimal tkRateMultiplicand = new BigDecimal("10000");
    
    /**
     * Converting through Float.toString keeps the float's short decimal form, so 0.0035f becomes
     * exactly 35, avoiding a binary product just under 35; longValue then truncates any remaining
     * fraction.
     */
    private static long multiply1wLongValue(float f) {
        BigDecimal bigF = new BigDecimal(Float.toString(f));
        return bigF.multiply(tkRateMultiplicand).longValue();
    }

    
}
