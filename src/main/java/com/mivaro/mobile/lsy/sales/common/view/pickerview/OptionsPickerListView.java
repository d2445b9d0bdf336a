/*
 * A picker built on BasePickerView that lists options in a vertical RecyclerView. A Builder
 * collects the context, listeners, texts, colors, layout and adapter; the constructor copies them
 * and builds the view at once. With no custom listener, the picker inflates the layout itself and
 * wires submit and cancel buttons that are told apart by tag. Otherwise the inflated layout is
 * handed to customListener.customLayout. With no adapter supplied, a default adapter is created:
 * it runs in multi-select mode only if a multi listener exists, and only then is the submit button
 * shown. Submit passes the adapter's selected options to OnOptionsSelectListener, and either
 * button dismisses.
 */
package com.mivaro.mobile.lsy.sales.common.view.pickerview;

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

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.pickerview.adapter.OptionAdapter;
import com.mivaro.mobile.lsy.components.view.pickerview.adapter.OptionDefaultAdapter;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.components.view.pickerview.model.AbsOption;
import com.mivaro.mobile.lsy.components.view.pickerview.view.BasePickerView;

import java.util.List;

/**
 * 自定义选项选择器
 */
public class OptionsPickerListView<T extends AbsOption> extends BasePickerView implements View.OnClickListener {
    private static final int DEFAULT_MAX_HEIGHT = 720;
    /**
     * Tags set on the two buttons so onClick can tell submit from cancel.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private RecyclerView recyclerView;

    private String Str_Submit,//确定按钮字符串
            Str_Title;//标题

    private int Color_Submit,//确定按钮字体颜色
            Color_Background_Wheel,//滚轮背景颜色
            Color_Background_Title,//标题背景颜色
            Size_Submit_Cancel,//确定取消按钮大小
            Color_Title;

    private int Size_Title;//中间头部标题大小

    /**
     * Returned by isDialog() for the base class.
     */
    private boolean isDialog;

    private OnOptionsSelectListener optionsSelectListener;
    /**
     * Only one of the two listeners is set, depending on which Builder constructor was used.
     */
    private OnSingleOptionSelectListener singleOptionSelectListener;

    private TextView tvTitle;//标题
    private TextView btnSubmit;//确定按钮
    private ImageView btnCancel;//取消按钮
    private RelativeLayout rv_top_bar;

    private boolean cancelable;
    private OptionAdapter adapter;
    private CustomListener customListener;
    private int layoutRes;
    private int backgroundId;

    /**
     * Every builder value, including the base class's decorView, is copied before initView,
     * because initView reads these fields.
     */
    public OptionsPickerListView(Builder builder) {
        super(builder.context);
        this.optionsSelectListener = builder.optionsSelectListener;
        this.singleOptionSelectListener = builder.singleOptionSelectListener;
        this.Str_Submit = builder.Str_Submit;
        this.Str_Title = builder.Str_Title;
        this.adapter = builder.adapter;

        this.Color_Submit = builder.Color_Submit;
        this.Color_Title = builder.Color_Title;
        this.Color_Background_Wheel = builder.Color_Background_Wheel;
        this.Color_Background_Title = builder.Color_Background_Title;

        this.Size_Submit_Cancel = builder.Size_Submit_Cancel;
        this.Size_Title = builder.Size_Title;
        this.customListener = builder.customListener;
        this.layoutRes = builder.layoutRes;
        this.isDialog = builder.isDialog;
        this.backgroundId = builder.backgroundId;
        this.cancelable = builder.cancelable;
        this.decorView = builder.decorView;
        initView(builder.context);
    }

