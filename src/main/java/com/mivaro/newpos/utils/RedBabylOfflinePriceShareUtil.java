/*
 * Static helpers for the offline price share screen. They start that screen with an
 * OfflinePriceShareIntentParam under the "intent_param" key, and getCommodityCode reads it back.
 * They also wire one click listener to the screen's views and open the add-commodity page for a
 * result. Finally, they convert the chosen commodities into CommodityShareIntentParam entries for
 * the commodity share screen. The add-commodity page is started with
 * TO_ADDSHARE_CMMDTYPAGE_REQUESTCODE and receives the already added items under ADDED_CMMDTYS.
 */
package com.mivaro.newpos.utils;

import android.content.Intent;
import android.view.View;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.activity.ActualAddShareActivity;
import com.mivaro.newpos.activity.RedBabayOfflinePriceShareActivity;
import com.mivaro.newpos.bindings.RedBabyOfflinePriceShareBinding;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;

/**
 * 红孩子离线价格分享 Util
 *
 */

public class RedBabylOfflinePriceShareUtil {


    /**
     * 用于“去添加商品”Activity跳转时的requestCode 和 resultCode
     */
    public static final int TO_ADDSHARE_CMMDTYPAGE_REQUESTCODE = 100;

    public static final int TO_ADDSHARE_CMMDTYPAGE_RESULTCODE = 100;


    /**
     * 绑定已添加的商品 Activity传输Intent用的key
     */
    public static final String ADDED_CMMDTYS = "addedCmmdtys";

    /**
     * 再加一件 Activity传输Intent用的key
     */
    public static final String ADDED_CMMDTY = "addedCmmdty";

    /**
     * Private constructor; every member of this class is static.
     */
    private RedBabylOfflinePriceShareUtil() {

    }

    /**
     * Reads the parameter stored by goRedBabayOfflinePriceShareActivity under the same
     * "intent_param" key; a missing extra gives an empty commodity code.
     */
    public static String getCommodityCode(BaseActivity activity) {
        OfflinePriceShareIntentParam param = (OfflinePriceShareIntentParam) activity.getIntent().getParcelableExtra("intent_param");
        return param != null ? param.getCommodityCode() : "";
    }

    /**
     * One listener serves all of these views, so it has to tell them apart by the view it
     * receives.
     */
    public static void setListener(RedBabyOfflinePriceShareBinding binding, View.OnClickListener listener) {
        binding.mIvBack.setOnClickListener(listener);
        binding.mTvShare.setOnClickListener(listener);
        binding.mIvCloseTip.setOnClickListener(listener);
        binding.mRlShareDescription.setOnClickListener(listener);
        binding.mGoAddCmmdty.setOnClickListener(listener);
        binding.mTvShare.setOnClickListener(listener);
    }

    public static void goRedBabayOfflinePriceShareActivity(BaseActivity activity, OfflinePriceShareIntentParam intentParam) {
        PluginIntent intent = new PluginIntent(activity, RedBabayOfflinePriceShareActivity.class.getName());
        intent.putExtra("intent_param", intentParam);
        activity.openActivity(intent);
    }


    /**
     * Records a click event first, then returns without navigating if the list is empty or the
     * price result is null. Each entry copies code, supplier, name and origin from its list item.
     * End time, purchase limit and data come from the one shared result, so every entry gets the
     * same values.
     */
    public static void goToCommodityShareActivity(BaseActivity activity, ArrayList<OfflinePriceShareIntentParam> list, CommodityPriceResult result) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{"aL15FhaaAA", "0tvsjg3", "4"});

        if (CommonUtil.isEmpty(list) || result == null) {
            return;
        }
        ArrayList<CommodityShareIntentParam> newList = new ArrayList<CommodityShareIntentParam>();
        for (OfflinePriceShareIntentParam bean : list) {
            CommodityShareIntentParam param = new CommodityShareIntentParam();
            param.setCommodityCode(bean.getCommodityCode());
            param.setSupplierCode(bean.getSupplierCode());
            param.setSharePrice(bean.getPrice());
            param.setCommodityName(bean.getCommodityName());
            // Original price is read back from the share price set just above, so both hold the
            // item's price.
            param.setOriginalPrice(param.getSharePrice());
            param.setEffectTime(result.endTime);
            param.setBuyCount(result.limit);
            param.setData(result.data);
            param.setCommodityFrom(bean.getCommodityFrom());

            newList.add(param);
        }
        ActualCommodityShareUtil.toActualCommodityShareActivity(activity, newList);
    }

    /**
     * Started for a result, so the calling activity's onActivityResult is invoked with
     * TO_ADDSHARE_CMMDTYPAGE_REQUESTCODE when the page returns.
     */
    public static void goActualAddShareActivity(BaseActivity activity, ArrayList<OfflinePriceShareIntentParam> alreadyAdd) {
        Intent intent = new PluginIntent(activity, ActualAddShareActivity.class.getName());
        intent.putParcelableArrayListExtra(ADDED_CMMDTYS, alreadyAdd);
        activity.startActivityForResult(intent, TO_ADDSHARE_CMMDTYPAGE_REQUESTCODE);
    }
}
