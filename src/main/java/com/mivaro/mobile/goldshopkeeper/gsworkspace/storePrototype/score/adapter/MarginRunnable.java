/*
 * Posted from ScoreTopViewHolder's constructor so it runs after layout; it lifts the score text
 * over the circle bar, then posts BackgroundHeightRunnable so the background is sized after that
 * change settles.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.widget.LinearLayout;

class MarginRunnable implements Runnable {
    final ScoreTopAdapter.ScoreTopViewHolder holder;

    final int topMargin;

    MarginRunnable(ScoreTopAdapter.ScoreTopViewHolder holder, int topMargin) {
        this.holder = holder;
        this.topMargin = topMargin;
    }

    @Override
    public void run() {
        //调整文字内容与角度的位置
        LinearLayout.LayoutParams score = (LinearLayout.LayoutParams) holder.scoreNumParent.getLayoutParams();

        //设置显示文本距离CircleBar的间距
        score.topMargin = (int) (-holder.circleBar.getBlankHeight() * 0.75);
        // The margin set just above is negative three quarters of the blank height, e.g. a blank
        // height of 40 gives topMargin -30.
        holder.scoreNumParent.setLayoutParams(score);

        //调整背景图的高度
        holder.scoreNumParent.post(new BackgroundHeightRunnable(this));
    }
}
