/*
 * EditText that enforces the android:maxLength value from XML through its own length filter, which
 * toasts a limit message when input is refused, and that reports the back key released during
 * input-method handling to an optional listener. The filter is installed only by the constructors
 * that receive an AttributeSet.
 */
package com.mivaro.mobile.study.learningfiles.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.study.common.utils.ToastUtil;

public class TextEditTextView extends EditText {

    /**
     * Package-visible; null until setOnKeyBoardHideListener is called.
     */
    OnKeyBoardHideListener onKeyBoardHideListener;

    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLength(attrs, context);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        initLength(attrs, context);
    }

    /**
     * Reads maxLength from the android namespace; -1 means the attribute is absent and leaves the
     * filters untouched. Otherwise setFilters replaces every filter already on the view with this
     * single one.
     */
    private void initLength(AttributeSet attrs, Context context) {
        int mMaxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "maxLength", -1);
        if (mMaxLength > -1) {
            MyLengthFilter mLengthfilter = new MyLengthFilter(mMaxLength, context);
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = mLengthfilter;
            this.setFilters(FilterArray);

        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        SuningLog.e("","onKeyPreIme: "+ keyCode);
        // Handles only the release of the back key: super runs first so the default pre-IME
        // handling still happens, then the listener is told, and returning false lets the event go
        // on to the input method. Every key code is logged first.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode,event);
            if (onKeyBoardHideListener != null) {
                onKeyBoardHideListener.onKeyHide(keyCode,event);
            }
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }



    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }

    public interface OnKeyBoardHideListener{
        void onKeyHide(int keyCode,KeyEvent event);
    }

    /**
     * Keeps the Context so the limit toast can be shown from inside filter.
     */
    class MyLengthFilter implements InputFilter {
        private final int mMax;
        private Context context;

        public MyLengthFilter(int max, Context context) {
            mMax = max;
            this.context = context;
        }

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Characters still allowed after this edit: the limit minus what remains of dest once
            // the replaced range dstart to dend is removed. With max 10, dest length 8 and nothing
            // replaced, keep is 2.
            int keep = mMax - (dest.length() - (dend - dstart));
            // No room left: the whole insertion is dropped and the toast shows the limit; this is
            // the only branch that shows it.
            if (keep <= 0) {
                ToastUtil.showMessage(context, "最多可输入" + mMax + "字");
                return "";
            } else if (keep >= end - start) {
                return null;
            } else {
                // Partial fit: with keep 2 and a five-character paste, only its first two
                // characters are kept, and no toast appears.
                int cs = keep + start;
                // Stepping back one avoids ending on the first half of a surrogate pair; if that
                // leaves nothing, the insertion is dropped.
                if (Character.isHighSurrogate(source.charAt(cs - 1))) {
                    --cs;
                    if (cs == start) {
                        return "";
                    }
                }
                return source.subSequence(start, cs);
            }
        }

        /**
         * @return the maximum length enforced by this input filter
         */
        public int getMax() {
            return mMax;
        }

    }
}
