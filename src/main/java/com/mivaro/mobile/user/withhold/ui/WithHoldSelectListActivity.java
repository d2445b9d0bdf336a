/*
 * Shows a checkable list of withhold options for one setting kind and saves the user's picks.
 * onCreate reads the extras, builds the views and adapter, then asks the presenter for the list.
 * The presenter answers through the IWithHoldView callbacks, which fill beanList, record the
 * initially checked codes in originalCodes and reveal the list. Each checkbox or row change
 * rewrites the isDefault flags in beanList and recomputes whether Save is enabled, which also
 * refreshes selectedCodes. Save sends withHoldType and the last selectedCodes to the presenter,
 * and a successful commit closes the screen.
 */
package com.mivaro.mobile.user.withhold.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.receipt.view.CustomsEmptyView;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.user.utils.ToastUtil;
import com.mivaro.mobile.user.withhold.adapter.WithHoldSelectedListAdapter;
import com.mivaro.mobile.user.withhold.bean.WithHoldResDetailBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSettingResponseBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSignInfoResponseBean;
import com.mivaro.mobile.user.withhold.presenter.WithHoldPresenter;
import com.mivaro.mobile.user.withhold.view.IWithHoldView;
import com.mivaro.service.ebuy.service.system.NetConnectService;

import java.util.ArrayList;
import java.util.List;

/**
 * 代扣设置-勾选页面
 */
