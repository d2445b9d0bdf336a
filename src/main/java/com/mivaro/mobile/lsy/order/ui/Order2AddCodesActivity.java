/*
 * Shows the items of one order, given by the "orderNo" extra, in a checkable list and sends the
 * checked, still-unconfirmed items to the presenter for receipt confirmation. onCreate runs
 * initData, initViews and initListener in that order, and the presenter answers through
 * showConfirmOrderData and confirmReceipt. dataList is shared with the adapter, and the item flags
 * hold the check state that is read back when confirming. A successful confirmation sets
 * receiptConfirmed, and onDestroy then posts a GetStoreEvent on the event bus.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.OrderitemAddCodeAdapter;
import com.mivaro.mobile.lsy.order.bean.QureyOrderInfoBean;
import com.mivaro.mobile.lsy.order.presenter.ComfirmProductPresenter;
import com.mivaro.mobile.lsy.order.view.IRequestComfirmProductView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class Order2AddCodesActivity extends SuningLsyBaseActivity<ComfirmProductPresenter, IRequestComfirmProductView> implements IRequestComfirmProductView {
    private String orderNo;
    private OrderitemAddCodeAdapter adapter;
    /**
     * Handed to the adapter in initViews, so showConfirmOrderData refills this list in place
     * rather than replacing it.
     */
    private List<QureyOrderInfoBean.DataBean> dataList = new ArrayList<>();
    private CheckBox selectAllCheckBox;
    private TextView confirmButton;
    private List<String> selectedOrderItemNos;
    /**
     * Set only after a successful confirmation, and read in onDestroy to decide whether to post
     * the store event.
     */
    private boolean receiptConfirmed = false;

    private void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        presenter.qureyOrderInfo(orderNo);
    }

    private void initListener() {

        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the box's new state onto every item's flag, then the confirm button is
                // enabled exactly when the box ends up checked.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setFlag(selectAllCheckBox.isChecked());
                }
                adapter.notifyDataSetChanged();
                confirmButton.setEnabled(selectAllCheckBox.isChecked());
            }
        });

        findViewById(R.id.input_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards clicks on the surrounding row to the check box, so the same select-all
                // listener runs.
                selectAllCheckBox.performClick();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOrderItemNos = new ArrayList<>();
                dataList = adapter.getData();//从adapter中获取一份最新的数据
                boolean bInventory = false;
                for (int i = 0; i < dataList.size(); i++) {
                    QureyOrderInfoBean.DataBean data = dataList.get(i);
                    // An item must be both checked and have confirmFlag "0": for three items with
                    // flags true, true, false and confirmFlags "0", "1", "0", only the first item
                    // number is sent.
                    if (data.isFlag() && "0".equals(data.getConfirmFlag())) {
                        selectedOrderItemNos.add(data.getOrderItemNo());
                        bInventory = true;
                    }
                }
                if (!bInventory) {
                    displayAlertMessag(getResources().getString(R.string.lsy_order_dialog_select_product), getResources().getString(R.string.app_dialog_confirm));
                } else {
                    comfirmProduct(selectedOrderItemNos);
                }
            }
        });
    }

    private void initViews() {
        ListView productListView = (ListView) findViewById(R.id.miningsales_product_list);
        // orderNo must already be set by initData, which is why onCreate calls initData before
        // initViews.
        adapter = new OrderitemAddCodeAdapter(dataList, this, getLayoutInflater(), orderNo);
        productListView.setAdapter(adapter);
        selectAllCheckBox = (CheckBox) findViewById(R.id.regist_checkbox);
        confirmButton = (TextView) findViewById(R.id.comfirm_input);
        confirmButton.setEnabled(false);
    }

    /**
     * Value 4 checks the box and enables confirm, 5 unchecks it and disables confirm, and 6
     * unchecks it but keeps confirm enabled; any other value changes nothing.
     */
    public void allChecked(int num) {
        if (num == 4) {
            selectAllCheckBox.setChecked(true);
            confirmButton.setEnabled(true);
        } else if (num == 5) {
            selectAllCheckBox.setChecked(false);
            confirmButton.setEnabled(false);
        } else if (num == 6) {
            selectAllCheckBox.setChecked(false);
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {

    }

    public void comfirmProduct(List<String> orderItemNos) {
        // The customer number goes in the first argument when the account flag is "0" and in the
        // second otherwise, with an empty string in the other slot.
        if ("0".equals(getPSCUserService().getAccountFlag())) {
            presenter.confirmReceipt(getPSCUserService().getCustNo(), "", orderNo, orderItemNos);
        } else {
            presenter.confirmReceipt("", getPSCUserService().getCustNo(), orderNo, orderItemNos);
        }
    }

    @Override
    public void confirmReceipt(boolean isSucceed) {
        if (isSucceed) {
            displayToast(getString(R.string.lsy_order_comfirm_receipt_success));
            // Set before finish so that onDestroy sees it and posts the refresh event.
            receiptConfirmed = true;
            finish();
        } else {
            displayToast(getString(R.string.lsy_order_comfirm_receipt_fail));
        }
    }

    @Override
    public void showConfirmOrderData(QureyOrderInfoBean data) {
        if (data != null && data.getData() != null) {
            this.dataList.clear();
            this.dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
        // Runs even when the response is null, counting over the current list; an empty list gives
        // 0 == 0, so the bottom button bar is hidden then too.
        int conf = 0;//统计confirmFlag为1的条目数
        for (int i = 0; i < dataList.size(); i++) {
            String s = dataList.get(i).getConfirmFlag();
            if ("1".equals(s)) {
                conf++;
            }
        }
        if (conf == dataList.size()) {
            findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 刷新页面重新请求数据
         */
        if (requestCode == 120 && resultCode == 200) {
            // Only the pair 120/200 triggers a reload of the same order.
            presenter.qureyOrderInfo(orderNo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_pscactivity_order_add_code, true);
        setHeaderTitle(getString(R.string.lsy_order_comfirm_receipt_product));
        setSatelliteMenuVisible(false);//屏蔽卫星导航
        initData();
        initViews();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing without a successful confirmation posts nothing.
        if (receiptConfirmed) {
            EventBusProvider.postEvent(new GetStoreEvent("2", ""));
        }
    }

    @Override
    public ComfirmProductPresenter createPresenter() {
        return new ComfirmProductPresenter(this);
    }
}
