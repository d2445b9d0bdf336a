/*
 * Shows one category's goods within a promotion activity as a list that loads in pages, with
 * pull-down refresh and pull-up load-more. createFragment stores the activity id and category as
 * arguments. onViewCreated builds the list, reads those arguments and requests the current page
 * through the presenter. currentPage is the shared paging state: load-more raises it before the
 * request, refresh clears the list and sets it back to 1, and a failed later page lowers it again.
 * A success appends rows and switches load-more off once the last page is reached, and an empty
 * first page shows the empty layout.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.SalesPromotionGoodsListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.SalesPromotionGoodsListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ISalesPromotionGoodsListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

public class SalesPromotionGoodsFragment
        extends SuningLsyBaseFragment<SalesPromotionGoodsListPresenter, ISalesPromotionGoodsListView>
        implements IPullAction.OnLoadListener<RecyclerView>,
        IPullAction.OnRefreshListener<RecyclerView>,
        ISalesPromotionGoodsListView {

    private PullToRefreshRecyclerView refreshView;
    private LinearLayout emptyLayout;

    private String activityId;
    private SalesPromotionGoodsTabTitleRespBean.Categorie category;
    /**
     * 1-based number of the page last requested; the error and success callbacks read it to tell
     * the first page from later ones.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response, compared with currentPage to decide when
     * load-more ends.
     */
    private int totalPages = 1;

    private SalesPromotionGoodsListAdapter adapter;

    /**
     * The argument keys here must match the ones read back in onViewCreated.
     */
    public static Fragment createFragment(String activityId, SalesPromotionGoodsTabTitleRespBean.Categorie category) {
        Fragment fragment = new SalesPromotionGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("constant_activity_id", activityId);
        bundle.putParcelable("constant_category_val", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales_promotion_goods, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the request in initData, so the adapter and refresh view exist by the time
        // the list callbacks touch them.
        initView(view, savedInstanceState);
        if (getArguments() != null) {
            activityId = getArguments().getString("constant_activity_id");
            category = getArguments().getParcelable("constant_category_val");
        }
        initData();
    }

    private void initView(View view, Bundle savedInstanceState) {
        emptyLayout = view.findViewById(R.id.ll_empty);
        refreshView = view.findViewById(R.id.rv_list);
        refreshView.setPullLoadEnabled(true);
        refreshView.setPullRefreshEnabled(true);
        // Load-more fires only on an explicit pull, never on its own at the list end.
        refreshView.setPullAutoLoadEnabled(false);
        refreshView.setOnLoadListener(this);
        refreshView.setOnRefreshListener(this);
        RecyclerView contentView = refreshView.getContentView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSuningActivity(),
                RecyclerView.VERTICAL, false);
        contentView.setLayoutManager(layoutManager);
        // No item animator, so appended or cleared rows appear without change animations.
        contentView.setItemAnimator(null);
        adapter = new SalesPromotionGoodsListAdapter(getSuningActivity(), getSuningActivity());
        contentView.setAdapter(adapter);
    }

    private void initData() {
        // A missing category sends an empty category id; the page goes as a decimal string, e.g.
        // "1".
        presenter.getSalesPromotionGoodsList(activityId, category == null ? "" : category.getId(), currentPage + "");
    }

    @Override
    public SalesPromotionGoodsListPresenter createPresenter() {
        return new SalesPromotionGoodsListPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onLoad(RecyclerView view) {
        // The page advances before the request; if it fails, the error callback steps back, e.g. 2
        // becomes 3 and returns to 2.
        currentPage++;
        requestData();
    }

    @Override
    public void onRefresh(RecyclerView view) {
        // The list is cleared first so the refreshed page 1 replaces the rows instead of being
        // appended after them.
        adapter.setData(null);
        resetCurPage();
        requestData();
    }

    private void requestData() {
        presenter.getSalesPromotionGoodsList(activityId, category == null ? "" : category.getId(), currentPage + "");
    }

    private void resetCurPage() {
        currentPage = 1;
        // Load-more may have been switched off at the last page, so a refresh turns it back on.
        enableLoadMore();
    }

    private void enableLoadMore() {
        refreshView.setPullLoadEnabled(true);
    }

    private void disableLoadMore() {
        refreshView.setPullLoadEnabled(false);
    }

    private void hideLoadingAnimation() {
        // Both indicators are ended because the callback does not know whether a refresh or a
        // load-more started the request.
        refreshView.completeRefresh(true);
        refreshView.completeLoad(true);
    }

    private void showEmpty() {
        refreshView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSalesPromotionGoodsListError(BaseRespBean qryErrInfo) {
        hideLoadingAnimation();
        // A failed first page leaves nothing to show, so the empty layout appears; a failed later
        // page keeps the loaded rows, undoes the page step and shows the failure message.
        if (currentPage == 1) {
            showEmpty();
        } else {
            currentPage--;
            PSCNetBackUtils.showFailedMessage(qryErrInfo);
        }
    }

    @Override
    public void getSalesPromotionGoodsListSuccess(SalesPromotionGoodsListRespBean result) {
        hideLoadingAnimation();
        if (result != null) {
            // E.g. a total of "3" with currentPage 3 switches load-more off; page 2 of 3 leaves it
            // on.
            totalPages = GeneralUtils.parseInt(result.getTotalPageCount());
            if (currentPage >= totalPages) {
                disableLoadMore();
            }
            // Rows are appended. An empty later page keeps the existing rows, while an empty page
            // 1 shows the empty layout.
            if (GeneralUtils.isNotNullOrZeroSize(result.getData())) {
                adapter.addData(result.getData());
            } else if (currentPage == 1) {
                showEmpty();
            }
        } else {
            // A null response is handled as a failure with a null error bean.
            getSalesPromotionGoodsListError(null);
        }
    }
}
