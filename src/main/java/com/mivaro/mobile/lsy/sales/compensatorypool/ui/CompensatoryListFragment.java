/*
 * Shows one paged list, either the compensatory pool or the user's own compensatory orders, chosen
 * by the query type that newInstance stores in the arguments. init configures a pull-to-refresh
 * RecyclerView backed by a VirtualLayoutManager and DelegateAdapter, then loadData asks the
 * presenter for page pageIndex. The presenter answers through onNotifyCompensatoryPoolResp or
 * onNotifyCompensatoryOwnResp. On page 1 these rebuild the sub-adapters, on later pages they
 * append, and once no pages remain they add a footer. pageIndex and the stored sub-adapter ids are
 * the shared state, and every reload path resets pageIndex to 1 before calling loadData. A lock
 * request goes to the presenter, and a successful lock response opens the repay page with request
 * code 1000, whose result triggers a reload.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.widget.CountdownTimerTextView;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.VirtualLayoutManager;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.sales.compensatorypool.adapter.CompensatoryFooterInfoFloorAdapter;
import com.mivaro.mobile.lsy.sales.compensatorypool.adapter.CompensatoryOwnInfoFloorAdapter;
import com.mivaro.mobile.lsy.sales.compensatorypool.adapter.CompensatoryPoolHeaderFloorAdapter;
import com.mivaro.mobile.lsy.sales.compensatorypool.adapter.CompensatoryPoolInfoFloorAdapter;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryLockResp;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwn;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwnResp;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPoolResp;
import com.mivaro.mobile.lsy.sales.compensatorypool.interfaces.OnCompensatoryRepayListener;
import com.mivaro.mobile.lsy.sales.compensatorypool.presenter.CompensatoryListPresenter;
import com.mivaro.mobile.lsy.sales.compensatorypool.view.ICompensatoryListView;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentCompensatoryListBinding;

import java.util.List;

public class CompensatoryListFragment extends SuningLsyBaseFragment<CompensatoryListPresenter, ICompensatoryListView> implements
        IPullAction.OnRefreshListener<RecyclerView>,
        IPullAction.OnLoadListener<RecyclerView>,
        ICompensatoryListView,
        View.OnClickListener,
        CountdownTimerTextView.OnCountdownListener,
        OnCompensatoryRepayListener {

    /**
     * 查询类型标识
     */
    public static final String EXTRA_KEY_QUERY_TYPE = "EXTRA_KEY_COMPENSATORY_QUERY_TYPE";

    /**
     * 代偿池列表
     */
    public static final String EXTRA_VALUE_COMPENSATORY_POOL = "EXTRA_VALUE_COMPENSATORY_TYPE_POOL";

    /**
     * 我的代偿列表
     */
    public static final String EXTRA_VALUE_COMPENSATORY_OWN = "EXTRA_VALUE_COMPENSATORY_TYPE_OWN";

    /**
     * Public observable flags. empty turns true only when page 1 comes back with no rows; error
     * reflects network availability at init and after each list response.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);

    private LsySalesFragmentCompensatoryListBinding viewBinding;
    private DelegateAdapter delegateAdapter;
    /**
     * Holds one of the two EXTRA_VALUE constants; with any other value, loadData sends no request
     * at all.
     */
    private String queryType = "";
    /**
     * 1-based page number. onLoad advances it before the request, and a failed later page rolls it
     * back so the same page is asked for again.
     */
    private int pageIndex = 1;

    /**
     * Ids returned by the sub-adapters when they are added, used later with obtainSubAdapter to
     * find them inside delegateAdapter; they stay empty until the matching adapter has been added
     * once.
     */
    private String poolAdapterId = "";
    private String ownAdapterId = "";
    private String footerAdapterId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        viewBinding = LsySalesFragmentCompensatoryListBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        viewBinding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        Bundle bundle = getArguments();
        // Missing arguments or key give "", which matches neither list type, so nothing is loaded.
        queryType = bundle != null ? bundle.getString(EXTRA_KEY_QUERY_TYPE, "") : "";

        viewBinding.setContext(this);
        viewBinding.error.setClick(this);

        // Load-more happens only on an explicit pull, not automatically; both pull directions
        // report back to onRefresh and onLoad.
        viewBinding.viewList.setPullAutoLoadEnabled(false);
        viewBinding.viewList.setPullLoadEnabled(true);
        viewBinding.viewList.setPullRefreshEnabled(true);
        viewBinding.viewList.setOnRefreshListener(this);
        viewBinding.viewList.setOnLoadListener(this);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        viewBinding.viewList.getContentView().setLayoutManager(virtualLayoutManager);

        // Caps the shared recycled-view pool per item view type: one view each for types 100 and
        // 103, five each for 101 and 102.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(100, 1);
        viewPool.setMaxRecycledViews(101, 5);
        viewPool.setMaxRecycledViews(102, 5);
        viewPool.setMaxRecycledViews(103, 1);
        viewBinding.viewList.getContentView().setRecycledViewPool(viewPool);
        viewBinding.viewList.getContentView().setItemAnimator(null);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        viewBinding.viewList.getContentView().setAdapter(delegateAdapter);

        empty.set(false);
        // The error flag comes only from connectivity here; the request below is still sent either
        // way.
        error.set(!isNetworkAvailable());

        loadData();
    }

    /**
     * Only the pool list gets this header floor; the own list goes straight to its info floor.
     */
    private void addPoolHeaderAdapter() {
        CompensatoryPoolHeaderFloorAdapter headerAdapter = new CompensatoryPoolHeaderFloorAdapter(getActivity());
        delegateAdapter.addAdapter(headerAdapter);
    }

    /**
     * The info floor reports lock and repay taps back to this fragment through the repay listener.
     */
    private void addPoolInfoAdapter() {
        CompensatoryPoolInfoFloorAdapter infoAdapter = new CompensatoryPoolInfoFloorAdapter(getActivity());
        infoAdapter.setRepayListener(this);
        delegateAdapter.addAdapter(infoAdapter);
        poolAdapterId = infoAdapter.obtainAdapterId();
    }

    /**
     * Besides the repay listener, this floor sends countdown-finished events to onCountdownOver,
     * which reloads page 1.
     */
    private void addOwnInfoAdapter() {
        CompensatoryOwnInfoFloorAdapter infoAdapter = new CompensatoryOwnInfoFloorAdapter(getActivity());
        infoAdapter.setRepayListener(this);
        infoAdapter.setOnCountdownListener(this);
        delegateAdapter.addAdapter(infoAdapter);
        ownAdapterId = infoAdapter.obtainAdapterId();
    }

    private void addFooterAdapter() {
        CompensatoryFooterInfoFloorAdapter infoAdapter = new CompensatoryFooterInfoFloorAdapter(getActivity());
        delegateAdapter.addAdapter(infoAdapter);
        footerAdapterId = infoAdapter.obtainAdapterId();
    }

    /**
     * Sends the request for the current pageIndex; the result arrives later through one of the
     * onNotify callbacks.
     */
    private void loadData() {
        if (TextUtils.equals(EXTRA_VALUE_COMPENSATORY_POOL, queryType)) {
            presenter.queryCompensatoryPoolList(pageIndex);
        } else if (TextUtils.equals(EXTRA_VALUE_COMPENSATORY_OWN, queryType)) {
            presenter.queryCompensatoryOwnList(pageIndex);
        }
    }

    /**
     * Only entry point that sets the query type, so fragments built another way load nothing.
     */
    public static CompensatoryListFragment newInstance(String queryType) {
        CompensatoryListFragment fragmentFragment = new CompensatoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_QUERY_TYPE, queryType);
        fragmentFragment.setArguments(bundle);
        return fragmentFragment;
    }

    @Override
    public CompensatoryListPresenter createPresenter() {
        return new CompensatoryListPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView recyclerView) {
        // Moves to the next page before asking for it; the response handler decrements again if
        // that page fails.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    /**
     * 再刷新
     */
    public void refresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code onCompensatoryRepay uses when opening the repay page, so
        // returning from it reloads the list from page 1; 1001 triggers the same reload.
        if (requestCode == 1000 || requestCode == 1001) {
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Retry on the error view restarts from the first page.
        if (R.id.error_retry == viewId) {
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void onCompensatoryLock(String dcOrderNo, String b2cOrderNo, String b2cItemNo, String omsOrderItemNo) {
        // Without a compensatory order number no lock request is sent.
        if (TextUtils.isEmpty(dcOrderNo)) {
            return;
        }
        presenter.lockCompensatoryOrder(dcOrderNo, b2cOrderNo, b2cItemNo, omsOrderItemNo);
    }

    @Override
    public void onCompensatoryRepay(String dcOrderNo, String b2cOrderNo, String b2cItemNo, String omsOrderItemNo) {
        // Builds the repay address: merchantOrderNo from b2cOrderNo, outOrderNo from b2cItemNo,
        // repayType fixed at 03, then a return address. Null order numbers become empty, so
        // b2cOrderNo "A1" with b2cItemNo null gives
        // "merchantOrderNo=A1&outOrderNo=&repayType=03...".
        StringBuffer targetBuffer = new StringBuffer();
        targetBuffer.append(SuningUrl.LSY_THIRD_REPAY_URL).append("merchantOrderNo=")
                .append(null == b2cOrderNo ? "" : b2cOrderNo).append("&outOrderNo=")
                .append(null == b2cItemNo ? "" : b2cItemNo).append("&repayType=")
                .append("03").append("&returnUrl=")
                .append("https://return.example");
        // The whole repay address is URL-encoded so it travels as a single value appended to the
        // base URL constant.
        String path = CommonUtils.urlEncode(targetBuffer.toString());
        String targetUrl = SuningUrl.LSY_BASE_LOGIN_URL + path;
        Bundle bundle = new Bundle();
        // Options for the routed web page: the target address, no cache, and title and status bar
        // shown.
        bundle.putString("background", targetUrl);
        bundle.putBoolean("notUseCache", true);
        bundle.putBoolean("isShowTitle", true);
        bundle.putBoolean("IS_SHOW_STATUS", true);
        // Opens page "1001" with request code 1000, which onActivityResult treats as a cue to
        // reload.
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1001", bundle, 1000);
    }

    @Override
    public void onNotifyCompensatoryPoolResp(CompensatoryPoolResp response) {
        // Each step is null-tolerant: a missing response or data block gives a null list and
        // totalPage 0.
        CompensatoryPoolResp.CompensatoryPoolData resultBean = response == null ? null : response.getData();
        List<CompensatoryPool> dataList = resultBean == null ? null : resultBean.getDataList();
        int totalPage = resultBean == null ? 0 : StringUtil.parseIntByString(resultBean.getTotalPageCount());
        boolean isEmpty = dataList == null || dataList.isEmpty();
        // No more pages when the server reports exactly one page, or several pages but this page
        // is empty. With totalPage 3, page 4 empty gives true; page 3 with rows gives false;
        // totalPage 0 always gives false.
        boolean noMore = 1 == totalPage || (totalPage > 1 && isEmpty);

        // The refresh call always receives true on page 1; both calls otherwise receive whether
        // more pages remain.
        viewBinding.viewList.completeRefresh(1 == pageIndex || !noMore);
        viewBinding.viewList.completeLoad(!noMore);

        // Counts as no data only when the first page is empty; an empty later page leaves the list
        // visible.
        boolean isNoData = 1 == pageIndex && isEmpty;
        viewBinding.viewList.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        empty.set(isNoData);
        error.set(!isNetworkAvailable());
        if (null != response) {
            // A failure message is toasted and shown on the empty view only when the first page is
            // also empty.
            if (!response.isSuccess() && !TextUtils.isEmpty(response.getMsg()) && isNoData) {
                ToastUtil.showMessage(response.getMsg());
                viewBinding.empty.emptyDesc.setText(response.getMsg());
            }
        }
        // A failed or missing later-page response appends nothing and undoes onLoad's increment.
        // For example, page 2 fails, pageIndex returns to 1, and the next pull asks for page 2
        // again.
        if (pageIndex > 1 && (null == response || !response.isSuccess())) {
            pageIndex--;
            return;
        }
        // Page 1 clears every sub-adapter, then re-adds the header and info floors only when rows
        // came back.
        if (1 == pageIndex) {
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
            if (null != dataList && !dataList.isEmpty()) {
                addPoolHeaderAdapter();
                addPoolInfoAdapter();
            }
        }
        // Finds the info floor by its stored id; if it is not found, nothing is shown or appended.
        CompensatoryPoolInfoFloorAdapter infoFloorAdapter =
                delegateAdapter.obtainSubAdapter(poolAdapterId, CompensatoryPoolInfoFloorAdapter.class);
        if (infoFloorAdapter == null) {
            return;
        }
        if (1 == pageIndex) {
            // First page replaces the floor's rows; later pages append to them.
            infoFloorAdapter.notifyDataSet(dataList);
        } else {
            infoFloorAdapter.loadMoreDataSet(dataList);
        }
        // The footer is only added once the list has run out of pages.
        if (!noMore) {
            return;
        }
        CompensatoryFooterInfoFloorAdapter footerInfoFloorAdapter =
                delegateAdapter.obtainSubAdapter(footerAdapterId, CompensatoryFooterInfoFloorAdapter.class);
        // Prevents a second footer when later pages keep reporting no more; after a page-1 clear
        // it is added again.
        if (footerInfoFloorAdapter != null) {
            return;
        }
        addFooterAdapter();
    }

    @Override
    public void onNotifyCompensatoryLockResp(CompensatoryLockResp response) {
        // On failure the server message is toasted, or an empty text when there is no response.
        boolean result = response != null && response.isSuccess();
        if (!result) {
            ToastUtil.showMessage(response == null ? "" : response.getMsg());
            return;
        }
        // Continues to the repay page using the order numbers echoed in the lock response, not the
        // ones passed to onCompensatoryLock.
        onCompensatoryRepay(response.getDcOrderNo(),
                response.getB2cOrderNo(),
                response.getB2cItemNo(),
                response.getOmsOrderItemNo());
    }

    @Override
    public void onNotifyCompensatoryOwnResp(CompensatoryOwnResp response) {
        // Mirrors the pool handler step for step, except that no header floor is added and the own
        // info floor is looked up by ownAdapterId.
        CompensatoryOwnResp.CompensatoryOwnData resultBean = response == null ? null : response.getData();
        List<CompensatoryOwn> dataList = resultBean == null ? null : resultBean.getDataList();
        int totalPage = resultBean == null ? 0 : StringUtil.parseIntByString(resultBean.getTotalPageCount());
        boolean isEmpty = dataList == null || dataList.isEmpty();
        boolean noMore = 1 == totalPage || (totalPage > 1 && isEmpty);

        viewBinding.viewList.completeRefresh(1 == pageIndex || !noMore);
        viewBinding.viewList.completeLoad(!noMore);

        boolean isNoData = 1 == pageIndex && isEmpty;
        viewBinding.viewList.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        empty.set(isNoData);
        error.set(!isNetworkAvailable());
        if (null != response) {
            if (!response.isSuccess() && !TextUtils.isEmpty(response.getMsg()) && isNoData) {
                ToastUtil.showMessage(response.getMsg());
                viewBinding.empty.emptyDesc.setText(response.getMsg());
            }
        }
        // Same rollback as the pool list: a failed later page restores the previous pageIndex and
        // appends nothing.
        if (pageIndex > 1 && (null == response || !response.isSuccess())) {
            pageIndex--;
            return;
        }
        if (1 == pageIndex) {
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
            if (null != dataList && !dataList.isEmpty()) {
                addOwnInfoAdapter();
            }
        }
        CompensatoryOwnInfoFloorAdapter infoFloorAdapter =
                delegateAdapter.obtainSubAdapter(ownAdapterId, CompensatoryOwnInfoFloorAdapter.class);
        if (infoFloorAdapter == null) {
            return;
        }
        if (1 == pageIndex) {
            infoFloorAdapter.notifyDataSet(dataList);
        } else {
            infoFloorAdapter.loadMoreDataSet(dataList);
        }
        if (!noMore) {
            return;
        }
        CompensatoryFooterInfoFloorAdapter footerInfoFloorAdapter =
                delegateAdapter.obtainSubAdapter(footerAdapterId, CompensatoryFooterInfoFloorAdapter.class);
        if (footerInfoFloorAdapter != null) {
            return;
        }
        addFooterAdapter();
    }

    @Override
    public void onCountdownOver(CountdownTimerTextView countdownView) {
        pageIndex = 1;
        loadData();
    }
}
