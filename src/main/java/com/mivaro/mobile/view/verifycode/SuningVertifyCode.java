/*
 * A compound input field for verification codes: a label on the left, an EditText in the middle
 * and, on the right, either a countdown button for requesting a code (verifyType 0) or an
 * ImageCodeView showing an image code (any other verifyType). The two-argument constructor reads
 * XML attributes, fills in default texts, sizes and colors, and then calls inflateLayout, which
 * builds the views once, so the mode is fixed from then on. Most public setters and actions first
 * check verifyType and return silently when they belong to the other mode, then log and return if
 * the right-hand view is missing. Listener setters wrap the caller's interface in the inner view's
 * own callback type and forward each call.
 */
package com.mivaro.mobile.view.verifycode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.R;

public class SuningVertifyCode extends FrameLayout {

    private static final String         TAG                 = "SuningVertifyCode";
    // 图片验证码
    private ImageCodeView               imageCodeView;
    // 按钮验证码
    private RegetCodeButton             codeButton;
    /**
     * A value of 0 selects the countdown button mode, and every other value selects the image code
     * mode; it is read once in the constructor and never changed, so a different mode needs a new
     * view.
     */
    private int                         verifyType;
    private String                      leftText;
    /**
     * Initial button text shown before any countdown; afterTimeText and timingPostFixText are
     * handed to the button through the attribute bundle in inflateLayout.
     */
    private String                      beforeTimeText;
    private String                      afterTimeText;
    private String                      timingPostFixText;
    /**
     * Color set on the button when it is built and also passed in the attribute bundle;
     * timeUnEnableColor is only passed in the bundle.
     */
    @ColorInt
    private int                         timeEnableColor;
    @ColorInt
    private int                         timeUnEnableColor;
    /**
     * Countdown length handed to the button under the key countTimes; it defaults to 60 when the
     * attribute is absent.
     */
    private int                         times;
    private EditText                    inputEditText;
    /**
     * Sizes are held in sp, because TextView.setTextSize(float) reads its argument as sp.
     */
    private float                       leftTextSize;
    private float                       inputTextSize;
    private float                       rightTextSize;
    /**
     * SystemClock.uptimeMillis() of the last accepted startCount call, used to drop repeated
     * starts within one second.
     */
    private long                        lastStartCountTime  = 0;
    private String                      hint;
    private TextView                    leftTextView;

    /**
     * This constructor skips attribute reading and inflateLayout, so no child views exist; the
     * setters below then find null views and return.
     */
    public SuningVertifyCode(@NonNull Context context) {
        super(context);
    }

