/*
 * A row that inflates a title text and a content text into itself and styles both from XML
 * attributes. Every constructor chains to the three-argument one, which calls init once the
 * superclass is built. init binds the two text views first, then applies text, color and size from
 * the styled attributes, falling back to shared color and dimension resources.
 */
package com.mivaro.mobile.pscassistant.order.installbill.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 横向排列的标题与内容条目
 */
public class HorizontalTwoContentItemView extends ConstraintLayout {
    /**
     * Set in init from the inflated layout, so both are ready as soon as any constructor returns.
     */
    AppCompatTextView titleTextView;
    AppCompatTextView contentTextView;
    public HorizontalTwoContentItemView(@NonNull Context context) {
        this(context,null);
    }

    private void init(AttributeSet attrs) {
        View view = ViewGroup.inflate(getContext(), R.layout.pos_order_horizontal_two_content_item_view, this);
        titleTextView = view.findViewById(R.id.title_tv);
        contentTextView = view.findViewById(R.id.content_tv);
        // Built from code with no attributes, the views keep whatever the inflated layout gives
        // them.
        if(attrs == null) return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalTwoContentItemView);
        titleTextView.setText(typedArray.getText(R.styleable.HorizontalTwoContentItemView_titleTv));
        titleTextView.setTextColor(typedArray.getColor(R.styleable.HorizontalTwoContentItemView_titleColor, ContextCompat.getColor(getContext(), R.color.pub_color_666666)));
        // The size is read as raw pixels and set with COMPLEX_UNIT_PX, so it is not scaled again
        // as sp.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX ,typedArray.getDimensionPixelSize(R.styleable.HorizontalTwoContentItemView_titleSize,getContext().getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)));
        contentTextView.setText(typedArray.getText(R.styleable.HorizontalTwoContentItemView_contentTv));
        contentTextView.setTextColor(typedArray.getColor(R.styleable.HorizontalTwoContentItemView_contentColor, ContextCompat.getColor(getContext(), R.color.pub_color_333333)));
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX ,typedArray.getDimensionPixelSize(R.styleable.HorizontalTwoContentItemView_contentSize,getContext().getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)));
        // Recycling hands the TypedArray back to the system, so it must follow the last read from
        // it.
        typedArray.recycle();
    }

    public HorizontalTwoContentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTwoContentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
