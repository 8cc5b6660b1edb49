/*
 * Provides a service over the offline balance matched order DAO: an insert-or-update keyed by
 * trade id, lookups and counts built from OfflineBalanceMatchedOrderQueryParam, and a commission
 * total rounded to two decimals. Apart from the upsert, the sale-count query building and the
 * rounding, every method hands its arguments straight to the DAO.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCOfflineBalanceMatchedOrderDAO;
import com.cyrirex.fanli.domain.OfflineBalanceMatchedOrder;
import com.cyrirex.fanli.manager.FCOfflineBalanceMatchedOrderManager;
import com.cyrirex.fanli.query.OfflineBalanceMatchedOrderQueryParam;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Resource;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;

public class FCOfflineBalanceMatchedOrderManagerImpl implements FCOfflineBalanceMatchedOrderManager{
	private static final Logger log = Logger.getLogger(FCOfflineBalanceMatchedOrderManagerImpl.class);
	@Resource
	private FCOfflineBalanceMatchedOrderDAO fCOfflineBalanceMatchedOrderDAO;

	@Override
	public void addOfflineBalanceMatchedOrder(OfflineBalanceMatchedOrder order) {
		// Upsert keyed by trade id: a new trade is inserted whole, and an existing one is
		// rewritten only when status or income rate differ, compared null-safely with
		// ObjectUtils.equals.
		OfflineBalanceMatchedOrder orderInDb = fCOfflineBalanceMatchedOrderDAO.selectOfflineBalanceMatchedOrderByTradeId(order.getTradeId());
		if(orderInDb == null){
			fCOfflineBalanceMatchedOrderDAO.insertOfflineBalanceMatchedOrder(order);
			log.error(new StringBuilder("Add order for  :").append(order.getTradeId()).append(".").append(order).toString());
		}else if(ObjectUtils.equals(order.getStatus(),orderInDb.getStatus())&&ObjectUtils.equals(order.getIncomeRate(),orderInDb.getIncomeRate())){
			log.error(new StringBuilder("There is an order  exists already , trade id :").append(order.getTradeId()).append(", info not changed, skip this record.").toString());
		}else{
			// Only status and income rate are copied onto the stored row before the update; every
			// other field of the incoming order is ignored for an existing trade.
			orderInDb.setStatus(order.getStatus());
			orderInDb.setIncomeRate(order.getIncomeRate());
			fCOfflineBalanceMatchedOrderDAO.updateOfflineBalanceMatchedOrder(orderInDb);
			log.error(new StringBuilder("There is an order  exists already , trade id :").append(order.getTradeId()).append(", info changed,update this record.").toString());
		}
		
	}

	@Override
	public int getTotalSaleCountOfflineBalanceMatchedOrder(long itemId,Date startTradeTime,Date endTradeTime) {
		// Only item id and the trade date range are set on the query; how null dates are treated
		// is left to the DAO.
		OfflineBalanceMatchedOrderQueryParam queryParam = new OfflineBalanceMatchedOrderQueryParam();
		queryParam.setItemId(itemId);
		queryParam.setStartTradeDate(startTradeTime);
		queryParam.setEndTradeDate(endTradeTime);
		return fCOfflineBalanceMatchedOrderDAO.selectTotalSalecountByQueryParam(queryParam);
	}

	@Override
	public List<OfflineBalanceMatchedOrder> selectOfflineBalanceMatchedOrderByQueryParam(
			OfflineBalanceMatchedOrderQueryParam queryParam) {
		return fCOfflineBalanceMatchedOrderDAO.selectOfflineBalanceMatchedOrderByQueryParam(queryParam);
	}

	@Override
	public int getTotalCountOfflineBalanceMatchedOrderByQueryParam(
			OfflineBalanceMatchedOrderQueryParam queryParam) {
		return fCOfflineBalanceMatchedOrderDAO.countOfflineBalanceMatchedOrderByQueryParam(queryParam);
	}

	@Override
	public OfflineBalanceMatchedOrder getOfflineBalanceMatchedOrderById(long id) {
		return fCOfflineBalanceMatchedOrderDAO.selectOfflineBalanceMatchedOrderById(id);
	}

	@Override
	public float selectTotalExpendCommissionByQueryParam(
			OfflineBalanceMatchedOrderQueryParam queryParam) {
		float num = fCOfflineBalanceMatchedOrderDAO.selectTotalExpendCommissionByQueryParam(queryParam);
		// Formats to two decimals with DecimalFormat's default HALF_EVEN rounding and parses the
		// text back. Locale.ROOT keeps '.' as the separator so Float.parseFloat accepts the text
		// under any default locale. Example: 12.3456 becomes "12.35", and 0.5 becomes "0.50",
		// returned as 0.5f.
		DecimalFormat fnum = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		return Float.parseFloat(fnum.format(num));
	}

	@Override
	public OfflineBalanceMatchedOrder getOfflineBalanceMatchedOrderByTradeId(
			long tradeId) {
		return fCOfflineBalanceMatchedOrderDAO.selectOfflineBalanceMatchedOrderByTradeId(tradeId);
	}
}
