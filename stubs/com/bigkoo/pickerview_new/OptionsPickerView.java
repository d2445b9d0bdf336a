// Stand-in for Android-PickerView's options picker (renamed copy "pickerview_new", not on Maven
// Central): up to two linked NumberPicker columns under the caller's custom layout, shown at the
// bottom of the activity (or in a dialog); returnData() reports the selected indexes.
package com.bigkoo.pickerview_new;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview_new.listener.CustomListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final boolean dialog;
    private final LinearLayout content;
    private final NumberPicker column1;
    private final NumberPicker column2;
    private List<List<T>> secondOptions;
    private View shownView;
    private Dialog shownDialog;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        selectListener = builder.selectListener;
        dialog = builder.dialog;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        column1 = newColumn(wheels);
        column2 = newColumn(wheels);
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecondColumn(newVal, 0);
            }
        });
    }

    private NumberPicker newColumn(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        picker.setVisibility(View.GONE);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static <E> void fill(NumberPicker picker, List<E> items) {
        if (items == null || items.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setVisibility(View.VISIBLE);
    }

    private void fillSecondColumn(int firstIndex, int selected) {
        if (secondOptions == null || firstIndex < 0 || firstIndex >= secondOptions.size()) {
            column2.setVisibility(View.GONE);
            return;
        }
        fill(column2, secondOptions.get(firstIndex));
        if (column2.getVisibility() == View.VISIBLE) {
            column2.setValue(Math.max(0, Math.min(selected, column2.getMaxValue())));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        secondOptions = options2;
        fill(column1, options1);
        fillSecondColumn(column1.getValue(), 0);
    }

    public void setSelectOptions(int option1, int option2) {
        if (column1.getVisibility() == View.VISIBLE) {
            column1.setValue(Math.max(0, Math.min(option1, column1.getMaxValue())));
        }
        fillSecondColumn(column1.getValue(), option2);
    }

    public void returnData() {
        if (selectListener != null) {
            int o1 = column1.getVisibility() == View.VISIBLE ? column1.getValue() : 0;
            int o2 = column2.getVisibility() == View.VISIBLE ? column2.getValue() : 0;
            selectListener.onOptionsSelect(o1, o2, 0, content);
        }
    }

    public void show() {
        if (shownView != null || shownDialog != null) {
            return;
        }
        if (dialog || !(context instanceof Activity)) {
            shownDialog = new Dialog(context);
            shownDialog.setContentView(content);
            shownDialog.show();
            return;
        }
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shownView = overlay;
    }

    public void dismiss() {
        if (shownDialog != null) {
            shownDialog.dismiss();
            shownDialog = null;
        }
        if (shownView != null) {
            ((FrameLayout) shownView).removeView(content);
            ((ViewGroup) shownView.getParent()).removeView(shownView);
            shownView = null;
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener selectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean dialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.selectListener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener listener) {
            this.layoutRes = layoutRes;
            this.customListener = listener;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
