/*
 * Turns a shared-products row into a list of intent parameter objects, one per commodity, and
 * passes the list to a helper that opens the matching share screen. continueShare and reShare
 * build different parameter types and go to different helpers. Both do nothing when the row or its
 * commodity list is null or empty, and both tag every parameter with the commodity source store.
 */
package com.mivaro.newpos.utils;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.processor.QueryMyShareProductsResult;

import java.util.ArrayList;

/**
 * 店铺分享的通用功能类
 */

public class MyShareUtil {


	/**
	 * The effect time is the row's end date parsed as a long and formatted by DateUtil, recomputed
	 * for each commodity but identical across all of them; the row's activity id is attached to
	 * each parameter as its data.
	 */
	public static void continueShare(QueryMyShareProductsResult.RowData shareData, BaseActivity baseActivity) {
		if (shareData != null && !CommonUtil.isEmpty(shareData.getCommoditys())) {
			ArrayList<CommodityShareIntentParam> params = new ArrayList<>();
			for (QueryMyShareProductsResult.CommodityData data : shareData.getCommoditys()) {
				CommodityShareIntentParam shareParams = new CommodityShareIntentParam();
				shareParams.setCommodityCode(data.getCommodityCode());
				shareParams.setImageUrl(data.getCommodityPicUrl());
				shareParams.setSharePrice(data.getSharePrice());
				shareParams.setCommodityName(data.getCommodityName());
				shareParams.setOriginalPrice(data.getOriginalPrice());
				shareParams.setBuyCount(data.getQuantity());
				String effectTime = DateUtil.getTimeFromLong(StringUtil.toLong(shareData.getEndDate()));
				shareParams.setEffectTime(effectTime);
				shareParams.setData(shareData.getActId());
				shareParams.setCommodityFrom("store");
				params.add(shareParams);
			}
			ActualCommodityShareUtil.toActualCommodityShareActivity(baseActivity, params);
		}

	}

	/**
	 * Unlike continueShare, this method converts the quantity to an int, fills both price fields
	 * with the share price, passes the name through nullToString, and fixes the price-control code
	 * at 02 for every entry.
	 */
	public static void reShare(QueryMyShareProductsResult.RowData shareData, BaseActivity baseActivity) {
		if (shareData == null || CommonUtil.isEmpty(shareData.getCommoditys())) {
			return;
		}
		ArrayList<OfflinePriceShareIntentParam> params = new ArrayList<OfflinePriceShareIntentParam>();
		for (QueryMyShareProductsResult.CommodityData commodityData : shareData.getCommoditys()) {
			OfflinePriceShareIntentParam param = new OfflinePriceShareIntentParam();
			param.setCommodityCode(commodityData.getCommodityCode());
			param.setCommodityName(StringUtil.nullToString(commodityData.getCommodityName()));
			param.setPriceControl("02");
			param.setSharePrice(commodityData.getSharePrice());
			param.setPrice(commodityData.getSharePrice());
			param.setCommodityPicUrl(commodityData.getCommodityPicUrl());
			param.setShareNum(StringUtil.toInt(commodityData.getQuantity()));
			param.setCommodityFrom("store");
			params.add(param);
		}
		StoreOfflinePriceShareUtil.goShopOfflinePriceShareActivity(baseActivity, params);
	}

}
