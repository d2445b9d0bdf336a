/*
 * Shows a section header made of a title and an optional right-hand text, both fixed at inflation
 * from XML attributes. The constructor obtains the styled attributes and inflates the layout.
 * setUpInit then finds the two text views, and setUpCode applies the attribute values and recycles
 * the array, so setUpInit has to run first. No setters exist, so the texts cannot change after
 * construction.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;

import org.jetbrains.annotations.NotNull;

/***
 * 标题 item
 */
public class LsyPosSalesNewAssistanceActHeaderTitleView extends ConstraintLayout implements IView {

    private AppCompatTextView headerTitleTv;
    private AppCompatTextView headerRightTv;


    private TypedArray attributes;
    private View view;


    public LsyPosSalesNewAssistanceActHeaderTitleView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public LsyPosSalesNewAssistanceActHeaderTitleView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // Read later in setUpCode, which recycles it once both strings are taken.
        attributes = context.obtainStyledAttributes(attrs, R.styleable.LsyPosSalesNewAssistanceActHeaderTitleView);
        view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_new_assistance_act_header_title_view, this, true);
        setUpInit();
        setUpCode();
    }

    @Override
    public void setUpCode() {
        // A missing title attribute gives null here, which is passed to setText as is.
        String title = attributes.getString(R.styleable.LsyPosSalesNewAssistanceActHeaderTitleView_lsy_pos_sales_new_title);
        headerTitleTv.setText(title);
        String rightText = attributes.getString(R.styleable.LsyPosSalesNewAssistanceActHeaderTitleView_lsy_pos_sales_right_text);
        // A null or empty right text is hidden with GONE so it takes no room in the row; any
        // non-empty value makes it visible.
        headerRightTv.setVisibility((GeneralUtils.isNullOrZeroLenght(rightText)) ? GONE : VISIBLE);
        headerRightTv.setText(rightText);
        attributes.recycle();
    }

    @Override
    public void setUpInit() {
        headerTitleTv = view.findViewById(R.id.header_title_tv);
        headerRightTv = view.findViewById(R.id.header_right_tv);
    }
}
