/*
 * Quarter selector row: a data-bound layout shows a year and quarter held in two observable
 * fields. Tapping the year text asks an attached commission details controller to show a quarter
 * picker for those fields. defaultYearQuarter sets the starting values, and taps do nothing until
 * setController is called.
 */
package com.mivaro.mobile.lsy.sales.achievements.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.achievements.controller.CommissionDetailsController;
import com.mivaro.mobile.lsy.sales.achievements.view.IView;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesQuarterViewBinding;

/**
 * @desc 季度view
 */

public class QuarterView extends ConstraintLayout implements IView {
    private LsySalesQuarterViewBinding binding;
    private ObservableField<String> yearOf = new ObservableField<>();
    private ObservableField<String> quarterOf = new ObservableField<>();
    private CommissionDetailsController controller;


    public QuarterView(@NonNull Context context) {
        this(context, null);
    }

    public QuarterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated and attached to this layout, so the binding's root is a child of the view.
        binding = LsySalesQuarterViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Exposes this view to the layout so its expressions can read the observable fields
        // through the getters.
        binding.setQuarterView(this);
        initView();
        code();
    }

    @Override
    public void initView() {
        binding.quarterYearTv.setOnClickListener(this::onQuarterClick);
    }

    private void onQuarterClick(View view) {
        // With no controller set, taps are ignored.
        if (GeneralUtils.isNotNull(controller)) {
            // Passes the field objects themselves rather than their current strings.
            controller.showQuarterPicker(yearOf, quarterOf);
        }
    }

    @Override
    public void code() {

    }

    @SuppressLint("SetTextI18n")
    public void defaultYearQuarter(String year, String quarter) {
        // Setting an observable field notifies any layout expression bound to it.
        yearOf.set(year);
        quarterOf.set(quarter);
    }

    public ObservableField<String> getQuarterOf() {
        return quarterOf;
    }

    public ObservableField<String> getYearOf() {
        return yearOf;
    }

    public void setController(CommissionDetailsController controller) {
        this.controller = controller;
    }
}
