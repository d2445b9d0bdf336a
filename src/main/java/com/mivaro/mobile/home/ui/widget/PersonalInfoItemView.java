/*
 * Provides a labelled input row for personal details. Its title, content and hint live in three
 * ObservableField values that the inflated layout reads through data binding. The constructor
 * inflates the layout into this view and binds the view itself as the layout's variable, so
 * setting a field updates what the layout shows. Binding adapters let XML set the title, the hint
 * and a selection mode. In that mode the input becomes a non-editable tap target, which host code
 * reaches through getClickView.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.databinding.LsyHomePersonalInfoItemViewBinding;
import com.mivaro.mobile.home.ui.view.IView;

/**
 * 类的功能描述：个人信息输入录入模块
 */
public class PersonalInfoItemView extends LinearLayoutCompat implements IView {

    private LsyHomePersonalInfoItemViewBinding binding;
    public ObservableField<String> personalTitleObj = new ObservableField<>();
    /**
     * Holds the row's input text. The registration dialog sets it directly to prefill a value and
     * reads it when submitting.
     */
    public ObservableField<String> personalContentObj = new ObservableField<>();
    public ObservableField<String> personalHintObj = new ObservableField<>();

    public PersonalInfoItemView(@NonNull Context context) {
        this(context, null);
    }

    public PersonalInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
        setupData();
        setupCode();
    }

    @Override
    public void setupView() {
        // Passing this with true as the third argument makes the layout a child of the row.
        // setPersonalObj follows so the layout's expressions can reach the fields.
        binding = LsyHomePersonalInfoItemViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setPersonalObj(this);
    }

    @Override
    public void setupData() {

    }

    public AppCompatEditText getClickView() {
        AppCompatEditText clickTv = binding.inputContentTv;
        return clickTv;
    }

    @BindingAdapter({"android:personalIsSelect"})
    public static void personalIsSelect(@NonNull PersonalInfoItemView view, boolean isSelect) {
        view.isViewSelect(isSelect);
    }

    @BindingAdapter({"android:personalViewTitle"})
    public static void personalViewTitle(@NonNull PersonalInfoItemView view, String title) {
        view.setViewTitle(title);
    }

    @BindingAdapter({"android:personalViewHintContent"})
    public static void personalViewHintContent(@NonNull PersonalInfoItemView view, String hintContent) {
        view.setViewHintContent(hintContent);
    }

    /**
     * A false argument does nothing, so a row once switched to selection mode stays non-editable.
     */
    public void isViewSelect(boolean isClick) {
        if (isClick) {
            binding.inputContentTv.setFocusable(false);
            binding.inputContentTv.setKeyListener(null);
            Drawable rightIcon = getResources().getDrawable(R.mipmap.personal_right_icon);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first or the icon would not be drawn.
            rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
            binding.inputContentTv.setCompoundDrawables(null, null, rightIcon, null);
        }
    }

    public void setViewTitle(String title) {
        personalTitleObj.set(title);
    }

    public void setViewHintContent(String hintContent) {
        personalHintObj.set(hintContent);
    }

    @Override
    public void setupCode() {

    }

}
