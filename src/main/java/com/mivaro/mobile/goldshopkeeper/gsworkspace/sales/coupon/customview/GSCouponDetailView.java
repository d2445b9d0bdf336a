/*
 * Compound LinearLayout that renders one coupon, for both preview and detail. The constructor
 * inflates the layout into itself and caches its children. setData then writes a GSCouponBean's
 * fields into them, choosing which amount and condition texts to fill from the coupon type code.
 * setView makes the rows for a type visible, and setVisibleRangeGood toggles the applicable-goods
 * row. setView only ever sets rows VISIBLE, so rows it does not touch keep the visibility they got
 * from the layout, and setData can fill rows that stay hidden.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.constants.CouponConstant;

/**
 * 说明：优惠券预览和优惠券详情展示
 */

public class GSCouponDetailView extends LinearLayout {
    private TextView couponTypeText;//优惠卷类型
    private TextView nameText;//优惠券名称
    private TextView amountText;//优惠金额 代金券和折扣券
    private TextView storeText;//店铺名称
    private TextView totalCountText; //发行总数
    private TextView validTimeText;//券使用期限
    private TextView getTimeText;//领取时间
    private TextView rangeText;//领取范围
    private TextView ruleText;//领取规则
    private TextView preAmountText;//定金金额
    private TextView resisAmountText;//抵用金额
    private TextView useConditionText;//使用条件
    /**
     * Shown or hidden together with goodsImage by setVisibleRangeGood.
     */
    private LinearLayout goodsLayout;
    private ImageView goodsImage;
    private TextView goodsText;

    /**
     * Every constructor chains to the three-argument one, so initViews runs exactly once whichever
     * constructor is used.
     */
    public GSCouponDetailView(Context context) {
        this(context, null);
    }

