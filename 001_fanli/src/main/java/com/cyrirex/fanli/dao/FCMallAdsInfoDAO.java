/*
 * Adds, updates and looks up MallAdsInfo records by id, by mall id, or by ads id with a
 * MallChannel. An active list is filtered by mall id and MallAdsClientType.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.constant.MallAdsClientType;
import com.cyrirex.fanli.constant.MallChannel;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;

import java.util.List;

public interface FCMallAdsInfoDAO {

    void addMallAdsInfo(MallAdsInfo mallAdsInfo);

    void updateMallAdsInfo(MallAdsInfo mallAdsInfo);

    MallAdsInfo getMallAdsInfoById(long id);

    List<MallAdsInfo> getMallAdsInfoListByMallId(long mallId);

    List<MallAdsInfo> getMallAdsInfoListByAdsIdAndChannel(long adsId, MallChannel channel);

    List<MallAdsInfo> getActiveMallAdsInfo(long mallId, MallAdsClientType clientType);

}
