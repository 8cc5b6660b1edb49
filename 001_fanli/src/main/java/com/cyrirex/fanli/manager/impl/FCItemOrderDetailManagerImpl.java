/*
 * Reads order-detail records from several DAOs and picks top-selling item ids. Most methods pass
 * their arguments straight to one DAO and return its list unchanged. The settle lookup by order
 * number asks the settle DAO first and falls back to the main detail DAO, filtered by settle
 * status. getItemByYesterdaySaleCount pages through yesterday's sales ranking ten rows at a time,
 * loads each item through ICItemManager, and keeps those that pass its price and rate-type filters
 * until it has top ids or runs out.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.fanli.constant.ItemOrderDetailConstant;
import com.cyrirex.fanli.dao.FCItemOrderDetailDAO;
import com.cyrirex.fanli.dao.FCItemOrderDetailSettleDAO;
import com.cyrirex.fanli.dao.FCItemOrderDetailSettleV2DAO;
import com.cyrirex.fanli.dao.FCItemOrderDetailSuccessDAO;
import com.cyrirex.fanli.dao.FCItemOrderSalesDAO;
import com.cyrirex.fanli.domain.ItemOrderSales;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.manager.FCItemOrderDetailManager;
import com.cyrirex.fanli.model.ItemOrderDetailSimple;
import com.cyrirex.item.domain.Item;
import com.cyrirex.item.manager.ICItemManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class FCItemOrderDetailManagerImpl implements FCItemOrderDetailManager {

    @Resource
    private FCItemOrderDetailDAO fCItemOrderDetailDAO;
    @Resource
    private FCItemOrderDetailSettleDAO fCItemOrderDetailSettleDAO;
    @Resource
    private FCItemOrderDetailSuccessDAO fCItemOrderDetailSuccessDAO;
    @Resource
    private FCItemOrderSalesDAO fCItemOrderSalesDAO;
    @Resource
    private FCItemOrderDetailSettleV2DAO fCItemOrderDetailSettleV2DAO;
    @Resource
    private ICItemManager iCItemManager;

    @Override
    public List<MmsItemOrderDetail> getItemOrderDetailListByOrderNo(String orderNo) {
        return fCItemOrderDetailDAO.getItemOrderDetailListByOrderNo(orderNo);
    }

    @Override
    public List<MmsItemOrderDetail> getItemOrderDetailSuccessListByOrderNo(long orderNo, Date endTime) {
        return fCItemOrderDetailSuccessDAO.getItemOrderDetailSuccessListByOrderNo(orderNo, endTime);
    }

    @Override
    public List<ItemOrderDetailSimple> getItemOrderDetailSuccessListByPage(long startId, int pageSize, Date endTime) {
        return fCItemOrderDetailSuccessDAO.getItemOrderDetailSuccessListForPage(startId, pageSize, endTime);
    }

    /**
     * Prefers rows from the settle DAO. Only when that list is null or empty does it query the
     * main detail DAO for this order's rows with status SETTLE, so an empty result means neither
     * source had any.
     */
    @Override
    public List<MmsItemOrderDetail> getItemOrderDetailSettleListByOrderNo(String orderNo) {
        List<MmsItemOrderDetail> list = fCItemOrderDetailSettleDAO.getItemOrderDetailSettleListByOrderNo(orderNo);
        if (CollectionUtils.isNotEmpty(list)) {
            return list;
        }
        return fCItemOrderDetailDAO.getItemOrderDetailListByOrderNoAndStatus(orderNo, ItemOrderDetailConstant.SETTLE);
    }

    @Override
    public List<ItemOrderDetailSimple> getItemOrderDetailSettleListByPage(long startId, Date startDate, Date endDate, int pageSize) {
        return fCItemOrderDetailSettleDAO.getItemOrderDetailSettleListByPage(startId, startDate, endDate, pageSize);
    }

    @Override
    public List<ItemOrderDetailSimple> getItemOrderDetailSettleListBetweenId(long startId, long endId, int pageSize) {
        return fCItemOrderDetailSettleDAO.getItemOrderDetailSettleListBetweenId(startId, endId, pageSize);
    }

    @Override
    public List<ItemOrderSales> getItemOrderSalesByCondition(Long startId, Integer pageSize) {
        return fCItemOrderSalesDAO.getItemOrderSalesByCondition(startId, pageSize);
    }

    @Override
    public List<ItemOrderSales> getItemOrderSalesV2ByCondition(Long startId, Integer pageSize) {
        return fCItemOrderSalesDAO.getItemOrderSalesV2ByCondition(startId, pageSize);
    }

    @Override
    public List<MmsItemOrderDetail> getItemOrderDetailSettleListByOrderNoAndItemId(String orderNo, long itemId) {
        return fCItemOrderDetailSettleDAO.getItemOrderDetailSettleListByOrderNoAndItemId(orderNo, itemId);
    }

    @Override
    public List<MmsItemOrderDetail> getMmsItemOrderDetailSettleListByIdAndPayTimeForPage(long id, Date startTime, Date endTime, int size) {
        return fCItemOrderDetailSettleDAO.getMmsItemOrderDetailSettleListByIdAndPayTimeForPage(id, startTime, endTime, size);
    }

    @Override
    public Long getMmsItemOrderDetailSettleStartIdByPayTime(Date payTime) {
        return fCItemOrderDetailSettleDAO.getMmsItemOrderDetailSettleStartIdByPayTime(payTime);
    }

    /**
     * A null, empty or whitespace-only order number returns null rather than an empty list, so
     * callers must null-check; otherwise the V2 settle DAO result is returned as is.
     */
    @Override
    public List<MmsItemOrderDetail> getItemOrderDetailSettleV2ByOrderNO(String orderNo) {
        if (StringUtils.isBlank(orderNo)) {
            return null;
        }
        return fCItemOrderDetailSettleV2DAO.getItemOrderDetailV2ListByOrderNo(orderNo);
    }

    /**
     * Collects up to top item ids from the sales ranking, skipping items that can't be loaded or
     * fail the filters; with top of zero or less the loop never runs and an empty list comes back.
     */
    @CacheData
    public List<Long> getItemByYesterdaySaleCount(int top,int priceUp,int priceDown){
        List<Long> itemList = new ArrayList<>();
        // Fixed batch of 10 ids per DAO call; with the 10-page cap below, at most 100 ranked ids
        // are ever examined.
        int size = 10;
        int page = 1;
        while(itemList.size() < top){
            // The offset is (page-1)*size, so page 1 reads rows 0-9 and page 3 reads rows 20-29.
            List<Long> itemIdList = fCItemOrderDetailDAO.getItemByYesterdaySaleCount((page-1)*size,size,priceUp,priceDown);

            // The ranking has no more rows, so whatever was gathered so far, possibly fewer than
            // top, is returned.
            if(CollectionUtils.isEmpty(itemIdList)){
                return itemList;
            }

            for(Long itemId : itemIdList){
                Item item = iCItemManager.queryItemByIdFromCache(itemId,true);
                // Skips an item that isn't found, whose itemTF8 has tfbRateType 1, or whose real
                // price lies outside priceDown..priceUp; bounds are inclusive, so with priceDown
                // 10 and priceUp 50 a price of 10 or 50 is kept and 50.5 is dropped.
                if(item == null
                        ||
                        (item.getItemTF8() != null && item.getItemTF8().getTfbRateType()!= null && 1 == item.getItemTF8().getTfbRateType())
                        ||
                        item.getRealPrice() < Float.valueOf(priceDown)
                        ||
                        item.getRealPrice() > Float.valueOf(priceUp)
                        ){
                    continue;
                }
                itemList.add(item.getId());
                // Returning here stops at exactly top ids even when the current batch still has
                // unchecked entries.
                if(itemList.size() >= top) {
                    return itemList;
                }
            }
            // Stops after page 10 even if fewer than top ids were found.
            if(page >= 10){
                return itemList;
            }
            page++;
        }
        return itemList;
    }
}
