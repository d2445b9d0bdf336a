/*
 * Vertical compound layout showing a review state, an amount, an apply button, an urge link and an
 * optional refusal reason. Labels and colors are loaded once at construction. setStatusAndAmount
 * is the main entry point: it shows the amount for status "2" and the status text for every other
 * code, then sets the apply button's text, color and enabled state. setStatusAndColor stores the
 * chosen label in dqyhStatusStr, which setStatusAndAmount reads afterwards to pick the button
 * text. The remaining setters adjust text size, visibility or click listeners of single child
 * views.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import com.mivaro.newpos.R;

/**
 * description:显示审核状态、金额和申请按钮的自定义view
 * <p>
 */
public class DqyhView extends LinearLayout {
    /**
     * Placeholder label for unrecognized status codes. It is also the marker setStatusAndAmount
     * compares against to tell an unknown status from a known one.
     */
    private final String DEFAULT_TEXT = "--";
    private TextView tvDqyhDes;
    private TextView tvDqyhStatus;
    private TextView tvDqyhAmount;
    private TextView tvUrging;
    private TextView tvDqyhApply;
    /**
     * Last label written by setStatusAndColor. setStatusAndAmount reads it right after calling
     * setStatus, so there it matches the status just passed.
     */
    private String dqyhStatusStr;
    private String wait;
    private String priceUnit;
    private String pass;
    private String disagree;
    private String applyFail;
    private String applyAtOnce;
    private String reApply;
    private String refreshStatus;
    private int color_333333;
    private int color_ff6010;
    private int color_f74C31;
    private int color_999999;
    private int color_3377ff;
    private Space refuseReasonSpace;
    private TextView tvRefuseReason;
    private String refuseReasonFormat;
    private String mostQtyFormat;

