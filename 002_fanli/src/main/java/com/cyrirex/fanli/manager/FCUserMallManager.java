/*
 * Declares adding user mall records, which returns a String, and finding them by outercode, by
 * user, or by user and visit date.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.UserMall;

import java.util.Date;
import java.util.List;

public interface FCUserMallManager {

    String addUserMall(UserMall userMall);

    UserMall getUserMallByOutercode(String outercode);

    List<UserMall> getUserMallByUserId(long userId);

    List<UserMall> getUserMallByUserIdAndVisitTime(long userId, Date visitDate);
}
