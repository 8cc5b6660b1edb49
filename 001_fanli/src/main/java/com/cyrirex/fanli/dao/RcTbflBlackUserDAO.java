package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.RcTbflBlackUser;

/**
 * Read-only by user id: fetch the whole row, or only test whether one exists.
 */
public interface RcTbflBlackUserDAO {
    /**
     * 根据用户id查询黑名单表
     * 
     * @param userId
     *            用户id
     */
    RcTbflBlackUser getByUserId(long userId);

    /**
     * 是否存在黑名单对象,true-存在 false-不存在
     * 
     * @param userId
     * @return true-存在 false-不存在
     */
    boolean existByUserId(long userId);

}
