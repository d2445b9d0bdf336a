/*
 * A reply bar that shows an optional facade text view as a tap target and, above the soft
 * keyboard, a real input row with an edit text and a send button. Tapping the facade opens the row
 * and toggles the keyboard, typing enables send, and sending hands the trimmed text to the
 * EventListener and closes the row and keyboard. A layout listener on the activity's decor view
 * infers keyboard state, scrolls the window and resizes this view. onResume(activity) must run
 * before keyboard detection or showing works, and onPause must follow it.
 */
package com.mivaro.mobile.study.learningfiles.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.learningfiles.view.TextEditTextView;

public class CommonReplyInputView extends RelativeLayout {

    private static final Object TAG = CommonReplyInputView.class.getSimpleName();
    private View mRealInputView;
    private TextEditTextView mRealInputEditText;
    private EventListener mEventListener;
    /**
     * Set from the has_facade_input_view attribute. It decides whether the facade is visible and
     * whether the view collapses to the facade's height or to 0.
     */
    private boolean shownFacadeInputView;
    /**
     * When true, the input row is hidden and this view shrinks after the keyboard goes away. It is
     * set by XML or by setmHideInputView and is never cleared.
     */
    private boolean mHideInputView;
    /**
     * Last known keyboard state, kept so the shown and hidden callbacks fire only on a change and
     * not on every layout pass.
     */
    private boolean mKeyBoardShown;
    private TextView mFacadeView;
    private int facadeViewHeight;
    private int realInputViewHeight;
    private TextView mSendView;
    private Activity mActivity;
    /**
     * Runs on each layout of the decor view while registered, comparing the root height with the
     * bottom of the visible frame to infer keyboard height.
     */
    private View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (mActivity == null || mActivity.getWindow() == null) {
                return;
            }
            Rect r = new Rect();
            View mRootView = mActivity.getWindow().getDecorView();
            mRootView.getWindowVisibleDisplayFrame(r);

            int mWindowsHeight = mRootView.getRootView().getHeight();
            // Example: a 1920 px root with the visible frame ending at 1100 gives 820, so the
            // keyboard counts as shown. A gap of 140 or less counts as hidden.
            int heightDifference = mWindowsHeight - r.bottom; // 计算键盘高度