    public SuningVertifyCode(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray is recycled after reading, so every value is copied into a field before
        // recycle is called below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuningVertifyCode);
        verifyType = typedArray.getInteger(R.styleable.SuningVertifyCode_vertify_type, 0);
        leftText = typedArray.getString(R.styleable.SuningVertifyCode_left_text);
        times = typedArray.getInteger(R.styleable.SuningVertifyCode_times, 60);
        hint = typedArray.getString(R.styleable.SuningVertifyCode_hint);
        // getDimensionPixelSize returns pixels, and the default is converted from 15sp the same
        // way; px2sp then turns the result back into sp. With scaledDensity 3.0, 15sp becomes
        // (int)(45 + 0.5) = 45 px, and then (int)(45 / 3 + 0.5) = 15 sp.
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.SuningVertifyCode_left_text_size, sp2px(context, 15));
        leftTextSize = px2sp(context, leftTextSize);
        inputTextSize = typedArray.getDimensionPixelSize(R.styleable.SuningVertifyCode_middle_text_size, sp2px(context, 15));
        inputTextSize = px2sp(context, inputTextSize);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.SuningVertifyCode_right_text_size, sp2px(context, 14));
        rightTextSize = px2sp(context, rightTextSize);
        // Missing or empty texts fall back to built-in labels, so the view never starts with blank
        // text.
        if (TextUtils.isEmpty(leftText)) {
            leftText = "验证码";
        }
        beforeTimeText = typedArray.getString(R.styleable.SuningVertifyCode_before_timer_text);
        if (TextUtils.isEmpty(beforeTimeText)) {
            beforeTimeText = "获取验证码";
        }
        afterTimeText = typedArray.getString(R.styleable.SuningVertifyCode_after_timer_text);
        if (TextUtils.isEmpty(afterTimeText)) {
            afterTimeText = "重发验证码";
        }
        timingPostFixText = typedArray.getString(R.styleable.SuningVertifyCode_timing_text_postfix);
        if (TextUtils.isEmpty(timingPostFixText)) {
            timingPostFixText = "秒后重新获取";
        }
        // The colors fall back to fixed hex values when the attributes are not set.
        timeEnableColor =
                typedArray.getColor(R.styleable.SuningVertifyCode_before_timing_text_color, Color.parseColor("#FF5500"));
        timeUnEnableColor =
                typedArray.getColor(R.styleable.SuningVertifyCode_timing_text_color, Color.parseColor("#CCCCCC"));
        typedArray.recycle();
        // Inflation comes last because inflateLayout reads every field set above.
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Inflating with a null parent drops the layout root's own LayoutParams, so the root is
        // added at the end with explicit MATCH_PARENT params.
        View root = LayoutInflater.from(context).inflate(R.layout.cpt_vertifycode, null);
        inputEditText = (EditText) root.findViewById(R.id.et_vertify_code_input);
        FrameLayout rightContainer = (FrameLayout) root.findViewById(R.id.frame_right_code);

        leftTextView = (TextView) root.findViewById(R.id.tv_vertify_left);
        leftTextView.setTextSize(leftTextSize);
        inputEditText.setTextSize(inputTextSize);
        leftTextView.setText(leftText);

        // Mode 0 uses numeric-only input and puts a RegetCodeButton in the right container.
        if (verifyType == 0) {
            // 添加验证码按钮
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputEditText.setHint(TextUtils.isEmpty(hint) ? "请输入验证码" : hint);
            codeButton = new RegetCodeButton(context);
            codeButton.setBackgroundColor(Color.WHITE);
            codeButton.setTextSize(rightTextSize);
            codeButton.setTextColor(timeEnableColor);
            codeButton.setText(beforeTimeText);
            codeButton.setSingleLine(true);
            // The countdown texts, both colors and the count are handed to the button in one
            // Bundle under fixed string keys.
            Bundle attributeBundle = new Bundle();
            attributeBundle.putString("mAfterTimeText", afterTimeText);
            attributeBundle.putString("mTimingPostFixText", timingPostFixText);
            attributeBundle.putInt("mTimeEnableColor", timeEnableColor);
            attributeBundle.putInt("mTimeUnEnableColor", timeUnEnableColor);
            attributeBundle.putInt("countTimes", times);
            codeButton.setAttributeBundle(attributeBundle);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rightContainer.addView(codeButton, lp);
        } else {
            // Any other mode uses free text input and puts an ImageCodeView in the right
            // container.
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            inputEditText.setHint(TextUtils.isEmpty(hint) ? "请输入右侧验证码" : hint);
            // 添加图片验证码
            inputEditText.setTextSize(inputTextSize);
            imageCodeView = new ImageCodeView(context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // When the image view reports a refresh, the typed answer is cleared so that it does
            // not stay against the new image.
            imageCodeView.setRefreshImageOk(new ImageCodeView.RefreshImageOk() {
                @Override
                public void refreshed() {
                    if (inputEditText != null) {
                        inputEditText.setText("");
                    }
                }
            });
            rightContainer.addView(imageCodeView, lp);
        }
        addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Inverse of sp2px: divides by scaledDensity and rounds half up by adding 0.5 before the int
     * cast.
     */
    private int px2sp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scale + 0.5f);
    }

    /**
     * 自动填充图片随机码
     */
    public void autoAddData(boolean b) {
        // Image mode only; the flag is forwarded unchanged to ImageCodeView.autoAddData.
        if(verifyType == 0){
            return;
        }
        if (imageCodeView == null) {
            Log.e(TAG, "mImageCode is null");
            return;
        }
        imageCodeView.autoAddData(b);
    }

    /**
     * Exposes the inner EditText, which is null only when the one-argument constructor was used.
     */
    public EditText getEditText() {
        return inputEditText;
    }

    /**
     * Returns an empty string rather than null when no EditText exists.
     */
    public String getInputText() {
        if (inputEditText != null) {
            return inputEditText.getText().toString();
        }
        return "";
    }

    /**
     * Image mode only; asks the image view to refresh its image.
     */
    public void refreshCheckImg() {
        if (verifyType == 0) {
            return;
        }
        if (imageCodeView == null) {
            Log.e(TAG, "mImageCode is null");
            return;
        }
        imageCodeView.refreshCheckImg();
    }

    /**
     * Button mode only; the text is shown on the button at once and stored in the field, but the
     * Bundle given to the button at build time is not sent again.
     */
    public void setAfterTimeText(String afterTimeText) {
        if (verifyType != 0) {
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        this.afterTimeText = afterTimeText;
        codeButton.setText(afterTimeText);
    }

    /**
     * Button mode only; the text replaces whatever the button currently shows.
     */
    public void setBeforeTimeText(String beforeTimeText) {
        if (verifyType != 0) {
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        this.beforeTimeText = beforeTimeText;
        codeButton.setText(beforeTimeText);
    }

    /**
     * Replaces the hint chosen at build time, including the default one.
     */
    public void setHint(String hint) {
        if (inputEditText == null) {
            return;
        }
        inputEditText.setHint(hint);
    }

    /**
     * The size is in sp, like the values prepared in the constructor.
     */
    public void setInputTextSize(float inputTextSize) {
        if (inputEditText == null) {
            return;
        }
        this.inputTextSize = inputTextSize;
        inputEditText.setTextSize(inputTextSize);
    }

    public void setLeftText(String leftText) {
        if (leftTextView == null) {
            return;
        }
        this.leftText = leftText;
        leftTextView.setText(leftText);
    }

    public void setLeftTextSize(float leftTextSize) {
        if (leftTextView == null) {
            return;
        }
        this.leftTextSize = leftTextSize;
        leftTextView.setTextSize(leftTextSize);
    }

    /**
     * Countdown callback; onChange receives the count that RegetCodeButton passes on.
     */
    public interface OnCountDownSwitcher {

        void onChange(int count);
    }

    /**
     * Button mode only; the caller's switcher is wrapped in RegetCodeButton's own interface and
     * gets each onChange count, and it is called directly, so it must not be null.
     */
    public void setOnCountDownSwitcher(final OnCountDownSwitcher switcher) {
        if (verifyType != 0) {
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        codeButton.setOnCountDownSwitcher(new RegetCodeButton.OnCountDownSwitcher() {
            @Override
            public void onChange(int count) {
                switcher.onChange(count);
            }
        });
    }

    /**
     * Load-state callbacks for the image code, mirroring ImageCodeView.onRefreshState one to one.
     */
    public interface onRefreshState {

        // 开始加载
        void loading();

        // 加载成功
        void loadSuccess();

        // 加载失败
        void loadFail();

        // 无网络时调用
        void onNetUnAvailable();
    }

    /**
     * Image mode only; each of the four callbacks is forwarded to the given listener, which is
     * called directly and so must not be null.
     */
    public void setOnRefreshStateListener(final onRefreshState listener) {
        if (verifyType == 0) {
            return;
        }
        if (imageCodeView == null) {
            Log.e(TAG, "mImageCode is null");
            return;
        }
        imageCodeView.setmOnRefreshStateListenter(new ImageCodeView.onRefreshState() {

            @Override
            public void loading() {
                listener.loading();
            }

            @Override
            public void loadSuccess() {
                listener.loadSuccess();
            }

            @Override
            public void loadFail() {
                listener.loadFail();
            }

            @Override
            public void onNetUnAvailable() {
                listener.onNetUnAvailable();
            }
        });
    }

    public interface OnRightClickListener {

        void onClick();
    }

    /**
     * This setter branches on the mode instead of returning. In button mode a tap goes only to the
     * listener, and in image mode the listener runs first and then the image is refreshed. Nothing
     * happens when the matching view is null.
     */
    public void setOnRightClickListener(final OnRightClickListener listener) {
        if (verifyType == 0) {
            if (codeButton != null) {
                codeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick();
                    }
                });
            }
        } else {
            if (imageCodeView != null) {
                imageCodeView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick();
                        imageCodeView.refreshCheckImg();
                    }
                });
            }
        }
    }

    /**
     * 设置验证码url
     */
    public void setRequestUrl(String url) {
        // Image mode only; the URL is passed unchanged to ImageCodeView.
        if (verifyType == 0) {
            return;
        }
        if (imageCodeView == null) {
            Log.e(TAG, "mImageCode is null");
            return;
        }
        imageCodeView.setRequestUrl(url);
    }

    /**
     * No mode check is needed here: codeButton is created only in mode 0, so in image mode the
     * null check returns.
     */
    public void setRightTextSize(float rightTextSize) {
        if (codeButton == null) {
            return;
        }
        this.rightTextSize = rightTextSize;
        codeButton.setTextSize(rightTextSize);
    }

    /**
     * Button mode only; stores the color and passes it to the button.
     */
    public void setTimeEnableColor(@ColorInt int timeEnableColor) {
        if (verifyType != 0) {
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        this.timeEnableColor = timeEnableColor;
        codeButton.setTimeEnableColor(timeEnableColor);
    }

    public void setTimeUnEnableColor(@ColorInt int timeUnEnableColor) {
        if (verifyType != 0) {
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        this.timeUnEnableColor = timeUnEnableColor;
        codeButton.setTimeUnEnableColor(timeUnEnableColor);
    }

    /**
     * Button mode only; passes the new count straight to the button without updating the times
     * field, which only fed the initial Bundle.
     */
    public void setTimes(int times) {
        if (verifyType != 0) {
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        codeButton.setTime(times);
    }

    /**
     * Button mode only; stores the suffix and passes it to the button.
     */
    public void setTimingPostFixText(String timingPostFixText) {
        if (verifyType != 0) {
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        this.timingPostFixText = timingPostFixText;
        codeButton.setTimingPostFixText(timingPostFixText);
    }

    /**
     * Converts sp to pixels with scaledDensity, rounding half up; the constructor uses it for the
     * attribute defaults.
     */
    public int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Button mode only; calls less than one second apart are dropped.
     */
    public void startCount() {
        if(verifyType != 0){
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        // Uptime does not jump when the wall clock changes. If the last start was at 5000 ms, a
        // call at 5600 ms is ignored (600 is not over 1000), while one at 6100 ms starts the count
        // and becomes the new reference. The stamp starts at 0, so a call made more than a second
        // after boot is accepted.
        long currentUpTimeMillis = SystemClock.uptimeMillis();
        if (currentUpTimeMillis - lastStartCountTime > 1000) {
            codeButton.startCount();
            lastStartCountTime = currentUpTimeMillis;
        }
    }

    /**
     * Button mode only; this does not reset the one-second guard, so a startCount right after
     * stopCount may still be dropped.
     */
    public void stopCount() {
        if (verifyType != 0) {
            return;
        }
        if (codeButton == null) {
            Log.e(TAG, "mCodeButton is null");
            return;
        }
        codeButton.stopCount();
    }
}
