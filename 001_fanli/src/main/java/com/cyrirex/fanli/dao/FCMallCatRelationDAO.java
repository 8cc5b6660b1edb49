/*
 * A single read of MallCatRelation records filtered by category id.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.MallCatRelation;

import java.util.List;

public interface FCMallCatRelationDAO {

    List<MallCatRelation> getActiveMallCatRelationListByCatId(long catId);

}
