/*
 * A single read of MobileMallCatRelation records by category id, matching FCMallCatRelationDAO.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.MobileMallCatRelation;

import java.util.List;

public interface FCMobileMallCatRelationDAO {

    List<MobileMallCatRelation> getActiveMobileMallCatRelationListByCatId(long catId);
    
}
