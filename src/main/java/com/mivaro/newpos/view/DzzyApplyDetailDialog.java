/*
 * Bottom-sheet dialog for entering an amount, a count and a reason, which it passes as entered
 * text to an ApplyDetailListener on submit. Construction builds the views, attaches listeners and
 * applies defaults, in that order. Afterwards the amount TextWatcher and the count listener keep
 * the submit button in step with the inputs, enabling it only when the amount is above zero and
 * the count above zero. Each show() empties the amount and reason and resets the count to 1 before
 * displaying. The close icon dismisses the dialog, then calls onDismiss.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.MoneyValueFilter;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;

public class DzzyApplyDetailDialog extends Dialog implements View.OnClickListener {
    private ImageView ivCloseDialog;
    private TextView tvUnit;
    private EditText etApplyMoney;
    private TextView tvErrorTip;
    private CommodityShareNumView commodityShareNumView;
    private EditText etApplyReason;
    private Button btnSubmit;
    private ApplyDetailListener mApplyDetailListener;
    private String applyError;

    /**
     * The view lookup has to come before addListener and initData, which both use the fields it
     * assigns.
     */
    public DzzyApplyDetailDialog(Context context) {
        super(context, R.style.TopCorner_SheetDialogStyle);
        initView(context);
        addListener();
        initData(context);
    }

    private void addListener() {
        ivCloseDialog.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        etApplyMoney.addTextChangedListener(applyMoneyTextWatcher);
        commodityShareNumView.setListener(shareNumListener);
    }

    private void initData(Context context) {
        // Outside touches are ignored, leaving the close icon and the back key as the ways to
        // close.
        setCanceledOnTouchOutside(false);
        etApplyMoney.setFilters(new InputFilter[]{new MoneyValueFilter(20, true)});
        applyError = context.getString(R.string.pos_dzzy_apply_error);
        tvUnit.setText(ChineseChangeUtil.priceUnit(context));
        // Count starts at 1; show() sets it back to 1 each time.
        commodityShareNumView.setInputNum(1);
        Window window = getWindow();
        if (window == null) return;
        // Full-width, content-height window anchored to the bottom, giving the sheet layout.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Franchiser stores get a fixed count: input disabled and maximum 1. Any other store may
        // edit the count with no practical upper limit.
        if (CacheData.isFranchiserStore(context)) {
            commodityShareNumView.getEtNum().setEnabled(false);
            commodityShareNumView.setMax(1);
        } else {
            commodityShareNumView.setMax(Integer.MAX_VALUE);
            commodityShareNumView.getEtNum().setEnabled(true);
        }
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_dzzy_apply_detail, null);
        setContentView(contentView);
        ivCloseDialog = contentView.findViewById(R.id.iv_close_dialog);
        tvUnit = contentView.findViewById(R.id.tv_unit);
        etApplyMoney = contentView.findViewById(R.id.et_apply_money);
        tvErrorTip = contentView.findViewById(R.id.tv_error_tip);
        commodityShareNumView = contentView.findViewById(R.id.csnv);
        etApplyReason = contentView.findViewById(R.id.et_apply_reason);
        btnSubmit = contentView.findViewById(R.id.btn_submit);
    }

    private final TextWatcher applyMoneyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit first hides the error tip, so a stale message never outlives the text that
            // caused it.
            UIUtils.showWidget(tvErrorTip, false);
            if (s != null && !TextUtils.isEmpty(s.toString())) {
                // A positive count lets a non-empty amount enable submit. The following check then
                // disables it again and shows the error for amounts at or below zero, such as "0".
                if (StringUtil.parseInt(commodityShareNumView.getNum()) > 0) {
                    if (!btnSubmit.isEnabled()) btnSubmit.setEnabled(true);
                }
                if (StringUtil.toDouble(s.toString()) <= 0) {
                    tvErrorTip.setText(applyError);
                    UIUtils.showWidget(tvErrorTip, true);
                    if (btnSubmit.isEnabled()) btnSubmit.setEnabled(false);
                }
            } else {
                // Empty amount text: submit is disabled and no error is shown.
                if (btnSubmit.isEnabled()) btnSubmit.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close icon triggers onDismiss, and only after dismiss() has been called.
        if (id == R.id.iv_close_dialog) {
            dismiss();
            if (mApplyDetailListener != null) mApplyDetailListener.onDismiss();
        } else if (id == R.id.btn_submit) {
            // The three values go out exactly as typed, with no parsing here. The dialog stays
            // open after submit, and nothing happens when no listener is set.
            if (mApplyDetailListener != null) {
                String applyMoney = etApplyMoney.getText().toString();
                String applyNum = commodityShareNumView.getNum();
                String applyReason = etApplyReason.getText().toString();
                mApplyDetailListener.applyDzzy(applyMoney, applyNum, applyReason);
            }
        }
    }

    public void setApplyDetailListener(ApplyDetailListener listener) {
        this.mApplyDetailListener = listener;
    }

    /**
     * Owner callback: applyDzzy gets amount, count and reason as strings, and onDismiss signals a
     * close through the icon.
     */
    public interface ApplyDetailListener {
        void applyDzzy(String applyMoney, String applyNum, String applyReason);

        void onDismiss();
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // Removing these flags allows the window to gain focus and use the input method. The
            // visible soft-input state then raises the keyboard for the amount field as the dialog
            // appears.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        etApplyMoney.setFocusable(true);
        etApplyMoney.setFocusableInTouchMode(true);
        etApplyMoney.requestFocus();
        etApplyMoney.findFocus();
        // Wipes input from the last showing. If the amount had text, clearing it fires the
        // watcher, which turns submit off.
        if (!TextUtils.isEmpty(etApplyMoney.getText().toString())) {
            etApplyMoney.getText().clear();
        }
        commodityShareNumView.setInputNum(1);
        if (!TextUtils.isEmpty(etApplyReason.getText().toString())) {
            etApplyReason.getText().clear();
        }
        // Called after the reset so the dialog is never displayed with old values.
        super.show();
    }

    private final CommodityShareNumView.TextChangeListener shareNumListener = new CommodityShareNumView.TextChangeListener() {
        @Override
        public void afterTextChanged(String num, int maxValue) {
            // Recomputes submit from the new count and whether the amount field holds a value above 0.
            btnSubmit.setEnabled(StringUtil.toInt(num) > 0 && !TextUtils.isEmpty(etApplyMoney.getText().toString())
                    && StringUtil.toDouble(etApplyMoney.getText().toString()) > 0);
        }
    };
}
