/*
 * A LinearLayout that inflates a title and content TextView pair and fills them from XML
 * attributes. Both constructors run initView, then applyAttributes, then onViewReady. That order
 * matters because applyAttributes writes into the views initView has just looked up. The content
 * colour falls back to a shared colour resource, and both text sizes fall back to a shared
 * dimension resource. Public setters later replace the content text, content colour and title.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;

public class ItemTextView extends LinearLayout {

    private Context context;
    private TextView titleView;
    private TextView contentView;

    /**
     * There is no Context-only constructor, so the view is built with an AttributeSet, as layout
     * inflation does.
     */
    public ItemTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        applyAttributes(attrs);
        onViewReady();
    }

    public ItemTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        applyAttributes(attrs);
        onViewReady();
    }

    private void initView() {
        // Inflating with a null root drops the layout root's own layout params, so addView gives
        // it this LinearLayout's default params.
        View contentView = View.inflate(context, R.layout.pos_order_item_textview, null);
        titleView = contentView.findViewById(R.id.tv_title);
        // The local variable shadows the field, so "this." is what stores the content TextView in
        // the field.
        this.contentView = contentView.findViewById(R.id.tv_content);
        addView(contentView);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pos_order_ItemTextView);
        String titleText = typedArray.getString(R.styleable.pos_order_ItemTextView_pos_order_title_text);
        String contentText = typedArray.getString(R.styleable.pos_order_ItemTextView_pos_order_content_text);
        int contentTextColor =
                typedArray.getColor(R.styleable.pos_order_ItemTextView_pos_order_content_color, getResources().getColor(R.color.pub_color_333333));
        // getDimension returns pixels, so the sizes below are applied with COMPLEX_UNIT_PX; the
        // default sp unit would scale them a second time.
        float titleTextSize = typedArray.getDimension(R.styleable.pos_order_ItemTextView_pos_order_title_textsize, getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
        float contentTextSize = typedArray.getDimension(R.styleable.pos_order_ItemTextView_pos_order_content_textsize, getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
        titleView.setText(titleText);
        contentView.setText(contentText);
        contentView.setTextColor(contentTextColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        // The TypedArray must not be read after recycle, so every value is read and applied first.
        typedArray.recycle();
    }

    private void onViewReady() {

    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    /**
     * The value goes straight to setTextColor, which takes a colour value, so a colour resource
     * must be resolved before calling.
     */
    public void setContentTextColor(int colorId) {
        contentView.setTextColor(colorId);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
