/*
 * Maps complaint-type codes to Chinese descriptions, with a description lookup and a membership
 * test by code.
 */
package com.cyrirex.fanli.constant;

import org.springframework.util.StringUtils;

public enum ComplainType {
    none("none", "没有返利"), less("less", "返利少了"), deduction("deduction", "返利被抵扣"), other("other", "其他");

    private String value;
    private String desc;

    private ComplainType(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    // 如果检测到有这个值，则返回其描述，否则返回空串
    public static String desc(String value) {
        // Matches the code exactly as passed, with no trimming; null matches no constant.
        for (ComplainType type : values()) {
            if (type.value.equals(value)) {
                return type.desc;
            }
        }
        return "";
    }

    public static boolean contains(String value) {
        // Trimmed before matching, so a code with surrounding spaces is accepted here; null stays
        // null and gives false.
        value = StringUtils.trimWhitespace(value);

        for (ComplainType type : values()) {
            if (type.value.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
