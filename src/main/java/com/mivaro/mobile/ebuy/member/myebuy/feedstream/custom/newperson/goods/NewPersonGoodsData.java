/*
 * Parses the goods variant of the new-member floor from the first entry of taskStatusInfoDTO. It
 * reads a title, three product pictures, a "more" text, the appUrl and how long the coupon has
 * left. handleResponse returns false to reject the floor when the expiry is unusable or any of
 * those strings is empty. The view reads the result through the getters and treats an expireMillis
 * of 0 as no countdown.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.goods;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONArray;
import org.json.JSONObject;

class NewPersonGoodsData extends FeedStreamBaseData {
    private long expireMillis;
    private String title;
    private String moreText;
    private String appUrl;
    private String picture2;
    private String picture3;
    private String picture4;


    @Override
    public boolean handleResponse(JSONObject response, SuningJsonTask task) {
        JSONArray taskStatusInfo = response.optJSONArray("taskStatusInfoDTO");
        title = taskStatusInfo.optJSONObject(0).optString("textOne");
        JSONArray resList = taskStatusInfo.optJSONObject(0).optJSONArray("resList");
        // Only a "true" flag with a non-empty resList reads an expiry. Any other flag value sets
        // it to zero, and an empty resList leaves it unchanged.
        if (TextUtils.equals("true", taskStatusInfo.optJSONObject(0).optString("flag"))) {
            if (resList != null && resList.length() > 0) {
                JSONObject couponRule = resList.optJSONObject(0);
                String name = couponRule.optString("expireTime");
                // A listed rule without an expiryTime rejects the whole floor rather than just
                // dropping the countdown.
                if (TextUtils.isEmpty(name)) {
                    return false;
                }
                try {
                    // Both values are parsed as longs. For example, an expiry of 1,600,000 and a
                    // sortOrder of 1,000,000 leave 600,000 ms.
                    expireMillis = Long.parseLong(name) - Long.parseLong(getSortOrder());//优惠券还剩多长时间过期
                    // More than 86,400,000 ms (24 hours) becomes 0 and is rejected just below, as
                    // are negative results. Only 1 ms up to 24 hours survives.
                    if(expireMillis > 24 * 60 * 60 * 1_000){
                        expireMillis = 0;
                    }
                    if (expireMillis <= 0) {
                        return false;
                    }
                } catch (Exception e){
                    SuningLog.d(e.getMessage());
                    return false;
                }
            }
        } else {
            expireMillis = 0L;
        }
        // Unlike the coupon variant, the pictures don't depend on the expiry. pictureTwo through
        // pictureFour fill the three goods slots in order.
        picture2 = taskStatusInfo.optJSONObject(0).optString("pictureTwo");
        picture3 = taskStatusInfo.optJSONObject(0).optString("pictureThree");
        picture4 = taskStatusInfo.optJSONObject(0).optString("pictureFour");
        moreText = taskStatusInfo.optJSONObject(0).optString("textTwo");
        appUrl = response.optString("appUrl");
        // All six strings must be non-empty, so a single missing picture hides the floor.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(picture2)|| TextUtils.isEmpty(picture3)|| TextUtils.isEmpty(picture4)
                || TextUtils.isEmpty(moreText)|| TextUtils.isEmpty(appUrl)) {
            return false;
        }
        return true;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture4() {
        return picture4;
    }

    public String getPicture3() {
        return picture3;
    }

    public String getPicture2() {
        return picture2;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getMoreText() {
        return moreText;
    }

    public long getExpireMillis() {
        return expireMillis;
    }
}
