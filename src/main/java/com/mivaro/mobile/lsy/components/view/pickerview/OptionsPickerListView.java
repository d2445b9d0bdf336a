/*
 * Shows a list of options in a vertical RecyclerView inside a picker panel from BasePickerView,
 * configured through Builder. The constructor copies the Builder's values. initView then inflates
 * either the default layout, whose submit and cancel views are wired to onClick, or a custom
 * layout handed to CustomListener. The Builder constructor used sets the mode. With an
 * OnOptionsSelectListener the default adapter is multi-select and submit passes
 * adapter.getSelectOptions() to that listener. With an OnSingleOptionSelectListener the adapter
 * gets the listener and submit is hidden. setOptions loads data after construction, and either
 * button dismisses the picker.
 */
package com.mivaro.mobile.lsy.components.view.pickerview;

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

import com.mivaro.mobile.lsy.components.R;
import com.mivaro.mobile.lsy.components.view.pickerview.adapter.OptionAdapter;
import com.mivaro.mobile.lsy.components.view.pickerview.adapter.OptionDefaultAdapter;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.components.view.pickerview.model.AbsOption;
import com.mivaro.mobile.lsy.components.view.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerListView<T extends AbsOption> extends BasePickerView implements
        View.OnClickListener {
    private static final int DEFAULT_MAX_HEIGHT = 720;
    /**
     * onClick tells the buttons apart by these String tags, so any view given this listener must
     * carry a non-null String tag.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private int layoutRes;
    private RecyclerView recyclerView;
    private boolean isDialog;
    private int backgroundId;
    private boolean cancelable;
    private OnOptionsSelectListener optionsSelectListener;
    private OnSingleOptionSelectListener singleOptionSelectListener;
    private String Str_Submit;
    private String Str_Title;
    private OptionAdapter adapter;
    private int Color_Submit;
    private int Color_Title;
    private int Color_Background_Wheel;
    private int Color_Background_Title;
    private int Size_Submit_Cancel;
    private int Size_Title;
    private CustomListener customListener;

    //自定义布局中的控件
    private TextView tvTitle, btnSubmit;
    private ImageView btnCancel;
    private RelativeLayout rv_top_bar;


    /**
     * Every Builder value is copied before initView, which reads them; decorView is an inherited
     * field.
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
        this.initView(builder.context);
    }

    private void initView(Context context) {
        setDialogOutSideCancelable(cancelable);
        initViews(backgroundId);

        init();
        initEvents();
        // Without a CustomListener the layout must hold tvTitle, rv_topbar, btnSubmit and
        // btnCancel. With one, those fields stay null, the listener wires the layout itself, and
        // the later null checks skip them.
        if (customListener == null) {
            LayoutInflater.from(context).inflate(layoutRes, contentContainer);
            //头部
            tvTitle = (TextView) findViewById(R.id.tvTitle);
            rv_top_bar = (RelativeLayout) findViewById(R.id.rv_topbar);
            //按钮
            btnSubmit = (TextView) findViewById(R.id.btnSubmit);
            btnCancel = (ImageView) findViewById(R.id.btnCancel);
            btnSubmit.setTag(TAG_SUBMIT);
            btnCancel.setTag(TAG_CANCEL);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            //设置外部传入的文本
            btnSubmit.setText(TextUtils.isEmpty(Str_Submit) ? "确定" : Str_Submit);
            tvTitle.setText(TextUtils.isEmpty(Str_Title) ? "" : Str_Title);
            tvTitle.setText(Str_Title);
        } else {
            customListener.customLayout(LayoutInflater.from(context).inflate(layoutRes, contentContainer));
        }

        // Both branches need R.id.recycler in the inflated layout, because this lookup has no null
        // check.
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        // A value of 0 counts as unset and falls back to the inherited default color.
        recyclerView.setBackgroundColor(Color_Background_Wheel == 0 ? bgColor_default : Color_Background_Wheel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Mode and submit visibility are set here only for the default adapter; a supplied adapter
        // keeps its own setup and the layout's button visibility.
        if (adapter == null) {
            // Multi-select applies exactly when the picker was built with an
            // OnOptionsSelectListener, and the submit button shows only in that mode.
            adapter = new OptionDefaultAdapter();
            ((OptionDefaultAdapter) adapter).setMulti(optionsSelectListener != null);
            ((OptionDefaultAdapter) adapter).setSingleOptionListener(singleOptionSelectListener);
            if (btnSubmit != null && optionsSelectListener != null) {
                btnSubmit.setVisibility(View.VISIBLE);
            } else if (btnSubmit != null) {
                btnSubmit.setVisibility(View.GONE);
            }
        }
        recyclerView.setAdapter(adapter);
        setOutSideCancelable(this.cancelable);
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
        //确定按钮
        String tag = (String) v.getTag();
        // Submit reports the selection before dismissing; cancel only dismisses.
        if (tag.equals(TAG_SUBMIT)) {
            returnData();
        }
        dismiss();
    }

    /**
     * 返回数据
     */
    public void returnData() {
        // Nothing is reported in single-select mode, where optionsSelectListener is null.
        if (optionsSelectListener != null && adapter != null) {
            optionsSelectListener.onOptionsSelect(adapter.getSelectOptions());
        }
    }

    public void setOptions(List<T> options) {
        if (adapter != null) {
            // More than 6 options fixes the list at 264dp; at density 3.0 that is (int)(792 + 0.5)
            // = 792 px. Six or fewer keep the layout's height.
            if (options != null && options.size() > 6) {
                int height = (int) (264 * recyclerView.getContext().getResources().getDisplayMetrics().density + 0.5f);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = height;
            }
            adapter.setData(options);
        }
    }

    /**
     * 建造器
     */
    public static class Builder {
        //必须设置
        private Context context;
        private OnOptionsSelectListener optionsSelectListener;
        //可选设置
        private OptionAdapter adapter;
        /**
         * The default layout supplies the ids that initView looks up when no CustomListener is
         * set.
         */
        private int layoutRes = R.layout.lsy_cpt_pickerview_options_list;
        private CustomListener customListener;
        public ViewGroup decorView;
        private boolean isDialog;
        private OnSingleOptionSelectListener singleOptionSelectListener;
        private int backgroundId; //蒙层背景有关
        private String Str_Submit, Str_Title;//确定、标题
        private int Color_Submit, Color_Title, Color_Background_Wheel, Color_Background_Title;//确定、标题、滚轮背景、标题背景颜色
        private int Size_Submit_Cancel = 17, Size_Title = 18;//确定取消、标题字体大小
        /**
         * Defaults to true and is passed to both inherited cancel setters in initView.
         */
        private boolean cancelable = true;

        /**
         * 必须设置的
         *
         * @param context               上下文
         * @param optionsSelectListener 选项的选择监听
         */
        public Builder(Context context, OnOptionsSelectListener optionsSelectListener) {
            // Each constructor sets only one of the two listeners, and that choice selects multi-
            // or single-select mode.
            this.context = context;
            this.optionsSelectListener = optionsSelectListener;
        }

        public Builder(Context context, OnSingleOptionSelectListener singleOptionSelectListener) {
            this.context = context;
            this.singleOptionSelectListener = singleOptionSelectListener;
        }

        /**
         * A supplied adapter skips initView's setMulti and listener wiring, so the caller must
         * configure it.
         */
        public Builder setAdapter(OptionDefaultAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setDecorView(ViewGroup val) {
            decorView = val;
            return this;
        }

        public Builder setBackgroundId(int val) {
            backgroundId = val;
            return this;
        }

        public Builder setSubmitText(String textContentConfirm) {
            Str_Submit = textContentConfirm;
            return this;
        }

        public Builder setTitleText(String textContentTitle) {
            Str_Title = textContentTitle;
            return this;
        }

        public Builder setSubmitColor(int textColorConfirm) {
            Color_Submit = textColorConfirm;
            return this;
        }

        public Builder setTitleColor(int textColorTitle) {
            Color_Title = textColorTitle;
            return this;
        }

        public Builder setBgColor(int bgColorWheel) {
            Color_Background_Wheel = bgColorWheel;
            return this;
        }

        public Builder setTitleBgColor(int titleBackgroundColor) {
            Color_Background_Title = titleBackgroundColor;
            return this;
        }

        public Builder setSubCalSize(int textSizeSubmitCancel) {
            Size_Submit_Cancel = textSizeSubmitCancel;
            return this;
        }

        public Builder setTitleSize(int textSizeTitle) {
            Size_Title = textSizeTitle;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置自定义布局
         *
         * @param layoutRes      自定义布局资源文件
         * @param customListener 自定义布局事件回调
         * @return Builder
         */
        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            // A non-null customListener switches initView to the custom branch. With null, a
            // custom layout must still provide the default ids.
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /**
         * 构造OptionsPickerListView
         *
         * @return OptionsPickerListView
         */
        public OptionsPickerListView build() {
            // Each call builds a new picker with freshly inflated views.
            return new OptionsPickerListView(this);
        }
    }

    public interface OnSingleOptionSelectListener<T> {
        void onOptionSelect(T optionsDataBean);
    }

    /**
     * 多个选项的监听
     */
    public interface OnOptionsSelectListener<T> {
        /**
         * Receives adapter.getSelectOptions() when submit is pressed.
         */
        void onOptionsSelect(List<T> select);
    }
}
