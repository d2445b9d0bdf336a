/*
 * Lists the stores that have receive addresses and opens a store's address list when one is
 * tapped. onCreate reads the page type, sets up the list and error view, then asks
 * ReceiveAddrStoreListPresenter for the stores; its callbacks fill the adapter or show the error
 * view. The address list is opened with REQUEST, and a returned "address_modify" flag of true
 * triggers a reload. Loading while offline sets needNetworkCheck, so that retry leads to a network
 * check page until the device is online again.
 */
package com.mivaro.mobile.user.receiveaddr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.user.receiveaddr.adapter.ReceiveAddressStoreListAdapter;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressStoreModel;
import com.mivaro.mobile.user.receiveaddr.presenter.ReceiveAddrStoreListPresenter;
import com.mivaro.mobile.user.receiveaddr.view.ReceiveAddrStoreListView;
import com.mivaro.mobile.user.shippingaddress.adapter.MyDecoration;
import com.mivaro.mobile.user.shippingaddress.ui.PSCCheckNetworkActivity;

import java.util.List;

public class ReceiveAddressStoreListActivity extends SuningLsyBaseActivity<ReceiveAddrStoreListPresenter, ReceiveAddrStoreListView> implements ReceiveAddrStoreListView, ReceiveAddressStoreListAdapter.Callback {
    private PSCCart1ErrorView errorView;
    private ReceiveAddressStoreListAdapter storeListAdapter;
    /**
     * Request code for the store's address list; onActivityResult only accepts results carrying
     * it.
     */
    public static final int REQUEST = 1;
    private boolean addressModified;
    private String pageType;
    /**
     * Set when loading while offline; cleared on retry once the network is back.
     */
    private boolean needNetworkCheck = false;

    @Override
    public ReceiveAddrStoreListPresenter createPresenter() {
        return new ReceiveAddrStoreListPresenter(this);
    }

    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.shipping_address_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new MyDecoration(this, 1, R.drawable.user_item_divider));
        storeListAdapter = new ReceiveAddressStoreListAdapter(this, this);
        recyclerView.setAdapter(storeListAdapter);

        //错误状态页
        errorView = (PSCCart1ErrorView) findViewById(R.id.shipping_address_error);
        // The retry button behaves differently depending on needNetworkCheck and on the status
        // reported by the view.
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int errorStatus) {
                // After an offline load, retry opens the network check page while still offline,
                // whatever the status.
                if (needNetworkCheck) {
                    if (!isNetworkAvailable()) {
                        startActivity(new Intent(ReceiveAddressStoreListActivity.this, PSCCheckNetworkActivity.class));
                        return;
                    }
                    needNetworkCheck = false;
                }
                // Only status 3 reloads from the presenter; other statuses do nothing on retry.
                if (3 == errorStatus) {
                    presenter.getReceiveAddrList();
                }
            }
        });
        // Status 1 is set initially and again by the success and no-data callbacks.
        errorView.setStatus(1);
    }

    private void loadStoreList() {
        if (isNetworkAvailable()) {
            presenter.getReceiveAddrList();
        } else {
            // Offline: the error view shows a no-network message with a check-network button, and
            // the flag makes retry open the network check page.
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.user_store_list_no_network));
            errorView.setRetryButton(getString(R.string.user_btn_check_network));
            needNetworkCheck = true;
        }
    }


    @Override
    public void OnclickItem(ReceiveAddressStoreModel.DataBean dataBean, View view) {
        // A row without a store code cannot open an address list, so an alert shows instead.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getStoreCode())) {
            displayAlertMessag(getString(R.string.user_get_data_error));
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_ADDRESS_MORE_CODE);
        new UserSuningIntent(this).toAddressListActivity(pageType, REQUEST, dataBean);
    }

    /**
     * 获取到的收货地址店铺列表
     * 失败
     */
    @Override
    public void getAddressStoreListFail() {
        storeListAdapter.setData(null);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.user_get_store_list_fail));
        errorView.setRetryButton(getString(R.string.user_btn_retry));
    }

    /**
     * 获取到的收货地址店铺列表
     * 成功
     */
    @Override
    public void getAddressStoreListSuccess(List<ReceiveAddressStoreModel.DataBean> dataBeanList) {
        errorView.setStatus(1);
        // A null or empty list leaves the adapter's previous rows in place.
        if (GeneralUtils.isNotNull(dataBeanList) && GeneralUtils.isNotNullOrZeroSize(dataBeanList)) {
            storeListAdapter.setData(dataBeanList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored; the stores are reloaded only when the address page
        // reports a change.
        if (requestCode == REQUEST && resultCode == RESULT_OK && data != null) {
            addressModified = data.getBooleanExtra("address_modify", false);
            if (addressModified) {
                loadStoreList();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_shipping_address_list, true);
        String title = getResources().getString(R.string.user_myinfo_shipping_address);
        setHeaderTitle(title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // pageType is forwarded unchanged to every address list opened from here.
        Intent data = getIntent();
        if (data != null) {
            pageType = data.getStringExtra("type");
        }
        initView();
        loadStoreList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back click event is logged on destroy, so it fires however the page closes.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_ADDRESS_BACK_CODE);
    }

    @Override
    public void loadError() {
        storeListAdapter.setData(null);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.user_get_store_list_fail));
        errorView.setRetryButton(getString(R.string.user_btn_retry));
    }

    @Override
    public void noData() {
        // No data clears the rows and sets status 1 without changing the error view's visibility.
        storeListAdapter.setData(null);
        errorView.setStatus(1);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:AiEZclaaaa_pgcate:100013_pgtitle:会员商收货地址店铺列表_lsyshopid_roleid";
    }
}
