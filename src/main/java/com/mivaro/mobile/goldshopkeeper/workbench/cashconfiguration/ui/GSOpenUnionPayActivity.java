/*
 * Lets a user bind an existing account to the store for scan-code collection, or start opening or
 * applying for one. onCreate runs initView and then initData. initData reads the tradeCode,
 * storeCode and payType extras and sets up the adapter. It then asks the presenter for the account
 * list. Every list outcome (success, failure, error or no data) goes through showAccountList,
 * which switches between the list and the empty layout. Checking a row stores selectedAccount and
 * enables the bind button. A bind request sends that account's fields, and bindSuccess opens the
 * detail screen and closes this one, while bindFail shows the server's message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.adapter.UnionPayAccountAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsUnionPayAccountListData;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter.GSUnionPayOpenPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GSUnionPayOpenView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class GSOpenUnionPayActivity extends SuningLsyBaseActivity<GSUnionPayOpenPresenter, GSUnionPayOpenView> implements GSUnionPayOpenView, View.OnClickListener {

    private TextView tipView;
    private ScrollView listScrollView;
    private LinearLayout emptyLayout;
    private ListViewForScrollView accountListView;
    private TextView bindButton;
    private TextView openButton;
    private TextView applyButton;
    private TextView emptyOpenButton;


    /**
     * Created in initData and shared with the adapter. showAccountList clears and refills it in
     * place, so it must exist before any presenter callback arrives.
     */
    private List<GsUnionPayAccountListData.DataBean> accountList;
    private UnionPayAccountAdapter accountAdapter;

    /**
     * Null until the user checks a row. The bind click returns early while it is still null.
     */
    private GsUnionPayAccountListData.DataBean selectedAccount;
    private String storeCode;
    private String payType;
    private String tradeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_union_pay_open, true);
        setHeaderTitle(R.string.gs_open_union_pay);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        // Must follow initView, because initData uses accountListView, and its check listener
        // enables bindButton.
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            tradeCode = getIntent().getStringExtra("tradeCode");
            storeCode = getIntent().getStringExtra("storeCode");
            payType = getIntent().getStringExtra("payType");
        }
        // 获取可绑定银联列表
        accountList = new ArrayList<>();
        accountAdapter = new UnionPayAccountAdapter(this, accountList, new UnionPayAccountAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(GsUnionPayAccountListData.DataBean item) {
                selectedAccount = item;
                // Enabling happens only here, on the first checked row, and it is not turned off
                // again when the list reloads.
                bindButton.setEnabled(true);
            }
        });
        accountListView.setAdapter(accountAdapter);
        // The list request carries no parameters, so the store code is not part of it.
        ArrayList<NameValuePair> requestParams = new ArrayList<>();
        presenter.getAccountList(requestParams);
    }

    private void initView() {
        tipView = findViewById(R.id.tv_open_top_tip);
        listScrollView = findViewById(R.id.sv_union_pay_list);
        emptyLayout = findViewById(R.id.ll_union_pay_empty);
        accountListView = findViewById(R.id.lv_union_pay_list);
        bindButton = findViewById(R.id.tv_request_bind_union_pay);
        openButton = findViewById(R.id.tv_open_unionpay);
        applyButton = findViewById(R.id.tv_apply_union_pay);
        emptyOpenButton = findViewById(R.id.tv_empty_open_union_pay);

        bindButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        emptyOpenButton.setOnClickListener(this);

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    }

    @Override
    public GSUnionPayOpenPresenter createPresenter() {
        return new GSUnionPayOpenPresenter(this);
    }

    @Override
    public void loadError() {
        showAccountList(null);
    }

    @Override
    public void noData() {
        showAccountList(null);
    }

    private void showAccountList(List<GsUnionPayAccountListData.DataBean> dataList) {
        // Clearing first removes rows left from an earlier load before the new ones are added.
        accountList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            accountList.addAll(dataList);
            accountAdapter.notifyDataSetChanged();
            emptyLayout.setVisibility(View.GONE);
            listScrollView.setVisibility(View.VISIBLE);
            // The tip text follows the outcome. A non-empty list shows the opened tip, and a null
            // or empty list shows the empty layout with the not-open tip.
            tipView.setText(getString(R.string.gs_open_union_pay_opened_tip));
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            listScrollView.setVisibility(View.GONE);
            tipView.setText(getString(R.string.gs_open_union_pay_not_open_tip));

        }
    }

    @Override
    public void getAccountListSuccess(GsUnionPayAccountListData respData) {
        // A null data field in the reply is handled by showAccountList as an empty result.
        showAccountList(respData.getData());
    }

    @Override
    public void getAccountListFailure() {
        showAccountList(null);
    }

    @Override
    public void bindSuccess() {
        // 银联二维码开通完成去详情页

        Intent intent = new Intent();
        // Opens the detail screen with the storeCode and payType this screen received, then calls
        // finish() so going back from the detail screen skips this page.
        intent.setClass(this, GSUnionPaySweepCodeDetailActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("payType", payType);
        startActivity(intent);
        finish();

    }

    @Override
    public void bindFail(BaseRespBean baseRespBean) {
        // The server's own failure message is shown, and the user stays on this screen to retry.
        PSCNetBackUtils.showFailedMessage(baseRespBean);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both open buttons, the one in the list view and the one in the empty layout, run the
            // same action with the intent's storeCode, tradeCode and payType.
            case R.id.tv_open_unionpay:
            case R.id.tv_empty_open_union_pay:
                SuningIntent suningIntent = new SuningIntent(this);
                suningIntent.toAlreadyHasPos(storeCode, tradeCode, payType);
                break;
            case R.id.tv_apply_union_pay:
                // Only the confirm button opens the web page, with storeCode appended as the
                // storecode query parameter. Cancel has no listener and just closes the dialog.
                displayDialog(null, "使用个人银行卡收款，需准备好法定代表人手持身份证自拍照；使用公司银行卡收款，需准备好开户许可证。确定要立即申请吗？",
                        getString(R.string.cancel), null, getString(R.string.btn_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new SuningIntent(GSOpenUnionPayActivity.this).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "wd-ruzhu-2/#/unionOpen_state?storecode=" + storeCode, "no");
                            }
                        });
                break;
            case R.id.tv_request_bind_union_pay:
                if (GeneralUtils.isNull(selectedAccount)) {
                    return;
                }
                List<NameValuePair> requestParams = new ArrayList<>();
                // Each value goes through GSCommonUtil.returnShowString. The account's sellerNo is
                // sent as merNo and its bankAccount as paymentAccount.
                requestParams.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
                requestParams.add(new BasicNameValuePair("tradeCode", GSCommonUtil.returnShowString(tradeCode)));
                requestParams.add(new BasicNameValuePair("merNo", GSCommonUtil.returnShowString(selectedAccount.getSellerNo())));
                requestParams.add(new BasicNameValuePair("terminalNo", GSCommonUtil.returnShowString(selectedAccount.getTerminalNo())));
                requestParams.add(new BasicNameValuePair("accountType", GSCommonUtil.returnShowString(selectedAccount.getAccountType())));
                requestParams.add(new BasicNameValuePair("paymentAccount", GSCommonUtil.returnShowString(selectedAccount.getBankAccount())));
                // The outcome comes back through bindSuccess or bindFail.
                presenter.bindAccount(requestParams);
                break;
            default:
                break;
        }
    }

}
