/*
 * Builds the request that creates or updates a coupon from a CouponBean, and parses the reply into
 * a CouponResp. Whether couponTemplateId is non-empty decides two things: whether the id is sent,
 * and whether getUrl picks the update or the create endpoint. So one task covers both editing and
 * creating. Some fields are added only for certain validateType and couponType values, and the
 * rest are sent every time. A network error and a reply that cannot be parsed both give an
 * unsuccessful BasicNetResult with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 创建优惠券
 *
 */

public class CouponAddTask extends PSCSuningJsonTask {
    private CouponBean coupon;
    private String queryType;

    /**
     * The coupon is kept by reference and read again each time the body or URL is built. It must
     * be non-null, because both methods dereference it.
     */
    public CouponAddTask(CouponBean coupon, String queryType) {
        this.coupon = coupon;
        this.queryType = queryType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // This test must agree with the one in getUrl. A non-empty id both sends couponTemplateId
        // and selects updateCoupon.tk.
        if (GeneralUtils.isNotNullOrZeroLenght(coupon.getCouponTemplateId())) {
            // 优惠券id ,修改优惠券需要带这个参数
            params.add(new BasicNameValuePair("couponTemplateId", coupon.getCouponTemplateId()));
        }
        // 门店编码
        params.add(new BasicNameValuePair("storeCode", coupon.getStoreCode()));
        // 优惠券类型
        params.add(new BasicNameValuePair("couponType", coupon.getCouponType()));
        // 优惠券名称
        params.add(new BasicNameValuePair("couponTitle", coupon.getCouponTitle()));
        // 优惠券数量
        params.add(new BasicNameValuePair("couponCount", coupon.getCouponCount()));

        // validateType 生效时间 1 自定义区间 2 指定天数
        params.add(new BasicNameValuePair("validateType", coupon.getValidateType()));
        // validateType "1" sends the start/end pair and "2" sends validateDays. Any other value
        // sends neither, though validateType itself was already added.
        if ("1".equals(coupon.getValidateType())) {
            params.add(new BasicNameValuePair("useStartTime", coupon.getUseStartTime()));
            params.add(new BasicNameValuePair("useEndTime", coupon.getUseEndTime()));
        } else if ("2".equals(coupon.getValidateType())) {
            params.add(new BasicNameValuePair("validateDays", coupon.getValidateDays()));
        }

        // 优惠券每天发放期限开始时间
        params.add(new BasicNameValuePair("getStartTime", coupon.getGetStartTime()));
        // 优惠券每天发放期限结束时间
        params.add(new BasicNameValuePair("getEndTime", coupon.getGetEndTime()));
        // 是否确认面值
        params.add(new BasicNameValuePair("valueConfirm", coupon.getValueConfirm()));
        // queryType comes from the constructor, not from the coupon.
        params.add(new BasicNameValuePair("queryType", queryType));
        // 根据类型 取相应值
        if ("4".equals(coupon.getCouponType())) {
            // Type "4" adds couponValueMax only when valueConfirm is "0". For any other
            // valueConfirm, no extra value field is sent.
            if ("0".equals(coupon.getValueConfirm())) {
                // 最高可抵消费额
                params.add(new BasicNameValuePair("couponValueMax", coupon.getCouponValueMax()));
            }

        } else if ("2".equals(coupon.getCouponType()) || "5".equals(coupon.getCouponType())) {
            // 消费限制额
            params.add(new BasicNameValuePair("couponLimitValue", coupon.getCouponLimitValue()));
        } else if ("1".equals(coupon.getCouponType())) {
            // Type "1" sends both couponPreValue and couponLimitValue. Types "2" and "5" send only
            // couponLimitValue. Any other type adds neither field.
            params.add(new BasicNameValuePair("couponPreValue", coupon.getCouponPreValue()));
            params.add(new BasicNameValuePair("couponLimitValue", coupon.getCouponLimitValue()));
        }

        // 相应类型的值
        params.add(new BasicNameValuePair("couponValue", coupon.getCouponValue()));
        // 是否叠加
        params.add(new BasicNameValuePair("couponSuperPosition", coupon.getCouponSuperPosition()));
        // Sent for every coupon type, like the fields that follow.
        params.add(new BasicNameValuePair("limitNum", coupon.getLimitNum()));
        // 使用场景
        params.add(new BasicNameValuePair("couponScope", coupon.getCouponScope()));
        // 活动id
        params.add(new BasicNameValuePair("activityId", coupon.getActivityId()));
        // 使用范围
        params.add(new BasicNameValuePair("goodsRangeType", coupon.getGoodsRangeType()));
        // 商品参数
        params.add(new BasicNameValuePair("goodsArr", coupon.getGoodsArr()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        // Mirrors the body's branch. For example, a null or empty template id goes to
        // createCoupon.tk.
        if (GeneralUtils.isNotNullOrZeroLenght(coupon.getCouponTemplateId())) {
            sb.append("activity/coupon/updateCoupon.tk");
        } else {
            sb.append("activity/coupon/createCoupon.tk");
        }
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Returns 1, as the delete and offline tasks do. The three query tasks return 0.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The result carries no data, so the caller sees only that it failed.
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // A null bean and a parse exception both map to failure. A non-null bean counts as
            // success even if it reports a business error, so its own status still has to be read.
            CouponResp bean = GsonHelper.toType(jsonObject, CouponResp.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
