package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * View holder of one feed stream floor. The adapter calls initView once after creating the holder
 * and, through bind, bindData for every item shown in it.
 */
public abstract class FeedStreamBaseView extends RecyclerView.ViewHolder {

    /** Horizontal space around the two columns of the stream, in dp. */
    private static final float COLUMN_SPACE_DP = 12f;

    private final FeedStreamPresenter presenter;

    /** The data bound last. */
    private FeedStreamBaseData data;

    public FeedStreamBaseView(View itemView, FeedStreamPresenter presenter) {
        super(itemView);
        this.presenter = presenter;
    }

    void bind(FeedStreamBaseData data) {
        this.data = data;
        bindData(data);
    }

    /** Looks up the floor's views in its layout; false when the layout lacks them. */
    public abstract boolean initView(View itemView);

    public abstract void bindData(FeedStreamBaseData data);

    public FeedStreamPresenter getPresenter() {
        return presenter;
    }

    public FeedStreamBaseData getData() {
        return data;
    }

    public Activity getActivity() {
        return presenter.getActivity();
    }

    /** Extras the page hands to the floors, such as "feedjump" or "channellist". */
    public HashMap<String, Object> getExtraParams() {
        return presenter.getExtraParams();
    }

    /** Tap on the floor's item, after its click report; floors with a follow-up action override it. */
    public void onClickItem() {
    }

    /** Drops this floor from the stream, after the user marked it as not wanted. */
    public void notifyDislike() {
        presenter.removeItem(getAdapterPosition());
    }

    /** Redraws this floor from its data, after the data changed. */
    public void notifyDataChanged() {
        presenter.refreshItem(getAdapterPosition());
    }

    public void refreshLayout() {
        itemView.requestLayout();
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

    /**
     * Counts of five digits or more in units of ten thousand, cut to one decimal: "12345" gives
     * "1.2w". Shorter or non-numeric text is returned as it is.
     */
    public String formatCount(String count) {
        if (TextUtils.isEmpty(count) || count.length() < 5 || !TextUtils.isDigitsOnly(count)) {
            return count;
        }
        return new BigDecimal(count).movePointLeft(4).setScale(1, BigDecimal.ROUND_DOWN).toString() + "w";
    }

    /** Exposure report; keyValues are extra name/value pairs. */
    public void recordExposure(String modId, String eleId, String... keyValues) {
        StatisticsTracker.trackExposure(modId, eleId, keyValues);
    }

    /** Click report; keyValues are extra name/value pairs. */
    public void recordClick(String modId, String eleId, String... keyValues) {
        StatisticsTracker.trackClick(modId, eleId, keyValues);
    }
}
