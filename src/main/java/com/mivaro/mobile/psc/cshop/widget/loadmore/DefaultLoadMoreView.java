package com.mivaro.mobile.psc.cshop.widget.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.utils.DimenUtils;

/**
 * Footer row with a small progress bar and a line of text for the load-more states.
 */
public class DefaultLoadMoreView implements ILoadMoreView {
    private final LinearLayout footerView;
    private final ProgressBar progressBar;
    private final TextView textView;

    public DefaultLoadMoreView(Context context) {
        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(context, 45)));
        int size = DimenUtils.dip2px(context, 18);
        progressBar = new ProgressBar(context);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(size, size);
        barParams.rightMargin = DimenUtils.dip2px(context, 8);
        footerView.addView(progressBar, barParams);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.GRAY);
        footerView.addView(textView);
        showNormal();
    }

    @Override
    public View getFooterView() {
        return footerView;
    }

    @Override
    public void showNormal() {
        show(false, "上拉加载更多");
    }

    @Override
    public void showLoading() {
        show(true, "正在加载...");
    }

    @Override
    public void showFail() {
        show(false, "加载失败，请重试");
    }

    @Override
    public void showNoMore() {
        show(false, "没有更多了");
    }

    private void show(boolean loading, String text) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        textView.setText(text);
    }
}
