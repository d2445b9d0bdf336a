/*
 * Shows the discount list received in the intent, grouped in an expandable list with a confirm
 * footer, and sends a changed selection to the presenter. Views are built first in initView,
 * because initData needs the adapter, list and footer. initData takes a snapshot of the selection
 * state and then marks every discount selected. On confirm, the current state string is compared
 * with the snapshot; if it differs, the presenter is called with that state and the prototype
 * flag. The callbacks below then close the screen with result code 103 or 104 or show an error
 * toast.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.EngineMachineCouponAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DisCount;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCCouponListPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestCouponListView;
import com.mivaro.mobile.util.TimesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠列表
 */
public class EngineMachineCouponListActivity extends SuningLsyBaseActivity<PSCCouponListPresenter,
        PSCIRequestCouponListView> implements ExpandableListView.OnGroupClickListener,
        PSCIRequestCouponListView, View.OnClickListener {
    private ExpandableListView couponListView;
    /**
     * Replaced in initData by the "cart2CouponListData" extra, which may be null; the helper
     * checks guard against that.
     */
    private List<DisCount> discounts = new ArrayList<>();
    private EngineMachineCouponAdapter adapter;
    private View footerView;
    private Button confirmButton;
    /**
     * Selection string taken before initData marks all discounts selected; confirm compares
     * against it to decide whether to call the presenter.
     */
    private String initialSelection;
    /**
     * Sent with the selection to the presenter; it stays "0" unless the intent has a non-empty
     * "prototype_flag" extra.
     */
    private String prototypeFlag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart2_coupon_list, true);
        setHeaderTitle(R.string.lsy_transaction_cart2_coupon_list);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    private void initData() {
        discounts = (List<DisCount>) getIntent().getSerializableExtra("cart2CouponListData");
        if (getIntent() != null && GeneralUtils.isNotNullOrZeroLenght(getIntent().getStringExtra
                ("prototype_flag"))) {
            prototypeFlag = getIntent().getStringExtra("prototype_flag");
        }
        // The snapshot is taken before the loop below sets every discount to selected, so it
        // reflects the flags exactly as received.
        initialSelection = getSelectionState();
        if (GeneralUtils.isNotNullOrZeroSize(discounts)) {
            for (int i = 0; i < discounts.size(); i++) {
                DisCount discount = discounts.get(i);
                if (discount != null) {
                    discount.setSelected(true);
                }
            }
        }
        // Groups are expanded only after the adapter has the data, because getGroupCount depends
        // on it.
        adapter.notifyData(discounts);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            couponListView.expandGroup(i);
        }
        // The footer holding the confirm button is added after the adapter is set, at the end of
        // the list.
        couponListView.addFooterView(footerView);
    }

    private void initView() {
        couponListView = (ExpandableListView) findViewById(R.id.coupon_list);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.lsy_transaction_psc_activity_cart2_coupon_footview,
                null);
        confirmButton = (Button) footerView.findViewById(R.id.confirm);
        couponListView.setOnGroupClickListener(this);
        adapter = new EngineMachineCouponAdapter(this);
        couponListView.setAdapter(adapter);
        confirmButton.setOnClickListener(this);
    }



    /**
     * Encodes each non-null discount as type, then "-", then 1 or 0, with commas between entries.
     * Type A selected and type B not selected give "A-1,B-0", and an empty or null list gives "".
     * Confirm compares two such strings, so the order of entries matters.
     */
    private String getSelectionState() {
        String selectState = "";
        if (GeneralUtils.isNotNullOrZeroSize(discounts)) {
            for (int i = 0; i < discounts.size(); i++) {
                DisCount discount = discounts.get(i);
                if (discount != null) {
                    selectState = selectState + discount.getDiscountType() + "-";
                    if (discount.isSelected()) {
                        selectState = selectState + "1";
                    } else {
                        selectState = selectState + "0";
                    }
                    if (i != discounts.size() - 1) {
                        selectState = selectState + ",";
                    }
                }
            }
        }
        return selectState;
    }

    @Override
    public PSCCouponListPresenter createPresenter() {
        return new PSCCouponListPresenter(this);
    }

    /**
     * Returning true consumes group clicks, so the groups expanded in initData cannot be collapsed
     * by tapping.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public void cart2FailedProds(List<PSCSettleFailedProductData> failedProducts) {
        // Returns the failed products to the caller under "cart2FailedProdses" with result code
        // 104 and closes the screen.
        Intent intent = new Intent();
        intent.putExtra("cart2FailedProdses", (Serializable) failedProducts);
        setResult(104, intent);
        finish();
    }

    @Override
    public void getCart2DataError(String btnText) {//购物车数据获取，使用优惠券失败提示
        // Shows the server text when present and otherwise a default failure message; the screen
        // stays open.
        ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(btnText) ? getString(R.string
                .lsy_transaction_psc_cart2_get_order_fail) : btnText);
    }



    @Override
    public void showShopCartData(PSCShopCart2Data pscShopCart2Data) {
        // On success the new cart data is returned with result code 103 and the screen closes.
        ToastUtil.showMessage(getString(R.string.lsy_transaction_cart2_use_coupon_success));
        final Intent intent = new Intent();
        intent.putExtra("pscShopCart2Data", pscShopCart2Data);
        setResult(103, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm://确认
                // Repeated quick taps are ignored so the presenter is not called twice.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                String selectionState = getSelectionState();
                // An unchanged selection just closes the screen and does no request; a changed one
                // is sent together with prototypeFlag.
                if (!(selectionState.equals(initialSelection))) {
                    presenter.setDeleteFlag(selectionState, prototypeFlag);
                } else {
                    finish();
                }
                break;
        }
    }
}
