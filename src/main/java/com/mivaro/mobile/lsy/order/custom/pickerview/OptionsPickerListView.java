/*
 * Shows a list-based option picker whose settings are gathered by the nested Builder and copied
 * into the view by the constructor. setupView inflates the chosen layout into the inherited
 * content container. Unless a CustomListener takes over the inflated view, it wires the title,
 * submit and cancel controls. It then attaches a vertical RecyclerView that uses either the
 * supplied adapter or a default one. Which Builder constructor is used decides the mode: a
 * multi-select listener receives the adapter's selections when submit is tapped, while a
 * single-select listener is handed to the default adapter. setOptions feeds data to the adapter
 * after setup.
 */
package com.mivaro.mobile.lsy.order.custom.pickerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.custom.pickerview.adapter.OptionAdapter;
import com.mivaro.mobile.lsy.order.custom.pickerview.adapter.OptionDefaultAdapter;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.order.custom.pickerview.model.AbsOption;
import com.mivaro.mobile.lsy.order.custom.pickerview.view.BasePickerView;

import java.util.List;

/**
 * 条件选择器
 */
public class OptionsPickerListView<T extends AbsOption> extends BasePickerView implements View.OnClickListener {

    /**
     * Nothing in this class assigns it, so setupView passes false to both cancelable setters.
     */
    private boolean outSideCancelable;
    private int bgColor;

    private RecyclerView recyclerView;
    private ImageView cancelButton;
    private TextView submitButton;
    private TextView titleView;

    private String titleText;
    private String submitText;

    private OnOptionsSelectListener optionsSelectListener;
    private OnSingleOptionSelectListener singleOptionSelectListener;

    private OptionAdapter adapter;
    private boolean dialog;
    private int backgroundId;
    private CustomListener customListener;
    private int layoutRes;

    @Override
    public boolean isDialog() {
        return dialog;
    }

    /**
     * Every field must be copied before setupView runs, because setupView reads them to build the
     * views.
     */
    public OptionsPickerListView(Builder builder) {
        super(builder.context);
        this.optionsSelectListener = builder.optionsSelectListener;
        this.singleOptionSelectListener = builder.singleOptionSelectListener;
        this.submitText = builder.submitText;
        this.titleText = builder.titleText;
        this.adapter = builder.adapter;
        int submitColor = builder.submitColor;
        int titleColor = builder.titleColor;
        this.bgColor = builder.bgColor;
        int titleBgColor = builder.titleBgColor;
        int subCalSize = builder.subCalSize;
        int titleSize = builder.titleSize;
        this.customListener = builder.customListener;
        this.layoutRes = builder.layoutRes;
        this.dialog = builder.dialog;
        this.backgroundId = builder.backgroundId;
        this.decorView = builder.decorView;
        setupView(builder.context);
    }


    private void setupView(Context context) {
        setDialogOutSideCancelable(outSideCancelable);
        initViews(backgroundId);
        init();
        initEvents();
        // Without a CustomListener, the layout must provide tvTitle, btnSubmit and btnCancel; the
        // tags set on the two buttons are what onClick uses to tell them apart.
        if (customListener == null) {
            LayoutInflater.from(context).inflate(layoutRes, contentContainer);
            titleView = (TextView) findViewById(R.id.tvTitle);
            RelativeLayout rv_topbar = (RelativeLayout) findViewById(R.id.rv_topbar);
            submitButton = (TextView) findViewById(R.id.btnSubmit);
            cancelButton = (ImageView) findViewById(R.id.btnCancel);
            submitButton.setTag("submit");
            cancelButton.setTag("cancel");
            submitButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            submitButton.setText(TextUtils.isEmpty(submitText) ? "确定" : submitText);
            titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
            titleView.setText(titleText);
        } else {
            // With a CustomListener the caller wires its own controls on the inflated view, so
            // submitButton and titleView stay null and the later null checks skip them.
            customListener.customLayout(LayoutInflater.from(context).inflate(layoutRes, contentContainer));
        }

        // Both paths need an R.id.recycler view in the inflated layout; a bgColor of 0 falls back
        // to the inherited default color.
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setBackgroundColor(bgColor==0?bgColor_default:bgColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Only a defaulted adapter is configured here: multi-select mode is on exactly when an
        // options listener exists, and the submit button is shown only in that mode.
        if(adapter == null){
            adapter = new OptionDefaultAdapter();
            ((OptionDefaultAdapter) adapter).setMulti(optionsSelectListener!=null);
            ((OptionDefaultAdapter) adapter).setSingleOptionListener(singleOptionSelectListener);
            if(submitButton!=null&&optionsSelectListener!=null){
                submitButton.setVisibility(View.VISIBLE);
            }else if(submitButton!=null){
                submitButton.setVisibility(View.GONE);
            }
        }
        recyclerView.setAdapter(adapter);
        setOutSideCancelable(outSideCancelable);
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the two default buttons register this listener, and each is tagged in setupView;
        // any click other than submit, including cancel, just dismisses.
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            returnData();
        }
        dismiss();
    }

