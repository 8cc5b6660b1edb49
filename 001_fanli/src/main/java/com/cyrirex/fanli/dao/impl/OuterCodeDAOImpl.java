/*
 * Empty deprecated implementation of OuterCodeDAO that adds nothing to BaseDao.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.BaseDao;
import com.cyrirex.fanli.dao.OuterCodeDAO;

@Deprecated
public class OuterCodeDAOImpl extends BaseDao implements OuterCodeDAO {

}
