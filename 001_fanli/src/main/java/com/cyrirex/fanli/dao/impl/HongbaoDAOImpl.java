/*
 * Manages Hongbao records through the inherited GenericDAO helpers: insert, update, lookup by id,
 * and filtered queries driven by an HbQueryParam. The paged list copies the filter fields into a
 * map beside the start offset and page size. The count, the duplicate check and the single lookup
 * hand the HbQueryParam itself to their statements.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.HongbaoDAO;
import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.query.HbQueryParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HongbaoDAOImpl extends GenericDAO<Hongbao> implements HongbaoDAO {

    @Override
    public void addHongbao(Hongbao hongbao) {
        super.insert("addHongbao", hongbao);
    }
    
    @Override
    public void updateHongbao(Hongbao hongbao){
        super.update("updateHongbao",hongbao);
    }

    @Override
    public Hongbao findById(long id) {
        return super.selectOne("findById", id);
    }

    @Override
    public List<Hongbao> queryHongbaoListForPage(int start, int size, HbQueryParam hbParam) {
        // Six filter fields are copied next to startNum and pageSize; hbParam must be non-null, or
        // the first getter call throws NullPointerException.
        Map<String, Object> paramMap = new HashMap<String,Object>(8);
        paramMap.put("startNum", start);
        paramMap.put("pageSize", size);
        paramMap.put("amount", hbParam.getAmount());
        paramMap.put("hongbaoType", hbParam.getHongbaoType());
        paramMap.put("realPay", hbParam.getRealPay());
        paramMap.put("useType", hbParam.getUseType());
        paramMap.put("status", hbParam.getStatus());
        paramMap.put("tradeSource", hbParam.getTradeSource());
    
        return selectList("getHongbaoListForPage", paramMap);
    }

    @Override
    public int countHongbaoList(HbQueryParam hbParam) {  
        // The count statement receives the HbQueryParam object rather than a map, so it sees the
        // filter fields but no paging keys.
        return count("countHongbaoListForPage", hbParam);
    }

    @Override
    public boolean existRepeatHongbao(HbQueryParam hbParam) {
        return exists("existRepeatHongbao", hbParam);
    }
    
    @Override
    public Hongbao getHongbaoByHbQueryParam(HbQueryParam hbParam) {
        return selectOne("getHongbaoByHbQueryParam", hbParam);
    }

}
