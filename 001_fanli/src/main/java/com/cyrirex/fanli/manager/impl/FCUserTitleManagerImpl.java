/*
 * Finds a user's title record for a trade-creation time and a minutes window by passing the
 * arguments unchanged to FCUserTitleDAO.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCUserTitleDAO;
import com.cyrirex.fanli.domain.UserTitle;
import com.cyrirex.fanli.manager.FCUserTitleManager;

import java.util.Date;

import javax.annotation.Resource;

public class FCUserTitleManagerImpl implements FCUserTitleManager {
	
	@Resource
	private FCUserTitleDAO fCUserTitleDAO;

	@Override
	public UserTitle getUserTitleByUserIdTime(long userId, Date tradeCreateTime,
			int minutes) {
		
		return fCUserTitleDAO.getUserTitleByUserIdTime(userId, tradeCreateTime, minutes);
	}

}
