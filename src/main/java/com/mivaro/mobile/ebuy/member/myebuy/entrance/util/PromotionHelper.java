package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.LocalSpPromotionInfo;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.snbase.SNBaseActivity;

import org.json.JSONObject;

/**
 * The promotion look of the my-ebuy header.
 */
public final class PromotionHelper {

    /** Where the running promotion's backgrounds are kept (JSON). */
    private static final String SP_LOCAL_PROMOTION = "myebuy_local_promotion_info";

    private PromotionHelper() {
    }

    /** The kept promotion, or null when there is none or it cannot be read. */
    public static LocalSpPromotionInfo getLocalSpPromotionInfo() {
        String json = SuningSP.getInstance().getPreferencesVal(SP_LOCAL_PROMOTION, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new LocalSpPromotionInfo(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sizes the header image and loads url into it; without a url (or until it loads) the image
     * shows defaultRes.
     */
    public static void loadHeaderBackground(SNBaseActivity activity, ImageView imageView, int width, int height,
                                            String url, int defaultRes) {
        if (activity == null || activity.isFinishing() || imageView == null) {
            return;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            imageView.setLayoutParams(params);
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
        } else {
            Meteor.with(activity).loadImage(url, imageView, defaultRes);
        }
    }
}
