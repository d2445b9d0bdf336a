/*
 * Shows a dialog for editing an item quantity, with minus and plus buttons around a length-limited
 * text field, plus confirm and cancel buttons that report to a ModifyQtyListener. A text watcher
 * keeps contentQty in step with the field, clamps it to limitQty and turns the buttons on or off.
 * The buttons write their new values back through the same field, so the watcher runs again after
 * each one. When the caller registers extension item info with the shop-car flag, a decrease or a
 * confirm can go to an ExtCommdtyHintListener instead. Call setLimitQty before setQty, because
 * setQty clamps against the current limitQty.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class ModifyQtyDialog extends Dialog implements View.OnClickListener, TextWatcher {

    private TextView subQty, addQty;
    private EditText inputQty;
    private ModifyQtyListener listener;
    /**
     * Upper bound for the quantity. The default 99 pairs with the three-character filter set in
     * initView until setLimitQty replaces both.
     */
    private int limitQty = 99;
    private boolean subDelete;
    /**
     * Last quantity read from the field by afterTextChanged or set by setQty. The minus, plus and
     * confirm actions start from this value.
     */
    private int contentQty;

    private List<OrderResult.ExtCommdtyInfo> mExtCommdtyInfos;
    private ExtCommdtyHintListener hintListener;
    private boolean mShopCarAdapter;

    public ModifyQtyDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        initView(context);
    }

    /**
     * Hides the soft keyboard and makes the field unfocusable again. getFocus restores
     * focusability when setQty shows a quantity.
     */
    private void clearFocus() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        inputQty.clearFocus();
        inputQty.setFocusable(false);
    }

    private void getFocus() {
        inputQty.setFocusable(true);
        inputQty.setFocusableInTouchMode(true);
        inputQty.requestFocus();
        inputQty.findFocus();
    }

    private void initView(Context context) {
        this.setCanceledOnTouchOutside(false);
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_modify_qty, null));
        addQty = findViewById(R.id.add_qty);
        addQty.setOnClickListener(this);
        subQty = findViewById(R.id.sub_qty);
        subQty.setOnClickListener(this);
        inputQty = findViewById(R.id.input_qty);
        inputQty.setOnClickListener(this);
        // Allows up to three characters until setLimitQty replaces this filter with one sized to
        // the limit's digit count.
        inputQty.setFilters(new InputFilter[]{new QtyFilter(3)});
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        inputQty.addTextChangedListener(this);
    }

    /**
     * 判断是否需要提示扩展商品
     *
     * @return 需要提示返回true，否则返回false
     */
    private boolean showExitCommdtyHint() {
        // Only items whose item number has at least 18 characters count. For example, two such
        // items with quantities 2 and 3 give totalQty 5, so a current quantity of 5 or less needs
        // the hint if the first item has no supplier code.
        if (!CommUtil.isEmpty(mExtCommdtyInfos)) {
            int totalQty = 0; // 符合条件的商品总件数
            for (OrderResult.ExtCommdtyInfo info : mExtCommdtyInfos) {
                // 只累计编码长度不少于18位的商品数量
                String itemNo = info.itemNo;
                if (itemNo != null && itemNo.length() >= 18) {
                    totalQty += info.cmmdtyQty;
                }
            }
            // 无供应商编码且数量不超过上述件数时需要提示
            return TextUtils.isEmpty(mExtCommdtyInfos.get(0).goodsSupplierCode) && contentQty <= totalQty;
        }
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {

        int inputQty = getInputQty();
        contentQty = inputQty;
        // With limitQty 99, typing 150 takes the second branch, which rewrites the field to 99.
        // That fires this watcher again, and the third branch disables plus. Empty text reads as 0
        // and lands in the <= 1 branch, which disables minus.
        if (contentQty > 1 && contentQty < limitQty) {
            setAddEnable(true);
            setSubEnable(true);
        } else if (contentQty > limitQty) {
            inputQty(limitQty);
        } else if (contentQty >= limitQty) {
            setAddEnable(false);
            setSubEnable(true);
        } else if (contentQty <= 1) {
            setAddEnable(true);
            setSubEnable(false);
        } else {
            setAddEnable(false);
            setSubEnable(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After dismissal the field loses focus and the keyboard is hidden. setQty restores both
        // the next time a quantity is shown.
        clearFocus();
    }

    public int getInputQty() {
        int qty = 0;
        String newStr = inputQty.getText().toString();
        // Empty text yields 0, which the click handlers treat as below the minimum of 1.
        if (!TextUtils.isEmpty(newStr)) {
            qty = StringUtil.parseInt(newStr);
        }
        return qty;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sub_qty: {
                // Quantity 1 is the floor, so minus does nothing there.
                if (getInputQty() <= 1) {
                    break;
                }
                // 判断是否需要提示
                if (mShopCarAdapter && showExitCommdtyHint()) {
                    if (hintListener != null) {
                        hintListener.showHint();
                        break;
                    }
                }
                contentQty--;
                // Writing the text triggers afterTextChanged, which re-reads contentQty and
                // updates the button states.
                inputQty(contentQty);
            }
            break;
            case R.id.add_qty: {
                // Allows a step to limitQty plus one, after which the watcher clamps the field
                // back to limitQty.
                if (getInputQty() > limitQty) {
                    break;
                }
                contentQty++;
                inputQty(contentQty);
            }
            break;
            case R.id.btn_cancel: {
                if (listener != null) {
                    listener.modifyCancel();
                }
            }
            break;
            case R.id.btn_sure: {

                // A zero or empty entry is corrected to 1 without confirming, so the user has to
                // press confirm again.
                if (getInputQty() <= 0) {
                    inputQty("1");
                    break;
                }

                // 判断是否需要提示
                if (mShopCarAdapter && showExitCommdtyHint()) {
                    if (hintListener != null) {
                        hintListener.showHint();
                        break;
                    }
                }
                if (listener != null) {
                    // Reports contentQty, which the watcher keeps equal to the field's value.
                    listener.modifySure(contentQty);
                }
            }
            break;
        }
    }

    public void setAddEnable(boolean enable) {
        addQty.setEnabled(enable);
    }

    private void inputQty(String content) {
        inputQty.setText(content + "");
        inputQty.setSelection(inputQty.getText().toString().length());
    }

    private void inputQty(int num) {
        inputQty(num + "");
    }

    public void setExtCommdtyInfo(List<OrderResult.ExtCommdtyInfo> extCommdtyInfo,
                                  ExtCommdtyHintListener extCommdtyHintListener, boolean abShopCarAdapter) {
        this.mExtCommdtyInfos = extCommdtyInfo;
        this.mShopCarAdapter = abShopCarAdapter;
        this.hintListener = extCommdtyHintListener;
    }

    public interface ModifyQtyListener {
        void modifyCancel();

        void modifySure(int qty);
    }

    /**
     * 设置限购数量
     */
    public void setLimitQty(int qty) {
        limitQty = qty;
        // The filter width is the limit's digit count. For example, a limit of 150 allows three
        // characters, so values up to 999 can be typed and are then clamped by the watcher.
        inputQty.setFilters(new InputFilter[]{new QtyFilter(String.valueOf(qty).length())});
    }

    public void setModifyQtyListener(ModifyQtyListener listener) {
        this.listener = listener;
    }

    public void setQty(String qty) {
        // Empty text or "0" becomes 1. A value above limitQty is shown as limitQty, and the
        // watcher then syncs contentQty.
        if (!TextUtils.isEmpty(qty) && !"0".equals(qty)) {
            contentQty = StringUtil.parseInt(qty);
        } else {
            contentQty = 1;
        }
        inputQty(contentQty > limitQty ? limitQty + "" : contentQty + "");
        // Clears the window flags that would block focus or the input method, so the keyboard
        // requested below can attach to the field.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getFocus();
    }

    public void setSubEnable(boolean enable) {
        subQty.setEnabled(enable);
    }

    public void subDelete(boolean subDelete) {
        this.subDelete = subDelete;
    }

    /**
     * 数字输入过滤器，限制可输入长度且首位不能为0
     */
    public class QtyFilter extends DigitsKeyListener {
        private int mMax;

        public QtyFilter(int max) {
            this.mMax = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // 第一位不能为"0"
            if (source.toString().equals("0") && dstart == 0) {
                return "";
            }

            // 还可输入的字符个数
            int keep = mMax - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                keep += start;
                // 超出的部分会被截断
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }
    }

    /**
     * Receives the extension-item prompt that replaces a decrement or a confirm whenever
     * showExitCommdtyHint returns true in shop-car mode.
     */
    @FunctionalInterface
    public interface ExtCommdtyHintListener {
        void showHint();
    }
}
