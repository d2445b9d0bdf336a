/*
 * Builds on a combined field view (inner edit text, underline, hint text and left icon) and drives
 * a three-state status, normal, focus or error, through a pluggable StatusChangeListener. A focus
 * listener on the inner edit text reports focus on gain and, on loss, runs the sanity checker to
 * report error or normal. hasWarning runs the same check on demand and also moves focus back when
 * the check fails. The two nested listeners turn statuses into underline colours, hint text
 * visibility and left icons.
 */
package com.jaltatia.smbcloudbizcommon.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TPCommonEditTextCombineEx extends TPCommonEditTextCombine
{

    /**
     * Normal, focus and error states; TPCommonEditText reports these same constants.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_FOCUS = 1;
    public static final int STATUS_ERROR = 2;

    /**
     * Must be set before hasWarning or setErrorString reach it, since they call it without a null
     * check.
     */
    private StatusChangeListener statusListener;
    private SanityChecker sanityChecker;

    public TPCommonEditTextCombineEx(Context context)
    {
        super(context);
        // Runs after super, so the inner edit text returned by getClearEditText is available.
        setupFocusListener();
    }

    public TPCommonEditTextCombineEx(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupFocusListener();
    }

    public boolean hasWarning()
    {
        // With no checker there is nothing to warn about, and no status is sent.
        if (sanityChecker == null)
            return false;

        TPEditTextValidator.SanityCheckResult checkResult = sanityChecker.sanityCheck(getClearEditText().getText().toString());
        boolean warning;
        // A null result or a non-negative errorCode counts as passing; only a negative code is a
        // warning.
        if (checkResult != null && checkResult.errorCode < 0)
            warning = true;
        else
            warning = false;

        // On failure, focus returns to this view and the error message is shown. On success,
        // normal is reported with an empty detail string.
        if(warning) {
            // 焦点返回, 错误提示
            requestFocus();
            setErrorString(checkResult.errorMsg);
        } else {
            statusListener.onStatusChange(this, STATUS_NORMAL, "");
        }

        return warning;
    }

    private void setupFocusListener()
    {
        getClearEditText().setOnFocusChangeListener(new OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Without a listener, focus changes are ignored completely, including the sanity
                // check.
                if (statusListener == null)
                    return;

                if(hasFocus) {
                    statusListener.onStatusChange(TPCommonEditTextCombineEx.this, STATUS_FOCUS, null);
                } else {
                    // 失去焦点的时候, 进行完整性检查
                    if(sanityChecker != null) {
                        TPEditTextValidator.SanityCheckResult checkResult = sanityChecker.sanityCheck(getClearEditText().getText().toString());
                        // Returns after reporting the error so that a normal status does not
                        // overwrite it straight away.
                        if(checkResult != null && checkResult.errorCode < 0) {
                            setErrorString(checkResult.errorMsg);
                            return;
                        }
                    }
                    statusListener.onStatusChange(TPCommonEditTextCombineEx.this, STATUS_NORMAL, null);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Only a visible view with a listener gets an initial normal status when it is attached.
        if (this.getVisibility() == VISIBLE && statusListener != null)
            statusListener.onStatusChange(this, STATUS_NORMAL, null);
    }

    /**
     * Sends the error status with the given text; the nested listeners show it under the field.
     */
    public void setErrorString(String errorString)
    {
        statusListener.onStatusChange(TPCommonEditTextCombineEx.this, STATUS_ERROR, errorString);
    }

    public void setSanityChecker(SanityChecker checker)
    {
        this.sanityChecker = checker;
    }

    public void setStatusChangeListener(StatusChangeListener listener)
    {
        this.statusListener = listener;
    }

    public interface SanityChecker
    {
        /**
         * A null result counts as passing.
         */
        @Nullable
        TPEditTextValidator.SanityCheckResult sanityCheck(String inputedText);
    }

    public interface StatusChangeListener
    {
        void onStatusChange(TPCommonEditTextCombineEx this_, @ET_STATUS int status, String statusDetailInfo);
    }

    /**
     * Source retention means only lint checks the allowed values; at runtime any int can still
     * arrive.
     */
    @IntDef({STATUS_NORMAL, STATUS_FOCUS, STATUS_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ET_STATUS
    {
    }

    /**
     * The colours are resource ids, resolved with ContextCompat.getColor on each status change.
     */
    public static class SimpleETListener implements StatusChangeListener
    {

        private int normalColor;
        private int focusColor;
        private int errorColor;

        public SimpleETListener(int normalColor, int focusColor, int errorColor)
        {
            this.normalColor = normalColor;
            this.focusColor = focusColor;
            this.errorColor = errorColor;
        }

        @Override
        public void onStatusChange(TPCommonEditTextCombineEx this2, @ET_STATUS int status, String statusDetailInfo)
        {
            // Normal and focus break out so that the hint is hidden afterwards. Error returns
            // early to keep the hint visible. Any other value, such as 3, changes nothing.
            switch (status)
            {
                case STATUS_NORMAL:
                    this2.getUnderLine().setBackgroundColor(ContextCompat.getColor(this2.getContext(), normalColor));
                    break;
                case STATUS_FOCUS:
                    this2.getUnderLine().setBackgroundColor(ContextCompat.getColor(this2.getContext(), focusColor));
                    break;
                case STATUS_ERROR:
                    this2.getUnderHintTv().setVisibility(VISIBLE);
                    this2.getUnderLine().setBackgroundColor(ContextCompat.getColor(this2.getContext(), errorColor));
                    this2.getUnderHintTv().setTextColor(ContextCompat.getColor(this2.getContext(), errorColor));
                    this2.getUnderHintTv().setText(statusDetailInfo);
                    return;
                default:
                    return;
            }

            // Reached only from the normal and focus cases, so the error hint disappears once the
            // state recovers.
            this2.getUnderHintTv().setVisibility(GONE);
        }
    }

    /**
     * Same state handling as SimpleETListener, but also swaps the left icon. errorTextColor
     * colours both the underline and the hint text on error.
     */
    public static class SimpleImageETListener implements StatusChangeListener
    {

        private int normalLineColor;
        private int normalIconRes;
        private int focusLineColor;
        private int focusIconRes;
        private int errorTextColor;
        private int errorIconRes;

        public SimpleImageETListener(int normalIconRes, int normalLineColor, int focusIconRes, int focusLineColor, int errorIconRes, int errorTextColor)
        {
            this.normalIconRes = normalIconRes;
            this.normalLineColor = normalLineColor;
            this.focusIconRes = focusIconRes;
            this.focusLineColor = focusLineColor;
            this.errorIconRes = errorIconRes;
            this.errorTextColor = errorTextColor;
        }

        @Override
        public void onStatusChange(TPCommonEditTextCombineEx this_, @ET_STATUS int status, String statusDetailInfo)
        {
            // The cases mirror SimpleETListener: error returns early with the hint shown, and
            // unknown values do nothing.
            switch (status)
            {
                case STATUS_NORMAL:
                    this_.getLeftHintIv().setImageResource(normalIconRes);
                    this_.getUnderLine().setBackgroundColor(ContextCompat.getColor(this_.getContext(), normalLineColor));
                    break;
                case STATUS_FOCUS:
                    this_.getUnderLine().setBackgroundColor(ContextCompat.getColor(this_.getContext(), focusLineColor));
                    this_.getLeftHintIv().setImageResource(focusIconRes);
                    break;
                case STATUS_ERROR:
                    this_.getUnderHintTv().setVisibility(VISIBLE);
                    this_.getLeftHintIv().setImageResource(errorIconRes);
                    this_.getUnderLine().setBackgroundColor(ContextCompat.getColor(this_.getContext(), errorTextColor));
                    this_.getUnderHintTv().setTextColor(ContextCompat.getColor(this_.getContext(), errorTextColor));
                    this_.getUnderHintTv().setText(statusDetailInfo);
                    return;
                default:
                    return;
            }

            // Hides the error hint after a normal or focus update.
            this_.getUnderHintTv().setVisibility(GONE);
        }
    }
}
