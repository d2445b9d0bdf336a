/*
 * Lists the login store's POS machines, lets the user add new ones, and deletes selected ones.
 * requestData asks the presenter for the list. The presenter answers through showPosListInfo,
 * noData or loadError; each of these switches between the pull-to-refresh list and the shared
 * error view. showPosListInfo regroups the response into up to two PosAdapterBean groups held in
 * posAdapterBeans. The adapter, the select-all box, allChecked and getSelectedPosCodes all work on
 * that same list. In delete mode, item flags mark the selection, and the confirm button sends
 * their comma-joined codes to the presenter after a dialog. The activity registers on the event
 * bus in initView and unregisters in onDestroy, so a PosRefreshEvent from AddPOSActivity triggers
 * a reload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.ui;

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
import android.widget.TextView;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.adapter.POSListInfoAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.PosAdapterBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.event.PosRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.presenter.PSCPosManagerPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.view.PSCIRequestPosManagerView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class POSManagerActivity extends SuningLsyBaseActivity<PSCPosManagerPresenter, PSCIRequestPosManagerView> implements View.OnClickListener, PSCIRequestPosManagerView {

    private PullToRefreshListView posListView;
    private LinearLayout posListLayout;
    private ImageView backButton;
    private Button addPosButton;
    private POSListInfoAdapter posListAdapter;
    private TextView shopNameText;
    private TextView switchText;
    private TextView headerAddText;
    private CheckBox selectAllCheckBox;
    private TextView confirmButton;
    private TextView selectedCountText;
    private PSCCart1ErrorView errorView;
    /**
     * Groups shown by the adapter. setAdapterList receives this same list object, which
     * showPosListInfo clears and refills on each load.
     */
    private List<PosAdapterBean> posAdapterBeans = new ArrayList<>();
    /**
     * Number of POS items currently flagged for deletion. refreshCheckState sets it in bulk,
     * allChecked adjusts it per item, and each reload resets it to 0.
     */
    private int checkedCount = 0;
    /**
     * Only noData sets this flag; a non-empty list or a failed load clears it. While it is set,
     * the error view's button opens AddPOSActivity instead of retrying.
     */
    private boolean hasNoPos = false;

    private void initView() {
        // The guard keeps a repeated initView from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        posListView = (PullToRefreshListView) findViewById(R.id.pos_pullToRefresh);
        backButton = (ImageView) findViewById(R.id.header_back);
        posListLayout = (LinearLayout) findViewById(R.id.show_pos_list_layout);
        addPosButton = (Button) findViewById(R.id.add_pos_machine_btn);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_pos_manage);
        // The retry button also serves as the "add POS" button after the empty state has been
        // shown, until a non-empty list arrives or a load fails.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAddOrRetry();
            }
        });
        posListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData();
            }
        });
        // Only the pull-down gesture is enabled, so refresh always reloads the whole list; there
        // is no paging.
        posListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        backButton.setOnClickListener(this);
        addPosButton.setOnClickListener(this);
        posListAdapter = new POSListInfoAdapter(this);
        posListView.getRefreshableView().setAdapter(posListAdapter);
        shopNameText = (TextView) findViewById(R.id.header_shopname);
        shopNameText.setText("POS机管理");
        switchText = (TextView) findViewById(R.id.header_switch);
        switchText.setVisibility(View.GONE);
        headerAddText = (TextView) findViewById(R.id.header_add);
        headerAddText.setVisibility(View.VISIBLE);
        headerAddText.setText(getString(R.string.pos_delete));
        headerAddText.setOnClickListener(this);
        selectAllCheckBox = (CheckBox) findViewById(R.id.regist_checkbox);
        selectAllCheckBox.setOnClickListener(this);
        findViewById(R.id.input_all).setOnClickListener(this);
        confirmButton = (TextView) findViewById(R.id.comfirm_input);
        confirmButton.setOnClickListener(this);
        selectedCountText = (TextView) findViewById(R.id.input_num);
    }

    /**
     * Copies the select-all box's state onto every item's flag in every group. When checked, the
     * count becomes the total; for example, groups of 2 and 3 items give 5.
     */
    private void refreshCheckState() {
        for (int i = 0; i < posAdapterBeans.size(); i++) {
            List<POSListInfoResp.DataBean.WebPosBean> posList = posAdapterBeans.get(i).getPosList();
                for (int j = 0; j < posList.size(); j++) {
                    posList.get(j).setFlag(selectAllCheckBox.isChecked());
                }
        }
        posListAdapter.notifyDataSetChanged();
        confirmButton.setEnabled(selectAllCheckBox.isChecked());
        if (selectAllCheckBox.isChecked()) {
            confirmButton.setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
            confirmButton.setBackgroundResource(R.mipmap.pos_delite_button);
            checkedCount = countAllPos();
        } else {
            checkedCount = 0;
            confirmButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
            confirmButton.setBackgroundResource(R.color.pub_color_F0F0F0);
        }
        selectedCountText.setText(new StringBuilder().append("已选（").append(checkedCount).append("）"));
    }

    /**
     * Sums the items across all groups. allChecked compares against this to decide whether
     * everything is selected.
     */
    private int countAllPos() {
        int posCount = 0;
            for (int j = 0; j < posAdapterBeans.size(); j++) {
                posCount = posCount + posAdapterBeans.get(j).getPosList().size();
            }
        return posCount;
    }

    /**
     * Offline, error status 4 is shown and hasNoPos is cleared so that the error button retries
     * the load.
     */
    private void requestData() {
        if (isNetworkAvailable()) {
            presenter.getPosListInfoData(BaseLoginManager.getStoreCode());
        } else {
            posListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(4);
            hasNoPos = false;
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    /**
     * Walks groups 0 and 1, which are the only ones showPosListInfo can create, and joins the
     * flagged codes with commas. For example, flagged "A" and "C" give "A,C". With nothing flagged
     * the result is "", which deletePos treats as an empty selection.
     */
    private String getSelectedPosCodes() {

        String posCodes = "";
        if (posAdapterBeans.size() > 0) {
            List<POSListInfoResp.DataBean.WebPosBean> firstEzpos = posAdapterBeans.get(0).getPosList();
            for (POSListInfoResp.DataBean.WebPosBean ezposBean : firstEzpos) {
                if (ezposBean.getFlag()) {
                    posCodes += ezposBean.getPosCode() + ",";
                }
            }
        }
        if (posAdapterBeans.size() > 1) {
            List<POSListInfoResp.DataBean.WebPosBean> secondEzpos = posAdapterBeans.get(1).getPosList();
            for (POSListInfoResp.DataBean.WebPosBean ezposBean : secondEzpos) {
                if (ezposBean.getFlag()) {
                    posCodes += ezposBean.getPosCode() + ",";
                }
            }
        }
        // Drops the single trailing comma left by the loop.
        if (posCodes.contains(",")) {
            posCodes= posCodes.substring(0,posCodes.length() - 1);
        }
        return posCodes;
    }

    private void handleAddOrRetry() {
        if (hasNoPos) {
            startActivity(new Intent(this, AddPOSActivity.class));
        } else {
            requestData();
        }
    }

    /**
     * Flips the adapter between browse and delete mode. Delete mode shows the bottom
     * select/confirm bar in place of the add button and relabels the header action to "done".
     */
    private void toggleDeleteMode() {
        if (posListAdapter != null) {
            posListAdapter.setDeleteStatus(!posListAdapter.isDeleteStatus());
            posListAdapter.notifyDataSetChanged();
            if (posListAdapter.isDeleteStatus()) {
                headerAddText.setText(getString(R.string.done));
                addPosButton.setVisibility(View.GONE);
                findViewById(R.id.ll_bottom_btn).setVisibility(View.VISIBLE);
            } else {
                headerAddText.setText(getString(R.string.pos_delete));
                addPosButton.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies a per-item change of flag to the running count, then syncs select-all and the
     * confirm button. For example, with 3 items in total and 2 checked, flag 1 makes 3: select-all
     * is ticked. From 1 checked, flag -1 gives 0: the confirm button is disabled and greyed.
     */
    public void allChecked(int flag) {
        checkedCount += flag;
        selectedCountText.setText(new StringBuilder().append("已选（").append(checkedCount).append("）"));
        if (checkedCount == countAllPos()) {
            selectAllCheckBox.setChecked(true);
            confirmButton.setEnabled(true);
        } else if (checkedCount == 0) {
            selectAllCheckBox.setChecked(false);
            confirmButton.setEnabled(false);
        } else {
            selectAllCheckBox.setChecked(false);
            confirmButton.setEnabled(true);
        }
        if (checkedCount == 0) {
            confirmButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
            confirmButton.setBackgroundResource(R.color.pub_color_F0F0F0);
        } else {
            confirmButton.setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
            confirmButton.setBackgroundResource(R.mipmap.pos_delite_button);
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * An empty selection shows an alert instead of a dialog; otherwise the delete request is sent
     * only after the user confirms.
     */
    public void deletePos(final String str) {
        if (TextUtils.isEmpty(str)) {
            displayAlertMessag(getString(R.string.no_deleted_pos), getString(R.string.login_action_iknow));
        } else {
            String btnConfirmMsg = getResources().getString(R.string.app_dialog_confirm);
            String btnCancelMsg = getResources().getString(R.string.app_dialog_cancel);
            displayDialog(null, getResources().getString(R.string.pos_delete_info), btnCancelMsg, null, btnConfirmMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deletePos(str);
                }
            });
        }

    }

    @Override
    public void loadError() {
        // The delete action is hidden because there is no list to act on.
        headerAddText.setVisibility(View.GONE);
        posListView.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
        // The button retries again instead of opening AddPOSActivity.
        hasNoPos = false;
    }

    @Override
    public void noData() {
        // Status 2 with the "add POS" label turns the error view into the empty-store prompt.
        headerAddText.setVisibility(View.GONE);
        posListView.setVisibility(View.GONE);
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorContent("您还没有POS机");
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.retryButton.setVisibility(View.VISIBLE);
        errorView.retryButton.setText(getString(R.string.add_pos_machine));
        // Until a non-empty list arrives or a load fails, the button adds a POS, not a retry.
        hasNoPos = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.add_pos_machine_btn:
                startActivity(new Intent(this, AddPOSActivity.class));
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_POS_LIST_ADD_NAME);
                break;
            case R.id.header_add:
                toggleDeleteMode();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_POS_LIST_REWRITE_NAME);
                break;
            case R.id.input_all:
                // The row toggles the box itself before applying it, whereas a direct click on the
                // checkbox has already toggled it.
                selectAllCheckBox.setChecked(!selectAllCheckBox.isChecked());
                refreshCheckState();
                break;
            case R.id.regist_checkbox:
                refreshCheckState();

                break;
            case R.id.comfirm_input:
                // Outside delete mode the confirm button is inside the hidden bottom bar, so this
                // path only runs while the user is selecting.
                deletePos(getSelectedPosCodes());
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_POS_LIST_DELETE_NAME);
                break;
                default:break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_manager, R.color.pub_color_F7F7F7);
        initView();
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles PosRefreshEvent, such as the one AddPOSActivity posts after a successful add; only
     * the "000000" result code causes a reload.
     */
    public void onSuningEvent(PosRefreshEvent event) {
        if ("000000".equals(event.getResultCode())) {
            requestData();
        }
    }

    @Override
    public void showDefeatToast(String content) {
        if (!TextUtils.isEmpty(content)) {
            displayToast(content);
        } else {
            displayToast(R.string.del_pos_failed);
        }
    }

    @Override
    public void showGetPosListDefeatToast() {
        displayToast(R.string.no_net_please_check_net);
    }

    @Override
    public void showPosListInfo(POSListInfoResp.DataBean data) {
        // Ends the pull-to-refresh spinner when this load came from a pull gesture.
        if (posListView.isRefreshing()) {
            posListView.onRefreshComplete();
        }
        headerAddText.setVisibility(View.VISIBLE);
        // Each load resets the selection count and select-all state, so counts from the previous
        // list do not carry over.
        posAdapterBeans.clear();
        checkedCount = 0;
        selectAllCheckBox.setChecked(false);
        confirmButton.setEnabled(false);
        confirmButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
        confirmButton.setBackgroundResource(R.color.pub_color_F0F0F0);
        selectedCountText.setText(new StringBuilder().append("已选（").append(checkedCount).append("）"));
        // A group is added only for a non-empty list: type "1" for normal POS and type "2" for web
        // POS. If only web POS exist, they become group 0.
        if (data.getNormalPos() != null && data.getNormalPos().size() > 0) {
            PosAdapterBean pab = new PosAdapterBean();
            pab.setPosType("1");
            pab.getPosList().addAll(data.getNormalPos());
            posAdapterBeans.add(pab);
        }
        if (data.getWebPos() != null && data.getWebPos().size() > 0) {
            PosAdapterBean pab = new PosAdapterBean();
            pab.setPosType("2");
            pab.getPosList().addAll(data.getWebPos());
            posAdapterBeans.add(pab);
        }
        // Both lists empty or null falls back to the same empty-store state as noData.
        if (posAdapterBeans.size() <= 0) {
            noData();
        } else {

           // Clearing the flag makes the error button retry again if a later load fails.
           hasNoPos = false;
           posListLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
           posListView.setVisibility(View.VISIBLE);
           posListAdapter.setAdapterList(posAdapterBeans);
        }
    }

    @Override
    public void showSuccessToast() {
        displayToast(R.string.del_pos_success);
        // Leaves delete mode, resets the selection display, and reloads so the deleted machines
        // disappear.
        toggleDeleteMode();
        selectedCountText.setText(new StringBuilder().append("已选（").append("0").append("）"));
        selectAllCheckBox.setChecked(false);
        confirmButton.setEnabled(false);
        confirmButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
        confirmButton.setBackgroundResource(R.color.pub_color_F0F0F0);
        requestData();
    }

    @Override
    public PSCPosManagerPresenter createPresenter() {
        return new PSCPosManagerPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";
    }
}
