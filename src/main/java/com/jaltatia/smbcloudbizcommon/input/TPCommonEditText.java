/*
 * Extends the clear-button field with validation, status reporting to a combined-view callback,
 * rollback of rejected input, and copy and paste filtering. Every edit passes through
 * ValidatingTextWatcher. It forwards the edit to afterTextChanger, refreshes the clear button,
 * validates and asks the interceptor whether to restore lastValidText, and may report an
 * input-time status. Focus changes arrive in onFocusChange, which the field registers for itself.
 * On focus gain it reports focus; on focus loss it validates and reports error or normal. Callers
 * should use setFocusChanger rather than setOnFocusChangeListener, because the latter would
 * replace this field's own listener.
 */
package com.jaltatia.smbcloudbizcommon.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.jaltatia.smbcloudbizcommon.TPLog;

public class TPCommonEditText extends TPAbstractCommonEditText implements View.OnFocusChangeListener
{
    /**
     * A separate tag is needed because the parent's LOG_TAG is private.
     */
    private static final String LOG_TAG2 = TPCommonEditText.class.getSimpleName();

    /**
     * Optional; when null, doValidate returns null and focus loss reports normal.
     */
    protected TPEditTextValidator mValidator;

    /**
     * Most recent result, written by the text watcher and on focus loss; it may be null.
     */
    protected TPEditTextValidator.SanityCheckResult mSanityResult;

    /**
     * 对输入内容进行校验, 校验时可以设置错误提示消息.
     */
    public TPEditTextValidator.SanityCheckResult doValidate()
    {
        // The validator receives the field itself, so it can set error messages on it as well as
        // return a result.
        if (this.mValidator != null)
            return this.mValidator.validate(this, this.getText().toString());

        return null;
    }

    public TPEditTextValidator.SanityCheckResult getSanityResult()
    {
        return mSanityResult;
    }

    public TPCommonEditText(Context context)
    {
        this(context, null);
    }

