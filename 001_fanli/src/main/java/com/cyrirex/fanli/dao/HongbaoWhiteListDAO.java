/*
 * Declares storage for a group's hongbao white list: adding entries, deleting every entry of one
 * group, and a paged list with a matching count.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.hb.HongbaoWhiteList;

import java.util.List;

public interface HongbaoWhiteListDAO {
    void insertHongbaoWhiteList(HongbaoWhiteList list);

    void deleteHongbaoWhiteListByGroupId(long groupId);

    List<HongbaoWhiteList> getHongbaoWhiteListForPage(int start, int size, long groupId);

    int countHongbaoWhiteListForPage(long groupId);

}
