/*
 * A FrameLayout footer whose constructors all lead to the three-argument one. That constructor
 * inflates the footer layout binding into the view itself through setupDate, then calls setupCode,
 * which does nothing here; getBinding hands the binding to callers.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseFooterViewBinding;
import com.mivaro.mobile.lsy.base.mvp.view.IView;

public class BaseFooterView extends FrameLayout implements IView {

    /**
     * Assigned by setupDate during construction, so it holds the inflated layout once any
     * constructor returns.
     */
    private LsyBaseFooterViewBinding binding;

    public BaseFooterView(Context context) {
        this(context, null);
    }

    public LsyBaseFooterViewBinding getBinding() {
        return binding;
    }

    @Override
    public void setupDate() {
        binding = LsyBaseFooterViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setupCode() {

    }

    public BaseFooterView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFooterView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupDate();
        setupCode();
    }
}
