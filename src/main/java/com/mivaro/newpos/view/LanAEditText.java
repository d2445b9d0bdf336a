/*
 * Money-entry field with a clear icon and an upper limit on the amount typed in. A TextWatcher
 * trims the text as it changes. While the field has focus and the soft keyboard is reported shown,
 * it keeps one decimal digit, restores the previous text when the amount exceeds the limit, and
 * reports the amount to the listener; otherwise it keeps two decimal digits. Keyboard state comes
 * from the SoftKeyBoardListener registered through setKeyBoardLister, and hiding the keyboard
 * rewrites the text through StringUtil. Callers set the limit with setAllow and call lifeCycle
 * when the page goes away, which detaches both listeners.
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
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.SoftKeyBoardListener;
import com.mivaro.newpos.utils.StringUtil;

import java.math.BigDecimal;

/**
 *  自定义带清空按钮的自定义editText
 */

public class LanAEditText extends AppCompatEditText {

    private Context mContext;
    private Drawable imgInable;
    private SoftKeyBoardListener mUtil;
    private boolean isKeyBoardShow = false;
    /**
     * Upper bound for the amount. It starts at 0.00, so until setAllow raises it, any positive
     * amount typed with the keyboard shown is rolled back.
     */
    private BigDecimal allow = new BigDecimal("0.00");
    /**
     * Holds the text as it was just before the latest edit. It is captured in beforeTextChanged
     * and written back when an edit pushes the amount over the limit.
     */
    private String beforeLanA = "0.00";
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            beforeLanA = String.valueOf(sequence);
        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            setDrawable();
            // Empty text shrinks the font and reports "0.00", skipping both the trimming and the
            // limit check.
            if (TextUtils.isEmpty(editable.toString())){
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                callBack("0.00");
                return;
            }else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            }

            if(".".equals(editable.toString())){
                //小数点直接在之前添加一个0
                setContent("0.");
            }
            // Example with the keyboard shown: "12.345" has its dot at index 2 and 6-1-2=3 digits
            // after it, which is more than 1, so it is cut to substring(0,4), giving "12.3". With
            // the keyboard hidden the cut happens only past 2 digits, giving "12.34".
            if(hasFocus()&&isKeyBoardShow){
                //小数点后保存1位
                if(editable.toString().contains(".") ) {
                    int index = editable.toString().lastIndexOf(".");
                    if (editable.toString().length() - 1 - index > 1) {
                        setContent(editable.toString().substring(0, index + 2));
                    }
                }
                //判断金额是否超出限制
                try {
                    // The text is read again because the trimming above may have replaced it. A
                    // value that BigDecimal cannot parse lands in the catch, so neither the
                    // rollback nor the callback happens.
                    BigDecimal input = new BigDecimal(getText().toString());
                    if (input.compareTo(allow) > 0) {
                        //超出限额，恢复之前的值
                        setContent(beforeLanA);
                    }
                    // Reports the text as it stands after a possible rollback, so the listener
                    // sees the restored value and not the rejected one.
                    callBack(getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                if(editable.toString().contains(".") ) {
                    int index = editable.toString().lastIndexOf(".");
                    if (editable.toString().length() - 1 - index > 2) {
                        setContent(editable.toString().substring(0, index + 3));
                    }
                }
            }
        }
    };

    private LimitEditText.OnSoftKeyBoardListener mOnSoftKeyBoardListener;
    private OnLanAChangeListener mOnLanAChangeListener;

    public LanAEditText(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        imgInable = context.getResources().getDrawable(R.drawable.common_del_edit_ico);
        addTextChangedListener(mTextWatcher);
        setDrawable();
    }

    /**
     * Detaches the watcher around setText so this change does not re-enter afterTextChanged. It
     * also sets the font size the watcher would have set and moves the cursor to the end. A null
     * value is ignored.
     */
    private void setContent(String content){
        if(content == null){
            return;
        }
        removeTextChangedListener(mTextWatcher);
        setText(content);
        if(TextUtils.isEmpty(content)){
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        }
        setSelection(getText().length());
        addTextChangedListener(mTextWatcher);
    }

    /**
     * Shows the clear icon at the right end only while there is text.
     */
    private void setDrawable() {
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, imgInable, null);
        }
    }

    public void callBack(String lanAMount){
        if(mOnLanAChangeListener != null){
            mOnLanAChangeListener.OnLanAChange(lanAMount);
        }
    }

    /**
     * Returns true only when the text parses to an amount above zero; empty or unparseable text
     * gives false.
     */
    public boolean isUsingLanA(){
        String lanAMount = getText().toString();
        if(TextUtils.isEmpty(lanAMount)){
            return false;
        }
        try {
            BigDecimal input = new BigDecimal(lanAMount);
            if(input.compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }else{
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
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

    /**
     * On a finger lift, clears the text when the raw screen point falls inside the rightmost 70
     * pixels of the view's visible area on screen, over its full height. The event is still passed
     * on to the base class.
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
                    // This setText goes through the watcher, which shrinks the font and reports
                    // "0.00".
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Empty input sets the limit to 0.00; unparseable input leaves the previous limit unchanged.
     */
    public void setAllow(String str) {
        if(TextUtils.isEmpty(str)){
            str = "0.00";
        }
        try {
            allow = new BigDecimal(str);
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
            // The flag is cleared before the text is rewritten below, so the watcher run by that
            // setText takes the two-decimal branch.
            isKeyBoardShow = false;
            if(mOnSoftKeyBoardListener != null){
                mOnSoftKeyBoardListener.keyBoardShowChang(false);
            }
            String mount = getText().toString();
            if (TextUtils.isEmpty(mount)){
                return;//输入为空直接跳出
            }else {
                setText(StringUtil.getJustDecimalMoney(mount));
                setSelection(getText().length());
            }
        }
    };

    public void setOnSoftKeyBoardListener(LimitEditText.OnSoftKeyBoardListener listener){
        this.mOnSoftKeyBoardListener = listener;
    }

    public void setOnLanAChangeListener(OnLanAChangeListener listener){
        this.mOnLanAChangeListener = listener;
    }

    public interface OnSoftKeyBoardListener {
        void keyBoardShowChang(boolean isShow);
    }

    public interface OnLanAChangeListener{
        void OnLanAChange(String lanAMount);
    }

    public LanAEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LanAEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }
}