public class WithHoldSelectListActivity extends SuningLsyBaseActivity<WithHoldPresenter, IWithHoldView> implements IWithHoldView, WithHoldSelectedListAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Intent extra key; despite its name it carries the int read into withHoldType, which picks
     * both the header title and the request type.
     */
    public static final String TITLE = "title";
    /**
     * Intent extra key for a string that is passed on to the list request and later compared
     * against originalCodes when deciding whether Save is enabled.
     */
    public static final String TYPE = "type";

    /**
     * Stays 0 when the extra is missing, and every network call below is skipped unless it is
     * above 0.
     */
    private int withHoldType;//1:单笔上限；2：单日上限，3：代扣订单类型
    /**
     * Comma-joined codes of the checked rows, refreshed only inside isNoOrOriginalSelected;
     * onClick sends whatever value it last held.
     */
    private String selectedCodes;
    /**
     * Set only when a non-empty list arrives, so it reflects the server's flags before any user
     * change.
     */
    private String originalCodes;//初始勾选代扣类型编码
    private String intentType;
    private RecyclerView recyclerView;
    private CustomsEmptyView emptyView;
    private Button saveButton;

    //接口返回代扣选择信息
    private List<WithHoldResDetailBean> beanList;
    private WithHoldSelectedListAdapter selectedListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_withhold_select_list, true);
        if (getIntent() != null) {
            withHoldType = getIntent().getIntExtra(TITLE, 0);
            intentType = getIntent().getStringExtra(TYPE);
            String[] strings = getResources().getStringArray(R.array.user_withhold_type);
            // withHoldType is 1-based into the title array: with a three-entry array, 1..3 map to
            // indexes 0..2, while 0 (missing extra) or 4 falls outside, so only a toast shows and
            // the header title is not set.
            if (withHoldType - 1 >= 0 && withHoldType - 1 < strings.length) {
                setHeaderTitle(strings[withHoldType - 1]);
            } else {
                ToastUtil.showMessage(this, getString(R.string.user_goods_info_webview_error));
            }
        } else {
            //参数错误
            ToastUtil.showMessage(this, getString(R.string.login_act_logon_net_error));
        }
        setSatelliteMenuVisible(false);
        setHeaderActionVisible(false);
        //初始化视图
        initView();
        //初始化数据
        initData();
    }

    /**
     * desc 初始化视图
     */
    private void initView() {
        recyclerView = findViewById(R.id.rv_list);
        emptyView = findViewById(R.id.cev);
        saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        emptyView.setEmptyMessage(getString(R.string.user_lsy_order_mining_sales_search_orderlist_no_data));
        // The list and Save stay hidden behind the empty view until a non-empty response arrives.
        setRvVisible(false);
    }

    /**
     * desc 初始化数据
     */
    private void initData() {
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        //初始化适配器
        setupAdapter();
        // With withHoldType at 0 no request is sent, so the empty view stays up.
        if (isNetworkAvailable()) {
            if (withHoldType > 0) {
                presenter.getWithHoldSelect(String.valueOf(withHoldType), intentType);
            }
        } else {
            ToastUtil.showMessage(this, R.string.no_network);
        }
    }

    /**
     * desc 初始化适配器
     */
    private void setupAdapter() {
        // The adapter receives the same beanList instance, so flag changes made by the handlers
        // here are the data it renders.
        selectedListAdapter = new WithHoldSelectedListAdapter(this, beanList, this, withHoldType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectedListAdapter);
    }

    /**
     * desc 更新底部按钮状态
     */
    private void updateSaveButton() {
        //判断与原始勾选是否一致
        if (isNoOrOriginalSelected()) {
            // Reached through isNoOrOriginalSelected, which also recomputes selectedCodes, so the
            // save click depends on this running after every change.
            saveButton.setEnabled(false);
        } else {
            saveButton.setEnabled(true);
        }
    }

    /**
     * desc 设置勾选列表数据
     */
    @Override
    public void getWithHoldSelectListSuccess(List<WithHoldResDetailBean> detailList) {
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        // A null or empty response hides the list and Save but leaves any earlier beanList
        // contents in place.
        if (GeneralUtils.isNotNullOrZeroSize(detailList)) {
            beanList.clear();
            beanList.addAll(detailList);
            if (selectedListAdapter != null) {
                selectedListAdapter.setData(beanList);
            } else {
                // The adapter is only rebuilt when none exists yet; otherwise the existing one is
                // refreshed with setData.
                setupAdapter();
            }
            //收集原始勾选类型
            originalCodes = collectSelectedCodes();
            //显示视图
            setRvVisible(true);
            //设置按钮状态
            updateSaveButton();
        } else {
            setRvVisible(false);
        }

    }

    /**
     * desc 收集勾选中的编码
     *
     * @return
     */
    private String collectSelectedCodes() {
        // Joins the codes of rows whose isDefault is "1" in list order, e.g. rows 01 ("1"), 02
        // ("0"), 03 ("1") give "01,03"; null rows and rows with an empty code are skipped.
        StringBuilder sb = new StringBuilder();
        for (WithHoldResDetailBean bean : beanList) {
            if (bean != null && !TextUtils.isEmpty(bean.getCode())) {
                if (TextUtils.equals("1", bean.getIsDefault())) {
                    // A comma is added only between entries, so the result never starts or ends
                    // with one.
                    if (!TextUtils.isEmpty(sb.toString().trim()) && !sb.toString().trim().endsWith(",")) {
                        sb.append(",");
                    }
                    sb.append(bean.getCode());
                }
            }
        }
        return sb.toString().trim();
    }

    /**
     * Returns true when Save should be disabled: with an empty list, or when nothing was checked
     * at load time and nothing is checked now.
     */
    public boolean isNoOrOriginalSelected() {
        if (GeneralUtils.isNullOrZeroSize(beanList)) {
            return true;
        } else {
            //收集所勾选状态编码
            selectedCodes = collectSelectedCodes();

            if (TextUtils.isEmpty(originalCodes)) { //原本未勾选
                if (TextUtils.isEmpty(selectedCodes)) {
                    return true;
                }
            } else {
                // Only when intentType equals originalCodes is the current pick compared; e.g.
                // both "01" with selectedCodes "01" or "" gives true, "01,02" gives false. Any
                // other intentType gives false, which enables Save.
                if (TextUtils.equals(intentType, originalCodes)) { //原始勾选，判断两次勾选是否一致
                    return TextUtils.isEmpty(selectedCodes) || TextUtils.equals(originalCodes, selectedCodes);
                } else {
                    return false;
                }
            }
            // Reached when nothing was checked originally but something is now, so Save is
            // enabled.
            return false;
        }
    }

    /**
     * desc 设置rv列表可见度
     *
     * @param isVisible
     */
    public void setRvVisible(boolean isVisible) {
        if (isVisible) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
        }
    }

    @Override
    public WithHoldPresenter createPresenter() {
        return new WithHoldPresenter(this);
    }

    @Override
    public void getWithHoldSettingSuccess(WithHoldSettingResponseBean.DataBean data) {

    }

    @Override
    public void getWithHoldSignInfoSuccess(WithHoldSignInfoResponseBean.DataBean data) {

    }

    @Override
    public void getWithHoldSignInfoFail(BaseRespBean data) {

    }

    /**
     * desc 勾选变化监听
     *
     * @param position
     * @param isChecked
     */
    @Override
    public void onCheckBoxChanged(int position, boolean isChecked) {
        // Only the row at position changes its flag, so several rows can be checked at once, and
        // no data is pushed back to the adapter; an out-of-range position still re-evaluates Save.
        if (GeneralUtils.isNotNullOrZeroSize(beanList)) {
            if (position >= 0 && position < beanList.size()) {
                for (int i = 0; i < beanList.size(); i++) {
                    WithHoldResDetailBean bean = beanList.get(i);

                    if (bean != null && i == position) {
                        String isDefault = bean.getIsDefault();
                        if (isChecked) {
                            bean.setIsDefault("1");
                        } else {
                            bean.setIsDefault("0");
                        }
                    }
                }
            }
        }
        //更新保存按钮
        updateSaveButton();
    }

    /**
     * desc 条目点击监听
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(beanList)) {
            if (position >= 0 && position < beanList.size()) {
                for (int i = 0; i < beanList.size(); i++) {
                    WithHoldResDetailBean bean = beanList.get(i);

                    if (bean != null) {
                        if (i == position) {
                            String[] statsStr = null;
                            // The statistics array carries the 1-based row number; for
                            // withHoldType outside 1..4 it stays null and is passed to StsUtils as
                            // null.
                            switch (withHoldType) {
                                case 1:
                                    statsStr = new String[]{"air1WjaaaA", "0kgzyib", (position + 1) + ""};
                                    break;
                                case 2:
                                    statsStr = new String[]{"Air8wlAaaa", "0igo481", (position + 1) + ""};
                                    break;
                                case 3:
                                    statsStr = new String[]{"AiRDxIaAAa", "010th7g", (position + 1) + ""};
                                    break;
                                case 4:
                                    statsStr = new String[]{"AiR2xiaaaA", "0m6vh9x", (position + 1) + ""};
                                    break;
                                default:
                                    break;
                            }
                            StsUtils.setClickEvent(PSCStsCfg.WITH_HOLD_SELECT_ONE_PAGE_ITEM, statsStr);
                            // Row clicks act as single choice: the clicked row becomes "1" and
                            // every other non-null row is reset to "0".
                            bean.setIsDefault("1");
                        } else {
                            bean.setIsDefault("0");
                        }
                    }
                }
                // The whole list is pushed again so rows reset to "0" are redrawn unchecked.
                if (selectedListAdapter != null) {
                    selectedListAdapter.setData(beanList);
                }
            }
        }
        //更新保存按钮
        updateSaveButton();
    }

    @Override
    public void noData() {
        // Both failure callbacks hide the list and Save and show the same generic server-error
        // toast.
        setRvVisible(false);
        ToastUtil.showMessage(this, getString(R.string.user_server_side_exception_try_later));
    }

    @Override
    public void loadError() {
        setRvVisible(false);
        ToastUtil.showMessage(this, getString(R.string.user_server_side_exception_try_later));
    }

    @Override
    public boolean isNetworkAvailable() {
        // The service is looked up on each call; the result is used both before loading and before
        // saving.
        NetConnectService mNetConnectService = (NetConnectService) getService("net_connect");
        return mNetConnectService.isNetworkAvailable();
    }

    @Override
    public void getEnterpriseRescissionInfoSuccess(BaseRespBean data) {//企业解约接口回调

    }

    @Override
    public void getEnterpriseRescissionInfoFailure(BaseRespBean data) {//企业解约接口回调

    }



    /**
     * Only success closes the screen; a failure keeps it open so the user can retry.
     */
    @Override
    public void commitWithHoldSettingSuccess() {//接口回调
        //返回上一页
        finish();
    }

    @Override
    public void commitWithHoldSettingFail(String errorMsg) {//接口回调
        // A server-supplied message is shown when present, else a generic server-error text.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showMessage(this, errorMsg);
        } else {
            ToastUtil.showMessage(this, getString(R.string.user_server_side_exception_try_later));
        }
    }

    @Override
    public void unbindWithHoldSettingSuccess() {

    }

    @Override
    public void unbindWithHoldSettingFail(String errorMsg) {

    }

    /**
     * desc 点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            //统计 点击保存
            String[] statsStr = null;
            // The save event is recorded before the empty-list and network checks, so it is logged
            // even when nothing is sent.
            switch (withHoldType) {
                case 1:
                    statsStr = new String[]{"air1WjaaaA", "152ws4q"};
                    break;
                case 2:
                    statsStr = new String[]{"Air8wlAaaa", "1acyisx"};
                    break;
                case 3:
                    statsStr = new String[]{"AiRDxIaAAa", "1x5otn7"};
                    break;
                case 4:
                    statsStr = new String[]{"AiR2xiaaaA", "1mu5rx6"};
                    break;
                default:
                    break;
            }
            StsUtils.setClickEvent(PSCStsCfg.WITH_HOLD_SELECT_ONE_PAGE_SAVE, statsStr);
            // With no loaded rows there is nothing to submit, so a load-failure toast is shown
            // instead.
            if (GeneralUtils.isNullOrZeroSize(beanList)) {
                ToastUtil.showMessage(this, getString(R.string.user_attention_load_fail));
            } else {
                //保存
                if (isNetworkAvailable()) {
                    if (withHoldType > 0) {
                        // selectedCodes is whatever updateSaveButton last computed; it is still
                        // null if no non-empty list has loaded yet.
                        presenter.commitWithHoldSelect(String.valueOf(withHoldType), selectedCodes);
                    }
                } else {
                    ToastUtil.showMessage(this, R.string.no_network);
                }
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        String[] pagePostData = null;
        // Only withHoldType 1 to 3 have page data here; any other value passes null to StsUtils.
        switch (withHoldType) {
            case 1:
                pagePostData = new String[]{"air1WjaaaA", "代扣金额_单笔上限"};
                break;
            case 2:
                pagePostData = new String[]{"Air8wlAaaa", "代扣金额_单日上限"};
                break;
            case 3:
                pagePostData = new String[]{"AiRDxIaAAa", "代扣订单类型"};
                break;
            default:
                break;
        }
        // StsUtils fills the template placeholders from pagePostData to build the page statistics
        // title.
        return StsUtils.getStatisticsTitle("pgcate:#1_10009_pgtitle:#2_lsyshopid_roleid", pagePostData);
    }
}
