/*
 * Sets the top background's height from the measured content; MarginRunnable posts it after moving
 * the score text, so getHeight reflects that relayout.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;

class BackgroundHeightRunnable implements Runnable {
    final MarginRunnable marginRunnable;

    BackgroundHeightRunnable(MarginRunnable marginRunnable) {
        this.marginRunnable = marginRunnable;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams bgParams = (LinearLayout.LayoutParams) marginRunnable.holder.topBg.getLayoutParams();
        // E.g. content 600 px, margin 80 and an offset of 30 give 650.
        bgParams.height = marginRunnable.holder.topContent.getHeight() + marginRunnable.topMargin - marginRunnable.holder.context.getResources().getDimensionPixelOffset(R.dimen.public_space_44px);
        marginRunnable.holder.topBg.setLayoutParams(bgParams);
    }
}
