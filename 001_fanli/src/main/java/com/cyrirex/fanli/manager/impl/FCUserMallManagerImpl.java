/*
 * Creates user mall rows with a fresh outer code and the current common Tf8 rate. It reads them
 * back by code, by user, or by user and visit time. Creating mutates the given UserMall, setting
 * its code and tfbRate before the insert.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCUserMallDAO;
import com.cyrirex.fanli.domain.UserMall;
import com.cyrirex.fanli.manager.FCUserMallManager;
import com.cyrirex.fanli.utils.OuterCodeHelper;
import com.cyrirex.item.manager.ICTf8RateConfigManager;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 用户商城店铺Manager实现
 *
 */
public class FCUserMallManagerImpl implements FCUserMallManager {
    
    private static final Log log = LogFactory.getLog(FCUserMallManagerImpl.class);
    
    @Resource
    private FCUserMallDAO fCUserMallDAO;
    @Resource
    private ICTf8RateConfigManager iCTf8RateConfigManager;
    
    @Override
    public String addUserMall(UserMall um) {
        String code = OuterCodeHelper.generateOuterCode(um.getUserId());
        um.setCode(code);
        um.setTfbRate(iCTf8RateConfigManager.getCurrentCommonTf8Rate());
        try {
            fCUserMallDAO.addUserMall(um);
        } catch (Exception e) {
            code = OuterCodeHelper.generateOuterCode(um.getUserId());
            um.setCode(code);
            try {
                fCUserMallDAO.addUserMall(um);
            } catch (Exception e1) {
                log.error(new StringBuilder("[addUserMall] error, um:").append(um).toString(), e1);
                // Null tells the caller that both attempts failed; the UserMall still holds the
                // second code.
                return null;
            }
        }
        return code;
    }

    @Override
    public UserMall getUserMallByOutercode(String code) {
        return fCUserMallDAO.getUserMallByOutercode(code);
    }

    @Override
    public List<UserMall> getUserMallByUserId(long userId) {
        return fCUserMallDAO.getUserMallByUserId(userId);
    }
    @Override
    public List<UserMall> getUserMallByUserIdAndVisitTime(long userId, Date time) {
        return fCUserMallDAO.getUserMallByUserIdAndVisitTime(userId, time);
    }
}
