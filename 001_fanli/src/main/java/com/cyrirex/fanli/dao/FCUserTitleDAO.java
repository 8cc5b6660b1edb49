/*
 * Adds UserTitle rows and looks them up by outer code or by user id. The time range arrives as
 * strings with a start and count, while the single lookup takes a Date and minutes.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.UserTitle;

import java.util.Date;
import java.util.List;

public interface FCUserTitleDAO {

    List<UserTitle> getUserTitleByOutercode(String outercode);

    void addUserTitle(UserTitle userTitle);

    List<UserTitle> getUserTitleListByUserIdAndTime(long userId, String startTime, String endTime, int start,
            int count);

    UserTitle getUserTitleByUserIdTime(long userId,Date tradeCreateTime,int minutes);

}
