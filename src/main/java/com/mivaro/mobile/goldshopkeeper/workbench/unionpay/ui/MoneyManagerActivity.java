/*
 * Lists the payment channels configured for the logged-in store and routes each tap by its trade
 * code. onCreate builds the list adapter, copies the store code from the login manager, and asks
 * the presenter for the channel list and for getJvHe. getChannelListSuccess replaces the list
 * rows. querySwitchSuccess stores permissionValue, which controls whether the UNIONPAY entry
 * opens. A separate header row opens a bindPay web page with the store code attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter.MoneyManagerPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GsApplyActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GsCashConfigurationDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.MoneyManagerModeView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter.MoneyManagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.TradeConfigBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.QuerySwitchRespBean;
import com.mivaro.mobile.lsy.base.event.RefreshWithHoldOpenStatusEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 资金账户管理
 */
public class MoneyManagerActivity extends SuningLsyBaseActivity<MoneyManagerPresenter, MoneyManagerModeView>
        implements MoneyManagerModeView, View.OnClickListener {

    private PullToRefreshDeleteListView listView;
    private MoneyManagerAdapter adapter;
    /**
     * Stays null until querySwitchSuccess finds a switch whose code is "0". Any value other than
     * "1", including null, blocks the UNIONPAY entry.
     */
    private String permissionValue;
    /**
     * Filled by loadStoreCode. It is then used in the channel request, the bindPay page parameters
     * and the intent extras.
     */
    private String storeCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_manager, R.color.pub_color_FFFFFF);
        initView();
        // loadStoreCode must run first. loadTradeConfig receives storeCode by value and would
        // otherwise see "" and send nothing.
        loadStoreCode();
        loadTradeConfig(storeCode);
    }

    private void initView() {
        RelativeLayout wd = (RelativeLayout) findViewById(R.id.rl_wd);
        ImageView back = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        TextView title = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        listView = (PullToRefreshDeleteListView) findViewById(R.id.lv);

        title.setText("资金账户管理");
        back.setOnClickListener(this);
        wd.setOnClickListener(this);

        adapter = new MoneyManagerAdapter();
        // Clicks on adapter rows are handed to handleTradeItemClick, which branches on the row's
        // trade code.
        adapter.setListener(item -> handleTradeItemClick(item));
        listView.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            case R.id.rl_wd:
                openBindPay();
                break;
        }
    }

    private void openBindPay() {

        Map<String, String> map = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        param.put("storeCode", storeCode);
        // GSCommonUtil builds the page address from the page name "bindPay" and the storeCode
        // parameter.
        new SuningIntent(this).toWebview(GSCommonUtil.getLWeiXinHtmlUrlNew("bindPay", param), "no");
    }

    private void loadTradeConfig(String merchant) {
        // Without a network connection, the user only sees a toast and no request is made.
        if (isNetworkAvailable()) {
            // An empty store code sends no request and shows no message.
            if (GeneralUtils.isNotNullOrZeroLenght(merchant)) {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("terminal", "01"));
                params.add(new BasicNameValuePair("storeCode", merchant));
                presenter.getStoreTradeConfigChannelList(params);
                List<NameValuePair> params1 = new ArrayList<>();
                // This second request reads the store code from the login manager again instead of
                // using the merchant argument.
                params1.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
                presenter.getJvHe(params1);
            }
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    private void loadStoreCode() {
        storeCode = BaseLoginManager.getStoreCode();
    }

    @Override
    public MoneyManagerPresenter createPresenter() {
        return new MoneyManagerPresenter(this);
    }

    @Override
    public void getChannelListSuccess(List<TradeConfigBean.DataBean> data) {

        // The list contents are replaced rather than appended to, so a repeated response does not
        // duplicate rows.
        adapter.getList().clear();
        adapter.getList().addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * This and the other empty callbacks exist only because MoneyManagerModeView requires them;
     * they change nothing on this screen.
     */
    @Override
    public void showPaymentTypeList(List<PSCCashierModeResp.DataBean> data) {

    }

    @Override
    public void getEnterpriseRescissionInfoSuccess(BaseRespBean result) {
        ToastUtil.showMessage("企业易付宝代扣服务已关闭");
        // Posts RefreshWithHoldOpenStatusEvent so that subscribers elsewhere can refresh the
        // withholding status after the service is closed.
        EventBusProvider.postEvent(new RefreshWithHoldOpenStatusEvent());
    }

    @Override
    public void getEnterpriseRescissionInfoFailure(BaseRespBean result) {
        PSCNetBackUtils.showFailedMessage(result);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void querySwitchSuccess(List<QuerySwitchRespBean.QuerySwitchBean> switchBeanList) {
        // The first non-null switch with code "0" wins. A null or empty list leaves
        // permissionValue unchanged.
        if (GeneralUtils.isNotNullOrZeroSize(switchBeanList)) {
            for (int i = 0; i < switchBeanList.size(); i++) {
                QuerySwitchRespBean.QuerySwitchBean switchBean = switchBeanList.get(i);
                if (switchBean != null && TextUtils.equals("0", switchBean.getSwitchCode())) {
                    permissionValue = switchBean.getSwitchValue();
                    break;
                }
            }
        }
    }

    @Override
    public void querySwitchFailure(BaseRespBean bean) {

    }

    private void handleTradeItemClick(TradeConfigBean.DataBean bean) {

        // The trade code must not be null, because switching on a null String throws
        // NullPointerException. Codes not listed below do nothing.
        switch (bean.getTradeCode()) {
            case "UNIONPAY"://银联账户
                // 开关值为1时才有权限查看
                if ("1".equals(permissionValue)) {
                    Intent intent = new Intent(this, UnionPayAccountActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showMessage("您暂无权限操作，请联系当地运营进行申请~");
                }
                break;
            // CHINAUMS opens UnionPayYLAccountActivity without checking permissionValue.
            case "CHINAUMS"://银联账户
                Intent intent = new Intent(this, UnionPayYLAccountActivity.class);
                startActivity(intent);
                break;
            case "EPP1000": //苏宁金融
                // A configStatus of "1" opens the detail screen; anything else opens the apply
                // screen. Both screens receive the same storeCode, the payType "3" and the trade
                // code.
                if (TextUtils.equals("1", bean.getConfigStatus())) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, GsCashConfigurationDetailActivity.class);
                    intent1.putExtra("storeCode", storeCode);
                    intent1.putExtra("payType", "3");
                    intent1.putExtra("tradeCode", bean.getTradeCode());
                    // The click statistic is recorded only on the detail path.
                    StatisticsToolsUtil.setClickEvent("苏宁金融选项_查看", "21602001");
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, GsApplyActivity.class);
                    intent1.putExtra("storeCode", storeCode);
                    intent1.putExtra("payType", "3");
                    intent1.putExtra("tradeCode", bean.getTradeCode());
                    startActivity(intent1);
                }
                break;
        }
    }
}
