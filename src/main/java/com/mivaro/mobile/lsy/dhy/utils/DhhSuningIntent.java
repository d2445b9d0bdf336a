package com.mivaro.mobile.lsy.dhy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.StandardParams;
import com.mivaro.mobile.lsy.dhy.ui.DhhLiveActActivity;
import com.mivaro.mobile.lsy.dhy.ui.DhyLiveActivity;

/**
 * Page jumps of the live screens: the live room and its activity page (by content id, extra
 * "contId"), and a product's detail or spec page (through the goods-detail jumps).
 */
public class DhhSuningIntent {

    private final Context context;

    public DhhSuningIntent(Context context) {
        this.context = context;
    }

    /** The live room of content contId. */
    public void toDhyLive(String contId) {
        start(new Intent(context, DhyLiveActivity.class).putExtra("contId", contId));
    }

    /** The activity page of live content contId. */
    public void toDhyActivityDetail(String contId) {
        start(new Intent(context, DhhLiveActActivity.class).putExtra("contId", contId));
    }

    /** Detail page of product cmmdtyCode of supplier distributorCode. */
    public void toCmmdtyDetail(String distributorCode, String cmmdtyCode) {
        if (TextUtils.isEmpty(cmmdtyCode)) {
            return;
        }
        new SuningIntent(context).toCommodityDetail(distributorCode == null ? "" : distributorCode, cmmdtyCode);
    }

    /** Spec (add to cart) page of product cmmdtyCode of supplier distributorCode. */
    public void toCmmdtyStandard(String distributorCode, String cmmdtyCode) {
        if (TextUtils.isEmpty(cmmdtyCode)) {
            return;
        }
        StandardParams params = new StandardParams()
                .setCmmdtyCode(cmmdtyCode)
                .setDistributorCode(distributorCode == null ? "" : distributorCode)
                .setFromWhere("dhyLive");
        new SuningIntent(context).toCmmdtyStandardPage(params);
    }

    private void start(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
