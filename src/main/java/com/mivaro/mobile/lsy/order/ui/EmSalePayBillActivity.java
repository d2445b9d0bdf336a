/*
 * Builds a sales bill from a purchase order. It reads b2bOrderNo and storeId from the intent, asks
 * the presenter for the goods, and fills the receiver and goods views in showBillInfo. The goods
 * adapter reports new totals and an empty state through a callback, and edited item prices arrive
 * through onActivityResult and are passed to the adapter. Pay submits the adapter's parameters
 * with the displayed total. showSubmitResult either shows a dialog with the validation failure or
 * closes and opens the success screen.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.EmSalePayBillCmmdtyAdapter;
import com.mivaro.mobile.lsy.order.bean.CartItem;
import com.mivaro.mobile.lsy.order.bean.CartItemGroup;
import com.mivaro.mobile.lsy.order.bean.EmSalePayBillDetailData;
import com.mivaro.mobile.lsy.order.bean.ProjectAddressInfo;
import com.mivaro.mobile.lsy.order.bean.SubmitEmBillData;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.presenter.EmSalePayBillPresenter;
import com.mivaro.mobile.lsy.order.view.IEmSalePayBillView;
import com.mivaro.mobile.lsy.order.view.MSTNewProductInventoryDialog;

import java.util.List;

public class EmSalePayBillActivity extends SuningLsyBaseActivity<EmSalePayBillPresenter, IEmSalePayBillView> implements IEmSalePayBillView {
    private TextView receiverInfoView;
    private TextView receiverAddressView;
    private RecyclerView cmmdtyRecyclerView;
    private TextView totalMoneyView;
    private TextView payBillView;

    /**
     * Both values come from the intent and are used for loading and for submitting.
     */
    private String b2bOrderNo;
    private String storeId;

    /**
     * Created only in showBillInfo when there are goods, and stays null otherwise.
     */
    private EmSalePayBillCmmdtyAdapter cmmdtyAdapter;

    private void initData(){
        if(getIntent() == null){
            finish();
        }
        b2bOrderNo = getIntent().getStringExtra("constant_b2bOrderNo");
        storeId = getIntent().getStringExtra("storeId");
        // Loading is handed to the presenter; this screen shows the outcome in showBillInfo or
        // loadCmmdtyListFail.
        presenter.requestCmmdtyList(b2bOrderNo, storeId);
    }

    private void initListener() {
        payBillView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any goods are loaded, a tap does nothing.
                if (cmmdtyAdapter == null) {
                    return;
                }
                String saleOrderParams = cmmdtyAdapter.getPayBillParams();
                // The total is the displayed text with "¥" removed, for example "¥128.50" becomes
                // "128.50", which is the value onChangePrice last wrote.
                presenter.requestSubmitBill(saleOrderParams, storeId, b2bOrderNo, totalMoneyView.getText().toString().replaceAll("¥", ""));
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.EM_SALE_PAY_BILL_COMMIT);
            }
        });
    }

    private void initView(){
        setHeaderTitle(R.string.lsy_order_em_sale_pay_bill);
        setSatelliteMenuVisible(false);
        receiverInfoView = findViewById(R.id.receiver_info_tv);
        receiverAddressView = findViewById(R.id.receiver_address_tv);
        cmmdtyRecyclerView = findViewById(R.id.cmmdty_rv);
        totalMoneyView = findViewById(R.id.total_money_tv);
        payBillView = findViewById(R.id.pay_bill_tv);
        cmmdtyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 3 with RESULT_OK; the edited item comes under the same key
        // EmEditPriceActivity returns it with, and goes to the adapter.
        if(requestCode == 3 && resultCode == RESULT_OK){
            CartItem cartItem = (CartItem) data.getSerializableExtra("KEY_EM_ORDER_ITEM");
            if(cmmdtyAdapter != null){
                cmmdtyAdapter.notifyOrderItemChange(cartItem);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_em_sale_pay_bill, true);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.EM_SALE_PAY_BILL_BACK);
    }

    @Override
    public void loadCmmdtyListFail(String errStr) {
        // Shows the server message, or a default when it is empty, and closes the screen once it
        // is acknowledged.
        displayAlertMessag(TextUtils.isEmpty(errStr) ? getString(R.string.lsy_order_load_cmmdty_list_fail) : errStr, getString(R.string.lsy_order_i_konw), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showBillInfo(EmSalePayBillDetailData billData) {
        ProjectAddressInfo projectAddressInfo = billData.getProjectAddressInfo();
        if(projectAddressInfo != null){
            // Receiver shows as "name|phone" and the address as its parts joined without
            // separators; "--|--" and a fixed string are used when there is no address info.
            receiverInfoView.setText(projectAddressInfo.getReceiverName() + "|"
                    + projectAddressInfo.getReceiverPhone());
            receiverAddressView.setText("收货地址:" + projectAddressInfo.getProvinceName()
                    + projectAddressInfo.getCityName() + projectAddressInfo.getDistrictName()
                    + projectAddressInfo.getTownName() + projectAddressInfo.getDetailAddress());
        }else {
            receiverInfoView.setText("--|--");
            receiverAddressView.setText(getString(R.string.lsy_order_recevier_address));
        }
        List<CartItemGroup> cartItemGroupList = billData.getCartItemGroupList();
        // With goods, the adapter and its callbacks are set up; with none, an alert explains this
        // and closes the screen.
        if(GeneralUtils.isNotNullOrZeroSize(cartItemGroupList)){
            cmmdtyAdapter = new EmSalePayBillCmmdtyAdapter(this, cartItemGroupList);
            cmmdtyAdapter.setCmmdtyAdapterCallBack(new EmSalePayBillCmmdtyAdapter.IEmSalePayBillCmmdtyAdapterCallBack() {
                @Override
                public void cmmdtyEmpty() {
                    // Once the adapter reports no goods left, pay is disabled.
                    payBillView.setEnabled(false);
                }

                @Override
                public void onChangePrice(String totalPrice) {
                    // This text is what the pay click later strips and submits as the total.
                    totalMoneyView.setText("¥" + totalPrice);
                }
            });
            cmmdtyRecyclerView.setAdapter(cmmdtyAdapter);
        }else {
            displayAlertMessag("当前采购单已无销售库存", getString(R.string.lsy_order_i_konw), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void showSubmitResult(SubmitEmBillData submitEmBillData) {
        // Failure info means validation failed: a toast shows its text, and a dialog lists it.
        // Going back to the cart only dismisses the dialog, so the user stays on this bill.
        if (submitEmBillData.getValidFailInfo() != null) {
            ToastUtil.showMessage(submitEmBillData.getValidFailInfo().getFailDesc());
            MSTNewProductInventoryDialog productInventoryDialog = new MSTNewProductInventoryDialog(this);
            productInventoryDialog.setData(submitEmBillData.getValidFailInfo());
            productInventoryDialog.setCloseListener(new MSTNewProductInventoryDialog.GoBackListener() {
                @Override
                public void goBackToShopCart() {
                    productInventoryDialog.dismiss();
                }

                @Override
                public void close() {

                }
            });
            productInventoryDialog.show();
        }else {
            // On success this screen closes and the success screen opens.
            finish();
            new LsyOrderSuningIntent(EmSalePayBillActivity.this).toEmSalePayBillSuccessActivity();
        }
    }

    @Override
    public void showSubmitFail(String errStr) {
        // Falls back to a fixed message when no error text is given.
        ToastUtil.showMessage(errStr == null ? "提交失败" : errStr);
    }

    @Override
    public EmSalePayBillPresenter createPresenter() {
        return new EmSalePayBillPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:awHNPjAaAA_pgcate:10009_pgtitle:工程机开单_lsyshopid_roleid";
    }
}
