/*
 * Quantity input for a cart item that checks each edit against a linked price field and a cart
 * limit of 99. The caller passes the price field, minus and plus buttons and current cart count
 * through setData; until that price field holds a positive value, each edit is reverted.
 * beforeTextChanged saves the prior text, and afterTextChanged validates it and may rewrite it
 * through setContent.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.StringUtil;

public class CommodityNumEditText extends AppCompatEditText {

    /**
     * Quantity already in the cart; the typed number is added to it when checking the limit of 99.
     */
    private int mCartCommodityNum;
    private EditText modifyPrice;
    /**
     * Whole text before the current edit, used to undo a rejected edit.
     */
    private String mBeforeNum;

    private BaseActivity mBaseActivity;
    private TextView mTvMinus;
    private TextView mTvAdd;

    public CommodityNumEditText(Context context) {
        super(context);
        init();
    }

    public CommodityNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommodityNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Empty text counts as 1, and so does text that makes StringUtil.parseInt throw
     * NumberFormatException.
     */
    private int getNum() {
        int num;
        try {
            String e = getText().toString();
            if (TextUtils.isEmpty(e)) {
                e = "1";
            }
            num = StringUtil.parseInt(e);
        } catch (NumberFormatException e) {
            num = 1;
            e.printStackTrace();
        }
        return num;
    }

    private void init() {
        addTextChangedListener(mTextWatcher);
        setSelectAllOnFocus(true);
    }

    /**
     * True when no price field is set, its text is empty, or it parses to zero or less.
     */
    private boolean isPriceEmpty() {
        String price = "";
        if (modifyPrice != null) {
            price = modifyPrice.getText().toString();
        }
        return TextUtils.isEmpty(price) || StringUtil.toDouble(price) <= 0;
    }

    private void showToast(String content) {
        if (mBaseActivity != null) {
            mBaseActivity.showToast(content);
        }
    }

    /**
     * 监听
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                mBeforeNum = String.valueOf(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            if (isPriceEmpty()) {
                setContent(mBeforeNum);
                showToast(getContext().getString(R.string.input_products_price));
                return;
            }

            if (TextUtils.isEmpty(s.toString())) {
                mTvMinus.setEnabled(false);
                mTvAdd.setEnabled(false);
            } else {
                mTvMinus.setEnabled(true);
                mTvAdd.setEnabled(true);
                // Clamps so cart plus typed never passes 99: with 95 in the cart, typing 10 gives
                // 105, so the text becomes 4.
                if (mCartCommodityNum + getNum() > 99) {
                    setContent(String.valueOf(99 - mCartCommodityNum));
                } else {
                    // Zero or less restores the previous text, and minus is drawn disabled; at
                    // exactly 1 it is drawn disabled too.
                    if (getNum() < 1) {
                        setContent(mBeforeNum);
                        mTvMinus.setBackgroundResource(R.drawable.button_subtract_dis);
                    } else {
                        mTvMinus.setBackgroundResource((getNum() == 1) ? R.drawable.button_subtract_dis : R.drawable.button_subtract_nor);
                    }
                }
            }
        }
    };

    /**
     * Detaches the validating watcher; any later setContent call attaches it again.
     */
    public void lifeCycle() {
        removeTextChangedListener(mTextWatcher);
    }

    /**
     * 设置内容
     *
     * @param content 商品数量
     */
    public void setContent(String content) {
        // Without detaching, setText would run afterTextChanged on the text just written.
        removeTextChangedListener(mTextWatcher);
        setText(content);
        setSelection(getText().length());
        addTextChangedListener(mTextWatcher);
    }

    public void setData(BaseActivity activity, EditText modifyPriceEditText, TextView tvMinus,
                        TextView tvAdd, int cartCommodityNum) {
        mBaseActivity = activity;
        modifyPrice = modifyPriceEditText;
        mTvMinus = tvMinus;
        mTvAdd = tvAdd;
        mCartCommodityNum = cartCommodityNum;
    }

}