    /**
     * Only the (Context, AttributeSet) constructor is declared, so code creating the view directly
     * must pass an attribute set, which may be null.
     */
    public DqyhView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initData(context);
    }

    /**
     * Resolves every label, format and color once, so the setters below only assign prepared
     * values.
     */
    private void initData(Context context) {
        priceUnit = context.getString(R.string.coupon_rmb);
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

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // Inflates the layout into this view, attaching the children directly, then looks them up
        // by id.
        LayoutInflater.from(context).inflate(R.layout.pos_dqyh_view, this);
        tvDqyhDes = findViewById(R.id.tv_dqyh_des);
        tvDqyhStatus = findViewById(R.id.tv_dqyh_status);
        tvDqyhAmount = findViewById(R.id.tv_dqyh_amount);
        tvUrging = findViewById(R.id.tv_urging);
        tvDqyhApply = findViewById(R.id.tv_dqyh_apply);
        refuseReasonSpace = findViewById(R.id.space);
        tvRefuseReason = findViewById(R.id.tv_refuse_reason);
    }

    /**
     * 设置描述语
     */
    public void setDescription(String dqyhDes) {
        tvDqyhDes.setText(dqyhDes);
    }

    /**
     * 设置描述语的字体大小
     */
    public void setDescriptionTextSize(int size) {
        // Sizes are in sp, so they scale with the device font setting.
        tvDqyhDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置 审核通过、审核中、审核不通过的状态 {@link com.mivaro.newpos.view.DqyhView#setStatusAndColor(String)}
     */
    public void setStatus(String status) {
        setAmountVisibility(GONE);
        setStatusVisibility(VISIBLE);
        setStatusAndColor(status);
    }

    /**
     * 设置 状态颜色
     */
    public void setStatusAndColor(String status) {
        // Maps codes to label and color. "-1" and "1" give the wait label in color_ff6010, and "2"
        // gives the pass label in color_ff6010. "0", "3" and "4" give the disagree label in
        // color_f74C31. Anything else, null included, gives "--" in color_333333. Codes are
        // compared as exact strings, so "01" falls into the default.
        dqyhStatusStr = DEFAULT_TEXT;
        int textColor = color_333333;
        if ("-1".equals(status) || "1".equals(status)) {
            dqyhStatusStr = wait;
            textColor = color_ff6010;
        } else if ("2".equals(status)) {
            dqyhStatusStr = pass;
            textColor = color_ff6010;
        } else if ("0".equals(status) || "3".equals(status) || "4".equals(status)) {
            dqyhStatusStr = disagree;
            textColor = color_f74C31;
        }
        tvDqyhStatus.setText(dqyhStatusStr);
        tvDqyhStatus.setTextColor(textColor);
    }

    /**
     * 设置 金额的字体大小
     */
    public void setAmountTextSize(int size) {
        tvDqyhAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置 金额的字体类型 - 加粗、斜体
     */
    public void setAmountTypeface(Typeface typeface) {
        tvDqyhAmount.setTypeface(typeface);
    }

    /**
     * 设置 金额
     */
    public void setAmount(String amount) {
        // Showing the amount hides the status text, and setStatus does the reverse, so these two
        // setters never leave both visible.
        tvDqyhAmount.setText(amount);
        setAmountVisibility(VISIBLE);
        setStatusVisibility(GONE);
    }

    /**
     * 设置 能申请的最大份数 和 状态、金额、申请按钮的可显示状态
     *
     * @param status 状态码
     * @param amount 优惠金额
     * @param maxNum 最大份数
     */
    public void setStatusAndAmount(String status, String amount, String maxNum) {
        // Status "2": the amount replaces the status, the urge link is hidden, and the apply
        // button is disabled and shown in color_999999. Its text comes from mostQtyFormat filled
        // with maxNum, so maxNum "3" puts 3 into the format's placeholder.
        if ("2".equals(status)) {
            setAmount(amount);
            setAmountVisibility(VISIBLE);
            setUrgingVisibility(GONE);
            tvDqyhApply.setEnabled(false);
            tvDqyhApply.setTextColor(color_999999);
            tvDqyhApply.setText(String.format(mostQtyFormat, maxNum));
        } else {
            // Every other status: setStatus must run first because it refreshes dqyhStatusStr,
            // which the button text below depends on.
            setStatus(status);
            setAmountVisibility(GONE);
            tvDqyhApply.setEnabled(true);
            // Only code "1" shows the urge link; "-1" shares the wait label but gets no link.
            setUrgingVisibility("1".equals(status) ? VISIBLE : GONE);
            // Button text: "0", "3" and "4" give reApply, unknown codes (label "--") give
            // applyAtOnce, and "-1" and "1" give refreshStatus. For example, status "5" shows "--"
            // with applyAtOnce, while status "1" shows the wait label, the urge link and
            // refreshStatus.
            String applyStatus = DEFAULT_TEXT.equals(dqyhStatusStr) ? applyAtOnce : refreshStatus;
            String applyText = "0".equals(status) || "3".equals(status) || "4".equals(status) ? reApply : applyStatus;
            tvDqyhApply.setText(applyText);
            tvDqyhApply.setTextColor(color_3377ff);
        }
    }

    /**
     * 设置 审核通过、审核中、审核不通过状态的可显示状态
     *
     * @param visibility 可显示状态 Public static final int VISIBLE = 0x00000000;Public static final int INVISIBLE = 0x00000004;Public static final int GONE = 0x00000008;
     */
    public void setStatusVisibility(int visibility) {
        tvDqyhStatus.setVisibility(visibility);
    }

    /**
     * 设置 审核通过、审核中、审核不通过状态的字体大小
     */
    public void setStatusTextSize(int size) {
        tvDqyhStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置 金额的可显示状态
     *
     * @param visibility 可显示状态 Public static final int VISIBLE = 0x00000000;Public static final int INVISIBLE = 0x00000004;Public static final int GONE = 0x00000008;
     */
    public void setAmountVisibility(int visibility) {
        tvDqyhAmount.setVisibility(visibility);
    }

    /**
     * 设置 催一下的可显示状态
     *
     * @param visibility 可显示状态 Public static final int VISIBLE = 0x00000000;Public static final int INVISIBLE = 0x00000004;Public static final int GONE = 0x00000008;
     */
    public void setUrgingVisibility(int visibility) {
        tvUrging.setVisibility(visibility);
    }

    /**
     * 设置 催一下的字体大小
     */
    public void setUrgingTextSize(int size) {
        tvUrging.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置我要申请的字体大小
     */
    public void setApplyTextSize(int size) {
        tvDqyhApply.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置 申请按钮的点击事件
     */
    public void setDqyhApplyListener(OnClickListener listener) {
        tvDqyhApply.setOnClickListener(listener);
    }

    /**
     * 设置 催一下的点击事件
     */
    public void setUrgingOnClickListener(OnClickListener listener) {
        tvUrging.setOnClickListener(listener);
    }

    /**
     * Shows the reason only for code "3" with a non-empty reason, even though "0" and "4" also
     * show the disagree label. The spacer's visibility always follows the reason's. The flag
     * chooses between the pos_bg_search_f4f5f6_9_corner drawable and no background, and
     * refuseReasonFormat takes the reason as its argument.
     */
    public void setRefuseReason(String status, String reason, boolean f4f5f6) {
        if ("3".equals(status) && !TextUtils.isEmpty(reason)) {
            tvRefuseReason.setText(String.format(refuseReasonFormat, reason));
            tvRefuseReason.setVisibility(VISIBLE);
            refuseReasonSpace.setVisibility(VISIBLE);
            if (f4f5f6) {
                tvRefuseReason.setBackgroundResource(R.drawable.pos_bg_search_f4f5f6_9_corner);
            } else {
                tvRefuseReason.setBackground(null);
            }
        } else {
            tvRefuseReason.setVisibility(GONE);
            refuseReasonSpace.setVisibility(GONE);
        }
    }
}
