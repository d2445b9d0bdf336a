package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.service.ebuy.utils.DimenUtils;

/**
 * View holder of one feed stream floor. The adapter calls initView once after creating the holder
 * and bindData for every item shown in it.
 */
public abstract class FeedStreamBaseView extends RecyclerView.ViewHolder {

    /** Horizontal space around the two columns of the stream, in dp. */
    private static final float COLUMN_SPACE_DP = 12f;

    private final FeedStreamPresenter presenter;

    public FeedStreamBaseView(View itemView, FeedStreamPresenter presenter) {
        super(itemView);
        this.presenter = presenter;
    }

    /** Looks up the floor's views in its layout; false when the layout lacks them. */
    public abstract boolean initView(View itemView);

    public abstract void bindData(FeedStreamBaseData data);

    public FeedStreamPresenter getPresenter() {
        return presenter;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** Width of one of the two columns. */
    public int getItemWidth() {
        Context context = getContext();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return (screenWidth - DimenUtils.dip2px(context, COLUMN_SPACE_DP)) / 2;
    }

    public void recordExposure(String modId, String eleId) {
        StatisticsTracker.trackExposure(modId, eleId);
    }

    public void recordClick(String modId, String eleId) {
        StatisticsTracker.trackClick(modId, eleId);
    }
}
