/*
 * Builds a form row for a new assistance activity: a name label, an editable content field, and an
 * optional middle title, unit label and arrow, all configured from XML attributes. The
 * two-argument constructor obtains the attributes and inflates the layout. setUpInit then finds
 * the child views, and setUpCode applies filters, key listener, visibility, editability, scroll
 * handling and click behavior before recycling the array. Data binding keeps the content in sync
 * through the itemContent attribute and an afterTextChanged watcher. A click on the field can open
 * a year-month-day picker that writes its result into the field, or hand the click to an
 * OnGoodsSelectListener.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.SimpleTextWatcher;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;
import com.mivaro.mobile.lsy.pos_sales.activities.util.DateUtils;
import com.mivaro.mobile.lsy.pos_sales.activities.util.KeyBordUtil;
import com.mivaro.mobile.lsy.pos_sales.activities.util.NumberFilter;
import com.mivaro.mobile.lsy.pos_sales.common.view.Time2PickerView;
import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * 输入项 item
 */
public class LsyPosSalesNewAssistanceActItemView extends ConstraintLayout implements IView {

    private AppCompatTextView itemNameTv;
    private AppCompatEditText itemContentTv;
    private AppCompatImageView itemRightArrow;
    private AppCompatTextView itemContentLeftTitleTv;
    private AppCompatTextView itemRightUnitTv;
    private ConstraintLayout rootLayout;

    private TypedArray attributes;
    private View view;
    /**
     * Date string in yyyy.MM.dd form; it decides the picker's range when the date picker opens.
     */
    private String selectTime;
    /**
     * Initial field text taken from the item_content attribute in setUpCode.
     */
    private String content;
    private String itemContent;
    private OnGoodsSelectListener onGoodsSelectListener;
    private OnTextWatcherListener onTextWatcherListener;

    public LsyPosSalesNewAssistanceActItemView(@NonNull @NotNull Context context) {
        super(context);
    }

