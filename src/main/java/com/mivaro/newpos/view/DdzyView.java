/*
 * Compound row that shows the state of a 代垫子母单 application: an amount with its currency unit, a
 * status label coloured by status code, an action text and an optional refuse reason. Status codes
 * are strings: "0" wait, "1" pass, "2" disagree and "999" apply failure; any other code shows
 * "--". The amount and the status share one slot, so setAmount hides the status and setStatus
 * hides the amount. initData loads the strings and colours once, and setStatusAndAmount relies on
 * setStatusAndColor having updated ddzyStatusStr before it picks the action text.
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

/**
 * 代垫子母单View
 */
public class DdzyView extends LinearLayout {
    /**
     * Public, so callers can reach the amount field directly; getAmount and setAmount strip the
     * unit from its text.
     */
    public EditText tvDdzyAmount;
    private TextView tvDdzyDescription;
    private TextView tvDdzyStatus;
    /**
     * Status label last written by setStatusAndColor. It equals DEFAULT_TEXT when the code was not
     * recognized, and setStatusAndAmount uses that to choose the first-time apply text.
     */
    private String ddzyStatusStr;
    private final String DEFAULT_TEXT = "--";
    private TextView tvDdzyApplication;
    private TextView tvRefuseReason;
    private Space spaceRefuseReason;
    /**
     * Currency unit from R.string.coupon_rmb, shown in its own TextView beside the amount, so the
     * amount text itself is kept without it.
     */
    private String priceUnit;
    private TextView tv_amount_unit;

    private String wait;
    private String pass;
    private String disagree;
    private String applyFail;
    private String applyAtOnce;
    private String reApply;
    private String refreshStatus;
    private String refuseReasonFormat;
    private String mostQtyFormat;
    private int color_333333;
    private int color_ff6010;
    private int color_f74C31;
    private int color_999999;
    private int color_3377ff;

