/*
 * Shows the cashier payment modes set up for one of the user's stores and sends a tap on an
 * editable mode to its detail, status or application screen. onCreate builds the views, loads the
 * store list from user preferences with the first store as default, then lets push-intent extras
 * replace the store code. onResume asks the presenter for that store's modes, and the
 * CashierModeView callbacks render the list, an empty state or a retry state. storeCode and
 * currentStoreIndex are shared by the push handling, the store picker and every reload. modeList
 * is the adapter's own backing list, so it is refilled in place.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.ui.StoreListDialog;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.event.ModeChangedEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.adapter.GsCashierAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view.CashierModeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter.CashierModePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银配置
 */
public class GSCashierModeConfigListActivity extends SuningActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CashierModeView {
    /**
     * Intent extra keys read in readIntentExtras: a push flag and the store code that comes with
     * it.
     */
    private static final String CASHIER_MODE_IS_PUSH = "cash_mode_is_push";
    private static final String CASHIER_MODE_STORE_CODE = "cash_mode_storecode";
    private ImageView ivBack;
    private TextView tvStoreTitle;
    private TextView tvCut;
    private View viewLine;
    private ListView lvPayWay;
    /**
     * Index into storeList of the store on screen; it starts at 0 to match the first-store default
     * in loadStores, and the picker compares against it to skip reloading the same store.
     */
    private int currentStoreIndex;
    private ArrayList<StoreInfo> storeList = null;
    private List<String> storeNames = new ArrayList<>();
    private String storeCode = "";
    private boolean fromPush=false;//是否是从推送进来的
    private PSCCart1ErrorView errorView;
    /**
     * This same instance is handed to the adapter in initViews, so it must be cleared and refilled
     * rather than reassigned, or the list view would keep showing old rows.
     */
    private List<PSCCashierModeResp.DataBean> modeList = new ArrayList<>();
    private GsCashierAdapter adapter;

    /**
     * The base class stores this in the presenter field, which loadCashierModes casts to
     * CashierModePresenter, so the two must stay in agreement.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_mode);

        // Order matters: loadStores writes to tvStoreTitle and tvCut, so the views must exist
        // first, and readIntentExtras must come after loadStores because it searches storeList and
        // overrides the default storeCode. No query is sent here; onResume does that.
        initViews();
        loadStores();
        readIntentExtras();

    }

    public CashierModePresenter newPresenter() {
        return new CashierModePresenter(this);
    }

    /**
     * 载入所属门店数据
     */
    private void loadStores() {
        try {
            // If reading the list throws, storeList stays null, the branch below is skipped, and
            // the title and switch button keep their layout defaults.
            storeList = UserPrefs.getStoreInfoList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != storeList && !storeList.isEmpty()) {
            storeNames.clear();
            for (StoreInfo store : storeList) {
                storeNames.add(store.getStoreName());
            }
            // Defaults to the first store; readIntentExtras may replace this for push launches.
            storeCode = storeList.get(0).getStoreCode();
            tvStoreTitle.setText(storeList.get(0).getStoreName());
            tvCut.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 解析push信息，取出门店code
     */
    private void readIntentExtras() {
        if (null != getIntent()) {
            fromPush = getIntent().getBooleanExtra(CASHIER_MODE_IS_PUSH, false);
        }
        //判断是从push进来的，提供门店code
        if (fromPush) {
            // storeCode takes the pushed value even when no store matches it; the title and
            // currentStoreIndex then still point at the first store.
            storeCode = getIntent().getStringExtra(CASHIER_MODE_STORE_CODE);
            if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                // The loop does not stop at a match, so with duplicate codes the last one wins.
                // Example: stores [A, B] with pushed code B gives title B and index 1.
                for (int i = 0; i < storeList.size(); i++) {
                    if (TextUtils.equals(storeCode, storeList.get(i).getStoreCode())) {
                        if (GeneralUtils.isNotNullOrZeroSize(storeList))
                            tvStoreTitle.setText(storeList.get(i).getStoreName());
                        currentStoreIndex = i;
                    }
                }
            } else {
                ToastUtil.showMessage(R.string.get_shoplist_fail);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched on first display and again after returning
        // from any detail or apply screen.
        loadCashierModes(storeCode);
    }

    /**
     * 初始化界面的控件
     */
    public void initViews() {
        errorView = (PSCCart1ErrorView) this.findViewById(R.id.single_pricing_error_view);
        tvCut = (TextView) findViewById(R.id.tv_cut);
        tvCut.setOnClickListener(this);
        tvStoreTitle = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        ivBack = (ImageView) findViewById(R.id.head_iv_back);
        ivBack.setOnClickListener(this);
        viewLine = findViewById(R.id.view_line);
        lvPayWay = (ListView) findViewById(R.id.lv_pay_way_all);
        lvPayWay.setOnItemClickListener(this);
        adapter = new GsCashierAdapter(this, modeList);
        lvPayWay.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("左部返回","21601001");
                finish();
                break;
            case R.id.tv_cut:
                StatisticsToolsUtil.setClickEvent("店铺切换","21601002");
                showStorePicker();
                break;
            default:
                break;
        }

    }

    private void loadCashierModes(String storeCode) {
        // Offline shows a toast and sends nothing; with network, the query is only issued when the
        // store code passes the length check.
        if (isNetworkAvailable()) {
            if (GeneralUtils.isNotNullOrZeroLenght(storeCode)) {
                ((CashierModePresenter) presenter).queryCashierModes(storeCode);
            }
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    private void showStorePicker() {
        // Captured before the dialog opens so the dialog can mark the store now shown.
        final String currentStoreName = tvStoreTitle.getText().toString();
        // storeNames is filled only when loadStores found stores, so an empty list means no store
        // data was available.
        if (null == storeNames || storeNames.size() <= 0) {
            ToastUtil.showMessage(R.string.get_shoplist_fail);
            return;
        }
        // The bottom of the divider line is passed as a position for the dialog.
        StoreListDialog storeListDialog = new StoreListDialog(this, storeList, currentStoreName, viewLine.getBottom());
        storeListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Restores full window opacity after the dialog closes, undoing the dim applied
                // before show.
                ViewUtils.setWindowAlpha(getWindow(), 1f);
            }
        });
        storeListDialog.setOnStoreSelectListener(new StoreListDialog.OnStoreSelectListener() {
            @Override
            public void onStoreSelected(int itemIndex) {
                // Picking the store already shown does nothing, which avoids a needless reload.
                if (currentStoreIndex != itemIndex) {
                    if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                        storeCode = storeList.get(itemIndex).getStoreCode();
                        tvStoreTitle.setText(storeList.get(itemIndex).getStoreName());
                        loadCashierModes(storeCode);
                    }
                    currentStoreIndex = itemIndex;

                }

            }
        });
        // Dims the window to 40% opacity while the picker is open.
        ViewUtils.setWindowAlpha(getWindow(), 0.4f);
        storeListDialog.show();
    }


