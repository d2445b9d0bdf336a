/*
 * Shows the confirmation page for a prototype-unit order and submits it, with the presenter doing
 * all network work and calling back through the view interface. onCreate binds the views, then
 * loads the cart and the saved delivery address, and the presenter's result is stored in
 * shopCartData by bindShopCartData. Clicks on the product list and the delivery row read that
 * stored data. On a successful submit, storeOrderNos joins the returned order numbers before
 * goToOrderSuccess forwards them and closes the page. Returning from the delivery-way page with
 * result code 102 reloads the cart.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2DeliveryDTO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCProductInventoryDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.RemarksInputFilter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCPrototypeShopCart2Presenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestPrototypeShopCart2View;
import com.mivaro.mobile.util.TimesUtils;

import java.util.List;

/**
 * 样机货品信息确认
 */
public class PSCPrototypeConfirmOrderInfoActivity extends SuningLsyBaseActivity<PSCPrototypeShopCart2Presenter, PSCIRequestPrototypeShopCart2View> implements OnClickListener, PSCIRequestPrototypeShopCart2View {

    private TextView shopAddressView;
    private TextView userMobileView;
    private TextView addressView;
    private PSCCart2OrderView orderView;
    private EditText remarksInput;
    private TextView submitView;//提交订单
    private LinearLayout deliveryInfoView;//配送方式

    /**
     * Null until the presenter delivers data, and reset to null if it delivers null; the
     * product-list and delivery-row clicks check it first.
     */
    private PSCShopCart2Data shopCartData;//购物车数据
    /**
     * Comma-joined order numbers, filled by storeOrderNos and read by goToOrderSuccess.
     */
    private String b2cOrderNos;