    public LsyPosSalesNewAssistanceActItemView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // Kept until the end of setUpCode, which reads every row setting from it and then recycles
        // it.
        attributes = context.obtainStyledAttributes(attrs, R.styleable.LsyPosSalesNewAssistanceActItemView);
        view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_new_assistance_act_item_view, this, true);
        setUpInit();
        setUpCode();
    }

    /**
     * Watchers go directly on the inner edit text, so they see every change, including text
     * written by setText and the date picker.
     */
    public void addTextWatch(TextWatcher textWatcher) {
        itemContentTv.addTextChangedListener(textWatcher);
    }

    public AppCompatTextView getItemContentLeftTitleTv() {
        return itemContentLeftTitleTv;
    }

    public AppCompatEditText getItemContentTv() {
        return itemContentTv;
    }

    public AppCompatTextView getItemNameTv() {
        return itemNameTv;
    }

    public AppCompatImageView getItemRightArrow() {
        return itemRightArrow;
    }

    public AppCompatTextView getItemRightUnitTv() {
        return itemRightUnitTv;
    }

    /**
     * Inverse binding getter: when the field's text changes, data binding reads the value here,
     * and getText never returns null.
     */
    @InverseBindingAdapter(attribute = "android:itemContent", event = "afterTextChanged")
    @NotNull
    public static String getItemContent(@NotNull LsyPosSalesNewAssistanceActItemView view) {
        return view.getText();
    }

    @BindingAdapter(requireAll = false, value = "android:itemContent")
    public static void setItemContent(@NotNull LsyPosSalesNewAssistanceActItemView view, String text) {
        // Goes through setText, which skips equal values, so a bound value echoed back after an
        // edit does not rewrite the field and fire the watchers again.
        view.setText(text);
    }

    public String getText() {
        Editable editable = itemContentTv.getText();
        // Returns an empty string when there is no editable, so setText can call equals on the
        // result without a null check.
        if (GeneralUtils.isNotNull(editable)) {
            return editable.toString();
        }
        return "";
    }

    public void removeTextWatch(TextWatcher textWatcher) {
        itemContentTv.removeTextChangedListener(textWatcher);
    }

    public void setOnGoodsSelectListener(OnGoodsSelectListener onGoodsSelectListener) {
        this.onGoodsSelectListener = onGoodsSelectListener;
    }

    public void setOnTextWatcherListener(OnTextWatcherListener onTextWatcherListener) {
        this.onTextWatcherListener = onTextWatcherListener;
    }

    @BindingAdapter(requireAll = false, value = "afterTextChanged")
    public static void setListener(LsyPosSalesNewAssistanceActItemView view, final InverseBindingListener textAttrChanged) {
        // A null listener adds nothing and leaves any watcher tracked earlier in place.
        if (textAttrChanged != null) {
            SimpleTextWatcher watcher = new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every change, so the binding then reads the new text through
                    // getItemContent.
                    textAttrChanged.onChange();
                }
            };
            // trackListener stores the new watcher under R.id.textWatcher and returns the one
            // stored before. Removing that one means rebinding never leaves two watchers both
            // calling onChange.
            SimpleTextWatcher oldValue = ListenerUtil.trackListener(view, watcher, R.id.textWatcher);
            if (oldValue != null) {
                view.removeTextWatch(oldValue);
            }
            view.addTextWatch(watcher);
        }
    }

    @BindingAdapter(requireAll = false, value = "android:selectTime")
    public static void setOnSelectTime(@NotNull LsyPosSalesNewAssistanceActItemView view, String text) {
        view.setSelectTime(text);
    }

    public void setSelectTime(String text) {
        // Only stores the value; it takes effect the next time selectType 1 opens the picker.
        selectTime = text;
    }

    public void setText(String text) {
        // Writing only when the text differs avoids fresh change events and a loop with the
        // binding watcher.
        if (!getText().equals(text)) {
            itemContentTv.setText(text);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setUpCode() {
        List<InputFilter> inputFilters = new ArrayList<>();
        String title = attributes.getString(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_title);
        itemNameTv.setText(title);
        content = attributes.getString(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_content);
        itemContentTv.setText(content);

        // Default 0 means no limit; only values above 1 add a LengthFilter, so maxLength 20 stops
        // input at 20 characters.
        int maxLength = attributes.getInteger(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_maxLength, 0);
        if (maxLength > 1) {
            inputFilters.add(new InputFilter.LengthFilter(maxLength));
        }
        String inputDigit = attributes.getString(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_inputDigit);
        // A non-empty digits string restricts typing to exactly those characters; for example,
        // "0123456789." allows digits and a dot.
        if (GeneralUtils.isNotNullOrZeroLenght(inputDigit)) {
            DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance(inputDigit);
            itemContentTv.setKeyListener(digitsKeyListener);
        }
        int numberDigit = attributes.getInteger(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_numberDigit, 0);
        int inputType = attributes.getInt(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_inputType, 0);
        // The decimal filter is added only when both conditions hold: inputType 1 with numberDigit
        // 2 adds it, while inputType 0 with numberDigit 2 does not.
        if (inputType == 1 && numberDigit > 0) {
            // 设置保留小数位数-输入框
            inputFilters.add(new NumberFilter(numberDigit));
        }
        // Filters are replaced only when at least one was collected, so the layout's own filters
        // stay when neither condition is met.
        if (GeneralUtils.isNotNullOrZeroSize(inputFilters) && inputFilters.size() > 0) {
            InputFilter[] mFilters = new InputFilter[inputFilters.size()];
            itemContentTv.setFilters(inputFilters.toArray(mFilters));
        }
        String titleMiddle = attributes.getString(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_content_midd_title);
        // The middle title takes space only when non-empty; otherwise it is GONE.
        itemContentLeftTitleTv.setVisibility((GeneralUtils.isNotNullOrZeroLenght(titleMiddle)) ? VISIBLE : GONE);
        itemContentLeftTitleTv.setText(GeneralUtils.dealNull(titleMiddle));
        String unit = attributes.getString(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_content_unit);
        itemRightUnitTv.setVisibility((GeneralUtils.isNullOrZeroLenght(unit)) ? GONE : VISIBLE);
        itemRightArrow.setVisibility((itemRightUnitTv.getVisibility() == VISIBLE) ? GONE : VISIBLE);
        itemRightUnitTv.setText(unit);
        String hint = attributes.getString(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_hint);
        itemContentTv.setHint(hint);

        boolean isSelect = attributes.getBoolean(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_isSelect, false);
        // isSelect decides the final visibility, overriding the line above: a select row shows the
        // arrow and hides the unit. A plain row shows the unit only when the unit attribute is
        // non-empty.
        itemRightArrow.setVisibility((isSelect) ? VISIBLE : GONE);
        itemRightUnitTv.setVisibility((itemRightArrow.getVisibility() != VISIBLE) && (!GeneralUtils.isNullOrZeroLenght(unit)) ? VISIBLE : GONE);
        // Select rows are not focusable and use TYPE_NULL, so no soft keyboard opens; their value
        // comes from the click handler instead.
        itemContentTv.setFocusable(!isSelect);
        if (isSelect) {
            itemContentTv.setInputType(InputType.TYPE_NULL);
        }
        /**
         * 最大行数
         */
        int maxLines = attributes.getInteger(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_maxLines, 0);
        if (maxLines > 0) {
            itemContentTv.setMaxLines(maxLines);
        }
        // Always returns false, so the edit text still processes the touch itself after the
        // parent's interception has been adjusted.
        itemContentTv.setOnTouchListener((v, event) -> handleVerticalScrollTouch(maxLines, v, event));
        boolean richText = attributes.getBoolean(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_richText, false);
        if (richText) {
            getResources().getDimension(R.dimen.public_space_180px);
            // Rich text mode makes the root match its parent's width and wrap content, gives the
            // field a minimum height of this dimension through matchConstraintMinHeight, and adds
            // 25px-dimension top and bottom padding.
            float hightRichTextMinHeight = getResources().getDimension(R.dimen.public_space_90px);
            ConstraintLayout.LayoutParams itemContentTvLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            float verticalSpace = getResources().getDimension(R.dimen.public_space_25px);
            rootLayout.setLayoutParams(itemContentTvLayoutParams);
            // The cast relies on the field's parent in the inflated layout being a
            // ConstraintLayout.
            LayoutParams layoutParams = (LayoutParams) itemContentTv.getLayoutParams();
            layoutParams.matchConstraintMinHeight = (int)hightRichTextMinHeight;
            itemContentTv.setLayoutParams(layoutParams);
            itemContentTv.setPadding(-1, (int)verticalSpace, -1, (int)verticalSpace);
        }

        boolean noEdit = attributes.getBoolean(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_noEdit, false);
        boolean noRictEdit = attributes.getBoolean(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_noRictEdit, false);
        // noEdit runs after the isSelect step and overwrites its focusable setting; TYPE_NULL is
        // applied only when noEdit is set and noRictEdit is not.
        itemContentTv.setFocusable(!noEdit);
        itemContentTv.setClickable(!noEdit);
        if (noEdit && !noRictEdit) {
            itemContentTv.setInputType(InputType.TYPE_NULL);
        }
        boolean endTime = attributes.getBoolean(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_endTime, false);
        int selectType = attributes.getInt(R.styleable.LsyPosSalesNewAssistanceActItemView_lsy_pos_sales_item_selectType, 0);
        // selectType and endTime are captured by the lambda: 1 opens the date picker, 2 calls the
        // goods listener, and any other value does nothing.
        itemContentTv.setOnClickListener(v -> handleItemClick(selectType, endTime, v));
        attributes.recycle();
    }

    private boolean handleVerticalScrollTouch(int maxLines, View v, MotionEvent event) {
        // Only fields allowing more than two lines whose content can scroll ask the parent to stop
        // intercepting, so a drag scrolls the text rather than the page. On ACTION_UP the request
        // is released.
        if (maxLines > 2) {
            if (canVerticalScroll(itemContentTv)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    private void handleItemClick(int selectType, boolean endTime, View v) {
        switch (selectType) {
            case 1:
                // The keyboard is hidden before the picker opens so it does not cover the picker.
                KeyBordUtil.hideInput(getContext(), LsyPosSalesNewAssistanceActItemView.this);
                Time2PickerView pvCustomLunar = new Time2PickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
                pvCustomLunar.setCyclic(false);
                if (GeneralUtils.isNotNullOrZeroLenght(selectTime)) {
                    // The stored string is parsed with the same yyyy.MM.dd pattern the picker
                    // writes. Calendar months start at 0, so month index 0 is passed as 1.
                    Date date = DateUtils.format(selectTime, "yyyy.MM.dd");
                    Calendar calendar = Calendar.getInstance(Locale.getDefault());
                    calendar.setTime(date);
                    pvCustomLunar.setRange(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    // In this branch selectTime is empty, so an end-time row shows the start-time
                    // prompt and returns without opening the picker.
                    if (endTime) {
                        if (GeneralUtils.isNotNullOrZeroLenght(selectTime)) {
                            Calendar calendar = Calendar.getInstance(Locale.getDefault());
                            calendar.setTime(new Date());
                            pvCustomLunar.setRange(calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH));
                        } else {
                            ToastUtil.showMessage(R.string.lsy_pos_sales_help_activities_start_time_please);
                            return;
                        }
                    } else {
                        // A row that is not an end-time row and has no stored time uses today's
                        // date for the range.
                        Calendar calendar = Calendar.getInstance(Locale.getDefault());
                        calendar.setTime(new Date());
                        pvCustomLunar.setRange(calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH));
                    }
                }
                pvCustomLunar.setCancelable(true);
                pvCustomLunar.setOnTimeSelectListener(new Time2PickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        Calendar calendar = Calendar.getInstance(Locale.getDefault());
                        calendar.setTime(date);
                        // Zero-pads month and day to match the pattern parsed above; for example,
                        // month index 2 becomes 3 and is shown as "03".
                        String format = calendar.get(Calendar.YEAR) + "." + formatDate(calendar.get(Calendar.MONTH) + 1) + "." + formatDate(calendar.get(Calendar.DAY_OF_MONTH));
                        // Writing the date into the field fires its watchers, so a bound
                        // itemContent receives the chosen date.
                        itemContentTv.setText(format);
                    }
                });
                pvCustomLunar.show();
                break;
            case 2:
                KeyBordUtil.hideInput(getContext(), LsyPosSalesNewAssistanceActItemView.this);
                // With no listener set, the click is dropped.
                if (GeneralUtils.isNotNull(onGoodsSelectListener)) {
                    onGoodsSelectListener.onSelect(v);
                }
                break;
        }
    }

    /**
     * Compares the laid-out text height with the visible height inside the compound padding. For
     * example, 300 px of text in a 200 px viewport gives a difference of 100, and any scrollY then
     * returns true. Text shorter than the viewport gives a negative difference, and scrollY 0
     * returns false.
     */
    private boolean canVerticalScroll(AppCompatEditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @NotNull
    @Contract(pure = true)
    private String formatDate(int i) {
        // Pads single-digit values: 5 becomes "05", while 12 stays "12".
        return i < 10 ? "0" + i : i + "";
    }

    @Override
    public void setUpInit() {
        // Must run before setUpCode, which uses every field found here.
        itemNameTv = view.findViewById(R.id.item_name_tv);
        itemContentTv = view.findViewById(R.id.item_content_tv);
        itemRightArrow = view.findViewById(R.id.item_right_arrow);
        itemContentLeftTitleTv = view.findViewById(R.id.item_content_left_title_tv);
        itemRightUnitTv = view.findViewById(R.id.item_right_unit_tv);
        rootLayout = view.findViewById(R.id.root_layout);
    }

    /**
     * 调用接口
     */
    public interface OnGoodsSelectListener {
        /**
         * Receives the clicked edit text when the row's selectType is 2.
         */
        void onSelect(View v);
    }

    public interface OnTextWatcherListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
