/*
 * An amount input field that keeps its value between configurable low and high limits and reports
 * each edit to an OnPriceChangeListener. The TextWatcher runs on every edit: it toggles the clear
 * icon, trims decimals (one place while focused, two otherwise), then processLimit compares the
 * value with high and calls onOverFlow or onNormal. setContent rewrites the text with the watcher
 * detached so those corrections do not re-enter it. Callers should set the limits before editing
 * starts, because high starts at 0.00 and any positive amount counts as overflow until
 * setHighLimit is called.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.SoftKeyBoardListener;

import java.math.BigDecimal;

/**
 * 带有【价格限制】的EditText 价格可动态限制
 */
public class RedPacketEditText extends AppCompatEditText {

    /**
     * Both limits are BigDecimal, so comparisons ignore scale: "10" and "10.00" compare equal.
     * They are replaced only through setLowLimit and setHighLimit.
     */
    private BigDecimal low = new BigDecimal("0.00");
    private BigDecimal high = new BigDecimal("0.00");
    private Drawable imgInable;
    private Context mContext;

    private SoftKeyBoardListener mUtil;


    /**
     * Runs after every text change, including those made by the clear icon in onTouchEvent, but
     * not those made through setContent.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon is refreshed first so that it also tracks edits that end in the early
            // return for empty text.
            setDrawable();
            if (TextUtils.isEmpty(s.toString())) {
                // Empty text skips the limit check and is reported as normal; isUsingLowPrice
                // returns false for empty text.
                callbackNormal(isUsingLowPrice());
                return;
            }
            String content = s.toString();
            // A lone "." is rewritten as "0." and processing then continues in the same pass.
            if (".".equals(content)) {
                setContent("0.");
            }
            // While focused, only one decimal place is kept; after focus is lost, two are allowed.
            if (hasFocus()) {//获取焦点时
                if (s.toString().contains(".")) {
                    int index = s.toString().lastIndexOf(".");
                    // Example: focused text "12.345" has '.' at index 2, so 6 - 1 - 2 = 3 > 1 and
                    // it is cut to substring(0, 4) = "12.3". Unfocused, 3 > 2 cuts it to "12.34".
                    if (s.toString().length() - 1 - index > 1) {
                        setContent(s.toString().substring(0, index + 2));
                    }
                }
                processLimit();
            } else {//失去焦点
                if (s.toString().contains(".")) {
                    int index = s.toString().lastIndexOf(".");
                    if (s.toString().length() - 1 - index > 2) {
                        setContent(s.toString().substring(0, index + 3));
                    }
                }
                processLimit();
            }

        }
    };
    private OnPriceChangeListener mPriceChangeListener;

    public RedPacketEditText(Context context) {
        super(context);
        init(context);
    }

    public RedPacketEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RedPacketEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 用于回调为合理值的监听
     */
    private void callbackNormal(boolean isLowPrice) {
        if (mPriceChangeListener != null && getVisibility() == VISIBLE) {
            mPriceChangeListener.onNormal(isLowPrice, getText().toString());
        }
    }

    /**
     * 价格过高
     */
    private void callbackOverFlowPrice() {
        if (mPriceChangeListener != null && getVisibility() == VISIBLE) {
            mPriceChangeListener.onOverFlow();
        }
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        mContext = context;
        imgInable = context.getResources().getDrawable(R.drawable.common_del_edit_ico);
        addTextChangedListener(mTextWatcher);
        setDrawable();
    }

