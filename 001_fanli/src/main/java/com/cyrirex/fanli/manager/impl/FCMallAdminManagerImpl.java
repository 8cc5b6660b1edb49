/*
 * Passes mall and mall-ad records between callers and two DAOs, adding no logic of its own: each
 * method makes one DAO call with its arguments unchanged and returns that call's result, if any.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCMallAdsInfoDAO;
import com.cyrirex.fanli.dao.FCMallDAO;
import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;
import com.cyrirex.fanli.manager.FCMallAdminManager;

import java.util.List;

import javax.annotation.Resource;

public class FCMallAdminManagerImpl implements FCMallAdminManager {

	@Resource
	private FCMallDAO fCMallDAO;	
	@Resource
	private FCMallAdsInfoDAO fCMallAdsInfoDAO;
	
	@Override
	public void addMall(Mall mall) {
		fCMallDAO.addMall(mall);
	}

	@Override
	public void updateMall(Mall mall) {
		fCMallDAO.updateMall(mall);
	}

	@Override
	public int countMall(String mallName) {
		return fCMallDAO.countMall(mallName);
	}

	@Override
	public Mall getMallByMallId(long mallId) {
		return fCMallDAO.getMallByMallId(mallId);
	}

	@Override
	public List<Mall> getMallList(String mallName, int start, int pageSize) {
		return fCMallDAO.getMallList(mallName, start, pageSize);
	}

	@Override
	public void addMallAdsInfo(MallAdsInfo mallAdsInfo) {
		fCMallAdsInfoDAO.addMallAdsInfo(mallAdsInfo);
	}

	@Override
	public void updateMallAdsInfo(MallAdsInfo mallAdsInfo) {
		fCMallAdsInfoDAO.updateMallAdsInfo(mallAdsInfo);
	}

	@Override
	public List<MallAdsInfo> getMallAdsInfoListByMallId(long mallId) {
		return fCMallAdsInfoDAO.getMallAdsInfoListByMallId(mallId);
	}

	@Override
	public MallAdsInfo getMallAdsInfoById(long id) {
		return fCMallAdsInfoDAO.getMallAdsInfoById(id);
	}

	
}
