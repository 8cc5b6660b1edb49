/*
 * Adds, updates and finds Hongbao by id. HbQueryParam drives paging, counting, a single lookup and
 * a repeat check; pass the same param to paging and counting so the totals match.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.query.HbQueryParam;

import java.util.List;

/**
 * 红包DAO
 */
public interface HongbaoDAO {

	void addHongbao(Hongbao hb);

	void updateHongbao(Hongbao hb);

	Hongbao findById(long hbId);

	List<Hongbao> queryHongbaoListForPage(int start, int limit, HbQueryParam queryParam);

	int countHongbaoList(HbQueryParam queryParam);

	boolean existRepeatHongbao(HbQueryParam queryParam);

	Hongbao getHongbaoByHbQueryParam(HbQueryParam queryParam);

}
