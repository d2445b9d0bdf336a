/*
 * A compound LinearLayout that inflates pos_dzzy_layout and shows either an editable amount with
 * its unit or a coloured status label, plus an apply button and a refusal-reason line. The
 * constructor inflates the children and then caches strings and colours from resources, which
 * later setters read. Callers usually drive it through setStatusAndAmount. setAmount and setStatus
 * switch between the amount display and the status display. The label chosen by setStatusAndColor
 * is stored in dzzyStatusStr and later decides the button text.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.mivaro.newpos.R;

public class DzzyView extends LinearLayout {

    /**
     * Shown as the status text for an unrecognised status code. It also marks that case when
     * setStatusAndAmount picks the button label.
     */
    private final String DEFAULT_TEXT = "--";
    private TextView tvDzzyDescription;     //电子赠银描述
    private TextView tvDzzyStatus;          //电子赠银状态
    public EditText tvDzzyAmount;           //金额
    private TextView tvDzzyApplication;     //申请按钮
    private Space spaceRefuseReason;
    private TextView tvRefuseReason;
    private TextView tv_amount_unit;
    /**
     * The unit string read from resources. It is shown beside the amount and stripped from amount
     * text.
     */
    private String priceUnit;
    private String wait;
    private String pass;
    private String disagree;
    private String applyFail;
    private String applyAtOnce;
    private String reApply;
    /**
     * Written by setStatusAndColor and read afterwards by setStatusAndAmount, so it holds the
     * label of the last status applied.
     */
    private String dzzyStatusStr;           //电子赠银状态
    private String refreshStatus;
    private String refuseReasonFormat;
    private String mostQtyFormat;
    private int color_333333;
    private int color_ff6010;
    private int color_f74C31;
    private int color_999999;
    private int color_3377ff;

    public DzzyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The order is required: initData writes into tv_amount_unit, which exists only after
        // inflation.
        inflateView(context);
        initData(context);
    }

    private void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_dzzy_layout, this);
        tvDzzyDescription = findViewById(R.id.tv_dzzy_description);
        tvDzzyStatus = findViewById(R.id.tv_dzzy_status);
        tvDzzyAmount = findViewById(R.id.tv_dzzy_amount);
        tvDzzyApplication = findViewById(R.id.tv_dzzy_application);
        spaceRefuseReason = findViewById(R.id.space_refuse_reason);
        tvRefuseReason = findViewById(R.id.tv_refuse_reason);
        tv_amount_unit = findViewById(R.id.tv_amount_unit);
    }

    /**
     * If the text contains the unit anywhere, only the first character is dropped. For example,
     * the unit followed by "12" returns "12". Otherwise the text is returned unchanged, including
     * an empty string.
     */
    public String getAmount() {
        String amount = tvDzzyAmount.getText().toString();
        if (!TextUtils.isEmpty(amount) && amount.contains(priceUnit)) {
            amount = amount.substring(1);
        }
        return amount;
    }

    /**
     * Public and repeatable. Calling it again re-reads every string and colour from the given
     * context and resets the unit label.
     */
    public void initData(Context context) {
        priceUnit = context.getString(R.string.coupon_rmb);
        tv_amount_unit.setText(priceUnit);
        wait = context.getString(R.string.pos_dzzy_status_wait);
        pass = context.getString(R.string.pos_dzzy_status_pass);
        disagree = context.getString(R.string.pos_dzzy_status_disagree);
        applyFail = context.getString(R.string.pos_apply_fail);
        applyAtOnce = context.getString(R.string.pos_application_at_once);
        reApply = context.getString(R.string.pos_re_apply);
        refreshStatus = context.getString(R.string.pos_refresh_status);
        refuseReasonFormat = context.getString(R.string.pos_refuse_reason_format);
        mostQtyFormat = context.getString(R.string.pos_most_qty);
        color_333333 = context.getResources().getColor(R.color.color_333333);
        color_ff6010 = context.getResources().getColor(R.color.color_FF6010);
        color_f74C31 = context.getResources().getColor(R.color.color_F74C31);
        color_999999 = context.getResources().getColor(R.color.color_999999);
        color_3377ff = context.getResources().getColor(R.color.pos_color_3377ff);
    }

    /**
     * Applies the same first-character stripping as getAmount before showing the value. It then
     * hides the status, so amount and status are never shown together through this path.
     */
    public void setAmount(String variable) {
        if (!TextUtils.isEmpty(variable) && variable.contains(priceUnit))
            variable = variable.substring(1);
        tvDzzyAmount.setText(variable);
        setAmountVisibility(View.VISIBLE);
        setStatusVisibility(View.GONE);
    }

    /**
     * The value is taken as scaled pixels (sp), as in the other text-size setters.
     */
    public void setAmountTextSize(int textSize) {
        tvDzzyAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setAmountTypeface(Typeface typeface) {
        tvDzzyAmount.setTypeface(typeface);
    }

    public void setAmountVisibility(int visibility) {
        tvDzzyAmount.setVisibility(visibility);
        tv_amount_unit.setVisibility(visibility);
    }

    public void setApplyOnClickListener(final OnClickListener onClickListener) {
        tvDzzyApplication.setOnClickListener(onClickListener);
    }

    public void setApplyTextSize(int textSize) {
        tvDzzyApplication.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setDescription(String variable) {
        tvDzzyDescription.setText(variable);
    }

    public void setDescriptionTextSize(int textSize) {
        tvDzzyDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * The reason line and its spacer appear only for status "2" with a non-empty reason. Any other
     * status hides both. isEdit picks a rounded background, or none.
     */
    public void setRefuseReason(String status, String reason, boolean isEdit) {
        if ("2".equals(status) && !TextUtils.isEmpty(reason)) {
            tvRefuseReason.setText(String.format(refuseReasonFormat, reason));
            tvRefuseReason.setVisibility(View.VISIBLE);
            spaceRefuseReason.setVisibility(View.VISIBLE);
            if (isEdit) {
                tvRefuseReason.setBackgroundResource(R.drawable.pos_bg_search_f4f5f6_9_corner);
            } else {
                tvRefuseReason.setBackground(null);
            }
        }else {
            tvRefuseReason.setVisibility(View.GONE);
            spaceRefuseReason.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the amount before showing the status label, the reverse of setAmount.
     */
    public void setStatus(String status) {
        setAmountVisibility(View.GONE);
        setStatusVisibility(View.VISIBLE);
        setStatusAndColor(status);
    }

    /**
     * Status "1" shows the amount and disables the button, which is greyed out and shows everyMost
     * through the mostQtyFormat format string. Any other status shows the status label and an
     * enabled blue button.
     */
    public void setStatusAndAmount(String status, String dzzyAmount, String everyMost) {
        if ("1".equals(status)) {
            setAmount(dzzyAmount);
            setAmountVisibility(View.VISIBLE);
            tvDzzyApplication.setEnabled(false);
            tvDzzyApplication.setTextColor(color_999999);
            tvDzzyApplication.setText(String.format(mostQtyFormat, everyMost));
        } else {
            setStatus(status);
            setAmountVisibility(View.GONE);
            tvDzzyApplication.setEnabled(true);
            // This relies on setStatus having just updated dzzyStatusStr. Status "0" or "999"
            // gives refreshStatus. An unknown or null status leaves "--" and gives applyAtOnce.
            String btnText = DEFAULT_TEXT.equals(dzzyStatusStr) ? applyAtOnce : refreshStatus;
            // Status "2" always overrides the choice above with reApply.
            btnText = "2".equals(status) ? reApply : btnText;
            tvDzzyApplication.setText(btnText);
            tvDzzyApplication.setTextColor(color_3377ff);
        }
    }

    /**
     * Maps codes: "0" gives wait and "1" gives pass, both orange. "2" gives disagree and "999"
     * gives applyFail, both red. Any other value, including null, shows "--" in color_333333.
     */
    public void setStatusAndColor(String status) {
        dzzyStatusStr = DEFAULT_TEXT;
        int color = color_333333;
        if ("0".equals(status)) {
            dzzyStatusStr = wait;
            color = color_ff6010;
        } else if ("1".equals(status)) {
            dzzyStatusStr = pass;
            color = color_ff6010;
        } else if ("2".equals(status)) {
            dzzyStatusStr = disagree;
            color = color_f74C31;
        } else if ("999".equals(status)) {
            dzzyStatusStr = applyFail;
            color = color_f74C31;
        }
        tvDzzyStatus.setText(dzzyStatusStr);
        tvDzzyStatus.setTextColor(color);
    }

    public void setStatusTextSize(int textSize) {
        tvDzzyStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setStatusVisibility(int visibility) {
        tvDzzyStatus.setVisibility(visibility);
    }
}
