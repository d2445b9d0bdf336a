/*
 * Renders a checkout panel with two switch rows: a return-voucher row that shows a predicted
 * amount, and a group-buy discount row whose texts, colours and buttons follow an approval status.
 * The host first passes flags and a goods count through setGroupBuyQty. It then calls
 * setDiscountVoucher with the predicted amount, the approval info and the cart calculation, and
 * that method sets the widgets' visibility and checked state. resetCbDiscount and updateStatus
 * later trim the same widgets. Taps go through onClick to a DiscountVoucherListener the host
 * registers, except the urging link, which calls BalanceUtil directly.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.CalActualResult;
import com.mivaro.newpos.entity.RefreshApprovalInfo;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;

/**
 * A vertical LinearLayout that inflates pos_discount_voucher_view into itself and serves as the
 * click listener for its own controls.
 */
public class DiscountVoucherView extends LinearLayout implements View.OnClickListener {

    /**
     * Kept for string lookups and for the cast in onClick, where it must be a BaseActivity or the
     * urging tap throws ClassCastException.
     */
    private Context ctx;

    private TextView mUrging;

    /**
     * Callbacks the host implements; onClick invokes each one only when a listener has been set,
     * so taps made before setDiscountVoucherListener do nothing, except the urging link.
     */
    public interface DiscountVoucherListener {

        /**
         * Receives the return-voucher checkbox state after the tap has already toggled it.
         */
        void joinReturn(boolean isReturung);

        /**
         * Receives the discount checkbox state after the tap has already toggled it.
         */
        void calActual(boolean isCal);

        /**
         * Receives the approval info from the last setDiscountVoucher call, which may be null.
         */
        void goApplyDiscount(RefreshApprovalInfo refreshApprovalInfo);

        void goCouponDetail();

    }

    private LinearLayout llTopContent;

    private TextView tvReturnVoucherAmount;
    private TextView tvCouponDetail;
    private CheckBox cbReturnVoucher;

    private TextView tvJoinDiscount;
    private TextView tvJoinReturnVoucherTip;
    private View topLine;
    private View topSpace;



    private View topLine3;
    private View topLine4;
    private CheckBox cbDiscount;
    private TextView tvDiscountResult;
    private TextView tvStatus;
    private TextView tvRefuseReason;
    private TextView tvUseTip;



    private DiscountVoucherListener voucherListener;
    private String returnAmountStrF;
    private String posNotDiscountStr;
    private String posHasGoodsDiscount;
    private String posApplicationAtOnce;
    private String posRefreshStatus;
    private String posNotReturnVouncher;
    private String posWaitWithMoney;
    private String posReApply;
    private String posRefuseApplyAgain;
    /**
     * Last approval info given to setDiscountVoucher; onClick hands it unchanged to
     * goApplyDiscount when the status button is tapped.
     */
    private RefreshApprovalInfo refreshApprovalInfo;

    /**
     * Colours resolved once in initialize: grey for neutral text, orange for pending or granted
     * amounts, red for rejection.
     */
    private int color_999999;
    private int color_ff6010;
    private int color_ff0000;
    /**
     * 14dp converted to pixels, used as topLine4's top margin whenever a group-buy discount
     * exists.
     */
    private int dp14;
    private String disagree;
    private String posRefuseReasonF;
    private String posMayDiscountF;
    /**
     * These flags and qty are set only by setGroupBuyQty and read by setDiscountVoucher and
     * resetCbDiscount, so setGroupBuyQty must run first or they stay false and zero.
     */
    private boolean hasReturnVoucher;
    private boolean hasGroupBuyDiscount;
    /**
     * Goods count inserted into posHasGoodsDiscount by String.format.
     */
    private int qty;
    private LinearLayout llPart;
    /**
     * This class sets it true only when a positive amount is shown and never clears it except
     * through the public setter; it keeps the return-voucher checkbox visible on later refreshes
     * whose predicted amount is not positive.
     */
    private boolean enableCbReturnVoucherFlag;

    public boolean getEnableCbReturnVoucherFlag() {
        return enableCbReturnVoucherFlag;
    }

    public void setEnableCbReturnVoucherFlag(boolean enableCbReturnVoucherFlag) {
        this.enableCbReturnVoucherFlag = enableCbReturnVoucherFlag;
    }

    public DiscountVoucherView(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Used when inflated from XML; addListener must run after initialize because it dereferences
     * the views found there.
     */
    public DiscountVoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
        addListener();
    }

