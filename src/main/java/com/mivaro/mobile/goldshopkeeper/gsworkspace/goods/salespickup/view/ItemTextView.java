/*
 * Title-and-content row that inflates item_textview into this LinearLayout and keeps its tv_title
 * and tv_content views. Each constructor inflates first, then applies the XML attributes to those
 * two views, then runs the empty afterInit hook. The public setters afterwards change the text,
 * colour or boldness of a single view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 左侧标题、右侧内容的一行文本控件
 */
public class ItemTextView extends LinearLayout {
    private Context context;
    private TextView titleView;
    private TextView contentView;

    /**
     * There is no Context-only constructor, so creating the view in code needs an AttributeSet
     * argument, which may be null.
     */
    public ItemTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        // Must run after initViews, because it writes to titleView and contentView, which stay
        // null until then.
        applyAttributes(attrs);
        afterInit();
    }

    public ItemTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        applyAttributes(attrs);
        afterInit();
    }

    // 如果需要初始化数据或修改这部分
    private void afterInit() {

    }

    private void applyAttributes(AttributeSet attrs) {
        // 下面自定义属性的获取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemTextView);
        String title = typedArray.getString(4);// title
        String hintTxt = typedArray.getString(1);// 内容文本
        int contentColor = typedArray.getColor(0, getResources().getColor(R.color.pub_color_333333));
        int leftColor = typedArray.getColor(3, getResources().getColor(R.color.pub_color_333333));
        // Sizes fall back to public_text_size_28px and are applied in pixels below, so an XML
        // dimension is used without being scaled a second time.
        float leftSize = typedArray.getDimension(5, getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
        float txtSize = typedArray.getDimension(2, getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
        titleView.setText(title);
        contentView.setText(hintTxt);
        titleView.setTextColor(leftColor);
        contentView.setTextColor(contentColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        typedArray.recycle();
    }

    private void initViews() {
        // Inflating with a null root drops the layout root's layout_ attributes, and addView then
        // gives the root this LinearLayout's default layout params.
        View view = View.inflate(context, R.layout.item_textview, null);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        addView(view);
    }


    /**
     * 设置内容文本
     * */
    public void setContentText(String text) {
        contentView.setText(text);
    }

    /**
     * Sets fake bold on the content paint; nothing in this class turns it off again.
     */
    public void setContentTextBlod() {
        contentView.getPaint().setFakeBoldText(true);
    }

    /**
     * 设置内容文字的颜色
     * */
    public void setContentTextColor(int color) {
        contentView.setTextColor(color);
    }

    /**
     * 设置标题的内容
     * */
    public void setTitleText(String text) {
        titleView.setText(text);
    }
}
