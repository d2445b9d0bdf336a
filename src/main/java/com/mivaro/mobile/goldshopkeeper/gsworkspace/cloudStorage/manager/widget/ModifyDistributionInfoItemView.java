/*
 * Builds a row with a title text and a content text, inflating its layout into itself and reading
 * each text and color from XML attributes in the three-argument constructor. The two shorter
 * constructors chain into it, so every creation path applies the attributes, and callers reach the
 * views through getBinding to change them later.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ModifyDistributionInfoItemViewBinding;
import com.mivaro.mobile.lsy.base.mvp.view.IView;

/**
 * @类名 ModifyDistributionInfoItemView
 * @描述 编辑配送信息。
 */
public class ModifyDistributionInfoItemView extends ConstraintLayout implements IView {
    /**
     * 绑定。
     */
    private ModifyDistributionInfoItemViewBinding binding;

    public ModifyDistributionInfoItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns the binding created in the constructor, which is set before any constructor returns.
     */
    public ModifyDistributionInfoItemViewBinding getBinding() {
        return binding;
    }

    public ModifyDistributionInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModifyDistributionInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent is true, so the layout's views become direct children of this
        // ConstraintLayout.
        binding = ModifyDistributionInfoItemViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Attributes are read by styleable index: 2 is the title text, 3 the title color, 1 the
        // content text and 0 the content color.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ModifyDistributionInfoItemView);
        String titleStr = array.getString(2);
        if (ObjectUtils.isNotEmpty(titleStr)) {
            binding.titleTv.setText(titleStr);
        }
        @ColorInt int titleColor = array.getColor(3,
                ContextCompat.getColor(context, R.color.pub_color_999999));
        // A color of 0 is skipped, so a fully transparent value keeps the layout's own color,
        // while a missing attribute falls back to the 999999 resource color.
        if (titleColor != 0) {
            binding.titleTv.setTextColor(titleColor);
        }
        String contentStr = array.getString(1);
        if (ObjectUtils.isNotEmpty(contentStr)) {
            binding.contentTv.setText(contentStr);
        }
        @ColorInt int contentColor = array.getColor(0,
                ContextCompat.getColor(context, R.color.pub_color_999999));
        if (contentColor != 0) {
            binding.contentTv.setTextColor(contentColor);
        }
        array.recycle();
        // The TypedArray is recycled before these calls, and both IView hooks are empty bodies
        // that run once at the end of construction.
        setupDate();
        setupCode();
    }

    @Override
    public void setupDate() {
    }

    @Override
    public void setupCode() {
    }
}