    /**
     * All five clickable views share this class as their listener; onClick tells them apart by
     * view id.
     */
    private void addListener() {
        tvCouponDetail.setOnClickListener(this);
        cbReturnVoucher.setOnClickListener(this);
        cbDiscount.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        mUrging.setOnClickListener(this);
    }

    /**
     * Inflates with this as the root, so the children become its own and findViewById here finds
     * them.
     */
    private void initialize(Context ctx) {
        this.setOrientation(VERTICAL);
        this.ctx = ctx;
        LayoutInflater.from(ctx).inflate(R.layout.pos_discount_voucher_view, this);
        llTopContent = findViewById(R.id.ll_top_content);
        llPart = findViewById(R.id.ll_part);
        tvReturnVoucherAmount = findViewById(R.id.tv_return_voucher_amount);
        tvCouponDetail = findViewById(R.id.tv_coupon_detail);
        cbReturnVoucher = findViewById(R.id.cb_return_voucher);

        tvJoinDiscount = findViewById(R.id.tv_join_discount);
        tvJoinReturnVoucherTip = findViewById(R.id.tv_join_return_voucher_tip);
        topLine = findViewById(R.id.top_line);
        topSpace = findViewById(R.id.top_space);
        topLine3 = findViewById(R.id.top_line3);
        topLine4 = findViewById(R.id.top_line4);
        cbDiscount = findViewById(R.id.cb_discount);
        tvDiscountResult = findViewById(R.id.tv_discount_result);
        tvStatus = findViewById(R.id.tv_status);
        tvRefuseReason = findViewById(R.id.tv_refuse_reason);
        tvUseTip = findViewById(R.id.tv_use_tip);
        mUrging = findViewById(R.id.tv_urging);

        // Labels and format strings are loaded once; the format strings later receive a money
        // string or qty through String.format.
        returnAmountStrF = ctx.getString(R.string.pos_predict_return_money);
        posNotDiscountStr = ctx.getString(R.string.pos_not_discount);
        posHasGoodsDiscount = ctx.getString(R.string.pos_has_goods_discount);
        posApplicationAtOnce = ctx.getString(R.string.pos_application_at_once);
        posRefreshStatus = ctx.getString(R.string.pos_refresh_status);
        posWaitWithMoney = ctx.getString(R.string.pos_wait_with_money);
        posRefuseReasonF = ctx.getString(R.string.pos_refuse_reason_format);
        posMayDiscountF = ctx.getString(R.string.pos_may_discount_f);
        disagree = ctx.getString(R.string.pos_dzzy_status_disagree);
        posReApply = ctx.getString(R.string.pos_re_apply);
        posRefuseApplyAgain = ctx.getString(R.string.pos_refuse_apply_again);

        posNotReturnVouncher = "";
        color_999999 = ContextCompat.getColor(ctx, R.color.color_999999);
        color_ff6010 = ContextCompat.getColor(ctx, R.color.color_FF6010);
        color_ff0000 = ContextCompat.getColor(ctx, R.color.color_FF0000);
        // dp2px turns density-independent units into pixels for the current screen.
        dp14 = ScreenUtil.dp2px(ctx, 14);

        // The height depends on the checkbox state at inflation: 60dp when checked, 48dp when not.
        // This class calls it only here, so later toggles do not resize the row.
        setLlTopContentHeightParam(ScreenUtil.dp2px(ctx, 60), ScreenUtil.dp2px(ctx, 48));
    }

    public boolean getCbReturnVoucherCheck() {
        return cbReturnVoucher.isChecked();
    }

    public LinearLayout getLLPart() {
        return llPart;
    }

    public LinearLayout getLlTopContent() {
        return llTopContent;
    }

    @Override
    public void onClick(View v) {
        // The branch is chosen by view id, and each callback passes the checkbox state as it
        // stands after Android toggled it during the click.
        int id = v.getId();
        if (id == R.id.tv_status) {
            if (voucherListener != null) {
                voucherListener.goApplyDiscount(refreshApprovalInfo);
            }
        } else if (id == R.id.cb_return_voucher) {
            if (voucherListener != null) {
                voucherListener.joinReturn(cbReturnVoucher.isChecked());
            }
        } else if (id == R.id.cb_discount) {
            if (voucherListener != null) {
                voucherListener.calActual(cbDiscount.isChecked());
            }
        } else if (id == R.id.tv_coupon_detail) {
            if (voucherListener != null) {
                voucherListener.goCouponDetail();
            }
        } else if (id == R.id.tv_urging) {
            // The urging link bypasses the listener and needs ctx to be a BaseActivity.
            BalanceUtil.getInstance().urging((BaseActivity) ctx);
        }
    }

