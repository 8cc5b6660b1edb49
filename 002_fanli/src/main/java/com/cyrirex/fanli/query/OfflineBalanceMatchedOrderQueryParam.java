package com.cyrirex.fanli.query;

import com.cyrirex.domain.BaseDO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Filter for offline balance matched orders. Every field is boxed, so a field left null sets no
 * condition.
 */
public class OfflineBalanceMatchedOrderQueryParam extends BaseDO {

	private static final long serialVersionUID = 2946330786418870257L;

	private Long itemId;

	/** 交易时间的开始 **/
	private Date startTradeDate;

	/** 交易时间的结束 **/
	private Date endTradeDate;

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Date getStartTradeDate() {
		return startTradeDate;
	}

	public void setStartTradeDate(Date startTradeDate) {
		this.startTradeDate = startTradeDate;
	}

	public Date getEndTradeDate() {
		return endTradeDate;
	}

	public void setEndTradeDate(Date endTradeDate) {
		this.endTradeDate = endTradeDate;
	}

	/**
	 * A new map on each call, keyed by the field names. Null fields are put as null.
	 */
	public Map<String, Object> toParamMap() {
		Map<String, Object> paramMap = new HashMap<String, Object>(4);
		paramMap.put("itemId", itemId);
		paramMap.put("startTradeDate", startTradeDate);
		paramMap.put("endTradeDate", endTradeDate);
		return paramMap;
	}

}
