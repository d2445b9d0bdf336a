/*
 * Shows a custom keyboard view (PayNewSafeKeyboard) as a window pinned to the bottom of the screen
 * for a bound EditText, and hides the system soft input while it is up. The private constructor
 * inflates and measures the keyboard once to get keyboardY, the screen row where the keyboard's
 * top edge sits. showPop posts two handler messages: MSG_SCROLL_UP scrolls the activity's decor
 * view so the field stays above the keyboard, and MSG_POP_SHOW adds the window after 100 ms.
 * removeShow cancels both messages, scrolls back and removes the window. mContext has to be an
 * Activity set before showing, since the handler, showPop and removeShow cast it.
 */
package com.mivaro.mobile.paysdk.kernel.view.safekeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkSafeHandler;

public class NewPaySafeKeyboardPopWindow {

    /**
     * openAnimation is never changed in this class, so the scroll delay in showPop is always 100
     * ms.
     */
    private boolean openAnimation = false;
    /**
     * isShow turns true as soon as showPop schedules the window, before addView runs, so further
     * showPop calls during that 100 ms gap do nothing.
     */
    private boolean isShow = false;
    /**
     * When isEnable is false, addView does not attach the window and a tap-up does not open it.
     */
    private boolean isEnable = true;
    /**
     * needSupportLongPress lets long presses reach the EditText itself instead of opening the
     * keyboard; see the touch listener in setBindedEditText.
     */
    private boolean needSupportLongPress;

    private LayoutInflater mInflater;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private WindowManager showWindowManager;
    private PayNewSafeKeyboard mNewSafeKeyboard;
    private EditText mEditText;
    private Context mContext;

    private OnPopWindowsDismissListener mOnPopWindowsDismissListener;

    public interface OnPopWindowsDismissListener {
        void OnPopWindowsDismissed();
    }

    private int screenHeight;
    private int keyboardHeight;
    /**
     * showPop compares the field's bottom edge against keyboardY, which is screenHeight minus
     * keyboardHeight.
     */
    private int keyboardY;
    /**
     * Records that showPop scrolled the decor view, so removeShow knows to scroll it back to 0.
     */
    private boolean isChangeLayout;

    /**
     * Uses the application context, so this inflater and window manager are not tied to any
     * activity; the window manager that actually shows the view comes from mContext in addView.
     */
    private NewPaySafeKeyboardPopWindow() {
        Context context = PayKernelApplication.getInstance();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);
        LogUtils.d("NewPaySafeKeyboardPopWindow",
                "metrics.heightPixels = " + metrics.heightPixels);
        screenHeight = metrics.heightPixels;

        mNewSafeKeyboard = (PayNewSafeKeyboard) mInflater
                .inflate(R.layout.pay_kernel_keyboard_new_layout, null);
        mNewSafeKeyboard.setOnOkClickedListener(new PayNewSafeKeyboard.OnOkClickedListener() {

            @Override
            public void OnOkClicked() {
                dismiss();
            }
        });

        mNewSafeKeyboard.setOnBackDownListener(new PayNewSafeKeyboard.OnBackDownListener() {
            @Override
            public void OnBackDowned() {
                dismiss();
            }
        });

        // Measuring with WRAP_CONTENT as the spec gives the keyboard's natural height before it is
        // ever attached.
        mNewSafeKeyboard.setVisibility(View.VISIBLE);
        mNewSafeKeyboard.measure(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        keyboardHeight = mNewSafeKeyboard.getMeasuredHeight();
        LogUtils.d("NewPaySafeKeyboardPopWindow", "metrics.density " + metrics.density);
        LogUtils.d("NewPaySafeKeyboardPopWindow", "metrics.densityDpi " + metrics.densityDpi);
        LogUtils.d("NewPaySafeKeyboardPopWindow", "metrics.scaledDensity " + metrics.scaledDensity);
        // When measuring yields 0, falls back to 300 dp. At density 3.0 that is 900 px, so on a
        // 2000 px screen keyboardY becomes 1100.
        if (keyboardHeight <= 0) {
            keyboardHeight = (int) (metrics.density * 300);
        }
        keyboardY = screenHeight - keyboardHeight;
    }

