/*
 * Price-entry field with a clear icon that checks the amount against a lower and an upper bound. A
 * TextWatcher trims the decimals as the text changes: one digit while focused with the soft
 * keyboard shown, two otherwise. processLimit then compares the amount with both bounds and tells
 * the OnPriceChangeListener either that it is in range, and whether it equals the lower bound, or
 * gives a message for going out of range. The message wording depends on the FromType the caller
 * sets. Keyboard visibility arrives through the listener registered by setKeyBoardLister, and
 * lifeCycle detaches both listeners.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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
import com.mivaro.newpos.utils.StringUtil;

import java.math.BigDecimal;

/***
 *  价格输入框 价格输入限制
 */

public class LimitEditText extends AppCompatEditText {

    /**
     * Selects the out-of-range messages in processLimit: OFFLINE_PRICE_SHARE puts the formatted
     * bound into the text, while NONE uses fixed strings.
     */
    public enum FromType {
        /**
         * 线下折扣
         */
        OFFLINE_PRICE_SHARE,
        NONE
    }

    private Context mContext;
    private Drawable imgInable;
    private SoftKeyBoardListener mUtil ;
    private boolean isKeyBoardShow = false ;
    /**
     * Both bounds start at 0.00, so until the setters run, any nonzero amount is reported as out
     * of range.
     */
    private BigDecimal low = new BigDecimal("0.00");
    private BigDecimal high = new BigDecimal("0.00");
    private FromType fromType = FromType.NONE;
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            setDrawable();
            // Empty text is reported as in range with false, because isUsingLowPrice returns false
            // for empty text.
            if (TextUtils.isEmpty(editable.toString())){
                callbackNormal(isUsingLowPrice());
                return;
            }

