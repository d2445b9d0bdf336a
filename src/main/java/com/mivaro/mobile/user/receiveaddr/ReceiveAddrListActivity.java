/*
 * Shows the receive addresses of one store, lets the user pick, add, edit or delete them, and
 * hands the outcome back to the caller as an activity result. onCreate reads the intent extras
 * first, deriving whichever of store code and selected address id is missing from the other. It
 * then builds the views, starts a scalper-store check and asks ReceiveAddrListPresenter for the
 * list. The presenter answers through the ReceiveAddrListView callbacks, which switch between the
 * list, the empty layout and the error view. The pageType extra decides the title, whether the add
 * link shows, and what a tap on a row does. addressModified records edits and deletions, and is
 * returned to the caller when the page closes.
 */
package com.mivaro.mobile.user.receiveaddr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.PSCStoreEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.user.receiveaddr.adapter.AddressAdapter;
import com.mivaro.mobile.user.receiveaddr.model.CheckIsScalperStoreModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressStoreModel;
import com.mivaro.mobile.user.receiveaddr.presenter.ReceiveAddrListPresenter;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;
import com.mivaro.mobile.user.receiveaddr.view.ReceiveAddrListView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

public class ReceiveAddrListActivity extends SuningLsyBaseActivity<ReceiveAddrListPresenter, ReceiveAddrListView> implements View.OnClickListener, ReceiveAddrListView, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Set to this in onCreate before initExtras and initView run, because the adapter and the
     * string lookups use it.
     */
    private Context context;
    private String pageType;
    private ListView addressList;
    private PSCCart1ErrorView errorView;
    private LinearLayout emptyLayout;
    private TextView addAddressButton, addAddressText, titleText;
    private TextView shopNameText;
    private ImageView backImage;
    private AddressAdapter addressAdapter;
    /**
     * Becomes true after a deletion succeeds or an edit result with request code 0 arrives. It is
     * returned in the result, and in addressListSuccess it triggers saving the list and posting a
     * store event.
     */
    private boolean addressModified = false;
    /**
     * selectedAddressCode holds the id of the address shown as selected, and addressListSuccess
     * may replace it.
     */
    private String selectedAddressCode, storeCode;
    /**
     * Used as the starting data for the editor whenever a new address is added.
     */
    private ReceiveAddressModel.DataBean defaultAddress;

    /**
     * Comes from the "address_bean" parcelable extra; when present it supplies the shop name and,
     * if missing, the store code.
     */
    private ReceiveAddressStoreModel.DataBean storeBean;

    @Override
    public ReceiveAddrListPresenter createPresenter() {
        return new ReceiveAddrListPresenter(this);
    }

    /**
     * In "my_info" mode only the modify flag is returned. Every other mode also returns the
     * selected address id. Both paths finish with RESULT_OK.
     */
    private void back() {
        if ("my_info".equals(pageType)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_BACK_CODE);
            Intent intent = new Intent();
            intent.putExtra("address_modify", addressModified);
            setResult(RESULT_OK,intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("address_selected_addresscode", selectedAddressCode);
            intent.putExtra("address_modify", addressModified);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * 删除收货地址
     */
    private void confirmDeleteAddress(final ReceiveAddressModel.DataBean dataBean) {
        View.OnClickListener deleteConfirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_DELETE_CONFIRM_CODE);
                // A delete request goes to the presenter only with a non-empty address id;
                // otherwise an error toast shows for 800 ms.
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getAddressId())) {
                    presenter.deleteReceiveAddress(dataBean.getAddressId());
                } else {
                    AddressUtil.showToast(ReceiveAddrListActivity.this, context.getString(R.string.user_act_register_error_13), 800L);
                }
            }
        };
        View.OnClickListener deleteCancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_DELETE_CANCEL_CODE);
            }
        };
        // Cancel only logs a click event; confirm logs one and then deletes.
        displayDialog(null, "确定删除该地址？", "取消", deleteCancelListener, "确定", deleteConfirmListener);
    }

    private void initExtras() {
        Intent data = getIntent();
        if (data == null) {
            return;
        }
        pageType = data.getStringExtra("type");
        selectedAddressCode = data.getStringExtra("address_selected_addresscode");
        storeCode = data.getStringExtra("store_code");
        // Fill in whichever of the two ids is missing from the other, so that passing only an
        // address id still loads the right store.
        if (!TextUtils.isEmpty(selectedAddressCode) && TextUtils.isEmpty(storeCode)) {
            storeCode = AddressUtil.getStoreCode(selectedAddressCode);
        }
        if (!TextUtils.isEmpty(storeCode) && TextUtils.isEmpty(selectedAddressCode)) {
            selectedAddressCode = AddressUtil.getAddressId(storeCode);
        }

        // A passed store bean takes precedence for the default address, and its store code is used
        // only when none was resolved above.
        storeBean = data.getParcelableExtra("address_bean");
        if (storeBean != null) {
            defaultAddress = AddressUtil.toReceiveAddress(storeBean);
            if (TextUtils.isEmpty(storeCode)) {
                storeCode = defaultAddress.getStoreCode();
            }
        } else {
            defaultAddress = AddressUtil.toReceiveAddress(AddressUtil.getDefReceiveAddress(storeCode));
        }
    }

    private void initView() {
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        emptyLayout = (LinearLayout) findViewById(R.id.lin_address_empty);
        addAddressButton = (TextView) findViewById(R.id.btn_add_address);
        backImage = (ImageView) findViewById(R.id.iv_back);
        addAddressText = (TextView) findViewById(R.id.tv_address_add);
        titleText = (TextView) findViewById(R.id.tv_title);
        shopNameText = (TextView) findViewById(R.id.shop_name);
        // "my_info" and any unknown type show the add link; "Shipping" and "cart3" hide it. Only
        // unknown types get the "select" title.
        if (TextUtils.equals("my_info", pageType)) {
            titleText.setText("收货地址管理");
            addAddressText.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("Shipping", pageType)) {
            titleText.setText("收货地址管理");
            addAddressText.setVisibility(View.GONE);
        } else if (TextUtils.equals("cart3", pageType)) {
            titleText.setText("收货地址管理");
            addAddressText.setVisibility(View.GONE);
        } else {
            titleText.setText("选择收货地址");
            addAddressText.setVisibility(View.VISIBLE);
        }


        addressList = (ListView) findViewById(R.id.lv_address);
        // The adapter is given pageType and the selected id when it is built, so initExtras has to
        // run before initView.
        addressAdapter = new AddressAdapter(context, pageType, selectedAddressCode);
        addressList.setAdapter(addressAdapter);
        addressList.setOnItemClickListener(this);
        addressList.setOnItemLongClickListener(this);

        backImage.setOnClickListener(this);
        addAddressText.setOnClickListener(this);
        addAddressButton.setOnClickListener(this);

    }


    /**
     * When offline, the presenter is not called and the error view with a retry button shows at
     * once.
     */
    private void loadAddressList() {
        if (isNetworkAvailable()) {
            presenter.getReceiveAddrList(storeCode);
        } else {
            showErrorView();
        }
    }


    private void checkScalperStore() {
        // The flag is reset to false before each check. Only a successful check with true data
        // sets it back, so a failed check leaves it false.
        SuningSP.getInstance().putPreferencesVal("checkIsScalperStore", false);
        presenter.checkIsScalperStore();
    }

    //新增地址/修改地址 编辑页面
    private void openAddressEdit(String editType, int pos, ReceiveAddressModel.DataBean dataBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_ADD_CODE);
        new UserSuningIntent(context).toAddressEditActivity(editType, dataBean, pos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 0 with RESULT_OK marks the list modified and reloads it.
            if (requestCode == 0) {
                addressModified = true;
                loadAddressList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            back();
        } else if (v.getId() == R.id.tv_address_add) {
            // Both add controls open the editor in "add" mode at position 0, prefilled from
            // defaultAddress.
            openAddressEdit("add", 0, defaultAddress);
        } else if (v.getId() == R.id.btn_add_address) {
            openAddressEdit("add", 0, defaultAddress);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_receive_addr_list, R.color.white);
        context = this;
        // Order matters: the extras feed initView and setupCode, and the store code they resolve
        // is needed by loadAddressList.
        initExtras();
        initView();
        checkScalperStore();
        loadAddressList();
        setupCode();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ReceiveAddressModel.DataBean dataBean = (ReceiveAddressModel.DataBean) parent.getItemAtPosition(position);
        if (dataBean == null) {
            return;
        }
        // "my_info" opens the editor. "Shipping" opens it in Shipping mode. Every other type
        // selects the tapped address, saves it through AddressUtil and returns it to the caller.
        if (TextUtils.equals("my_info", pageType)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_EDIT_CODE);
            new UserSuningIntent(context).toAddressEditActivity("edit", dataBean, 0);
        } else if (TextUtils.equals("Shipping", pageType)) {
            // In Shipping mode the store name is copied from the store bean, if one was passed in the extras.
            if (storeBean != null) {
                dataBean.setStoreName(storeBean.getStoreName());
            }
            new UserSuningIntent(context).toAddressEditActivity("Shipping", dataBean, 0);
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getAddressId())) {
                selectedAddressCode = dataBean.getAddressId();
                addressAdapter.onStoreSelected(selectedAddressCode);
                AddressUtil.saveAddressModel(dataBean);
                Intent intent = new Intent();
                intent.putExtra("address_selected_addresscode", selectedAddressCode);
                intent.putExtra("address_modify", addressModified);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ReceiveAddressModel.DataBean dataBean = (ReceiveAddressModel.DataBean) parent.getItemAtPosition(position);
        // Addresses whose isDefault is "1" cannot be deleted by long press. The event is consumed
        // either way, so no click follows.
        if (dataBean != null && !"1".equals(dataBean.getIsDefault())) {
            confirmDeleteAddress(dataBean);
        }
        return true;
    }

    @Override
    public void addressDeleteSuccess() {
        // After a deletion the list is reloaded and the change is remembered for the result.
        addressModified = true;
        loadAddressList();
    }

    @Override
    public void addressDeleteFail() {

    }

    @Override
    public void addressListSuccess(List<ReceiveAddressModel.DataBean> dataBeanList) {
        // If the current selection is missing from the new list, the selection falls back to the
        // last entry marked default, or stays unchanged if no entry is marked. For example,
        // selection "A" with list [B default, C] becomes "B", while selection "C" is kept.
        String selected = this.selectedAddressCode;
        boolean isSelectAddressExists = false;
        errorView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        addressList.setVisibility(View.VISIBLE);
        if (TextUtils.equals("Shipping", pageType) || TextUtils.equals("cart3", pageType)) {
            addAddressText.setVisibility(View.GONE);
        } else {
            addAddressText.setVisibility(View.VISIBLE);
        }
        // The loop tolerates null entries and entries without an address id.
        if (GeneralUtils.isNotNullOrZeroSize(dataBeanList)) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                ReceiveAddressModel.DataBean cur = dataBeanList.get(i);
                if (cur != null && GeneralUtils.isNotNullOrZeroLenght(cur.getAddressId()) && cur.getAddressId().equals(selectedAddressCode)) {
                    isSelectAddressExists = true;
                }
                if (cur != null && "1".equals(cur.getIsDefault())) {
                    selected = cur.getAddressId();
                }
            }
        }
        if (!isSelectAddressExists) {
            selectedAddressCode = selected;
        }
        addressAdapter.setDataBeanList(dataBeanList, selectedAddressCode);
        // Only after an edit or a deletion: the list is saved, and the current store info is
        // refreshed if the first entry belongs to the current store. A store event is then posted.
        if (addressModified) {
            AddressUtil.saveAddressList(dataBeanList);
            if (GeneralUtils.isNotNullOrZeroSize(dataBeanList) && AddressUtil.getCurrentStoreInfo().getStoreCode().equals(dataBeanList.get(0).getStoreCode())) {
                AddressUtil.updateCurrentStoreInfo(dataBeanList);
            }
            EventBusProvider.postEvent(new PSCStoreEvent("store_code", AddressUtil.getCurrentStoreInfo(), false));
        }
    }

    @Override
    public void checkIsScalperStoreSuccess(CheckIsScalperStoreModel model) {
        // The flag is only ever set to true here; a false result leaves the value written by
        // checkScalperStore.
        if (model.getData()) {
            SuningSP.getInstance().putPreferencesVal("checkIsScalperStore", true);
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Only "my_info" pages report a statistics title; other modes return an empty string.
        return "my_info".equals(pageType) ? "pageid:aie0COAaAa_pgcate:100013_pgtitle:会员商单店收货地址列表_lsyshopid_roleid" : "";
    }

    @Override
    public void loadError() {
        showErrorView();
    }

    @Override
    public void noData() {
        showEmptyView();
    }

    private void showEmptyView() {
        errorView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        addressList.setVisibility(View.GONE);
        addAddressText.setVisibility(View.GONE);
    }

    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        addressList.setVisibility(View.GONE);
        addAddressText.setVisibility(View.GONE);
        // Status 3 is shown with a load-fail message and a retry button whose listener is replaced
        // on each call and reloads the list.
        errorView.setStatus(3);
        errorView.setErrorContent(context.getString(R.string.user_act_cart1_load_fail));
        errorView.setRetryButton(context.getString(R.string.user_act_cart1_load_retry));
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAddressList();
            }
        });
    }

    /**
     * 设置店铺名称
     */
    private void setupCode() {
        // The shop name comes from the store bean when present; otherwise, only in "cart3" mode,
        // from the current store info. Other cases leave the text untouched.
        if (GeneralUtils.isNotNull(storeBean)) {
            shopNameText.setText(GeneralUtils.dealNull(storeBean.getStoreName()));
        } else if (TextUtils.equals("cart3", pageType)) {
            shopNameText.setText(AddressUtil.getCurrentStoreInfo().getStoreName());
        }
    }
}
