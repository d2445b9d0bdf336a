/*
 * Lets the user cancel one after-sale service, with the type taken from the intent ("4" teardown,
 * "5" repair, any other value install). onCreate finds the views, wires the listeners, fills in
 * the service details from the intent, then sets the title by type. Confirming sends the order
 * item, service code, typed reason and store code to the presenter. Install sends them at once;
 * teardown and repair send them only after a confirmation dialog. The presenter answers through
 * cancelSuccess, which shows a toast, posts an event and closes the screen, or through cancelFail.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.CancelAfterServicePresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.CancelAfterServiceView;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/**
 * 类描述：取消售后服务
 */
public class MSTCancelServiceActivity extends SuningLsyBaseActivity<CancelAfterServicePresenter, CancelAfterServiceView> implements CancelAfterServiceView {

    private TextView nameView;
    private TextView serviceCodeView;
    private TextView serviceStatusView;
    private TextView createTimeView;
    private EditText cancelCauseEdit;
    private TextView textCountView;
    private TextView confirmButton;
    /**
     * The empty-string defaults are replaced by whatever the intent holds, which is null for a
     * missing extra; a null type then falls into the install branches.
     */
    private String serviceCode = "";  // 服务单号
    private String orderItemCode = "";  // 子订单号
    private String serviceType = "";  // 服务类型
    private String serviceName; // 服务名称
    private String serviceStatus; // 服务状态
    private String createTime; // 服务创建时间
    private String storeCode; // 门店

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_cancel_install_service, true);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must come before initData, which writes into the views, and the title is chosen
        // only after initData has set serviceType.
        initView();
        initListener();
        initData();
        if ("4".equals(serviceType)) {
            setHeaderTitle(R.string.pos_order_cancle_teardown_service);
        } else if ("5".equals(serviceType)) {
            setHeaderTitle(R.string.pos_order_cancle_fault_service);
        } else {
            setHeaderTitle(R.string.pos_order_cancle_install_service);
        }
    }

    private void initData() {
        if (getIntent() != null) {
            getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            serviceCode = getIntent().getStringExtra("service_code");
            serviceType = getIntent().getStringExtra("serviceType");
            serviceName = getIntent().getStringExtra("service_name");
            serviceStatus = getIntent().getStringExtra("service_status");
            createTime = getIntent().getStringExtra("service_create_time");
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        // The store code sent with the cancel request is whatever
        // MSTLoginManager.getStoreIDIfExistStoreID returns for the intent's value.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        nameView.setText(serviceName);
        serviceCodeView.setText(serviceCode);
        serviceStatusView.setText(serviceStatus);
        createTimeView.setText(createTime);
    }

    private void initListener() {
        // 确定取消
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Teardown and repair ask for confirmation first, while install sends the cancel
                // request at once. On both paths the reason text is read at the moment the request
                // is sent.
                if ("4".equals(serviceType)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT);
                    showCancelDialog(getString(R.string.pos_order_teardown_service_confirm));
                } else if ("5".equals(serviceType)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_FAULT_SERVICE_CLICK_COMMIT);
                    showCancelDialog(getString(R.string.pos_order_fault_service_confirm));
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_INSTALL_SERVICE_CLICK_COMMIT);
                    presenter.cancelService(orderItemCode, serviceCode, cancelCauseEdit.getText().toString(),storeCode);
                }
            }
        });
        // 取消原因
        cancelCauseEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Logs only when the field gains focus, not when it loses it.
                if (hasFocus) {
                    if ("4".equals(serviceType)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT);
                    } else if ("5".equals(serviceType)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_FAULT_SERVICE_CLICK_EDITTEXT);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_INSTALL_SERVICE_CLICK_EDITTEXT);
                    }
                }
            }
        });
        // 监听取消原因输入
        cancelCauseEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length out of 100, e.g. "abc" gives "3/100"; this code only
                // displays the count.
                String loginNumStr = s.toString();
                if (TextUtils.isEmpty(loginNumStr)) {
                    textCountView.setText("0/100");
                } else {
                    textCountView.setText(loginNumStr.length() + "/100");
                }
            }
        });
    }

    private void initView() {
        confirmButton = (TextView) findViewById(R.id.tv_confirm_commit);
        textCountView = (TextView) findViewById(R.id.tv_txt_num);
        cancelCauseEdit = (EditText) findViewById(R.id.et_detail_cancel_cause);
        createTimeView = (TextView) findViewById(R.id.tv_establish_time);
        serviceStatusView = (TextView) findViewById(R.id.tv_service_status);
        serviceCodeView = (TextView) findViewById(R.id.tv_service_code);
        nameView = (TextView) findViewById(R.id.tv_name);
    }

    @Override
    public String getStatisticsTitle() {
        String loadUrl;
        // Page statistics string, chosen by the same type codes as the title.
        if ("4".equals(serviceType)) {
            loadUrl = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid";
        } else if ("5".equals(serviceType)) {
            loadUrl = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid";
        } else {
            loadUrl = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid";
        }
        return loadUrl;
    }


    @Override
    protected void onDestroy() {
        // Runs on every destruction, including after finish() in cancelSuccess, so the back event
        // is logged after a successful cancel as well.
        if ("4".equals(serviceType)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_TEARDOWN_SERVICE_CLICK_BACK);
        } else if ("5".equals(serviceType)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_FAULT_SERVICE_CLICK_BACK);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_INSTALL_SERVICE_CLICK_BACK);
        }
        super.onDestroy();
    }

    /**
     * 取消服务
     */
    private void showCancelDialog(String msg) {
        // Only the confirm button has a listener, so choosing the cancel button sends no request.
        displayDialog(null, msg, getString(R.string.pos_order_cancel)
                , null, getString(R.string.pos_order_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.cancelService(orderItemCode, serviceCode, cancelCauseEdit.getText().toString(),storeCode);
                    }
                });
    }


    @Override
    public void cancelFail(HandleAfterServiceResult handleAfterServiceResult) {
        // Leaves the error display to MSTNetBackUtils, passing the presenter's result as it is.
        MSTNetBackUtils.showFailedMessage(handleAfterServiceResult);

    }

    @Override
    public void cancelSuccess() {
        // Each type shows its own toast and posts an event with its own id (52531 teardown, 52530
        // repair, 52529 install) before the screen closes.
        if ("4".equals(serviceType)) {
            ToastUtil.showMessage(R.string.pos_order_teardown_service_cancel_success);
            EventBusProvider.postEvent(new SuningEvent(52531));
        } else if ("5".equals(serviceType)) {
            ToastUtil.showMessage(R.string.pos_order_fault_service_cancel_success);
            EventBusProvider.postEvent(new SuningEvent(52530));
        } else {
            ToastUtil.showMessage(R.string.pos_order_install_service_cancel_success);
            EventBusProvider.postEvent(new SuningEvent(52529));
        }
        finish();
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public CancelAfterServicePresenter createPresenter() {
        return new CancelAfterServicePresenter(this);
    }
}