            if (heightDifference > 140) {
                int[] location = new int[2];
                mRealInputView.getLocationInWindow(location);

                // How far the row's bottom reaches below the visible frame: a row at y 1500 that
                // is 120 tall, against a bottom of 1100, gives 520, so the decor view scrolls up
                // 520. A row already above the keyboard gives a negative value and no scroll.
                int scrollHeight = (location[1] + mRealInputView.getHeight()) - r.bottom;
                SuningLog.e(TAG, "onLayoutChange: scrollHeight = " + scrollHeight);
                SuningLog.e(TAG, "onLayoutChange: location[1] = " + location[1]);
                SuningLog.e(TAG, "onLayoutChange: rect.bottom = " + r.bottom);
                SuningLog.e(TAG, "onLayoutChange: mReplyDialog.getHeight() = " + mRealInputView.getHeight());

                if (scrollHeight > 0) {
                    mRootView.scrollTo(0, scrollHeight);
                }

                String rootScrollMessage = "root scroll :" + scrollHeight;

                // Only on the change from hidden to shown: grow this view to the real row's height
                // so the row is not clipped, then notify the listener once.
                if (!mKeyBoardShown) {
                    // 设置布局的高度
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = realInputViewHeight;
                    setLayoutParams(params);
                    if (mEventListener != null) {
                        mEventListener.onSoftKeyBoardShown();
                    }
                }
                mKeyBoardShown = true;
            } else {
                SuningLog.e(TAG, "onLayoutChange: rect.bottom = " + r.bottom);
                if (mKeyBoardShown) {
                    // Undoes the scroll applied while the keyboard was up.
                    mRootView.scrollTo(0, 0);

                    if (mHideInputView && mRealInputView != null) {
                        SuningLog.e(TAG, "onLayoutChange: mRealInputView.getHeight() = " + mRealInputView.getHeight());
                        mRealInputView.setVisibility(GONE);
                        ViewGroup.LayoutParams params = getLayoutParams();
                        // Collapses to just the facade when it is shown, otherwise to nothing.
                        params.height = shownFacadeInputView ? facadeViewHeight : 0;
                        setLayoutParams(params);
                    }
                    if (mEventListener != null) {
                        mEventListener.onSoftKeyBoardHide();
                    }
                }
                mKeyBoardShown = false;
            }
        }
    };

    public CommonReplyInputView(Context context) {
        this(context, null);
    }

    public CommonReplyInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonReplyInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Both flags default to false when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonReplyInputView);

        shownFacadeInputView = typedArray.getBoolean(R.styleable.CommonReplyInputView_has_facade_input_view, false);
        mHideInputView = typedArray.getBoolean(R.styleable.CommonReplyInputView_hide_input_view_after_keyboard_hide, false);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.lsystudy_layout_common_reply_input, this, true);

        mFacadeView = (TextView) findViewById(R.id.tv_send_comment);
        RelativeLayout.LayoutParams facadeViewLayoutParams = (LayoutParams) mFacadeView.getLayoutParams();
        // measure(0, 0) passes unspecified specs, which gives the natural height before any
        // layout. The stored height adds the top and bottom margins, so it covers all the space
        // the facade takes.
        mFacadeView.measure(0, 0);
        this.facadeViewHeight = mFacadeView.getMeasuredHeight() + facadeViewLayoutParams.bottomMargin + facadeViewLayoutParams
                .topMargin;
        mFacadeView.setVisibility(shownFacadeInputView ? VISIBLE : GONE);
        mFacadeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEventListener != null) {
                    mEventListener.onFacadeInputClicked();
                }
                showInputDialog();
            }
        });

        mRealInputView = findViewById(R.id.ll_input_reply);
        mRealInputView.measure(0, 0);
        realInputViewHeight = mRealInputView.getMeasuredHeight();
        mRealInputEditText = (TextEditTextView) findViewById(R.id.et_input_reply);
        // When the edit text reports its keyboard-hide key event, only the row is hidden. Height
        // and flags are left to the layout listener.
        mRealInputEditText.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                mRealInputView.setVisibility(GONE);
            }
        });
        mRealInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables send, and any other text, even spaces only, enables it.
                if (TextUtils.isEmpty(s.toString())) {
                    disableSendView();
                } else {
                    int length = s.toString().length();
                    enableSendView();
                }
            }
        });

        mSendView = (TextView) findViewById(R.id.tv_send);
        // Sets the starting button state, since the watcher reacts only to later edits.
        if (TextUtils.isEmpty(mRealInputEditText.getText().toString())) {
            disableSendView();
        } else {
            enableSendView();
        }
        mSendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEventListener != null) {
                    // Trims both ends and collapses each run of newlines to one, so "
                    // hi\n\n\nthere " becomes "hi\nthere". Text made only of whitespace arrives as
                    // an empty string.
                    String trimString = mRealInputEditText.getText().toString().trim().replaceAll("[\n]+", "\n");
                    mEventListener.onSend(trimString);
                }
                // The row and keyboard close even if no listener is set. The text is not cleared
                // here, so callers use clearText.
                mRealInputView.setVisibility(GONE);
                hideKeyboard(mRealInputView);
            }
        });
    }

    private void enableSendView() {
        mSendView.setEnabled(true);
        mSendView.setClickable(true);
    }

    private void disableSendView() {
        mSendView.setEnabled(false);
        mSendView.setClickable(false);
    }

    public void clearText() {
        if (mRealInputEditText != null) {
            mRealInputEditText.setText("");
        }
    }

    public void hideInputDialog() {
        if (mRealInputView != null && mRealInputView.getVisibility() == View.VISIBLE) {
            hideKeyboard(mRealInputView);
            mRealInputView.setVisibility(GONE);
        }
    }

    protected void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public void onPause() {
        // Requires an earlier onResume, since mActivity is read here. Clearing it afterwards turns
        // toggleKeyboard into a no-op until the next onResume.
        mActivity.getWindow().getDecorView().removeOnLayoutChangeListener(onLayoutChangeListener);
        mActivity = null;
    }

    public void onResume(Activity activity) {
        this.mActivity = activity;
        mActivity.getWindow().getDecorView().addOnLayoutChangeListener(onLayoutChangeListener);
    }

    public void setEventListener(EventListener eventListener) {
        this.mEventListener = eventListener;
    }

    public void setFacadeInputHint(String hint) {
        if (mFacadeView != null) {
            mFacadeView.setHint(hint);
        }
    }

    public void setRealInputHint(String hint) {
        if (mRealInputEditText != null) {
            mRealInputEditText.setHint(hint);
        }
    }

    public void setRealInputText(String text) {
        if (mRealInputEditText != null) {
            mRealInputEditText.setText(text);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setTouchCloseKeyBoard(View touchView) {
        if (touchView != null) {
            touchView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Reacts only to the first touch of a gesture and returns false, so the
                    // touched view still handles the event as usual.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        hideInputDialog();
                    }
                    return false;
                }
            });
        }
    }

    public void setmHideInputView() {
        this.mHideInputView = true;
    }

    public void showInputDialog() {
        if (mRealInputView != null && mRealInputEditText != null) {
            // Focus is requested before the toggle so the keyboard attaches to this edit text. If
            // onResume has not run, mActivity is null and the keyboard is not toggled.
            mRealInputView.setVisibility(VISIBLE);
            mRealInputEditText.requestFocus();
            toggleKeyboard();
        }
    }

    protected void toggleKeyboard() {
        if (mActivity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // toggleSoftInput flips the current state, so calling this while the keyboard is
                // already open hides it.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Implemented by the host screen. onSoftKeyBoardShown and onSoftKeyBoardHide fire once per
     * change, and onSend receives the text after trimming and newline collapsing.
     */
    public interface EventListener {
        void onFacadeInputClicked();

        void onSoftKeyBoardHide();

        void onSoftKeyBoardShown();

        void onSend(String inputContent);
    }
}
