/*
 * Quantity stepper for a partial return that holds an integer between 1 and mMax in an edit box
 * with minus and plus buttons. Every text change, whether typed or set by setData, doAdd or
 * doMinus, goes through the TextWatcher. The watcher clamps out-of-range numbers, enables or
 * disables the buttons and reports the position and current text to the TextChangeListener.
 * Clamped values are written through setContent, which detaches the watcher during the write so
 * the correction is not processed twice. setMax only stores the limit, so it takes effect from the
 * next text change or button tap, and the listener receives the raw string, which can be empty.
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

/**
 * <p/>
 * Description: 部分退货的数量选择控件
 * <p/>
 */
public class PartReturnNumView extends LinearLayout implements View.OnClickListener {
    /**
     * Lowest allowed quantity; minus refuses to go below it and smaller typed values are raised to
     * it.
     */
    private static final int MIN = 1;

    private EditText mEtNum;
    private ImageView mIvAdd;
    private ImageView mIvMinus;
    private Context mContext;
    //限制最大值
    private int mMax = 1;
    private TextChangeListener mListener;
    /**
     * Row index handed back to the listener so the caller can tell which item changed; setData
     * sets it.
     */
    private int mPosition;

    /**
     * 文本变化监听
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
            // An empty box disables both buttons because doAdd and doMinus could not parse it, and
            // the listener is still told the text is empty.
            if (TextUtils.isEmpty(s.toString())) {
                mIvMinus.setEnabled(false);
                mIvAdd.setEnabled(false);
                triggerListener();
                return;
            }

            mIvMinus.setEnabled(true);
            mIvAdd.setEnabled(true);

            try {
                int num = Integer.parseInt(mEtNum.getText().toString());
                // For example, with mMax 3, typing 7 rewrites the box to "3", disables plus and
                // reports "3", because getNum is read after setContent.
                if (num > mMax) {
                    setContent(String.valueOf(mMax));
                    mIvAdd.setEnabled(false);
                    triggerListener();
                    return;
                }

                // For example, typing 0 becomes "1" with minus disabled.
                if (num < MIN) {
                    setContent(String.valueOf(MIN));
                    mIvMinus.setEnabled(false);
                    triggerListener();
                    return;
                }

                // Inside the range each button is disabled only at its own end, so with mMax 3 a
                // value of 2 enables both.
                mIvMinus.setEnabled(num != MIN);
                mIvAdd.setEnabled(num != mMax);
                triggerListener();
            } catch (Exception e) {
                e.printStackTrace();
                triggerListener();
            }
        }
    };


    public PartReturnNumView(Context context) {
        this(context, null);
    }

    public PartReturnNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartReturnNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void doAdd() {
        try {
            int num = Integer.parseInt(mEtNum.getText().toString());
            num++;
            // Stops at mMax without touching the text, so no change event fires.
            if (num > mMax) {
                return;
            }
            mEtNum.setText(String.valueOf(num));
            mEtNum.setSelection(mEtNum.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
        View root = inflate(mContext, R.layout.pos_part_return_num_view, this);
        mIvMinus = root.findViewById(R.id.iv_minus);
        mIvAdd = root.findViewById(R.id.iv_add);
        mEtNum = root.findViewById(R.id.et_num);

        mIvMinus.setOnClickListener(this);
        mIvAdd.setOnClickListener(this);
        mEtNum.addTextChangedListener(mTextWatcher);

        //设置默认选中编辑框内容
        mEtNum.setSelectAllOnFocus(true);

        // The watcher is already attached, so the initial "1" (the default mMax) disables both
        // buttons; no listener exists yet, so nothing is reported.
        mEtNum.setText(String.valueOf(mMax));
    }

    public String getNum() {
        return mEtNum.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_minus) {
            doMinus();
        } else if (v.getId() == R.id.iv_add) {
            doAdd();
        }
    }

    /**
     * The position is set before the text so the watcher's report carries the new position; the
     * text goes through the watcher, so a num above the current mMax is clamped and setMax should
     * be called first.
     */
    public void setData(int num, int position) {
        this.mPosition = position;
        mEtNum.setText(String.valueOf(num));
    }

    private void setContent(String str) {
        // The watcher is removed so this write does not re-enter afterTextChanged; the caller sets
        // the button states and reports the change itself.
        mEtNum.removeTextChangedListener(mTextWatcher);
        mEtNum.setText(str);
        mEtNum.setSelection(mEtNum.getText().length());
        mEtNum.addTextChangedListener(mTextWatcher);
    }

    /**
     * 触发监听
     */
    private void triggerListener() {
        if (mListener != null) {
            mListener.afterTextChanged(mPosition, getNum());
        }
    }

    public void setListener(TextChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * 列表子项数量文本变化的监听
     */
    public interface TextChangeListener {
        void afterTextChanged(int position, String num);
    }

    public void setMax(int max) {
        mMax = max;
    }
}
