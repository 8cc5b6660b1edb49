package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.UserTitle;

import java.util.Date;

public interface FCUserTitleManager {

    /**
     * The title is looked up for a user at a point in time and a given type.
     */
    UserTitle getUserTitleByUserIdTime(long userId, Date time,
            int titleType);
}
