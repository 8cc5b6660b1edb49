/*
 * A single read of MobileMallCat records that takes no filter argument.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.MobileMallCat;

import java.util.List;

public interface FCMobileMallCatDAO {

    List<MobileMallCat> getAllMobileMallCatList();

}