    /**
     * Inflation must come before initData, which writes the unit into tv_amount_unit.
     */
    public DdzyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
        initData(context);
    }

    private void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_ddzy_layout, this);
        tvDdzyDescription = findViewById(R.id.tv_ddzy_description);
        tvDdzyStatus = findViewById(R.id.tv_ddzy_status);
        tvDdzyAmount = findViewById(R.id.tv_ddzy_amount);
        tvDdzyApplication = findViewById(R.id.tv_ddzy_application);
        spaceRefuseReason = findViewById(R.id.space_refuse_reason);
        tvRefuseReason = findViewById(R.id.tv_refuse_reason);
        tv_amount_unit = findViewById(R.id.tv_amount_unit);
    }

    public String getAmount() {
        String text = tvDdzyAmount.getText().toString();
        // When the text contains the unit, its first character is dropped: with a one-character
        // unit U, "U12.50" becomes "12.50". Text without the unit is returned unchanged, and empty
        // text stays empty.
        if (!TextUtils.isEmpty(text) && text.contains(priceUnit)) {
            text = text.substring(1);
        }
        return text;
    }

    /**
     * Public, but also called from the constructor; calling it again only reloads the same
     * resources.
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

        // 初始化默认字体颜色
        color_333333 = context.getResources().getColor(R.color.color_333333);
        color_ff6010 = context.getResources().getColor(R.color.color_FF6010);
        color_f74C31 = context.getResources().getColor(R.color.color_F74C31);
        color_999999 = context.getResources().getColor(R.color.color_999999);
        color_3377ff = context.getResources().getColor(R.color.pos_color_3377ff);
    }

    public void setAmount(String amount) {
        // Same stripping as getAmount, so an amount passed with a leading unit is not shown twice
        // next to tv_amount_unit.
        if (!TextUtils.isEmpty(amount) && amount.contains(priceUnit)) {
            amount = amount.substring(1);
        }
        tvDdzyAmount.setText(amount);
        setAmountVisibility(VISIBLE);
        setStatusVisibility(GONE);
    }

    public void setAmountTextSize(int size) {
        tvDdzyAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setAmountTypeface(Typeface typeface) {
        tvDdzyAmount.setTypeface(typeface);
    }

    public void setAmountVisibility(int visibility) {
        tvDdzyAmount.setVisibility(visibility);
        tv_amount_unit.setVisibility(visibility);
    }

    public void setApplyOnClickListener(View.OnClickListener l) {
        tvDdzyApplication.setOnClickListener(l);
    }

    public void setApplyTextSize(int size) {
        tvDdzyApplication.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setDescription(String description) {
        tvDdzyDescription.setText(description);
    }

    public void setDescriptionTextSize(int size) {
        tvDdzyDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Shown only for status "2" with a non-empty reason, formatted through refuseReasonFormat.
     * Every other case hides both the text and its spacer, and hasBg chooses a rounded background
     * or none.
     */
    public void setRefuseReason(String status, String refuseReason, boolean hasBg) {
        if ("2".equals(status) && !TextUtils.isEmpty(refuseReason)) {
            tvRefuseReason.setText(String.format(refuseReasonFormat, refuseReason));
            tvRefuseReason.setVisibility(VISIBLE);
            spaceRefuseReason.setVisibility(VISIBLE);
            if (hasBg) {
                tvRefuseReason.setBackgroundResource(R.drawable.pos_bg_search_f4f5f6_9_corner);
            } else {
                tvRefuseReason.setBackground(null);
            }
        } else {
            tvRefuseReason.setVisibility(GONE);
            spaceRefuseReason.setVisibility(GONE);
        }
    }

    public void setStatus(String status) {
        setAmountVisibility(GONE);
        setStatusVisibility(VISIBLE);

        setStatusAndColor(status);
    }

    public void setStatusAndAmount(String status, String amount, String moneyLimit) {
        // Status "1": the amount is shown and the action is disabled in grey, with moneyLimit
        // shown through mostQtyFormat. ddzyStatusStr is not updated on this path.
        if ("1".equals(status)) {
            // 已通过：显示金额，申请按钮不可用
            setAmount(amount);
            setAmountVisibility(VISIBLE);
            tvDdzyApplication.setEnabled(false);
            tvDdzyApplication.setTextColor(color_999999);
            tvDdzyApplication.setText(String.format(mostQtyFormat, moneyLimit));
            return;
        }
        // 其他状态：显示状态，申请按钮可用
        setStatus(status);
        setAmountVisibility(GONE);

        tvDdzyApplication.setEnabled(true);
        // Depends on setStatus just above having refreshed ddzyStatusStr. An unrecognized code
        // such as null gives "--" and the apply-at-once text, "0" or "999" give the refresh-status
        // text, and "2" is then overridden with re-apply.
        String text = DEFAULT_TEXT.equals(ddzyStatusStr) ? applyAtOnce : refreshStatus;
        if ("2".equals(status)) {
            text = reApply;
        }
        tvDdzyApplication.setText(text);
        tvDdzyApplication.setTextColor(color_3377ff);
    }

    public void setStatusAndColor(String status) {
        // Reset first so that an unknown code never keeps the previous label: after "0", a later
        // "5" shows "--" in color_333333.
        ddzyStatusStr = DEFAULT_TEXT;
        int color = color_333333;
        if ("0".equals(status)) {
            ddzyStatusStr = wait;
            color = color_ff6010;
        } else if ("1".equals(status)) {
            ddzyStatusStr = pass;
            color = color_ff6010;
        } else if ("2".equals(status)) {
            ddzyStatusStr = disagree;
            color = color_f74C31;
        } else if ("999".equals(status)) {
            ddzyStatusStr = applyFail;
            color = color_f74C31;
        }
        tvDdzyStatus.setText(ddzyStatusStr);
        tvDdzyStatus.setTextColor(color);
    }

    public void setStatusTextSize(int size) {
        tvDdzyStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setStatusVisibility(int visibility) {
        tvDdzyStatus.setVisibility(visibility);
    }
}
