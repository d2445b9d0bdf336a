/*
 * Shows the cart-step-2 discount and coupon groups in an always-expanded list and returns the
 * user's choice to the caller. initData builds discountList from the intent: a synthesized rebate
 * group first when rebate data is present, then the server discounts. It also marks coupons as
 * selected, either from the coupon numbers passed in or from the best-select flag. When a
 * CouponNumberListEvent arrives, the LC flags are updated, the cart is re-fetched by task id 1,
 * and every group after the rebate group is replaced. Confirm returns only the rebate option when
 * rebates exist, otherwise it hands the discount summary and eventCouponNumbers to the presenter,
 * whose callbacks finish with result 103 or 104.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.RebateDetailsBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.PSCCouponAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DisCount;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DiscountInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryNewResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2NewData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.event.CouponNumberListEvent;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCCouponListNewPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.CouponChooseNewDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestCouponListNewView;
import com.mivaro.mobile.util.TimesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表页
 *
 */
public class PSCCouponListNewActivity extends SuningLsyBaseActivity<PSCCouponListNewPresenter, PSCIRequestCouponListNewView> implements ExpandableListView.OnGroupClickListener, PSCIRequestCouponListNewView, View.OnClickListener, SuningNetTask.OnResultListener {
    private ExpandableListView couponListView;
    private Button confirmButton;
    private View footView;
    private PSCCouponAdapter couponAdapter;
    /**
     * 接第一个界面返回的数据
     */
    private PSCShopCart2NewData shopCart2Data;
    /**
     * 返利金额列表
     */
    private List<RebateDetailsBean> rebateList;
    /**
     * 购物车返利是否使用标识。true：使用该返利金额 false：不使用该返利金额
     */
    private Boolean rebateBalanceOption;
    /**
     * 购物车选中返利总金额
     */
    private String rebateAmountPaid;

    /**
     * Groups shown by the adapter; when rebateList is non-empty, index 0 always holds the
     * synthesized rebate group and server discounts follow it.
     */
    private List<DisCount> discountList = new ArrayList<>();
    /**
     * Replaced only by a non-empty "prototype_flag" extra; "1" makes the refresh task call
     * setPrototype_flag.
     */
    private String prototypeFlag = "0";
    /**
     * Replaced by the intent extra and may become null; null means no earlier selection, so
     * best-select coupons are marked instead.
     */
    private List<String> selectedCouponNumbers = new ArrayList<String>();

    /**
     * Coupon numbers from the latest CouponNumberListEvent, sent both to the refresh task and to
     * the presenter on confirm.
     */
    private List<String> eventCouponNumbers = new ArrayList<String>();
    /**
     * Fixed at "1" and passed unchanged to both the refresh task and setDeleteFlag.
     */
    private String pageSize = "1";

    @Override
    public PSCCouponListNewPresenter createPresenter() {
        return new PSCCouponListNewPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart2_coupon_list, true);
        setHeaderTitle(R.string.lsy_transaction_cart2_coupon_list);
        setSatelliteMenuVisible(false);
        // initView must run first, because initData uses couponAdapter, couponListView and
        // footView.
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // The rebate group is built only when the rebate list extra is non-empty; a missing option
        // extra leaves the group unselected.
        if (ObjectUtils.isNotEmpty(intent.getSerializableExtra("task_final_payment_rebate_list_data"))) {
            rebateList = (List<RebateDetailsBean>) intent.getSerializableExtra("task_final_payment_rebate_list_data");
            rebateBalanceOption = intent.getBooleanExtra("task_balance_payment_rebate_option_or_not", false);
            rebateAmountPaid = intent.getStringExtra("task_rebate_amount_paid_on_the_final_payment");
            //对返利价进行处理
            if (ObjectUtils.isNotEmpty(rebateList)) {
                discountList.clear();
                // The synthesized group uses type "1", so the discount summary reports it as "1-1"
                // or "1-0".
                DisCount disCount = new DisCount();
                disCount.setDiscountType("1");
                disCount.setDiscountName("返利");
                disCount.setDiscountFlag("1");
                disCount.setSelected(rebateBalanceOption);
                // 构造discountInfo
                List<DiscountInfo> discountInfos = new ArrayList<DiscountInfo>();
                // Adds one DiscountInfo per rebate entry, copying only the distributor name and
                // amount.
                for (RebateDetailsBean rebateDetailsBean : rebateList) {
                    DiscountInfo discountInfo = new DiscountInfo();
                    discountInfo.setDistributorName(rebateDetailsBean.getDistributorName());
                    discountInfo.setDiscountAmt(rebateDetailsBean.getDiscountAmt());
                    discountInfos.add(discountInfo);
                }
                disCount.setDiscountInfo(discountInfos);
                // The group total is the paid amount taken from the intent, not a sum of the
                // entries.
                disCount.setDiscountAmts(rebateAmountPaid);
                discountList.add(disCount);
            }
        }

