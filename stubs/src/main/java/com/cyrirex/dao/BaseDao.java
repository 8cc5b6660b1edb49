package com.cyrirex.dao;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Stand-in for the maker's shared DAO library: the plain base of its DAOs.
 */
public class BaseDao extends SqlMapClientDaoSupport {
}
