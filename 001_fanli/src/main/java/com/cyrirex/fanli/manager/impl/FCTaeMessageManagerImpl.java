/*
 * Records incoming trade and refund messages as upserts, and reads stored trade messages back
 * through the two DAOs. A trade message is keyed by its orderId and detailOrderId, and a refund by
 * its oid and tid. A message with an unseen key is inserted. One with a known key replaces the
 * stored row only when its status differs. The list and single-row lookups pass their arguments
 * straight to the DAOs.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCTaeMessageTradeDAO;
import com.cyrirex.fanli.dao.FCTaeMessageTradeRefundDAO;
import com.cyrirex.fanli.domain.TaeMessageTrade;
import com.cyrirex.fanli.domain.TaeMessageTradeRefund;
import com.cyrirex.fanli.manager.FCTaeMessageManager;

import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class FCTaeMessageManagerImpl implements FCTaeMessageManager {

	@Autowired
	private FCTaeMessageTradeDAO fcTaeMessageTradeDAO;
	
	@Autowired
	private FCTaeMessageTradeRefundDAO fCTaeMessageTradeRefundDAO;
	
	@Override
	public void taeMessageTradeHandler(TaeMessageTrade taeMessageTrade) {
		TaeMessageTrade existsMessage = fcTaeMessageTradeDAO.getMessageByOrderIdAndDetailOrderId(taeMessageTrade.getOrderId(), taeMessageTrade.getDetailOrderId());
		if (existsMessage != null) {
			// ObjectUtils.notEqual treats two nulls as equal. A repeat message whose other fields
			// changed but whose orderStatus did not is dropped, e.g. stored status 2 and incoming
			// status 2 means no write.
			if (ObjectUtils.notEqual(existsMessage.getOrderStatus(), taeMessageTrade.getOrderStatus())) {
				fcTaeMessageTradeDAO.update(taeMessageTrade);
			}
		} else {
			fcTaeMessageTradeDAO.insert(taeMessageTrade);
		}
			
	}

	@Override
	public List<TaeMessageTrade> getTaeMessageTradeListByParentId(long parentId) {
		return fcTaeMessageTradeDAO.getTaeMessageTradeListByParentId(parentId);
	}

	@Override
	public void taeMessageTradeRefundHandler(TaeMessageTradeRefund taeMessageTradeRefund) {
		TaeMessageTradeRefund existsMessage = fCTaeMessageTradeRefundDAO.getMessageByOidAndTid(taeMessageTradeRefund.getOid(), taeMessageTradeRefund.getTid());
		if (existsMessage != null) {
			if (ObjectUtils.notEqual(existsMessage.getRefundStatus(), taeMessageTradeRefund.getRefundStatus())) {
				fCTaeMessageTradeRefundDAO.update(taeMessageTradeRefund);
			}
		} else {
			fCTaeMessageTradeRefundDAO.insert(taeMessageTradeRefund);
		}
	}

	@Override
	public List<TaeMessageTrade> getTaeMessageTradeListStartByNum(long startId) {
		return fcTaeMessageTradeDAO.getTaeMessageTradeListStartByNum(startId);
	}

	@Override
	public List<TaeMessageTradeRefund> getTaeMessageTradeRefundListStartByNum(
			long startId) {
		return fCTaeMessageTradeRefundDAO.getTaeMessageTradeRefundListStartByNum(startId);
	}

	@Override
	public TaeMessageTrade getTaeMessageTradeByTradeId(long tradeId) {
		return fcTaeMessageTradeDAO.getTaeMessageTradeByTradeId(tradeId);
	}

}
