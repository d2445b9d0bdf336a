package com.mivaro.newpos.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header of a PullDownScrollView: progress, state text and last update time.
 */
public class PullDownElasticImp implements IPullDownElastic {

    private final LinearLayout layout;
    private final ProgressBar progressBar;
    private final TextView tips;
    private final TextView lastUpdate;
    private final int height;

    public PullDownElasticImp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        height = (int) (60 * density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        tips = new TextView(context);
        lastUpdate = new TextView(context);
        texts.addView(tips);
        texts.addView(lastUpdate);
        layout.addView(texts);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public void setTips(String str) {
        tips.setText(str);
    }

    @Override
    public void setLastUpdateText(String str) {
        lastUpdate.setText(str);
    }

    @Override
    public void changeElasticState(int state, boolean isChangeProgressBar) {
        if (isChangeProgressBar) {
            progressBar.setVisibility(state == PullDownScrollView.STATE_REFRESHING ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void startAnimation(Animation animation) {
        layout.startAnimation(animation);
    }

    @Override
    public void clearAnimation() {
        layout.clearAnimation();
    }

    @Override
    public void showProgressBar(int visibility) {
        progressBar.setVisibility(visibility);
    }

    @Override
    public void showArrow(int visibility) {
    }

    @Override
    public void showLastUpdate(int visibility) {
        lastUpdate.setVisibility(visibility);
    }

    @Override
    public View getElasticLayout() {
        return layout;
    }

    @Override
    public int getElasticHeight() {
        return height;
    }
}
