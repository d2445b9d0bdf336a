/*
 * Parses the coupon variant of the new-member floor from the first entry of the taskStatusInfoDTO
 * array, deriving how long the coupon has left and which picture to show. handleResponse fills the
 * fields and returns false to reject the floor. The view reads the getters afterward, and an
 * expireMillis of 0 means no countdown.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.coupon;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONArray;
import org.json.JSONObject;

class NewPersonCouponData extends FeedStreamBaseData {
    private long expireMillis;
    private String title;
    private String picture;
    private String appUrl;


    @Override
    public boolean handleResponse(JSONObject response, SuningJsonTask task) {
        JSONArray taskStatusInfo = response.optJSONArray("taskStatusInfoDTO");
        title = taskStatusInfo.optJSONObject(0).optString("textOne");
        JSONArray resList = taskStatusInfo.optJSONObject(0).optJSONArray("resList");
        String name = "";
        // Only a "true" flag with a non-empty resList reads an expiry. A true flag with an empty
        // resList leaves expireMillis as it was.
        if (TextUtils.equals("true", taskStatusInfo.optJSONObject(0).optString("flag"))) {
            if (resList != null && resList.length() > 0) {
                JSONObject couponRule = resList.optJSONObject(0);
                name = couponRule.optString("expireTime");
                if (TextUtils.isEmpty(name)) {
                    return false;
                }
                try {
                    // The remaining time is the expiry minus getSortOrder(), both parsed as longs.
                    // For example, 1,600,000 minus 1,000,000 gives 600,000 ms, which is ten
                    // minutes.
                    expireMillis = Long.parseLong(name) - Long.parseLong(getSortOrder());//优惠券还剩多长时间过期,且不能超过24小时
                    // Anything over 24 hours (86,400,000 ms) is zeroed, and the next check then
                    // rejects it, so only 1 ms up to 24 hours passes.
                    if(expireMillis > 24 * 60 * 60 * 1_000){
                        expireMillis = 0;
                    }
                    if (expireMillis <= 0) {
                        return false;
                    }
                } catch (Exception e) {
                    SuningLog.d(e.getMessage());
                    return false;
                }
            }
        } else {
            expireMillis = 0L;
        }
        // name is non-empty only when an expiry was parsed, so pictureTwo goes with a countdown
        // and pictureOne without one.
        if (TextUtils.isEmpty(name)) {
            picture = taskStatusInfo.optJSONObject(0).optString("pictureOne");
        } else {
            picture = taskStatusInfo.optJSONObject(0).optString("pictureTwo");
        }
        appUrl = response.optString("appUrl");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(picture) || TextUtils.isEmpty(appUrl)) {
            return false;
        }
        return true;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public long getExpireMillis() {
        return expireMillis;
    }
}
