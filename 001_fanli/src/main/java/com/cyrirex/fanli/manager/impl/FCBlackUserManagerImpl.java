/*
 * Answers whether a user is on the black list by asking RcTbflBlackUserDAO whether a row exists
 * for that user id.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.RcTbflBlackUserDAO;
import com.cyrirex.fanli.manager.FCBlackUserManager;

import javax.annotation.Resource;

public class FCBlackUserManagerImpl implements FCBlackUserManager
{
	@Resource
	private RcTbflBlackUserDAO rcTbflBlackUserDAO;
	
	@Override
	public boolean isBlackUser(long userId)
	{
		return  rcTbflBlackUserDAO.existByUserId(userId);		
	}
}
