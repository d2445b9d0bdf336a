/*
 * The cart's bottom bar, with two panels that are never shown together. The settle panel holds
 * select-all, the total price, freight, coupon and the settle button. The edit panel holds
 * select-all, the selected count, delete and quick clear. setStatus decides which panel is
 * visible, updateSettle and updateDelete fill the panels from an EMShopCartData, and the listener
 * setters forward user taps to the caller. The freight-discount dialog opened from the ship-coupon
 * row reads the cart data stored by the most recent updateSettle call.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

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
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartData;
import com.mivaro.mobile.lsy.emtransaction.constant.EMShopCartConstants;
import com.mivaro.mobile.util.TimesUtils;

/**
 *  底部
 */

public class EMCartFooterView extends FrameLayout implements View.OnClickListener {
    /**
     * STATUS_NORMAL shows the settle panel, STATUS_EDIT shows the delete panel, and STATUS_NONE
     * hides both. Any other value is handled the same as STATUS_NORMAL.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_EDIT = 2;
    public static final int STATUS_NONE = 3;
    private View settleLayout;
    private CheckBox settleCheckBox;
    private TextView settleTotalPrice;
    private TextView freightText;
    private TextView couponText;
    private ImageView couponIcon;
    private TextView settleButton;
    private LinearLayout shipCouponLayout;
    private View deleteLayout;
    private CheckBox deleteCheckBox;
    private TextView deleteNumText;
    private TextView deleteButton;
    private TextView quickClearText;
    private SettleListener settleListener;
    private DeleteListener deleteListener;
    /**
     * Kept so that onClick can build the tips dialog.
     */
    private Context context;
    /**
     * Set only by updateSettle. onClick reads it to get the freight discount amount.
     */
    private EMShopCartData cartData;

    public EMCartFooterView(Context context) {
        super(context);
        initView(context);
    }

