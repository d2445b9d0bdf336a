/*
 * Collects how a bank-card payment should be recorded after the fact: the user picks one of two
 * radio options and may type a reference number, and the result goes out through
 * OnUnionRecordListener. The constructor builds the views through init. setTitleTV then sets the
 * abnormal mode and relabels the two options, so it has to run before show. Choosing an option
 * shows or hides the number field and resizes the window between 190dp and 270dp. On OK, onClick
 * reads abnormal, the checked option and the typed text, and sends the listener a trace number
 * plus the abnormal flag.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.TicketGuideActivity;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.utils.ToastUtils;

/**
 * 类描述:银联卡补录对话框
 */
public class UnionMakeupDialog extends Dialog implements View.OnClickListener {
    private Button howFindBtn; // 如何查询流水号
    private TextView titleTV;
    private RadioGroup radioGroup;
    private View view;
    private EditText mTrmnlEdit;//工行界面凭证号或者讯鹏界面参考号
    private EditText mFlowEdit;//建行界面流水号
    private EditText mBatchEdit;//建行界面批次号
    private EditText mMrchEdit;//建行界面商户号
    private Context context;
    private String mSavedTerminal;
    /**
     * When true, the number field gets the other hint and find-button text, and OK accepts only
     * exactly 6 characters.
     */
    private boolean isUnionPay = true;
    /**
     * Written only by setTitleTV, from whether the title equals the isPayMoney string. It decides
     * what the two options mean, what OK reports and whether show opens the keyboard.
     */
    private boolean abnormal;

    public UnionMakeupDialog(Context context, boolean isUnionPay) {
        super(context, R.style.Payment_Dialog);
        this.context = context;
        this.isUnionPay = isUnionPay;
        // Devices where canUnionOfBOCPay holds always use the union-pay mode, whatever the caller
        // passed. This has to come before init, which reads the flag to pick the hint text.
        if (NetPrinterUtil.canUnionOfBOCPay(context)){ //中行机型银联支付方式统一为讯鹏支付
            this.isUnionPay = true;
        }
        init();
    }


    private void init() {
        // The decor view is passed as parent with attachToRoot false, so the root's layout
        // attributes resolve without attaching it here; setContentView attaches it.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_icbc_makeup,
                (FrameLayout) getWindow().getDecorView(), false);
        titleTV = view.findViewById(R.id.titleTV);
        mTrmnlEdit = view.findViewById(R.id.et_trmnl_no);
        mTrmnlEdit.setText("");
        mTrmnlEdit.requestFocus();
        howFindBtn = view.findViewById(R.id.howFindBtn);
        howFindBtn.setOnClickListener(this);
        if (isUnionPay){
            mTrmnlEdit.setHint(context.getString(R.string.input_xp_pzh));
            howFindBtn.setText(context.getString(R.string.how_to_find_traceNo));
        }
        radioGroup = view.findViewById(R.id.radioGroup);

