/*
 * Form for binding an existing POS by entering its merchant number and terminal number. Text
 * watchers keep one filled flag per field, and the bind button is enabled only when both trimmed
 * fields are non-empty. Tapping bind sends storeCode, tradeCode and the trimmed numbers through
 * the presenter. On success, the detail screen opens with storeCode and payType and this form
 * closes. On failure, one specific error code gets its own dialog and every other code goes to the
 * shared failure message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter.GSUnionPaySweepCodePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GSUnionPaySweepCodeView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已有pos机界面
 */

public class GsAlreadyHasPosActivity extends SuningLsyBaseActivity<GSUnionPaySweepCodePresenter,
        GSUnionPaySweepCodeView> implements GSUnionPaySweepCodeView, View.OnClickListener {

    private TextView bindPosView;
    private EditText unionPayNumEdit;
    private EditText terminalNumEdit;
    /**
     * 商户号是否填写完整： true: 已填写，false:未填写
     */
    private boolean unionPayNumFilled;
    /**
     * 终端号是否填写完整： true: 已填写，false:未填写
     */
    private boolean terminalNumFilled;
    private String payType;
    private String tradeCode;
    private String storeCode;

    /**
     * Read after initView, but these fields are only used at submit and on success.
     */
    private void initData() {
        if (getIntent() != null) {
            payType = getIntent().getStringExtra("payType");
            tradeCode = getIntent().getStringExtra("tradeCode");
            storeCode = getIntent().getStringExtra("storeCode");

        }
    }

    private void initView() {
        bindPosView = (TextView) findViewById(R.id.tv_bind_pos);
        unionPayNumEdit = (EditText) findViewById(R.id.et_unionpay_num);
        DelImgView delImgView = (DelImgView) findViewById(R.id.img_delete_unionpay_num);
        delImgView.setOperEditText(unionPayNumEdit);
        terminalNumEdit = (EditText) findViewById(R.id.et_terminal_num);
        DelImgView delImgTerminalNumView = (DelImgView) findViewById(R.id.img_delete_terminal_num);
        delImgTerminalNumView.setOperEditText(terminalNumEdit);
        // Each edit recomputes this field's flag and then the button state, so clearing either
        // field disables bind again.
        unionPayNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed here as in submitApplication, so input of only spaces
                // does not count as filled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    unionPayNumFilled = false;
                } else {
                    unionPayNumFilled = true;
                }
                updateBindButtonState();
            }
        });
        terminalNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    terminalNumFilled = false;
                } else {
                    terminalNumFilled = true;
                }
                updateBindButtonState();
            }
        });
        // updateBindButtonState runs only from the watchers, so before the first edit the button
        // keeps whatever enabled state the layout gives it.
        bindPosView.setOnClickListener(this);

    }

    /**
     * The edit texts are trimmed before sending, so " 123 " is sent as "123". storeCode and
     * tradeCode pass through GSCommonUtil.returnShowString first.
     */
    private void submitApplication() {
        List<NameValuePair> retrieveOrderParams = new ArrayList<>();
        retrieveOrderParams.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        retrieveOrderParams.add(new BasicNameValuePair("tradeCode", GSCommonUtil.returnShowString(tradeCode)));
        retrieveOrderParams.add(new BasicNameValuePair("merNo", unionPayNumEdit.getText().toString().trim()));
        retrieveOrderParams.add(new BasicNameValuePair("terminalNo", terminalNumEdit.getText().toString().trim()));
        presenter.submitOpenApplication(retrieveOrderParams);
    }

    private void updateBindButtonState() {
        if (unionPayNumFilled && terminalNumFilled) {
            bindPosView.setEnabled(true);
        } else {
            bindPosView.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind_pos:
                submitApplication();
                break;
            default:
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_already_has_pos, true);
        setHeaderTitle(R.string.gs_already_has_pos);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    public GSUnionPaySweepCodePresenter createPresenter() {
        return new GSUnionPaySweepCodePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Passes storeCode and payType but not tradeCode; the detail screen loads its own info from
     * storeCode. finish keeps back navigation from returning to this form.
     */
    @Override
    public void submitOpenApplicationSuccess() {
        Intent intent = new Intent(this, GSUnionPaySweepCodeDetailActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("payType", payType);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitOpenApplicationFail(BaseRespBean bean) {
        // The code "DAS_SKF_UNIONPAY_0006" shows a dialog asking the user to check the merchant
        // and terminal numbers. Its single acknowledge button has no listener and only closes the
        // dialog.
        if ("DAS_SKF_UNIONPAY_0006".equals(bean.getCode())) {
            displayDialog(null, "开通失败，请检查商户号和终端号是否正确。若您无法开通成功，可点击查看帮助获得更多讯息。", null, null
                    , getString(R.string.gs_yes_know), null);
        } else {
            PSCNetBackUtils.showFailedMessage(bean);
        }
    }
}
