/*
 * Bottom-sheet dialog that collects an amount, a count and a reason, and hands them as raw strings
 * to an ApplyDqyhListener. The constructor builds the views, wires the listeners, then applies
 * defaults. After that, the amount TextWatcher and the count listener both recompute the submit
 * button's enabled state, and each enables it only when the amount is above zero and the count
 * above zero. show() resets all three inputs before every display, so one instance can be shown
 * repeatedly. The close icon dismisses the dialog and then reports onDismiss; submit leaves the
 * dialog open.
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

public class DqyhApplyDetailDialog extends Dialog implements View.OnClickListener {
    private ImageView ivCloseDialog;
    private TextView tvUnit;
    private EditText etApplyMoney;
    private TextView tvErrorTip;
    private CommodityShareNumView commodityShareNumView;
    private EditText etApplyReason;
    private Button btnSubmit;
    private ApplyDqyhListener mApplyDqyhListener;
    private String applyError;

    /**
     * initView must run first, because addListener and initData dereference the views it looks up
     * and would throw NullPointerException without them.
     */
    public DqyhApplyDetailDialog(Context context) {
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
        setCanceledOnTouchOutside(false);
        // Touches outside the sheet do not close it, so closing goes through the close icon or the
        // back key.
        etApplyMoney.setFilters(new InputFilter[]{new MoneyValueFilter(20, true)});
        applyError = context.getString(R.string.pos_dzzy_apply_error);
        tvUnit.setText(ChineseChangeUtil.priceUnit(context));
        // Default count of 1, which show() restores before each display.
        commodityShareNumView.setInputNum(1);
        Window window = getWindow();
        if (window == null) return;
        // Pins the window to the bottom edge at full width, with height fitting the content,
        // giving the sheet layout.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // For franchiser stores the count is locked, with its text field disabled and a maximum of
        // 1. Other stores get an editable field with an unbounded maximum.
        if (CacheData.isFranchiserStore(context)) {
            commodityShareNumView.getEtNum().setEnabled(false);
            commodityShareNumView.setMax(1);
        } else {
            commodityShareNumView.setMax(Integer.MAX_VALUE);
            commodityShareNumView.getEtNum().setEnabled(true);
        }
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_dqyh_apply_detail, null);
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
            // Hides any earlier error first, so the tip reflects only the current text.
            UIUtils.showWidget(tvErrorTip, false);
            if (s != null && !TextUtils.isEmpty(s.toString())) {
                // Enables submit only while the count is positive. The amount check below runs
                // afterwards and wins, so typing "0" shows the error and leaves submit disabled.
                if (StringUtil.parseInt(commodityShareNumView.getNum()) > 0) {
                    if (!btnSubmit.isEnabled()) btnSubmit.setEnabled(true);
                }
                if (StringUtil.toDouble(s.toString()) <= 0) {
                    tvErrorTip.setText(applyError);
                    UIUtils.showWidget(tvErrorTip, true);
                    if (btnSubmit.isEnabled()) btnSubmit.setEnabled(false);
                }
            } else {
                // An emptied field disables submit without showing the error tip.
                if (btnSubmit.isEnabled()) btnSubmit.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close_dialog) {
            // onDismiss fires only for the close icon, after dismiss(). Closing by the back key
            // does not call it.
            dismiss();
            if (mApplyDqyhListener != null) mApplyDqyhListener.onDismiss();
        } else if (id == R.id.btn_submit) {
            // Submit passes the three fields unparsed and does not dismiss the dialog, leaving
            // that to the listener. Without a listener the click does nothing.
            if (mApplyDqyhListener != null) {
                String applyMoney = etApplyMoney.getText().toString();
                String applyNum = commodityShareNumView.getNum();
                String applyReason = etApplyReason.getText().toString();
                mApplyDqyhListener.applyDdqyh(applyMoney, applyNum, applyReason);
            }
        }
    }

    public void setApplyDqyhListener(ApplyDqyhListener listener) {
        this.mApplyDqyhListener = listener;
    }

    /**
     * Callback for the owner: applyDdqyh receives amount, count and reason as entered text, and
     * onDismiss reports a close through the icon.
     */
    public interface ApplyDqyhListener {
        void applyDdqyh(String applyMoney, String applyNum, String applyReason);

        void onDismiss();
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // Clearing these flags lets the window take focus and talk to the input method.
            // SOFT_INPUT_STATE_VISIBLE then asks for the keyboard when the dialog appears, so the
            // amount field is ready for typing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        etApplyMoney.setFocusable(true);
        etApplyMoney.setFocusableInTouchMode(true);
        etApplyMoney.requestFocus();
        etApplyMoney.findFocus();
        // Clears values left from a previous showing. Clearing non-empty amount text also runs the
        // watcher, which disables submit.
        if (!TextUtils.isEmpty(etApplyMoney.getText().toString())) {
            etApplyMoney.getText().clear();
        }
        commodityShareNumView.setInputNum(1);
        if (!TextUtils.isEmpty(etApplyReason.getText().toString())) {
            etApplyReason.getText().clear();
        }
        // super.show() comes last so the dialog appears already reset.
        super.show();
    }

    private final CommodityShareNumView.TextChangeListener shareNumListener = new CommodityShareNumView.TextChangeListener() {
        @Override
        public void afterTextChanged(String num, int maxValue) {
            // Recomputes the submit state from the new count and whether a positive amount is present.
            String money = etApplyMoney.getText().toString();
            btnSubmit.setEnabled(StringUtil.toInt(num) > 0 && !TextUtils.isEmpty(money) && StringUtil.toDouble(money) > 0);
        }
    };
}