        shopCart2Data = (PSCShopCart2NewData) intent.getSerializableExtra("cart2CCouponListData");
        selectedCouponNumbers = intent.getStringArrayListExtra("couponNumberList");
        if (null != shopCart2Data){
            if (shopCart2Data.getCart2PriceAndDisCountShowVO() != null && shopCart2Data.getCart2PriceAndDisCountShowVO().getDiscounts() != null && shopCart2Data.getCart2PriceAndDisCountShowVO().getDiscounts().size() > 0) {
                // Appended after the rebate group, which keeps the rebate at index 0 for
                // isFirstDiscountSelected.
                discountList.addAll(shopCart2Data.getCart2PriceAndDisCountShowVO().getDiscounts());
            }
            if (shopCart2Data.getCouponList() != null){//优惠券数据
                    // A non-null list, even an empty one, is applied by number; only a missing
                    // extra falls back to best-select.
                    if(selectedCouponNumbers !=null){
                        //通过列表选择的优惠券同步到数据源
                        selectCouponsByNumber();
                    } else {
                        //未经过任何优惠券选择;默认根据是否最佳选择
                        if (shopCart2Data.getCouponList() != null){
                            selectBestCoupons();
                        }
                    }
            }
        }

        if (getIntent() != null && GeneralUtils.isNotNullOrZeroLenght(getIntent().getStringExtra("prototype_flag"))) {
            prototypeFlag = intent.getStringExtra("prototype_flag");
        }
        buildDiscountSummary();
        couponAdapter.notifyData(discountList);
        // Every group is expanded after the data is set; onGroupClick consumes clicks, so the
        // groups cannot collapse.
        for (int i = 0; i < couponAdapter.getGroupCount(); i++) {
            couponListView.expandGroup(i);
        }
        couponListView.addFooterView(footView);
    }

    private void initView() {
        couponListView = (ExpandableListView) findViewById(R.id.coupon_list);
        footView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lsy_transaction_psc_activity_cart2_coupon_footview, null);
        confirmButton = (Button) footView.findViewById(R.id.confirm);

        couponListView.setOnGroupClickListener(this);
        couponAdapter = new PSCCouponAdapter(this);
        // The adapter's LC click opens the coupon dialog.
        couponAdapter.setListener(new PSCCouponAdapter.OnLCClickListener() {
            @Override
            public void onClick() {
                showCouponDialog();
            }
        });
        couponListView.setAdapter(couponAdapter);
        confirmButton.setOnClickListener(this);
    }

    /**
     * 返回是否第一个discountList中的折扣被选中
     * @return
     */
    private Boolean isFirstDiscountSelected() {
        // Returns the selection of element 0 only, because the loop returns on its first pass; a
        // null or empty list gives false. With rebates present, element 0 is the rebate group.
        if (GeneralUtils.isNotNullOrZeroSize(discountList)) {
            for (DisCount discount : discountList) {
                return discount.isSelected();
            }
        }
        return  false;
    }

    /**
     * 最佳优惠券选择
     */
    private void selectBestCoupons() {
        // Marks selected and fusionNow on coupons whose isBestSelect is "1" and leaves all other
        // coupons unchanged.
        for (int i = 0; i < shopCart2Data.getCouponList().size(); i++) {
            // 设置最佳使用优惠券
            if ("1".equals(shopCart2Data.getCouponList().get(i).getIsBestSelect())) {
                shopCart2Data.getCouponList().get(i).setSelected(true);
                shopCart2Data.getCouponList().get(i).setFusionNow(true);
            }
        }
    }

    /**
     * 设置列表中LC类优惠的标识
     * @param status
     */
    private void setLcDiscountFlag(String status){
        // Sets the flag on every adapter group of type "LC" and then redraws the list; it does
        // nothing before the adapter has data.
        if (couponAdapter!=null && couponAdapter.getDiscounts() != null) {
            for (int j = 0; j < couponAdapter.getDiscounts().size(); j++) {
                if("LC".equals(couponAdapter.getDiscounts().get(j).getDiscountType())){
                    couponAdapter.getDiscounts().get(j).setDiscountFlag(status);
                }
            }
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据选择优惠券列表;更新数据源
     */
    private void selectCouponsByNumber(){
        // Marks a coupon when any passed number equals its couponNumber, so duplicate numbers only
        // set true again. A coupon with a null number never matches.
        for (int i = 0; i < shopCart2Data.getCouponList().size(); i++) {
            for (int j = 0; j < selectedCouponNumbers.size(); j++) {
                if(selectedCouponNumbers.get(j).equals(shopCart2Data.getCouponList().get(i).getCouponNumber())){
                    shopCart2Data.getCouponList().get(i).setSelected(true);
                    shopCart2Data.getCouponList().get(i).setFusionNow(true);
                }
            }
        }
        // An empty passed list sets each LC group in discountList to flag "0".
        if (selectedCouponNumbers != null && selectedCouponNumbers.size() == 0){
            for (DisCount discount : discountList) {
                if (discount != null && "LC".equals(discount.getDiscountType())) {
                    discount.setDiscountFlag("0");
                }
            }
        }
    }
    /**
     * 构造optional 优惠明细
     */
    private String buildDiscountSummary() {
        // Builds "type-selected" pairs joined by commas; for example, [rebate "1" selected, "LC"
        // unselected] gives "1-1,LC-0". Null entries are skipped.
        String optional = "";
        if (GeneralUtils.isNotNullOrZeroSize(discountList)) {
            for (int i = 0; i < discountList.size(); i++) {
                DisCount discount = discountList.get(i);
                if (discount == null) {
                    continue;
                }
                optional += discount.getDiscountType();
                optional += "-";
                if (discount.isSelected()) {
                    optional += "1";
                } else {
                    optional += "0";
                }
                if (i != discountList.size() - 1) {
                    optional += ",";
                }
            }
        }
        return optional;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        // Returning true consumes the click, so the groups expanded in initData stay open.
        return true;
    }

    // 弹出红包优惠列表
    private void showCouponDialog() {
        if (shopCart2Data == null) {
            SuningLog.e("pscShopCart2Data == null");
            return;
        }
        CouponChooseNewDialog mCouponChooseDialog = new CouponChooseNewDialog();
        Bundle bb = new Bundle();
        if (shopCart2Data != null) {
            // The dialog gets the whole cart data, serialized into its arguments.
            bb.putSerializable("pscShopCart2Data", shopCart2Data);
        }
        mCouponChooseDialog.setArguments(bb);
        mCouponChooseDialog.show(getSupportFragmentManager(), CouponChooseNewDialog.class.getSimpleName());
    }

    @Override
    public void cart2FailedProds(List<PSCSettleFailedProductData> failedProds) {
        Intent intent = new Intent();
        intent.putExtra("cart2FailedProdses", (Serializable) failedProds);
        // Result code 104 returns the failed products to the caller, and the screen closes.
        setResult(104, intent);
        finish();
    }

    @Override
    public void getCart2DataError(String msg) {
        // Falls back to the generic failure text when the server message is empty.
        ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(msg) ? getString(R.string.lsy_transaction_psc_cart2_get_order_fail) : msg);
    }

    public void getShopCart2List(){
        PSCGetShopCart2Task task = new PSCGetShopCart2Task();
        if ("1".equals(prototypeFlag)) {
            task.setPrototype_flag();
        }
        task.setParams(eventCouponNumbers, pageSize);
        // Id 1 selects the matching case in onResult; the loading view shown below is hidden there
        // on any result.
        task.setId(1);
        task.setOnResultListener(this);
        task.execute();
        showLoadingView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // Ignores a rapid second tap, which would otherwise submit twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }

            // When rebates exist, only the rebate option is returned with RESULT_OK and the
            // presenter is skipped, so coupon numbers are not submitted on this path.
            if (ObjectUtils.isNotEmpty(rebateList)) {
                Intent intent = new Intent();
                intent.putExtra("task_balance_payment_rebate_option_or_not", isFirstDiscountSelected());
                setResult(RESULT_OK, intent);
                finish();
                return;

            }

            String optional = buildDiscountSummary();
            // The outcome comes back through showShopCartData or cart2FailedProds.
            presenter.setDeleteFlag(optional, prototypeFlag, eventCouponNumbers, pageSize);
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        hideLoadingView();
        switch (task.getId()) {
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCShopCart2DeliveryNewResp) {
                    PSCShopCart2DeliveryNewResp resp = (PSCShopCart2DeliveryNewResp) result.getData();
                    // "000000" counts as success; other codes show the server message, and a null
                    // data payload leaves the current state as it is.
                    if ("000000".equals(resp.getCode())) {
                        if (resp.getData() == null) {
                            break;
                        }
                        shopCart2Data = resp.getData();
                        // Groups are replaced only when the new response has a non-empty discount
                        // list; otherwise the current groups stay. Replacing keeps the rebate
                        // group at index 0.
                        if (shopCart2Data != null && shopCart2Data.getCart2PriceAndDisCountShowVO() != null && shopCart2Data.getCart2PriceAndDisCountShowVO().getDiscounts() != null && shopCart2Data.getCart2PriceAndDisCountShowVO().getDiscounts().size() > 0) {
                            // Example: with rebates present, [rebate, A, B] and new discounts [C],
                            // subList(1, 3).clear() leaves [rebate], and addAll gives [rebate, C].
                            discountList.subList(ObjectUtils.isNotEmpty(rebateList) ? 1 : 0, discountList.size()).clear();
                            discountList.addAll(shopCart2Data.getCart2PriceAndDisCountShowVO().getDiscounts());
                        }
                        buildDiscountSummary();
                        couponAdapter.notifyData(discountList);
                    } else {
                        ToastUtil.showMessage(resp.getMsg());
                    }
                }
                break;
        }

    }

    public void onSuningEvent(CouponNumberListEvent event) {
        if(event!=null ){
            // Cleared first, so an event with a null list leaves no numbers for the refresh.
            eventCouponNumbers.clear();
            if(event.getCouponNumberList() !=null){
                eventCouponNumbers.addAll(event.getCouponNumberList());
            }
            // LC groups get flag "1" when the event carries numbers and "0" otherwise; the cart is
            // then re-fetched with those numbers.
            if(event.getCouponNumberList() !=null && event.getCouponNumberList().size()>0){
                setLcDiscountFlag("1");
            }else{
                setLcDiscountFlag("0");
            }
            getShopCart2List();
        }
    }



    @Override
    public void showShopCartData(PSCShopCart2NewData data) {
        ToastUtil.showMessage(getString(R.string.lsy_transaction_cart2_use_coupon_success));
        Intent intent = new Intent();
        intent.putExtra("pscShopCart2Data", data);
        // Result code 103, with the marker "1", tells the caller that coupons changed, and returns
        // the updated cart data.
        intent.putExtra("couponsSelectedModified", "1");
        setResult(103, intent);
        finish();
    }

}
