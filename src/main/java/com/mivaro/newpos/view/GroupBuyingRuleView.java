/*
 * Shows a product's group-buying rules: a minimum purchase quantity, a commission rule, a
 * description and an estimated commission that can be masked, plus a remark whose tail opens a web
 * page. The two-argument constructor inflates the layout, then attaches the shared click listener,
 * then loads the format strings that every setter formats with. Callers push values in through the
 * set methods. One click listener serves both the eye switch and the remark link. The eye switch
 * only reports its state to a GroupBuyingRuleListener. The remark link builds a query URL from
 * mInfo and the store parameters.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CustomGlobalConstantBean;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.WebViewUtil;
import com.mivaro.payment.view.SpanClickable;

public class GroupBuyingRuleView extends LinearLayout {

    private TextView tvLowestBuyingQty;
    private TextView tvCommissionRule;
    private TextView tvEvaluateCommissionDes;
    private TextView tvEvaluateCommission;
    private RelativeLayout rlEyeSwitch;
    private ImageView ivEyeSwitch;
    private String lowestBuying;
    /**
     * Format strings and the twoLine placeholder are loaded from resources in initData; until then
     * they are null.
     */
    private String commissionRule;
    private String evaluateCommissionDes;
    private String evaluateCommission;
    private String twoLine;
    /**
     * Kept so the remark-link branch of the click listener can look up the H5 bean and the city
     * and store codes.
     */
    private Context context;
    /**
     * May be null; the remark URL then carries empty commodity, supplier, location and plant
     * values.
     */
    private OrderResult.ShowCartCommdtyInfo mInfo;
    private TextView tvCommissionRemark;

    public GroupBuyingRuleView(Context context) {
        super(context);
        initView(context);
    }

    public GroupBuyingRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        addListener();
        initData(context);

    }

    private void addListener() {
        rlEyeSwitch.setOnClickListener(onClickListener);

    }

    private void initData(Context context) {
        lowestBuying = context.getString(R.string.pos_lowest_buying_qty);
        commissionRule = context.getString(R.string.pos_commission_rule);
        evaluateCommissionDes = context.getString(R.string.pos_evaluate_commission_des);
        evaluateCommission = context.getString(R.string.pos_evaluate_commission);
        twoLine = context.getString(R.string.pos_two_line);
        // The estimated commission starts masked, with the closed-eye icon and
        // PasswordTransformationMethod.
        switchEvaluateCommission(false);
        String commissionRemark = context.getString(R.string.pos_commission_remark);
        if (!TextUtils.isEmpty(commissionRemark)) {
            int len = commissionRemark.length();
            SpannableString s = new SpannableString(commissionRemark);
            final int green = ContextCompat.getColor(context, R.color.green_nor_color);
            // the last four characters act as a clickable green link
            SpanClickable spanClickable = new SpanClickable(onClickListener, true);
            s.setSpan(spanClickable, len - 4, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(green), len - 4, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCommissionRemark.setText(s);
            // LinkMovementMethod is what lets the span receive taps. The tap reaches
            // onClickListener with this TextView, whose id is not rl_eye_switch, so it takes the
            // web-page branch.
            tvCommissionRemark.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pos_view_group_buying_rule, this);
        tvLowestBuyingQty = findViewById(R.id.tv_lowest_buying_qty);
        tvCommissionRule = findViewById(R.id.tv_commission_rule);
        tvEvaluateCommissionDes = findViewById(R.id.tv_evaluate_commission_des);
        tvEvaluateCommission = findViewById(R.id.tv_evaluate_commission);
        rlEyeSwitch = findViewById(R.id.rl_eye_switch);
        ivEyeSwitch = findViewById(R.id.iv_eye_switch);
        tvCommissionRemark = findViewById(R.id.tv_commission_remark);
    }

    public ImageView getIvEyeSwitch() {
        return ivEyeSwitch;
    }

    public void setCartCommdtyInfo(OrderResult.ShowCartCommdtyInfo mInfo) {
        this.mInfo = mInfo;
    }

    public interface GroupBuyingRuleListener {
        void switchGroupBuying(boolean selected);
    }

    /**
     * An empty count or period becomes twoLine before both are formatted, in that order, into the
     * commission rule string.
     */
    public void setCommissionRule(String twoWeekSellCount, String validPeriod) {
        if (TextUtils.isEmpty(twoWeekSellCount)) {
            twoWeekSellCount = twoLine;
        }
        if (TextUtils.isEmpty(validPeriod)) {
            validPeriod = twoLine;
        }
        tvCommissionRule.setText(String.format(commissionRule, twoWeekSellCount, validPeriod));
    }

    /**
     * Empty input shows twoLine on its own, without the format string; otherwise the amount is
     * formatted into evaluateCommission.
     */
    public void setEvaluateCommission(String rebateAmount) {
        if (TextUtils.isEmpty(rebateAmount)) {
            tvEvaluateCommission.setText(twoLine);
        } else {
            tvEvaluateCommission.setText(String.format(evaluateCommission, rebateAmount));
        }

    }

    public void setEvaluateCommissionDes(String desc) {
        if (TextUtils.isEmpty(desc)) {
            desc = twoLine;
        }
        tvEvaluateCommissionDes.setText(String.format(evaluateCommissionDes, desc));
    }

    private GroupBuyingRuleListener groupBuyingRuleListener;

    public void setGroupBuyingRuleListener(GroupBuyingRuleListener groupBuyingRuleListener) {
        this.groupBuyingRuleListener = groupBuyingRuleListener;
    }

    /**
     * Unlike the other setters, only null is replaced, and with an empty string rather than
     * twoLine; an empty value is formatted as is.
     */
    public void setTvLowestBuying(String minPurchaseQty) {
        final String text;
        if (minPurchaseQty == null) {
            text = "";
        } else {
            text = minPurchaseQty;
        }
        tvLowestBuyingQty.setText(String.format(lowestBuying, text));
    }

    /**
     * true shows the open-eye icon and plain text; false masks the amount. The image's selected
     * flag is what the eye click later reports.
     */
    public void switchEvaluateCommission(boolean selected) {
        ivEyeSwitch.setSelected(selected);
        ivEyeSwitch.setImageResource(selected ? R.drawable.pos_black_icon_eye_open : R.drawable.pos_black_icon_eye_close);
        tvEvaluateCommission.setTransformationMethod(selected ? HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
    }

    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The switch reports the current state without flipping it; icon and masking change
            // only when the listener calls switchEvaluateCommission, for example with the negated
            // value.
            if(v.getId()==R.id.rl_eye_switch){
                if (groupBuyingRuleListener != null) {
                    groupBuyingRuleListener.switchGroupBuying(ivEyeSwitch.isSelected());
                }
            }else{
                CustomGlobalConstantBean tichBean = ProductUtil.getInstance().getTichBean(context);
                StringBuilder url = new StringBuilder(tichBean.h5Url);

                // Parameters join the base correctly either way: a base already holding "?a=1"
                // gets "&cmmdtyCode=…", while a base with no "?" gets "?cmmdtyCode=…".
                if (tichBean.h5Url.contains("?")) {
                    url.append("&");
                } else {
                    url.append("?");
                }
                url.append("cmmdtyCode=");
                if (null != mInfo && mInfo.commdtyInfo != null) {
                    url.append(mInfo.commdtyInfo.cmmdtyCode == null ? "" : mInfo.commdtyInfo.cmmdtyCode);
                }
                url.append("&cityCode=");
                url.append(ParamUtil.getCityCode(context));
                url.append("&storeCode=");
                url.append(ParamUtil.getStoreCode(context));

                url.append("&supplierCode=");
                String supplierCode = "";
                String locationCode = "";
                String plantCode = "";
                // The plant code prefers a non-empty chargePlantCode and falls back to
                // deliveryLocation. For example, chargePlantCode "" with deliveryLocation "D1"
                // gives "D1"; with both null it stays "".
                if (null != mInfo && null != mInfo.stockInfo) {
                    supplierCode = mInfo.stockInfo.supplierCode == null ? "" : mInfo.stockInfo.supplierCode;//供应商编码
                    locationCode = mInfo.stockInfo.standardLocatcode == null ? "" : mInfo.stockInfo.standardLocatcode;//地点码
                    if (!TextUtils.isEmpty(mInfo.stockInfo.chargePlantCode)) {
                        plantCode = mInfo.stockInfo.chargePlantCode; //工厂编码
                    } else {
                        plantCode = mInfo.stockInfo.deliveryLocation == null ? "" : mInfo.stockInfo.deliveryLocation; //工厂编码
                    }
                }
                url.append(supplierCode);


                url.append("&locationCode=");
                // The location and plant values come from stockInfo but are appended only when
                // commdtyInfo is present. Otherwise their keys appear with empty values.
                if (null != mInfo && mInfo.commdtyInfo != null) {
                    url.append(locationCode);
                }

                url.append("&plantCode=");
                if (null != mInfo && mInfo.commdtyInfo != null) {
                    url.append(plantCode);
                }

                WebViewUtil.displayWebViewPage(v.getContext(), url.toString(), false);
            }

        }
    };
}
