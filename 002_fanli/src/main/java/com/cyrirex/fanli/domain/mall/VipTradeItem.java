package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * An item of a VipTrade, told apart by goodsId. The boxed values are compared with equals, so an
 * update check on a null value throws NullPointerException.
 */
public class VipTradeItem extends BaseDO {

	private static final long serialVersionUID = 774678826663027296L;
	private long id;
	private String tradeId;
	private String goodsId;
	private Integer productQty;
	/**
	 * The quantity first seen, set only when the item is inserted.
	 */
	private Integer firstProductQty;
	private Float productPrice;
	private Float productCommission;
	/**
	 * A VipTradeItemStatus code: "A", "D", "P" or "W".
	 */
	private String status;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getTradeId() {
		return tradeId;
	}
	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public Integer getProductQty() {
		return productQty;
	}
	public void setProductQty(Integer productQty) {
		this.productQty = productQty;
	}
	public Integer getFirstProductQty() {
		return firstProductQty;
	}
	public void setFirstProductQty(Integer firstProductQty) {
		this.firstProductQty = firstProductQty;
	}
	public Float getProductPrice() {
		return productPrice;
	}
	public void setProductPrice(Float productPrice) {
		this.productPrice = productPrice;
	}
	public Float getProductCommission() {
		return productCommission;
	}
	public void setProductCommission(Float productCommission) {
		this.productCommission = productCommission;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