            if(".".equals(editable.toString())){
                //小数点直接在之前添加一个0
                setContent("0.");
            }
            // Example: "12.345" has its dot at index 2 with 3 digits after it, so this branch cuts
            // it to "12.3" and the other branch cuts it to "12.34".
            if(hasFocus()&&isKeyBoardShow){//软键盘弹出，凑整取整两位工作，交给键盘输入关闭时再定
                //小数点后保存1位
                if(editable.toString().contains(".") ) {
                    int index = editable.toString().lastIndexOf(".");
                    if (editable.toString().length() - 1 - index > 1) {
                        setContent(editable.toString().substring(0, index + 2));
                    }
                }
                // Works on whatever text the trimming left, reading it again through getText.
                processLimit();
            }else {//仅对位数进行限制
                if(editable.toString().contains(".") ) {
                    int index = editable.toString().lastIndexOf(".");
                    if (editable.toString().length() - 1 - index > 2) {
                        setContent(editable.toString().substring(0, index + 3));
                    }
                }
                processLimit();
            }
        }
    };

    private OnSoftKeyBoardListener mOnSoftKeyBoardListener;
    private OnPriceChangeListener mPriceChangeListener;

    public LimitEditText(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        imgInable = context.getResources().getDrawable(R.drawable.common_del_edit_ico);
        addTextChangedListener(mTextWatcher);
        setDrawable();
    }

    /**
     * The lower bound is checked first, so when low is above high an amount below low gets the low
     * message. Example with low 5.00 and high 20.00: 3 gives the low message, 25 gives the high
     * message, 5 gives onNormal(true), and 12 gives onNormal(false). Unparseable text is caught
     * and reaches neither callback.
     */
    private void processLimit(){
        try {
            BigDecimal input = new BigDecimal(getText().toString());
            if (input.compareTo(low) < 0) {
                Resources resources = getContext().getResources();
                if(FromType.OFFLINE_PRICE_SHARE == fromType){
                    // The bound is formatted through StringUtil and placed into the resource
                    // template with String.format.
                    String lowStr = StringUtil.getDecimalMoney(low.doubleValue(),getContext());
                    callbackOverFlowPrice(String.format(resources.getString(R.string.pos_price_error_tip_other), lowStr));
                } else {
                    callbackOverFlowPrice(resources.getString(R.string.not_allow_low));
                }
            } else if(input.compareTo(high) > 0){
                Resources resources = getContext().getResources();
                if(FromType.OFFLINE_PRICE_SHARE == fromType){
                    String highStr = StringUtil.getDecimalMoney(high.doubleValue(),getContext());
                    callbackOverFlowPrice(String.format(resources.getString(R.string.pos_price_error_tip),highStr));
                } else {
                    callbackOverFlowPrice(resources.getString(R.string.not_allow_high));
                }
            } else{
                callbackNormal(isUsingLowPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the watcher so setText does not re-enter afterTextChanged, then moves the cursor to
     * the end. A null value is ignored.
     */
    private void setContent(String content){
        if(content == null){
            return;
        }
        removeTextChangedListener(mTextWatcher);
        setText(content);
        setSelection(getText().length());
        addTextChangedListener(mTextWatcher);
    }

    private void setDrawable() {
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, imgInable, null);
        }
    }

    /**
     * On a finger lift, the rightmost 70 pixels of the view's visible area on screen act as the
     * clear button. The event still goes on to the base class.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imgInable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                rect.left = rect.right - 70;
                if (rect.contains(x, y)) {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Empty input means 0.00; unparseable input keeps the previous bound.
     */
    public void setLowLimit(String str) {
        if(TextUtils.isEmpty(str)){
            str = "0.00";
        }
        try {
            low = new BigDecimal(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHighLimit(String str) {
        if(TextUtils.isEmpty(str)){
            str = "0.00";
        }
        try {
            high = new BigDecimal(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setKeyBoardLister(Activity activity){
        mUtil = SoftKeyBoardListener.setListener(activity,mKeyBoardChangeListener);
    }

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener mKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            isKeyBoardShow = true;
            if(mOnSoftKeyBoardListener != null){
                mOnSoftKeyBoardListener.keyBoardShowChang(true);
            }
        }

        @Override
        public void keyBoardHide(int height) {
            // Cleared before the rewrite below, so the watcher fired by setText trims to two
            // decimals and checks the bounds again.
            isKeyBoardShow = false;
            if(mOnSoftKeyBoardListener != null){
                mOnSoftKeyBoardListener.keyBoardShowChang(false);
            }
            String mount = getText().toString();
            if (TextUtils.isEmpty(mount)){
               return;//输入为空直接跳出
            }else {
                setText(StringUtil.getJustDecimalMoney(mount));
                setSelection(StringUtil.getJustDecimalMoney(mount).length());
            }
        }
    };

    /**
     * Returns true only when the text is nonempty and equal in value to low. compareTo ignores
     * scale, so "5" matches 5.00.
     */
    public boolean isUsingLowPrice(){
        String finalLabel = getText().toString();
        return !TextUtils.isEmpty(finalLabel) && low.compareTo(new BigDecimal(finalLabel)) == 0;
    }

    /**
     * Unlike the low check, empty text counts as using the high price.
     */
    public boolean isUsingHighPrice(){
        String finalLabel = getText().toString();
        return TextUtils.isEmpty(finalLabel) || high.compareTo(new BigDecimal(finalLabel)) == 0;
    }

    /**
     * 我司折扣 = highLimit - label
     */
    public String getCompanyDiscount(){
        // Empty text is taken as high, which gives a zero discount. Example: high 10.00 and text
        // "7.5" give "2.50", since subtract keeps the larger scale.
        String label = getText().toString();
        if(TextUtils.isEmpty(label)){
            label = high.toString();
        }
        return high.subtract(new BigDecimal(label)).toString();
    }

    public void setPriceChangeListener(OnPriceChangeListener listener){
        this.mPriceChangeListener = listener;
    }

    public void setOnSoftKeyBoardListener(OnSoftKeyBoardListener listener){
        this.mOnSoftKeyBoardListener = listener;
    }

    /**
     * 输入金额越限，读取数值方法
     */
    public String getLowLimit() {
        return low.toString();
    }

    public String getHighLimit(){
        return high.toString();
    }

    public void setFromType(FromType fromType){
        this.fromType = fromType;
    }

    private void callbackOverFlowPrice(String tips){
        if(mPriceChangeListener != null) {
            mPriceChangeListener.onOverFlow(tips);
        }
    }

    private void callbackNormal(boolean lowPrice) {
        if(mPriceChangeListener != null) {
            mPriceChangeListener.onNormal(lowPrice);
        }
    }

    public interface OnSoftKeyBoardListener {
        void keyBoardShowChang(boolean isShow);
    }


    public interface OnPriceChangeListener {

        void onNormal(boolean isLowPrice);

        void onOverFlow(String tips);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * 页面回收时，需要清理一下这里的数据
     */
    public void lifeCycle(){
        removeTextChangedListener(mTextWatcher);
        if(mUtil != null){
            mUtil.removeListener();
        }
    }
}
