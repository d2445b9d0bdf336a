/*
 * Lists the delivery addresses returned by ShippingAddressListPresenter and opens the address list
 * for the tapped store. Loading works as in ChooseAddressActivity: a network check, then a
 * presenter request whose callbacks fill the adapter or the error view. While offline, a
 * networkUnavailable flag turns retry into opening PSCCheckNetworkActivity. A tapped row is copied
 * field by field into a ReceiveAddressStoreModel bean and passed on through UserSuningIntent, and
 * a RESULT_OK result for request code 0 reloads the list.
 */
package com.mivaro.mobile.user.shippingaddress.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressStoreModel;
import com.mivaro.mobile.user.shippingaddress.adapter.MyDecoration;
import com.mivaro.mobile.user.shippingaddress.adapter.ShippingAddressAdapter;
import com.mivaro.mobile.user.shippingaddress.bean.ShippingAddressListResp;
import com.mivaro.mobile.user.shippingaddress.presenter.ShippingAddressListPresenter;
import com.mivaro.mobile.user.shippingaddress.view.ShippingAddressListView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class ShippingAddressListActivity extends SuningLsyBaseActivity<ShippingAddressListPresenter, ShippingAddressListView> implements ShippingAddressListView, ShippingAddressAdapter.Callback {
    private ShippingAddressAdapter addressAdapter;
    private PSCCart1ErrorView errorView;
    /**
     * Raised when loadAddressList finds no network and cleared by the next load that finds one;
     * the retry listener reads it.
     */
    private boolean networkUnavailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_shipping_address_list, true);
        setHeaderTitle(getResources().getString(R.string.user_myinfo_shipping_address));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        // initView must come before the load, because loadAddressList writes to the error view
        // that initView looks up.
        loadAddressList();

        // Clears the window background after the layout has been set.
        getWindow().setBackgroundDrawable(null);
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.shipping_address_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.addItemDecoration(new MyDecoration(this, 1, R.drawable.user_item_divider));
        addressAdapter = new ShippingAddressAdapter(ShippingAddressListActivity.this, this);
        recyclerView.setAdapter(addressAdapter);
        errorView = findViewById(R.id.shipping_address_error);
        errorView.setOnLoadRetryListener(
                new PSCCart1ErrorView.OnLoadRetryListener() {

                    @Override
                    public void onLoadRetry(int errorType) {
                        // After an offline start, retry opens the network check screen while the
                        // network is still down, and reloads the list once it is back.
                        if (networkUnavailable && !isNetworkAvailable()) {
                            startActivity(new Intent(ShippingAddressListActivity.this,
                                    PSCCheckNetworkActivity.class));
                        } else if (networkUnavailable) {
                            loadAddressList();
                        } else {
                            // Without the offline flag, only error type 3, the status loadError
                            // sets, re-requests the list; other types are ignored.
                            if (3 == errorType) {
                                presenter.getShippingAddress();
                            }
                        }
                    }
                });
        errorView.setStatus(1);
    }


    private void loadAddressList() {
        if (isNetworkAvailable()) {
            networkUnavailable = false;
            presenter.getShippingAddress();
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.user_store_list_no_network));
            errorView.setRetryButton(getString(R.string.user_btn_check_network));
            networkUnavailable = true;
        }
    }


    @Override
    public void OnclickItem(ShippingAddressListResp.Databean data, View view) {
        // A null row, or one with an empty store code, shows an alert and opens nothing.
        if (data == null
                || TextUtils.isEmpty(data.getStoreCode())) {
            displayAlertMessag(
                    getString(R.string.user_get_data_error));
            return;
        }
        // Copies the thirteen fields one by one, so a field added to the row bean must also be
        // added here to reach the next screen.
        ReceiveAddressStoreModel.DataBean item = new ReceiveAddressStoreModel.DataBean();
        item.setTownName(data.getTownName());
        item.setTownCode(data.getTownCode());
        item.setStoreName(data.getStoreName());
        item.setStoreCode(data.getStoreCode());
        item.setProvName(data.getProvName());
        item.setProvCode(data.getProvCode());
        item.setDistrictName(data.getDistrictName());
        item.setDistrictCode(data.getDistrictCode());
        item.setDetailAddress(data.getDetailAddress());
        item.setContactPhone(data.getContactPhone());
        item.setContactPerson(data.getContactPerson());
        item.setCityName(data.getCityName());
        item.setCityCode(data.getCityCode());
        new UserSuningIntent(this).toAddressListActivity("Shipping", 0, item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 0 reloads; any other result or code leaves the list as
        // it is.
        if (RESULT_OK == resultCode) {
            if (0 == requestCode) {
                loadAddressList();
            }

        }
    }

    @Override
    public ShippingAddressListPresenter createPresenter() {
        return new ShippingAddressListPresenter(this);
    }

    @Override
    public void showShippingAddressList(List<ShippingAddressListResp.Databean> data) {
        errorView.setStatus(1);
        // A null or empty list returns right after the status reset and leaves any earlier rows in
        // the adapter.
        if (!GeneralUtils.isNotNull(data)
                || !GeneralUtils.isNotNullOrZeroSize(data)) {
            return;
        }
        addressAdapter.setData(data);
    }


    @Override
    public void loadError() {
        // Clears the rows and shows status 3 with the failure text and a retry button, which the
        // listener in initView handles.
        addressAdapter.setData(null);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent(
                getString(R.string.user_shippingaddress_list_get_failed));
        errorView.setRetryButton(getString(R.string.user_btn_retry));
    }

    @Override
    public void noData() {
        // Empty result: the rows are cleared and the view is reset to status 1 with no message.
        addressAdapter.setData(null);
        errorView.setStatus(1);
    }

    @Override
    public String getStatisticsTitle() {
        // Same page identifier as ChooseAddressActivity, so both screens report under one
        // statistics page.
        return "pageid:aie2CDAaAA_pgcate:100013_pgtitle:" + "加盟商收货地址店铺列表_lsyshopid_roleid";
    }
}
