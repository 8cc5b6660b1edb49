/*
 * Declares read lookups of malls, categories and ads info, several named as served from cache.
 * Channel and client type are passed as MallChannel and MallAdsClientType enums rather than
 * strings.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.constant.MallAdsClientType;
import com.cyrirex.fanli.constant.MallChannel;
import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;
import com.cyrirex.fanli.domain.mall.MallCat;
import com.cyrirex.fanli.domain.mall.MobileMallCat;
import com.cyrirex.fanli.model.MallAndAdsInfoDTO;
import com.cyrirex.fanli.model.MallSimple;

import java.util.List;

public interface FCMallManager {

    List<MallCat> getAllActiveMallCat();

    List<MallAndAdsInfoDTO> getMallListByCatIdFromLocalCache(long catId);

    List<MobileMallCat> getAllActiveMobileMallCat();

    List<MallAndAdsInfoDTO> getMobileMallListByCatIdFromLocalCache(long catId);

    Mall getMallByMallIdFromCache(long mallId);

    /**
     * The MallChannel parameter is named promotionCode, both here and in the next method.
     */
    Mall getMallByAdsIdAndChannel(long adsId, MallChannel promotionCode);

    List<MallAdsInfo> getAllMallAdsInfoByAdsIdAndChannelFromCache(long adsId, MallChannel promotionCode);

    List<MallSimple> getAllMallSimpleFromCache();

    /**
     * Returns one ads info for a mall and client type, not a list.
     */
    MallAdsInfo getOneActiveMallAdsInfo(long mallId, MallAdsClientType clientType);

    MallAndAdsInfoDTO getMallAndAdsInfoFromCache(long mallId);
}
