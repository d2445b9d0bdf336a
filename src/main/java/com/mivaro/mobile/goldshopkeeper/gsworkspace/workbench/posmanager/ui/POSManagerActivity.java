/*
 * Shows the POS machines bound to one of the user's stores and lets the user switch store, pull to
 * refresh, add machines and unbind selected ones. onCreate builds the views, then reads the store
 * list from UserPrefs, and loadPosList asks PosListPresenter to query by the current store's code.
 * The presenter answers through showPosList, showEmptyView or showLoadError, and deletePos answers
 * through onDeleteSuccess or onDeleteFailed. posAdapterBeans, selectedCount, the select-all
 * checkbox and the confirm button's look are kept in step by refreshSelection, addSelectedCount
 * and showPosList. A PosRefreshEvent arriving through EventBus triggers a reload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.adapter.POSListInfoAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.bean.PosAdapterBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.event.PosRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.presenter.PosListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.view.PosSelectView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.InventoryManageTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.ItemSelectedCallback;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * pos管理
 */
public class POSManagerActivity extends SuningActivity implements View.OnClickListener, PosSelectView {
    private PullToRefreshListView pullToRefreshList;
    private LinearLayout posListLayout;
    private Button addPosButton;
    private POSListInfoAdapter adapter;
    private PSCCart1ErrorView errorView;
    private TextView shopNameText, switchText, editText, selectedNumText, confirmText;
    private ImageView headerBack;
    private CheckBox selectAllCheckBox;
    /**
     * Holds at most two groups built by showPosList, normal machines then web machines; it is
     * handed to the adapter, and refreshSelection changes the selection flags on the beans inside
     * it.
     */
    private List<PosAdapterBean> posAdapterBeans = new ArrayList<>();
    /**
     * Replaced in initStoreData by the list from UserPrefs; every read uses currentStoreIndex, so
     * code must only run while this list is non-empty.
     */
    private List<StoreInfo> storeInfos = new ArrayList<>();
    /**
     * Starts at the first store, changes only through the store-switch popup, and is passed to
     * AddPOSActivity under the extra "CurrentStoreIndex".
     */
    private int currentStoreIndex = 0;//当前门店
    /**
     * Running number of flagged machines: reset to zero in showPosList, set to all or none in
     * refreshSelection, and shifted by the delta given to addSelectedCount.
     */
    private int selectedCount = 0;
    /**
     * True only after showEmptyView; onAddPos uses it to decide whether the error view's button
     * opens AddPOSActivity or retries the load.
     */
    private boolean isEmptyState = false;

    @Override
    public BasePresenter createPresenter() {
        // Casts in loadPosList and confirmDelete assume the presenter is a PosListPresenter, so
        // this must keep returning that type.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_manager);
        // initViews must run first, because initStoreData and loadPosList use shopNameText,
        // switchText, the list and the error view.
        initViews();
        initStoreData();
    }

    /**
     * 初始化门店信息
     */
    private void initStoreData() {
        storeInfos = UserPrefs.getStoreInfoList();
        // With no stores no query is made and the switch control is hidden, since there is nothing
        // to index.
        if (GeneralUtils.isNotNullOrZeroSize(storeInfos)) {
            shopNameText.setText(storeInfos.get(currentStoreIndex).getStoreName());
            loadPosList();
        } else {
            switchText.setVisibility(View.GONE);
        }
    }

