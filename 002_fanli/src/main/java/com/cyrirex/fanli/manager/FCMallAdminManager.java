/*
 * Declares admin-side creation, update and lookup of malls and their ads info, plus a count and a
 * page list filtered by mall name.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;

import java.util.List;

public interface FCMallAdminManager {

    void addMall(Mall mall);

    void updateMall(Mall mall);

    Mall getMallByMallId(long mallId);

    /**
     * Pass the same mallName given to getMallList so the count matches the paged list.
     */
    int countMall(String mallName);

    /**
     * The filter comes first, then start and pageSize.
     */
    List<Mall> getMallList(String mallName, int start, int pageSize);

    void addMallAdsInfo(MallAdsInfo mallAdsInfo);

    void updateMallAdsInfo(MallAdsInfo mallAdsInfo);

    List<MallAdsInfo> getMallAdsInfoListByMallId(long mallId);

    MallAdsInfo getMallAdsInfoById(long adsInfoId);

}
