/*
 * A picker of up to three linked wheels. The Builder collects the options, and the constructor
 * copies them into fields and calls initView. initView inflates the layout into contentContainer,
 * then either wires the stock top bar or hands control to a CustomListener, and finally configures
 * a WheelOptions helper over the optionspicker layout. Callers load data through setPicker, which
 * also reapplies the stored wheel positions. Tapping either top button dismisses the picker; only
 * the one tagged submit first reads the wheels and reports their positions to the
 * OnOptionsSelectListener.
 */
package com.mivaro.mobile.goldshopkeeper.common.pickerview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.CustomListener;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.view.BasePickerView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.view.WheelOptions;

import java.util.List;

/**
 * 条件选择器
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private float lineSpacing = 1.6F;
    private RelativeLayout topBar;

    private Button submitButton, cancelButton;
    private TextView titleView;
    private OnOptionsSelectListener listener;
    /**
     * Created in initView over the optionspicker layout; every wheel call goes through it.
     */
    WheelOptions<T> wheelHelper;

    //自定义控件
    private CustomListener customView;
    private boolean dividerVisible;
    private boolean loopEnabled;
    private boolean labelVisible;
    private String labelFirst, labelSecond, labelThird;                //第一项，第二项，第三项位文字显示
    private Typeface typeface;                //文字字体
    /**
     * Stored wheel positions that updateWheel pushes to the wheels together, so positions set
     * before setPicker survive the data load.
     */
    private int currentFirst, currentSecond, currentThird;                // 当前item
    private int textSizeTop;                //顶部菜单字号
    private int titleTextSize;                //标题字号
    private int textSizeDefault;                //默认字号
    private boolean cyclicFirst, cyclicSecond, cyclicThird;                //第一项，第二项，第三项位是否循环
    private String submitText;            //确定按钮文字
    private String cancelText;            //取消按钮文字
    private String titleText;                    //标题文字
    private int textColorOut;
    private int textColorCenter;
    private int titleColor;                    //标题文字颜色
    private int wheelBgColor;            //滚轮背景颜色
    private int topBarBgColor;                    //顶部栏背景颜色
    private int textYOffset;
    private int textXOffset;
    private int itemsVisibleCount;
    private int textGravity;

    private boolean isDialogMode;

    @Override
    public boolean isDialog() {
        return isDialogMode;
    }


    /**
     * Every field initView reads, including layoutRes, dividerType and customView, is assigned
     * before the call at the end.
     */
    public OptionsPickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.submitText = builder.submitText;
        this.cancelText = builder.cancelText;
        this.titleText = builder.titleText;
        this.textColorOut = builder.textColorOut;
        this.textColorCenter = builder.textColorCenter;
        this.titleColor = builder.titleColor;
        this.wheelBgColor = builder.wheelBgColor;
        this.topBarBgColor = builder.topBarBgColor;
        this.textSizeTop = builder.textSizeTop;
        this.titleTextSize = builder.titleTextSize;
        this.textSizeDefault = builder.textSizeDefault;
        this.cyclicFirst = builder.cyclicFirst;
        this.cyclicSecond = builder.cyclicSecond;
        this.cyclicThird = builder.cyclicThird;
        this.dividerVisible = builder.dividerVisible;
        this.loopEnabled = builder.loopEnabled;
        this.labelVisible = builder.labelVisible;
        this.labelFirst = builder.labelFirst;
        this.labelSecond = builder.labelSecond;
        this.labelThird = builder.labelThird;
        this.typeface = builder.typeface;
        this.currentFirst = builder.currentFirst;
        this.currentSecond = builder.currentSecond;
        this.currentThird = builder.currentThird;
        this.textYOffset = builder.textYOffset;
        this.textXOffset = builder.textXOffset;
        this.itemsVisibleCount = builder.itemsVisibleCount;
        this.lineSpacing = builder.lineSpacing;
        this.customView = builder.customView;
        this.layoutRes = builder.layoutRes;
        this.isDialogMode = builder.isDialogMode;
        this.dividerType = builder.dividerType;
        this.textGravity = builder.textGravity;
        this.decorView = builder.rootView;
        initView(builder.context);
    }

    private WheelView.DividerType dividerType;
    private int layoutRes;
    /**
     * initViews, init and initEvents run before contentContainer is used, so the base view is
     * built before the layout is inflated into it.
     */
    private void initView(Context context) {
        // This call and setOutSideCancelable at the end both receive dividerVisible, which
        // defaults to true in the Builder.
        setDialogOutSideCancelable(dividerVisible);
        initViews(textGravity);
        init();
        initEvents();
        if (customView != null) {
            // LayoutInflater.inflate with a non-null root attaches the layout and returns that
            // root, so the CustomListener receives contentContainer. The stock top-bar fields stay
            // null in this branch.
            customView.customLayout(LayoutInflater.from(context).inflate(layoutRes, contentContainer));
        } else {
            LayoutInflater.from(context).inflate(layoutRes, contentContainer);
            titleView = (TextView) findViewById(R.id.tvTitle);
            topBar = (RelativeLayout) findViewById(R.id.rv_topbar);
            submitButton = (Button) findViewById(R.id.btnSubmit);
            cancelButton = (Button) findViewById(R.id.btnCancel);
            // onClick tells the two buttons apart by these tags.
            submitButton.setTag("submit");
            cancelButton.setTag("cancel");
            submitButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            // A null or empty text falls back to the built-in labels.
            submitButton.setText(TextUtils.isEmpty(submitText) ? "确定" : submitText);
            cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
            titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);

            // Zero means the colour was never set, so a titleColor of 0 uses titleColorDefault
            // instead.
            titleView.setTextColor(titleColor == 0 ? titleColorDefault : titleColor);
            topBar.setBackgroundColor(topBarBgColor == 0 ? topBarBgColorDefault : topBarBgColor);
            //设置顶部按钮大小
            submitButton.setTextSize(textSizeTop);
            cancelButton.setTextSize(textSizeTop);
            //设置顶部标题文字大小
            titleView.setTextSize(titleTextSize);
            titleView.setText(titleText);
        }
        // Custom layouts must also contain a LinearLayout with id optionspicker, because this
        // lookup and cast run in both branches.
        LinearLayout optionspickerView = (LinearLayout) findViewById(R.id.optionspicker);
        optionspickerView.setBackgroundColor(wheelBgColor == 0 ? wheelBgColorDefault : wheelBgColor);
        wheelHelper = new WheelOptions<>(optionspickerView, loopEnabled);
        // 设置文字大小
        wheelHelper.setTextContentSize(textSizeDefault);
        wheelHelper.setLabels(labelFirst, labelSecond, labelThird);
        //设置是否循环
        wheelHelper.setCyclic(cyclicFirst, cyclicSecond, cyclicThird);
        wheelHelper.setTypeface(typeface);
        setOutSideCancelable(dividerVisible);
        // titleView is null when a CustomListener supplied the layout.
        if (titleView != null) {
            titleView.setText(titleText);
        }
        //设置条目数
        wheelHelper.setItemsVisible(itemsVisibleCount);
        //设置分割线类型
        wheelHelper.setDividerType(dividerType);
        wheelHelper.setLineSpacingMultiplier(lineSpacing);
        wheelHelper.setTextXOffset(textXOffset);
        wheelHelper.setTextYOffset(textYOffset);
        wheelHelper.setLabelVisible(labelVisible);
    }


    /**
     * 设置选中的item位置
     */
    public void setSelectOptions(int currentThird) {
        // Only the first stored position changes; the other two are reapplied as they were.
        this.currentFirst = currentThird;
        updateWheel();
    }

    private void updateWheel(){
        // Guards calls made before wheelHelper is created in initView.
        if (wheelHelper != null) {
            wheelHelper.setCurrentItems(currentFirst, currentSecond, currentThird);
        }
    }

    public void setPicker(List<T> options1Items) {
        // A single-level picker passes null for the second and third levels.
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheelHelper.setPicker(options1Items, options2Items, options3Items);
        // Reapplies the stored positions after the data is loaded. For example, if currentFirst is
        // 2, the first wheel shows item 2 once the list is set.
        updateWheel();
    }

    @Override
    public void onClick(View v) {
        // Only the two tagged buttons register this listener in initView, so the cast and equals
        // see "submit" or "cancel".
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            returnData();
        }
        // Runs for both buttons, so cancel just closes the picker without notifying the listener.
        dismiss();
    }

    /**
     * When no listener is set, nothing is read or reported. Otherwise the first three entries of
     * getCurrentItems are passed along with the base class's clickView.
     */
    public void returnData() {
        if (listener != null) {
            int[] optionsCurrentItems = wheelHelper.getCurrentItems();
            listener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], clickView);
        }
    }

    public interface OnOptionsSelectListener {
        /**
         * Called with the selected positions of the three wheels.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Fields without a setter here keep their defaults. Zero colours fall back to the view's
     * default colours, and sizes start at 17 for the top bar and 18 for the text and title.
     */
    public static class Builder {
        public ViewGroup rootView;
        private boolean isDialogMode;           // 是否是对话框模式
        private boolean dividerVisible = true;
        private boolean loopEnabled = true;
        private boolean labelVisible = true;
        private String labelFirst, labelSecond, labelThird;                //第一项，第二项，第三项位文字显示
        private Typeface typeface;                //文字字体
        private int currentFirst, currentSecond, currentThird;                // 当前item
        /**
         * With no CustomListener, the layout must provide tvTitle, rv_topbar, btnSubmit, btnCancel
         * and optionspicker.
         */
        private int layoutRes = R.layout.pickerview_options;                // 自定义布局
        private int textSizeTop = 17;                //顶部菜单字号
        private int textSizeDefault = 18;                //默认字号
        private int titleTextSize = 18;                //标题字号
        private CustomListener customView;                // 自定义布局
        private boolean cyclicFirst = false, cyclicSecond = false, cyclicThird = false;                //第一项，第二项，第三项位是否循环
        private int textGravity;
        private String submitText;            //确定按钮文字
        private String cancelText;            //取消按钮文字
        private String titleText;                    //标题文字
        private int textColorOut;
        private int textColorCenter;
        private int titleColor;                    //标题文字颜色
        private int wheelBgColor;            //滚轮背景颜色
        private int topBarBgColor;                    //顶部栏背景颜色
        private int textYOffset;
        private int textXOffset;
        private int itemsVisibleCount;
        private float lineSpacing = 1.6F;
        private WheelView.DividerType dividerType;


        private OnOptionsSelectListener listener;
        private Context context;

        /**
         * @param context  上下文
         * @param listener 监听
         */
        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * 设置是否作为dialog显示
         *
         * @param isDialog true/false
         * @return this object
         */
        public Builder isDialog(boolean isDialog) {
            this.isDialogMode = isDialog;
            return this;
        }

        /**
         * 设置自定义布局
         *
         * @param layoutRes  布局id
         * @param customView 自定义布局
         */
        public Builder setLayoutRes(int layoutRes, CustomListener customView) {
            this.layoutRes = layoutRes;
            this.customView = customView;
            return this;
        }

        /**
         * create options picker
         *
         * @return new OptionsPickerView object
         */
        public OptionsPickerView build() {
            // Each call builds a new picker from the current builder state.
            return new OptionsPickerView<>(this);
        }
    }

}
