package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.comparator.MallFanliComparator;
import com.cyrirex.fanli.domain.MallFanli;

import java.util.List;

public interface FCMallFanliManager {

    void saveMallFanli(MallFanli mallFanli);

    /**
     * tradeId and itemId are Strings here, unlike the long ids in most other managers.
     */
    MallFanli getMallFanliByTradeIdAndChannelAdsId(String tradeId, long userId, String channelId, String itemId);

    /**
     * Boxed parameters accept null, which primitives could not.
     */
    void updateStatusPriceAndCommissionByFanliId(long id, Long status, Float price, Float commission, Float fanliAmount, Integer needReTry);

    List<MallFanli> getCaculatedMallFanliByChannelAndAdsId(String channelId, long userId);

    /**
     * Returns an int count.
     */
    int updateCaculatedMallFanliToBill(long userId);

    boolean needUpdateMallFanli(MallFanli oldMallFanli, MallFanli newMallFanli,
            MallFanliComparator mallFanliComparator);
}
