/*
 * Maps complaint-status codes to Chinese descriptions, with static lookups by code and an instance
 * check against a raw string.
 */
package com.cyrirex.fanli.constant;

import org.springframework.util.StringUtils;

public enum ComplainStatus {
    PROGESS("progess", "申诉中"), FIRST("first", "初审通过"), FAIL("fail", "申诉失败"), SUCCESS("success", "申诉成功");

    private String value;
    private String desc;

    private ComplainStatus(String value, String desc) {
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
        // Input is trimmed first, so " progess " still matches; a null value stays null, matches
        // no constant and gives the empty string.
        value = StringUtils.trimWhitespace(value);

        for (ComplainStatus status : values()) {
            if (status.value.equals(value)) {
                return status.desc;
            }
        }

        return "";
    }

    public static boolean contains(String value) {
        // Same trimming as desc, so a padded code counts as present.
        value = StringUtils.trimWhitespace(value);

        for (ComplainStatus status : values()) {
            if (status.value.equals(value)) {
                return true;
            }
        }

        return false;
    }

    public boolean isEquals(String value) {
        // Compares exactly, without trimming; a null argument gives false.
        return this.value.equals(value);
    }
}