    /**
     * 初始化 View
     */
    private void initView(Context context) {
        setDialogOutSideCancelable(cancelable);
        initViews(backgroundId);
        //初始化公共属性
        init();

        initEvents();
        // Without a custom listener, the layout must contain tvTitle, rv_topbar, btnSubmit and
        // btnCancel.
        if (customListener == null) {

            // Inflated into the base class's contentContainer, so the findViewById calls below can
            // reach the new views.
            LayoutInflater.from(context).inflate(layoutRes, contentContainer);
            //顶部标题
            tvTitle = (TextView) findViewById(R.id.tvTitle);
            rv_top_bar = (RelativeLayout) findViewById(R.id.rv_topbar);
            //确认和取消按钮
            btnSubmit = (TextView) findViewById(R.id.btnSubmit);
            btnCancel = (ImageView) findViewById(R.id.btnCancel);
            btnSubmit.setTag(TAG_SUBMIT);

            btnCancel.setTag(TAG_CANCEL);

            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            //设置外部传递过来的值
            btnSubmit.setText(TextUtils.isEmpty(Str_Submit) ? "确定" : Str_Submit);
            tvTitle.setText(TextUtils.isEmpty(Str_Title) ? "" : Str_Title);

            tvTitle.setText(Str_Title);

        } else {
            // On this path the button and title fields stay null; the null checks below rely on
            // that.
            customListener.customLayout(LayoutInflater.from(context).inflate(layoutRes, contentContainer));
        }
        //滚轮背景颜色
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        // 0 means no color was set, so the base class's default background is used.
        recyclerView.setBackgroundColor(Color_Background_Wheel == 0 ? bgColor_default : Color_Background_Wheel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A supplied adapter is used as is; only the default one gets its mode, its single
        // listener and the submit-button visibility set here.
        if (adapter == null) {
            adapter = new OptionDefaultAdapter();
            ((OptionDefaultAdapter) adapter).setMulti(optionsSelectListener == null ? false : true);
            ((OptionDefaultAdapter) adapter).setSingleOptionListener(singleOptionSelectListener);
            // btnSubmit is null on the custom-layout path, hence the check.
            if (btnSubmit != null && optionsSelectListener != null) {
                btnSubmit.setVisibility(View.VISIBLE);
            } else if (btnSubmit != null) {
                btnSubmit.setVisibility(View.GONE);
            }
        }

        recyclerView.setAdapter(adapter);
        setOutSideCancelable(cancelable);
        if (tvTitle != null) {

            tvTitle.setText(this.Str_Title);
        }
    }

    @Override
    public boolean isDialog() {
        return isDialog;
    }

    @Override
    public void onClick(View v) {
        // Only the two tagged buttons use this listener, so the tag is always one of the two
        // constants.
        String tag = (String) v.getTag();
        //确定按钮时才返回
        if (tag.equals(TAG_SUBMIT)) {
            returnData();
        }
        dismiss();
    }

    /**
     * 返回数据
     */
    public void returnData() {
        // Does nothing in single-select mode, where the choice goes through the single listener
        // that was passed to the adapter.
        if (optionsSelectListener != null && adapter != null) {
            optionsSelectListener.onOptionsSelect(adapter.getSelectOptions());
        }
    }


    /**
     * 设置选项的数据
     *
     * @param optionsItems1 选项1
     */
    public void setOptions(List<T> optionsItems1) {
        if (adapter != null) {
            // More than six items fixes the list height to four rows of 66dp. At density 2 this is
            // 66*4*2+0.5 = 528.5, which becomes 528 px. Six or fewer items leave the layout's
            // height in place.
            if (optionsItems1 != null && optionsItems1.size() > 6) {
                float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
                int height = (int) (density * 66 * 4 + 0.5f);
                recyclerView.getLayoutParams().height = height;
            }
            adapter.setData(optionsItems1);
        }
    }

    public interface OnOptionsSelectListener<T> {
        void onOptionsSelect(List<T> items);
    }

    /**
     * Extends the components library's listener of the same name, so it can be passed to the
     * default adapter's setSingleOptionListener.
     */
    public interface OnSingleOptionSelectListener<T> extends com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerListView.OnSingleOptionSelectListener<T> {
        void onOptionSelect(T item);
    }


    /**
     * Collects settings for the picker; the constructor chosen fixes whether the picker runs in
     * multi-select or single-select mode.
     */
    public static class Builder {

        private Context context;
        private OnOptionsSelectListener optionsSelectListener;
        private OnSingleOptionSelectListener singleOptionSelectListener;
        private String Str_Submit,//确定按钮文字
                Str_Title;//头部标题文字
        private int Color_Submit,//确定按钮文字颜色
                Color_Background_Wheel,//滚轮背景颜色
                Color_Background_Title,//标题背景颜色
                Color_Title;//滚轮Title字体颜色
        /**
         * Defaults are 17 for the button text and 18 for the title.
         */
        private int Size_Submit_Cancel = 17,//确定取消按钮字体大小
                Size_Title = 18;//滚轮Title字体大小
        private OptionAdapter adapter;
        private CustomListener customListener;
        private int layoutRes = R.layout.lsy_sales_pickerview_options_list;
        /**
         * By default, touching outside dismisses the picker.
         */
        private boolean cancelable = true;
        private int backgroundId;
        private boolean isDialog;
        public ViewGroup decorView;

        public Builder(Context context, OnOptionsSelectListener optionsSelectListener) {
            this.context = context;
            this.optionsSelectListener = optionsSelectListener;
        }

        public Builder(Context context, OnSingleOptionSelectListener singleOptionSelectListener) {
            this.context = context;
            this.singleOptionSelectListener = singleOptionSelectListener;
        }

        public OptionsPickerListView build() {
            return new OptionsPickerListView(this);
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        /**
         * Setting an adapter skips the default adapter's setup, including the submit-button
         * visibility.
         */
        public Builder setAdapter(OptionDefaultAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        /**
         * 滚轮背景颜色
         *
         * @param Color_Background_Wheel 默认白色,不能设置透明
         */
        public Builder setBgColor(int Color_Background_Wheel) {
            this.Color_Background_Wheel = Color_Background_Wheel;
            return this;
        }

        //根布局
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        /**
         * A non-null listener selects the custom-layout path; a null one keeps the default wiring,
         * which then needs the default view ids in this layout.
         */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * @param textSize 默认17
         */
        public Builder setSubCalSize(int textSize) {
            this.Size_Submit_Cancel = textSize;
            return this;
        }

        public Builder setSubmitColor(int textColorSubmit) {
            this.Color_Submit = textColorSubmit;
            return this;
        }

        public Builder setSubmitText(String textContentSubmit) {
            this.Str_Submit = textContentSubmit;
            return this;
        }

        public Builder setTitleBgColor(int Color_Background_Title) {
            this.Color_Background_Title = Color_Background_Title;
            return this;
        }

        public Builder setTitleColor(int textColorTitle) {
            this.Color_Title = textColorTitle;
            return this;
        }

        public Builder setTitleSize(int textSize) {
            this.Size_Title = textSize;
            return this;
        }

        public Builder setTitleText(String textContentTitle) {
            this.Str_Title = textContentTitle;
            return this;
        }

    }
}
