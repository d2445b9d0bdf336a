/*
 * Static helpers that attach input behaviour to EditText fields: validating and space-grouping
 * watchers for ID numbers, bank cards, phone numbers and SMS codes, clear buttons whose visibility
 * follows focus and content, a configurable space-grouping watcher, and a plain/masked display
 * toggle. The two validating watchers are non-static inner classes, so each static entry point
 * builds a throwaway EditTextUtils instance to create one. Each watcher carries state from
 * beforeTextChanged through onTextChanged to afterTextChanged for one edit. Because a watcher
 * calls setText on its own field, it runs again while still handling the first edit, and flags
 * such as isChanged and isInValid tell that nested pass apart from user typing.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextUtils {

    /**
     * Instance method because ValidTextWatcher needs an enclosing EditTextUtils; validType 1 is
     * phone, 2 bank card, 3 ID number, and numCount becomes the maximum formatted length.
     */
    private TextWatcher initValidTextWatcher(EditText editText, View deleteView, int validType, int numCount) {
        return new ValidTextWatcher(editText, deleteView, validType, numCount);
    }

    private TextWatcher initValidSmsCodeTextWatcher(EditText editText, View deleteView, int numCount) {
        return new ValidSmsCodeTextWatcher(editText, deleteView, numCount);

    }

    /**
     * 身份证号输入框：校验输入并按位置插入空格
     *
     * @param editText
     * @param type 最大字符串长度（含空格）
     */
    public static void addIDCardNoWatcher(EditText editText, int type) {
        // Uses validType 3 with no delete view, so only validation and 6-8-4 space grouping are
        // installed.
        editText.addTextChangedListener(new EditTextUtils().initValidTextWatcher(editText, null, 3, type));
    }


    /**
     * Rewrites the field after each user edit: spaces are stripped, the digits are checked against
     * the type's pattern, spaces are reinserted, and input that fails or grows past maxStrLength
     * is replaced by the text from before the edit.
     */
    class ValidTextWatcher implements TextWatcher {
        EditText editText;
        View deleteView;
        /**
         * Compared against the formatted text, so inserted spaces count toward the limit.
         */
        int maxStrLength;
        int validType;
        /**
         * Snapshot of the text before the current user edit; written back when the edit is
         * rejected.
         */
        String beforeString;
        int onTextLength;
        int beforeTextLength;
        /**
         * Cursor position to apply during the nested pass triggered by restoring beforeString;
         * reset to 0 after use.
         */
        int resetTextLength;
        /**
         * True between a user edit being accepted in onTextChanged and afterTextChanged writing
         * the formatted text; also makes the nested pass from setText skip validation.
         */
        boolean isChanged = false;
        /**
         * True while the rejected-input restore is in progress; cleared at the end of every
         * afterTextChanged.
         */
        boolean isInValid;
        /**
         * Kept between edits: it is updated only when the selection end is non-zero, so a zero
         * selection reuses the previous position.
         */
        int cursorLocation = 0;
        /**
         * Cleared in beforeTextChanged, filled with the new text in onTextChanged, then replaced
         * by the stripped and regrouped text inside isValid.
         */
        StringBuffer buffer = new StringBuffer();
        /**
         * Character code 32 is the space used as the group separator.
         */
        char blank = 32;

        ValidTextWatcher(EditText editText, View deleteView, int validType, int maxStrLength) {
            this.editText = editText;
            this.deleteView = deleteView;
            this.validType = validType;
            this.maxStrLength = maxStrLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtils.d("---beforeTextChanged---", isInValid + "--" + s.length());

            // No snapshot is taken during a restore or when the old text holds '*', so
            // beforeString and the buffer keep their earlier contents in those passes.
            if (!isInValid && !s.toString().contains("*")) {
                beforeString = s.toString();
                beforeTextLength = s.length();
                buffer.delete(0, buffer.length());
            }

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtils.d("---onTextChanged---", isChanged + "::" + isInValid);
            onTextLength = s.length();
            buffer.append(s);
            // Equal lengths, a pending isChanged or a pending restore mean this pass comes from
            // the watcher's own setText rather than from the user, so it only settles the flags.
            if (onTextLength == beforeTextLength || isChanged || isInValid) {
                if (isInValid) {
                    // Places the cursor at the old text's length after beforeString has been
                    // written back.
                    editText.setSelection(resetTextLength);
                }
                isChanged = false;
                resetTextLength = 0;
            } else {
                isChanged = true;
                if (null != deleteView) {
                    if (TextUtils.isEmpty(s)) {
                        deleteView.setVisibility(View.GONE);
                    } else {
                        deleteView.setVisibility(View.VISIBLE);
                    }
                }
                // The new text is cut back to the previous length: old "123" plus a typed '*'
                // gives "123*", and buffer.substring(0, 3) writes "123". This branch skips
                // validation.
                if (s.toString().contains("*")) {
                    String anotherStr = buffer.substring(0, beforeTextLength);
                    editText.setText(anotherStr);
                } else {
                    // isValid replaces the buffer with its regrouped form, which afterTextChanged
                    // writes out when the input passes.
                    isInValid = !isValid();
                    if (isInValid) {
                        resetTextLength = beforeTextLength;
                        // This setText runs the watcher again; with isInValid set, that pass skips
                        // the snapshot and only moves the cursor.
                        editText.setText(beforeString);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.d("---afterTextChanged---", isChanged + "::" + isInValid);
            // A restore pass leaves isInValid true here, so nothing is rewritten and the flag is
            // cleared at the end.
            if (!isInValid) {
                if (isChanged && !s.toString().contains("*")) {
                    isChanged = false;

                    if (editText.getSelectionEnd() != 0) {
                        cursorLocation = editText.getSelectionEnd();
                    }

                    String str = buffer.toString();
                    // Writing the regrouped text runs the callbacks again; isChanged is already
                    // false at that point, so lengths decide whether the nested pass validates
                    // again.
                    editText.setText(str);
                    Editable etable = editText.getText();
                    LogUtils.d("--setSelection---", str.length() + "::" + cursorLocation + "::" + editText.getSelectionStart() + "::" + editText.getSelectionEnd());
                    // cursorLocation comes from the text before formatting and can exceed the new
                    // length, so it is limited to the length of the new text.
                    try {
                        Selection.setSelection(etable, Math.min(cursorLocation, etable.length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // Cleared unconditionally so the next user edit is validated from a clean state.
            isInValid = false;
        }

        /**
         * Returns true for empty text whenever maxStrLength is non-negative, since the buffer
         * length is then 0.
         */
        private boolean isValid() {
            String str = buffer.toString();
            if (!TextUtils.isEmpty(str)) {
                // blank + "" is a one-space regex, so every space is removed before matching and
                // regrouping.
                String editData = str.replaceAll(blank + "", "");
                buffer = new StringBuffer(editData);
                LogUtils.d("editData length =" + editData.length());
                if (!isMatch(validType)) {
                    return false;
                }

                // The loop bound grows as spaces are inserted, so later positions count earlier
                // spaces: phone digits give 3-4-4 groups, so 11 digits become 13 characters ("138
                // 1234 5678"); card type 2 puts a space before every fifth position, giving groups
                // of 4; ID type 3 gives 6-8-4, so 18 characters become 20.
                for (int i = 0; i < buffer.length(); i++) {
                    switch (validType) {
                        case 1:
                            if (i == 3 || i == 8) {
                                buffer.insert(i, blank);
                            }
                            break;
                        case 2:
                            if ((i + 1) % 5 == 0) {
                                buffer.insert(i, blank);
                            }
                            break;
                        case 3:
                            if (i == 6 || i == 15) {
                                buffer.insert(i, blank);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // The limit is checked on the regrouped length, so with type 1 and maxStrLength 13, an
            // eleven-digit number passes and a twelfth digit is rejected by the pattern.
            return buffer.length() <= maxStrLength;
        }

        private boolean isMatch(int validType) {
            boolean isMatch = false;
            // Any validType other than 1, 2 or 3 leaves isMatch false, so non-empty text of such a
            // type is always rejected.
            switch (validType) {

                case 1:
                    isMatch = isMatchPhone();
                    break;
                case 2:
                    isMatch = isMatchBankCard();
                    break;
                case 3:
                    isMatch = isMatchIdCard();
                    break;

            }
            LogUtils.d("---isMatch---", buffer.length() + "::" + isMatch);
            return isMatch;
        }

        private boolean isMatchPhone() {
            Pattern pattern = Pattern.compile("[0-9]{1,11}");
            Matcher matcher = pattern.matcher(buffer.toString());
            return matcher.matches();
        }

        private boolean isMatchBankCard() {
            Pattern pattern = Pattern.compile("[0-9]{1,19}");
            Matcher matcher = pattern.matcher(buffer.toString());
            return matcher.matches();
        }

        private boolean isMatchIdCard() {
            Pattern pattern = Pattern.compile("[0-9]{1,18}");
            // Accepts up to 18 digits, or exactly 17 digits followed by a lower- or upper-case x.
            Pattern pattern1 = Pattern.compile("[0-9]{17}x|[0-9]{17}X");
            Matcher matcher = pattern.matcher(buffer.toString());
            Matcher matcher1 = pattern1.matcher(buffer.toString());
            return matcher.matches() | matcher1.matches();
        }


    }

    /**
     * Same edit cycle as ValidTextWatcher without '*' handling or regrouping: spaces are stripped,
     * 1 to 6 digits are required and the length must not exceed maxStrLength.
     */
    class ValidSmsCodeTextWatcher implements TextWatcher {

        EditText editText;
        View deleteView;
        int maxStrLength;
        String beforeString;
        int onTextLength;
        int beforeTextLength;
        int resetTextLength;
        boolean isChanged = false;
        boolean isInValid;
        int cursorLocation = 0;
        StringBuffer buffer = new StringBuffer();
        char blank = 32;

        ValidSmsCodeTextWatcher(EditText editText, View deleteView, int maxStrLength) {
            this.editText = editText;
            this.deleteView = deleteView;
            this.maxStrLength = maxStrLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtils.d("---beforeTextChanged---", isInValid + "--" + s.length());
            // Returning early during a restore keeps beforeString and the buffer from the edit
            // being undone.
            if (isInValid) {
                return;
            }
            beforeString = s.toString();
            beforeTextLength = s.length();
            buffer.delete(0, buffer.length());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtils.d("---onTextChanged---", isChanged + "::" + isInValid);
            onTextLength = s.length();
            buffer.append(s);
            if (onTextLength == beforeTextLength || isChanged || isInValid) {
                if (isInValid) {
                    editText.setSelection(resetTextLength);
                }
                isChanged = false;
                resetTextLength = 0;
            } else {
                isChanged = true;
                if (null != deleteView) {
                    if (TextUtils.isEmpty(s)) {
                        deleteView.setVisibility(View.GONE);
                    } else {
                        deleteView.setVisibility(View.VISIBLE);
                    }
                }
                // isValid leaves the space-free text in the buffer, which afterTextChanged then
                // writes to the field.
                isInValid = !isValid();
                if (isInValid) {
                    LogUtils.d("---onTextChanged--check--", "" + isInValid);
                    resetTextLength = beforeTextLength;
                    editText.setText(beforeString);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.d("---afterTextChanged---", isChanged + "::" + isInValid);
            // A restore pass or a pass with no accepted edit leaves the field unchanged.
            if (!isInValid && isChanged) {
                isChanged = false;
                if (editText.getSelectionEnd() != 0) {
                    cursorLocation = editText.getSelectionEnd();
                }
                String str = buffer.toString();
                editText.setText(str);
                Editable etable = editText.getText();
                LogUtils.d("--setSelection---", str.length() + "::" + cursorLocation + "::" + editText.getSelectionStart() + "::" + editText.getSelectionEnd());

                try {
                    // Unlike ValidTextWatcher, the position is not limited here; when stripping
                    // spaces makes the text shorter than cursorLocation, the exception is caught
                    // and printed and the cursor stays where setText left it.
                    Selection.setSelection(etable, cursorLocation);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            isInValid = false;
        }

        private boolean isMatchSmsCodePhone() {
            Pattern pattern = Pattern.compile("[0-9]{1,6}");
            Matcher matcher = pattern.matcher(buffer.toString());
            return matcher.matches();
        }

        /**
         * Empty text passes whenever maxStrLength is non-negative; otherwise the digit pattern
         * caps the code at six characters before the length check.
         */
        private boolean isValid() {
            String str = buffer.toString();
            if (!TextUtils.isEmpty(str)) {
                String editData = str.replaceAll(blank + "", "");
                buffer = new StringBuffer(editData);
                LogUtils.d("editData length =" + editData.length());
                if (!isMatchSmsCodePhone()) {
                    return false;
                }
            }
            return buffer.length() <= maxStrLength;
        }
    }

    /**
     * 编辑框默认数据，并支持删除
     *
     * @param inputView
     * @param cancel
     */
    public static void editDefaultTextAndDelBtn(final EditText inputView, View cancel, final NewPaySafeKeyboardPopWindow keyboard) {
        // A null field or null clear button leaves the field without any listeners.
        if (null == inputView || null == cancel) {
            return;
        }
        cancel.setVisibility(View.GONE);
        // Clearing re-triggers the text watcher below, which hides the button; keyboard is used
        // without a null check.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.setText("");
                inputView.requestFocus();
                keyboard.setOnDeleteClickedListener(null);
            }
        });
        // setOnFocusChangeListener replaces any focus listener set earlier on this field.
        inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(inputView.getText().toString())) {
                    cancel.setVisibility(View.VISIBLE);

                } else {
                    cancel.setVisibility(View.GONE);
                }
            }
        });

        inputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the focus listener, this shows the button for any non-empty text, even
                // when the field has no focus.
                if (inputView.getText().toString().length() > 0) {
                    cancel.setVisibility(View.VISIBLE);
                } else {
                    cancel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 手机号码编辑框默认数据，并支持删除
     *
     * @param inputView
     * @param cancel
     * @param max
     */
    public static void editDefaultTextPhone(final EditText inputView, View cancel, final NewPaySafeKeyboardPopWindow keyboard, int max) {
        // editTextPhone installs its own click listener first; the call below replaces it, because
        // a view holds one click listener.
        editTextPhone(inputView, cancel, max);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.setText("");
                inputView.requestFocus();
                keyboard.setOnDeleteClickedListener(null);
            }
        });
    }


    /**
     * Nothing is installed, including validation, when deleteView is null.
     */
    public static void editTextCard(final EditText editText, final View deleteView, final int num) {
        if (null != deleteView) {
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText("");
                }
            });

            if (TextUtils.isEmpty(editText.getText())) {
                deleteView.setVisibility(View.GONE);
            } else {
                deleteView.setVisibility(View.VISIBLE);
            }

            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus && !TextUtils.isEmpty(editText.getText())) {
                        deleteView.setVisibility(View.VISIBLE);
                    } else {
                        deleteView.setVisibility(View.GONE);
                    }
                }
            });
            // Card type 2 groups digits in fours, and num is the maximum length including spaces.
            editText.addTextChangedListener(new EditTextUtils().initValidTextWatcher(editText, deleteView, 2, num));
        }

    }

    /**
     * 手机号码编辑框并支持删除
     *
     * @param inputView
     * @param cancel
     * @param max
     */
    public static void editTextPhone(final EditText inputView, final View cancel, int max) {
        // No null checks here, so both the field and the clear button must be supplied.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.getText().clear();
                cancel.setVisibility(View.GONE);
            }
        });
        inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(inputView.getText().toString())) {
                    cancel.setVisibility(View.VISIBLE);

                } else {
                    cancel.setVisibility(View.GONE);
                }
            }
        });
        // The same view serves as the validating watcher's delete view, so typing updates its
        // visibility too.
        inputView.addTextChangedListener(new EditTextUtils().initValidTextWatcher(inputView, cancel, 1, max));
    }

    /**
     * 短信校验码
     *
     * @param phone
     * @param cancel
     * @param max
     */
    public static void editSmsCode(final EditText phone, final View cancel, final int max) {
        // Validation, focus handling and the clear button are all skipped when cancel is null.
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phone.setText("");
                }
            });

            if (TextUtils.isEmpty(phone.getText())) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
            }

            phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && !TextUtils.isEmpty(phone.getText())) {
                        cancel.setVisibility(View.VISIBLE);
                    } else {
                        cancel.setVisibility(View.GONE);
                    }
                }
            });
            phone.addTextChangedListener(new EditTextUtils().initValidSmsCodeTextWatcher(phone, cancel, max));
        }
    }

    /**
     * 短信校验码输入校验（无删除按钮）
     *
     * @param phone
     * @param max
     */
    public static void editSmsCodeTextPhone(EditText phone, int max) {
        // With a null delete view the watcher only validates and never touches button visibility.
        phone.addTextChangedListener(new EditTextUtils().initValidSmsCodeTextWatcher(phone, null, max));
    }

    /**
     * 编辑框默认数据，并支持删除
     *
     * @param inputView
     * @param cancel
     */
    public static void editTextAndDelBtn(final EditText inputView, View cancel) {
        // Same wiring as editDefaultTextAndDelBtn without the keyboard listener reset.
        if (null == inputView || null == cancel) {
            return;
        }
        cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.setText("");
                inputView.requestFocus();
            }
        });
        inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(inputView.getText().toString())) {
                    cancel.setVisibility(View.VISIBLE);

                } else {
                    cancel.setVisibility(View.GONE);
                }
            }
        });

        inputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputView.getText().toString().length() > 0) {
                    cancel.setVisibility(View.VISIBLE);
                } else {
                    cancel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * EditText每隔多少个间隔会自动添加特定字符
     *
     * @param editText
     * @param spaceCount
     */
    public static void setEditTextAddSpace(final EditText editText, final int... spaceCount) {
        // spaceCount gives successive group sizes and the last size repeats for all later groups,
        // so {4} gives "1234 5678 9" and {3, 4} gives "123 4567 8901".
        editText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;
            private StringBuffer buffer;
            // Limits the cursor-adjustment loops to the first six space positions; the regrouping
            // loop has no such limit.
            private int spaceCountTemp = 7;
            private int spaceNomalCount = 0;

            private char[] tempChar;

            {
                buffer = new StringBuffer();
            }


            /**
             * 获取空格所在的位置
             *
             * @param index
             * @return
             */
            private int getIndexCount(int index) {
                // Returns the number of characters before the index-th space, not counting spaces:
                // for {3, 4}, index 1 gives 3, 2 gives 7 and 3 gives 11.
                int value;
                int count = 0;
                // This branch reads the last element, so spaceCount must hold at least one size.
                if (index > spaceCount.length) {
                    for (int i = 0; i < spaceCount.length; i++) {
                        count += spaceCount[i];
                    }
                    value = spaceCount[spaceCount.length - 1];
                    for (int i = spaceCount.length; i < index; i++) {
                        count += value;
                    }

                } else {
                    for (int i = 0; i < index; i++) {
                        count += spaceCount[i];
                    }
                }
                return count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());

                // Text of three characters or fewer is left as typed, and a pending isChanged
                // marks the nested pass from this watcher's own setText, which only clears the
                // flag.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                location = editText.getSelectionEnd();
                /** 删除位置落在空格上时，连同空格前的字符一并删除 */
                if (location != 0 && onTextLength < beforeTextLength) {
                    // With {4}, backspacing the space out of "1234 5678" leaves the cursor at 4,
                    // which equals getIndexCount(1) + 0, so the buffer also loses the '4' and
                    // becomes "1235678", regrouped later as "1235 678".
                    int selectionEnd = editText.getSelectionEnd();
                    for (int i = 1; i < spaceCountTemp; i++) {
                        if (location < beforeTextLength) {
                            if (location == getIndexCount(i) + i - 1) {
                                buffer.deleteCharAt(selectionEnd - 1);
                                location--;
                            }
                        } else if (location == getIndexCount(i) + i) {
                            buffer.deleteCharAt(selectionEnd - 1);
                            location--;
                        }
                    }
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {

                    // The selection is read again here, so the location computed in onTextChanged
                    // is not carried over.
                    location = editText.getSelectionEnd();

                    int index = 0;
                    // Every space is removed in place without advancing index, so adjacent spaces
                    // are all deleted.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    /** 按间隔重新插入空格 */
                    spaceNomalCount = 0;
                    for (int i = 0; i < buffer.length(); i++) {

                        // The k-th space belongs at getIndexCount(k) plus the k - 1 spaces already
                        // inserted; since the loop stops at the buffer length, a space is never
                        // appended after the last character.
                        if (i == getIndexCount(spaceNomalCount + 1) + spaceNomalCount) {
                            spaceNomalCount++;
                            buffer.insert(i, ' ');

                        }
                    }

                    /**新增或者删除空格的位置*/
                    if (onTextLength > beforeTextLength) {
                        // Typing a fifth character with {4} leaves the cursor at 5 in "12345";
                        // after regrouping to "1234 5" it equals 4 + 1, so it moves to 6, past the
                        // new space.
                        for (int i = 1; i < spaceCountTemp; i++) {
                            if (location == getIndexCount(i) + i) {
                                location++;
                            }
                        }
                    } else {
                        // On deletion, a cursor sitting on a space position moves back one so it
                        // stays before that space.
                        for (int i = 1; i < spaceCountTemp; i++) {
                            if (location == getIndexCount(i) + i - 1) {
                                location--;
                            }
                        }
                    }
                    tempChar = new char[buffer.length()];

                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Keeps the cursor inside the new text: deleting the '5' from "1234 5" leaves
                    // location 5, while the regrouped text "1234" has length 4.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    // setText re-enters this watcher with isChanged still true, so the nested pass
                    // returns early.
                    editText.setText(str);
                    Selection.setSelection(editText.getText(), location);
                    isChanged = false;
                }
            }

        });
    }

    /**
     * 设置是否显示文本控件的明文
     *
     * @param showTransformation 是否显示
     */
    public static void setTransformationMethod(EditText editText, boolean showTransformation) {
        // Saved before the switch so the same text can be written back afterwards.
        String strText = editText.getText().toString();
        if (showTransformation) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Rewriting the text and selecting its end leaves the cursor after the last character; for
        // empty text no selection is set.
        editText.setText(strText);
        if (!TextUtils.isEmpty(strText))
            editText.setSelection(strText.length());
    }
}
