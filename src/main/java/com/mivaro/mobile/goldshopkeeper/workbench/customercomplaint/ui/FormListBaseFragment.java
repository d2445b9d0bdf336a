/*
 * Base for a tabbed complaint list screen: a view pager that cannot be swiped, driven by a
 * scrolling tab indicator, with one page per entry from getAdapterData. onViewCreated builds the
 * pager and then calls initView, initListener and initData in that order. initData builds a new
 * indicator adapter with zero counts and the current search keyword. onSuningEvent later replaces
 * the tab titles with counts from a Marker whose id equals getServiceType, skipping a marker whose
 * string form matches the last one applied.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter.FormListIndicatorAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.Marker;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter.FormListBasePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.IFormListBaseView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.util.HashMap;
import java.util.List;

public abstract class FormListBaseFragment<A extends FormListBasePresenter, B extends IFormListBaseView> extends SuningLsyBaseFragment<A, B> implements PSCIMvpView, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    protected IndicatorViewPager mIndicatorViewPager;
    protected LinearLayout mSearchViewLl;
    protected TextView mSearchTv;
    protected ImageView mCancelIv;
    /**
     * Last marker applied, used to skip repeats. initData resets it so that the first matching
     * marker after a rebuild is always applied.
     */
    private Marker lastMarker;
    private FormListIndicatorAdapter indicatorAdapter;

    /**
     * 数量不大于0时标题显示"待处理"，不显示"待处理(0)"
     */
    protected String constructTabTitle(String title, int num) {
        // For example, ("X", 3) gives "X(3)", while ("X", 0) or any negative count gives plain
        // "X".
        return num > 0 ? title + "(" + num + ")" : title;
    }

    protected String getKeyWord() {
        // Returns "" when there is no search text view or it is GONE, so a subclass without a
        // search bar hands an empty keyword to the adapter.
        if (mSearchTv == null || mSearchTv.getVisibility() == View.GONE) {
            return "";
        }
        return mSearchTv.getText().toString();
    }

    protected abstract List<HashMap<String, String>> getAdapterData(int pendingCount, int processingCount, int finishedCount);

    /**
     * Builds a new adapter with zero counts and the current keyword, then returns to the first tab
     * without animation. Subclasses call it again when the keyword changes. It needs
     * mIndicatorViewPager, so it can run only after onViewCreated has set that up.
     */
    protected void initData() {
        lastMarker = null;
        indicatorAdapter = new FormListIndicatorAdapter(getChildFragmentManager(), getServiceType(), getAdapterData(0, 0, 0), getActivity(), getKeyWord());
        mIndicatorViewPager.setAdapter(indicatorAdapter);
        mIndicatorViewPager.setCurrentItem(0, false);
        mIndicatorViewPager.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_complaintlist_list, container, false);
    }

    protected abstract int getServiceType();

    /**
     * Returns early for null, for a marker of another service type, or for one whose toString
     * equals lastMarker's.
     */
    public void onSuningEvent(Marker marker) {
        if (marker == null) {
            return;
        }
        if (marker.id != getServiceType()) {
            return;
        }
        if (lastMarker != null && marker.toString().equals(lastMarker.toString())) {
            return;
        }
        lastMarker = marker;
        // A null count becomes 0; parsing the string is left to GeneralUtils.getParseIntString.
        int pendingCount = marker.getWait() != null && marker.getWait() != null ? GeneralUtils.getParseIntString(marker.getWait()) : 0;
        int processingCount = marker.getDealing() != null && marker.getDealing() != null ? GeneralUtils.getParseIntString(marker.getDealing()) : 0;
        int finishedCount = marker.getDealed() != null && marker.getDealed() != null ? GeneralUtils.getParseIntString(marker.getDealed()) : 0;
        // Null until initData has run; counts arriving before then are dropped, though lastMarker
        // is still updated.
        if (indicatorAdapter != null) {
            indicatorAdapter.setTabs(getAdapterData(pendingCount, processingCount, finishedCount));
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SViewPager mFilterViewPager = (SViewPager) view.findViewById(R.id.list_vp);
        // Swiping is disabled, so pages change only through the tab indicator.
        mFilterViewPager.setCanScroll(false);
        ScrollIndicatorView indicatorTab = (ScrollIndicatorView) view.findViewById(R.id.list_vp_indicator);
        mIndicatorViewPager = new IndicatorViewPager(indicatorTab, mFilterViewPager);
        // Keeps up to three pages off screen, which covers the three tabs both subclasses build.
        mIndicatorViewPager.setPageOffscreenLimit(3);
        indicatorTab.setOnTransitionListener(new CcOnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_4B92F5), getResources().getColor(R.color.pub_color_333333)));
        TextWidthColorBar scrollBar = new TextWidthColorBar(getActivity(), indicatorTab, getResources().getColor(R.color.pub_color_4B92F5), 4);
        mIndicatorViewPager.setIndicatorScrollBar(scrollBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        // The order matters: initView assigns the search views that initListener and getKeyWord
        // (through initData) then use.
        initView(view);
        initListener();
        initData();
    }

    protected void initView(View view) {

    }

    protected void initListener() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {

    }
}