    /**
     * Installed on the remarks field in initData, so every typed remark passes through
     * RemarksInputFilter.
     */
    private InputFilter[] remarkFilters = {
            new RemarksInputFilter(),
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_prototype_cart2, true);
        setHeaderTitle(R.string.lsy_transaction_cart2_prototype_application);
        setSatelliteMenuVisible(false);
        // initView has to run before initData, because initData uses remarksInput and the
        // presenter callbacks write to the views.
        initView();
        initData();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        builder.setBackActionListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code that goToDeliveryInfo uses. Only result code 102 from that page
        // triggers a reload, so any other result keeps the current cart.
        if (requestCode == 100 && resultCode == 102) {
            getShopCart2List();
        }
    }

    /**
     * Builds a comma-separated list, skipping null entries. For example, orders A and B give
     * "A,B," and then the trailing comma is cut to "A,B". A null or empty list leaves an empty
     * string.
     */
    private void storeOrderNos(List<OrderIds> orderIds) {
        b2cOrderNos = "";
        if (GeneralUtils.isNotNullOrZeroSize(orderIds)) {
            for (OrderIds orderId : orderIds) {
                if (orderId != null) {
                    b2cOrderNos += orderId.getB2cOrderNo();
                    b2cOrderNos += ",";
                }
            }
        }
        // Only cut when something was appended, because substring(0, -1) on an empty string would
        // throw.
        if (GeneralUtils.isNotNullOrZeroLenght(b2cOrderNos)) {
            b2cOrderNos = b2cOrderNos.substring(0, b2cOrderNos.length() - 1);
        }
    }

    private void getShopCart2List() {
        // The cart is only requested once a cart2 address is set; without one, loadError is called
        // instead of asking the presenter.
        StoreInfo cart2Address = AddressUtil.getCart2Address();
        if (cart2Address != null) {
            presenter.getPrototypeShopCart2List();
        } else {
            loadError();
        }
    }

    private void initData() {
        getShopCart2List();
        showAddress();
        remarksInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_REMARK_PROTOTYPE_DELIVERY);
            }
        });
        remarksInput.setFilters(remarkFilters);
    }

    private void initView() {
        shopAddressView = findViewById(R.id.tv_cart2_delivery_shop_address);
        userMobileView = findViewById(R.id.tv_cart2_delivery_user_mobile);
        addressView = findViewById(R.id.tv_cart2_delivery_address);
        orderView = findViewById(R.id.cart2Order_view);
        remarksInput = findViewById(R.id.remarks);
        submitView = findViewById(R.id.tv_cart2_submit);
        deliveryInfoView = findViewById(R.id.delivery_info_view);

        // A single listener serves all three views, and onClick tells them apart by view id.
        submitView.setOnClickListener(this);
        orderView.setOnClickListener(this);
        deliveryInfoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cart2_submit) {

            // Drops rapid repeat taps so one press sends only one commitOrder request.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_COMMIT_ORDER_PROTOTYPE_DELIVERY);
            // The remark is trimmed before sending, so a remark of only spaces is sent as an empty
            // string.
            presenter.commitOrder(remarksInput.getText().toString().trim(), "", "0", this, "1");
        } else if (id == R.id.cart2Order_view) {//订单列表
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_PROTOTYPE_SHOP_LIST_CODE);
            if (shopCartData != null) {

                // The separate product list opens only when there are two or more products. With
                // zero or one product, the tap only logs the statistics event.
                if (GeneralUtils.isNotNullOrZeroSize(shopCartData.getCart2Products())
                        && shopCartData.getCart2Products().size() > 1) {
                    Intent goToProductList = new Intent(this, PSCProductsListActivity.class);
                    goToProductList.putExtra("cart2_product_flag", "prototype");
                    startActivity(goToProductList);
                }
            }
        } else if (id == R.id.delivery_info_view) {
            // Clicks before any cart data has loaded do nothing, not even logging, because
            // goToDeliveryInfo reads shopCartData without a null check.
            if (shopCartData == null) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_PROTOTYPE_DELIVERY_INFO);
            goToDeliveryInfo();
        }
    }

    private void goToDeliveryInfo() {
        DeliveryInfo deliveryInfo = new DeliveryInfo();
        deliveryInfo.setPickupMode(shopCartData.getPickupMode());
        deliveryInfo.setSelfPickupInfo(shopCartData.getSelfPickupInfo());

        // The item numbers are copied only when self-pickup info is present, otherwise the item
        // list is left unset on the DeliveryInfo.
        if (shopCartData.getSelfPickupInfo() != null) {
            deliveryInfo.setItemNoList(shopCartData.getSelfPickupInfo().getItemNoList());
        }
        Intent intent = new Intent(this, PSCDeliveryWayActivity.class);
        intent.putExtra("deliveryInfo", deliveryInfo);
        intent.putExtra("cart2_product_flag", "prototype");
        // Request code 100 pairs with the check in onActivityResult.
        startActivityForResult(intent, 100);
    }

    private void goToOrderSuccess() {
        SuningIntent send = new SuningIntent(this);
        // Relies on b2cOrderNos having just been filled by storeOrderNos. The page finishes so the
        // user cannot return to resubmit.
        send.toOrderSuccess(b2cOrderNos, "prototype", "02");
        finish();
    }

    private void showAddress() {
        StoreInfo cart2Address = AddressUtil.getCart2Address();
        if (cart2Address != null) {
            // The province, city, district and town names are joined with no separator, and a
            // single space comes before the detail address.
            addressView.setText(cart2Address.getProvName() + cart2Address.getCityName() + cart2Address.getDistrictName() + cart2Address.getTownName()
                    + " " + cart2Address.getDetailAddress());
        }
    }

    private void bindShopCartData(PSCShopCart2Data data) {
        // Assigned before the null check, so a null result clears the earlier data and turns off
        // the click actions that need it.
        this.shopCartData = data;
        if (data == null) {
            return;
        }
        PSCCart2DeliveryDTO cart2DeliveryDTO = data.getCart2DeliveryDTO();
        if (cart2DeliveryDTO != null) {
            // The receiver name is passed through GeneralUtils.show8LengthCharacter before
            // display, and the mobile number is shown as received.
            this.shopAddressView.setText(GeneralUtils.show8LengthCharacter(cart2DeliveryDTO.getReceiverName()));
            this.userMobileView.setText(cart2DeliveryDTO.getReceiverMobile());
        }
        orderView.updateOrderView(data.getCart2Products(), "prototype");
    }

    @Override
    public void showShopCartData(PSCShopCart2Data shopCart2Data) {
        bindShopCartData(shopCart2Data);
    }

    @Override
    public void cart2FailedProds(List<PSCSettleFailedProductData> data) {
        // Lists products that failed settlement. Close only dismisses the dialog, while the
        // go-back action finishes this page.
        PSCProductInventoryDialog dialog = new PSCProductInventoryDialog(PSCPrototypeConfirmOrderInfoActivity.this);
        dialog.setData(data);
        dialog.setStatus(1);
        dialog.show();
        dialog.setCloseListener(new PSCProductInventoryDialog.GoBackListener() {
            @Override
            public void close() {
                dialog.dismiss();
            }

            @Override
            public void goBackToShopCart() {
                finish();
            }
        });
    }

    @Override
    public void commitPrototypeOrderSuccess(List<OrderIds> orderIds) {
        // 跳转订单提交成功
        storeOrderNos(orderIds);
        // storeOrderNos must come first, because goToOrderSuccess reads b2cOrderNos.
        goToOrderSuccess();
    }

    @Override
    public void commitOrderFail(String errorMsg) {
        String content = "";
        // A null or empty server message falls back to the generic order-failure string.
        if (GeneralUtils.isNullOrZeroLenght(errorMsg)) {
            content = getString(R.string.lsy_transaction_pay_order_fail);
        } else {
            content = errorMsg;
        }
        displayToast(content);
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    public PSCPrototypeShopCart2Presenter createPresenter() {
        return new PSCPrototypeShopCart2Presenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0005_pgcate:10009_pgtitle:购物车2-样机_lsyshopid_roleid";
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {
        // Shows a failure toast and closes the page, so the user is not left on a page without
        // data.
        displayToast(getString(R.string.lsy_transaction_psc_commit_fail));
        finish();
    }

}
