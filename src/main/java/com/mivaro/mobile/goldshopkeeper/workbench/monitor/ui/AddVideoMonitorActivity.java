/*
 * Collects a serial number, camera name, verification code and brand, and enables the add button
 * only when all four are filled. Submitting sends an EncoderRegistrationTask tagged with id 9 when
 * the network flag is up. When the flag is down, it opens AddMonitorFailedActivity under request
 * code 111. A failed registration also opens that page. Relink there returns RESULT_OK, which
 * resubmits if the network is up. A broadcast receiver registered in onCreate keeps the netActive
 * flag current, and a successful registration closes this page with RESULT_OK.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.receivers.NetConnectionReceiver;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util.DialogUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.view.BottomMenuDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.view.LoadDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.EncoderRegistrationTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

/**
 * 摄像头添加页
 */
public class AddVideoMonitorActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private TextView promptTextView;

    private TextView brandTextView;

    private EditText serialNumEdit;

    private EditText monitorNameEdit;

    private EditText verifyCodeEdit;

    private Button addButton;

    private NetConnectionReceiver netReceiver;

    /**
     * Starts true, so a submit made before any connectivity broadcast arrives goes straight to the
     * network. Only the receiver callbacks change it.
     */
    private boolean netActive = true;

    private LoadDialog loadDialog;

    private BottomMenuDialog brandDialog;

    /**
     * Read once from the login manager in onCreate and passed as the first task argument on every
     * submit.
     */
    private String storeCode;

    /**
     * 为textView 设置文本时，使点击span的中间状态的背景颜色是透明色的
     */
    private void avoidHintColor(View view) {

        // Only a TextView has a highlight color. The span's click hands in the widget view, so
        // this check guards that path as well.
        if (view instanceof TextView) {

            ((TextView) view).setHighlightColor(getResources().getColor(
                    android.R.color.transparent));
        }
    }
    private void initView() {
        promptTextView = (TextView) findViewById(R.id.tv_add_monitor_prmt);
        brandTextView = (TextView) findViewById(R.id.selectedBrandTxt);
        serialNumEdit = (EditText) findViewById(R.id.editSerialNum);
        monitorNameEdit = (EditText) findViewById(R.id.editMonitorName);
        verifyCodeEdit = (EditText) findViewById(R.id.editVerificationCode);
        addButton = (Button) findViewById(R.id.btn_add_monitor);

        // The three fields share one watcher, so an edit in any of them checks the button state
        // again.
        serialNumEdit.addTextChangedListener(textWatcher);
        monitorNameEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);

        // The clickable span covers offsets 39 to 47, which are the last eight characters, the
        // question about how to find the serial number. If this text changes, those offsets must
        // change with it.
        String hintTextStr = "输入网络硬盘录像机上的设备序列号，切勿输入摄像头编码，否则将无法进行视频观看。如何查看序列号？";
        SpannableStringBuilder builder = new SpannableStringBuilder(hintTextStr);
        avoidHintColor(promptTextView);
        // Clicking the span opens the serial number help dialog instead of following a link.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                avoidHintColor(view);

                DialogUtil.showSerialNumberPromt(AddVideoMonitorActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in a fixed color with no underline or shadow.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.pub_color_3377FF));
                ds.clearShadowLayer();
            }
        }, 39, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        promptTextView.setText(builder);
        // Without LinkMovementMethod, the ClickableSpan would never receive the touch.
        promptTextView.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.head_iv_back).setOnClickListener(this);
        addButton.setOnClickListener(this);
        findViewById(R.id.layout_brand).setOnClickListener(this);

        // The first button state comes from the three edit fields only. Every later change goes
        // through updateSubmitButton, which also requires a brand.
        if (!TextUtils.isEmpty(verifyCodeEdit.getText()) && !TextUtils.isEmpty(serialNumEdit.getText()) && !TextUtils.isEmpty(monitorNameEdit.getText())) {

            addButton.setBackgroundResource(R.drawable.add_monitor_btn_bg2);
            addButton.setEnabled(true);
        } else {

            addButton.setBackgroundResource(R.drawable.add_monitor_btn_bg);
            addButton.setEnabled(false);
        }

    }

    private TextWatcher textWatcher = new TextWatcher() {
         @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };

    /**
     * 提交注册摄像头信息
     */
    private void submitRegistration() {

        // The arguments are store code, serial, verification code and camera name, followed by the
        // constant "3". Id 9 is how onNetResult recognises this reply.
        EncoderRegistrationTask task = new EncoderRegistrationTask(storeCode, serialNumEdit.getText().toString(), verifyCodeEdit.getText().toString(), monitorNameEdit.getText().toString(),"3");
        task.setId(9);
        task.setLoadingType(0);
        executeNetTask(task);
    }

    private void updateSubmitButton() {

        // All four values must be non-empty. For example, if the three fields are filled but no
        // brand is chosen, the button stays disabled.
        if (!TextUtils.isEmpty(verifyCodeEdit.getText())&&!TextUtils.isEmpty(serialNumEdit.getText())&&!TextUtils.isEmpty(monitorNameEdit.getText())&&!TextUtils.isEmpty(brandTextView.getText())) {

            addButton.setBackgroundResource(R.drawable.add_monitor_btn_bg2);
            addButton.setEnabled(true);
        } else {

            addButton.setBackgroundResource(R.drawable.add_monitor_btn_bg);
            addButton.setEnabled(false);
        }
    }

    public void dismissLoadingDialog() {
        // The dialog is hidden rather than dismissed, so showLoadingDialog can reuse the same
        // instance.
        if (loadDialog != null) {
            loadDialog.hide();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String resultStr = "==resultCode:" + resultCode + " requestCode:" + requestCode + " data:" + data;

        // 111 is the request code used whenever the failure page opens. RESULT_OK comes only from
        // its Relink button. A retry is sent only when the network flag is up; otherwise nothing
        // happens.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {

                if (!netActive) {
                } else {
                    showLoadingDialog();
                    submitRegistration();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_add_monitor:

                showLoadingDialog();

                // With the network flag down, no request is sent and the failure page opens at
                // once.
                if (!netActive) {
                    Intent intent = new Intent(AddVideoMonitorActivity.this, AddMonitorFailedActivity.class);
                    startActivityForResult(intent, 111);

                } else {
                    submitRegistration();
                }
                break;

            case R.id.head_iv_back:
                finish();
                break;

            case R.id.layout_brand:

                showSelectDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_monitor, R.color.white);
        storeCode= BaseLoginManager.getStoreCode();

        // The receiver is registered before the views exist. Its callbacks touch only netActive.
        regNetConnectionReceiver();
        initView();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The loading dialog is hidden for every result, whatever the task id.
        dismissLoadingDialog();

        if (task != null && result != null) {
            // Only the registration task, tagged 9 in submitRegistration, is handled here.
            if (task.getId() == 9) {
                hideLoadingView();
                SuningLog.d("==encoderRegistration result:" + result.getErrorCode());
                if (result.isSuccess()) {

                    // On success, the caller of this page gets RESULT_OK, and this page closes.
                    setResult(RESULT_OK);
                    finish();
                } else {

                    // On failure, the failure page opens with 111, so its Relink leads back to
                    // submitRegistration through onActivityResult.
                    Intent intent = new Intent(AddVideoMonitorActivity.this, AddMonitorFailedActivity.class);
                    startActivityForResult(intent, 111);
                }
            }
        }
    }

    protected void regNetConnectionReceiver() {
        netReceiver = new NetConnectionReceiver();
        // Listens for connectivity change broadcasts and flips netActive from the listener
        // callbacks.
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        netReceiver.setOnNetConnectionListener(new NetConnectionReceiver.OnNetConnectionListener() {
            @Override
            public synchronized void onNetConnectionActive() {
                SuningLog.d(TAG, "NetConnectionReceiver---hideNetWorkView");
                netActive = true;
            }

            @Override
            public synchronized void onNetConnectionInActive() {
                SuningLog.d(TAG, "NetConnectionReceiver---addNetWorkView");
                netActive = false;
            }
        });
    }

    public void showLoadingDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        // The cancel listener is set again on each show. Cancelling only hides the dialog, which
        // keeps the instance for reuse.
        loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                loadDialog.hide();

            }
        });
        loadDialog.show();
    }

    public void showSelectDialog() {
        // The dialog is created once. Its dismiss listener copies the chosen brand into the brand
        // label and then checks the button state again.
        if (brandDialog == null) {
            brandDialog = new BottomMenuDialog(this);
            brandDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    brandTextView.setText(brandDialog.getSelectedBrand());
                    updateSubmitButton();
                }
            });
        } else {
            // Dismissing an open dialog first also fires the dismiss listener, which copies the
            // brand before the dialog is shown again.
            if (brandDialog.isShowing()) {
                brandDialog.dismiss();
            }
        }
        brandDialog.show();

    }
}
