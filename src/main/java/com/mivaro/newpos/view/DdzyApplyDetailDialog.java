/*
 * Bottom-sheet dialog that collects an amount, a count and a reason for a 代垫子母单 application, and
 * passes the three raw strings to ApplyDetailListener.applyDzzy when submit is tapped. The
 * constructor binds the views, then attaches listeners, then sets filters, defaults and window
 * layout. The amount watcher and the count listener share the submit button's enabled state, and
 * each re-evaluates it from the current amount text and count. show() resets both inputs on every
 * call, so a reused dialog opens empty with a count of 1 and the keyboard requested.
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

/**
 * 代垫子母单-申请详情
 */
public class DdzyApplyDetailDialog extends Dialog implements View.OnClickListener {

    /**
     * Callback contract for the host: applyDzzy receives the amount, count and reason exactly as
     * typed, with no parsing here, and this class calls onDismiss only from the close icon.
     */
    public interface ApplyDetailListener {
        void applyDzzy(String money, String number, String reason);

        void onDismiss();
    }

    private ImageView ivCloseDialog;
    private TextView tvUnit;
    private EditText etApplyMoney;
    private TextView tvErrorTip;

    /**
     * Localized error text, loaded once in initData and shown under the amount field when the
     * amount parses to zero or less.
     */
    private String applyError;

    // 产品数量
    private CommodityShareNumView commodityShareNumView;

    private EditText etApplyReason;
    private Button btnSubmit;

    private ApplyDetailListener mApplyDetailListener;

    /**
     * Order matters: initView must run first because addListener and initData dereference the
     * views it binds.
     */
    public DdzyApplyDetailDialog(Context context) {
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
        // Outside taps do not cancel the dialog, so the close icon is the path that reaches
        // onDismiss.
        setCanceledOnTouchOutside(false);

        // 金额输入过滤
        etApplyMoney.setFilters(new InputFilter[]{new MoneyValueFilter(20, true)});

        applyError = context.getString(R.string.pos_dzzy_apply_error);
        // 金额单位
        tvUnit.setText(ChineseChangeUtil.priceUnit(context));

        // 设置默认数量
        commodityShareNumView.setInputNum(1);

        // Without a window, both the bottom-sheet layout and the franchise rule below are skipped.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Pinned to the bottom at full width with content height, giving the sheet layout that
        // goes with the TopCorner style.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        // 加盟店
        if (CacheData.isFranchiserStore(context)) {
            // Franchise stores are held to a single unit: the count field is locked and the max
            // set to 1, matching the default count set above.
            commodityShareNumView.getEtNum().setEnabled(false);
            commodityShareNumView.setMax(1);
        } else {
            // Other stores may enter any count; Integer.MAX_VALUE acts as no upper bound.
            commodityShareNumView.setMax(Integer.MAX_VALUE);
            commodityShareNumView.getEtNum().setEnabled(true);
        }
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ddzy_apply_detail, null);
        setContentView(contentView);
        ivCloseDialog = contentView.findViewById(R.id.iv_close_dialog);
        tvUnit = contentView.findViewById(R.id.tv_unit);
        etApplyMoney = contentView.findViewById(R.id.et_apply_money);
        tvErrorTip = contentView.findViewById(R.id.tv_error_tip);
        commodityShareNumView = contentView.findViewById(R.id.csnv);
        etApplyReason = contentView.findViewById(R.id.et_apply_reason);
        btnSubmit = contentView.findViewById(R.id.btn_submit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close_dialog) {
            dismiss();
            if (mApplyDetailListener != null) {
                mApplyDetailListener.onDismiss();
            }
        } else if (id == R.id.btn_submit) {
            // Without a listener a tap does nothing. The dialog also stays open after a submit, so
            // dismissing it is left to the host.
            if (mApplyDetailListener == null) {
                return;
            }
            String money = etApplyMoney.getText().toString();
            String number = commodityShareNumView.getNum();
            String reason = etApplyReason.getText().toString();
            mApplyDetailListener.applyDzzy(money, number, reason);
        }
    }

    public void setApplyDetailListener(ApplyDetailListener applyDetailListener) {
        mApplyDetailListener = applyDetailListener;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // Clearing these flags lets the EditTexts take focus and input-method input, and
            // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the dialog opens.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // 输入框获得焦点，光标在输入框
        etApplyMoney.setFocusable(true);
        etApplyMoney.setFocusableInTouchMode(true);
        etApplyMoney.requestFocus();
        etApplyMoney.findFocus();

        // Clearing a non-empty amount fires afterTextChanged with empty text, which disables
        // submit; if the field is already empty, no event fires and the button keeps its state.
        if (!TextUtils.isEmpty(etApplyMoney.getText().toString())) {
            etApplyMoney.getText().clear();
        }
        // 设置默认数量
        commodityShareNumView.setInputNum(1);
        if (!TextUtils.isEmpty(etApplyReason.getText().toString())) {
            etApplyReason.getText().clear();
        }
        super.show();
    }

    /**
     * 代垫金额输入框监听
     */
    private final TextWatcher applyMoneyTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit hides the error and then re-derives the button. Empty text disables it, a
            // count above zero enables it, and an amount of zero or less then shows the error and
            // disables it again. For "0" with count 2, the button is briefly enabled and then
            // disabled with the error shown; for "12.5" it stays enabled.
            UIUtils.showWidget(tvErrorTip, false);
            if (s == null || TextUtils.isEmpty(s.toString())) {
                if (btnSubmit.isEnabled()) {
                    btnSubmit.setEnabled(false);
                }
                return;
            }
            // A count of 0 leaves the button as it was, so this branch enables submit only when
            // there is at least one unit.
            if (StringUtil.parseInt(commodityShareNumView.getNum()) > 0
                    && !btnSubmit.isEnabled()) {
                btnSubmit.setEnabled(true);
            }
            if (StringUtil.toDouble(s.toString()) <= 0) {
                tvErrorTip.setText(applyError);
                UIUtils.showWidget(tvErrorTip, true);
                if (btnSubmit.isEnabled()) {
                    btnSubmit.setEnabled(false);
                }
            }
        }
    };

    /**
     * 代垫数量输入框监听
     */
    private final CommodityShareNumView.TextChangeListener shareNumListener = new CommodityShareNumView.TextChangeListener() {
        // Example: count "3" with amount "0.00" gives false, so submit is disabled even though a
        // count exists; count "0" disables it whatever the amount.
        @Override
        public void afterTextChanged(String num, int max) {
            // Recomputed on each count change: submit is enabled only when the count is above zero
            // and a positive amount is present.
            btnSubmit.setEnabled(StringUtil.toInt(num) > 0
                    && !TextUtils.isEmpty(etApplyMoney.getText().toString())
                    && StringUtil.toDouble(etApplyMoney.getText().toString()) > 0);
        }
    };
}
