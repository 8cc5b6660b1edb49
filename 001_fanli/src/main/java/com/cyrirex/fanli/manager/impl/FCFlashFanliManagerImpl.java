/*
 * Manages the white list of users for flash fanli through FCFlashFanliWhiteUsersDAO. It adds
 * entries, marks a user's entries invalid with a comment, and answers lookups: the valid entry for
 * a user, whether an entry with the same end time exists, and paged listings with counts filtered
 * by the newUser string.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCFlashFanliWhiteUsersDAO;
import com.cyrirex.fanli.domain.FlashFanliWhiteUser;
import com.cyrirex.fanli.manager.FCFlashFanliManager;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

public class FCFlashFanliManagerImpl implements FCFlashFanliManager
{

	@Resource
	private FCFlashFanliWhiteUsersDAO fCFlashFanliWhiteUsersDAO;

	@Override
	public FlashFanliWhiteUser getValidFlashFanliWhiteUsersByUserId(long userId)
	{
		// The lookup passes the current moment along with the fixed flag 1, so the same user can
		// get a different answer depending on when this is called.
		return fCFlashFanliWhiteUsersDAO.getFlashFanliWhiteUser(userId,new Date(),1);
	}

	@Override
	public void addFlashFanliWhiteUsers(FlashFanliWhiteUser flashFanliWhiteUser)
	{
		fCFlashFanliWhiteUsersDAO.addFlashFanliWhiteUser(flashFanliWhiteUser);
	}

	@Override
	public void updateInvalidFlashFanliWhiteUser(long userId,String comment)
	{
		// Marks the user's entries by writing the fixed flag 0 together with the comment; no new
		// row is added.
		fCFlashFanliWhiteUsersDAO.updateInvalidFlashFanliWhiteUser(userId, 0,comment);
	}

	@Override
	public boolean getSameFlashFanliWhiteUsersByUserEndTime(long userId, Date endTime)
	{
		return fCFlashFanliWhiteUsersDAO.getSameFlashFanliWhiteUsersByUserEndTime(userId, endTime);
	}

	@Override
	public List<FlashFanliWhiteUser> getFlashFanliWhiteUsersByPage(int pageNo, int pageSize, String newUser)
	{
		// Paging is passed through as a page number, not a row offset, and how the DAO turns
		// pageNo into an offset is up to it.
		return fCFlashFanliWhiteUsersDAO.getFlashFanliWhiteUsersByPage(pageNo, pageSize, newUser);
	}

	@Override
	public int countFlashFanliWhiteUsers(String newUser)
	{
		return fCFlashFanliWhiteUsersDAO.countFlashFanliWhiteUsers(newUser);
	}

}
