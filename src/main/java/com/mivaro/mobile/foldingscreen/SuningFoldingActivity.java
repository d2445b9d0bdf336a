/*
 * Activity that hosts an FSRecommendNewView full screen. It acts as the view's loading listener,
 * showing and hiding the activity's loading view, and turns off page statistics.
 */
package com.mivaro.mobile.foldingscreen;

import android.os.Bundle;

import com.mivaro.mobile.R;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.util.ArrayList;

public class SuningFoldingActivity extends SNBaseActivity implements FSRecommendNewView.IRecommendView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folding);
        FSRecommendNewView recommendNewView = (FSRecommendNewView)findViewById(R.id.fsr_recommendview);
        // Must come before setParams. loadRecommend calls showLoading only if a listener is
        // already registered when the request starts.
        recommendNewView.setiRecommendView(this);
        recommendNewView.setParams(FSRecommendNewView.PageSource.CART1_RECOMMAND, new ArrayList<String>());
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }
}