        setContentView(view);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen, so a 1080px-wide display gives 864px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);//设置宽度
        // The compact height of 190dp is used whenever the number field is hidden, and 270dp when
        // it is shown; at density 2.0 these are 380px and 540px.
        lp.height = (int) (190 * context.getResources().getDisplayMetrics().density);
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
        // Keeps the field's visibility, the window height and the keyboard in step with the chosen
        // option.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton1) {
                    mTrmnlEdit.setVisibility(View.GONE);
                    howFindBtn.setVisibility(View.GONE);
                    WindowManager.LayoutParams lp = UnionMakeupDialog.this.getWindow().getAttributes();
                    lp.height = (int) (190 * context.getResources().getDisplayMetrics().density);
                    UnionMakeupDialog.this.getWindow().setAttributes(lp);
                    CommUtil.hideSoftInput(context, mTrmnlEdit);
                } else if (checkedId == R.id.radioButton2) {
                    WindowManager.LayoutParams lp = UnionMakeupDialog.this.getWindow().getAttributes();
                    lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);//设置宽度
                    // In abnormal mode the second option needs no number, so the field stays
                    // hidden and the window stays compact.
                    if (abnormal) {
                        howFindBtn.setVisibility(View.GONE);
                        mTrmnlEdit.setVisibility(View.GONE);
                        lp.height = (int) (190 * context.getResources().getDisplayMetrics().density);
                        UnionMakeupDialog.this.getWindow().setAttributes(lp);
                        UnionMakeupDialog.this.setCanceledOnTouchOutside(false);
                        CommUtil.hideSoftInput(context, mTrmnlEdit);
                    } else {
                        mTrmnlEdit.setVisibility(View.VISIBLE);
                        howFindBtn.setVisibility(View.VISIBLE);
                        lp.height = (int) (270 * context.getResources().getDisplayMetrics().density);
                        UnionMakeupDialog.this.getWindow().setAttributes(lp);
                        CommUtil.showWindowSoftInput(context);
                        // Clears any earlier entry so a stale number is not submitted after
                        // switching options.
                        mTrmnlEdit.setText("");
                        mTrmnlEdit.requestFocus();
                    }
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            if (abnormal) {
                // -1 means no option is checked yet.
                if (radioGroup.getCheckedRadioButtonId() == -1) {
                    ((BaseActivity) context).showToast(context.getString(R.string.pls_choose_pay));
                    return;
                }

                // The first option relabels this same dialog through setTitleTV, which recomputes
                // abnormal from the new title, and then shows it again for the follow-up question.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                    setTitleTV(context.getString(R.string.isRecordLast));
                    this.show();
                } else {//未交易
                    // A null trace number reports the second abnormal option. The listener is used
                    // directly, so setOnUnionMakeupListener must have been called before OK is
                    // pressed.
                    listener.onUnionRecord(null, abnormal);
                }
            } else {
                if(radioGroup.getCheckedRadioButtonId() == -1){
                    ((BaseActivity) context).showToast(context.getString(R.string.pls_choose_last));
                    return;
                }
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
                    // Only whitespace counts as empty, and the prompt names the field that matches
                    // isUnionPay.
                    if (TextUtils.isEmpty(mTrmnlEdit.getText().toString().trim())) {
                        if (isUnionPay){
                            ToastUtils.showToast(context, context.getString(R.string.please_input_pzh));
                        }else {
                            ToastUtils.showToast(context, context.getString(R.string.please_input_ckh));
                        }
                        return;
                    }
                    // For example, "12345" or "1234567" is rejected, while " 123456 " passes after
                    // trimming.
                    if (isUnionPay && mTrmnlEdit.getText().toString().trim().length() != 6){//若为讯鹏支付方式则只能输入6位数
                        ToastUtils.showToast(context, context.getString(R.string.please_input_pzh6));
                        return;
                    }
                    listener.onUnionRecord(mTrmnlEdit.getText().toString().trim(), abnormal);

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                    //工行业务无凭证号
                    if (NetPrinterUtil.isICBCDevice(context)){
                        // The first option sends no typed number: ICBC devices send an empty
                        // string and all others send "000000".
                        listener.onUnionRecord("", abnormal);
                    }else {
                        listener.onUnionRecord("000000", abnormal);
                    }
                }
            }
        } else if (v.getId() == R.id.howFindBtn) {  // 查询凭证号
            // The context is cast to BaseActivity, so the dialog must have been created from one.
            PluginIntent intent = new PluginIntent(context, TicketGuideActivity.class.getName());
            ((BaseActivity) context).openActivity(intent);
        }
    }

    private OnUnionRecordListener listener;

    public void setOnUnionMakeupListener(OnUnionRecordListener l) {
        listener = l;
    }

    @FunctionalInterface
    public interface OnUnionRecordListener {
        /**
         * traceNo is null, "", "000000" or the trimmed typed text, depending on the mode and
         * option chosen.
         */
        void onUnionRecord(String traceNo, boolean abnormal);
    }

    /**
     * Must run before the dialog is used, because it sets abnormal, the option labels, the margins
     * and the height.
     */
    public void setTitleTV(String str) {
        titleTV.setText(str);
        // This is an exact string comparison, so only the precise isPayMoney text turns on
        // abnormal mode.
        abnormal = (str.equals(context.getString(R.string.isPayMoney)));
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);//设置宽度
        if (abnormal) {
            ((RadioButton) radioGroup.getChildAt(0)).setText(context.getString(R.string.hasPayTxt));
            ((RadioButton) radioGroup.getChildAt(1)).setText(context.getString(R.string.notPayTxt));
            howFindBtn.setVisibility(View.GONE);
            mTrmnlEdit.setVisibility(View.GONE);
            RadioButton childAt = (RadioButton) radioGroup.getChildAt(1);
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) childAt.getLayoutParams();
            // The margin is 70dp scaled by density, so at 1.5 the margin is 105px and at 2.0
            // it is 140px.
            layoutParams.leftMargin = (int) (70 * context.getResources().getDisplayMetrics().density);
            childAt.setLayoutParams(layoutParams);
            lp.height = (int) (190 * context.getResources().getDisplayMetrics().density);
            this.getWindow().setAttributes(lp);
        } else {
            ((RadioButton) radioGroup.getChildAt(0)).setText(context.getString(R.string.lastCard));
            ((RadioButton) radioGroup.getChildAt(1)).setText(context.getString(R.string.notLastCard));
            RadioButton childAt = (RadioButton) radioGroup.getChildAt(1);
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) childAt.getLayoutParams();
            // Normal mode uses a 30dp gap before the second option, for example 60px at density
            // 2.0.
            layoutParams.leftMargin = (int) (30 * context.getResources().getDisplayMetrics().density);
            childAt.setLayoutParams(layoutParams);
            // The current choice is kept. If nothing is checked, the height and the field's
            // visibility are left as they were.
            if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
                lp.height = (int) (270 * context.getResources().getDisplayMetrics().density);
                howFindBtn.setVisibility(View.VISIBLE);
                mTrmnlEdit.setVisibility(View.VISIBLE);
                this.getWindow().setAttributes(lp);
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                lp.height = (int) (190 * context.getResources().getDisplayMetrics().density);
                this.getWindow().setAttributes(lp);
                howFindBtn.setVisibility(View.GONE);
                mTrmnlEdit.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void show() {
        super.show();
        // The keyboard opens only when the number field is visible, which means normal mode with
        // the second option checked.
        if (!abnormal) {
            if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton2){
                CommUtil.showWindowSoftInput(context);
            }

        }
    }
}
