/*
 * Builds a reusable page header from one inflated layout and exposes setters that reach into it by
 * view id. The constructor inflates the tree once, and every method then looks up tv_title,
 * fl_title_container, iv_back or ll_actions in that same tree. Callers place getHeaderView() in
 * their own layout and then set the title, back button, background and actions in any order. The
 * action helpers append new views to the action row and return them so callers can adjust them
 * further.
 */
package com.mivaro.mobile.study.common.custom.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.study.R;

/**
 * 通用视图标题构建者
 */

public final class HeaderBuilder {

    /**
     * Used to resolve string and drawable resources and to inflate the action layouts.
     */
    private Context mContext;
    private ViewGroup mHeaderView;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    @SuppressLint("InflateParams")
    public HeaderBuilder(Context context) {
        mContext = context;
        // Inflating with a null root means the layout_ attributes on the layout's root are not
        // applied, so the caller must attach getHeaderView() to a parent that supplies layout
        // params.
        mHeaderView = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.lsystudy_layout_common_header,null);
    }

    /**
     * 获取头部视图
     *
     * @return 头部视图
     */
    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * 设置头部背景色（会先清空背景图片）
     *
     * @param color 颜色值
     */
    @TargetApi(16)
    public void setHeaderBackgroundColor(int color) {
        // setBackground needs API level 16, as the annotation declares. Clearing it first drops
        // any image set by setHeaderBackgroundResource, so the color is the only background.
        mHeaderView.setBackground(null);
        mHeaderView.setBackgroundColor(color);
    }

    /**
     * 设置头部背景图
     *
     * @param drawableId 图片资源
     */
    public void setHeaderBackgroundResource(int drawableId) {
        mHeaderView.setBackgroundResource(drawableId);
    }

    /**
     * 设置标题
     *
     * @param title 文本内容
     */
    public void setTitle(final CharSequence title) {
        TextView titleView = (TextView)mHeaderView.findViewById(R.id.tv_title);
        titleView.setText(title);
    }

    /**
     * 设置标题
     *
     * @param title 资源ID
     */
    public void setTitle(int title) {
        // getText keeps any styling in the string resource; this overload only resolves the text
        // and delegates.
        setTitle(mContext.getText(title));
    }

    /**
     * 设置标题文本颜色
     *
     * @param color 颜色值
     */
    public void setTitleTextColor(int color) {
        TextView titleView = (TextView)mHeaderView.findViewById(R.id.tv_title);
        titleView.setTextColor(color);
    }

    /**
     * Replaces the plain title with a caller's view. The text view is hidden rather than removed,
     * and the new view is centered in the title container. Passing null does nothing. Each call
     * adds another view without removing earlier ones, and a later setTitle changes only the
     * hidden text.
     */
    public void setTitleView(View titleView) {
        if (null == titleView) {
            return;
        }
        TextView titleTv = (TextView)mHeaderView.findViewById(R.id.tv_title);
        titleTv.setVisibility(View.GONE);
        // Wrap-content params with CENTER gravity keep the custom view centered in the FrameLayout
        // whatever its size.
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        ((FrameLayout)mHeaderView.findViewById(R.id.fl_title_container)).addView(titleView, lp);
    }

    /**
     * 设置返回按钮单击事件
     *
     * @param listener 单击事件监听器
     */
    public void setBackActionListener(View.OnClickListener listener) {
        // The listener, visibility and icon setters all act on the same iv_back view.
        mHeaderView.findViewById(R.id.iv_back).setOnClickListener(listener);
    }

    /**
     * 设置向导按钮显示模式
     *
     * @param visibility 显示模式
     */
    public void setBackActionVisibility(int visibility) {
        mHeaderView.findViewById(R.id.iv_back).setVisibility(visibility);
    }

    /**
     * 设置向导按钮图标
     *
     * @param resId 资源ID
     */
    public void setBackActionImageResource(int resId) {
        ((ImageView)mHeaderView.findViewById(R.id.iv_back)).setImageResource(resId);
    }

    /**
     * 设置向导按钮图标
     *
     * @param bitmap 位图
     */
    public void setBackActionBitmap(Bitmap bitmap) {
        ((ImageView)mHeaderView.findViewById(R.id.iv_back)).setImageBitmap(bitmap);
    }

    /**
     * 设置向导按钮图标
     *
     * @param drawable 图片
     */
    public void setBackActionDrawable(Drawable drawable) {
        ((ImageView)mHeaderView.findViewById(R.id.iv_back)).setImageDrawable(drawable);
    }

    /**
     * 设置标题显示模式
     *
     * @param visibility 显示模式
     */
    public void setTitleVisibility(int visibility) {
        // Hides the whole container, so a view added by setTitleView is hidden as well.
        mHeaderView.findViewById(R.id.fl_title_container).setVisibility(visibility);
    }

    /**
     * 添加自定义视图到动作视图组
     *
     * @param view 自定义视图
     */
    public void addActionView(View view) {
        ViewGroup actionContainer = (ViewGroup)mHeaderView.findViewById(R.id.ll_actions);
        // Each action gets its own width and the full height of the row, and actions stay in the
        // order they were added.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionContainer.addView(view, lp);
    }

    /**
     * 添加图标动作按钮（布局参照R.layout.lsystudy_view_header_action_icon）
     *
     * @param icon     图标
     * @param listener 单击事件
     * @return 动作按钮
     */
    public ImageView addIconAction(Drawable icon, View.OnClickListener listener) {
        // The cast assumes the root of that layout is an ImageView; any other root throws
        // ClassCastException.
        ImageView iconButton = (ImageView)addActionView(R.layout.lsystudy_view_header_action_icon);
        iconButton.setImageDrawable(icon);
        iconButton.setOnClickListener(listener);
        return iconButton;
    }

    /**
     * 添加图标动作按钮（布局参照R.layout.lsystudy_view_header_action_icon）
     *
     * @param iconResId 图标资源ID
     * @param listener  单击事件
     * @return 动作按钮
     */
    public ImageView addIconAction(int iconResId, View.OnClickListener listener) {
        // Loads the drawable through Resources and then takes the same path as the Drawable
        // overload.
        return addIconAction(mContext.getResources().getDrawable(iconResId),listener);
    }

    /**
     * 添加文本动作按钮（布局参照R.layout.lsystudy_view_header_action_text）
     *
     * @param text     文本内容
     * @param listener 单击事件
     * @return 文本按钮
     */
    public TextView addTextAction(CharSequence text, View.OnClickListener listener) {
        // The cast assumes the root of that layout is a TextView.
        TextView textButton = (TextView)addActionView(R.layout.lsystudy_view_header_action_text);
        textButton.setText(text);
        textButton.setOnClickListener(listener);
        return textButton;
    }


    /**
     * 添加文本动作按钮（布局参照R.layout.lsystudy_view_header_action_text）
     *
     * @param textResId 文本内容
     * @param listener  单击事件
     * @return 文本按钮
     */
    public TextView addTextAction(int textResId, View.OnClickListener listener) {
        return addTextAction(mContext.getText(textResId),listener);
    }

    /**
     * Shared by addIconAction and addTextAction. It inflates with a null root, so the layout's own
     * root params are replaced by lp, appends the view to ll_actions and returns the root for the
     * caller to configure.
     */
    private View addActionView(int layoutId) {
        ViewGroup actionContainer = (ViewGroup)mHeaderView.findViewById(R.id.ll_actions);
        View actionView = LayoutInflater.from(mContext).inflate(layoutId,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionContainer.addView(actionView,lp);
        return actionView;
    }

}
