/*
 * Collects an 18-character ID number and runs a two-step check. The first tap on the save button
 * asks the presenter to verify the ID; on a success response whose flag is "1", the screen shows
 * the returned name, locks the ID field, changes the button text and sets certified. The second
 * tap sends the ID and that name to the presenter; once it saves, the screen returns RESULT_OK and
 * closes. A failed check shows a dialog whose button clears the field. Both taps and the back
 * button log click events.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.presenter.IDCertificationPresenter;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.IDInputFilter;
import com.mivaro.mobile.lsy.pos_sales.commission.view.IIDCertificationView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ConfirmYfbCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;

/**
 * 实名认证
 */

public class IDCertificationActivity extends SuningLsyBaseActivity<IDCertificationPresenter, IIDCertificationView> implements IIDCertificationView, View.OnClickListener {

    private EditText idNoEdit;
    private TextView saveView;
    private LinearLayout nameLayout;
    private TextView nameView;


    /**
     * Decides what the save button does: false means verify the ID, true means save the ID and the
     * verified name.
     */
    private boolean certified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_id_certification, R.color.pub_color_545266);
        initView();
        initData();
    }

    private void initView() {
        nameLayout = findViewById(R.id.ll_name);
        idNoEdit = findViewById(R.id.et_id_no);
        saveView = findViewById(R.id.tv_save);
        nameView = findViewById(R.id.tv_name);
    }

    private void initData() {
        saveView.setOnClickListener(this);


        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_ID_CERTIFICATION_CLICK_BACK);
                finish();
            }
        });
        idNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String userInfo = idNoEdit.getText().toString();
                // The button is enabled only at exactly 18 characters, e.g. 17 characters leave it
                // disabled; the length filter stops input past 18.
                if (TextUtils.isEmpty(userInfo) || userInfo.length() != 18) {
                    saveView.setEnabled(false);
                } else {
                    saveView.setEnabled(true);
                }
            }
        });

        //限制输入（最多18个字符）
        idNoEdit.setFilters(new InputFilter[]{new IDInputFilter(), new InputFilter.LengthFilter(18)});
    }


    @Override
    public IDCertificationPresenter createPresenter() {
        return new IDCertificationPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void confirmYfbCertificationSuccess(ConfirmYfbCertificationResp certificationResp) {
        // A missing data object, or any flag other than "1", is handled the same way as a failed
        // request, with empty code and message.
        if (certificationResp.getData() != null && TextUtils.equals(certificationResp.getData().getYfbCertificationFlag(), "1")) {
            // 实名认证成功
            certified = true;
            nameView.setText(certificationResp.getData().getUserName());
            nameLayout.setVisibility(View.VISIBLE);
            // Locking the field keeps the ID that is saved the same as the one just verified.
            idNoEdit.setEnabled(false);
            saveView.setText("确定");
        } else {
            // 校验失败
            confirmYfbCertificationFailure("", "");
        }
    }

    @Override
    public void confirmYfbCertificationFailure(String errorCode, String errorMsg) {
        // 校验失败
        displayDialog(null, "未查询到实名信息，请输入当前手机号绑定的身份证号", null, null, "重新输入", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_ID_CERTIFICATION_CLICK_RE_INPUT);
                // Clearing the text also fires the watcher, which disables the save button until
                // 18 characters are entered again.
                idNoEdit.setText("");
            }
        });
    }

    @Override
    public void saveUserInfoSuccess(BaseRespBean info) {
        ToastUtil.showMessage("实名认证成功");
        // RESULT_OK tells the caller that the ID and name were saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveUserInfoFailure(String errorCode, String errorMsg) {
        ToastUtil.showMessage("网络异常，请稍后重试");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save) {
            String userInfo = idNoEdit.getText().toString();
            if (!certified) {
                //去校验
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE);
                presenter.confirmYfbCertification(userInfo);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_ID_CERTIFICATION_CLICK_SURE);
                String value = nameView.getText().toString();
                // Sends the field's ID and the name the verification returned, as shown in
                // nameView.
                presenter.saveUserInfo(userInfo, value);
            }
        }

    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page descriptor string returned for page statistics.
        return "pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid";
    }
}
