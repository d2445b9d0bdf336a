/*
 * Builds a coupon detail panel by inflating one layout into this LinearLayout and caching its
 * rows, then fills them from one of three models. The two setData overloads write only text. Which
 * amount, prestore and use-condition rows are visible is left to setView, which takes the coupon
 * type code and only ever turns rows on. notifyDouyinCoupon writes both text and visibility
 * itself: it relabels the two date rows, shows the extension rows and hides the rule and prestore
 * rows. setVisibleRangeGood shows or hides the goods-range image and row together, and each
 * setData calls it according to whether goodsRangeView is empty.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDetailResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponDetailResp;

public class CouponDetailView extends LinearLayout {

    private TextView type;
    private TextView name;
    private TextView amount;
    private TextView store;
    private TextView totalCount;
    private TextView validTime;

    private TextView getTime;
    private TextView range;
    private TextView rule;
    private TextView preAmount;
    private TextView resisAmount;
    private TextView useCondition;
    private ImageView goodsImage;
    private TextView goodsRange;

    private LinearLayout goodsLayout;
    /*抖音券拓展字段*/
    private ConstraintLayout realPayLayout;
    private AppCompatTextView realPayDesc;
    private ConstraintLayout useRuleLayout;
    private AppCompatTextView useRuleDesc;
    private ConstraintLayout fromPlatLayout;
    private AppCompatTextView fromPlatDesc;
    /**
     * Only notifyDouyinCoupon writes these two label views, and neither setData overload resets
     * them, so relabeled text stays for later calls on the same instance.
     */
    private AppCompatTextView validTimeName;
    private AppCompatTextView getTimeName;
    public CouponDetailView(Context context) {
        this(context,null);
    }

    public CouponDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The two shorter constructors both delegate here, so initViews runs once per instance
     * whichever constructor the layout inflater or code uses.
     */
    public CouponDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children to this view, which is what lets
        // the findViewById lookups below find them. Every field lookup has to come after this
        // call.
        inflate(getContext(), R.layout.lsy_pos_sales_view_coupon_detail, this);
        type = findViewById(R.id.gs_comfirm_coupon_type);
        goodsImage=findViewById(R.id.iv_coupon_goods);
        goodsLayout=findViewById(R.id.ll_coupon_goods);
        goodsRange=findViewById(R.id.tv_coupon_goods);
        name = findViewById(R.id.tv_coupon_name);
        amount = findViewById(R.id.tv_coupon_amount);
        store = findViewById(R.id.tv_coupon_store);
        totalCount = findViewById(R.id.tv_coupon_total_count);
        validTime = findViewById(R.id.tv_coupon_valid_time);
        getTime = findViewById(R.id.tv_coupon_get_time);
        range = findViewById(R.id.tv_coupon_range);
        rule = findViewById(R.id.tv_coupon_rule);
        preAmount = findViewById(R.id.tv_coupon_preamount);
        resisAmount = findViewById(R.id.tv_coupon_resis_amount);
        useCondition = findViewById(R.id.tv_coupon_use_conditi);
        /*抖音券拓展字段*/
        realPayLayout=findViewById(R.id.real_pay);
        AppCompatTextView realPayTitle = findViewById(R.id.real_pay_name);
        realPayDesc = findViewById(R.id.real_pay_desc);
        useRuleLayout=findViewById(R.id.coupon_use_rule);
        AppCompatTextView useRuleTitle = findViewById(R.id.coupon_use_rule_name);
        useRuleDesc = findViewById(R.id.coupon_use_rule_desc);
        fromPlatLayout=findViewById(R.id.coupon_from_plat);
        AppCompatTextView fromPlatTitle = findViewById(R.id.coupon_from_plat_name);
        fromPlatDesc = findViewById(R.id.coupon_from_plat_desc);

        validTimeName = findViewById(R.id.tv_coupon_valid_time_name);
        getTimeName = findViewById(R.id.tv_coupon_get_time_name);
        // ruleLayout is declared after this method, but field order does not matter to method
        // bodies, so the assignment is valid.
        ruleLayout = findViewById(R.id.ll_coupon_rule);

    }

    private LinearLayout ruleLayout;
    /**
     * A null model hides the whole panel. Otherwise missing money values fall back to zero, so an
     * empty couponValue shows "0元" and "15" shows "15元".
     */
    public void notifyDouyinCoupon(DouyinCouponDetailResp.DetailVO detailVO){
        if(detailVO==null){
            this.setVisibility(GONE);
        }else {
            this.setVisibility(VISIBLE);
            type.setText(detailVO.getCouponTypeDesc());
            name.setText(detailVO.getCouponName());

            // This path does not go through setView, so it turns on the amount row and its divider
            // itself.
            findViewById(R.id.coupon_amount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_amount).setVisibility(VISIBLE);
            amount.setText((TextUtils.isEmpty(detailVO.getCouponValue())?"0":detailVO.getCouponValue())+"元");
            realPayLayout.setVisibility(VISIBLE);
            findViewById(R.id.coupon_preamount_line).setVisibility(VISIBLE);
            realPayDesc.setText((TextUtils.isEmpty(detailVO.getPayAmount())?"0":detailVO.getPayAmount())+"元");
            findViewById(R.id.ll_coupon_use_conditi).setVisibility(VISIBLE);
            useCondition.setText(detailVO.getCouponLevel());
            store.setText(detailVO.getStoreName());
            // A null inventory is shown as empty text, with no count suffix, unlike the "张" suffix
            // used by setData.
            totalCount.setText(detailVO.getCouponInventory()==null?"":detailVO.getCouponInventory());
            validTimeName.setText("券购买日期");
            // Each null end of the purchase window becomes an empty string, so if both ends are
            // null the row shows only "-".
            validTime.setText((detailVO.getCouponBuyStartTime()==null?"":detailVO.getCouponBuyStartTime())
                    +"-"+(detailVO.getCouponBuyEndTime()==null?"":detailVO.getCouponBuyEndTime()));
            getTimeName.setText("券使用日期");
            getTime.setText(detailVO.getValidateTypeDesc()==null?"":detailVO.getValidateTypeDesc());
            findViewById(R.id.iv_coupon_goods).setVisibility(VISIBLE);
            goodsLayout.setVisibility(VISIBLE);
            goodsRange.setText(detailVO.getCouponScopeDesc());
            // The scope text is recoloured here, and the setData paths never set this colour back.
            goodsRange.setTextColor(ContextCompat.getColor(getContext(), R.color.pub_color_3377FF));
            useRuleLayout.setVisibility(VISIBLE);
            useRuleDesc.setText(detailVO.getCouponUseRule());
            fromPlatLayout.setVisibility(VISIBLE);
            fromPlatDesc.setText(detailVO.getCouponPlatform());

            range.setText(detailVO.getCouponDesc());
            // Hides the rule and prestore rows whatever an earlier setView call showed, because
            // this model fills none of them.
            ruleLayout.setVisibility(GONE);
            findViewById(R.id.ll_coupon_preamount).setVisibility(GONE);
            findViewById(R.id.ll_coupon_resis_amount).setVisibility(GONE);
        }
        }
    /**
     * Sets only the text. Whether the row shows is controlled separately by setVisibleRangeGood.
     */
    public void setCouponGoodRange(String left){
        goodsRange.setText(left);
    }
    /**
     * Only the second argument reaches the text, so ("x", "2") shows "每单限用2张".
     */
    public void setCouponRule(String left,String right){
        rule.setText("每单限用"+right+"张");
    }
    public void setCouponScope(String value){
        range.setText(value);
    }
    /**
     * A null bean changes nothing, and the panel keeps its previous content. The amount text
     * depends on the type code, and values pass through GeneralUtils.getIntDecimal before the "元"
     * suffix.
     */
    public void setData(CouponBean couponData) {
        if (couponData != null) {
            type.setText(couponData.getCouponTypeName());
            name.setText(couponData.getCouponTitle());
            if ("4".equals(couponData.getCouponType()) || "0".equals(couponData.getCouponType())) {//无敌券、代金券
                // When valueConfirm is "1" the amount is a single value. Any other value shows a
                // span, such as min 10 and max 50 giving "10-50元" once formatted.
                if ("1".equals(couponData.getValueConfirm())) {
                    amount.setText(GeneralUtils.getIntDecimal(couponData.getCouponValue()) + "元");
                } else {
                    amount.setText(GeneralUtils.getIntDecimal(couponData.getCouponValue()) + "-" + GeneralUtils.getIntDecimal(couponData.getCouponValueMax()) + "元");
                }
            } else if ("2".equals(couponData.getCouponType())) {//满减券
                amount.setText(GeneralUtils.getIntDecimal(couponData.getCouponValue()) + "元");
                useCondition.setText(couponData.getCouponLimitValueMsg());
            }else if("5".equals(couponData.getCouponType())){//折扣券
                // A discount value that already carries "折" is used as it is, so "8.5" becomes
                // "8.5折" and "8.5折" is left unchanged.
                if(couponData.getCouponValue().contains("折")) {
                    amount.setText(couponData.getCouponValue());
                }else{
                    amount.setText(couponData.getCouponValue() + "折");
                }
                useCondition.setText(couponData.getCouponLimitValueMsg());
            } else if ("1".equals(couponData.getCouponType())) {//预存券
                // The prestore amount is shown blank, with no suffix, when the formatted pre-value
                // is empty.
                preAmount.setText(TextUtils.isEmpty(GeneralUtils.getIntDecimal(couponData.getCouponPreValue()))?"":GeneralUtils.getIntDecimal(couponData.getCouponPreValue()) + "元");
                resisAmount.setText(GeneralUtils.getIntDecimal(couponData.getCouponValue()) + "元");
                useCondition.setText(couponData.getCouponLimitValueMsg());
            }
            store.setText(couponData.getStoreName());
            totalCount.setText(GeneralUtils.getIntDecimal(couponData.getCouponCount()) + "张");
            // Validate type "1" shows a fixed "start至end" range. Any other value fills the string
            // resource with validateDays.
            if ("1".equals(couponData.getValidateType())) {//固定时间
                validTime.setText(couponData.getUseStartTime() + "至" + couponData.getUseEndTime());
            } else {//领券xx天内有效
                validTime.setText(getContext().getResources().getString(R.string.lsy_pos_sales_coupon_confirm_valid_time, couponData.getValidateDays()));
            }
            getTime.setText(couponData.getGetStartTime() + "至" + couponData.getGetEndTime());

            // The package flag takes priority over the type code when naming the coupon kind in
            // the range row.
            if ("1".equals(couponData.getPackageCouponFlag())) {//是否为预存套券
                range.setText("预存套券");
            } else {
                // Codes outside "0" to "5" match no case and leave the range text unchanged.
                switch (couponData.getCouponType()) {
                    case "0"://代金券
                        range.setText("代金券");
                        break;
                    case "1"://预存券
                        range.setText("预存券");
                        break;
                    case "2"://满减券
                        range.setText("满减券");
                        break;
                    case "3"://抽奖券
                        range.setText("抽奖券");
                        break;
                    case "4"://无敌券
                        range.setText("无敌券");
                        break;
                    case "5"://折扣券
                        range.setText("折扣券");
                        break;
                }
            }

            rule.setText("每单限用" + couponData.getCouponSuperPosition() + "张");
            // The goods row is shown only when goodsRangeView is non-empty. Otherwise the image
            // and row are hidden so no stale scope is left showing.
            if(!TextUtils.isEmpty(couponData.getGoodsRangeView())){
                setVisibleRangeGood(true);
                setCouponGoodRange(couponData.getGoodsRangeView());
            }else {
                setVisibleRangeGood(false);
            }

        }
    }

    /**
     * Only ever sets VISIBLE, so rows shown for one type stay visible when this is called again
     * with another. For example, "1" then "0" leaves the prestore rows showing. Type "3" or any
     * unknown code shows no extra rows.
     */
    public void setView(String type){
        if("4".equals(type) || "0".equals(type)){//无敌券、代金券
            findViewById(R.id.coupon_amount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_amount).setVisibility(VISIBLE);
        }else if("2".equals(type) || "5".equals(type)){
            findViewById(R.id.coupon_amount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_amount).setVisibility(VISIBLE);

            findViewById(R.id.coupon_use_conditi_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_use_conditi).setVisibility(VISIBLE);
        }else if("1".equals(type)){
            findViewById(R.id.coupon_preamount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_preamount).setVisibility(VISIBLE);

            findViewById(R.id.coupon_resis_amount_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_resis_amount).setVisibility(VISIBLE);

            findViewById(R.id.coupon_use_conditi_line).setVisibility(VISIBLE);
            findViewById(R.id.ll_coupon_use_conditi).setVisibility(VISIBLE);
        }
    }


    /**
     * Keeps the goods image and the goods row in step, since each pair always changes together.
     */
    public void setVisibleRangeGood(boolean vis){
        if(vis){
            goodsImage.setVisibility(VISIBLE);
            goodsLayout.setVisibility(VISIBLE);
        }else {
            goodsImage.setVisibility(GONE);
            goodsLayout.setVisibility(GONE);
        }
    }





    /**
     * Mirrors the CouponBean overload, with one exception: the validity row always uses the fixed
     * use start and end times and never looks at a validate type or day count.
     */
    public void setData(CouponDetailResp.DataBean.GSCouponDetailBean couponData) {
        if (couponData != null) {
            type.setText(couponData.getCouponTypeName());
            name.setText(couponData.getCouponTitle());
            if ("4".equals(couponData.getCouponType()) || "0".equals(couponData.getCouponType())) {//无敌券、代金券
                if ("1".equals(couponData.getValueConfirm())) {
                    amount.setText(GeneralUtils.getIntDecimal(couponData.getCouponValue()) + "元");
                } else {
                    amount.setText(GeneralUtils.getIntDecimal(couponData.getCouponValue()) + "-" + GeneralUtils.getIntDecimal(couponData.getCouponValueMax()) + "元");
                }
            } else if ("2".equals(couponData.getCouponType())) {//满减券
                amount.setText(GeneralUtils.getIntDecimal(couponData.getCouponValue()) + "元");
                useCondition.setText(couponData.getCouponLimitValueMsg());
            }else if("5".equals(couponData.getCouponType())){//折扣券
                if(couponData.getCouponValue().contains("折")) {
                    amount.setText(couponData.getCouponValue());
                }else{
                    amount.setText(couponData.getCouponValue() + "折");
                }
                useCondition.setText(couponData.getCouponLimitValueMsg());
            } else if ("1".equals(couponData.getCouponType())) {//预存券
                preAmount.setText(TextUtils.isEmpty(GeneralUtils.getIntDecimal(couponData.getCouponPreValue()))?"":GeneralUtils.getIntDecimal(couponData.getCouponPreValue()) + "元");
                resisAmount.setText(GeneralUtils.getIntDecimal(couponData.getCouponValue()) + "元");
                useCondition.setText(couponData.getCouponLimitValueMsg());
            }
            store.setText(couponData.getStoreName());
            totalCount.setText(GeneralUtils.getIntDecimal(couponData.getCouponCount()) + "张");
            validTime.setText(couponData.getUseStartTime() + "至" + couponData.getUseEndTime());
            getTime.setText(couponData.getGetStartTime() + "至" + couponData.getGetEndTime());
            if ("1".equals(couponData.getPackageCouponFlag())) {//是否为预存套券
                range.setText("预存套券");
            } else {
                switch (couponData.getCouponType()) {
                    case "0"://代金券
                        range.setText("代金券");
                        break;
                    case "1"://预存券
                        range.setText("预存券");
                        break;
                    case "2"://满减券
                        range.setText("满减券");
                        break;
                    case "3"://抽奖券
                        range.setText("抽奖券");
                        break;
                    case "4"://无敌券
                        range.setText("无敌券");
                        break;
                    case "5"://折扣券
                        range.setText("折扣券");
                        break;
                }
            }

            rule.setText("每单限用" + couponData.getCouponSuperPosition() + "张");
            if(!TextUtils.isEmpty(couponData.getGoodsRangeView())){
                setVisibleRangeGood(true);
                setCouponGoodRange(couponData.getGoodsRangeView());
            }else {
                setVisibleRangeGood(false);
            }
        }
    }

}
