/*
 * Builds the form parameters for a coupon-list query, sends them to the coupon service's
 * queryCouponList.do endpoint, and turns the JSON reply into a result carrying a list of QuanInfo.
 * One of the query methods must be called before the request runs. It fixes the timeType value
 * and, through builderParam, fills mParams, which getRequestBody hands to the network task.
 * queryFloor also switches the parser and the buried-point numbering used by parseResponse.
 * Network errors, and replies whose isSuccess is not "1", give a failed result with no data.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.transaction.service.util.ConstantUtil;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.transaction.modle.TSSystemProperty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 楼层优惠券接口
 */
public class CouponListTask2 extends SuningJsonTask {
    /**
     * Sent as timeType, and read again by parseResponse to pick the first buried-point number.
     */
    private String couponListType2;
    /**
     * Set only by queryFloor; it selects parseAllCoupons and the five-coupon numbering in
     * parseResponse.
     */
    private boolean timeFloor;

    private List<NameValuePair> mParams;

    public CouponListTask2() {
        mParams = new ArrayList();
    }

    public void queryTypeOne() {
        couponListType2 = "1";
        builderParam();
    }

    public void queryTypeFive() {
        couponListType2 = "5";
        builderParam();
    }

    public void queryTypeSix() {
        couponListType2 = "6";
        builderParam();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return mParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.QUAN_SUNING_COM + "mobile/queryCouponList.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Any network error becomes a failed result with no coupon list.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        return parseResponse(json);
    }

    /**
     * Appends to mParams rather than replacing it, so the list holds a single parameter set only
     * when one query method runs per task. Page 1 with size 12 is always requested.
     */
    private void builderParam() {
        mParams.add(new BasicNameValuePair("timeRange", "-1"));
        mParams.add(new BasicNameValuePair("timeType", couponListType2));
        mParams.add(new BasicNameValuePair("isDeleted", "0"));
        mParams.add(new BasicNameValuePair("couponStatus", "2"));
        mParams.add(new BasicNameValuePair("storeType", "-1"));
        mParams.add(new BasicNameValuePair("couponType", "-1"));
        mParams.add(new BasicNameValuePair("couponDonationStatus", "-1"));
        mParams.add(new BasicNameValuePair("pageNo", "1"));
        mParams.add(new BasicNameValuePair("pageSize", "12"));
        mParams.add(new BasicNameValuePair("mobileVersionNo", ConstantUtil.getPublishDate(TSSystemProperty.CPF)));
        mParams.add(new BasicNameValuePair("versionNo", Module.getDeviceInfoService().versionName));
        mParams.add(new BasicNameValuePair("pictureFlag", ""));
        // An empty city code falls back to "025", so cityId is never sent blank.
        String cityId = Module.getLocationService().getAddress().getCityPDCode();
        if(TextUtils.isEmpty(cityId)){
            cityId = "025";
        }
        mParams.add(new BasicNameValuePair("cityId", cityId));
        mParams.add(new BasicNameValuePair("channel", ""));
        mParams.add(new BasicNameValuePair("expireBeforeX", ""));
        mParams.add(new BasicNameValuePair("fromSource", "1"));
    }

    public void queryFloor(String weekRange) {
        timeFloor = true;
        couponListType2 = weekRange;
        builderParam();
    }

    public SuningNetResult parseResponse(JSONObject response) {
        if (response == null) {
            return new BasicNetResult(false);
        }
        // Any isSuccess other than the string "1", including a missing key, reports the whole
        // reply to statistics and fails.
        if (!TextUtils.equals("1", response.optString("isSuccess"))) {
            StatisticsHelper.startAndReportFail("我的商城-feed流优惠券-查询优惠券接口异常", "msi-quan-20052",
                    response.toString(), this, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
            return new BasicNetResult(false);
        }

        CouponData data = new CouponData();
        if (timeFloor) {
            data.parseAllCoupons(response, this);
        } else {
            data.handleResponse(response, this);
        }
        if (timeFloor) {
            // Numbering starts at a fixed value per time type; any other type leaves 0, and then
            // no coupon is numbered.
            int buriedStart = 0;
            if (TextUtils.equals(couponListType2, "1")) {
                buriedStart = 13912057;
            } else if (TextUtils.equals(couponListType2, "5")) {
                buriedStart = 13912062;
            } else if (TextUtils.equals(couponListType2, "6")) {
                buriedStart = 13912067;
            } else if (TextUtils.equals(couponListType2, "8")) {
                buriedStart = 13912052;
            }
            if (buriedStart != 0) {
                // only the first five coupons get a buried point
                int cutPoint = 5;
                // For type "5" and seven coupons, coupons one to five get 13912062 through
                // 13912066 and the last two are not given a number here.
                for (QuanInfo quan : data.getCoupons()) {
                    if (cutPoint-- > 0) {
                        quan.setBuriedPoint(String.valueOf(buriedStart++));
                    }
                }
            }
        } else {
            // Every coupon is numbered here, with no cap; if the type is not 1, 5 or 6, the
            // numbers start at 0.
            int buriedStart = 0;
            if (TextUtils.equals(couponListType2, "1")) {
                buriedStart = 13912037;
            } else if (TextUtils.equals(couponListType2, "5")) {
                buriedStart = 13912040;
            } else if (TextUtils.equals(couponListType2, "6")) {
                buriedStart = 13912043;
            }
            for (QuanInfo quan : data.getCoupons()) {
                quan.setBuriedPoint(String.valueOf(buriedStart++));
            }
        }
        return new BasicNetResult(true, data.getCoupons());
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
