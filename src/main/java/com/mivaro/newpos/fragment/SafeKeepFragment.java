/*
 * Shows a paged list of safe-keep orders of one type, fetched through ExceOrderController and
 * drawn by SafeKeepOrderAdapter, which shares the fragment's dataList. The type is stored in the
 * arguments by newInstance and read in loadData. Pull down, loadData and refreshData reset curPage
 * to 1 before requesting, while pull up requests curPage as it stands. The success callback clears
 * the list on page 1, appends the rows and advances curPage only when rows arrive, so an empty
 * reply makes the next pull up ask for the same page again. Tapping a row opens the detail
 * activity, and the adapter callback dials the customer's decrypted number.
 */
package com.mivaro.newpos.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OrderSafeKeepDetailActivity;
import com.mivaro.newpos.adapter.orderlist.SafeKeepOrderAdapter;
import com.mivaro.newpos.control.ExceOrderController;
import com.mivaro.newpos.entity.SafeKeepOrderListData;
import com.mivaro.newpos.utils.AESUtils;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: [SafeKeep 订单列表，支持下拉刷新与上拉加载更多]<br>
 *
 */
public class SafeKeepFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>,
        ExceOrderController.OnSafeKeepOderCallBack, AdapterView.OnItemClickListener, SafeKeepOrderAdapter.OnSafeKeepOrderAdapterCallBack {

    private static final String ARGS_KEY = "EXCE_TYPE";
    private String curExceType;
    /**
     * Next page to request, counted from 1; it moves forward only after a non-empty reply.
     */
    private int curPage = 1;
    /**
     * Page size sent with each request.
     */
    private int PAGE_SIZE = 10;
    private ExceOrderController controller;

    private PullToRefreshListView refreshListView;
    private SafeKeepOrderAdapter mAdapter;
    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<SafeKeepOrderListData.SafeKeepOrder> dataList = new ArrayList<>();
    private View emptyView;


    public SafeKeepFragment() {
        super();
    }

    /**
     * Stores the type under ARGS_KEY and the activity as context; loadData reads the type back.
     */
    public static SafeKeepFragment newInstance(BaseActivity activity, String type) {

        Bundle args = new Bundle();
        args.putString(ARGS_KEY, type);

        SafeKeepFragment fragment = new SafeKeepFragment();
        fragment.setArguments(args);
        fragment.setContext(activity);

        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_safe_keep;
    }

    @Override
    protected void bindViews(View view) {
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.order_list_view);
        // BOTH turns on pull down and pull up, which arrive in onPullDownToRefresh and
        // onPullUpToRefresh.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(this);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_empty_layout, null);
        // The pull list only hands the view to its inner list, so it is attached here to be shown.
        refreshListView.addView(emptyView);
        refreshListView.setEmptyView(emptyView);
        refreshListView.setOnItemClickListener(this);

        mAdapter = new SafeKeepOrderAdapter(getActivity());
        mAdapter.setData(dataList);
        mAdapter.setCallBack(this);
        refreshListView.getRefreshableView().setAdapter(mAdapter);
    }

    @Override
    protected void setEventListener() {

    }


    private void requestData() {
        if (controller == null) {
            // Created on the first request and reused after that, with this fragment as its
            // callback.
            controller = new ExceOrderController(ac, this);
        }
        controller.querySafeKeepOrderList(PAGE_SIZE, curPage, curExceType);
    }


    @Override
    protected void loadData() {

        Bundle args = getArguments();
        // The type is read before the ac check, so the arguments must be set, as newInstance does.
        curExceType = args.getString(ARGS_KEY);

        if (ac == null) {
            return;
        }

        curPage = 1;

        requestData();
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {


    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        curPage = 1;
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Uses curPage as the last success left it, which already points at the next page.
        requestData();
    }

    @Override
    public void onQuerySafeKeepOrderListFail(String error) {

        // Ends the refresh indicator before showing the error; curPage and the list stay as they
        // were.
        refreshListView.onRefreshComplete();
        showError(error);
    }

    @Override
    public void onQuerySafeKeepOrderListSucess(SafeKeepOrderListData safeKeepOrderListData) {

        refreshListView.onRefreshComplete();

        // Page 1 replaces the list: with full pages of 10, after pages 1 and 2 curPage is 3 and 20
        // rows are shown; a pull down sets 1, and its reply clears those 20 before adding the new
        // 10.
        if (curPage == 1) {
            dataList.clear();
        }

        if (safeKeepOrderListData != null && !CommonUtil.isEmpty(safeKeepOrderListData.rows)) {
            dataList.addAll(safeKeepOrderListData.rows);
            curPage++;
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCallCustomer(SafeKeepOrderListData.SafeKeepOrder item) {
        // Items without a stored number are skipped; the stored value is decrypted with AESUtils
        // before dialing.
        if (item != null && !TextUtils.isEmpty(item.custRealPhoneNo)) {
            LogisticsUtil.getInstance().callPhone(AESUtils.Decrypt(item.custRealPhoneNo), ac);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CommonUtil.isEmpty(dataList)) {
            // The position is shifted down by one before indexing dataList, so list position 1
            // opens dataList[0].
            SafeKeepOrderListData.SafeKeepOrder item = dataList.get(position - 1);
            Intent intent = new Intent(getActivity(), OrderSafeKeepDetailActivity.class);
            // The item travels as an extra keyed by its simple class name.
            intent.putExtra(SafeKeepOrderListData.SafeKeepOrder.class.getSimpleName(), item);
            startActivity(intent);
        }
    }

    /**
     * Works like a pull down, with the same ac guard as loadData.
     */
    public void refreshData() {
        if (ac == null) {
            return;
        }

        curPage = 1;
        requestData();

    }
}
