/*
 * Parses a coupon-list response into QuanInfo entries for the coupon floor. handleResponse keeps
 * at most the first three coupons and tags each one with a buried-point id, while parseAllCoupons
 * keeps every coupon without tagging it. Both methods append to the same list, which is created
 * empty in the constructor. CouponView reads the list through getCoupons and replaces it through
 * setCoupons after the user picks another coupon type.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class CouponData  extends FeedStreamBaseData {

    private List<QuanInfo> coupons;


    public CouponData() {
        coupons = new ArrayList<>();
    }

    @Override
    public boolean handleResponse(JSONObject jsonObject, SuningJsonTask task) {
        String couponCount = jsonObject.optString("couponCount");
        String isSuccess = jsonObject.optString("isSuccess");
        JSONArray couponList = jsonObject.optJSONArray("couponList");
        String errorCode = jsonObject.optString("errorCode");

        // The outcomes are as follows. isSuccess "1" with at least one entry returns true, and "1"
        // with a missing or empty couponList returns false. Any other isSuccess value reports a
        // failure and returns false, except when errorCode is SWITCH_IS_CLOSE, where the method
        // returns true with nothing added.
        if ("1".equals(isSuccess)) {
            if (couponList != null && couponList.length() >= 1) {

                //只取前三张优惠券
                int size = Math.min(couponList.length(),3);

                // Entries that are not JSON objects are skipped but still use up an index. For
                // example, with three entries where the second is not an object, two coupons are
                // added with ids 13912040 and 13912042.
                for (int i = 0; i < size; i++) {
                    if(couponList.optJSONObject(i) != null) {
                        QuanInfo quanInfo = new QuanInfo(couponList.optJSONObject(i), "1");
                        quanInfo.setBuriedPoint(String.valueOf(13912040 + i));
                        coupons.add(quanInfo);
                    }
                }
            } else {
                return false;
            }
        } else {
            if ("SWITCH_IS_CLOSE".equals(errorCode)) {

            } else {
                // Sends the raw response and the task to StatisticsHelper before returning false.
                StatisticsHelper.startAndReportFail("会员线-我的易购-查询新优惠券列表接口", "msi-youhuiquan-20003", jsonObject.toString(), task, "");
                return false;
            }
        }

        return true;
    }

    /**
     * 解析全部优惠券
     */
    public boolean parseAllCoupons(JSONObject jsonObject, SuningJsonTask task){
        String couponCount = jsonObject.optString("couponCount");
        String isSuccess = jsonObject.optString("isSuccess");
        JSONArray couponList = jsonObject.optJSONArray("couponList");
        String errorCode = jsonObject.optString("errorCode");

        // Uses the same success and error rules as handleResponse, but has no three-coupon cap and
        // sets no buried point. Coupons are added to the list already held, so parsing twice into
        // one object concatenates the results.
        if ("1".equals(isSuccess)) {
            if (couponList != null && couponList.length() >= 1) {
                for (int i = 0, size = couponList.length(); i < size; i++) {
                    if(couponList.optJSONObject(i) != null) {
                        QuanInfo quanInfo = new QuanInfo(couponList.optJSONObject(i), "1");
                        coupons.add(quanInfo);
                    }
                }
            } else {
                return false;
            }
        } else {
            if ("SWITCH_IS_CLOSE".equals(errorCode)) {

            } else {
                StatisticsHelper.startAndReportFail("会员线-我的易购-查询新优惠券列表接口", "msi-youhuiquan-20003", jsonObject.toString(), task, "");
                return false;
            }
        }

        return true;
    }

    public List<QuanInfo> getCoupons() {
        return coupons;
    }

    /**
     * Replaces the list reference itself, so later parses append to the list passed in here.
     */
    public void setCoupons(List<QuanInfo> coupons) {
        this.coupons = coupons;
    }
}