    /**
     * 不可用 重置沿用
     */
    public void resetCbDiscount() {
        // Two exclusive cases on a visible return-voucher box. Unchecked with a group-buy
        // discount, the discount row hides behind the join tip. Checked, the discount checkbox
        // shows only if hasGroupBuyDiscount. Both cases clear the discount check and hide the
        // result, reason and status. A hidden return-voucher box leaves everything unchanged.
        if (cbReturnVoucher.getVisibility() == VISIBLE && !cbReturnVoucher.isChecked() && hasGroupBuyDiscount) {
            tvJoinReturnVoucherTip.setVisibility(VISIBLE);
            cbDiscount.setVisibility(GONE);
            cbDiscount.setChecked(false);
            tvDiscountResult.setVisibility(GONE);
            tvRefuseReason.setVisibility(GONE);
            tvStatus.setVisibility(GONE);
        }

        if (cbReturnVoucher.getVisibility() == VISIBLE && cbReturnVoucher.isChecked()) {
            tvJoinReturnVoucherTip.setVisibility(GONE);
            cbDiscount.setVisibility(hasGroupBuyDiscount?VISIBLE:GONE);
            cbDiscount.setChecked(false);
            tvDiscountResult.setVisibility(GONE);
            tvRefuseReason.setVisibility(GONE);
            tvStatus.setVisibility(GONE);
        }
    }

    /**
     * setChecked does not fire onClick, so the listener is not told of this change.
     */
    public void setCbDiscountCheck(boolean isCheck) {
        cbDiscount.setChecked(isCheck);
    }

    public void setCbReturnVoucherCheck(boolean isCheck) {
        cbReturnVoucher.setChecked(isCheck);
    }