    /**
     * 是否限价
     */
    private void processLimit() {
        try {
            // Any parse failure is caught and printed, so text that is not a number fires neither
            // callback.
            if (new BigDecimal(getText().toString()).compareTo(high) > 0) {
                callbackOverFlowPrice();
            } else {
                callbackNormal(isUsingLowPrice());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置内容
     */
    private void setContent(String content) {
        if (content == null) return;
        // Detaching the watcher stops setText from running afterTextChanged again and trimming or
        // reporting twice. It is re-attached after the cursor is moved.
        removeTextChangedListener(mTextWatcher);
        setText(content);
        setSelection(getText().length());//光标移到末尾
        addTextChangedListener(mTextWatcher);
    }

    /**
     * 设置清除按钮
     */
    private void setDrawable() {
        // The clear icon is shown only when there is text, so the touch check in onTouchEvent
        // normally fires on an empty field only when nothing needs clearing.
        if (length() < 1)
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        else
            setCompoundDrawablesWithIntrinsicBounds(null, null, imgInable, null);
    }

    /**
     * Returns high minus the entered amount, with empty text treated as high. Example: high 10.00
     * and text "7.5" give "2.50", and empty text gives "0.00". Text that is not a number makes the
     * BigDecimal constructor throw, because nothing here catches it.
     */
    public String getCompanyDiscount() {
        String money = getText().toString();
        money = TextUtils.isEmpty(money) ? high.toString() : money;//如果等于空则使用默认
        BigDecimal bigDecimal = new BigDecimal(money);

        return high.subtract(bigDecimal).toString();
    }

    /**
     * 获取限价
     */
    public String getHighLimit() {
        return this.high.toString();
    }

    /**
     * 获取最低价
     */
    public String getLowLimit() {
        return low.toString();
    }

    /**
     * Empty text counts as using the high price. Otherwise the text must equal high by value, so
     * "10" matches a limit of "10.00".
     */
    public boolean isUsingHighPrice() {
        String text = getText().toString();
        //textEmpty则使用高价
        return TextUtils.isEmpty(text) || (high.compareTo(new BigDecimal(text)) == 0);
    }

    /**
     * Unlike isUsingHighPrice, empty text is never treated as the low price.
     */
    public boolean isUsingLowPrice() {
        String text = getText().toString();
        return !TextUtils.isEmpty(text) && (low.compareTo(new BigDecimal(text)) == 0);
    }

    /**
     * 生命周期结束
     */
    public void lifeCycle() {
        // Detaches the watcher and any keyboard listener that setKeyBoardLister registered, so
        // that no more callbacks arrive.
        removeTextChangedListener(mTextWatcher);
        if (mUtil != null) {
            mUtil.removeListener();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imgInable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Raw screen coordinates are used because they are compared with
                // getGlobalVisibleRect, which is also in screen space.
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                Rect rect = new Rect();
                this.getGlobalVisibleRect(rect);
                // The hit zone is narrowed to the rightmost 70 pixels of the visible area, where
                // the clear icon is drawn.
                rect.left = rect.right - 70;
                if (rect.contains(eventX, eventY)) {
                    // Clearing goes through the watcher, so the empty-text branch reports
                    // onNormal. The event still passes to super so that normal cursor handling
                    // runs.
                    this.setText("");
                }
            }

        }
        return super.onTouchEvent(event);
    }

    /**
     * 动态设置限价
     */
    public void setHighLimit(String high) {
        // Empty input resets the limit to 0.00. Input that cannot be parsed leaves the previous
        // limit in place.
        if (TextUtils.isEmpty(high)) high = "0.00";
        try {
            this.high = new BigDecimal(high);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setKeyBoardLister(Activity activity, SoftKeyBoardListener.OnSoftKeyBoardChangeListener listener) {
        mUtil = SoftKeyBoardListener.setListener(activity, listener);
    }

    /**
     * 设置最低价
     */
    public void setLowLimit(String low) {
        if (TextUtils.isEmpty(low)) low = "0.00";
        try {
            this.low = new BigDecimal(low);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPriceChangeListener(OnPriceChangeListener listener) {
        mPriceChangeListener = listener;
    }

    public interface OnPriceChangeListener {

        /**
         * 价格未超过限价
         */
        void onNormal(boolean isLowPrice, String price);

        /**
         * 价格超过限价
         */
        void onOverFlow();
    }
}
