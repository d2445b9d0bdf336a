/*
 * Base for a row in a vertical parameter list: a subclass names its layout and binds views in
 * init, and createParamItemView inflates that layout, keeps it as the row root and calls init
 * before returning it. The view helpers act on that root, so createParamItemView must run first.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget.paramlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Description：抽象参数列表项目
 * 父视图为LinearLayout-VERTICAL
 */
public abstract class AbParamItem {
    /**
     * 参数标识
     */
    private int id;
    /**
     * 条目根布局
     */
    protected View paramItemView;

    public AbParamItem(int id) {
        this.id = id;
    }

    /**
     * 根据传入参数创建参数列表项
     * @param context
     */
    public View createParamItemView(Context context) {
        // Inflated with the application context and no parent; init sees the new view before it is
        // returned.
        paramItemView = LayoutInflater.from(context.getApplicationContext())
                .inflate(getParamItemLayoutResID(), null);
        this.init(paramItemView);

        return paramItemView;
    }

    /**
     * 获取参数列表项布局资源ID
     */
    protected abstract int getParamItemLayoutResID();

    /**
     * 初始化参数列表项
     * @param itemView
     */
    public abstract void init(View itemView);

    /**
     * 获取View
     * @param resId
     * @param <T>
     * @return
     */
    public <T extends View> T findViewById(int resId) {
        // Unchecked cast: the caller's type must match the view found, or the assignment fails
        // with ClassCastException.
        View viewCache = paramItemView.findViewById(resId);

        if (viewCache != null) {
            return (T) viewCache;
        }

        return null;
    }

    /**
     * 隐藏
     */
    public void setGone() {
        // Does nothing until the row view has been created.
        if (paramItemView != null) {
            paramItemView.setVisibility(View.GONE);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 显示
     */
    public void setVisible() {
        if (paramItemView != null) {
            paramItemView.setVisibility(View.VISIBLE);
        }
    }
}
