/*
 * Builds a row of one-digit input fields for a numeric verification code and joins their digits
 * into one string. The constructor reads styled attributes, then init() adds the fields, each
 * wired to a text watcher and a delete listener. Typing a digit appends it to a shared
 * StringBuilder and moves focus right, and on the last field the finished code is reported.
 * Deletes empty a field or step back to the previous one, removing that index from the buffer. The
 * row takes every touch itself: its click focuses the first empty field and its long press offers
 * a clipboard code in a popup.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.custom.view.DropDownPopup;
import com.mivaro.mobile.ebuy.member.newlogin.utils.DetectDelEventEditText;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.share.util.DimenUtils;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.lang.reflect.Field;

import org.jetbrains.annotations.Nullable;

public class MessageCodeView extends LinearLayout {

    /**
     * Fallbacks for missing attributes; the size values reach pixel getters and LayoutParams
     * unchanged, so they count raw pixels, not dp.
     */
    private final int defaultItemCount = 4;
    private final int defaultItemWidth = 50;
    private final int defaultItemHeight = 40;
    private final int defaultItemMargin = 32;
    private final int defaultLineHeight = 1;
    private int itemCount;
    private int itemWidth;
    private int itemHeight;
    private int itemMargin;
    private int cursorDrawableRes;
    private Context context;
    /**
     * Entered digits in field order. The watcher appends when a field holds one character and
     * deletes at the field's index when it empties, so getText() reads this buffer, not the
     * fields.
     */
    private StringBuilder inputBuffer;
    private InputFinishedListener inputFinishedListener;

    // item focus config
    private int focusLineHeight;
    private int focusLineColor;
    private int unFocusLineHeight;
    private int unFocusLineColor;
    private boolean littleSpace;

    // popup
    private DropDownPopup dropDownPopup;
    /**
     * Code offered by the popup; the popup's listener reads this field only when tapped, so the
     * most recent long press decides what gets filled in.
     */
    private char[] pendingCode;

    // listener
    private CodeEdgeListener codeEdgeListener;

    /**
     * When true, which is the attribute default, the last field drops focus once the code is
     * complete.
     */
    private boolean clearFocusOnFinish;

    public MessageCodeView(Context context) {
        this(context, null);
        this.context = context;
    }

    public MessageCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public MessageCodeView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VertifyCodeView);
        itemCount = typedArray.getInteger(R.styleable.VertifyCodeView_vc_item_nums,
                defaultItemCount);
        // A width of 0 or less, the default here, makes addItems size the fields by weight instead
        // of a fixed width.
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.VertifyCodeView_vc_item_width, 0);
        itemHeight = typedArray.getDimensionPixelSize(R.styleable.VertifyCodeView_vc_item_height,
                defaultItemHeight);
        itemMargin = typedArray.getDimensionPixelSize(R.styleable.VertifyCodeView_vc_item_margin,
                defaultItemMargin);

        // 修改光标颜色
        cursorDrawableRes = typedArray.getResourceId(R.styleable.VertifyCodeView_vc_textCursorDrawable,
                R.drawable.login_b_vertify_code_curse);
        focusLineHeight = typedArray.getDimensionPixelSize(R.styleable.VertifyCodeView_vc_focus_line_height,
                defaultLineHeight);
        focusLineColor = typedArray.getColor(R.styleable.VertifyCodeView_vc_focus_line_color,
                Color.YELLOW);
        unFocusLineHeight = typedArray.getDimensionPixelSize(
                R.styleable.VertifyCodeView_vc_un_focus_line_height, defaultLineHeight);
        unFocusLineColor = typedArray.getColor(R.styleable.VertifyCodeView_vc_un_focus_line_color,
                Color.GRAY);
        littleSpace = typedArray.getBoolean(R.styleable.VertifyCodeView_vc_is_little_space, false);
        clearFocusOnFinish = typedArray.getBoolean(R.styleable.VertifyCodeView_vc_is_finsh_clear_focus, true);
        typedArray.recycle();
        // Runs last so that addItems, the line drawables and the cursor setup see every attribute
        // read above.
        init();
    }

    private void init() {
        inputBuffer = new StringBuilder();
        setOrientation(HORIZONTAL);
        addItems(itemCount);
        LoginUtils.showSoftInput(getContext(), getItem(0));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the row shows the keyboard and moves focus to the first empty field,
                // or to the last field when all are filled.
                LoginUtils.showSoftInput(getContext(), getItem(0));
                focusFirstEmptyItem();
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long press is consumed only when the clipboard holds a usable code;
                // otherwise returning false lets the event go on.
                char[] pending = getClipboardCode();
                if (pending != null) {
                    showCodePopup(pending);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns the clipboard as characters only when the first field is empty and the clipboard has
     * exactly itemCount characters, all digits; with 4 fields, '1234' is returned while '12a4' or
     * '12345' give null.
     */
    private char[] getClipboardCode() {
        if (TextUtils.isEmpty(getItem(0).getText().toString())) {
            CharSequence clipboardCode = LoginUtils.getClipboardText(context);
            if (!TextUtils.isEmpty(clipboardCode)) {
                char[] pending = clipboardCode.toString().toCharArray();
                if (pending.length == itemCount) {
                    for (int i = 0; i < itemCount; i++) {
                        if (!Character.isDigit(pending[i])) {
                            return null;
                        }
                    }
                    return pending;
                }
            }
        }
        return null;
    }

    /**
     * An SNBaseActivity counts as alive until it is finishing; any other context counts as alive
     * when non-null.
     */
    private boolean isContextAlive() {
        if (context instanceof SNBaseActivity) {
            if (((SNBaseActivity) context).isFinishing()) {
                return false;
            }
        } else {
            return context != null;
        }
        return true;
    }

    /**
     * The popup is created once and reused, and only pendingCode changes between shows. A popup
     * already on screen is not shown again.
     */
    private void showCodePopup(char[] code) {
        if (!isContextAlive()) {
            return;
        }
        pendingCode = code;
        if (dropDownPopup == null) {
            dropDownPopup = new DropDownPopup(context);
            dropDownPopup
                    .setOnItemSelectListener(new DropDownPopup.ItemSelectListener() {
                        @Override
                        public void onSelect() {
                            char[] code = pendingCode;
                            // Each setText runs that field's watcher, which appends the digit to
                            // the buffer and moves focus on, so the last field ends up reporting
                            // the finished code.
                            if (code != null && code.length == itemCount) {
                                for (int i = 0; i < itemCount; i++) {
                                    MessageCodeView.this.getItem(i).setText(String.valueOf(code[i]));
                                }
                            }
                            if (dropDownPopup.isShowing()) {
                                dropDownPopup.dismiss();
                            }
                        }
                    });
        }
        if (!dropDownPopup.isShowing()) {
            dropDownPopup.showAsDropDown(this, 0, 0);
        }
    }

    /**
     * Reached when a four-character entry lands in one field. It reads the clipboard itself rather
     * than the field's text, and fills every field only when the clipboard is exactly itemCount
     * digits.
     */
    private void fillClipboardCode() {
        // This local hides the pendingCode field of the same name.
        char[] pendingCode;
        CharSequence clipboardCode = LoginUtils.getClipboardText(context);
        if (!TextUtils.isEmpty(clipboardCode)) {
            assert clipboardCode != null;
            pendingCode = clipboardCode.toString().toCharArray();
            if (pendingCode.length == itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    if (!Character.isDigit(pendingCode[i])) {
                        return;
                    }
                }
            } else {
                // A clipboard of the wrong length, or an empty one, becomes an empty array, which
                // fails the length check below and leaves the fields untouched; a non-digit
                // returns at once.
                pendingCode = new char[0];
            }
        } else {
            pendingCode = new char[0];
        }
        if (pendingCode.length == itemCount) {
            // Every field is written again below and appends its digit anew, so the digits typed
            // before the paste are dropped from the buffer first.
            inputBuffer.setLength(0);
            for (int i = 0; i < itemCount; i++) {
                getItem(i).setText(String.valueOf(pendingCode[i]));
            }
        }
    }

    private void focusFirstEmptyItem() {
        int count = itemCount;
        for (int i = 0; i < count; i++) {
            if (TextUtils.isEmpty(getItem(i).getText())) {
                getItem(i).requestFocus();
                return;
            }
        }
        getItem(count - 1).requestFocus();
    }

    private Drawable createItemBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        int[] focusStateSet = new int[]{android.R.attr.state_focused};
        int[] emptyStateSet = new int[]{};

        // StateListDrawable uses the first state set that matches, and the empty set matches every
        // state, so the focused line must be added first or it would never show.
        stateListDrawable
                .addState(focusStateSet, createLineDrawable(focusLineColor, focusLineHeight));
        stateListDrawable
                .addState(emptyStateSet, createLineDrawable(unFocusLineColor, unFocusLineHeight));

        return stateListDrawable;
    }

    /**
     * Only fields after the first get itemMargin on the left, so the margin separates fields
     * without indenting the row.
     */
    private void addItems(int itemCount) {
        LinearLayout.LayoutParams firstItemLayoutParams;
        // With no fixed width, each field starts at defaultItemWidth pixels, and weight 1 spreads
        // the leftover row width evenly among them.
        if (itemWidth <= 0) {
            firstItemLayoutParams = new LayoutParams(defaultItemWidth,
                    itemHeight);
            firstItemLayoutParams.weight = 1;
        } else {
            firstItemLayoutParams = new LayoutParams(
                    itemWidth, itemHeight);
        }
        LinearLayout.LayoutParams itemLayoutParams;
        if (itemWidth <= 0) {
            itemLayoutParams =
                    new LayoutParams(defaultItemWidth, itemHeight);
            itemLayoutParams.weight = 1;
            itemLayoutParams.leftMargin = itemMargin;
        } else {
            itemLayoutParams =
                    new LayoutParams(itemWidth, itemHeight);
            itemLayoutParams.leftMargin = itemMargin;
        }

        for (int i = 0; i < itemCount; i++) {
            DetectDelEventEditText item = createItem(i);
            LinearLayout.LayoutParams lp = null;
            if (i == 0) {
                lp = firstItemLayoutParams;
            } else {
                // One LayoutParams object is shared by every field after the first.
                lp = itemLayoutParams;
            }
            addView(item, lp);
        }
    }

    /**
     * Positions past the last child give null; the focus moves in the watcher and the delete
     * listener check for it.
     */
    public DetectDelEventEditText getItem(int position) {
        if (position > getChildCount() - 1) {
            return null;
        }
        return (DetectDelEventEditText) getChildAt(position);
    }

    private DetectDelEventEditText createItem(int position) {
        final DetectDelEventEditText item = new DetectDelEventEditText(getContext());
        setCursorColor(item);
        item.setMaxLines(1);
        item.setInputType(InputType.TYPE_CLASS_NUMBER);
        item.setGravity(Gravity.CENTER);
        item.setCursorVisible(true);
        // The limit is 4 rather than 1, because a four-character entry is what sends the watcher
        // to fillClipboardCode.
        item.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(4)
        });
        // The tag stores the field's position; the watcher and the delete listener read it back to
        // find neighbours and the buffer index.
        item.setTag(position);
        item.setContentDescription(ResourceUtil2.getString2(R.string.login_b_des_phone_code));

        item.setBackgroundDrawable(createItemBackground());
        item.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start,
                    int count, int after) {
                // Fires onFirstItemInput before text is added to the first field, if a
                // CodeEdgeListener is set.
                if (after > 0) {
                    if (null != codeEdgeListener && (int) item.getTag() == 0) {
                        codeEdgeListener.onFirstItemInput();
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start,
                    int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A single character means a digit was typed or set. It is appended, then focus
                // moves right, or on the last field the finished code is reported.
                if (editable.length() == 1) {
                    inputBuffer.append(editable.toString());
                    int position = (int) item.getTag();
                    if (position == getChildCount() - 1) { // 最后一个
                        if (inputFinishedListener != null) {
                            inputFinishedListener.onInputFinished(getText());
                        }
                        if (clearFocusOnFinish) {
                            getItem(itemCount - 1).clearFocus();
                        }
                        // Returning here skips the onInputIncomplete call below for the completing
                        // digit.
                        return;
                    }

                    EditText nextItem = getItem(position + 1);
                    if (nextItem != null) {
                        nextItem.requestFocus();
                    }
                } else if (editable.length() == 0) {
                    if (null != codeEdgeListener && (int) item.getTag() == 0) {
                        codeEdgeListener.onFirstItemDelete();
                    }
                    // Emptying field i removes buffer index i when that index exists; for example,
                    // buffer '123' with field 1 cleared becomes '13'.
                    if (inputBuffer != null && inputBuffer.length() > ((int) item.getTag())) {
                        inputBuffer.deleteCharAt((int) item.getTag());
                    }
                } else if (editable.length() == 4) { // 一次复制4位
                    fillClipboardCode();
                }
                // Reports incomplete after any change that leaves the buffer at other than 4
                // characters, including two- or three-character entries that change nothing else.
                if (inputFinishedListener != null && inputBuffer != null &&
                        inputBuffer.length() != 4) {
                    inputFinishedListener.onInputIncomplete();
                }
            }
        });

        item.setDelListener(new DetectDelEventEditText.DelListener() {

            @Override
            public boolean onDelete() {
                // Delete presses that LoginUtils.isFastClick(100) flags are ignored.
                if (LoginUtils.isFastClick(100)) {
                    return false;
                }
                if (item.getText() == null) {
                    return false;
                }
                // A filled field is just emptied, and its watcher trims the buffer. An already
                // empty field moves focus back and empties the previous field, so repeated deletes
                // walk left.
                if (item.getText().length() == 1) {
                    item.setText("");
                } else if (item.getText().length() == 0) {
                    int position = (int) item.getTag();
                    if (position == 0) { // 最前一个不做处理
                        return false;
                    }
                    EditText preItem = getItem(position - 1);
                    if (preItem != null) {
                        preItem.requestFocus();
                        preItem.setText("");
                    }
                }
                return false;
            }
        });
        return item;
    }

    /**
     * Paints only a strip lineHeight pixels tall at the bottom, because the top inset is the field
     * height minus the line: itemHeight 40 and lineHeight 1 give a top inset of 39. With
     * littleSpace the strip is raised by 5dp; at 3 pixels per dp the insets become 24 on top and
     * 15 below.
     */
    private Drawable createLineDrawable(int lineColor, int lineHeight) {
        ColorDrawable lineDrawable = new ColorDrawable(lineColor);
        lineDrawable.setColor(lineColor);
        Drawable[] drawableArray = new Drawable[1];
        drawableArray[0] = lineDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
        if (littleSpace) {
            int paddingLine = DimenUtils.dip2px(getContext(), 5f);
            // inset的单位是px
            layerDrawable.setLayerInset(0, 0, itemHeight - lineHeight - paddingLine, 0,
                    paddingLine);
        } else {
            layerDrawable.setLayerInset(0, 0, itemHeight - lineHeight, 0, 0);
        }
        return layerDrawable;
    }

    /**
     * Writes TextView's private mCursorDrawableRes field by reflection to apply cursorDrawableRes.
     * If the field is missing or cannot be set, the error is logged and the default cursor stays.
     */
    private void setCursorColor(DetectDelEventEditText item) {
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(item, cursorDrawableRes);
        } catch (NoSuchFieldException e) {
            SuningLog.e(this, e);
        } catch (IllegalAccessException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Returns the buffer, not the field texts; the buffer is null only before init() runs.
     */
    public String getText() {
        if (inputBuffer == null) {
            throw new RuntimeException("error: the StringBuilder is null");
        }
        return inputBuffer.toString();
    }

    public void clear() {
        if (inputBuffer == null || inputBuffer.length() == 0) {
            return;
        }
        // Clears from the last filled field backwards so that each field's watcher removes the
        // buffer's last index: '123' becomes '12', then '1', then ''.
        for (int i = inputBuffer.length() - 1; i >= 0; i--) {
            EditText item = getItem(i);
            if (item == null) {
                return;
            }
            item.setText("");
        }
        getItem(0).requestFocus();
    }

    public void setOnInputFinishedListener(InputFinishedListener listener) {
        inputFinishedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true takes every touch away from the child fields, so they never get a tap
        // directly; the row's click and long-click listeners act for them.
        return true;
    }

    /**
     * onInputFinished receives getText() when the last field gets a digit; onInputIncomplete
     * follows any change that leaves the buffer at other than four characters.
     */
    public interface InputFinishedListener {
        void onInputIncomplete();
        void onInputFinished(String verifyCode);
    }

    /**
     * Calls about the first field: input when text is about to be added to it, delete when it
     * becomes empty.
     */
    public interface CodeEdgeListener {
        void onFirstItemInput();
        void onFirstItemDelete();
    }
}