    /**
     * 设置 折让和折扣状态
     */
    public void setDiscountVoucher(double predictReturnMoney, RefreshApprovalInfo refreshApprovalInfo, CalActualResult info) {
        // Saved before any branch, so later taps on tvStatus send this info even when the method
        // returns early.
        this.refreshApprovalInfo = refreshApprovalInfo;
//          没有手动关闭开关，并且是折让合营的机构 才展示折让额
        if(Common.hasNotReturnVoucherFlag || !hasReturnVoucher) {
            setLlTopContentVisibility(View.GONE);
        } else {
            setLlTopContentVisibility(View.VISIBLE);
            // A positive amount checks the box and sets enableCbReturnVoucherFlag. A later call
            // with 0 then leaves the box unchecked but visible, while a view that never saw a
            // positive amount hides it.
            if(predictReturnMoney > 0) {
                //默认勾选折让开关
                setFReturnVoucherAmount(predictReturnMoney);
                cbReturnVoucher.setChecked(true);
                cbReturnVoucher.setVisibility(View.VISIBLE);
                tvCouponDetail.setVisibility(View.VISIBLE);
                if(!enableCbReturnVoucherFlag) {
                    //默认勾选折让开关即置enableCbReturnVoucherFlag为true
                    setEnableCbReturnVoucherFlag(true);
                }
            } else {
                tvReturnVoucherAmount.setText(posNotReturnVouncher);
                //默认不勾选折让开关
                cbReturnVoucher.setChecked(false);
                //是否显示开关由enableCbReturnVoucherFlag决定
                cbReturnVoucher.setVisibility(enableCbReturnVoucherFlag?View.VISIBLE:View.GONE);
                tvCouponDetail.setVisibility(View.GONE);
            }
        }

        // The return box state here comes from the branch above or, when the top row was hidden,
        // from earlier calls or taps. If it is unchecked with a positive amount and a group-buy
        // discount, only the join tip shows, and the method returns before the discount branches
        // and the topLine4 margin change.
        if (!cbReturnVoucher.isChecked() && predictReturnMoney > 0 && hasGroupBuyDiscount) {
            tvJoinReturnVoucherTip.setVisibility(VISIBLE);
            cbDiscount.setVisibility(GONE);
            cbDiscount.setChecked(false);
            tvDiscountResult.setVisibility(GONE);
            tvRefuseReason.setVisibility(GONE);
            tvStatus.setVisibility(GONE);
            return;
        } else {
            // Otherwise the discount row is first shown or hidden as a group, and the branches
            // below then adjust each widget.
            setGroupBuyDiscountVisibility(Common.hasNotReturnVoucherFlag, hasGroupBuyDiscount);
        }

        if (hasGroupBuyDiscount) {
            setTopLine4Param(dp14);
            //折让折扣表格展示

            if (refreshApprovalInfo == null || TextUtils.isEmpty(refreshApprovalInfo.getApplyStatus())) {
                //申请折扣
                tvDiscountResult.setTextColor(color_999999);
                if (info != null && info.getCartInfo() != null) {//可享
                    cbDiscount.setChecked(true);
                    cbDiscount.setVisibility(VISIBLE);
                    tvRefuseReason.setVisibility(GONE);
                    tvDiscountResult.setVisibility(VISIBLE);

                    if (StringUtil.toDouble(info.getCartInfo().getMaxTotalDiscount()) <= 0) {//不可享
                        tvJoinReturnVoucherTip.setVisibility(GONE);
                        tvDiscountResult.setText(posNotDiscountStr);
                        tvStatus.setVisibility(GONE);
                    } else {
                        tvJoinReturnVoucherTip.setVisibility(GONE);
                        // Example: qty 3 fills posHasGoodsDiscount with 3, and the status button
                        // then reads posApplicationAtOnce and leads to goApplyDiscount when
                        // tapped.
                        tvDiscountResult.setText(String.format(posHasGoodsDiscount, qty));
                        tvStatus.setVisibility(VISIBLE);
                        tvStatus.setText(posApplicationAtOnce);
                    }
                } else {
                    // With no cart result, the box stays visible but unchecked and every status
                    // text is hidden.
                    tvDiscountResult.setVisibility(GONE);
                    cbDiscount.setChecked(false);
                    tvDiscountResult.setVisibility(GONE);
                    tvRefuseReason.setVisibility(GONE);
                    tvStatus.setVisibility(GONE);
                    tvJoinReturnVoucherTip.setVisibility(GONE);
                    cbDiscount.setVisibility(View.VISIBLE);
                    mUrging.setVisibility(GONE);
                }
            } else {
                // Status codes are compared as text with TextUtils.equals, and any unmatched code
                // falls to the final else, which mirrors the no-status display.
                if (TextUtils.equals("0", refreshApprovalInfo.getApplyStatus()) || TextUtils.equals("01", refreshApprovalInfo.getApplyStatus())) {
                    //待审批
                    String money = StringUtil.getJustDecimalMoney(refreshApprovalInfo.getApplyAmount());
                    // getJustDecimalMoney formats the applied amount into posWaitWithMoney. The
                    // discount box is hidden, and tvStatus becomes a refresh action beside the
                    // urging link.
                    tvDiscountResult.setText(String.format(posWaitWithMoney, money));
                    tvDiscountResult.setVisibility(VISIBLE);
                    tvDiscountResult.setTextColor(color_ff6010);
                    tvJoinReturnVoucherTip.setVisibility(GONE);
                    cbDiscount.setVisibility(GONE);
                    tvRefuseReason.setVisibility(GONE);
                    tvStatus.setVisibility(VISIBLE);
                    mUrging.setVisibility(View.VISIBLE);
                    tvStatus.setText(posRefreshStatus);
                } else if (TextUtils.equals("1", refreshApprovalInfo.getApplyStatus())) {
                    //可享
                    String money = StringUtil.getJustDecimalMoney(refreshApprovalInfo.getApplyAmount());
                    // Shows the granted amount in orange and hides every control, so nothing is
                    // left to tap.
                    tvDiscountResult.setText(String.format(posMayDiscountF, money));
                    tvDiscountResult.setVisibility(VISIBLE);
                    tvDiscountResult.setTextColor(color_ff6010);
                    tvJoinReturnVoucherTip.setVisibility(GONE);
                    cbDiscount.setVisibility(GONE);
                    tvRefuseReason.setVisibility(GONE);
                    mUrging.setVisibility(GONE);
                    tvStatus.setVisibility(GONE);
                } else if (TextUtils.equals("2", refreshApprovalInfo.getApplyStatus()) || TextUtils.equals("21", refreshApprovalInfo.getApplyStatus())) {
                    //不可享
                    tvDiscountResult.setVisibility(VISIBLE);
                    // Red is the starting colour for this status; the positive-discount path below
                    // resets it to grey.
                    tvDiscountResult.setTextColor(color_ff0000);
                    tvJoinReturnVoucherTip.setVisibility(GONE);
                    cbDiscount.setVisibility(View.VISIBLE);
                    // Defaults to "0" so that a missing cart result parses as no discount.
                    String maxTotalDiscount = "0";
                    if (info != null && info.getCartInfo() != null) {
                        maxTotalDiscount = info.getCartInfo().getMaxTotalDiscount();
                    }
                    // A positive discount on the current cart gives the same apply-now layout as
                    // the no-status case, so the user can apply again.
                    if (StringUtil.toDouble(maxTotalDiscount) > 0) {
                        cbDiscount.setChecked(true);//申请实际金额 状态
                        mUrging.setVisibility(GONE);
                        tvRefuseReason.setVisibility(View.GONE);//隐藏不可享原因
                        tvJoinReturnVoucherTip.setVisibility(GONE);
                        tvDiscountResult.setText(String.format(posHasGoodsDiscount, qty));
                        tvDiscountResult.setTextColor(color_999999);
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(posApplicationAtOnce);
                    } else {
                        tvStatus.setVisibility(GONE);
                        tvStatus.setText("");

                        // maxTotalDiscount is at or below zero here, so this rejected layout is
                        // chosen when info is null; otherwise the computed-but-unavailable layout
                        // after this block applies.
                        if (info == null || StringUtil.toDouble(maxTotalDiscount) > 0) {
                            SpannableString spanStatusStr =new SpannableString(posRefuseApplyAgain) ;
                            // Colours characters 1 to 5 red and the rest grey; posRefuseApplyAgain
                            // must be at least five characters long or setSpan throws
                            // IndexOutOfBoundsException.
                            spanStatusStr.setSpan(new ForegroundColorSpan(color_ff0000),1,5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            spanStatusStr.setSpan(new ForegroundColorSpan(color_999999),5,posRefuseApplyAgain.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            tvDiscountResult.setText(spanStatusStr);
                            cbDiscount.setChecked(false);//展示已拒绝
                            String refuseStr = refreshApprovalInfo.getRejectReason();
                            tvRefuseReason.setVisibility(View.VISIBLE);
                            // The reject reason fills posRefuseReasonF, and the return skips the
                            // not-available layout below.
                            tvRefuseReason.setText(String.format(posRefuseReasonF, refuseStr));
                            mUrging.setVisibility(GONE);
                            return;
                        }
                        //已计算折扣但不可享
                        tvJoinReturnVoucherTip.setVisibility(GONE);
                        // Reached with a cart result whose discount is not positive; the box is
                        // checked while the result reads posNotDiscountStr.
                        tvDiscountResult.setText(posNotDiscountStr);
                        tvDiscountResult.setTextColor(color_999999);
                        tvDiscountResult.setVisibility(View.VISIBLE);
                        cbDiscount.setVisibility(View.VISIBLE);
                        tvRefuseReason.setVisibility(GONE);
                        cbDiscount.setChecked(true);
                    }
                } else {
                    // Any other status code is shown like a missing status: grey text and, when
                    // there is a cart result, the apply-now or not-available layout.
                    tvDiscountResult.setTextColor(color_999999);
//                  展示可申请折扣
                    if (info != null && info.getCartInfo() != null) {
                        cbDiscount.setChecked(true);
                        cbDiscount.setVisibility(VISIBLE);
                        tvRefuseReason.setVisibility(GONE);
                        tvDiscountResult.setVisibility(VISIBLE);
                        if (StringUtil.toDouble(info.getCartInfo().getMaxTotalDiscount()) <= 0) {//不可享
                            tvJoinReturnVoucherTip.setVisibility(GONE);
                            tvDiscountResult.setText(posNotDiscountStr);
                            tvStatus.setVisibility(GONE);
                        } else {
                            tvJoinReturnVoucherTip.setVisibility(GONE);
                            tvDiscountResult.setText(String.format(posHasGoodsDiscount, qty));
                            tvStatus.setVisibility(VISIBLE);
                            tvStatus.setText(posApplicationAtOnce);
                        }
                    } else {
                        tvJoinReturnVoucherTip.setVisibility(GONE);
                        cbDiscount.setVisibility(View.VISIBLE);
                        cbDiscount.setChecked(false);
                        tvDiscountResult.setVisibility(GONE);
                        tvRefuseReason.setVisibility(GONE);
                        tvStatus.setVisibility(GONE);
                        mUrging.setVisibility(GONE);
                    }
                }
            }
        } else {
            // Without a group-buy discount, topLine4 gets no top margin.
            setTopLine4Param(0);
        }
    }

    /**
     * Passing null turns off every listener callback, though the urging link still works.
     */
    public void setDiscountVoucherListener(DiscountVoucherListener discountVoucherListener) {
        this.voucherListener = discountVoucherListener;
    }

    /**
     * 设置 开关是否可以用
     */
    public void setEnableCbDiscount(boolean enable) {
        // Disabling blocks taps but leaves the checked state and visibility to setDiscountVoucher.
        cbDiscount.setEnabled(enable);
    }

    /**
     * 设置 开关是否可以用
     */
    public void setEnableCbReturnVoucher(boolean enable) {
        cbReturnVoucher.setEnabled(enable);
    }

    /**
     * 设置 状态按钮是否可以用
     */
    public void setEnableStatus(boolean enable) {
        tvStatus.setEnabled(enable);
    }

    /**
     * Example: 12.5 is formatted by getJustDecimalMoney and placed into returnAmountStrF;
     * setDiscountVoucher calls this only for positive amounts.
     */
    public void setFReturnVoucherAmount(double returnVoucherAmount) {
        String money = StringUtil.getJustDecimalMoney(returnVoucherAmount);
        tvReturnVoucherAmount.setText(String.format(returnAmountStrF, money));
    }

    /**
     * The discount row widgets follow visible as a group. The separators and use tip hide only
     * when the return voucher is switched off and there is no group-buy discount; in every other
     * case they show.
     */
    public void setGroupBuyDiscountVisibility(boolean hasNotReturnVoucherFlag, boolean visible) {
        topLine3.setVisibility(visible ? VISIBLE : GONE);
        tvJoinDiscount.setVisibility(visible ? VISIBLE : GONE);
        tvJoinReturnVoucherTip.setVisibility(visible ? VISIBLE : GONE);
        cbDiscount.setVisibility(visible ? VISIBLE : GONE);
        tvDiscountResult.setVisibility(visible ? VISIBLE : GONE);
        tvStatus.setVisibility(visible ? VISIBLE : GONE);
        tvRefuseReason.setVisibility(visible ? VISIBLE : GONE);
        if (hasNotReturnVoucherFlag && !visible) {
            topLine.setVisibility(GONE);
            topSpace.setVisibility(GONE);
            topLine4.setVisibility(GONE);
            tvUseTip.setVisibility(GONE);
        } else {
            topLine.setVisibility(VISIBLE);
            topSpace.setVisibility(VISIBLE);
            topLine4.setVisibility(VISIBLE);
            tvUseTip.setVisibility(VISIBLE);
        }

    }

    /**
     * Must come before setDiscountVoucher and resetCbDiscount, which read these values without
     * taking them as arguments.
     */
    public void setGroupBuyQty(boolean hasReturnVoucher, boolean hasGroupBuyDiscount, int qty) {
        this.hasReturnVoucher = hasReturnVoucher;
        this.hasGroupBuyDiscount = hasGroupBuyDiscount;
        this.qty = qty;
    }

    /**
     * The top row's layout params must be MarginLayoutParams or the cast throws
     * ClassCastException; the height becomes a fixed pixel value.
     */
    public void setLlTopContentHeightParam(int openedHeight, int closedHeight) {
        ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) getLlTopContent().getLayoutParams();
        lp1.height = getCbReturnVoucherCheck() ? openedHeight : closedHeight;
        getLlTopContent().setLayoutParams(lp1);
    }

    /**
     * topLine3 is tied to the top row here, but setGroupBuyDiscountVisibility also sets it, so
     * whichever call runs later wins.
     */
    public void setLlTopContentVisibility(int visibility) {
        llTopContent.setVisibility(visibility);
        topLine3.setVisibility(visibility);
    }

    /**
     * Shows the same text setDiscountVoucher uses when the predicted amount is not positive.
     */
    public void setNotReturnVouncherStr() {
        tvReturnVoucherAmount.setText(posNotReturnVouncher);
    }

    /**
     * Same cast rule as the top row; setLayoutParams re-applies the changed margin so the view is
     * laid out again.
     */
    public void setTopLine4Param(int top) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topLine4.getLayoutParams();
        layoutParams.topMargin = top;
        topLine4.setLayoutParams(layoutParams);
    }

    /**
     * Passes false to UIUtils.showWidget for the status, result, join tip and reject reason; the
     * discount checkbox and urging link are not touched.
     */
    public void updateStatus() {
        UIUtils.showWidget(tvStatus, false);
        UIUtils.showWidget(tvDiscountResult, false);
        UIUtils.showWidget(tvJoinReturnVoucherTip, false);
        UIUtils.showWidget(tvRefuseReason, false);

    }
}
