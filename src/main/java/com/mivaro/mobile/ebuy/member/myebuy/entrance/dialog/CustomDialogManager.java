package com.mivaro.mobile.ebuy.member.myebuy.entrance.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;

import org.json.JSONObject;

/**
 * The page's custom pop-up ("popUpBaseData": {"imgUrl","linkUrl"}): a picture that opens its link,
 * with a close button. A pop-up that arrives while the page is not in front waits for resumeDialog.
 */
public class CustomDialogManager {
    private final SNBaseActivity activity;
    private String pendingData;
    private Dialog dialog;

    public CustomDialogManager(SNBaseActivity activity) {
        this.activity = activity;
    }

    /** shopBean: the located stores, not used by the pop-up itself. */
    public void showDialog(String popUpData, ShopOneHourBean shopBean) {
        if (TextUtils.isEmpty(popUpData)) {
            return;
        }
        if (activity.isFinishing() || !activity.hasWindowFocus()) {
            pendingData = popUpData;
            return;
        }
        pendingData = null;
        JSONObject json;
        try {
            json = new JSONObject(popUpData);
        } catch (Exception e) {
            return;
        }
        final String imgUrl = json.optString("imgUrl");
        final String linkUrl = json.optString("linkUrl");
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(activity, R.style.customdialog);
        dialog.setContentView(R.layout.myebuy_dialog_custom_popup);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_custom_popup);
        Meteor.with(activity).loadImage(imgUrl, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(linkUrl)) {
                    BaseModule.homeBtnForward(activity, linkUrl);
                }
                StatisticsTracker.trackClick("139", "31", "13931001");
            }
        });
        dialog.findViewById(R.id.iv_custom_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        StatisticsTracker.trackExposure("139", "31", "13931001");
    }

    /** Shows the pop-up that waited while the page was in the background. */
    public void resumeDialog() {
        if (pendingData != null) {
            showDialog(pendingData, null);
        }
    }
}
