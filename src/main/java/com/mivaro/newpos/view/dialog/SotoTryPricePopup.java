/*
 * Bottom-anchored popup that shows a trial price breakdown for a cart item and lets the user order
 * at the normal or lowest price, or apply for or urge the Dqyh, Ddzy and Dzzy approvals.
 * setTryData stores the TryPriceBean and decides which rows and approval views are visible.
 * refreshYhzyReq starts a request only for each shown approval kind that has no cached result.
 * refreshYhzyData stores the results, fills the visible approval views and recomputes the lowest
 * price. setTryData must run first, because the other two read mTryPriceBean. show dims the host
 * window and onDismiss restores it; button taps go to SotoTryPriceListener.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.DdzyCreateQueryResult;
import com.mivaro.newpos.entity.DqyhResult;
import com.mivaro.newpos.entity.DzzyCreateQueryResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.WrapYhzyData;
import com.mivaro.newpos.processor.interf.DdzyApplyListener;
import com.mivaro.newpos.processor.interf.DqyhApplyListener;
import com.mivaro.newpos.processor.interf.DzzyApplyListener;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.BasePopupWindow;
import com.mivaro.newpos.view.DdzyView;
import com.mivaro.newpos.view.DqyhView;
import com.mivaro.newpos.view.DzzyView;
import com.mivaro.newpos.view.LineAmountView;
import com.mivaro.payment.utils.FontUtil;

public class SotoTryPricePopup extends BasePopupWindow implements View.OnClickListener
        , PopupWindow.OnDismissListener {

    private ImageView ivCloseDialog;
    private TextView tvSellLimit;
    private TextView tvVillageDiscount;
    private TextView tvCanUseLana;
    private TextView tvCanUseLanaDes;
    private TextView tvHhyhPrice;
    private TextView tvLowestPrice;
    private TextView tvOnOrderLowestSell;
    private View spaceMiddle;
    private TextView tvOnOrderSell;
    private LineAmountView lineAmountView;

    /**
     * Approval sub-views; their visibility, set in setTryData, gates what refreshYhzyData fills
     * and which results count toward the lowest price.
     */
    private DdzyView ddzyView;
    private DzzyView dzzyView;
    private DqyhView dqyhView;

    /**
     * Cached approval results. Null means not fetched yet, and refreshYhzyReq only requests a kind
     * whose field is still null; refreshYhzyData replaces all three at once, nulls included.
     */
    private DqyhResult mDqyhResult;
    private DdzyCreateQueryResult mDdzyCreateQueryResult;
    private DzzyCreateQueryResult mDzzyCreateQueryResult;

    /**
     * Host activity, used for inflating, string lookups and dimming its own window while the popup
     * is shown.
     */
    private Activity context;
    private TryPriceBean mTryPriceBean;
    private SotoTryPriceListener tryPriceListener;

    /**
     * Read once at construction; it picks the allowance label text and whether tvCanUseLanaDes can
     * appear.
     */
    private boolean lafqSwitch = false;

    /**
     * initView runs first so the content view and context exist before window sizing and the
     * switch read in initData.
     */
    public SotoTryPricePopup(Activity context) {
        initView(context);
        initData(context);
    }

    private void initData(Activity context) {
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //如果键盘和显示内容重叠则挤上去
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This second call replaces the mode set on the line above, so only ADJUST_RESIZE is in
        // effect.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        lafqSwitch = CacheData.getLAFQSwitch(context);
    }

    private void initView(final Activity context) {
        this.context = context;
        // Inflated without a parent, so the popup's own size comes from setWidth/setHeight in
        // initData, not from the root layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.pos_popup_soto_try_price, null);
        // The DIN typeface is applied to every amount-bearing view below.
        Typeface typeFace = FontUtil.getInstance().getDinTypeFace(context);

        setContentView(view);
        ivCloseDialog = view.findViewById(R.id.iv_close_dialog);
        ivCloseDialog.setOnClickListener(this);
        tvSellLimit = view.findViewById(R.id.tv_sell_limit);
        tvSellLimit.setTypeface(typeFace);
        tvVillageDiscount = view.findViewById(R.id.tv_village_discount);
        tvCanUseLana = view.findViewById(R.id.tv_can_use_lana);
        tvCanUseLana.setTypeface(typeFace);
        tvCanUseLanaDes = view.findViewById(R.id.tv_can_use_lana_des);
        dqyhView = view.findViewById(R.id.dqyh);
        dqyhView.setAmountTypeface(typeFace);
        ddzyView = view.findViewById(R.id.ddzy_view);
        ddzyView.setAmountTypeface(typeFace);
        dzzyView = view.findViewById(R.id.dv);
        dzzyView.setAmountTypeface(typeFace);
        tvLowestPrice = view.findViewById(R.id.tv_lowest_price);
        tvLowestPrice.setTypeface(typeFace);
        tvHhyhPrice = view.findViewById(R.id.tv_hhyh_price);
        tvHhyhPrice.setTypeface(typeFace);
        tvOnOrderLowestSell = view.findViewById(R.id.tv_on_order_lowest_sell);
        tvOnOrderLowestSell.setOnClickListener(this);
        spaceMiddle = view.findViewById(R.id.space_middle);
        tvOnOrderSell = view.findViewById(R.id.tv_on_order_sell);
        tvOnOrderSell.setTypeface(typeFace);
        tvOnOrderSell.setOnClickListener(this);

        setOutsideTouchable(false);
        setOnDismissListener(this); // 设置pop关闭监听，用于改变背景透明度

        // The child views route their apply and urging buttons to this class's onClick, which is
        // why onClick handles ids such as tv_ddzy_application that are not looked up here.
        ddzyView.setApplyOnClickListener(this);
        dzzyView.setApplyOnClickListener(this);
        dqyhView.setDqyhApplyListener(this);
        dqyhView.setUrgingOnClickListener(this);
        lineAmountView = view.findViewById(R.id.baj_view);
        lineAmountView.setAmountTypeface(typeFace);
    }

    /**
     * 设置添加屏幕的背景透明度
     * 弹出窗体背景为亮
     */
    private void setBackgroundAlpha(float alpha) {
        // Returns without changing anything when no activity is held.
        if (context == null) {
            return;
        }
        // Changes the host activity's window, not the popup's: show passes 0.3 to dim it and
        // onDismiss passes 1 to restore it.
        WindowManager.LayoutParams wpl = context.getWindow().getAttributes();
        // 设置透明度
        wpl.alpha = alpha;
        context.getWindow().setAttributes(wpl);
    }

    public DdzyView getDdzyView() {
        return ddzyView;
    }

    public DqyhView getDqyhView() {
        return dqyhView;
    }

    public DzzyView getDzzyView() {
        return dzzyView;
    }

    @Override
    public void onClick(View v) {
        // Close and both order buttons dismiss before notifying, which restores the alpha first.
        // Apply and urging buttons leave the popup open and pass the cached result, which can
        // still be null. Taps do nothing beyond dismissing when no listener is set.
        int i = v.getId();
        if (i == R.id.iv_close_dialog) {
            dismiss();
            if (tryPriceListener != null) {
                tryPriceListener.onDismiss();
            }
        } else if (i == R.id.tv_ddzy_application) {
            if (tryPriceListener != null) {
                tryPriceListener.onApplyDdzy(mDdzyCreateQueryResult);
            }
        } else if (i == R.id.tv_dzzy_application) {
            if (tryPriceListener != null) {
                tryPriceListener.onApplyDzzy(mDzzyCreateQueryResult);
            }
        } else if (i == R.id.tv_urging) {
            if (tryPriceListener != null) {
                tryPriceListener.onUrging(mDqyhResult);
            }
        } else if (i == R.id.tv_dqyh_apply) {
            if (tryPriceListener != null) {
                tryPriceListener.onApplyDqyh(mDqyhResult);
            }
        } else if (i == R.id.tv_on_order_lowest_sell) {
            dismiss();
            if (tryPriceListener != null) {
                tryPriceListener.onLowestSellOrder();
            }
        } else if (i == R.id.tv_on_order_sell) {
            dismiss();
            if (tryPriceListener != null) {
                tryPriceListener.onSellOrder();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, including those from the order buttons. The listener's
        // onDismiss is only called from the close icon.
        setBackgroundAlpha(1f);// 恢复原背景色
    }

    /**
     * Must follow setTryData: getMinAmount receives mTryPriceBean, and the lowest-price branch
     * dereferences it directly. Views that are hidden keep their old content even though their
     * result fields are replaced.
     */
    public void refreshYhzyData(DqyhResult dqyhResult, DdzyCreateQueryResult ddzyCreateQueryResult
            , DzzyCreateQueryResult dzzyCreateQueryResult) {
        mDqyhResult = dqyhResult;
        mDdzyCreateQueryResult = ddzyCreateQueryResult;
        mDzzyCreateQueryResult = dzzyCreateQueryResult;

        if (dqyhView.getVisibility() == View.VISIBLE) {
            // A missing Dqyh result yields an empty amount, while the Ddzy and Dzzy branches below
            // fall back to "0".
            String orderAmount = mDqyhResult == null ? "" : mDqyhResult.getMinAmount(mTryPriceBean);
            String qty = mDqyhResult == null ? "" : mDqyhResult.getApprovalQty();
            String status = mDqyhResult == null ? "" : mDqyhResult.getApprovalstatus();
            dqyhView.setStatusAndAmount(status
                    , StringUtil.getDecimalMoneyWithoutSpace(orderAmount, context)
                    , "" + StringUtil.parseInt(qty));
            String reason = mDqyhResult == null ? "" : mDqyhResult.getApprovalRemarks();
            dqyhView.setRefuseReason(status, reason, true);
        }

        if (ddzyView.getVisibility() == View.VISIBLE) {
            String status = ddzyCreateQueryResult == null ? "" : ddzyCreateQueryResult.getStatus();
            String orderAmount = ddzyCreateQueryResult == null ? "0" : ddzyCreateQueryResult.getMinAmount(mTryPriceBean);
            String qty = ddzyCreateQueryResult == null ? "" : ddzyCreateQueryResult.getApprovalQty();
            ddzyView.setStatusAndAmount(status
                    , StringUtil.getDecimalMoneyWithoutSpace(orderAmount, context)
                    , "" + StringUtil.parseInt(qty));
            String reason = ddzyCreateQueryResult == null ? "" : ddzyCreateQueryResult.getApprovalRemarks();
            ddzyView.setRefuseReason(status, reason, true);
        }

        if (dzzyView.getVisibility() == View.VISIBLE) {
            String status = dzzyCreateQueryResult == null ? "" : dzzyCreateQueryResult.getStatus();
            String orderAmount = dzzyCreateQueryResult == null ? "0" : dzzyCreateQueryResult.getMinAmount(mTryPriceBean);
            String qty = dzzyCreateQueryResult == null ? "" : dzzyCreateQueryResult.getApprovalQty();
            dzzyView.setStatusAndAmount(status
                    , StringUtil.getDecimalMoneyWithoutSpace(orderAmount, context)
                    , "" + StringUtil.parseInt(qty));
            String reason = dzzyCreateQueryResult == null ? "" : dzzyCreateQueryResult.getApprovalRemarks();
            dzzyView.setRefuseReason(status, reason, true);
        }

        // Becomes true only when a visible view has an approved result: Dqyh with approval status
        // "2", or Ddzy/Dzzy with status "1".
        boolean showLowestPrice = false;
        if (dqyhView.getVisibility() == View.VISIBLE || ddzyView.getVisibility() == View.VISIBLE
                || dzzyView.getVisibility() == View.VISIBLE) {

            // This gate checks approval without checking visibility. An approved result whose view
            // is hidden still rewrites tvLowestPrice, from the base price only, but leaves the
            // lowest-price order button hidden.
            if ((mDqyhResult != null && TextUtils.equals("2", mDqyhResult.getApprovalstatus()))
                    || (dzzyCreateQueryResult != null && "1".equals(dzzyCreateQueryResult.getStatus()))
                    || (ddzyCreateQueryResult != null && "1".equals(ddzyCreateQueryResult.getStatus()))
            ) {
                // Starts from the bean's lowest price and folds in a positive available allowance
                // via getTransactionPrice. A value of "0" or one that parses to 0 is skipped.
                String price = mTryPriceBean.getLowestPrice();
                String allowance = mTryPriceBean.getAvailableAllowance();
                if (0 < StringUtil.toDouble(allowance)) {
                    price = ProductUtil.getTransactionPrice(price, allowance);
                }

                // Each visible, approved result then passes its minimum amount through
                // getTransactionPrice in turn: Dqyh, then Ddzy, then Dzzy.
                if (dqyhView.getVisibility() == View.VISIBLE && mDqyhResult != null
                        && TextUtils.equals("2", mDqyhResult.getApprovalstatus())) {
                    price = ProductUtil.getTransactionPrice(price, mDqyhResult.getMinAmount(mTryPriceBean));
                    showLowestPrice = true;
                }
                if (ddzyView.getVisibility() == View.VISIBLE && mDdzyCreateQueryResult != null
                        && "1".equals(mDdzyCreateQueryResult.getStatus())) {
                    price = ProductUtil.getTransactionPrice(price, mDdzyCreateQueryResult.getMinAmount(mTryPriceBean));
                    showLowestPrice = true;
                }
                if (dzzyView.getVisibility() == View.VISIBLE && mDzzyCreateQueryResult != null
                        && "1".equals(mDzzyCreateQueryResult.getStatus())) {
                    price = ProductUtil.getTransactionPrice(price, mDzzyCreateQueryResult.getMinAmount(mTryPriceBean));
                    showLowestPrice = true;
                }
                String lowestPrice = StringUtil.getDecimalMoneyWithoutSpace(price, context);
                // Replaces the mini-price text that setTryData put in this view.
                tvLowestPrice.setText(context.getString(R.string.dialog_try_minp) + lowestPrice);
            }

            // The spacer and the lowest-price order button are always shown or hidden together.
            spaceMiddle.setVisibility(showLowestPrice ? View.VISIBLE : View.GONE);
            tvOnOrderLowestSell.setVisibility(showLowestPrice ? View.VISIBLE : View.GONE);
        } else {
            spaceMiddle.setVisibility(View.GONE);
            tvOnOrderLowestSell.setVisibility(View.GONE);
        }
    }

    /**
     * Each kind uses the same ProductUtil show check as setTryData and is skipped when its result
     * is already cached. Calling this again after all results have arrived therefore sends
     * nothing. Results come back through the listener passed in for that kind.
     */
    public void refreshYhzyReq(QryMemberResult.MemberInfo memberInfo, EditText modelAmountEt, EditText modelBlueAET
            , OrderResult.ShowCartCommdtyInfo datas, OrderResult.ShowCartHeaderInfo header
            , DqyhApplyListener dqyhApplyListener, DdzyApplyListener ddzyApplyListener
            , DzzyApplyListener dzzyApplyListener) {

        if (context != null) {
            boolean showDqyh = ProductUtil.getInstance().showDqyh(context, modelAmountEt, mTryPriceBean);
            if (showDqyh && mDqyhResult == null) {
                // Only the Dqyh request carries member info, the try bean, a query type and the
                // blue-A field. Ddzy and Dzzy send just items, header and the init flag.
                WrapYhzyData data = new WrapYhzyData();
                data.setInfos(datas);
                data.setHeaderInfo(header);
                data.setMemberInfo(memberInfo);
                data.setTryPriceBean(mTryPriceBean);
                data.setFromUI(false);
                data.setQueryType("02");
                data.setBlueAEt(modelBlueAET);
                ProductUtil.getInstance().createAndQryDqyh(context, data, dqyhApplyListener);
            }
        }

        if (context != null) {
            boolean showDdzy = ProductUtil.getInstance().showDdzy(context, modelAmountEt, mTryPriceBean);
            if (showDdzy && mDdzyCreateQueryResult == null) {
                WrapYhzyData data = new WrapYhzyData();
                data.setInfos(datas);
                data.setInitDataReq(true);
                data.setHeaderInfo(header);
                ProductUtil.getInstance().refreshDdzyReq(context, data, ddzyApplyListener);
            }
        }

        if (context != null) {
            boolean showDzzy = ProductUtil.getInstance().showDzzy(context, modelAmountEt, mTryPriceBean);
            if (showDzzy && mDzzyCreateQueryResult == null) {
                WrapYhzyData data = new WrapYhzyData();
                data.setInfos(datas);
                data.setInitDataReq(true);
                data.setHeaderInfo(header);
                ProductUtil.getInstance().refreshDzzyReq(context, data, dzzyApplyListener);
            }
        }
    }

    public void setSotoTryPriceListener(SotoTryPriceListener tryPriceListener) {
        this.tryPriceListener = tryPriceListener;
    }

    /**
     * Reads four prices from the bean. The lowest price feeds the sell limit, the mini price feeds
     * tvLowestPrice, the record price feeds lineAmountView, and the allowances drive the optional
     * rows. It also sets the visibility that refreshYhzyData and the lowest-price logic later rely
     * on.
     */
    public void setTryData(EditText modelAmountEt, TryPriceBean tryPriceBean) {
        mTryPriceBean = tryPriceBean;

        String price = tryPriceBean.getLowestPrice();
        String allowance = tryPriceBean.getAvailableAllowance();
        String hhyhPrice = tryPriceBean.getHhyhAvailableAllowance();
        String lowestPrice = tryPriceBean.getMiniPrice();
        String orderAmount = tryPriceBean.getRecordPrice();

        String lowestPriceStr = StringUtil.getDecimalMoneyWithoutSpace(price, context);
        tvSellLimit.setText(context.getString(R.string.low_price) + lowestPriceStr);

        boolean hasDiscount = ShopCartUtil.getInstance().containVillageDiscount(mTryPriceBean);
        tvVillageDiscount.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);

        // In this model both allowance rows are hidden whatever the allowance amount.
        if (ParamUtil.isLsyHhrModel(context)) {
            tvCanUseLana.setVisibility(View.GONE);
            tvCanUseLanaDes.setVisibility(View.GONE);
        } else {
            // Shows the allowance only when it parses above zero. The label depends on lafqSwitch,
            // and the description line appears only when the switch is on.
            if (0 < StringUtil.toDouble(allowance)) {
                String des = context.getString(lafqSwitch ? R.string.pos_can_send_lana : R.string.dialog_try_bluea);
                String allowanceStr = StringUtil.getDecimalMoneyWithoutSpace(allowance, context);
                tvCanUseLana.setText(des + allowanceStr);
                tvCanUseLana.setVisibility(View.VISIBLE);
                tvCanUseLanaDes.setVisibility(lafqSwitch ? View.VISIBLE : View.GONE);
            } else {
                tvCanUseLana.setVisibility(View.GONE);
                tvCanUseLanaDes.setVisibility(View.GONE);
            }
        }
        if (0 < StringUtil.toDouble(hhyhPrice)) {
            String allowanceStr = StringUtil.getDecimalMoneyWithoutSpace(hhyhPrice, context);
            tvHhyhPrice.setText(context.getString(R.string.pos_hhyh_label) + allowanceStr);
            tvHhyhPrice.setVisibility(View.VISIBLE);
            // The 9dp top and bottom margin is set only when the allowance description is hidden.
            // The same rule is used for the Dqyh view below.
            if (tvCanUseLanaDes.getVisibility() == View.GONE) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvHhyhPrice.getLayoutParams();
                params.topMargin = params.bottomMargin = ScreenUtil.dp2px(context, 9);
                tvHhyhPrice.setLayoutParams(params);
            }
        } else {
            tvHhyhPrice.setVisibility(View.GONE);
        }
        // These visibility decisions must precede the margin checks that follow, which read the
        // resulting states.
        boolean showDqyh = ProductUtil.getInstance().showDqyh(context, modelAmountEt, mTryPriceBean);
        if (showDqyh) {
            dqyhView.setVisibility(View.VISIBLE);
            if (tvCanUseLanaDes.getVisibility() == View.GONE) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dqyhView.getLayoutParams();
                params.topMargin = params.bottomMargin = ScreenUtil.dp2px(context, 9);
                dqyhView.setLayoutParams(params);
            }
        } else {
            dqyhView.setVisibility(View.GONE);
        }
        boolean showDdzy = ProductUtil.getInstance().showDdzy(context, modelAmountEt, mTryPriceBean);
        if (showDdzy) {
            ddzyView.setVisibility(View.VISIBLE);
            // Ddzy and Dzzy get the extra margin only when both the allowance description and the
            // Dqyh view are hidden.
            if (tvCanUseLanaDes.getVisibility() == View.GONE && dqyhView.getVisibility() == View.GONE) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ddzyView.getLayoutParams();
                params.topMargin = params.bottomMargin = ScreenUtil.dp2px(context, 9);
                ddzyView.setLayoutParams(params);
            }
        } else {
            ddzyView.setVisibility(View.GONE);
        }
        boolean showDzzy = ProductUtil.getInstance().showDzzy(context, modelAmountEt, mTryPriceBean);
        if (showDzzy) {
            dzzyView.setVisibility(View.VISIBLE);
            if (tvCanUseLanaDes.getVisibility() == View.GONE && dqyhView.getVisibility() == View.GONE) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dzzyView.getLayoutParams();
                params.topMargin = params.bottomMargin = ScreenUtil.dp2px(context, 9);
                dzzyView.setLayoutParams(params);
            }
        } else {
            dzzyView.setVisibility(View.GONE);
        }
        // tvLowestPrice gets the extra margin only when the allowance row shows without its
        // description, without the Hhyh row and without the Dzzy view.
        if (tvCanUseLana.getVisibility() == View.VISIBLE
                && tvCanUseLanaDes.getVisibility() == View.GONE
                && tvHhyhPrice.getVisibility() == View.GONE
                && dzzyView.getVisibility() == View.GONE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvLowestPrice.getLayoutParams();
            params.topMargin = params.bottomMargin = ScreenUtil.dp2px(context, 9);
            tvLowestPrice.setLayoutParams(params);
        }
        // Uses the bean's mini price, not the lowest price shown as the sell limit;
        // refreshYhzyData may later overwrite this text.
        String lowestPriceStr2 = StringUtil.getDecimalMoneyWithoutSpace(lowestPrice, context);
        tvLowestPrice.setText(context.getString(R.string.dialog_try_minp) + lowestPriceStr2);
        ProductUtil.showBaj(lineAmountView, orderAmount);
    }

    /**
     * Does nothing without an activity; otherwise it dims the host window to 0.3 and anchors the
     * popup at the bottom of its decor view.
     */
    public void show() {
        if (context == null) {
            return;
        }
        setBackgroundAlpha(0.3f);// 设置背景透明度
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Callbacks fired from onClick. Apply and urging callbacks receive the cached result, which
     * may be null if refreshYhzyData has not supplied one.
     */
    public interface SotoTryPriceListener {
        /**
         * 弹出窗口关闭
         */
        void onDismiss();

        /**
         * 点击下单按钮
         */
        void onSellOrder();

        /**
         * 点击以低价下单按钮
         */
        void onLowestSellOrder();

        /**
         * 申请Dqyh
         */
        void onApplyDqyh(DqyhResult yhzyResult);

        /**
         * 申请Ddzy
         */
        void onApplyDdzy(DdzyCreateQueryResult yhzyResult);

        /**
         * 申请Dzzy
         */
        void onApplyDzzy(DzzyCreateQueryResult yhzyResult);

        /**
         * 点击催审
         */
        void onUrging(DqyhResult status);
    }
}
