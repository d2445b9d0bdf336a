/*
 * Provides a two-column staggered-grid list base for course screens. onCreateView inflates the
 * layout and calls initView, which builds the layout manager, asks the subclass for its adapter
 * through getAdapter, and adds equal spacing and a scroll listener. Each scroll callback runs
 * checkLoadMore, which calls the subclass's loadMore near the end of the list. showEmpty and
 * hideEmpty switch between the list and the empty view, and both need initView to have run first.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.base.main.adapter.BaseRecyclerViewAdapter;

/**
 * @Description 课程列表fragment基类
 */
public abstract class CourseListFragment<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView> extends SuningFragment<V, T> {

    protected RecyclerView rvList;
    protected LinearLayout llEmpty;
    protected TextView tvRefresh;
    /**
     * Holds the result of getAdapter cast to BaseRecyclerViewAdapter, so a subclass adapter must
     * extend that type or initView throws ClassCastException.
     */
    protected BaseRecyclerViewAdapter baseRecyclerViewAdapter;
    protected StaggeredGridLayoutManager listLayoutManager;

    /**
     * Has an empty body here, so calling it changes nothing unless a subclass overrides it.
     */
    public void setPullRefreshEnabled(boolean isEnabled) {
    }

    protected abstract RecyclerView.Adapter getAdapter();

    protected abstract void loadMore();

    protected abstract void refresh();

    /**
     * Only the first span's entry of the returned per-span array is checked. With 20 items and a
     * last fully visible position of 15, 20 - 15 = 5 < 6 triggers loadMore, while position 14
     * gives 6 and does not. Because every scroll callback can call loadMore again near the end,
     * subclasses must guard against duplicate loads.
     */
    protected void checkLoadMore() {
        int[] lastVisibleItems = listLayoutManager.findLastCompletelyVisibleItemPositions(null);
        if (baseRecyclerViewAdapter.getItemCount() - lastVisibleItems[0] < 6) {
            loadMore();
        }
    }

    protected void hideEmpty() {
        rvList.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    protected void initView(View view) {
        rvList = view.findViewById(R.id.rv_list);
        // Two columns laid out vertically, so each column is about half the list width.
        listLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvList.setLayoutManager(listLayoutManager);
        // Stored both here and as the RecyclerView adapter so that checkLoadMore can read its item
        // count.
        baseRecyclerViewAdapter = (BaseRecyclerViewAdapter) getAdapter();
        rvList.setAdapter(baseRecyclerViewAdapter);
        //item分割线设置
        final int rvDivider = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_5px);
        // The same offset is applied to all four sides, so two neighbouring items end up twice the
        // dimension apart.
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(rvDivider, rvDivider, rvDivider, rvDivider);
            }
        });
        rvList.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁用水波纹效果
        //添加监听，实现上拉加载
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll callback, whether the list moves up or down.
                checkLoadMore();
            }
        });
        // Removes item animations, so adapter inserts and updates are drawn at once.
        rvList.setItemAnimator(null);

        // Looked up after the list setup, but still inside initView, so showEmpty and hideEmpty
        // can use them once onCreateView has returned.
        llEmpty = view.findViewById(R.id.ll_empty);
        tvRefresh = view.findViewById(R.id.tv_refresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.lsystudy_fragment_course_list, container, false);
        initView(view);
        return view;
    }

    protected void showEmpty() {
        rvList.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }
}