    public GSCouponDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSCouponDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run here: every setter below dereferences the cached child views, which are null
        // until this runs.
        initViews();

    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children directly under this view,
        // so the findViewById calls below can find them.
        View.inflate(getContext(), R.layout.view_coupon_detail, this);
        couponTypeText = (TextView) findViewById(R.id.gs_comfirm_coupon_type);
        goodsImage = (ImageView) findViewById(R.id.iv_coupon_goods);
        goodsLayout = (LinearLayout) findViewById(R.id.ll_coupon_goods);
        goodsText = (TextView) findViewById(R.id.tv_coupon_goods);
        nameText = (TextView) findViewById(R.id.tv_coupon_name);
        amountText = (TextView) findViewById(R.id.tv_coupon_amount);
        storeText = (TextView) findViewById(R.id.tv_coupon_store);
        totalCountText = (TextView) findViewById(R.id.tv_coupon_total_count);
        validTimeText = (TextView) findViewById(R.id.tv_coupon_valid_time);
        getTimeText = (TextView) findViewById(R.id.tv_coupon_get_time);
        rangeText = (TextView) findViewById(R.id.tv_coupon_range);
        ruleText = (TextView) findViewById(R.id.tv_coupon_rule);
        preAmountText = (TextView) findViewById(R.id.tv_coupon_preamount);
        resisAmountText = (TextView) findViewById(R.id.tv_coupon_resis_amount);
        useConditionText = (TextView) findViewById(R.id.tv_coupon_use_conditi);
    }

    /**
     * 设置适用商品范围
     */
    public void setCouponGoodRange(String goodsRange) {
        // Sets only the text; whether the row shows is decided separately by setVisibleRangeGood.
        goodsText.setText(goodsRange);
    }


    /**
     * 设置券的领取规则
     *
     * @param limitNum         个人限领
     * @param couponSuperPosition 是否可与其他券叠加
     */
    public void setCouponRule(String limitNum, String couponSuperPosition) {
        // Fills both values into the rule string resource; a later setData call overwrites this
        // text with the bean's own values.
        ruleText.setText(getContext().getResources().getString(R.string.gs_coupon_get_rule_value, limitNum,
                couponSuperPosition));

    }

    /**
     * A null bean leaves every field untouched. Only the type branch that matches writes the
     * amount or condition texts, so a view reused for another type can keep the earlier texts in
     * rows this call skips.
     */
    public void setData(GSCouponBean couponBean) {
        if (couponBean != null) {
            couponTypeText.setText(couponBean.getCouponTypeName());
            nameText.setText(couponBean.getCouponTitle());
            if (CouponConstant.COUPON_TYPE_UNMATCHED.equals(couponBean.getCouponType()) || CouponConstant.COUPON_TYPE_CASH.equals(couponBean.getCouponType())) {
                // A value-confirm flag of "1" shows one formatted amount; any other value shows a
                // range, the min and max joined by "-" with 元 appended.
                if ("1".equals(couponBean.getValueConfirm())) {
                    amountText.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()) + "元");
                } else {
                    amountText.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue())
                            + "-" + GeneralUtils.getIntDecimal(couponBean.getCouponValueMax()) + "元");
                }
            } else if (CouponConstant.COUPON_TYPE_FULL_CUT.equals(couponBean.getCouponType())) {
                amountText.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()) + "元");
                useConditionText.setText(getContext().getResources().getString(
                        R.string.gs_coupon_confirm_condition, GeneralUtils.getIntDecimal(couponBean.getCouponLimitValue())));
            } else if (CouponConstant.COUPON_TYPE_DISCOUNT.equals(couponBean.getCouponType())) {
                // Adds the 折 suffix only when it is missing, so "8折" stays "8折" and "8" becomes
                // "8折".
                if (couponBean.getCouponValue().contains("折")) {
                    amountText.setText(couponBean.getCouponValue());
                } else {
                    amountText.setText(couponBean.getCouponValue() + "折");
                }
                useConditionText.setText(getContext().getResources().getString(
                        R.string.gs_coupon_confirm_condition, GeneralUtils.getIntDecimal(couponBean.getCouponLimitValue())));
            } else if (CouponConstant.COUPON_TYPE_PRE_DEPOSIT.equals(couponBean.getCouponType())) {
                // Leaves the deposit text empty when the formatted value is empty, instead of
                // showing a lone "元".
                preAmountText.setText(TextUtils.isEmpty(GeneralUtils.getIntDecimal(couponBean.getCouponPreValue()))
                        ? "" : GeneralUtils.getIntDecimal(couponBean.getCouponPreValue()) + "元");
                resisAmountText.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()) + "元");
                // No threshold applies when the limit is null or empty, or formats to "0"; any
                // other value fills the threshold into the condition string.
                if (!GeneralUtils.isNotNullOrZeroLenght(couponBean.getCouponLimitValue()) || "0".equals(GeneralUtils.getIntDecimal
                        (couponBean.getCouponLimitValue()))) {
                    useConditionText.setText(getContext().getResources().getString(
                            R.string.gs_coupon_confirm_none_condition));
                } else {
                    useConditionText.setText(getContext().getResources().getString(
                            R.string.gs_coupon_confirm_condition, GeneralUtils.getIntDecimal(couponBean.getCouponLimitValue())));
                }
            }
            storeText.setText(couponBean.getStoreName());
            totalCountText.setText(GeneralUtils.getIntDecimal(couponBean.getCouponCount()) + "张");
            // Validate type "1" shows a fixed start-to-end date range; any other value shows a
            // count of valid days.
            if ("1".equals(couponBean.getValidateType())){
                validTimeText.setText(couponBean.getUseStartTime() + "至" + couponBean.getUseEndTime());
            }else{
                validTimeText.setText(getContext().getResources().getString(R.string.gs_coupon_confirm_valid_time,
                                couponBean.getValidateDays()));
            }
            getTimeText.setText(couponBean.getGetStartTime() + "至" + couponBean.getGetEndTime());
            rangeText.setText(couponBean.getCouponScope());
            ruleText.setText(getContext().getResources().getString(R.string.gs_coupon_get_rule_value,
                    couponBean.getLimitNum(), couponBean.getCouponSuperPosition()));


            // The row is hidden again when the text is empty, so a reused view does not keep
            // showing an old goods range.
            if (!TextUtils.isEmpty(couponBean.getGoodsRangeView())){
            setVisibleRangeGood(true);
            setCouponGoodRange(couponBean.getGoodsRangeView());
            }else {
                setVisibleRangeGood(false);
            }
        }
    }

    /**
     * 显示当前券类型需要的布局
     */
    public void setView(String couponType) {
        // A type matching no branch, such as the share-draw code "3", changes no visibility.
        if (CouponConstant.COUPON_TYPE_UNMATCHED.equals(couponType) || CouponConstant.COUPON_TYPE_CASH.equals(couponType)) {
            findViewById(R.id.coupon_amount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_amount).setVisibility(VISIBLE);
        } else if (CouponConstant.COUPON_TYPE_FULL_CUT.equals(couponType) || CouponConstant.COUPON_TYPE_DISCOUNT.equals(couponType)) {
            findViewById(R.id.coupon_amount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_amount).setVisibility(VISIBLE);
            findViewById(R.id.coupon_use_conditi_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_use_conditi).setVisibility(VISIBLE);
        } else if (CouponConstant.COUPON_TYPE_PRE_DEPOSIT.equals(couponType)) {
            findViewById(R.id.coupon_preamount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_preamount).setVisibility(VISIBLE);
            findViewById(R.id.coupon_resis_amount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_resis_amount).setVisibility(VISIBLE);
            findViewById(R.id.coupon_use_conditi_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_use_conditi).setVisibility(VISIBLE);
        }

    }

    /**
     * 适用商品范围是否隐藏
     *
     * @param isVisible
     */
    public void setVisibleRangeGood(boolean isVisible) {
        // The image and the layout always change together, so the row never shows half of its
        // parts.
        if (isVisible) {
            goodsImage.setVisibility(VISIBLE);
            goodsLayout.setVisibility(VISIBLE);
        } else {
            goodsImage.setVisibility(GONE);
            goodsLayout.setVisibility(GONE);
        }
    }

}
