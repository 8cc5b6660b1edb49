/*
 * Totals a user's refund detail amounts for one refund status. The status is turned into its
 * string form with getStatusStr before the query, so a null status throws at once.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.constant.RefundStatus;
import com.cyrirex.fanli.dao.FCFanliRefundDAO;
import com.cyrirex.fanli.manager.FCFanliRefundManager;

import javax.annotation.Resource;

public class FCFanliRefundManagerImpl implements FCFanliRefundManager {
	@Resource
	private FCFanliRefundDAO fCFanliRefundDAO;

	@Override
	public float getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(
			long userId, RefundStatus refundStatus) {
		return fCFanliRefundDAO
				.getMmsFanliRefundDetailTotalAmountByUserIdAndStatus(userId,
						refundStatus.getStatusStr());
	}
}
