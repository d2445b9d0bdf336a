package com.mivaro.mobile.lsy.components.view.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.components.view.pickerview.view.BasePickerView;
import com.mivaro.mobile.lsy.components.wheelview.view.LinkedWheels;

import java.util.List;

/**
 * Options picker with up to three linked wheels (setPicker). Built by {@link Builder}. Its
 * default panel is a top bar (cancel, title, submit) over the wheels; with setLayoutRes the given
 * layout is inflated instead, handed to the CustomListener (which wires its buttons to
 * returnData / dismiss), and the wheels are the WheelViews of that layout (missing ones are
 * added below it). returnData reports the positions to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final OnOptionsSelectListener listener;
    private final boolean dialogMode;
    private final LinkedWheels<T> wheels;
    private OnOptionsSelectChangeListener changeListener;
    private TextView titleView;
    private int current1;
    private int current2;
    private int current3;

    /** Told the positions of the three wheels (0 for hidden ones) and the view the picker was opened for. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** Told the positions whenever a wheel moves. */
    public interface OnOptionsSelectChangeListener {
        void onOptionsSelectChanged(int options1, int options2, int options3);
    }

    protected OptionsPickerView(Builder<T> builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.dialogMode = builder.isDialog;
        this.changeListener = builder.changeListener;
        this.decorView = builder.decorView;
        this.current1 = builder.option1;
        this.current2 = builder.option2;
        this.current3 = builder.option3;
        setDialogOutSideCancelable(builder.outSideCancelable);
        initViews(0);
        init();
        initEvents();
        Context context = builder.context;
        if (builder.customListener != null && builder.layoutRes != 0) {
            LayoutInflater.from(context).inflate(builder.layoutRes, contentContainer);
            builder.customListener.customLayout(contentContainer);
        } else {
            contentContainer.addView(defaultPanel(builder));
        }
        wheels = new LinkedWheels<>(contentContainer, 3);
        wheels.setBackgroundColor(builder.bgColor == 0 ? bgColor_default : builder.bgColor);
        wheels.setCyclic(builder.cyclic1, builder.cyclic2, builder.cyclic3);
        wheels.setLabels(builder.label1, builder.label2, builder.label3);
        for (WheelView w : wheels.getWheels()) {
            if (builder.textColorCenter != 0 && Build.VERSION.SDK_INT >= 29) {
                w.setTextColor(builder.textColorCenter);
            }
            if (builder.contentTextSize > 0 && Build.VERSION.SDK_INT >= 29) {
                w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
        }
        wheels.setOnChangeListener((o1, o2, o3) -> {
            if (changeListener != null) {
                changeListener.onOptionsSelectChanged(o1, o2, o3);
            }
        });
        setOutSideCancelable(builder.outSideCancelable);
    }

    private View defaultPanel(Builder<T> builder) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(builder.titleBgColor == 0 ? topBarBgColorDefault : builder.titleBgColor);
        int barHeight = (int) (44 * density);
        TextView cancel = barButton(context, TextUtils.isEmpty(builder.cancelText) ? "\u53d6\u6d88" : builder.cancelText,
                builder.cancelColor == 0 ? 0xFF057DFF : builder.cancelColor, builder.subCalSize);
        cancel.setTag(TAG_CANCEL);
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, lpCancel);
        TextView submit = barButton(context, TextUtils.isEmpty(builder.submitText) ? "\u786e\u5b9a" : builder.submitText,
                builder.submitColor == 0 ? 0xFF057DFF : builder.submitColor, builder.subCalSize);
        submit.setTag(TAG_SUBMIT);
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(submit, lpSubmit);
        titleView = new TextView(context);
        titleView.setText(builder.titleText == null ? "" : builder.titleText);
        titleView.setTextColor(builder.titleColor == 0 ? titleColorDefault : builder.titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, lpTitle);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        return panel;
    }

    private static TextView barButton(Context context, String text, int color, int textSize) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    @Override
    public boolean isDialog() {
        return dialogMode;
    }

    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setOnOptionsSelectChangeListener(OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /** One wheel. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** Two linked wheels: options2Items.get(i) belongs to options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Three linked wheels. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheels.setPicker(options1Items, options2Items, options3Items);
        wheels.setCurrentItems(current1, current2, current3);
    }

    /** Up to three independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheels.setNPicker(options1Items, options2Items, options3Items);
        wheels.setCurrentItems(current1, current2, current3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        current1 = option1;
        current2 = option2;
        current3 = option3;
        wheels.setCurrentItems(option1, option2, option3);
    }

    /** Reports the current positions to the OnOptionsSelectListener. */
    public void returnData() {
        if (listener != null) {
            int[] c = wheels.getCurrentItems();
            listener.onOptionsSelect(c[0], c[1], c[2], clickView);
        }
    }

    /** Shows the picker for view v (handed back with the selection). */
    public void show(View v) {
        this.clickView = v;
        show();
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }

    /** Settings of an OptionsPickerView; build() makes it. */
    public static class Builder<T> {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private OnOptionsSelectChangeListener changeListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean isDialog;
        private boolean outSideCancelable = true;
        private ViewGroup decorView;
        private String submitText;
        private String cancelText;
        private String titleText;
        private int submitColor;
        private int cancelColor;
        private int titleColor;
        private int bgColor;
        private int titleBgColor;
        private int textColorCenter;
        private int dividerColor;
        private int contentTextSize;
        private int subCalSize = 17;
        private int titleSize = 18;
        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;
        private String label1;
        private String label2;
        private String label3;
        private int option1;
        private int option2;
        private int option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder<T> isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        /** Own layout: inflated into the picker and handed to customListener. */
        public Builder<T> setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder<T> setOptionsSelectChangeListener(OnOptionsSelectChangeListener changeListener) {
            this.changeListener = changeListener;
            return this;
        }

        public Builder<T> setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public Builder<T> setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder<T> setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder<T> setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder<T> setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder<T> setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder<T> setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder<T> setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder<T> setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder<T> setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder<T> setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Kept for the API; the wheels draw the platform's divider. */
        public Builder<T> setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Item text size in sp. */
        public Builder<T> setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder<T> setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder<T> setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder<T> setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        public Builder<T> setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            return this;
        }

        public Builder<T> setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
