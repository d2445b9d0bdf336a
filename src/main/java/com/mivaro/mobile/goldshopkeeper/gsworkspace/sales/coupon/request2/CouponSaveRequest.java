/*
 * Creates or updates a coupon template from a GSCouponBean. The template id decides the mode in
 * two places that must stay in step. getUrl picks the update path, and getRequestBody adds the id,
 * only when GeneralUtils.isNotNullOrZeroLenght accepts it; otherwise the create path is used with
 * no id field. The body always carries the common fields, plus fields chosen by validateType and
 * couponType. handleResponse treats any non-null GSCouponResp as success without consulting its
 * isSuccess, while parse exceptions and network errors give a failed BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @category 新增和修改模板
 */

public class CouponSaveRequest extends SignedJsonTask {

    /**
     * Source of every body field; it is read in both getUrl and getRequestBody, so it must be
     * non-null.
     */
    private GSCouponBean couponBean;

    public CouponSaveRequest(GSCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(EnvConfig.MEMBER_HOST);
        // Same check as in getRequestBody; changing one without the other would send an id to the
        // create path or omit it on update.
        if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getCouponTemplateId())) {
            urlBuffer.append("/activity/coupon/updateCoupon.tk");
        } else {
            urlBuffer.append("/activity/coupon/createCoupon.tk");
        }
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getCouponTemplateId())) {
            params.add(new BasicNameValuePair("couponTemplateId", couponBean.getCouponTemplateId()));
        }
        params.add(new BasicNameValuePair("storeCode", couponBean.getStoreCode()));
        params.add(new BasicNameValuePair("couponType", couponBean.getCouponType()));
        params.add(new BasicNameValuePair("couponTitle", couponBean.getCouponTitle()));
        params.add(new BasicNameValuePair("couponCount", couponBean.getCouponCount()));
        params.add(new BasicNameValuePair("validateType", couponBean.getValidateType()));
        // Validity fields depend on validateType: "1" adds useStartTime and useEndTime, "2" adds
        // validateDays, and any other value, including null, adds neither.
        if ("1".equals(couponBean.getValidateType())) {
            params.add(new BasicNameValuePair("useStartTime", couponBean.getUseStartTime()));
            params.add(new BasicNameValuePair("useEndTime", couponBean.getUseEndTime()));
        } else if ("2".equals(couponBean.getValidateType())) {
            params.add(new BasicNameValuePair("validateDays", couponBean.getValidateDays()));
        }
        params.add(new BasicNameValuePair("getStartTime", couponBean.getGetStartTime()));
        params.add(new BasicNameValuePair("getEndTime", couponBean.getGetEndTime()));
        params.add(new BasicNameValuePair("valueConfirm", couponBean.getValueConfirm()));

        // Type-specific amounts: "4" adds couponValueMax only when valueConfirm is "0", "2" adds
        // couponLimitValue, "1" adds couponPreValue and couponLimitValue, and other types add
        // none. For example, type "1" with validateType "2" and no id goes to the create path with
        // validateDays, couponPreValue and couponLimitValue besides the common fields.
        if ("4".equals(couponBean.getCouponType())) {
            if ("0".equals(couponBean.getValueConfirm())) {
                params.add(new BasicNameValuePair("couponValueMax", couponBean.getCouponValueMax()));
            }
        } else if ("2".equals(couponBean.getCouponType())) {
            params.add(new BasicNameValuePair("couponLimitValue", couponBean.getCouponLimitValue()));
        } else if ("1".equals(couponBean.getCouponType())) {
            params.add(new BasicNameValuePair("couponPreValue", couponBean.getCouponPreValue()));
            params.add(new BasicNameValuePair("couponLimitValue", couponBean.getCouponLimitValue()));
        }
        params.add(new BasicNameValuePair("couponValue", couponBean.getCouponValue()));
        params.add(new BasicNameValuePair("couponSuperPosition", couponBean.getCouponSuperPosition()));
        params.add(new BasicNameValuePair("limitNum", couponBean.getLimitNum()));
        params.add(new BasicNameValuePair("couponScope", couponBean.getCouponScope()));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        BasicNetResult result;
        try {
            GSCouponResp resp = GsonHelper.toType(object, GSCouponResp.class);
            // Unlike the other coupon requests here, isSuccess is not checked, so a reply the
            // server marks as failed still comes back as a successful result carrying the bean.
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }
}
