/*
 * Adds UserMall rows and looks them up by outer code, by user id, or by user id with a visit time.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.UserMall;

import java.util.Date;
import java.util.List;

public interface FCUserMallDAO {

	public void addUserMall(UserMall userMall);

	public UserMall getUserMallByOutercode(String outercode);

	public List<UserMall> getUserMallByUserId(long userId);

	public List<UserMall> getUserMallByUserIdAndVisitTime(long userId,
			Date visitTime);

}
