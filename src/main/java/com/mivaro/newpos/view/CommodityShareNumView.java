/*
 * A number stepper made of a minus icon, an add icon and an editable count, kept within 1 and a
 * settable maximum. The icons and any typed or programmatic text change all go through the text
 * watcher. The watcher clamps out-of-range values, enables or disables the icons, and reports the
 * current text and the row position to an optional listener. Clamped writes go through setContent
 * so they do not re-enter the watcher.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.newpos.R;

public class CommodityShareNumView extends LinearLayout implements View.OnClickListener {

    /**
     * Lower bound of the count. It is also the initial maximum, so a fresh view shows 1 with both
     * icons disabled.
     */
    private static final int MIN = 1;
    private Context mContext;
    private ImageView mIvMinus;
    private ImageView mIvAdd;
    private EditText mEtNum;

    private int mMax = MIN;
    private TextChangeListener mListener;
    /**
     * Index passed back to the listener, so a caller can tell which row's stepper changed.
     */
    private int mPosition;

    public CommodityShareNumView(Context context) {
        this(context, null);
    }

    public CommodityShareNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommodityShareNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Reads the current text, adds one and writes it back only if the result stays at or under
     * mMax. Writing the text fires the watcher, which updates the icons and notifies the listener.
     * Empty or unparsable text throws, and the exception is only logged, so a click then does
     * nothing.
     */
    private void doAdd() {
        try {
            int num = Integer.parseInt(mEtNum.getText().toString());
            num++;
            if (num > mMax) {
                return;
            }
            mEtNum.setText(String.valueOf(num));
            mEtNum.setSelection(mEtNum.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like doAdd in the other direction. With text "1" the result 0 is below MIN, so nothing
     * is written.
     */
    private void doMinus() {

        try {
            int num = Integer.parseInt(mEtNum.getText().toString());
            num--;
            if (num < MIN) {
                return;
            }
            mEtNum.setText(String.valueOf(num));
            mEtNum.setSelection(mEtNum.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {

        View view = View.inflate(mContext, R.layout.pos_commodity_share_num_view, this);
        mIvMinus = view.findViewById(R.id.iv_minus);
        mIvAdd = view.findViewById(R.id.iv_add);
        mEtNum = view.findViewById(R.id.et_num);
        mIvMinus.setOnClickListener(this);
        mIvAdd.setOnClickListener(this);
        // The watcher is attached before the initial setText, so the starting value already goes
        // through the clamping and icon logic. The listener is still null at that point.
        mEtNum.addTextChangedListener(mTextWatcher);
        mEtNum.setSelectAllOnFocus(true);
        mEtNum.setText(String.valueOf(mMax));
    }


    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Handles every edit. Empty text disables both icons but is not corrected. The listener
        // still receives an empty string.
        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable.toString())) {
                mIvMinus.setEnabled(false);
                mIvAdd.setEnabled(false);
                triggerListener();
                return;
            }
            mIvMinus.setEnabled(true);
            mIvAdd.setEnabled(true);
            try {
                int curNum = Integer.parseInt(mEtNum.getText().toString());
                // Example: with mMax 5, typing "8" rewrites the field to "5", disables add and
                // reports "5".
                if (curNum > mMax) {
                    setContent(String.valueOf(mMax));
                    mIvAdd.setEnabled(false);
                    triggerListener();
                    return;
                }
                if (curNum < MIN) {
                    setContent(String.valueOf(MIN));
                    mIvMinus.setEnabled(false);
                    triggerListener();
                    return;
                }

                // For an in-range value, each icon is disabled only at its own bound. With mMax 1,
                // both icons end up disabled.
                mIvMinus.setEnabled(curNum != MIN);
                mIvAdd.setEnabled(curNum != mMax);
                triggerListener();
            } catch (Exception exception) {
                exception.printStackTrace();
                String text = mEtNum.getText().toString();
                if (text.matches("\\d+")) {
                    setContent(String.valueOf(mMax));
                    mIvAdd.setEnabled(false);
                } else if (text.matches("-\\d+")) {
                    setContent(String.valueOf(MIN));
                    mIvMinus.setEnabled(false);
                }
                triggerListener();
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_minus) {
            doMinus();
        } else if (view.getId() == R.id.iv_add) {
            doAdd();
        }
    }

    /**
     * Detaching the watcher around setText keeps the clamped value from triggering a second pass.
     * The caller sends the single notification itself.
     */
    private void setContent(String content) {
        mEtNum.removeTextChangedListener(mTextWatcher);
        mEtNum.setText(content);
        mEtNum.setSelection(mEtNum.getText().length());
        mEtNum.addTextChangedListener(mTextWatcher);
    }

    private void triggerListener() {
        if (mListener != null) {
            mListener.afterTextChanged(getNum(), mPosition);
        }
    }

    /**
     * Only stores the bound. The current text is checked against it on the next text change.
     */
    public void setMax(int max) {
        mMax = max;
    }

    /**
     * The maximum is set before the text, so the watcher validates against the new bound. The
     * value becomes both the shown count and the upper limit.
     */
    public void setData(int curNum) {
        mMax = curNum;
        mEtNum.setText(String.valueOf(curNum));
    }

    /**
     * The position is stored before setText, so the listener call fired by the text change already
     * carries the new index.
     */
    public void setData(int curNum, int position) {
        mPosition = position;
        mEtNum.setText(String.valueOf(curNum));
    }

    public void setInputNum(int curNum) {
        mEtNum.setText(String.valueOf(curNum));
    }

    public void setEtNumEnable(boolean enable) {
        mEtNum.setEnabled(enable);
    }

    public String getNum() {
        return mEtNum.getText().toString();
    }

    public EditText getEtNum() {
        return mEtNum;
    }

    public void setListener(TextChangeListener listener) {
        mListener = listener;
    }

    /**
     * Only the count field loses focus. The LinearLayout's own clearFocus is not called.
     */
    @Override
    public void clearFocus() {
        mEtNum.clearFocus();
    }

    public interface TextChangeListener {
        void afterTextChanged(String s, int index);
    }
}
