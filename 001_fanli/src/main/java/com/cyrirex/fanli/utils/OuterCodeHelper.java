/*
 * Builds a user's outer code by joining four parts: the last four base-62 characters of the user
 * id, the last four of the seconds past a fixed offset, a two-character base-62 random value below
 * 3600, and the last two decimal digits of the zero-padded id.
 */
package com.cyrirex.fanli.utils;

import com.cyrirex.common.utils.codec.Base62;

import java.util.Random;

/**
 * 外部代码(用户使用的短代码)助手类
 *
 */
public class OuterCodeHelper {

    /**
     * 根据用户Id生成唯一的用户短代码
     * @param userId 用户Id
     * @return 用户短代码
     */
    public static String generateOuterCode(long userId) {
        // 用户id后两位
        String userIdStr = String.format("%02d", userId);

        // 用户id的62进制5位的后四位
        String basedUserId = Base62.toBase62(userId, 5);
        basedUserId = basedUserId.substring(basedUserId.length() - 4);

        // 当前时间戳的后四位
        String basedTime = Base62.toBase62((int) (System.currentTimeMillis() / 1000 - 1325347200), 5);
        basedTime = basedTime.substring(basedTime.length() - 4);

        // 随机数
        return basedUserId + basedTime + Base62.toBase62(new Random().nextInt(3600), 2) + userIdStr.substring(userIdStr.length() - 2);


    }
}
