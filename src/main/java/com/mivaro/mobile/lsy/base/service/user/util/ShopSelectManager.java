/*
 * Chooses, saves and reports the current store, and derives channel data from a store.
 * checkSelectStore reads the saved store and the store list from AddressUtil. It keeps a saved
 * store that is still listed and reports its region to statistics, and it picks a new store only
 * when none was saved. putCurrentStoreInfo is the write path used here: it updates the user
 * service's business type, saves the store and reports its location. putSelectShopChannal
 * separately turns a store into a channel bean stored through ChannelManager.
 */
package com.mivaro.mobile.lsy.base.service.user.util;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;

	/**
	 * 设置店铺
	 */
public class ShopSelectManager {
		public static void checkSelectStore() {
			// 看以前是否选择过店铺
			StoreInfo currentInfo = getCurrentStoreInfo();
			ArrayList<StoreInfo> infos = AddressUtil.getStoreInfoList();
			// A saved store that is non-null but no longer in the list matches no branch, so it
			// stays saved unchanged.
			if (GeneralUtils.isNullOrZeroSize(infos)) {
				// 没有店铺列表时不处理
			} else if ((currentInfo != null)
					&& (infos.indexOf(currentInfo)) >= 0) {
				// 上次选择的store信息在store列表中
                StatisticsTools.location(currentInfo.getProvName(), currentInfo.getCityName(), currentInfo.getDistrictName(),
                                currentInfo.getTownName(),"","");
			} else if (currentInfo == null) {
				// 当前未选择店铺时，重新分配
				initPutCurrentStoreInfo(infos);
			}
		}

		/**
		 * 获取当前选择的店铺 index
		 * 
		 * @return
		 */
		public static int getCurrentShopIndex() {
			// Returns 0 for an empty list, no saved store, or a store that equals() finds nowhere
			// in the list, so 0 cannot tell these cases apart from the first entry.
			StoreInfo currentInfo = getCurrentStoreInfo();
			ArrayList<StoreInfo> infos = AddressUtil.getStoreInfoList();
			if (GeneralUtils.isNullOrZeroSize(infos)) {
				return 0;
			}
			if (currentInfo == null) {
				return 0;
			}
			int index = infos.indexOf(currentInfo);
			if (index < 0) {
				return 0;
			}
			return index;
		}

		/**
		 * 取得当前的店铺信息
		 * 
		 * @return
		 */
		public static StoreInfo getCurrentStoreInfo() {
			return AddressUtil.getCurrentStoreInfo();
		}

		public static void initPutCurrentStoreInfo(ArrayList<StoreInfo> infos) {
			if (GeneralUtils.isNotNullOrZeroSize(infos)) {
				// A member store takes the first entry whose isDefault is "1". Otherwise, or when
				// no entry matches, the first entry wins. Example: for [A with "0", B with "1"], a
				// member store gets B and a non-member gets A.
				if ((BridgeFactory.getInstance().getServiceManager()
						.getPSCUserService().isMemberStore())) {
					// 优先选择默认店铺
					for (StoreInfo info : infos) {
						if ("1".equals(info.getIsDefault())) {
							putCurrentStoreInfo(info);
							return;
						}
					}
				}
				putCurrentStoreInfo(infos.get(0));
			}
		}

		/**
		 * 设置当前店铺
		 * @param storeInfo
		 */
		public static void putCurrentStoreInfo(StoreInfo storeInfo) {

			// A null store is ignored entirely: no business type update, no save, no location
			// report.
			if (storeInfo != null) {
				BridgeFactory.getInstance().getServiceManager()
						.getPSCUserService()
						.setStoreBusinessType(storeInfo.getStoreBusinessType());
				AddressUtil.putCurrentStoreInfo(storeInfo);

                StatisticsTools.location(storeInfo.getProvName(), storeInfo.getCityName(), storeInfo.getDistrictName(),
                                storeInfo.getTownName(),"","");
			}
		}

		/**
		 * 保存渠道相关的数据
		 * 
		 * @param info
		 */
		public static void putSelectShopChannal(StoreInfo info) {
			if (info != null) {
				// Nothing is saved without a platform code. The bean is built fresh, so an empty
				// field here stays unset in the saved bean rather than being kept from the
				// previous one.
				if (!TextUtils.isEmpty(info.getPlatformCode())) {
					PSCChannal.ChannelTempletBean bean = new PSCChannal.ChannelTempletBean();
					bean.setChannelCode(info.getPlatformCode());
					if (!TextUtils.isEmpty(info.getIndexUrl())) {
						bean.setIndexUrl(info.getIndexUrl());
					}
					if (!TextUtils.isEmpty(info.getMallUrl())) {
						bean.setMallUrl(info.getMallUrl());
					}
					if (!TextUtils.isEmpty(info.getAppSearchUrl())) {
						bean.setAppSearchUrl(info.getAppSearchUrl());
					}
					if (!TextUtils.isEmpty(info.getPurchaseStatus())){
						bean.setPurchaseStatus(info.getPurchaseStatus());
					}
					if (!TextUtils.isEmpty(info.getStoreApplyStatus())){
						bean.setStoreApplyStatus(info.getStoreApplyStatus());
					}
					ChannelManager.putChannelInfo(bean);
				}
			}
		}
}