    public TPCommonEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // This private init does not override the parent's private init; the parent's ran inside
        // super, and this one runs afterwards.
        this.init(context, attrs);
    }

    private ChangeEditTextCombineState combineStateChanger;
    private FocusChanger focusChanger;
    private AfterTextChanger afterTextChanger;
    private TPEditTextIntercept editTextIntercept;
    private boolean copyable = true;
    private boolean pastable = true;
    private ShowErrorMsgRulesDuringInput showErrorRules;
    private String lastValidText;

    private void init(Context context, AttributeSet attrs)
    {
        // Starts empty, so a rollback before any edit has been accepted empties the field.
        lastValidText = "";
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(new ValidatingTextWatcher());
        // The default interceptor never rejects, so every edit is kept until setInterceptRules
        // installs a real rule.
        editTextIntercept = new TPEditTextIntercept()
        {
            @Override
            public boolean interceptInvalidValue(TPEditTextValidator.SanityCheckResult sanityResult)
            {
                return false;
            }
        };
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // The caller's focus callback runs before any internal status handling.
        FocusChanger focusChanger = this.focusChanger;
        if (focusChanger != null)
            focusChanger.onFocusChange(v, hasFocus);

        TPLog.d(LOG_TAG2, "onFocusChange" + String.valueOf(hasFocus) + " " + this.toString());

        // Clear button visibility depends on focus, so it is refreshed on every focus change.
        this.updateClearBtnDrawable();

        if (!hasFocus)
        {
            // 有焦点的时候, 不提示错误
            if (this.mValidator != null)
            {
                mSanityResult = this.mValidator.validate(this, this.getText().toString());
                // A negative errorCode means failure; a null result or a code of zero or above
                // counts as normal.
                if (mSanityResult != null && mSanityResult.errorCode < 0)
                {
                    if (combineStateChanger != null)
                        combineStateChanger.changeEditTextCombineState(
                                TPCommonEditTextCombineEx.STATUS_ERROR,
                                mSanityResult);
                } else // 是否校验成功
                {
                    if (combineStateChanger != null)
                        combineStateChanger.changeEditTextCombineState(
                                TPCommonEditTextCombineEx.STATUS_NORMAL,
                                mSanityResult);
                }
            } else // 是否校验存在
            {
                if (combineStateChanger != null)
                    combineStateChanger.changeEditTextCombineState(
                            TPCommonEditTextCombineEx.STATUS_NORMAL,
                            mSanityResult);
            }
        } else // 是否有焦点
        {
            // Gaining focus reports the focus status with the previous result, without validating
            // again.
            if (combineStateChanger != null)
                combineStateChanger.changeEditTextCombineState(
                        TPCommonEditTextCombineEx.STATUS_FOCUS,
                        mSanityResult);
        }
    }

    /**
     * Takes effect on the next edit or focus loss; text already entered is not revalidated.
     */
    public void setValidator(@NonNull TPEditTextValidator validator)
    {
        this.mValidator = validator;
    }

    private class ValidatingTextWatcher implements TextWatcher
    {
        /**
         * Guards the nested callback: s.replace inside afterTextChanged makes the Editable notify
         * this watcher again before replace returns.
         */
        private boolean replacingText = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            if (replacingText) return;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            TPLog.d(LOG_TAG2, "afterTextChanged s=" + s);

            // 兼容 TextWatcher 业务代码
            if (afterTextChanger != null)
                afterTextChanger.afterTextChanged(s);

            // 处理清除按钮显示
            updateClearBtnDrawable();

            // The nested callback from a rollback still reaches afterTextChanger and the clear
            // button, but stops here so it is neither validated nor stored as valid.
            if (replacingText)
                return;

            // Every accepted edit is validated. If the result is non-null and both showErrorRules
            // and combineStateChanger are set, status 3 is then reported; showErrorRules is only
            // tested for null.
            mSanityResult = TPCommonEditText.this.doValidate();

            // For example, with lastValidText "12", typing "a" gives "12a". If the interceptor
            // returns true, the text is replaced by "12" and lastValidText stays "12".
            if (editTextIntercept.interceptInvalidValue(mSanityResult))
            {
                replacingText = true;
                s.replace(0, s.length(), lastValidText);
                replacingText = false;
            } else
            {
                // Only edits the interceptor lets through become the rollback target.
                lastValidText = s.toString();
            }

            // 输入过程中的状态
            if (mSanityResult != null && showErrorRules != null && combineStateChanger != null)
                combineStateChanger.changeEditTextCombineState(
                    3,
                    mSanityResult);
        }
    }

    /**
     * 设置输入验证失败时(或者通过), 应该如何显示到 UI 上
     *
     */
    public void setErrorTextRulesAndState(
            @NonNull ShowErrorMsgRulesDuringInput showErrorRules,
            @NonNull ChangeEditTextCombineState combineStateChanger)
    {
        // The state callback is also used by onFocusChange, so until this is called no status is
        // reported at all.
        this.showErrorRules = showErrorRules;
        this.combineStateChanger = combineStateChanger;
    }

    /**
     * 设置文本改变监听
     *
     * @param afterTextChanger 文本改变监听
     */
    public void setTextChanger(@NonNull AfterTextChanger afterTextChanger)
    {
        // Called on every edit, including the nested one caused by a rollback.
        this.afterTextChanger = afterTextChanger;
    }

    /**
     * 设置焦点改变监听
     *
     * @param focusChanger 焦点改变监听
     */
    public void setFocusChanger(@NonNull FocusChanger focusChanger)
    {
        this.focusChanger = focusChanger;
    }

    /**
     * 设置输入合法性校验规则
     *
     * @param interceptRules 输入校验规则监听
     */
    public void setInterceptRules(@NonNull TPEditTextIntercept interceptRules)
    {
        // Replaces the default never-reject interceptor.
        this.editTextIntercept = interceptRules;
    }

    /**
     * 设置复制功能是否可用
     *
     * @param copyable {@code true} 可用
     */
    public void setIsCopyable(boolean copyable)
    {
        // Checked in onTextContextMenuItem; false blocks only the copy menu action.
        this.copyable = copyable;
    }

    /**
     * 设置粘贴功能是否可用
     *
     * @param pastable {@code true} 可用
     */
    public void setIsPastable(boolean pastable)
    {
        // Checked in onTextContextMenuItem; false blocks only the paste menu action.
        this.pastable = pastable;
    }

    /**
     * Returning false without calling super skips the blocked action; other menu ids pass through
     * unchanged.
     */
    @Override
    public boolean onTextContextMenuItem(int id)
    {
        // 根据规则过滤掉 TextView 的拷贝粘贴操作
        if (!pastable && id == android.R.id.paste)
            return false;
        if (!copyable && id == android.R.id.copy)
            return false;

        return super.onTextContextMenuItem(id);
    }

    public interface TPEditTextIntercept
    {
        /**
         * Returning true makes the watcher restore the last accepted text.
         */
        boolean interceptInvalidValue(TPEditTextValidator.SanityCheckResult sanityResult);
    }

    public interface ChangeEditTextCombineState
    {
        /**
         * The status is one of the TPCommonEditTextCombineEx constants, or 3 from the input-time
         * path.
         */
        void changeEditTextCombineState(int status, TPEditTextValidator.SanityCheckResult tpSanityResult);
    }

    public interface FocusChanger
    {
        void onFocusChange(View v, boolean hasFocus);
    }

    public interface AfterTextChanger
    {
        void afterTextChanged(Editable s);
    }

    public interface ShowErrorMsgRulesDuringInput
    {
        boolean showErrorRulesDuringInput(TPEditTextValidator.SanityCheckResult tpSanityResult);
    }
}
