/*
 * Declares adding, invalidating, reading and offset-paging white-list users. The page and count
 * methods share a searchText filter.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.FlashFanliWhiteUser;

import java.util.Date;
import java.util.List;

public interface FCFlashFanliManager {

    void addFlashFanliWhiteUsers(FlashFanliWhiteUser record);

    void updateInvalidFlashFanliWhiteUser(long userId, String comment);

    FlashFanliWhiteUser getValidFlashFanliWhiteUsersByUserId(long userId);

    /**
     * Despite the get prefix, this returns only a boolean for a user and an end time.
     */
    boolean getSameFlashFanliWhiteUsersByUserEndTime(long userId, Date endTime);

    List<FlashFanliWhiteUser> getFlashFanliWhiteUsersByPage(int page, int pageSize, String searchText);

    int countFlashFanliWhiteUsers(String searchText);

}
