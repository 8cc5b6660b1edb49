/*
 * Enumerates red-packet group categories with Chinese descriptions and exposes each constant's
 * name and the full list.
 */
package com.cyrirex.fanli.constant;

import java.util.Arrays;
import java.util.List;

public enum HongbaoGroupType {
    JIFEN("积分红包"), GJHY("高级会员红包"), DAILY("日常模板红包"), ACT("运营活动红包"), CHANNEL("渠道红包，包含新人有礼"), KLHB("口令红包");

    private String description;

    private HongbaoGroupType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTypeName() {
        // Returns the constant's identifier, such as "GJHY", not its description.
        return this.name();
    }

    public static List<HongbaoGroupType> getHongbaoGroupTypeList() {
        // List order follows declaration, from JIFEN to KLHB.
        HongbaoGroupType[] array = HongbaoGroupType.class.getEnumConstants();
        return Arrays.asList(array);
    }

}
