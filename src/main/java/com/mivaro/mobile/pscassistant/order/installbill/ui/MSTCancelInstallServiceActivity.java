/*
 * Lets the user enter a reason and cancel either an install service or a fault service for an
 * order item. onCreate binds the views, attaches the listeners and then reads the intent extras.
 * The fault flag read from the extras picks the title, the submit path, and the toast and event
 * shown on success. Install cancellation goes straight to the presenter; fault cancellation first
 * asks for confirmation in a dialog. The presenter reports back through the success or failure
 * callback, and only success closes the screen.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.RefreshListEvent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.installbill.presenter.MSTCancelInstallServicePresenter;
import com.mivaro.mobile.pscassistant.order.installbill.view.CancelInstallServiceView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/**
 * 取消安装服务（包括故障服务）
 */
public class MSTCancelInstallServiceActivity extends SuningLsyBaseActivity<MSTCancelInstallServicePresenter, CancelInstallServiceView>
        implements CancelInstallServiceView {

    private TextView tv_name, tv_service_code, tv_service_status, tv_establish_time, tv_txt_num, tv_confirm_commit;
    private EditText et_detail_cancel_cause;
    /**
     * The codes start as empty strings, but initData overwrites them with getStringExtra, which
     * returns null when an extra is missing.
     */
    private String serviceCode = "", orderItemCode = "", serviceName, serviceStatus, createTime;
    /**
     * Defaults to false and is set only from the "service_type" extra, so a missing extra means
     * the install-service flow.
     */
    private boolean isFaultService;

    @Override
    protected boolean onBackKeyPressed() {
        // The back key logs a click statistic and then falls through to the default back handling.
        StatisticsToolsUtilEx.setClickEvent("点击返回", "1650101");
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pos_order_activity_cancel_install_service, true);

        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run before initListener and initData, because both use the bound views.
        initView();
        initListener();
        initData();
        // The title is chosen after initData because isFaultService is only set there; choosing it
        // earlier would always show the install title.
        if (isFaultService) {
            setHeaderTitle(R.string.pos_order_cancle_fault_service);
        } else {
            setHeaderTitle(R.string.pos_order_cancle_install_service);
        }
    }

    @Override
    public void cancleInstallServiceSuceess() {
        // Each branch shows its own toast and posts a different event on the event bus before the
        // screen finishes.
        if (isFaultService) {
            ToastUtil.showMessage(R.string.pos_order_fault_service_cancel_success);
            EventBusProvider.postEvent(new RefreshListEvent("", ""));
        } else {
            ToastUtil.showMessage(R.string.pos_order_install_service_cancel_success);
            EventBusProvider.postEvent(new SuningEvent(52529));
        }

        // Runs after either branch, so any successful cancellation closes the screen.
        finish();
    }

    @Override
    public void cancleInstallServiceDefeated(HandleInstallServiceResult result) {
        // On failure the screen stays open, so the user can edit the reason and submit again; the
        // message comes from MSTNetBackUtils, based on the result.
        MSTNetBackUtils.showFailedMessage(result);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    /**
     * The presenter receives this activity as its view, which is how the cancel callbacks above
     * get invoked.
     */
    @Override
    public MSTCancelInstallServicePresenter createPresenter() {
        return new MSTCancelInstallServicePresenter(this);
    }

    private void initData() {
        // If there is no intent, the fields keep their defaults: empty codes, null name, status
        // and time, and the install flow.
        if (getIntent() != null) {
            serviceCode = getIntent().getStringExtra("service_code");
            orderItemCode = getIntent().getStringExtra("order_item_code");
            serviceName = getIntent().getStringExtra("service_name");
            serviceStatus = getIntent().getStringExtra("service_status");
            createTime = getIntent().getStringExtra("service_create_time");
            isFaultService = getIntent().getBooleanExtra("service_type", false);
        }
        tv_name.setText(serviceName);
        tv_service_code.setText(serviceCode);
        tv_service_status.setText(serviceStatus);
        tv_establish_time.setText(createTime);
    }

    private void initListener() {
        /** 提交 */
        tv_confirm_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistic is logged on every tap, before the branch and whether or not
                // anything is sent.
                StatisticsToolsUtilEx.setClickEvent("点击提交", "1650301");
                if (!isFaultService) {// 判断是不是故障服务
                    // The reason is passed exactly as typed, even when empty; no length check is
                    // made here.
                    presenter.cancelInstallService(orderItemCode, serviceCode, et_detail_cancel_cause.getText().toString());
                } else {
                    showCancelFaultConfirm();
                }
            }
        });

        /** 输入框焦点监听 */
        et_detail_cancel_cause.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The statistic is logged only when the field gains focus, not when it loses it.
                if (hasFocus) {
                    StatisticsToolsUtilEx.setClickEvent("点击输入框", "1650201");
                }
            }
        });

        /** 输入改变监听 */
        et_detail_cancel_cause.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 120; for example, "hello" gives
                // "5/120" and empty input gives "0/120". This listener does not enforce the 120
                // limit.
                String input = s.toString();
                if (TextUtils.isEmpty(input)) {
                    tv_txt_num.setText("0/120");
                } else {
                    tv_txt_num.setText(input.length() + "/120");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    private void initView() {
        tv_confirm_commit = (TextView) findViewById(R.id.tv_confirm_commit);
        tv_txt_num = (TextView) findViewById(R.id.tv_txt_num);
        et_detail_cancel_cause = (EditText) findViewById(R.id.et_detail_cancel_cause);
        tv_establish_time = (TextView) findViewById(R.id.tv_establish_time);
        tv_service_status = (TextView) findViewById(R.id.tv_service_status);
        tv_service_code = (TextView) findViewById(R.id.tv_service_code);
        tv_name = (TextView) findViewById(R.id.tv_name);
    }

    /**
     * 取消故障服务确认框
     */
    private void showCancelFaultConfirm() {
        // The cancel button gets no listener; only the confirm listener calls the presenter. The
        // reason is read when confirm is tapped, so edits made after the dialog opens are
        // included.
        displayDialog(null, getString(R.string.pos_order_fault_service_confirm),
                getString(R.string.pos_order_cancel), null, getString(R.string.pos_order_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.cancelFaultService(orderItemCode, serviceCode, et_detail_cancel_cause.getText().toString());
                    }
                });
    }
    @Override
    public String getStatisticsTitle() {
        // The page title under which this screen's statistics are recorded.
        return "取消安装服务_165";
    }
}