    /**
     * 查询posList
     */
    private void loadPosList() {
        // When offline, the list is hidden, error type 4 is shown and isEmptyState is cleared, so
        // the error view's button retries loading instead of opening the add screen.
        if (isNetworkAvailable()) {
            ((PosListPresenter) presenter).queryPosList(storeInfos.get(currentStoreIndex).getStoreCode());
        } else {
            pullToRefreshList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(4);
            isEmptyState = false;
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    public PosListPresenter newPresenter() {
        return new PosListPresenter(this);
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // Checking first avoids registering twice; onDestroy removes the registration, and
        // onSuningEvent is the handler that receives events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pullToRefreshList = (PullToRefreshListView) findViewById(R.id.pos_pullToRefresh);
        headerBack = (ImageView) findViewById(R.id.header_back);
        posListLayout = (LinearLayout) findViewById(R.id.show_pos_list_layout);
        addPosButton = (Button) findViewById(R.id.add_pos_machine_btn);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_pos_manage);
        // One button serves two states: "add a machine" on the empty view, "retry" on the network
        // and load error views, chosen in onAddPos.
        errorView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddPos();
            }
        });
        pullToRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPosList();
            }
        });
        // Only pulling down from the top of the list fires onRefresh, which reloads the current
        // store.
        pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        headerBack.setOnClickListener(this);
        addPosButton.setOnClickListener(this);
        adapter = new POSListInfoAdapter(this);
        pullToRefreshList.getRefreshableView().setAdapter(adapter);
        shopNameText = (TextView) findViewById(R.id.header_shopname);
        switchText = (TextView) findViewById(R.id.header_switch);
        switchText.setOnClickListener(this);
        editText = (TextView) findViewById(R.id.header_add);
        editText.setVisibility(View.VISIBLE);
        editText.setText(getString(R.string.pos_delete));
        editText.setOnClickListener(this);
        selectAllCheckBox = (CheckBox) findViewById(R.id.regist_checkbox);
        selectAllCheckBox.setOnClickListener(this);
        findViewById(R.id.input_all).setOnClickListener(this);
        confirmText = (TextView) findViewById(R.id.comfirm_input);
        confirmText.setOnClickListener(this);
        selectedNumText = (TextView) findViewById(R.id.input_num);
    }

    /**
     * 添加pos机
     */
    private void onAddPos() {
        if (isEmptyState) {
            Intent intent = new Intent(POSManagerActivity.this, AddPOSActivity.class);
            intent.putExtra("CurrentStoreIndex", currentStoreIndex);
            startActivity(intent);
        } else {
            loadPosList();
        }
    }

    /**
     * 判断pos机的数量
     */
    private int countAllPos() {
        // Sums machines across all groups, e.g. 3 normal plus 2 web gives 5; used to tell whether
        // every machine is selected.
        int totalCount = 0;
        for (int i = 0; i < posAdapterBeans.size(); i++) {
            totalCount += posAdapterBeans.get(i).getPosList().size();
        }
        return totalCount;
    }

    /**
     * 添加选中数量
     */
    public void addSelectedCount(int count) {
        // count is a delta, e.g. +1 when a machine is ticked and -1 when it is unticked; with 5
        // machines and 4 selected, adding 1 reaches 5, so select-all is checked.
        selectedCount += count;
        selectedNumText.setText("已选（" + selectedCount + "）");
        int totalCount = countAllPos();
        if (selectedCount == totalCount) {
            selectAllCheckBox.setChecked(true);
            confirmText.setEnabled(true);
        } else if (selectedCount == 0) {
            selectAllCheckBox.setChecked(false);
            confirmText.setEnabled(false);
        } else {
            selectAllCheckBox.setChecked(false);
            confirmText.setEnabled(true);
        }
        // Colours depend only on whether anything is selected: grey on light grey for none, white
        // on the delete image otherwise.
        if (selectedCount == 0) {
            confirmText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            confirmText.setBackgroundResource(R.color.pub_color_F0F0F0);
        } else {
            confirmText.setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
            confirmText.setBackgroundResource(R.mipmap.pos_delite_button);
        }

    }

    /**
     * 监听pos刷新事件
     */
    public void onSuningEvent(PosRefreshEvent event) {
        // Reloads only when the event's result code is "000000" and stores exist, because
        // loadPosList indexes storeInfos.
        if ("000000".equals(event.getResultCode()) && GeneralUtils.isNotNullOrZeroSize(storeInfos)) {
            loadPosList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back://返回
                finish();
                break;
            case R.id.header_switch://切换门店
                // The popup receives the store list and current index; the window is dimmed to 0.4
                // before showing and restored to 1.0 on dismiss.
                InventoryManageTitleListWindow listWindow = new InventoryManageTitleListWindow(this, storeInfos, currentStoreIndex);
                listWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1.0f);
                    }
                });
                listWindow.setListener(new ItemSelectedCallback() {
                    @Override
                    public void onItemSelected(int index) {
                        // Choosing the store already shown makes no request; otherwise the name is
                        // updated and that store's list is loaded.
                        if (currentStoreIndex != index) {
                            currentStoreIndex = index;
                            shopNameText.setText(storeInfos.get(currentStoreIndex).getStoreName());
                            loadPosList();
                        }
                    }
                });
                setWindowAlpha(0.4f);
                listWindow.showAsDropDown(v, 0, DimenUtils.dip2px(this, 10));
                break;
            case R.id.add_pos_machine_btn://添加pos机
                Intent intent = new Intent(POSManagerActivity.this, AddPOSActivity.class);
                intent.putExtra("CurrentStoreIndex", currentStoreIndex);
                startActivity(intent);
                StatisticsToolsUtil.setClickEvent("添加POS机", "1290002");
                break;
            case R.id.comfirm_input://删除
                // collectSelectedCodes returns comma-joined codes of flagged machines, or an empty
                // string, which confirmDelete turns into an alert instead of a request.
                confirmDelete(collectSelectedCodes());
                StatisticsToolsUtil.setClickEvent("解绑", "1290003");
                break;
            case R.id.regist_checkbox: //全选对勾
                // A direct tap on the checkbox has already toggled it before onClick runs, so only
                // the new state is applied.
                refreshSelection();
                break;
            case R.id.input_all:
                // Tapping the row area does not toggle the checkbox itself, so it is flipped here
                // before the same state is applied to every machine.
                selectAllCheckBox.setChecked(!selectAllCheckBox.isChecked());
                refreshSelection();
                break;
            case R.id.header_add:
                toggleDeleteMode();
                StatisticsToolsUtil.setClickEvent("编辑", "1290001");
                break;
            default:
                break;
        }
    }

    /**
     * 切换编辑/删除模式
     */
    private void toggleDeleteMode() {
        // Each call flips delete mode; in delete mode the add button is hidden and the bottom bar
        // holding select-all and confirm is shown, and the reverse when leaving.
        if (adapter != null) {
            adapter.setDeleteStatus(!adapter.isDeleteStatus());
            adapter.notifyDataSetChanged();

            if(adapter.isDeleteStatus()) {
                editText.setText(getString(R.string.done));
                addPosButton.setVisibility(View.GONE);
                findViewById(R.id.ll_bottom_btn).setVisibility(View.VISIBLE);
            } else {
                editText.setText(getString(R.string.pos_delete));
                addPosButton.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 刷新选中pos数据
     */
    private void refreshSelection() {
        for (int i = 0; i < posAdapterBeans.size(); i++) {
            List<POSListInfoResp.DataBean.WebPosBean> posList = posAdapterBeans.get(i).getPosList();
            for (int j = 0; j < posList.size(); j++) {
                // Every machine in every group takes the checkbox state, so ticking selects all
                // and unticking clears all.
                posList.get(j).setFlag(selectAllCheckBox.isChecked());
            }
        }
        adapter.notifyDataSetChanged();
        confirmText.setEnabled(selectAllCheckBox.isChecked());
        if (selectAllCheckBox.isChecked()) {
            confirmText.setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
            confirmText.setBackgroundResource(R.mipmap.pos_delite_button);
            // All machines selected, so the count equals the total from countAllPos rather than
            // being incremented.
            selectedCount = countAllPos();
        } else {
            selectedCount = 0;
            confirmText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            confirmText.setBackgroundResource(R.color.pub_color_F0F0F0);
        }
        selectedNumText.setText("已选（" + selectedCount + "）");

    }

    /**
     * 获取选中pos的编码，以逗号分隔
     */
    private String collectSelectedCodes() {
        // Only the first two groups are read, matching showPosList, which builds at most two.
        String posCode = "";
        if (posAdapterBeans.size() > 0) {
            List<POSListInfoResp.DataBean.WebPosBean> posList = posAdapterBeans.get(0).getPosList();
            for (POSListInfoResp.DataBean.WebPosBean posbean : posList) {
                posCode = posbean.getFlag() ? (posCode + posbean.getPosCode() + ",") : posCode;
            }
        }

        if (posAdapterBeans.size() > 1) {
            List<POSListInfoResp.DataBean.WebPosBean> posList1 = posAdapterBeans.get(1).getPosList();
            for (POSListInfoResp.DataBean.WebPosBean posbean : posList1) {
                posCode = posbean.getFlag() ? (posCode + posbean.getPosCode() + ",") : posCode;
            }
        }
        // Drops the trailing comma, e.g. "A1,B2," becomes "A1,B2"; an empty result with no comma
        // is returned unchanged.
        return posCode.contains(",") ? posCode.substring(0, posCode.length() - 1) : posCode;
    }

    /**
     * 设置window透明度
     */
    public void setWindowAlpha(float f) {
        // The alpha applies to the whole activity window, which dims the screen behind the store
        // popup.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * 加载错误
     */
    @Override
    public void showLoadError() {
        editText.setVisibility(View.GONE);
        pullToRefreshList.setVisibility(View.GONE);
        // Error type 3 with isEmptyState false makes the error view's button retry the load.
        errorView.setErrorType(3);
        errorView.setVisibility(View.VISIBLE);
        isEmptyState = false;
    }

    /**
     * 显示空界面
     */
    @Override
    public void showEmptyView() {
        editText.setVisibility(View.GONE);
        pullToRefreshList.setVisibility(View.GONE);
        errorView.setErrorType(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorText("您还没有POS机");
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.actionButton.setVisibility(View.VISIBLE);
        errorView.actionButton.setText(getString(R.string.add_pos_machine));
        // Makes the error view's button open AddPOSActivity for the current store instead of
        // retrying.
        isEmptyState = true;
    }

    /**
     * 显示列表界面
     */
    @Override
    public void showPosList(POSListInfoResp.DataBean body) {
        // Ends the pull-to-refresh spinner when this load came from a pull.
        if (pullToRefreshList.isRefreshing()) {
            pullToRefreshList.onRefreshComplete();
        }
        editText.setVisibility(View.VISIBLE);
        // The list is rebuilt from the response, so earlier flags are gone and all selection state
        // and the confirm button are reset to none.
        posAdapterBeans.clear();
        selectedCount = 0;
        selectAllCheckBox.setChecked(false);
        confirmText.setEnabled(false);
        confirmText.setTextColor(getResources().getColor(R.color.pub_color_999999));
        confirmText.setBackgroundResource(R.color.pub_color_F0F0F0);
        selectedNumText.setText("已选（" + selectedCount + "）");
        // Normal machines form group "1" and web machines group "2"; a group is added only if its
        // list is non-empty.
        if (body.getNormalPos() != null && body.getNormalPos().size() > 0) {
            PosAdapterBean posAdapterBean = new PosAdapterBean();
            posAdapterBean.setPosType("1");
            posAdapterBean.getPosList().addAll(body.getNormalPos());
            posAdapterBeans.add(posAdapterBean);

        }
        if (body.getWebPos() != null && body.getWebPos().size() > 0) {
            PosAdapterBean posAdapterBean = new PosAdapterBean();
            posAdapterBean.setPosType("2");
            posAdapterBean.getPosList().addAll(body.getWebPos());
            posAdapterBeans.add(posAdapterBean);
        }
        // Both lists null or empty leads to the empty view rather than an empty list.
        if (posAdapterBeans.size() <= 0) {
            showEmptyView();
        } else {
            posListLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            pullToRefreshList.setVisibility(View.VISIBLE);
            adapter.setAdapterList(posAdapterBeans);
        }
    }

    /**
     * 删除pos机成功
     */
    @Override
    public void onDeleteSuccess() {
        displayToast(R.string.del_pos_success);
        // Confirm is only reachable from the bottom bar shown in delete mode, so this toggle
        // leaves delete mode and shows the add button again.
        toggleDeleteMode();
        selectedNumText.setText("已选（0）");
        selectAllCheckBox.setChecked(false);
        confirmText.setEnabled(false);
        confirmText.setTextColor(getResources().getColor(R.color.pub_color_999999));
        confirmText.setBackgroundResource(R.color.pub_color_F0F0F0);
        // Reloading rebuilds the list through showPosList, which drops the removed machines and
        // resets selection again.
        loadPosList();
    }

    /**
     * 删除pos机失败
     */
    @Override
    public void onDeleteFailed(String resultDesc) {
        // The server's description is shown when present, otherwise a fixed failure message.
        if (!TextUtils.isEmpty(resultDesc)) {
            displayToast(resultDesc);
        } else {
            displayToast(R.string.del_pos_failed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 删除pos机
     */
    public void confirmDelete(final String posCode) {
        // Nothing selected shows an alert and sends no request.
        if (TextUtils.isEmpty(posCode)) {
            displayAlertMessag(getString(R.string.no_deleted_pos), getString(R.string.login_action_iknow));
        } else {
            String confirm = getResources().getString(R.string.app_dialog_confirm);
            String cancel = getResources().getString(R.string.app_dialog_cancel);
            // The presenter's deletePos runs only when the dialog's confirm button is pressed,
            // with the comma-joined codes captured here.
            displayDialog(null, getResources().getString(R.string.pos_delete_info), cancel, null, confirm, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((PosListPresenter) presenter).deletePos(posCode);
                }
            });
        }
    }

    @Override
    public String getPagerStatistics() {
        // Page name reported for statistics.
        return "POS机列表页_129";
    }
}
