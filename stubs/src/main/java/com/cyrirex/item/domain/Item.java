package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the maker's item service: the item fields the rebate code reads.
 */
public class Item extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** Price in yuan. */
    private float realPrice;

    private ItemTF8 itemTF8;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public ItemTF8 getItemTF8() {
        return itemTF8;
    }

    public void setItemTF8(ItemTF8 itemTF8) {
        this.itemTF8 = itemTF8;
    }
}
