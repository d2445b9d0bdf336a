/*
 * Shows the withholding settings screen: one title row and four selectable rows (per-order quota,
 * per-day quota, order types, stores), whose values come from a server response. Each time the
 * screen resumes, initData rebuilds the adapter and asks the presenter for the current settings.
 * The presenter answers through the IWithHoldView callbacks, which fill each row's values, keep a
 * comma-joined code string per row in itemCodes, and set the save button and header unbind action
 * from the returned status. Save fetches signing info and opens the returned page in a web view,
 * while unbind is confirmed in a dialog and reloads the settings when it succeeds.
 */
package com.mivaro.mobile.user.withhold.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.RefreshWithHoldOpenStatusEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.user.utils.ToastUtil;
import com.mivaro.mobile.user.withhold.adapter.WithHoldSettingAdapter;
import com.mivaro.mobile.user.withhold.bean.WithHoldResDetailBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSettingBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSettingResponseBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSignInfoResponseBean;
import com.mivaro.mobile.user.withhold.presenter.WithHoldPresenter;
import com.mivaro.mobile.user.withhold.view.IWithHoldView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.system.NetConnectService;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 代扣设置
 */
public class WithHoldSettingActivity extends SuningLsyBaseActivity<WithHoldPresenter, IWithHoldView> implements IWithHoldView, View.OnClickListener, WithHoldSettingAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private WithHoldSettingAdapter adapter;
    /**
     * Rows shown by the adapter. The list is filled once in onCreate, and the same list is handed
     * to each new adapter, so values set in fillItemValues appear after notifyDataSetChanged.
     */
    private List<WithHoldSettingBean> settingItems;
    private Button saveButton;
    /**
     * Comma-joined codes per row, keyed by the row's withHoldType (1 to 4, or -1 for the title).
     * It is reset in every initData and filled when the settings arrive.
     */
    private SparseArray<String> itemCodes;

    @Override
    public WithHoldPresenter createPresenter() {
        return new WithHoldPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pgcate:AIROwlaAAa_10009_pgtitle:代扣设置_lsyshopid_roleid";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_withhold_setting, true);
        setHeaderTitle(R.string.user_withhold_setting);
        setSatelliteMenuVisible(false);
        setHeaderActionVisible(false);
        // initView must run here because onResume, which follows onCreate, calls initData, and
        // initData uses recyclerView and saveButton.
        initView();
        initSettingItems();
    }

    private void initView() {
        recyclerView = findViewById(R.id.rv_list);
        saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
    }

    /**
     * Builds the rows in a fixed order: the title at index 0, then withHoldType 1 to 4 at indexes
     * 1 to 4. onItemClick depends on this order, because it looks up itemCodes by adapter
     * position, and position equals withHoldType only while the order holds. Rows are appended to
     * any existing list, so calling this on a non-empty list would add a second set.
     */
    private void initSettingItems() {
        if (settingItems == null) {
            settingItems = new ArrayList<>();
        }
        // The title row gets withHoldType -1, which no case in fillItemValue handles, so its
        // values always end up empty.
        WithHoldSettingBean.WithHoldSettingBeanBuilder withHoldSettingBeanBuilder = new WithHoldSettingBean
                .WithHoldSettingBeanBuilder(WithHoldSettingBean.ItemType.TYPE_TITLE, getString(R.string.user_withhold_title_one),
                true, -1);
        WithHoldSettingBean titleBean = withHoldSettingBeanBuilder.itemTitleDesc(getString(R.string.user_withhold_title_one_desc)).build();
        settingItems.add(titleBean);

        WithHoldSettingBean.WithHoldSettingBeanBuilder withHoldSettingBeanBuilder1 = new WithHoldSettingBean
                .WithHoldSettingBeanBuilder(WithHoldSettingBean.ItemType.TYPE_SELECT, getString(R.string.user_withhold_title_single_amount),
                true, 1);
        WithHoldSettingBean withHoldSettingBean1 = withHoldSettingBeanBuilder1.build();
        settingItems.add(withHoldSettingBean1);

        WithHoldSettingBean.WithHoldSettingBeanBuilder withHoldSettingBeanBuilder2 = new WithHoldSettingBean
                .WithHoldSettingBeanBuilder(WithHoldSettingBean.ItemType.TYPE_SELECT, getString(R.string.user_withhold_title_day_amount),
                false, 2);
        WithHoldSettingBean withHoldSettingBean2 = withHoldSettingBeanBuilder2.build();
        settingItems.add(withHoldSettingBean2);

        WithHoldSettingBean.WithHoldSettingBeanBuilder withHoldSettingBeanBuilder3 = new WithHoldSettingBean
                .WithHoldSettingBeanBuilder(WithHoldSettingBean.ItemType.TYPE_SELECT, getString(R.string.user_withhold_title_order_type),
                true, 3);
        WithHoldSettingBean withHoldSettingBean3 = withHoldSettingBeanBuilder3.build();
        settingItems.add(withHoldSettingBean3);

        WithHoldSettingBean.WithHoldSettingBeanBuilder withHoldSettingBeanBuilder4 = new WithHoldSettingBean
                .WithHoldSettingBeanBuilder(WithHoldSettingBean.ItemType.TYPE_SELECT, getString(R.string.user_withhold_title_store),
                false, 4);
        WithHoldSettingBean withHoldSettingBean4 = withHoldSettingBeanBuilder4.build();
        settingItems.add(withHoldSettingBean4);
    }

    /**
     * Runs on every onResume, so returning from the selection list or the web view rebuilds the
     * adapter and reloads the settings from the server.
     */
    private void initData() {

        // Cleared before the request, so until getWithHoldSettingSuccess refills it, a row tap
        // passes a null type.
        itemCodes = new SparseArray<>();

        if (settingItems != null) {
            adapter = new WithHoldSettingAdapter(this, settingItems, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }

        // Without a network only a toast is shown, and the rows keep whatever values they already
        // hold.
        if (isNetworkAvailable()) {
            presenter.getWithHoldData();
        } else {
            ToastUtil.showMessage(this, R.string.no_network);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            // Logs the click, then requests signing info; the result arrives in
            // getWithHoldSignInfoSuccess or getWithHoldSignInfoFail.
            StsUtils.setClickEvent(PSCStsCfg.WITH_HOLD_TO_BIND, null);
            if (isNetworkAvailable()) {
                presenter.getWithHoldSignInfo();
            } else {
                ToastUtil.showMessage(this, R.string.no_network);
            }
        } else if (id == R.id.tv_filter) {
            // The unbind request is sent only after the user confirms in this dialog; success
            // arrives in unbindWithHoldSettingSuccess.
            displayDialog(null, getString(R.string.user_withhold_no_bind_dialog_title),
                    getString(R.string.user_app_dialog_cancel), null, getString(R.string.user_app_dialog_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StsUtils.setClickEvent(PSCStsCfg.WITH_HOLD_UN_BIND, null);
                            if (isNetworkAvailable()) {
                                presenter.getWithHoldRescissionInfo();
                            } else {
                                ToastUtil.showMessage(WithHoldSettingActivity.this, R.string.no_network);
                            }
                        }
                    });
        }
    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are ignored. The position is sent as "title" and is also the
        // itemCodes key, so position 3 sends the order-type codes.
        if (position > -1) {
            StsUtils.setClickEvent(PSCStsCfg.WITH_HOLD_SELECT_ITEM, new String[]{position + ""});
            Intent intent = new Intent(this, WithHoldSelectListActivity.class);
            intent.putExtra("title", position);

            if (itemCodes != null) {
                String codeStr = itemCodes.get(position);
                intent.putExtra("type", codeStr);
            }

            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Decides whether save is enabled. Both quotas need a non-empty desc, and the order-type and
     * store lists must each hold at least one entry with a non-empty desc. For example, order
     * types [null, {desc:"x"}] with stores [{desc:""}] return false, because no store has a desc.
     */
    private boolean isDataComplete(WithHoldSettingResponseBean.DataBean dataBean) {
        if (dataBean == null) {
            return false;
        }

        if (dataBean.getQuotaPerOrder() == null || dataBean.getQuotaPerDay() == null
                || TextUtils.isEmpty(dataBean.getQuotaPerOrder().getDesc()) || TextUtils.isEmpty(dataBean.getQuotaPerDay().getDesc())
                || GeneralUtils.isNullOrZeroSize(dataBean.getOrderTypeList()) || GeneralUtils.isNullOrZeroSize(dataBean.getStoreList())) {
            return false;
        }

        List<WithHoldResDetailBean> orderTypeList = dataBean.getOrderTypeList();
        boolean isHaveOrderType = false;
        for (int i = 0; i < orderTypeList.size(); i++) {
            WithHoldResDetailBean detailBean = orderTypeList.get(i);
            if (detailBean != null && !TextUtils.isEmpty(detailBean.getDesc())) {
                isHaveOrderType = true;
                break;
            }
        }

        // The store list is checked only once an order type with a desc has been found; otherwise
        // the method falls through to false.
        if (isHaveOrderType) {
            List<WithHoldResDetailBean> storeList = dataBean.getStoreList();
            for (int j = 0; j < storeList.size(); j++) {
                WithHoldResDetailBean detailBean = storeList.get(j);
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getDesc())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Joins the non-empty codes of beans with commas and stores the result under withType. It
     * stores null when the list is empty or no code can be used. For example, codes "a", "" and
     * "b" give "a,b".
     */
    private void saveItemCodes(int withType, List<WithHoldResDetailBean> beans) {
        if (itemCodes == null) {
            itemCodes = new SparseArray<>();
        }

        if (GeneralUtils.isNullOrZeroSize(beans)) {
            itemCodes.put(withType, null);
            return;
        }

        StringBuilder codeBuild = new StringBuilder();
        for (WithHoldResDetailBean bean : beans) {
            if (bean != null && !TextUtils.isEmpty(bean.getCode())) {
                // A comma is added only when something has already been written and it does not
                // end in a comma, so a code "a," followed by "b" gives "a,b" rather than "a,,b".
                if (!TextUtils.isEmpty(codeBuild.toString().trim()) && !codeBuild.toString().trim().endsWith(",")) {
                    codeBuild.append(",");
                }
                codeBuild.append(bean.getCode());
            }
        }
        if (!TextUtils.isEmpty(codeBuild.toString().trim())) {
            itemCodes.put(withType, codeBuild.toString().trim());
        } else {
            itemCodes.put(withType, null);
        }
    }

    private void fillItemValues(WithHoldSettingResponseBean.DataBean dataBean) {

        // Rebuilds the rows if the list is empty, so every row, including the title, gets values
        // and an itemCodes entry.
        if (GeneralUtils.isNullOrZeroSize(settingItems)) {
            initSettingItems();
        }

        for (int i = 0; i < settingItems.size(); i++) {
            WithHoldSettingBean itemBean = settingItems.get(i);
            fillItemValue(dataBean, itemBean);
        }
    }

    /**
     * Maps the row's withHoldType to a response field: 1 is the per-order quota, 2 the per-day
     * quota, 3 the order types and 4 the stores. A missing field gives an empty list, which
     * saveItemCodes records as null. dataBean must not be null; it reaches here only after the
     * check in getWithHoldSettingSuccess.
     */
    private void fillItemValue(WithHoldSettingResponseBean.DataBean dataBean, WithHoldSettingBean item) {
        if (item != null) {
            List<WithHoldResDetailBean> value = new ArrayList<>();
            int withHoldType = item.getWithHoldType();
            switch (withHoldType) {
                case 1:
                    if (dataBean.getQuotaPerOrder() != null) {
                        value.add(dataBean.getQuotaPerOrder());
                    }
                    break;
                case 2:
                    if (dataBean.getQuotaPerDay() != null) {
                        value.add(dataBean.getQuotaPerDay());
                    }
                    break;
                case 3:
                    List<WithHoldResDetailBean> orderTypeList = dataBean.getOrderTypeList();
                    if (GeneralUtils.isNotNullOrZeroSize(orderTypeList)) {
                        value.addAll(orderTypeList);
                    }
                    break;
                case 4:
                    List<WithHoldResDetailBean> storeList = dataBean.getStoreList();
                    if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                        value.addAll(storeList);
                    }
                    break;
            }
            // The row's values are replaced, not merged, so each reload shows only the latest
            // response.
            item.setItemValues(value);
            saveItemCodes(withHoldType, value);
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        // Looks up the network service by the name "net_connect" and casts it. Every presenter
        // request in this screen is guarded by this check except the enterprise rescission call.
        return ((NetConnectService) getService("net_connect")).isNetworkAvailable();
    }

    @Override
    public void loadError() {
        ToastUtil.showMessage(this, getString(R.string.user_server_side_exception_try_later));
    }

    @Override
    public void noData() {
        ToastUtil.showMessage(this, getString(R.string.user_server_side_exception_try_later));
    }

    @Override
    public void getWithHoldSelectListSuccess(List<WithHoldResDetailBean> beans) {

    }

    @Override
    public void commitWithHoldSettingSuccess() {

    }

    @Override
    public void commitWithHoldSettingFail(String errorMessage) {

    }

    @Override
    public void unbindWithHoldSettingSuccess() {
        ToastUtil.showMessage(this, R.string.user_withhold_no_bind_success);

        // After a successful unbind the settings are fetched again, so the header action and the
        // save button match the new status.
        if (isNetworkAvailable()) {
            presenter.getWithHoldData();
        } else {
            ToastUtil.showMessage(this, R.string.no_network);
        }
    }

    @Override
    public void unbindWithHoldSettingFail(String errorMessage) {
        // Uses the server's message when there is one, otherwise a generic one.
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtil.showMessage(this, errorMessage);
        } else {
            ToastUtil.showMessage(this, getString(R.string.user_server_side_exception_try_later));
        }
    }

    @Override
    public void getWithHoldSettingSuccess(WithHoldSettingResponseBean.DataBean dataBean) {
        // A null bean leaves the screen unchanged.
        if (dataBean != null) {
            // The enabled state is set even when the button is about to be hidden.
            saveButton.setEnabled(isDataComplete(dataBean));
            // Status "1" shows the header unbind action, with this activity as its listener, and
            // hides save. Any other value, including null, hides the action and shows save.
            if (TextUtils.equals("1", dataBean.getWithholdStatus())) {
                setHeaderActionVisible(true);
                setHeaderActionTitle(R.layout.user_view_header_action_text_black, getString(R.string.user_withhold_no_bind), this);
                saveButton.setVisibility(View.GONE);
            } else {
                setHeaderActionVisible(false);
                saveButton.setVisibility(View.VISIBLE);
            }
            // Values are filled before notifyDataSetChanged so the redraw shows them; the adapter
            // was created in initData before the request was sent.
            fillItemValues(dataBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWithHoldSignInfoSuccess(WithHoldSignInfoResponseBean.DataBean dataBean) {

        if (dataBean != null) {
            String url = dataBean.getUrl();
            String creditUrl = dataBean.getCreditUrl();
            // The target url is percent-encoded so it can be appended as a value to creditUrl, and
            // the combined address is opened in a web view.
            String mUrl = creditUrl + URLEncoder.encode(url);

            UserSuningIntent intent = new UserSuningIntent(this);
            intent.toWebview(mUrl.trim());
        }
    }

    @Override
    public void getWithHoldSignInfoFail(BaseRespBean dataBean) {
        if (dataBean != null) {
            String code = dataBean.getCode();
            // This error code means an enterprise withholding is still active. The dialog asks the
            // user to end it first, and confirming calls the presenter directly, with no network
            // check.
            if (TextUtils.equals("DAS_MF_WITHHOLD_0001", code)) {
                displayDialog("", "先解约企业易付宝代扣功能后，才可开通个人易付宝代扣", "取消", null, "立即解约", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.getEnterpriseRescissionInfo();
                    }
                });
            } else {
                // Other error codes are shown through PSCNetBackUtils.
                PSCNetBackUtils.showFailedMessage(dataBean);
            }
        } else {
            ToastUtil.showMessage(this, getString(R.string.user_server_side_exception_try_later));
        }
    }

    @Override
    public void getEnterpriseRescissionInfoSuccess(BaseRespBean baseResp) {
        // Confirms that the enterprise withholding was closed and posts
        // RefreshWithHoldOpenStatusEvent on the event bus. This screen does not reload its own
        // settings here.
        com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("企业易付宝代扣服务已关闭");
        EventBusProvider.postEvent(new RefreshWithHoldOpenStatusEvent());
    }

    @Override
    public void getEnterpriseRescissionInfoFailure(BaseRespBean baseResp) {
        PSCNetBackUtils.showFailedMessage(baseResp);
    }
}
