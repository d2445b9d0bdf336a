/*
 * Lets the user pick one delivery address from the list the presenter loads and hands the choice
 * back to the caller. Intent extras under eleven keys such as receiverName and townCode preselect
 * a row. Tapping a row writes the same keys onto the launching intent and finishes with RESULT_OK,
 * while the header back arrow finishes with RESULT_CANCELED. A network check before each load,
 * together with the shared networkUnavailable flag, decides whether the error view's retry button
 * reloads the list or opens PSCCheckNetworkActivity.
 */
package com.mivaro.mobile.user.shippingaddress.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.user.shippingaddress.adapter.ChooseDeliveryAddressAdapter;
import com.mivaro.mobile.user.shippingaddress.adapter.MyDecoration;
import com.mivaro.mobile.user.shippingaddress.bean.ShippingAddressListResp;
import com.mivaro.mobile.user.shippingaddress.presenter.ShippingAddressListPresenter;
import com.mivaro.mobile.user.shippingaddress.view.ShippingAddressListView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class ChooseAddressActivity extends SuningLsyBaseActivity<ShippingAddressListPresenter, ShippingAddressListView> implements ShippingAddressListView, ChooseDeliveryAddressAdapter.Callback {
    private ChooseDeliveryAddressAdapter addressAdapter;
    private PSCCart1ErrorView errorView;
    private boolean networkUnavailable = false;
    /**
     * Built from the caller's extras in prefillFromExtras. It is never null after onCreate, so
     * selectItem always receives a bean; that bean has no fields set when there were no extras.
     */
    private ShippingAddressListResp.Databean prefilledAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_shipping_address_list, true);
        setHeaderTitle(getResources().getString(R.string.user_myinfo_shipping_address));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run first because it creates the adapter and error view that
        // loadAddressList and the presenter callbacks use. prefillFromExtras runs before the
        // request so the preselection is ready when the list arrives.
        initView();
        prefillFromExtras();
        loadAddressList();
    }

    private void initView() {
        // The back arrow goes through cancelSelection instead of plain finishing, so the caller
        // receives RESULT_CANCELED together with the launching intent.
        setHeaderBackClickListener(this::cancelSelection);
        RecyclerView recyclerView = findViewById(R.id.shipping_address_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new MyDecoration(this, 1, R.drawable.user_item_divider));
        addressAdapter = new ChooseDeliveryAddressAdapter(ChooseAddressActivity.this, this);
        recyclerView.setAdapter(addressAdapter);
        errorView = findViewById(R.id.shipping_address_error);
        errorView.setOnLoadRetryListener(
                new PSCCart1ErrorView.OnLoadRetryListener() {

                    @Override
                    public void onLoadRetry(int errorType) {
                        // networkUnavailable is set and cleared in loadAddressList. While it is
                        // set, retry opens the network check screen, or reloads once the
                        // connection is back.
                        if (networkUnavailable && !isNetworkAvailable()) {
                            startActivity(new Intent(ChooseAddressActivity.this,
                                    PSCCheckNetworkActivity.class));
                        } else if (networkUnavailable) {
                            loadAddressList();
                        } else {
                            // Without the offline flag, only error type 3 re-requests directly,
                            // which is the same number loadError sets as the view status; other
                            // types are ignored.
                            if (3 == errorType) {
                                presenter.getShippingAddress();
                            }
                        }
                    }
                });
        // Starts at status 1, the value every successful or empty response also resets to.
        errorView.setStatus(1);
    }


    private void loadAddressList() {
        // When offline, nothing is requested. The error view shows the no-network text with a
        // check-network button, and the flag is raised so retry takes the offline branches above.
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

    private void cancelSelection(View view) {
        // Passes back the unchanged launching intent, so the caller still gets the extras it sent.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    private void prefillFromExtras() {
        // Created before the bundle check so the field is non-null even when the activity was
        // started without extras.
        prefilledAddress = new ShippingAddressListResp.Databean();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // A key that is absent makes getString return null, and that null is stored in the
        // matching bean field.
        String receiverName = bundle.getString("receiverName");
        String receiverPhone = bundle.getString("receiverPhone");
        String provinceName = bundle.getString("provinceName");
        String provinceCode = bundle.getString("provinceCode");
        String cityCode = bundle.getString("cityCode");
        String cityName = bundle.getString("cityName");
        String districtCode = bundle.getString("districtCode");
        String districtName = bundle.getString("districtName");
        String townCode = bundle.getString("townCode");
        String townName = bundle.getString("townName");
        String detailAddress = bundle.getString("detailAddress");
        prefilledAddress.setContactPerson(receiverName);
        prefilledAddress.setContactPhone(receiverPhone);
        prefilledAddress.setProvCode(provinceCode);
        prefilledAddress.setProvName(provinceName);
        prefilledAddress.setCityCode(cityCode);
        prefilledAddress.setCityName(cityName);
        prefilledAddress.setDistrictCode(districtCode);
        prefilledAddress.setDistrictName(districtName);
        prefilledAddress.setTownCode(townCode);
        prefilledAddress.setTownName(townName);
        prefilledAddress.setDetailAddress(detailAddress);
    }

    @Override
    public void OnclickItem(ShippingAddressListResp.Databean data, View view) {
        // Reuses the launching intent and overwrites the eleven keys prefillFromExtras read, so
        // the caller reads the result under the same keys it sent; any other extras it carried
        // come back as well.
        Intent intent = getIntent();
        intent.putExtra("receiverName", data.getContactPerson());
        intent.putExtra("receiverPhone", data.getContactPhone());
        intent.putExtra("provinceName", data.getProvName());
        intent.putExtra("provinceCode", data.getProvCode());
        intent.putExtra("cityCode", data.getCityCode());
        intent.putExtra("cityName", data.getCityName());
        intent.putExtra("districtCode", data.getDistrictCode());
        intent.putExtra("districtName", data.getDistrictName());
        intent.putExtra("townCode", data.getTownCode());
        intent.putExtra("townName", data.getTownName());
        intent.putExtra("detailAddress", data.getDetailAddress());
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ShippingAddressListPresenter createPresenter() {
        return new ShippingAddressListPresenter(this);
    }

    @Override
    public void showShippingAddressList(List<ShippingAddressListResp.Databean> data) {
        errorView.setStatus(1);
        // A null or empty list returns right after the status reset and leaves the adapter's
        // earlier rows in place; the explicit empty case goes through noData instead.
        if (!GeneralUtils.isNotNull(data)
                || !GeneralUtils.isNotNullOrZeroSize(data)) {
            return;
        }
        addressAdapter.setData(data);
        // Called after setData so the preselection is applied to the rows just set.
        addressAdapter.selectItem(prefilledAddress);
    }


    @Override
    public void loadError() {
        // Clears the rows, then shows status 3 with the failure text and a retry button; the retry
        // listener in initView checks that same 3 as errorType.
        addressAdapter.setData(null);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent(
                getString(R.string.user_shippingaddress_list_get_failed));
        errorView.setRetryButton(getString(R.string.user_btn_retry));
    }

    @Override
    public void noData() {
        // Clears the rows and resets the view to status 1 without any error text.
        addressAdapter.setData(null);
        errorView.setStatus(1);
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed statistics page identifier, identical to the one ShippingAddressListActivity
        // returns.
        return "pageid:aie2CDAaAA_pgcate:100013_pgtitle:" + "加盟商收货地址店铺列表_lsyshopid_roleid";
    }
}
