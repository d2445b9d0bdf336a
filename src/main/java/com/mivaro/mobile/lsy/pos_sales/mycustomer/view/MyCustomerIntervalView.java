/*
 * Shows a pair of lowest/highest input fields bound to a MySelectIntervalItemBean, working either
 * as a time range or as a decimal price range. setData must run before the fields are touched,
 * because onTouch and the text watchers read the bean it stores. A tap on a field records which
 * side is current in the bean, repaints both backgrounds through setEtSelected and hands that
 * field and the bean to the OnEtClickListener. In price mode each keystroke is screened by
 * DecimalDigitsFilter and then copied back into the bean by IntervalTextWatcher. In time mode the
 * fields cannot take focus, so their text arrives only through the setters.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntervalItemBean;

public class MyCustomerIntervalView extends RelativeLayout implements View.OnTouchListener {

    private Context context;
    private RelativeLayout layoutRoot;
    private EditText lowestEditText;
    private EditText highestEditText;
    private OnEtClickListener onEtClickListener;
    /**
     * Bean supplied by setData; it carries the mode, the two texts and the current side (1 =
     * lowest, 2 = highest).
     */
    private MySelectIntervalItemBean intervalItem;

    public interface OnEtClickListener {
        void onLowestClick(EditText editText, MySelectIntervalItemBean intervalItemBean);

        void onHighestClick(EditText editText, MySelectIntervalItemBean intervalItemBean);
    }

    public MyCustomerIntervalView(Context context) {
        super(context);
        init(context);
    }

    public MyCustomerIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCustomerIntervalView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with a null parent drops the layout's root params, so MATCH_PARENT width and
        // WRAP_CONTENT height are set explicitly before the root is added.
        layoutRoot = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.lsy_pos_sales_view_mycustomer_select_edit_interval, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutRoot.setLayoutParams(layoutParams);
        addView(layoutRoot);
        // The fields must be looked up before bindListeners runs, since it attaches listeners to
        // both of them.
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        lowestEditText.setOnTouchListener(this);
        // Each field gets its own watcher instance, so the watcher knows which of the bean's two
        // texts to update.
        lowestEditText.addTextChangedListener(new IntervalTextWatcher(lowestEditText));
        highestEditText.setOnTouchListener(this);
        highestEditText.addTextChangedListener(new IntervalTextWatcher(highestEditText));
    }

    private void findViews() {
        lowestEditText = (EditText) layoutRoot.findViewById(R.id.et_price_lowest);
        highestEditText = (EditText) layoutRoot.findViewById(R.id.et_price_highest);
    }

    public OnEtClickListener getOnEtClickListener() {
        return onEtClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on ACTION_UP makes a tap fire once instead of on every down and move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int id = v.getId();
            if (id == R.id.et_price_lowest) {
                // The bean's current side is set first because setEtSelected reads it to choose
                // which background to highlight.
                intervalItem.setCurrentTime(1);
                setEtSelected();
                if (onEtClickListener != null) {
                    onEtClickListener.onLowestClick(lowestEditText, intervalItem);
                }
            } else if (id == R.id.et_price_highest) {
                intervalItem.setCurrentTime(2);
                setEtSelected();
                if (onEtClickListener != null) {
                    onEtClickListener.onHighestClick(highestEditText, intervalItem);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the tap
        // itself.
        return false;
    }

    public void setData(MySelectIntervalItemBean itemBean) {
        // A null bean is ignored, and the previous bean and field setup stay in place.
        if (itemBean == null) {
            return;
        }
        intervalItem = itemBean;
        if (itemBean.isTime()) {
            lowestEditText.setInputType(InputType.TYPE_CLASS_DATETIME);
            highestEditText.setInputType(InputType.TYPE_CLASS_DATETIME);
            lowestEditText.setHint(R.string.lsy_pos_sales_workplatform_mycustomer_buytime_lowest);
            highestEditText.setHint(R.string.lsy_pos_sales_workplatform_mycustomer_buytime_highest);
            // Non-focusable fields cannot be typed into, so in time mode their text changes only
            // through setText, setLowestText or setHighestText.
            lowestEditText.setFocusable(false);
            highestEditText.setFocusable(false);
        } else {
            // Price mode accepts digits and a decimal point, and the filter below caps them at 8
            // integer and 2 fraction digits.
            lowestEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            lowestEditText.setFilters(new InputFilter[]{new DecimalDigitsFilter(8, 2)});
            highestEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            highestEditText.setFilters(new InputFilter[]{new DecimalDigitsFilter(8, 2)});
            lowestEditText.setHint(R.string.lsy_pos_sales_workplatform_mycustomer_totalprice_lowest);
            highestEditText.setHint(R.string.lsy_pos_sales_workplatform_mycustomer_totalprice_highest);
            lowestEditText.setFocusable(true);
            highestEditText.setFocusable(true);
        }
        // Showing the stored texts also highlights the current side, but only when at least one
        // text is non-empty.
        setText(intervalItem.getLowestText(), intervalItem.getHighestText());
    }

    public void setEtSelected() {
        if (intervalItem == null) {
            return;
        }
        // Any value other than 1 or 2 leaves both backgrounds unchanged.
        int currentTime = intervalItem.getCurrentTime();
        if (currentTime == 1) {
            lowestEditText.setBackgroundResource(R.drawable.lsy_pos_sales_bg_selected_price_edit);
            highestEditText.setBackgroundResource(R.drawable.lsy_pos_sales_bg_cps_select_price_edit);
        } else if (currentTime == 2) {
            lowestEditText.setBackgroundResource(R.drawable.lsy_pos_sales_bg_cps_select_price_edit);
            highestEditText.setBackgroundResource(R.drawable.lsy_pos_sales_bg_selected_price_edit);
        }
    }

    public void setHighestText(String str) {
        highestEditText.setText(str);
    }

    public void setInputType(int type) {
        lowestEditText.setInputType(type);
        highestEditText.setInputType(type);
    }


    public void setLowestText(String str) {
        lowestEditText.setText(str);
    }

    public void setOnEtClickListener(OnEtClickListener onEtClickListener) {
        this.onEtClickListener = onEtClickListener;
    }

    public void setText(String lowestStr, String highestStr) {
        setLowestText(lowestStr);
        setHighestText(highestStr);
        if (!TextUtils.isEmpty(lowestStr) || !TextUtils.isEmpty(highestStr)){
            setEtSelected();
        }
    }

    /**
     * Rejects any edit that introduces a space, and in price mode mirrors the field's text into
     * the bean after every change.
     */
    class IntervalTextWatcher implements TextWatcher {

        private EditText editText;
        private int cursorPosition;
        private String lastText;

        public IntervalTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // The text and the edit position from before each change are kept so that
            // afterTextChanged can roll the edit back.
            lastText = s.toString();
            cursorPosition = start;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An edit that leaves a space restores the previous text. The watcher is detached
            // during setText so the restore does not re-enter this method, and the cursor returns
            // to where the edit began.
            if (s.toString().contains(" ")) {
                editText.removeTextChangedListener(this);
                editText.setText(lastText);
                editText.addTextChangedListener(this);
                editText.setSelection(cursorPosition);
            }
            // Only price mode writes typed text back into the bean; time-mode texts in the bean
            // are not changed here.
            if (intervalItem != null && !intervalItem.isTime()) {
                if (editText == lowestEditText) {
                    intervalItem.setLowestText(s.toString());
                } else if (editText == highestEditText) {
                    intervalItem.setHighestText(s.toString());
                }
            }
        }
    }

    /**
     * Accepts an edit only if the whole resulting text matches a pattern of limited integer and
     * fraction digits.
     */
    class DecimalDigitsFilter implements InputFilter {

        private String regex;

        public DecimalDigitsFilter(int digits, int decimal) {
            // With (8, 2) the pattern is (\d{0,8}(\.\d{0,2})?), so "12345678.99" and "12." pass,
            // while "123.456" or a ninth integer digit fail.
            regex = String.format("(\\d{0,%d}(\\.\\d{0,%d})?)", digits,
                    decimal);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // The filter builds the text as it would read after the edit and tests that text as a
            // whole.
            StringBuilder builder = new StringBuilder(dest);
            boolean isDelete = false;
            // An empty source means characters in dest[dstart, dend) are being deleted.
            if (TextUtils.isEmpty(source)) {
                builder.delete(dstart, dend);
                isDelete = true;
            } else {
                builder.replace(dstart, dend, source.subSequence(start, end).toString());
            }
            String text = builder.toString();
            // null accepts the edit, and "" drops a rejected insertion. For a rejected deletion
            // the range is replaced by ".": deleting the dot from "12345678.12" would leave ten
            // digits, so the dot is put back.
            return text.matches(regex) ? null : isDelete ? "." : "";
        }

    }
}