    /**
     * Passes adapter.getSelectOptions() to the multi-select listener; it does nothing in
     * single-select mode or when there is no adapter.
     */
    public void returnData() {
        if (optionsSelectListener != null) {
            if(adapter != null){
                optionsSelectListener.onOptionsSelect(adapter.getSelectOptions());
            }
        }
    }

    public void setOptions(List<T> options) {
        if(adapter != null){
            // More than six options fixes the list height at 264dp converted to pixels with
            // rounding, e.g. density 3.0 gives (int)(792+0.5)=792; six or fewer keep the layout's
            // height. This relies on recyclerView, which exists only after construction.
            if(options != null && options.size() > 6){
                float density  =   recyclerView.getContext().getResources().getDisplayMetrics().density;
                int height = (int)( density * 264 + 0.5f);
                recyclerView.getLayoutParams().height = height;
            }
            adapter.setData(options);
        }
    }


    /**
     * build() hands the builder to the constructor, which copies every field at once, so setter
     * calls made after build do not affect a picker already built.
     */
    public static class Builder {
        private Context context;

        private OnOptionsSelectListener optionsSelectListener;
        private OnSingleOptionSelectListener singleOptionSelectListener;
        public ViewGroup decorView;
        /**
         * The default layout is used unless setLayoutRes replaces it; any replacement still needs
         * an R.id.recycler view.
         */
        private int layoutRes = R.layout.lsy_order_pickerview_options_list;
        private CustomListener customListener;
        private String titleText;
        private int bgColor;
        private int titleBgColor;
        private String submitText;
        private int submitColor;
        private int titleColor;
        private int backgroundId;
        private OptionAdapter adapter;
        private boolean dialog;
        /**
         * 确定取消按钮大小
         */
        private int subCalSize = 17;
        /**
         * 标题文字大小
         */
        private int titleSize = 18;

        /**
         * Choosing this constructor gives the default adapter multi-select mode and makes the
         * submit button visible.
         */
        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }
        /**
         * This constructor leaves the options listener null, so the default adapter is
         * single-select and the submit button is hidden.
         */
        public Builder(Context context, OnSingleOptionSelectListener listener) {
            this.context = context;
            this.singleOptionSelectListener = listener;
        }


        /**
         * 自定义布局
         *
         * @param resId    布局id
         * @param listener 监听
         */
        public Builder setLayoutRes(int resId, CustomListener listener) {
            this.layoutRes = resId;
            this.customListener = listener;
            return this;
        }


        public Builder setTitleText(String textContentTitle) {
            this.titleText = textContentTitle;
            return this;
        }

        /**
         * 设置背景
         *
         * @param color color
         */
        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setSubmitText(String textContentSubmit) {
            this.submitText = textContentSubmit;
            return this;
        }

        public Builder setSubmitColor(int textColorSubmit) {
            this.submitColor = textColorSubmit;
            return this;
        }

        public Builder setTitleColor(int textColorCenter) {
            this.titleColor = textColorCenter;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }


        public Builder setSubCalSize(int textSizeSubmitCancel) {
            this.subCalSize = textSizeSubmitCancel;
            return this;
        }

        public Builder setTitleSize(int textSizeTitle) {
            this.titleSize = textSizeTitle;
            return this;
        }

        /**
         * 该设置不生效
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            return this;
        }

        /**
         * 设置适配器
         */
        public Builder setAdapter(OptionDefaultAdapter adapter) {
            // A supplied adapter skips the default adapter setup in setupView, so it receives
            // neither the mode nor the single-select listener from this builder.
            this.adapter = adapter;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.dialog = isDialog;
            return this;
        }


        public OptionsPickerListView build() {
            return new OptionsPickerListView(this);
        }
    }


    public interface OnOptionsSelectListener<T> {
        /**
         * Called on submit with the adapter's current selections.
         */
        void onOptionsSelect(List<T> options);
    }

    public interface OnSingleOptionSelectListener<T> {
        /**
         * Handed to the default adapter in setupView; this class never calls it directly.
         */
        void onOptionSelect(T data);
    }


}
