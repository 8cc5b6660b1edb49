/*
 * Serves mall categories, mall lists and mall advertising data for PC and mobile clients, keeping
 * reads cheap through three kinds of caching. Active categories and the simple mall list are
 * loaded once into static lists when the root Spring context refreshes. Per-category mall lists
 * are built on demand and held in two LocalCacheContainer instances keyed by the category id as a
 * string. Single mall and ads lookups are marked @CacheData and are reached through the AOP proxy
 * so that the annotation's advice applies. Every DAO here is injected by @Resource and only read
 * from.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.cache.LocalCacheContainer;
import com.cyrirex.fanli.constant.MallAdsClientType;
import com.cyrirex.fanli.constant.MallChannel;
import com.cyrirex.fanli.dao.FCMallAdsInfoDAO;
import com.cyrirex.fanli.dao.FCMallCatDAO;
import com.cyrirex.fanli.dao.FCMallCatRelationDAO;
import com.cyrirex.fanli.dao.FCMallDAO;
import com.cyrirex.fanli.dao.FCMobileMallCatDAO;
import com.cyrirex.fanli.dao.FCMobileMallCatRelationDAO;
import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;
import com.cyrirex.fanli.domain.mall.MallCat;
import com.cyrirex.fanli.domain.mall.MallCatRelation;
import com.cyrirex.fanli.domain.mall.MobileMallCat;
import com.cyrirex.fanli.domain.mall.MobileMallCatRelation;
import com.cyrirex.fanli.manager.FCMallManager;
import com.cyrirex.fanli.model.MallAndAdsInfoDTO;
import com.cyrirex.fanli.model.MallSimple;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.aop.framework.AopContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

public class FCMallManagerImpl implements FCMallManager,
		ApplicationListener<ContextRefreshedEvent> {
	/**
	 * Static, so shared by every instance; init fills it with only the categories whose status is
	 * "Y", and getAllActiveMallCat hands out this same list, so a caller that modifies the
	 * returned list changes it for everyone.
	 */
	private static List<MallCat> mallCatList = new ArrayList<MallCat>(); //分类不会经常变化，所以存起来以供快速读
	/**
	 * Mobile counterpart, filled by init with the categories whose numeric status is 1.
	 */
	private static List<MobileMallCat> mobileMallCatList = new ArrayList<MobileMallCat>(); // 无线版：分类不会经常变化，所以存起来以供快速读
	/**
	 * init replaces this list wholesale rather than appending to it, so it stays the initial empty
	 * list if the DAO returns nothing.
	 */
	private static List<MallSimple> mallSimpleList = new ArrayList<MallSimple>(); //Mall列表不会经常变化，所以存起来以供快速读取

	/**
	 * Per-category PC mall lists, keyed by String.valueOf(catId) and filled lazily by the
	 * initializer in getMallListByCatIdFromLocalCache.
	 */
	private static final LocalCacheContainer<List<MallAndAdsInfoDTO>> mallListWithCat = new LocalCacheContainer<List<MallAndAdsInfoDTO>>(
			"mallListWithCat", 16, 16);
	private static final LocalCacheContainer<List<MallAndAdsInfoDTO>> mobileMallListWithCat = new LocalCacheContainer<List<MallAndAdsInfoDTO>>(
			"mobileMallListWithCat", 8, 8);
	
	@Resource
	private FCMallDAO fCMallDAO;
	
	@Resource
	private FCMallAdsInfoDAO fCMallAdsInfoDAO;

	@Resource
	private FCMallCatDAO fCMallCatDAO;
	
	@Resource
	private FCMobileMallCatDAO fCMobileMallCatDAO;
	
	@Resource
	private FCMallCatRelationDAO fCMallCatRelationDAO;
	
	@Resource
	private FCMobileMallCatRelationDAO fCMobileMallCatRelationDAO;

	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		//根据所给的情况，该事件会触发多次，为保证只执行一次，进行如下判定，只有在Root Application Context时执行一次
		if (event.getApplicationContext().getParent() == null
				&& event.getApplicationContext().getDisplayName()
						.equalsIgnoreCase("Root WebApplicationContext")) {
			// init appends to the static category lists, so a second run would duplicate every
			// entry; the guard limits it to the parentless root context.
			init();
		}
	}

	/**
	 * Within this class only onApplicationEvent calls this, so later database changes do not reach
	 * these three lists until it runs again.
	 */
	private void init() {
		//初始化PC端Mall目录
		List<MallCat> catList = fCMallCatDAO.getAllMallCat();
		if(CollectionUtils.isNotEmpty(catList)){
			for(MallCat mallCat: catList){
				if("Y".equals(mallCat.getStatus())){
					mallCatList.add(mallCat);
				}
			}
		}
		
		//初始化无线端MallCat目录
		List<MobileMallCat> mobileCatList = fCMobileMallCatDAO.getAllMobileMallCatList();
		if(CollectionUtils.isNotEmpty(mobileCatList)){
			for(MobileMallCat mobileMallCat:mobileCatList){
				if(1 == mobileMallCat.getStatus()){
					mobileMallCatList.add(mobileMallCat);
				}
			}
		}
		
		//初始化MallSimple列表
		List<MallSimple> msList = fCMallDAO.getAllMallSimple();
		if(CollectionUtils.isNotEmpty(msList)){
			mallSimpleList = msList;
		}
	}
	
	@Override
	public List<MallCat> getAllActiveMallCat() {
		return mallCatList;
	}

	@Override
	public List<MallAndAdsInfoDTO> getMallListByCatIdFromLocalCache(
			final long catId) {
		// On a miss the initializer keeps, for each active relation of the category, the mall only
		// if it has active PC ads and its row exists. Example: three relations where one mall has
		// no active PC ads yield a two-element list. A category with no relations yields null, not
		// an empty list.
		return mallListWithCat.getFromCache(String.valueOf(catId), 5,
				new LocalCacheContainer.InternalCacheInitializer<List<MallAndAdsInfoDTO>>() {

					@Override
					public List<MallAndAdsInfoDTO> getInternalCacheValue() {
						List<MallCatRelation> relations = fCMallCatRelationDAO.getActiveMallCatRelationListByCatId(catId);
						
						if(CollectionUtils.isEmpty(relations)){
							return null;
						}
						
						List<MallAndAdsInfoDTO> dtoList = new ArrayList<MallAndAdsInfoDTO>();
						for(MallCatRelation relation:relations){
							// Each relation costs up to two DAO queries, so a miss for 10
							// relations can run 1 + 20 = 21 queries.
							List<MallAdsInfo> adsInfoList = fCMallAdsInfoDAO.getActiveMallAdsInfo(relation.getMallId(), MallAdsClientType.PC);
							if(CollectionUtils.isNotEmpty(adsInfoList)){
								Mall mall = fCMallDAO.getMallByMallId(relation.getMallId());
								if(mall != null){
									MallAndAdsInfoDTO dto = new MallAndAdsInfoDTO();
									dto.setMall(mall);
									dto.setPcAdsInfoList(adsInfoList);
									dtoList.add(dto);
								}
							}
						}
						return dtoList;
					}
				});
	}

	@Override
	public List<MobileMallCat> getAllActiveMobileMallCat() {
		return mobileMallCatList;
	}
	

	@Override
	public List<MallAndAdsInfoDTO> getMobileMallListByCatIdFromLocalCache(
			final long catId) {
		// Same construction as the PC version, but it reads mobile relations and WAP ads and fills
		// the DTO's app ads list, in its own cache so a catId never collides with the PC entry.
		return mobileMallListWithCat.getFromCache(String.valueOf(catId), 5,
				new LocalCacheContainer.InternalCacheInitializer<List<MallAndAdsInfoDTO>>() {

					@Override
					public List<MallAndAdsInfoDTO> getInternalCacheValue() {
						List<MobileMallCatRelation> relations = fCMobileMallCatRelationDAO.getActiveMobileMallCatRelationListByCatId(catId);
						
						if(CollectionUtils.isEmpty(relations)){
							return null;
						}
						
						List<MallAndAdsInfoDTO> dtoList = new ArrayList<MallAndAdsInfoDTO>();
						for(MobileMallCatRelation relation:relations){
							List<MallAdsInfo> adsInfoList = fCMallAdsInfoDAO.getActiveMallAdsInfo(relation.getMallId(), MallAdsClientType.WAP);
							if(CollectionUtils.isNotEmpty(adsInfoList)){
								Mall mall = fCMallDAO.getMallByMallId(relation.getMallId());
								if(mall != null){
									MallAndAdsInfoDTO dto = new MallAndAdsInfoDTO();
									dto.setMall(mall);
									dto.setAppAdsInfoList(adsInfoList);
									dtoList.add(dto);
								}
							}
						}
						return dtoList;
					}
				});
	}

	@Override
	@CacheData
	public Mall getMallByMallIdFromCache(long mallId) {
		return fCMallDAO.getMallByMallId(mallId);
	}

	@Override
	public Mall getMallByAdsIdAndChannel(long adsId, MallChannel channel) {
		//通过代理调用，使@CacheData缓存生效
		FCMallManagerImpl mallManagerProxy = (FCMallManagerImpl) AopContext.currentProxy();
		List<MallAdsInfo> adsInfoList = mallManagerProxy.getAllMallAdsInfoByAdsIdAndChannelFromCache(adsId, channel);
		if(CollectionUtils.isEmpty(adsInfoList)){
			return null;
		}else{
			// Only the first ads record's mall id is used, so if the channel's records span
			// several malls, the list order decides which mall is returned.
			return mallManagerProxy.getMallByMallIdFromCache(adsInfoList.get(0).getMallId());
		}
	}
	
	@Override
	@CacheData
	public List<MallAdsInfo> getAllMallAdsInfoByAdsIdAndChannelFromCache(long adsId,MallChannel channel) {
		return fCMallAdsInfoDAO.getMallAdsInfoListByAdsIdAndChannel(adsId,channel);
	}

	@Override
	public List<MallSimple> getAllMallSimpleFromCache() {
		return mallSimpleList;
	}

	@Override
	public MallAdsInfo getOneActiveMallAdsInfo(long mallId,MallAdsClientType clientType) {
		//通过代理调用，使@CacheData缓存生效
		FCMallManagerImpl mallManagerProxy = (FCMallManagerImpl) AopContext.currentProxy();
		// getMallAndAdsInfoFromCache builds a non-null DTO even for an unknown mall id, so the
		// getMall() check is what turns that case into a null result.
		MallAndAdsInfoDTO mallInfo = mallManagerProxy.getMallAndAdsInfoFromCache(mallId);
		if(mallInfo == null || mallInfo.getMall() == null){
			return null;
		}else{
			// Choosing one record by weight for the requested client type is left to the DTO.
			return mallInfo.getOneActiveMallAdsInfoByWeight(clientType);
		}
	}
	
	@Override
	@CacheData
	public MallAndAdsInfoDTO getMallAndAdsInfoFromCache(long mallId) {
		MallAndAdsInfoDTO mallAndAdsInfo = new MallAndAdsInfoDTO();
		Mall mall = fCMallDAO.getMallByMallId(mallId);
		if(mall!=null){
			mallAndAdsInfo.setMall(mall);
			
			List<MallAdsInfo> adsInfoList = fCMallAdsInfoDAO.getMallAdsInfoListByMallId(mallId);
			if(CollectionUtils.isNotEmpty(adsInfoList)){
				List<MallAdsInfo> pcAdsInfoList = new ArrayList<MallAdsInfo>();
				List<MallAdsInfo> appAdsInfoList = new ArrayList<MallAdsInfo>();
				for(MallAdsInfo adsInfo : adsInfoList){
					// A client type equal to the PC value goes to the PC list, and every other
					// value, not only WAP, goes to the app list.
					if(adsInfo.getClientType() == MallAdsClientType.PC.getValue()){
						pcAdsInfoList.add(adsInfo);
					}else{
						appAdsInfoList.add(adsInfo);
					}
				}
				
				// Each list is set only when non-empty, so a mall with only PC ads leaves the app
				// list at whatever the DTO holds by default.
				if(CollectionUtils.isNotEmpty(pcAdsInfoList)){
					mallAndAdsInfo.setPcAdsInfoList(pcAdsInfoList);
				}
				
				if(CollectionUtils.isNotEmpty(appAdsInfoList)){
					mallAndAdsInfo.setAppAdsInfoList(appAdsInfoList);
				}
			}
		}
		
		//如果Mall下没有广告信息或者没有查询到对应的Mall信息，都返回空对象(而不是null)
		return mallAndAdsInfo;
	}


	
}
