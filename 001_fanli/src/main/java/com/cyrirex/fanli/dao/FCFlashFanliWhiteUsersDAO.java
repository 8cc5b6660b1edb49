package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.FlashFanliWhiteUser;

import java.util.Date;
import java.util.List;

public interface FCFlashFanliWhiteUsersDAO {
    void addFlashFanliWhiteUser(FlashFanliWhiteUser whiteUser);

    void updateInvalidFlashFanliWhiteUser(long userId, int bizType, String adminName);

    FlashFanliWhiteUser getFlashFanliWhiteUser(long userId, Date time, int bizType);

    /**
     * Despite the get prefix this returns a boolean.
     */
    boolean getSameFlashFanliWhiteUsersByUserEndTime(long userId, Date time);

    /**
     * The paging bound maxUserId is a String, though user ids elsewhere are long.
     */
    List<FlashFanliWhiteUser> getFlashFanliWhiteUsersByPage(int bizType, int limit, String maxUserId);

    int countFlashFanliWhiteUsers(String maxUserId);
}
