/*
 * Collects a receipt number from the user and passes it to an OnUnionRecordListener, or closes and
 * opens the ticket guide screen. A device check done once in the constructor picks the input hint,
 * the empty-input prompt and whether a length rule applies. The abnormal flag set from outside
 * skips all input checks. show clears any earlier input and raises the soft keyboard.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.TicketGuideActivity;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.utils.ToastUtils;

public class QueryMissDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private EditText mInput;
    private TextView mQuest;
    private TextView mOk;
    private OnUnionRecordListener listener;
    private boolean icbcDevice;
    /**
     * When true, the OK button skips validation and reports a null record with abnormal true.
     */
    private boolean abnormal;

    public QueryMissDialog(@NonNull Context context) {
        super(context, R.style.Payment_Dialog);
        mContext = context;
        // Computed before initView because initView reads it to choose the input hint.
        this.icbcDevice = NetPrinterUtil.isICBCDevice(mContext);
        initView();
        initListener();
    }

    private void initListener() {
        mQuest.setOnClickListener(this);
        mOk.setOnClickListener(this);
    }

    private void initView() {
        setContentView(R.layout.payment_query_miss_dialog_layout);
        mInput = findViewById(R.id.et_search);
        mQuest = findViewById(R.id.tv_quest);
        mOk = findViewById(R.id.tv_ok);
        mInput.setHint(icbcDevice ? mContext.getString(R.string.input_xp_jsckh) : mContext.getString(R.string
                .input_xp_pzh));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ok) {
            // Abnormal mode returns before any input check, so an empty field is accepted.
            if (abnormal) {
                if (listener != null) {
                    listener.onUnionRecord(null, true);
                }
                return;
            }
            if (TextUtils.isEmpty(mInput.getText().toString().trim())) {
                ToastUtils.showToast(mContext, icbcDevice ? mContext.getString(R.string.please_input_ckh) : mContext
                        .getResources()
                        .getString(R.string.please_input_pzh));
                return;
            }
            // On devices where the check is false, the trimmed input must be exactly 6 characters:
            // "12345" is rejected and " 123456 " passes after trimming. Devices where it is true
            // accept any non-empty length.
            if (!icbcDevice && mInput.getText().toString().trim().length() != 6) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.please_input_pzh6));
                return;
            }
            if (listener != null) {
                // abnormal is always false here because the true case returned above.
                listener.onUnionRecord(mInput.getText().toString().trim(), abnormal);
            }
        } else if (id == R.id.tv_quest) {
            // The dialog is closed first so the guide activity is not left under it.
            dismiss();
            PluginIntent intent = new PluginIntent(mContext, TicketGuideActivity.class.getName());
            PluginManger.startActivity(mContext, intent);
        }
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public void setOnUnionMakeupListener(OnUnionRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Clearing on each show means a reopened dialog starts empty rather than keeping the last
        // number.
        if (!TextUtils.isEmpty(mInput.getText().toString().trim())) {
            mInput.getText().clear();
        }
        CommUtil.showWindowSoftInput(mContext);
    }

    public interface OnUnionRecordListener {
        void onUnionRecord(String record, boolean abnormal);
    }
}
