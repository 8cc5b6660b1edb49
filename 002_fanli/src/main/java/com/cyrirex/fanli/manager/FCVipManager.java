/*
 * Declares one save that takes a VipTrade and returns a VipTrade.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.mall.VipTrade;

public interface FCVipManager {

    VipTrade addOrUpdateVipTrade(VipTrade vipTrade);
}
