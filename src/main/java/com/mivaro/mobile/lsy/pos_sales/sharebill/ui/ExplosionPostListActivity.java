/*
 * Shows a paged two-column grid of posts fetched through the presenter and returns the one the
 * user taps to the calling screen. onCreate wires the views, reads the intent extras, builds the
 * adapter and then asks for page 1. Later pages come either from pull-up loading or from scrolling
 * to the last item, and pull-down refresh starts again at page 1. The presenter answers through
 * the view callbacks, which replace or append data, toggle the footer and empty view, and keep
 * mCurPage, mTotalPage and isLoadMore in step.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.DividerGridItemDecoration;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ExplosionPostListAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ExplosionPostListBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.IExplosionPostListView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.ExplosionPostListPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;

public class ExplosionPostListActivity extends SuningLsyBaseActivity<ExplosionPostListPresenter, IExplosionPostListView> implements IExplosionPostListView, IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {
    private PullToRefreshRecyclerView vPullToRefreshListView;
    private RecyclerView mRecyckerView;
    private int mCurPage = 1;//上拉加载
    /**
     * Stays 1 until the first successful response, so the scroll listener cannot ask for page 2
     * before the server has reported a page count.
     */
    private int mTotalPage = 1;
    /**
     * Set only by the response handlers; onLoad asks for another page only while this is true.
     */
    private boolean isLoadMore;
    private ExplosionPostListAdapter explosionPostListAdapter;
    private String selectBlowUpId;
    /**
     * Never sent with the list request; it is only copied back into the result intent when an item
     * is tapped.
     */
    private String cmmdtyId;
    private LinearLayout llHeadBack;
    private PSCCart1ErrorView mEmptyView;
    private View mFootView;

    @Override
    public ExplosionPostListPresenter createPresenter() {
        return new ExplosionPostListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_explosion_post_list, R.color.white);
        initView();
        initData();
        initListener();
        // Must run after initData, because the response handlers use the adapter created there.
        requestShareModelList();
    }

    private void initData() {
        selectBlowUpId = getIntent().getStringExtra("selectBlowUpId");
        cmmdtyId = getIntent().getStringExtra("cmmdtyId");
        // Starts empty; items arrive through setNewData or addData in getExplosionPostListSuccess.
        explosionPostListAdapter = new ExplosionPostListAdapter(new ArrayList<>(), selectBlowUpId);
        mRecyckerView.setAdapter(explosionPostListAdapter);
    }

    private void initListener() {
        llHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyckerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initView installs a GridLayoutManager.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Fires only when scrolling has settled with the last adapter position visible;
                // with 10 items, position 9 must be on screen once the list is idle.
                if (lastVisibleItem == mRecyckerView.getAdapter().getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载更多
                    if (mTotalPage > mCurPage) {
                        // Example: with mTotalPage 3 and mCurPage 2 this asks for page 3, and once
                        // mCurPage reaches 3 nothing more is requested; unlike onLoad, this path
                        // does not check isLoadMore.
                        mCurPage++;
                        requestModelList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        explosionPostListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExplosionPostListBean.ExplosionPost item = (ExplosionPostListBean.ExplosionPost) adapter.getItem(position);
                if (item != null) {
                    Intent intent = new Intent();
                    intent.putExtra("explosionPost", item);
                    intent.putExtra("cmmdtyId", cmmdtyId);
                    // The caller gets RESULT_OK with the tapped post and cmmdtyId, and finish()
                    // then closes this screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void enableLoadMore() {
        vPullToRefreshListView.setPullLoadEnabled(true);
    }

    private void initView() {
        mEmptyView = findViewById(R.id.error_view);
        llHeadBack = findViewById(R.id.ll_head_back);
        vPullToRefreshListView = findViewById(R.id.mining_sales_order_list);
        mRecyckerView = vPullToRefreshListView.getContentView();
        mRecyckerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyckerView.addItemDecoration(new DividerGridItemDecoration(14));

        // Pull-up loading starts disabled and is turned on by resetCurPage on each refresh;
        // pull-down refresh is on from the start.
        vPullToRefreshListView.setPullLoadEnabled(false);
        vPullToRefreshListView.setPullRefreshEnabled(true);
        vPullToRefreshListView.setPullAutoLoadEnabled(false);
        vPullToRefreshListView.setOnLoadListener(this);
        vPullToRefreshListView.setOnRefreshListener(this);

        // Inflated without a parent; it is attached to the adapter as a footer only once the last
        // page has loaded.
        mFootView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_new_purchase_footer_view, null);
        //初始化时不显示
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.hideButton();
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }


    private void requestShareModelList() {
        // Only the first page depends on connectivity; if the network is down at start, nothing is
        // requested and the screen stays as initView left it.
        if(mCurPage == 1){
            if(isNetworkAvailable()){
                requestModelList();
            }
        }else {
            requestModelList();
        }
    }

    private void requestModelList() {
        if(presenter != null){
            // The page number is sent as a string, so page 2 becomes "2".
            presenter.getExplosionPostList(""+ mCurPage);
        }
    }

    @Override
    public void onLoad(RecyclerView view) {
        // False before the first response and after the last page, so a pull-up at those times
        // requests nothing.
        if (isLoadMore) {
            mCurPage++;
            requestModelList();
        }
    }

    @Override
    public void onRefresh(RecyclerView view) {
        // With the page back at 1, the next success calls setNewData, which replaces the current
        // items instead of appending to them.
        resetCurPage();
        requestModelList();
    }

    private void resetCurPage() {
        mCurPage = 1;
        enableLoadMore();
    }


    /**
     * 【暂无数据】此方法有两种调用情况，分别是：
     * <p>
     * 1、接口请求的列表数据为null
     * <p>
     * 2、接口请求失败，直接调用此方法，页面显示error_view
     */
    private void showCouponEmptyView() {
        // On page 1 there is nothing to show, so the list is swapped for the empty view and its
        // message.
        if (mCurPage == 1) {
            //如果是第一页，则显示空视图。
            vPullToRefreshListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setErrorContent("\u6682\u65e0\u6570\u636e");
            isLoadMore = false;
        } else {
            // On a later page the counter is rolled back, for example from 3 to 2, so the next
            // pull-up asks for page 3 again; the load is completed so the user can retry.
            mCurPage -= 1;
            isLoadMore = true;
            vPullToRefreshListView.completeLoad(true);
        }
    }

    @Override
    public void getExplosionPostListSuccess(ExplosionPostListBean vo) {
        // Refresh is completed on every success, whichever path started the request.
        vPullToRefreshListView.completeRefresh(true);

        // The footer is removed before the check below adds it again, so it appears at most once
        // and only after the last page.
        explosionPostListAdapter.removeFooterView(mFootView);

        // A null body, null data and an empty dataList are all handled as no data.
        if(vo != null && vo.data != null && GeneralUtils.isNotNullOrZeroSize(vo.data.dataList)){
            int totalPageCount = vo.data.totalPageCount;
            mTotalPage = totalPageCount;
            vPullToRefreshListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            //分页
            if (mCurPage < totalPageCount) {
                // Example: totalPageCount 3 with mCurPage 2 keeps loading on; with mCurPage 3 the
                // else branch adds the footer and ends loading.
                isLoadMore = true;
                vPullToRefreshListView.completeLoad(true);
            } else {
                isLoadMore = false;
                explosionPostListAdapter.addFooterView(mFootView);
                vPullToRefreshListView.completeLoad(false);
            }

            // Page 1 replaces the adapter contents; any other page appends to them.
            if (mCurPage == 1) {
                explosionPostListAdapter.setNewData(vo.data.dataList);
            } else {
                explosionPostListAdapter.addData(vo.data.dataList);
            }
        }else{
            // 【暂无数据】接口请求的列表数据为null
            showCouponEmptyView();
        }
    }

    @Override
    public void getExplosionPostListFail() {

    }

    @Override
    public void loadError() {
        // 【加载失败】接口请求失败
        showCouponEmptyView();
    }

    @Override
    public void noData() {

    }

    @Override
    public void updateActCommdtyBlowUpSuccess() {
        // Closes the screen once the presenter reports that the update succeeded.
        finish();
    }
}
