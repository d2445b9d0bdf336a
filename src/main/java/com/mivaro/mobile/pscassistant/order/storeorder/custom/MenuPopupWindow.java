/*
 * Popup holding a single clickable row that fires a feedback callback and then closes. The
 * three-argument constructor inflates pos_order_see_more as the content and sets an alpha
 * animation. initViews must run before initEvents, because initEvents attaches the listener to the
 * row that initViews looks up.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivaro.mobile.pscassistant.order.R;

public class MenuPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private RelativeLayout moreLayout;

    private onFilterItemClickListener filterItemClickListener;

    public MenuPopupWindow(Context context) {
        // Passes only the context to the base class and inflates no layout here.
        super(context);
    }

    public MenuPopupWindow(Context context, int Width, int Height) {
        super(LayoutInflater.from(context).inflate(R.layout.pos_order_see_more, null), Width, Height);
        this.setAnimationStyle(R.style.pos_order_Popup_Animation_Alpha);
    }

    @Override
    public void init() {
    }

    @Override
    public void initEvents() {
        moreLayout.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        moreLayout = (RelativeLayout) findViewById(R.id.rl_more);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_more) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onFeedBack();
            }
        }
        // Dismisses on every click, whether or not a listener is set.
        dismiss();
    }

    public void setFilterPopupItemClickListener(onFilterItemClickListener alarmItemClickListener) {
        filterItemClickListener = alarmItemClickListener;
    }

    public interface onFilterItemClickListener {
        void onFeedBack();
    }
}