    private void addView() {
        try {
            if (isEnable) {
                mNewSafeKeyboard.setVisibility(View.VISIBLE);
                // showWindowManager is kept so that removeShow removes the view from the same
                // manager it was added to.
                showWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                // The layout params are built once and reused on every later show.
                if(mLayoutParams==null){
                   mLayoutParams = new WindowManager.LayoutParams();
                   mLayoutParams.format = PixelFormat.RGBA_8888;
                   // FLAG_NOT_TOUCH_MODAL lets touches outside the keyboard window pass to the
                   // activity behind it.
                   mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                   mLayoutParams.gravity = Gravity.BOTTOM;
                   mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                   mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                showWindowManager.addView(mNewSafeKeyboard, mLayoutParams);
                isShow = true;
            }
        } catch (Exception e) {
            // On failure isShow is cleared so a later showPop can try again.
            isShow = false;
            LogUtils.d("NewPaySafeKeyboardPopWindow", "addView failed: " + e);
        }
    }

    /**
     * Drops the dismiss listener and the keyboard's own listeners.
     */
    public void clearListener() {
        mOnPopWindowsDismissListener = null;
        if (mNewSafeKeyboard != null) {
            mNewSafeKeyboard.clearListener();
        }
    }

    /**
     * Passing true means the dismiss listener is notified.
     */
    public void dismiss() {
        removeShow(true);
    }

    private static final int MSG_SCROLL_UP = 0x01;
    private static final int MSG_POP_SHOW = 0x02;
    /**
     * MSG_SCROLL_UP carries the scroll offset in arg1; MSG_POP_SHOW attaches the keyboard window.
     */
    private SdkSafeHandler mHandler = new SdkSafeHandler((Activity) mContext) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SCROLL_UP:
                    View mContentView = ((Activity) mContext).getWindow().getDecorView();
                    mContentView.scrollTo(0, msg.arg1);
                    break;
                case MSG_POP_SHOW:
                    addView();
                    break;
            }

        }
    };

    public void initNewSafeKeyboardType(int keyboardType) {
        if (mNewSafeKeyboard != null) {
            mNewSafeKeyboard.initType(keyboardType);
        }
    }

    /**
     * Focuses the field, puts the cursor after the last character and hides the system soft input;
     * the event argument is not read.
     */
    public boolean onTouchEvent(EditText v, MotionEvent event) {
        v.requestFocus();
        v.setSelection(v.length());
        systemKeyBoardHide(v);
        return true;
    }

    /**
     * Pending show and scroll messages are removed first, so a dismiss within the 100 ms delay
     * keeps the window from appearing. With runInLoop false the window is removed without calling
     * the dismiss listener. Any exception is swallowed.
     */
    public void removeShow(boolean runInLoop) {
        try {
            mHandler.removeMessages(MSG_POP_SHOW);
            mHandler.removeMessages(MSG_SCROLL_UP);
            if (isChangeLayout) {
                isChangeLayout = false;
                View mContentView = ((Activity) mContext).getWindow()
                        .getDecorView();
                mContentView.scrollTo(0, 0);
            }
            if (isShow) {
                isShow = false;
                showWindowManager.removeView(mNewSafeKeyboard);
                if (mOnPopWindowsDismissListener != null) {
                    if (runInLoop) {
                        mOnPopWindowsDismissListener.OnPopWindowsDismissed();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Besides binding the field to the keyboard, installs a touch listener that opens the keyboard
     * on tap and a focus listener that dismisses it when focus leaves.
     */
    public void setBindedEditText(EditText editText) {
        mEditText = editText;
        if (mNewSafeKeyboard != null && editText != null) {
            mNewSafeKeyboard.setBindedEditText(editText);
            mEditText.setOnTouchListener(new View.OnTouchListener() {
                long startTime;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // startTime is taken on ACTION_DOWN. While the keyboard is shown and long
                    // press is supported, returning false lets the EditText handle the press
                    // itself.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        startTime = SystemClock.elapsedRealtime();
                        if (isShow && needSupportLongPress) {
                            return false;
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP && isEnable) {
                        LogUtils.d("----NewPaySafeKeyboardPopWindow--ACTION_UP--",
                                startTime + "::" + (SystemClock.elapsedRealtime() - startTime) + "::" + ViewConfiguration.getLongPressTimeout());
                        // With long-press support on, a press longer than the system long-press
                        // timeout is passed through unhandled. With a 500 ms timeout, a 700 ms
                        // press returns false and a 300 ms press opens the keyboard. A startTime
                        // of 0 means no ACTION_DOWN was seen, and that case is treated as a tap.
                        if (!isShow) {
                            if (!needSupportLongPress
                                    || startTime == 0
                                    || (SystemClock.elapsedRealtime()
                                    - startTime <= ViewConfiguration.getLongPressTimeout())) {
                                showPop((EditText) v, event);
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                    // Returning true consumes the event, so the EditText does not run its own
                    // touch handling; with ISAUTOTEST set, the event is passed through.
                    if (KernelConfig.ISAUTOTEST) {
                        return false;
                    }
                    return true;
                }
            });

            mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Reads v.hasFocus() rather than the hasFocus argument; losing focus closes
                    // the keyboard.
                    if (!v.hasFocus()) {
                        dismiss();
                    }
                }
            });

            // Under ISAUTOTEST the system soft input is left alone.
            if (!KernelConfig.ISAUTOTEST) {
                systemKeyBoardHide(mEditText);
            }
        }
    }

    public void setConText(Context context) {
        this.mContext = context;
    }

    public void setEnablePopShow(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setNeedSupportLongPress(boolean needSupportLongPress) {
        this.needSupportLongPress = needSupportLongPress;
    }

    /**
     * Binds the field to the keyboard and hides system input without installing touch or focus
     * listeners.
     */
    public void setNewSafeEditText(EditText editText) {
        mEditText = editText;
        if (mNewSafeKeyboard != null && editText != null) {
            mNewSafeKeyboard.setBindedEditText(editText);
            systemKeyBoardHide(mEditText);
        }
    }

    public void setOnConfirmClickedListener(PayNewSafeKeyboard.OnConfirmClickedListener l) {
        if (mNewSafeKeyboard != null) {
            mNewSafeKeyboard.setOnConfirmClickedListener(l);
        }
    }

    public void setOnDeleteClickedListener(PayNewSafeKeyboard.OnDeleteClickedListener l) {
        if (mNewSafeKeyboard != null) {
            mNewSafeKeyboard.setOnDeleteClickedListener(l);
        }
    }

    public void setOnPopWindowsDismissListener(
            OnPopWindowsDismissListener onPopWindowsDismissListener) {
        mOnPopWindowsDismissListener = onPopWindowsDismissListener;
    }

    /**
     * Uses the field bound through setBindedEditText or setNewSafeEditText.
     */
    public void showPop() {
        showPop(null, null);
    }

    public void systemKeyBoardHide(EditText edittext) {
        InputMethodManager imm = (InputMethodManager) PayKernelApplication.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null field leaves the soft input untouched.
        if (edittext != null) {
            imm.hideSoftInputFromWindow(edittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showPop(EditText editText, MotionEvent event) {
        // Under ISAUTOTEST the keyboard never shows.
        if (KernelConfig.ISAUTOTEST) {
            return;
        }
        EditText tempEdittext = mEditText;
        if (editText != null) {
            tempEdittext = editText;
        }
        if (!isShow) {
            isShow = true;
            int[] locations = new int[2];
            tempEdittext.getLocationOnScreen(locations);
            // y is how far the field's bottom reaches below keyboardY, counting any existing
            // scroll. For example, keyboardY 1400, field top at 1300, height 150 and scrollY 0
            // give y = 50, so the decor view is scrolled up by 50 px.
            int y = locations[1] + ((Activity) mContext).getWindow().getDecorView().getScrollY() + tempEdittext.getHeight() - keyboardY;
            // Overlaps of 5 px or less are ignored.
            if (y > 5) {
                isChangeLayout = true;
                Message message1 = mHandler.obtainMessage();
                message1.what = MSG_SCROLL_UP;
                message1.arg1 = y;
                int delayed = openAnimation ? 2000 : 100;
                mHandler.sendMessageDelayed(message1, delayed);
            }
            Message message2 = mHandler.obtainMessage();
            message2.what = MSG_POP_SHOW;
            mHandler.sendMessageDelayed(message2, 100);
            // Called right away, so the field has focus and system input is hidden before the
            // window is added.
            onTouchEvent(tempEdittext, event);
        }
    }

    /**
     * Lazily creates one shared instance through the private constructor, with no context or bound
     * field; these are set through setConText and the binding methods before showing.
     */
    public static NewPaySafeKeyboardPopWindow getNewSafeKeyboardPopWindow() {
        if (mInstance == null) {
            synchronized (NewPaySafeKeyboardPopWindow.class) {
                if (mInstance == null) {
                    mInstance = new NewPaySafeKeyboardPopWindow();
                }
            }
        }
        return mInstance;
    }

    private static NewPaySafeKeyboardPopWindow mInstance;

    /**
     * Each public constructor chains to the previous one and adds one setup step, in this order:
     * context, bound field, keyboard type, confirm listener.
     */
    public NewPaySafeKeyboardPopWindow(Context context) {
        this();
        setConText(context);
    }

    public NewPaySafeKeyboardPopWindow(Context context, EditText editText) {
        this(context);
        setBindedEditText(editText);
    }

    public NewPaySafeKeyboardPopWindow(Context context, EditText editText,
                                       int newKeyboardType) {
        this(context, editText);
        initNewSafeKeyboardType(newKeyboardType);
    }

    public NewPaySafeKeyboardPopWindow(Context context, EditText editText,
                                       int newKeyboardType, PayNewSafeKeyboard.OnConfirmClickedListener l) {
        this(context, editText, newKeyboardType);
        setOnConfirmClickedListener(l);
    }

}
