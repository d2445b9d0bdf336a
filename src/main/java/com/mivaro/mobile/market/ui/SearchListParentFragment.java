/*
 * Base fragment that inflates the list layout, sets up a two-column vertical staggered grid with
 * the subclass's adapter, item spacing and a footer, and switches between the list and an empty
 * view. initView runs inside onCreateView, so the subclass's getAdapter is called there, before
 * onViewCreated. The list's load callback and checkLoadMore both call the subclass's loadMore,
 * while pull-down refresh is turned off.
 */
package com.mivaro.mobile.market.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.adapter.SearchListAdapter;

public abstract class SearchListParentFragment<V extends PSCBaseFragmentPresenter,T extends PSCIMvpView>
        extends SuningLsyBaseFragment<V,T> {


    protected PullToRefreshRecyclerView rvList;
    protected StaggeredGridLayoutManager listLayoutManager;
    /**
     * Holds the object returned by getAdapter, cast to SearchListAdapter, so subclasses must
     * return that type.
     */
    protected SearchListAdapter baseRecyclerViewAdapter;
    protected NestedScrollView llEmpty;
    protected TextView tvRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_market_fragment_course_list, container,false);
        initView(view);
        return view;
    }

    protected void showEmpty(){
            rvList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
    }

    protected void checkLoadMore(){
        // The array has one entry per span, and only the first column's entry is used below.
        int[] lastVisiblePositions = listLayoutManager.findLastCompletelyVisibleItemPositions(null);
        //剩余项少于该数时加载更多
        int duplicateCount = 6;
        int itemCount = baseRecyclerViewAdapter.getItemCount();
        int lastVisibleItem = lastVisiblePositions[0];

        // Loads more when fewer than 6 items remain after the last fully visible one; for example,
        // 20 items with position 15 visible gives 5 < 6, so loadMore runs.
        if(itemCount - lastVisibleItem < duplicateCount){
            loadMore();
        }
    }

    protected void hideEmpty(){
        rvList.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    protected void initView(View view){
        rvList = view.findViewById(R.id.rv_list);

        // Only loading at the bottom is used, and pulling down from the top does nothing.
        rvList.setPullRefreshEnabled(false);

        //set LayoutManager
        listLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvList.getContentView().setLayoutManager(listLayoutManager);

        baseRecyclerViewAdapter = (SearchListAdapter) getAdapter();
        rvList.getContentView().setAdapter(baseRecyclerViewAdapter);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_market_psc_footerview,null);
        // The footer is the one SearchListFragment shows through setBottomVisiable on the last
        // page.
        baseRecyclerViewAdapter.setFooterView(footerView);


        final int spacing = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_5px);
        //add decoration
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each card gets the same margin on all four sides, so the gap between two cards
                // is twice the gap at the list edge.
                outRect.set(spacing, spacing, spacing, spacing);
            }
        };
        rvList.getContentView().addItemDecoration(decoration);
        rvList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        rvList.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView target) {
                loadMore();
            }
        });

        // With no item animator, adding or replacing data shows no item animations.
        rvList.getContentView().setItemAnimator(null);
        llEmpty = view.findViewById(R.id.ll_empty);
        tvRefresh = view.findViewById(R.id.tv_refresh);

    }

    protected abstract void loadMore();

    protected abstract RecyclerView.Adapter getAdapter();

    protected abstract void  refresh();

    /**
     * Empty, so calling it does not change the refresh setting made in initView.
     */
    public void setPullRefreshEnabled(boolean enabled){

    }





}