    public EMCartFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EMCartFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_layout_cart_footer, this);

        settleLayout = findViewById(R.id.rl_cart1_settle);
        settleCheckBox = (CheckBox) settleLayout.findViewById(R.id.cb_cart1_settle);
        settleTotalPrice = (TextView) settleLayout.findViewById(R.id.tv_cart1_settle_total_price);
        freightText = (TextView) settleLayout.findViewById(R.id.tv_cart1_settle_ship);
        settleButton = (TextView) settleLayout.findViewById(R.id.tv_cart1_settle_button);
        couponText = (TextView) settleLayout.findViewById(R.id.tv_cart1_coupon);
        couponIcon = (ImageView) settleLayout.findViewById(R.id.cart_coupon_icon);
        shipCouponLayout = (LinearLayout) settleLayout.findViewById(R.id.ll_ship_coupon);

        deleteLayout = findViewById(R.id.rl_cart1_delete);
        deleteCheckBox = (CheckBox) deleteLayout.findViewById(R.id.cb_cart1_delete);
        deleteNumText = (TextView) deleteLayout.findViewById(R.id.tv_cart1_delete_num);
        deleteButton = (TextView) deleteLayout.findViewById(R.id.tv_cart1_delete_button);
        quickClearText = (TextView) deleteLayout.findViewById(R.id.tv_cart1_quick_clear);
        // Only the ship-coupon row is routed through this class's own onClick. The other controls
        // get their handlers from the listener setters.
        shipCouponLayout.setOnClickListener(this);
    }

    private String getResourceString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * 获取占位符格式资源
     */
    public String getString(int id, Object... formatArgs) {
        // Fills a format resource with arguments; for example, a checked count of 5 becomes the
        // settle label with 5 in its placeholder.
        return getResources().getString(id, formatArgs);
    }

    /**
     * 设置状态
     */
    public void setStatus(int status) {
        if (status == STATUS_NONE) {
            hideView(settleLayout);
            hideView(deleteLayout);
        } else if (status == STATUS_EDIT) {
            showView(deleteLayout);
            hideView(settleLayout);
        } else {
            showView(settleLayout);
            hideView(deleteLayout);
        }
    }

    /*
     * 刷新显示
     */

    public void updateSettle(EMShopCartData cartData) {
        this.cartData = cartData;
        // The select-all box is re-enabled on every refresh, and its checked state is copied from
        // the cart data.
        settleCheckBox.setEnabled(true);
        settleCheckBox.setChecked(cartData.isAllChecked());
        StringBuffer priceBuffer = new StringBuffer();
        // The total is built from the price-flag resource followed by getAllPrice as formatted by
        // GeneralUtils.formatDoubleReservedTwo.
        priceBuffer.append(getResourceString(R.string.lsy_em_price_flag)).append(GeneralUtils.formatDoubleReservedTwo(cartData.getAllPrice()));
        settleTotalPrice.setText(priceBuffer);
        settleTotalPrice.setTextColor(getResources().getColor(R.color.cart2_price_num));
        WaterMarkUtils.setPriceCoverLayer(settleTotalPrice);
        int tValue = cartData.getCheckedNum();
        String settString = null;
        // Worked cases: 120 checked gives the "99+" settle label, 5 checked gives the label with 5
        // filled in, and 0 checked leaves settString null, so the button is disabled and shows the
        // plain balance text.
        if (tValue > EMShopCartConstants.NUMBER99) {
            settString = getResourceString(R.string.lsy_em_cart_settle_num_more_99);//结算(99+)
        } else if (tValue > 0) {
            settString = getString(R.string.lsy_em_cart_settle_num, tValue);//结算(tValue)
        }
        if (settString == null) {
            settleButton.setEnabled(false);
            settleButton.setText(R.string.lsy_em_goods_balance);
        } else {
            settleButton.setEnabled(true);
            settleButton.setText(settString);
        }

        // Clearing first ensures that freight text from an earlier refresh does not stay when the
        // new message is empty.
        freightText.setText("");
        if (GeneralUtils.isNotNullOrZeroLenght(cartData.getFreightMsg())) {
            // A message that GeneralUtils reports as containing a number is put into the currency
            // template; any other message is shown as it is.
            if (GeneralUtils.isContainNumber(cartData.getFreightMsg())) {
                freightText.setText(getString(R.string.lsy_em_fare_rmb, cartData.getFreightMsg()));
            } else {
                freightText.setText(cartData.getFreightMsg());
            }
        }

        // The coupon line is shown only when the voucher string is non-empty and is not zero
        // according to GeneralUtils.isZero.
        if (GeneralUtils.isNotNullOrZeroLenght(cartData.getAllCmmdtyVoucher()) && !GeneralUtils.isZero(cartData.getAllCmmdtyVoucher())) {
            couponText.setVisibility(VISIBLE);
            String stringCoupon = getString(R.string.lsy_em_cart1_coupon, cartData.getAllCmmdtyVoucher());
            couponText.setText(stringCoupon);
        } else {
            couponText.setVisibility(GONE);
        }

        // The freight discount controls both the icon and whether tapping the row opens the
        // discount dialog.
        if (GeneralUtils.isNotNullOrZeroLenght(cartData.getAllDiscountFreight()) && !GeneralUtils.isZero(cartData.getAllDiscountFreight())) {
            couponIcon.setVisibility(VISIBLE);
            shipCouponLayout.setClickable(true);
        } else {
            couponIcon.setVisibility(GONE);
            shipCouponLayout.setClickable(false);
        }
    }

    /**
     * 刷新显示
     */
    public void updateDelete(EMShopCartData cartData) {
        deleteCheckBox.setEnabled(true);
        deleteCheckBox.setChecked(cartData.isAllChecked());
        // Uses the same thresholds as the settle button: above 99 shows "99+", 1 to 99 shows the
        // exact count.
        int tValue = cartData.getCheckedNum();
        String deleteString = null;
        if (tValue > EMShopCartConstants.NUMBER99) {
            deleteString = getResourceString(R.string.lsy_em_choose_goods_99);//已选(99+)
        } else if (tValue > 0) {
            deleteString = getString(R.string.lsy_em_choose_goods, tValue);//已选(tValue)
        }
        if (deleteString == null) {
            // With nothing selected, the label still shows a count of 0, and delete is disabled.
            deleteNumText.setText(getString(R.string.lsy_em_choose_goods, 0));
            deleteButton.setEnabled(false);
        } else {
            deleteNumText.setText(deleteString);
            deleteButton.setEnabled(true);
        }
    }

    /**
     * 设置结算监听
     */
    public void setSettelListener(SettleListener listener) {
        this.settleListener = listener;
        // Passing null detaches the settle button's click handler.
        if (settleListener == null) {
            settleCheckBox.setOnCheckedChangeListener(null);
            settleButton.setOnClickListener(null);
        } else {
            // A click listener is used rather than a checked-change listener, so calling
            // setChecked from updateSettle does not fire onCheckAll. At click time isChecked
            // already reflects the state after the user's toggle.
            settleCheckBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    settleListener.onCheckAll(settleCheckBox.isChecked());
                }
            });

            settleButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps that TimesUtils treats as a fast double click are dropped, so
                    // a single settle is not sent twice.
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    settleListener.onSettle();
                }
            });
        }
    }

    public void setDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
        if (deleteListener == null) {
            deleteCheckBox.setOnCheckedChangeListener(null);
            deleteButton.setOnClickListener(null);
            quickClearText.setOnClickListener(null);
        } else {
            // This mirrors the settle panel: the box reports its state after the user's tap, not
            // changes made in code.
            deleteCheckBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteListener.onCheckAll(deleteCheckBox.isChecked());
                }
            });
            deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.onDelete();
                }
            });

            quickClearText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.quickClear();
                }
            });
        }
    }

    private void hideView(View errorView) {
        if (errorView.getVisibility() != GONE) {
            errorView.setVisibility(GONE);
        }
    }

    private void showView(View errorView) {
        if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_ship_coupon) {
            EMTipsDialog dialog = new EMTipsDialog(context);
            // The dialog is reduced to only its freight-discount section by hiding the list and
            // the title.
            dialog.hideView(dialog.list_view);
            dialog.hideView(dialog.title);
            dialog.showView(dialog.cartDiscountFreight);
            dialog.setCartDiscountFreight(cartData.getAllDiscountFreight());
            dialog.show();
        }
    }

    public interface OnCouponListener {
        void OnSearch();
    }

    public interface SettleListener {
        /**
         * The checked value is the box's state right after the user tapped it.
         */
        void onCheckAll(boolean checked);

        void onSettle();
    }

    public interface DeleteListener {
        void onCheckAll(boolean checked);

        /**
         * 删除选中商品
         */
        void onDelete();

        /**
         * 快速清除
         */
        void quickClear();
    }
}
