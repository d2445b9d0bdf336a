/*
 * Shows the coupon and discount choices of a cart-2 order in an expanded ExpandableListView and
 * returns the final choice to the caller. initView must run before initData, which reads the cart
 * data and any previously chosen coupon numbers from the intent and preselects coupons. Tapping
 * the LC entry opens CouponChooseDialog. A CouponNumberListEvent arriving at onSuningEvent stores
 * the chosen numbers, updates the LC flag and refetches the cart through PSCGetShopCart2Task. The
 * confirm button passes the discount string, flags and numbers to the presenter. The callbacks
 * showShopCartData and cart2FailedProds finish the screen with result code 103 or 104.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.PSCCouponAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DisCount;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.event.CouponNumberListEvent;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCCouponListPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.CouponChooseDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestCouponListView;
import com.mivaro.mobile.util.TimesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PSCCouponListActivity extends SuningLsyBaseActivity<PSCCouponListPresenter, PSCIRequestCouponListView> implements ExpandableListView.OnGroupClickListener, PSCIRequestCouponListView, View.OnClickListener, SuningNetTask.OnResultListener {
    private ExpandableListView couponListView;
    private PSCCouponAdapter couponAdapter;
    private View footerView;
    private Button confirmButton;
    private PSCShopCart2Data shopCart2Data;
    private List<DisCount> discounts = new ArrayList<>();
    /**
     * Defaults to "0" and is replaced only by a non-empty prototype_flag extra; the value "1"
     * makes the refetch task mark its request as prototype.
     */
    private String prototypeFlag = "0";
    /**
     * Coupon numbers chosen on the previous page. null means none were passed, which makes
     * initData pick the best coupons instead.
     */
    private List<String> initialCouponNumbers = new ArrayList<>();
    /**
     * Numbers from the latest dialog choice, sent on both the refetch and the confirm request. The
     * list is cleared and refilled on each event, never replaced.
     */
    private List<String> selectedCouponNumbers = new ArrayList<>();
    private String couponModifiedFlag = "0";//是否手动触碰并修改了优惠券选择状态（0：没有，1：修改了）

    @Override
    public void cart2FailedProds(List<PSCSettleFailedProductData> cart2FailedProdses) {
        // Returns result code 104 with the products that failed settlement, then closes the
        // screen.
        Intent intent = new Intent();
        intent.putExtra("cart2FailedProdses", (Serializable) cart2FailedProdses);
        setResult(104, intent);
        finish();
    }

    @Override
    public void getCart2DataError(String msg) {
        ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(msg) ? getString(R.string.lsy_transaction_psc_cart2_get_order_fail) : msg);
    }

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

    /**
     * Needs couponAdapter and couponListView from initView. An empty coupon number list behaves
     * differently from null: it still runs selectCouponsByNumber, which matches nothing, and then
     * clears the LC flag. When the adapter holds a discount list, that also sets
     * couponModifiedFlag to "1".
     */
    private void initData() {
        shopCart2Data = (PSCShopCart2Data) getIntent().getSerializableExtra("cart2CCouponListData");
        initialCouponNumbers = getIntent().getStringArrayListExtra("couponNumberList");

        if (shopCart2Data != null) {
            discounts.addAll(shopCart2Data.getDiscounts());
            couponAdapter.notifyData(discounts);
            if (shopCart2Data.getCouponList() != null) {
                if (initialCouponNumbers != null) {//前页有已选优惠券
                    selectCouponsByNumber();
                } else if (shopCart2Data.getCouponList() != null) {
                    selectBestCoupons();
                }
            }
        }
        if (getIntent() != null && GeneralUtils.isNotNullOrZeroLenght(getIntent().getStringExtra("prototype_flag"))) {
            prototypeFlag = getIntent().getStringExtra("prototype_flag");
        }
        buildDiscountParam();
        couponAdapter.notifyData(discounts);
        // Groups are expanded after notifyData so that getGroupCount reflects the loaded
        // discounts.
        for (int i = 0; i < couponAdapter.getGroupCount(); i++) {
            couponListView.expandGroup(i);
        }
        couponListView.addFooterView(footerView);

    }

    private void initView() {
        couponListView = (ExpandableListView) findViewById(R.id.coupon_list);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.lsy_transaction_psc_activity_cart2_coupon_footview, null);
        confirmButton = footerView.findViewById(R.id.confirm);
        couponListView.setOnGroupClickListener(this);
        couponAdapter = new PSCCouponAdapter(this);
        couponAdapter.setListener(new PSCCouponAdapter.OnLCClickListener() {
            @Override
            public void onClick() {
                showCouponDialog();
            }
        });
        couponListView.setAdapter(couponAdapter);
        confirmButton.setOnClickListener(this);
    }

    private void selectBestCoupons() {
        // Marks every coupon whose isBestSelect is "1" as selected and fusionNow; other coupons
        // keep the state they arrived with.
        for (int j = 0; j < shopCart2Data.getCouponList().size(); j++) {
            if ("1".equals(shopCart2Data.getCouponList().get(j).getIsBestSelect())) {
                shopCart2Data.getCouponList().get(j).setSelected(true);
                shopCart2Data.getCouponList().get(j).setFusionNow(true);
            }
        }
    }

    private void setLcDiscountFlag(String flag) {
        // Writes flag to every discount of type "LC" in the adapter's list, redraws, and records
        // the selection as modified. If the adapter or its list is null, nothing changes,
        // including couponModifiedFlag.
        if (couponAdapter != null && couponAdapter.getDiscounts() != null) {
            for (int i = 0; i < couponAdapter.getDiscounts().size(); i++) {
                if ("LC".equals(couponAdapter.getDiscounts().get(i).getDiscountType())) {
                    couponAdapter.getDiscounts().get(i).setDiscountFlag(flag);
                }
            }
            couponAdapter.notifyDataSetChanged();
            couponModifiedFlag = "1";
        }
    }

    private void selectCouponsByNumber() {
        // Compares each coupon with each passed number; a coupon is selected when any number
        // equals its couponNumber, and a duplicate number just selects it again.
        for (int j = 0; j < shopCart2Data.getCouponList().size(); j++) {
            for (int i = 0; i < initialCouponNumbers.size(); i++) {
                if (initialCouponNumbers.get(i).equals(shopCart2Data.getCouponList().get(j).getCouponNumber())) {
                    shopCart2Data.getCouponList().get(j).setSelected(true);
                    shopCart2Data.getCouponList().get(j).setFusionNow(true);
                }
            }
        }
        if (initialCouponNumbers != null && initialCouponNumbers.size() == 0) {//前页已选优惠券为空
            setLcDiscountFlag("0");
        }
    }

    private String buildDiscountParam() {
        // Encodes discounts as type-selection pairs joined by commas: a selected LC discount and
        // an unselected discount of type X give "LC-1,X-0". Null entries add no pair, and a null
        // or empty list yields an empty string.
        String discountParam = "";
        if (GeneralUtils.isNotNullOrZeroSize(discounts)) {
            for (int i = 0; i < discounts.size(); i++) {
                DisCount disCount = discounts.get(i);
                if (disCount != null) {
                    discountParam += disCount.getDiscountType();
                    discountParam += "-";
                    if (disCount.isSelected()) {
                        discountParam += "1";
                    } else {
                        discountParam += "0";
                    }
                    if (i != discounts.size() - 1) {
                        discountParam += ",";
                    }
                }
            }
        }
        return discountParam;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart2_coupon_list, true);
        setHeaderTitle(R.string.lsy_transaction_cart2_coupon_list);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    public PSCCouponListPresenter createPresenter() {
        return new PSCCouponListPresenter(this);
    }

    private void showCouponDialog() {
        if (shopCart2Data == null) {
            SuningLog.e("pscShopCart2Data == null");
            return;
        }
        CouponChooseDialog couponChooseDialog = new CouponChooseDialog();
        Bundle bundle = new Bundle();
        if (shopCart2Data != null) {
            bundle.putSerializable("pscShopCart2Data", shopCart2Data);
        }
        couponChooseDialog.setArguments(bundle);
        couponChooseDialog.show(getSupportFragmentManager(), CouponChooseDialog.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // isFastDoubleClick drops a tap that comes right after another, so one confirm does
            // not submit twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            String discountParam = buildDiscountParam();
            // couponModifiedFlag is "1" once setLcDiscountFlag has run on this screen, and it
            // travels with the coupon numbers chosen in the dialog.
            presenter.setDeleteFlag(discountParam, prototypeFlag, selectedCouponNumbers, couponModifiedFlag);
        }
    }

    public void getShopCart2List() {
        // Id 1 is how onResult recognises this task's reply. The loading view shown here is hidden
        // on every result, whatever its id or outcome.
        PSCGetShopCart2Task task = new PSCGetShopCart2Task();
        if ("1".equals(prototypeFlag)) {//设置样品商品标记
            // Only a prototypeFlag of exactly "1" marks the request; the default "0" and any other
            // value leave it unmarked.
            task.setPrototype_flag();
        }
        task.setParams(selectedCouponNumbers, couponModifiedFlag);
        task.setId(1);
        task.setOnResultListener(this);
        task.execute();
        showLoadingView();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        hideLoadingView();
        if (suningNetTask.getId() == 1) {
            if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null && suningNetResult.getData() instanceof PSCShopCart2DeliveryResp) {
                PSCShopCart2DeliveryResp resp = (PSCShopCart2DeliveryResp) suningNetResult.getData();
                // Only code "000000" counts as success. The fetched data replaces shopCart2Data,
                // so a later dialog works on the refreshed coupons. discounts is cleared before
                // refilling so entries are not doubled. Other codes show the response message.
                if ("000000".equals(resp.getCode())) {
                    if (resp.getData() != null) {
                        shopCart2Data = resp.getData();
                        if (shopCart2Data != null) {
                            discounts.clear();
                            discounts.addAll(shopCart2Data.getDiscounts());
                        }
                        buildDiscountParam();
                        couponAdapter.notifyData(discounts);
                    }
                } else {
                    ToastUtil.showMessage(resp.getMsg());
                }
            }
        }

    }

    public void onSuningEvent(CouponNumberListEvent couponNumberListEvent) {
        // A non-empty list sets LC to "1" and an empty or null list sets it to "0". Either way the
        // cart is refetched with the new numbers, so each delivered event triggers one request.
        if (couponNumberListEvent != null) {
            selectedCouponNumbers.clear();
            if (couponNumberListEvent.getCouponNumberList() != null) {
                selectedCouponNumbers.addAll(couponNumberListEvent.getCouponNumberList());
            }
            if (couponNumberListEvent.getCouponNumberList() != null && couponNumberListEvent.getCouponNumberList().size() > 0) {//当前选中优惠券，设置Lc为选中状态
                setLcDiscountFlag("1");
            } else {
                setLcDiscountFlag("0");
            }
            getShopCart2List();
        }
    }

    @Override
    public void showShopCartData(PSCShopCart2Data pscShopCart2Data) {
        // Result 103 carries the updated cart. couponsSelectedModified is added only when
        // couponModifiedFlag is "1", so the extra is absent when no LC change happened here.
        ToastUtil.showMessage(getString(R.string.lsy_transaction_cart2_use_coupon_success));
        Intent intent = new Intent();
        intent.putExtra("pscShopCart2Data", pscShopCart2Data);
        if ("1".equals(couponModifiedFlag)) {
            intent.putExtra("couponsSelectedModified", "1");
        }
        setResult(103, intent);
        finish();
    }
}
