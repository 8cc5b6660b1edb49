package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.UserTitle;

import java.util.Date;

public interface FCUserTitleManager {

    /**
     * The title is looked up for a user within the given number of minutes of tradeCreateTime.
     */
    UserTitle getUserTitleByUserIdTime(long userId, Date tradeCreateTime,
            int minutes);
}
