/*
 * One editable discount rule row: a RelativeLayout that inflates a layout holding three labels, a
 * requirement box, a discount box and a delete icon. Every constructor ends in the three-argument
 * one, which inflates and wires the children before any setter can run. setType switches the unit
 * labels and the input filters between an amount-off rule and an items-and-discount rule. The
 * getters hand back the raw box text, and a tap on the icon passes this row to the registered
 * OnDeleteListener.
 */
package com.mivaro.mobile.lsy.sales.discount.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 优惠规则条目布局
 */
public class DiscountItemView extends RelativeLayout {
    private TextView label1;
    private TextView label2;
    private TextView label3;
    private EditText requireInput;
    private EditText discountInput;
    private String requireText;
    private String discountText;
    private ImageView deleteIcon;
    private View rootView;
    /**
     * Null until setDeleteListener is called; a tap on the icon with no listener does nothing.
     */
    private OnDeleteListener deleteListener;

    /**
     * Checks the text as it would read after the typed input replaces the edited range, allowing
     * 1 to 9999 with no leading zero. Typing "0" into an empty box checks "0" and is dropped;
     * "12" plus "3" checks "123" and is kept.
     */
    InputFilter costFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[1-9]\\d{0,3}");//限制正整数
            Matcher matcher = pattern.matcher(new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()));
            if (matcher.matches()) {
                return source;
            } else {
                // Rejects an edit by replacing the typed text with nothing. A deletion already
                // supplies nothing, so it still goes through: removing the "1" from "10" leaves
                // "0" in the box.
                return "";
            }
        }
    };

    /**
     * Allows 1 to 99 with no leading zero, checked on the text as it would read after the edit:
     * "9" then "9" gives "99" and is kept, while a third digit is dropped.
     */
    InputFilter countFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[1-9]\\d?");//限制正整数
            Matcher matcher = pattern.matcher(new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()));
            if (matcher.matches()) {
                return source;
            } else {
                return "";
            }
        }
    };

    /**
     * Allows one digit, optionally followed by a point and at most one more digit: "8", "8." and
     * "8.5" pass, while "85" and "8.55" are dropped.
     */
    InputFilter discountFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("\\d|\\d\\.\\d?");//限制折扣
            Matcher matcher = pattern.matcher(new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()));
            if (matcher.matches()) {
                return source;
            } else {
                return "";
            }
        }
    };


    public DiscountItemView(Context context) {
        this(context, null);
    }

    /**
     * Called only from the constructor, after inflation; at that point requireText and
     * discountText are still null, since only setEt1 and setEt2 assign them.
     */
    private void initViews() {
        label1 = rootView.findViewById(R.id.tv1);
        label2 = rootView.findViewById(R.id.tv2);
        label3 = rootView.findViewById(R.id.tv3);
        requireInput = rootView.findViewById(R.id.et_require);
        discountInput = rootView.findViewById(R.id.et_discount);
        deleteIcon = rootView.findViewById(R.id.img_delete);
        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    // Passes the row itself, so a holder of several rows can tell which one was
                    // tapped.
                    deleteListener.onDelete(DiscountItemView.this);
                }
            }
        });
        requireInput.setText(requireText);
        discountInput.setText(discountText);
    }

    public String getEt1() {
        // Raw box text, unparsed and untrimmed; an empty string if the box has no text object.
        return requireInput.getText() != null ? requireInput.getText().toString() : "";
    }

    public String getEt2() {
        return discountInput.getText() != null ? discountInput.getText().toString() : "";
    }

    /**
     * True only for "0", "0." or "0.0", the zero forms discountFilter admits; "0.5" or an empty
     * box gives false.
     */
    public boolean isEt2Zero() {
        return discountInput.getText() != null && ("0".equals(getEt2()) || "0.".equals(getEt2()) || "0.0".equals(getEt2()));
    }

    /**
     * True only when both boxes hold text that StringUtil.isEmpty does not flag; it does not check
     * for zero values, which isEt2Zero covers for the discount box.
     */
    public boolean isInput() {
        return requireInput.getText() != null && !StringUtil.isEmpty(requireInput.getText().toString())
                && discountInput.getText() != null && !StringUtil.isEmpty(discountInput.getText().toString());
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Besides showing the text, also stores it. The text passes through whatever filters setType
     * installed, so after COST a "0" ends up as an empty box.
     */
    public void setEt1(String text) {
        this.requireText = text;
        requireInput.setText(text);
    }

    public void setEt2(String text) {
        this.discountText = text;
        discountInput.setText(text);
    }

    public void setTv1(String text) {
        label1.setText(text);
    }

    /**
     * A null type leaves labels and filters as they were. setFilters replaces the whole filter
     * list, so switching type drops the old rules, but text already in the boxes is not
     * re-checked.
     */
    public void setType(Type type) {
        if (type == null) {
            return;
        }
        switch (type) {
            // Amount rule, spend X yuan and get Y yuan off: both boxes take 1 to 9999.
            case COST:
                label2.setText("元，减");
                label3.setText("元");
                requireInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), costFilter});
                discountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), costFilter});
                break;
            // Count rule, X items at Y discount: 1 to 99 items and a discount such as 8.5, at most
            // three characters.
            case COUNT:
                label2.setText("件，打");
                label3.setText("折");
                requireInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), countFilter});
                discountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3), discountFilter});
                break;
            default:
                break;
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
     */
    public void showDeleteIcon(boolean isShow) {
        if (isShow) {
            deleteIcon.setVisibility(VISIBLE);
        } else {
            deleteIcon.setVisibility(GONE);
        }
    }

    public enum Type {
        COST,
        COUNT
    }

    public DiscountItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, the inflated layout is attached as a child and this view is returned.
        // So rootView is the row itself, and initViews searches its new children.
        rootView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_discount_content_item, this);
        initViews();
    }


    /**
     * Called on the UI thread from the delete icon's click handler.
     */
    public interface OnDeleteListener {
        void onDelete(DiscountItemView view);
    }
}
