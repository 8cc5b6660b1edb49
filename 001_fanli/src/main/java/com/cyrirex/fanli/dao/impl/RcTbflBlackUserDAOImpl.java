/*
 * Looks up RcTbflBlackUser records by user id through the inherited GenericDAO helpers. It either
 * fetches the row or only asks whether one exists, through the exists helper.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.RcTbflBlackUserDAO;
import com.cyrirex.fanli.domain.RcTbflBlackUser;

public class RcTbflBlackUserDAOImpl extends GenericDAO<RcTbflBlackUser> implements RcTbflBlackUserDAO {

    @Override
    public RcTbflBlackUser getByUserId(long userId) {
        return selectOne("getRcTbflBlackUserByUserId", userId);
    }

    @Override
    public boolean existByUserId(long userId) {
        return exists("existByUserId", userId);
    }
}