    @Override
    public void showLoadError() {
        lvPayWay.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setType(3);
        errorView.setMessage("数据获取失败");
        errorView.setButtonText("立即刷新");
        // The retry listener reads storeCode when clicked, so it reloads whichever store is
        // current at that moment.
        errorView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCashierModes(storeCode);
            }
        });
    }

    @Override
    public void showEmpty() {
        lvPayWay.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setType(3);
        errorView.setMessage("您还没有进行过收银设置哦~");
        errorView.setImage(R.drawable.psc_not_enter);
        errorView.hideButton();
    }

    @Override
    public void showCashierModes(List<PSCCashierModeResp.DataBean> data) {
        // Entries are split by isEdit: "0" goes to the default group, "1" to the custom group, and
        // null or any other value is dropped. Defaults are listed first. Example: [c1 with "1", d1
        // with "0", x with null] becomes [d1, c1], with c1 marked to show a line.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            List<PSCCashierModeResp.DataBean> defaultList = new ArrayList<>();
            List<PSCCashierModeResp.DataBean> customList = new ArrayList<>();
            for (PSCCashierModeResp.DataBean bean : data) {
                if (null != bean.getIsEdit()) {
                    switch (bean.getIsEdit()) {
                        case "0":
                            defaultList.add(bean);
                            break;
                        case "1":
                            customList.add(bean);
                            break;
                        default:
                    }
                }
            }

            // Only the first custom entry gets the line, marking where defaults end and custom
            // entries begin.
            if (customList.size() > 0) {
                //第一行添加下划线
                customList.get(0).setShowLine(true);
            }

            if (modeList.size() > 0) {
                modeList.clear();
            }
            modeList.addAll(defaultList);
            modeList.addAll(customList);
            adapter.notifyDataSetChanged();
            // All entries can be dropped by the filter above, which leaves modeList empty and
            // falls through to the empty state.
            if (GeneralUtils.isNotNullOrZeroSize(modeList)) {
                lvPayWay.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            } else {
                showEmpty();
            }

        } else {
            showEmpty();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (modeList.get(position) != null) {
            PSCCashierModeResp.DataBean bean = modeList.get(position);
            // Only custom ("1") entries open another screen; default entries ignore taps.
            if (!TextUtils.equals("1", bean.getIsEdit())) {//不可配置
                return;
            }
            Intent intent = new Intent();
            // String.valueOf lets the status match the string cases. "1" opens the detail screen,
            // "0" the status screen with check_status "0", "2" and "-1" both open the apply
            // screen, and any other value returns without starting anything.
            switch (String.valueOf(bean.getVerifyStatus())) {
                case "1":
                    intent.setClass(this, GsCashConfigurationDetailActivity.class);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("payType",bean.getPayType());
                    if (TextUtils.equals(bean.getPayType(),"3")){
                        StatisticsToolsUtil.setClickEvent("苏宁金融选项_查看","21602001");
                    }else if (TextUtils.equals(bean.getPayType(),"6")){
                        StatisticsToolsUtil.setClickEvent("捷信支付选项_查看","21603001");
                    }

                    break;
                case "0":
                    intent.setClass(this, GsCashConfigurationStatusActivity.class);
                    intent.putExtra("check_status", "0");
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("payType",bean.getPayType());
                    break;
                case "2":
                    intent.setClass(this, GsApplyActivity.class);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("payType",bean.getPayType());
                    break;
                case "-1":
                    intent.setClass(this, GsApplyActivity.class);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("payType",bean.getPayType());

                    break;
                default:
                    return;

            }
            startActivity(intent);
        }

    }

    public void onSuningEvent(ModeChangedEvent event) {
        if (event.getMode()==ModeChangedEvent.typeCode){

        }
    }

    @Override
    public String getPagerStatistics(){
        return "收银配置页_216";
    }
}
