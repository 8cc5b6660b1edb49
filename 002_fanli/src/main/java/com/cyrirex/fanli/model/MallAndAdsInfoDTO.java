/*
 * Pairs a Mall with two ad lists, one for PC clients and one for app clients. It picks one active
 * ad for a client type by a weighted random draw. Setting the mall and the lists first is what
 * lets the pick return anything.
 */
package com.cyrirex.fanli.model;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.fanli.constant.MallAdsClientType;
import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.apache.commons.collections.CollectionUtils;

public class MallAndAdsInfoDTO extends BaseDO{
	

	private static final long serialVersionUID = 3422932804037527077L;

	private Mall mall;
	
	private List<MallAdsInfo> pcAdsInfoList;
	
	private List<MallAdsInfo> appAdsInfoList;
	
	/**
	 * Returns null when type or mall is null, when the list for the type is null or empty, or when
	 * none of its ads is active. A type whose value matches neither PC nor WAP leaves the working
	 * list empty, so it also yields null. WAP is served from appAdsInfoList.
	 */
	public MallAdsInfo getOneActiveMallAdsInfoByWeight(MallAdsClientType type){
		if(type == null){
			return null;
		}
		if(mall == null){
			return null;
		}
		//根据权重获取一个AdsInfo
		List<MallAdsInfo> curAdsInfoList = new ArrayList<MallAdsInfo>();
		if(type.getValue() == MallAdsClientType.PC.getValue()){
			if(CollectionUtils.isEmpty(pcAdsInfoList)){
				return null;
			}
			curAdsInfoList.addAll(pcAdsInfoList);
		} else if(type.getValue() == MallAdsClientType.WAP.getValue()){
			if(CollectionUtils.isEmpty(appAdsInfoList)){
				return null;
			}
			curAdsInfoList.addAll(appAdsInfoList);
		}
		
		Iterator<MallAdsInfo> it = curAdsInfoList.iterator();
		while (it.hasNext()) {
			MallAdsInfo tepAdsInfo = it.next();
			if(!tepAdsInfo.isActive()){
				it.remove();
			}
		}
		if(CollectionUtils.isEmpty(curAdsInfoList)){
			return null;
		} else if(curAdsInfoList.size() == 1){
			return curAdsInfoList.get(0);
		} else {
			//如果有多个活动的广告 根据权重计算出一个广告
			int total = 0;
			// Running totals of weights. For example, weights 2, 3 and 5 give [2, 5, 10]. A draw
			// in [0, 10) picks the first ad for 0–1, the second for 2–4 and the third for 5–9.
			int[] total_arr = new int[curAdsInfoList.size()];
			
			int i = 0;
			for(MallAdsInfo adsInfo : curAdsInfoList){
				total += adsInfo.getWeight();
				total_arr[i++] = total;
			}
			// Random.nextInt needs a positive bound. When the weights sum to zero or less, the
			// first active ad is returned instead.
			if(total <= 0){
				return curAdsInfoList.get(0);
			}
			Random r = new Random();
			int randomInt = r.nextInt(total);
			for(i = 0; i < total_arr.length; i++){
				if(randomInt < total_arr[i]){
					return curAdsInfoList.get(i);
				}
			}
			return curAdsInfoList.get(0);
		}
	}

	public Mall getMall() {
		return mall;
	}

	public void setMall(Mall mall) {
		this.mall = mall;
	}

	public List<MallAdsInfo> getPcAdsInfoList() {
		return pcAdsInfoList;
	}

	public void setPcAdsInfoList(List<MallAdsInfo> pcAdsInfoList) {
		this.pcAdsInfoList = pcAdsInfoList;
	}

	public List<MallAdsInfo> getAppAdsInfoList() {
		return appAdsInfoList;
	}

	public void setAppAdsInfoList(List<MallAdsInfo> appAdsInfoList) {
		this.appAdsInfoList = appAdsInfoList;
	}
	
}
