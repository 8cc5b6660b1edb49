/*
 * Lists the red-packet rebate kinds by short constant name, each with a Chinese description, and
 * resolves a constant from its name.
 */
package com.cyrirex.fanli.constant;

import java.util.Arrays;
import java.util.List;

/**
 * GF 高返， XJ 现金， SP 商品， PF 搜索
 */
public enum HongbaoFanliType {
    GF("高返"), PF("搜索"), SP("商品"), XJ("现金");

    private String description;

    private HongbaoFanliType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public static List<HongbaoFanliType> getHongbaoTypeList() {
        // Constants come back in declaration order, GF, PF, SP, XJ, and the list from
        // Arrays.asList is fixed-size.
        HongbaoFanliType[] array = HongbaoFanliType.class.getEnumConstants();
        return Arrays.asList(array);
    }

    public static HongbaoFanliType getHongbaoTypeByName(String type) {
        HongbaoFanliType[] array = HongbaoFanliType.class.getEnumConstants();
        for (HongbaoFanliType hongbaoFanliType : array) {
            // Match is on the exact, case-sensitive constant name; an unknown or null name yields
            // null.
            if (hongbaoFanliType.name().equals(type)) {
                return hongbaoFanliType;
            }
        }
        return null;
    }

}
