/*
 * Adds FlashFanliWhiteUser rows, looks them up by user id, time and status, updates status and
 * comment, and lists them by page.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.FlashFanliWhiteUser;

import java.util.Date;
import java.util.List;

public interface FCFlashFanliWhiteUsersDAO {
    void addFlashFanliWhiteUser(FlashFanliWhiteUser whiteUser);

    void updateInvalidFlashFanliWhiteUser(long userId, int status, String comment);

    FlashFanliWhiteUser getFlashFanliWhiteUser(long userId, Date time, int status);

    boolean getSameFlashFanliWhiteUsersByUserEndTime(long userId, Date time);

    /**
     * Takes page and pageSize; pass countFlashFanliWhiteUsers the same searchText so the total
     * fits the pages.
     */
    List<FlashFanliWhiteUser> getFlashFanliWhiteUsersByPage(int page, int pageSize, String searchText);

    int countFlashFanliWhiteUsers(String searchText);
}
