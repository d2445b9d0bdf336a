/*
 * Form for requesting network printers. It shows the organisation and store codes from ParamUtil,
 * takes a printer count and a reason, and posts them as an ApplyNetPrintRequest. All wiring
 * happens in bindViews, which binds views, disables the commit button, attaches the text watchers
 * and fills the read-only fields, while setEventListener and loadData stay empty. Every edit in
 * either field re-runs checkCommitButton. The request's outcome is reported by toast.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.processor.ApplyNetPrintRequest;
import com.mivaro.newpos.utils.ParamUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ApplyNetPrinterActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvSubCompanyNum;
    private TextView mTvBigAreaNum;
    private TextView mTvStoreCode;
    private EditText mEtApplyNum;
    private EditText mEtApplyReason;
    private TextView mTvReasonNum;
    private TextView mTvCommitApply;

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Must run after the views are bound. bindViews calls it last for that reason.
     */
    private void initData() {
        mTvSubCompanyNum.setText(ParamUtil.getOrgId(this));
        mTvStoreCode.setText(ParamUtil.getStoreCode(this));
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        mTvSubCompanyNum = (TextView) findViewById(R.id.tv_sub_company_num);
        mTvBigAreaNum = (TextView) findViewById(R.id.tv_big_area_num);
        mTvStoreCode = (TextView) findViewById(R.id.tv_store_code);
        mEtApplyNum = (EditText) findViewById(R.id.et_apply_num);
        mEtApplyReason = (EditText) findViewById(R.id.et_apply_reason);
        mTvReasonNum = (TextView) findViewById(R.id.tv_reason_num);
        mTvCommitApply = (TextView) findViewById(R.id.tv_commit_apply);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvCommitApply.setOnClickListener(this);
        // Starts disabled because the watchers only fire on edits. The button stays off until both
        // fields have been typed into.
        mTvCommitApply.setEnabled(false);
        initListener();
        initData();
    }

    private void initListener() {
        mEtApplyNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                checkCommitButton();
            }
        });
        mEtApplyReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Shows a live count of the reason's characters followed by the end_char string.
                // For example, 12 typed characters display "12" plus that suffix.
                mTvReasonNum.setText(s.toString().length() + getString(R.string.end_char));
                checkCommitButton();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_net_printer;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onClick(View v) {
        // Ids other than back and commit fall through with no action.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit_apply:
                commitRequest();
                break;
        }
    }

    /**
     * Builds the request from ParamUtil values plus the raw text of both fields. The count is sent
     * as typed, without parsing.
     */
    private void commitRequest() {
        ApplyNetPrintRequest request = new ApplyNetPrintRequest();
        request.branchCode = ParamUtil.getOrgId(this);
        request.storeCode = ParamUtil.getStoreCode(this);
        request.printerNum = mEtApplyNum.getText().toString();
        request.remark = mEtApplyReason.getText().toString();
        request.createUser = ParamUtil.getUserId(this);

        // The loading indicator is shown only after the request is built. Both callbacks cancel it
        // before showing any toast.
        displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Object>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                // Falls back to the generic printer error text when the callback gives no message.
                showToast(TextUtils.isEmpty(errorMsg) ? getString(R.string.apply_printer_error) : errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                cancelLoading();
                // On success only a toast is shown. The activity does not finish and the fields
                // keep their text.
                if (response!=null && response.isOK){
                    showToast(getString(R.string.payment_apply_success));
                }else{
                    // Prefers a non-empty server message and otherwise uses the generic printer
                    // error text.
                    if (response != null && response.error!=null && !TextUtils.isEmpty(response.error.message)){
                        showToast(response.error.message);
                    }else{
                        showToast(getString(R.string.apply_printer_error));
                    }

                }
            }
        });

    }

    /**
     * Enables commit only when both fields hold at least one character. For example, a count of
     * "2" with an empty reason keeps it disabled.
     */
    private void checkCommitButton() {

        boolean enable = false;

        if ((mEtApplyNum.getText() != null && mEtApplyNum.getText().toString().length() >0)
        && (mEtApplyReason.getText() != null && mEtApplyReason.getText().toString().length() > 0)){
            enable = true;
        }else{
            enable = false;
        }

        mTvCommitApply.setEnabled(enable);
        Resources resources = getResources();
        // The text colour follows the enabled state, white when enabled and half-alpha white when
        // disabled, so the disabled look comes from this call.
        mTvCommitApply.setTextColor(enable ? resources.getColor(R.color.white):resources.getColor(R.color.half_alpha_white));

    }
}
