/*
 * Renders the cart's bottom bar as one of two inflated panels: a settle panel (select-all, total
 * price, freight note, coupon hints, settle button) and a delete panel (select-all, selected
 * count, delete and quick-clear buttons). setStatus picks which panel is visible, and updateSettle
 * and updateDelete fill each panel from a PSCShopCartData snapshot. Clicks go to whichever
 * SettleListener or DeleteListener was registered. A tap on the freight-coupon row opens a
 * PSCTipsDialog built from the data cached by the latest updateSettle.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartData;
import com.mivaro.mobile.util.TimesUtils;

public class PSCCart1FooterView extends FrameLayout implements View.OnClickListener {
    /**
     * These are the values setStatus accepts; any value other than STATUS_NONE or STATUS_EDIT
     * takes the same branch as STATUS_NORMAL.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_EDIT = 2;
    public static final int STATUS_NONE = 3;

    private Context context;

    private View layoutSettle;
    private CheckBox cbSettle;
    private TextView tvSettleTotalPrice;
    private TextView tvSettleShip;
    private TextView tvCoupon;
    private TextView tvSettleButton;

    //优惠券运费
    private LinearLayout llShipCoupon;


    private View layoutDelete;
    private CheckBox cbDelete;
    private TextView tvDeleteNum;
    private TextView tvDeleteButton;
    private TextView tvQuickClear;

    private SettleListener settleListener;
    private DeleteListener deleteListener;

    private ImageView couponIcon;

    /**
     * Holds the snapshot from the most recent updateSettle call; onClick reads its discount
     * freight when the coupon row is tapped.
     */
    private PSCShopCartData cartData;

    /**
     * onCheckAll receives the checkbox state after the tap has already toggled it.
     */
    public interface SettleListener {
        void onCheckAll(boolean isCheckAll);
        void onSettle();
    }

    public interface DeleteListener {
        void onCheckAll(boolean isCheckAll);
        void onDelete();
        void quickClear();
    }

    public interface OnCouponListener {
        void OnSearch();
    }

    public PSCCart1FooterView(Context context) {
        super(context);
        initView(context);
    }
    public PSCCart1FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PSCCart1FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private String getResString(int resId) {
        return getResources().getString(resId);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this view as root attaches the layout directly, so the findViewById
        // lookups below search inside it and must run after this line.
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_layout_cart1_footer, this);

        layoutSettle = findViewById(R.id.rl_cart1_settle);
        cbSettle = (CheckBox) layoutSettle.findViewById(R.id.cb_cart1_settle);
        tvSettleTotalPrice = (TextView) layoutSettle.findViewById(R.id.tv_cart1_settle_total_price);
        tvSettleShip = (TextView) layoutSettle.findViewById(R.id.tv_cart1_settle_ship);
        tvSettleButton = (TextView) layoutSettle.findViewById(R.id.tv_cart1_settle_button);
        tvCoupon = (TextView) layoutSettle.findViewById(R.id.tv_cart1_coupon);
        couponIcon = (ImageView) layoutSettle.findViewById(R.id.cart_coupon_icon);
        llShipCoupon = (LinearLayout) layoutSettle.findViewById(R.id.ll_ship_coupon);

        layoutDelete = findViewById(R.id.rl_cart1_delete);
        cbDelete = (CheckBox) layoutDelete.findViewById(R.id.cb_cart1_delete);
        tvDeleteNum = (TextView) layoutDelete.findViewById(R.id.tv_cart1_delete_num);
        tvDeleteButton = (TextView) layoutDelete.findViewById(R.id.tv_cart1_delete_button);
        tvQuickClear = (TextView) layoutDelete.findViewById(R.id.tv_cart1_quick_clear);

        // Only the coupon row uses this view's onClick; the other controls get handlers when
        // setSettelListener or setDeleteListener is called.
        llShipCoupon.setOnClickListener(this);
    }

    /**
     * setStatus calls both helpers on every switch, and this check leaves a view that is already
     * in the target state untouched.
     */
    private void hideView(View view) {
        if(view.getVisibility() != GONE) {
            view.setVisibility(GONE);
        }
    }

    private void showView(View view) {
        if(view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }

    public String getString(int id, Object... args) {
        return getResources().getString(id, args);
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on each tap, with its list and title hidden so only the
        // discount-freight section shows. updateSettle makes the row unclickable when the discount
        // freight is empty or zero.
        if (view.getId() == R.id.ll_ship_coupon){
            PSCTipsDialog tipsDialog = new PSCTipsDialog(context);
            tipsDialog.hideView(tipsDialog.list_view);
            tipsDialog.hideView(tipsDialog.title);
            tipsDialog.showView(tipsDialog.cartDiscountFreight);
            tipsDialog.setCartDiscountFreight(cartData.getAllDiscountFreight());
            tipsDialog.show();
        }
    }

    /**
     * Passing null detaches all three click handlers; otherwise each control forwards to the
     * matching listener method, replacing any handler set by an earlier call.
     */
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
        if (this.deleteListener == null) {
            cbDelete.setOnClickListener(null);
            tvDeleteButton.setOnClickListener(null);
            tvQuickClear.setOnClickListener(null);
            return;
        }
        cbDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked here is the
                // state the user just selected.
                PSCCart1FooterView.this.deleteListener.onCheckAll(cbDelete.isChecked());
            }
        });
        tvDeleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PSCCart1FooterView.this.deleteListener.onDelete();
            }
        });
        tvQuickClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PSCCart1FooterView.this.deleteListener.quickClear();
            }
        });
    }

    /**
     * Null handling works as in setDeleteListener, here for the settle checkbox and the settle
     * button.
     */
    public void setSettelListener(SettleListener settelListener) {
        this.settleListener = settelListener;
        if (this.settleListener == null) {
            cbSettle.setOnClickListener(null);
            tvSettleButton.setOnClickListener(null);
            return;
        }
        cbSettle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                settleListener.onCheckAll(cbSettle.isChecked());
            }
        });
        tvSettleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that TimesUtils reports as a fast double click are dropped before they
                // reach onSettle.
                if (TimesUtils.isFastDoubleClick()){
                    return;
                }
                settleListener.onSettle();
            }
        });
    }

    /**
     * Outside STATUS_NONE, where both panels are hidden, exactly one panel is visible; for
     * example, STATUS_EDIT shows delete and hides settle.
     */
    public void setStatus(int status) {
        if (status == STATUS_NONE) {
            hideView(layoutSettle);
            hideView(layoutDelete);
        } else if (status == STATUS_EDIT) {
            showView(layoutDelete);
            hideView(layoutSettle);
        } else {
            showView(layoutSettle);
            hideView(layoutDelete);
        }
    }

    public void updateDelete(PSCShopCartData data) {
        cbDelete.setEnabled(true);
        cbDelete.setChecked(data.isAllChecked());
        String str = null;
        int checkedNum = data.getCheckedNum();
        // For example, 5 checked formats choose_goods with 5; 150 uses the fixed over-99 string; 0
        // leaves str null.
        if (checkedNum > 99) {
            str = getResString(R.string.lsy_transaction_choose_goods_99);
        } else {
            if (checkedNum > 0) {
                str = getString(R.string.lsy_transaction_choose_goods,checkedNum);
            }
        }

        // A null str means the count is 0 or below, so the label shows 0 and the delete button is
        // disabled.
        if (str == null) {
            tvDeleteNum.setText(getString(R.string.lsy_transaction_choose_goods,0));
            tvDeleteButton.setEnabled(false);
        } else {
            tvDeleteNum.setText(str);
            tvDeleteButton.setEnabled(true);
        }
    }

    /**
     * Caches data for the coupon-row dialog, then refreshes the select-all checkbox, the price,
     * the settle button, the freight note and both coupon indicators.
     */
    public void updateSettle(PSCShopCartData data) {
        cartData = data;
        cbSettle.setEnabled(true);
        cbSettle.setChecked(data.isAllChecked());
        StringBuffer totalPriceSB = new StringBuffer();
        totalPriceSB.append(getResString(R.string.lsy_transaction_price_flag));
        // The price text is the price-flag resource followed by the amount that
        // formatDoubleReservedTwo produces.
        totalPriceSB.append(GeneralUtils.formatDoubleReservedTwo(data.getAllPrice()));
        tvSettleTotalPrice.setText(totalPriceSB);
        tvSettleTotalPrice.setTextColor(getResources().getColor(R.color.cart2_price_num));
        WaterMarkUtils.setPriceCoverLayer(tvSettleTotalPrice);
        String str = null;
        int checkedNum = data.getCheckedNum();
        // The thresholds match updateDelete but use settle-button strings; with nothing checked,
        // the button falls back to the goods_balance label and is disabled.
        if (checkedNum > 99) {
            str = getResString(R.string.lsy_transaction_cart_settle_num_more_99);
        } else {
            if (checkedNum > 0) {
                str = getString(R.string.lsy_transaction_cart_settle_num, checkedNum);
            }
        }

        if (str == null) {
            tvSettleButton.setEnabled(false);
            tvSettleButton.setText(R.string.lsy_transaction_goods_balance);
        } else {
            tvSettleButton.setEnabled(true);
            tvSettleButton.setText(str);
        }
        // Cleared first so a freight message from an earlier call does not remain when the new one
        // is null or empty.
        tvSettleShip.setText("");
        if (GeneralUtils.isNotNullOrZeroLenght(data.getFreightMsg())) {
            // Messages that isContainNumber accepts are wrapped in the fare_rmb format; any other
            // message is shown as given.
            if (GeneralUtils.isContainNumber(data.getFreightMsg())) {
                StringBuilder freightSB = new StringBuilder();
                freightSB.append(getString(R.string.lsy_transaction_fare_rmb, data.getFreightMsg()));
                tvSettleShip.setText(freightSB.toString());
            }else {
                tvSettleShip.setText(data.getFreightMsg());
            }
        }

        // The goods coupon line appears only for a non-empty voucher value that isZero does not
        // report as zero.
        if (GeneralUtils.isNotNullOrZeroLenght(data.getAllCmmdtyVoucher()) && !GeneralUtils.isZero(data.getAllCmmdtyVoucher())) {//商品优惠券
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(getString(R.string.lsy_transaction_cart1_coupon,data.getAllCmmdtyVoucher()));
        } else {
            tvCoupon.setVisibility(View.GONE);
        }
        // The same test on the discount freight controls both the icon and whether the row accepts
        // taps, which is what lets onClick open the freight dialog.
        if (GeneralUtils.isNotNullOrZeroLenght(data.getAllDiscountFreight()) && !GeneralUtils.isZero(data.getAllDiscountFreight())){  //运费优惠券
            couponIcon.setVisibility(View.VISIBLE);
            llShipCoupon.setClickable(true);
        }else {
            couponIcon.setVisibility(View.GONE);
            llShipCoupon.setClickable(false);
        }
    }
}
