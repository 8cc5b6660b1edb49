/*
 * Declares saving, finding and updating mall Fanli records and moving computed ones to bill. It
 * also declares a yes-or-no check, driven by a comparator, on whether a stored record needs
 * updating.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.comparator.MallFanliComparator;
import com.cyrirex.fanli.domain.MallFanli;

import java.util.List;

public interface FCMallFanliManager {

    void saveMallFanli(MallFanli mallFanli);

    /**
     * tradeId and outerId are Strings here, unlike the long ids in most other managers.
     */
    MallFanli getMallFanliByTradeIdAndChannelAdsId(String tradeId, long adsId, String channel, String outerId);

    /**
     * Boxed Long, Float and Integer parameters allow null for status and the amounts.
     */
    void updateStatusPriceAndCommissionByFanliId(long fanliId, Long status, Float realCommission, Float realPayFee, Float fanliAmount, Integer fanliPoint);

    List<MallFanli> getCaculatedMallFanliByChannelAndAdsId(String channel, long adsId);

    int updateCaculatedMallFanliToBill(long fanliId);

    /**
     * Takes the old record, the new record and the MallFanliComparator to apply, and returns only
     * a boolean.
     */
    boolean needUpdateMallFanli(MallFanli oldMallFanli, MallFanli newMallFanli,
            MallFanliComparator mallFanliComparator);
}
