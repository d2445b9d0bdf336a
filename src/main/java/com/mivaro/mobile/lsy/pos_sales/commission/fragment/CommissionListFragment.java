/*
 * Lists commission detail orders for one month, order source and order type, ten per page, with
 * pull to refresh and a search by order code. All queries go through one CommissionDetailReq built
 * in initData. Pull down, a search result and clearing the search each reset it to page 1 with the
 * current search text; pull up moves it one page on. The presenter answers through
 * getCommisionDetail, getCommisionDetailFailed or loadError. These fill the list, set which pull
 * directions are allowed, or show the empty view. The page number is kept as a string and parsed
 * whenever arithmetic is needed.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.CommissionDetailAdapter;
import com.mivaro.mobile.lsy.pos_sales.commission.presenter.CommissionDetailPresenter;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.CommissionSearchActivity;
import com.mivaro.mobile.lsy.pos_sales.commission.view.ICommissionDetailView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommisionDetailListVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommisionDetailResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommissionDetailReq;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金明细列表
 */
public class CommissionListFragment extends SuningLsyBaseFragment<CommissionDetailPresenter, ICommissionDetailView> implements ICommissionDetailView, View.OnClickListener {

    private PullToRefreshListView listView;
    private CustomsEmptyView emptyView;
    private CommissionDetailAdapter adapter;
    //搜索和清空按钮
    private TextView searchText;
    private ImageView clearButton;

    /**
     * Rows shared with the adapter; they are cleared and refilled in place.
     */
    private List<CommisionDetailListVO.CommisionOrderDetailVO> orderList = new ArrayList<>();
    //查询年月
    private String yearAndMonth;
    //订单来源
    private String orderFrom;
    //单据类型
    private String orderType;

    /**
     * Page count from the latest non-empty response; it stays 0 until one arrives.
     */
    private int totalPages;

    /**
     * Shared query state. Pulls, search and clear change its page number and order code before
     * each request.
     */
    private CommissionDetailReq request;
    /**
     * Request code for the search screen, checked again in onActivityResult.
     */
    public static final int REQUESTCODE = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_pos_sales_fragment_take_order, container, false);
        listView = view.findViewById(R.id.lv_order);
        emptyView = view.findViewById(R.id.empty_view);
        searchText = view.findViewById(R.id.tv_search);
        clearButton = view.findViewById(R.id.iv_clear_search);
        listView.setEmptyView(emptyView);

        // Views are found first because initData sets the adapter on listView and reads the search
        // text into the request.
        initData();
        initListener();
        return view;
    }

    private void initListener() {
        searchText.setOnClickListener(this);
        clearButton.setOnClickListener(this);

            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull down always restarts at page 1 with whatever is in the search box.
                    request.setPageNum("1");
                    if (searchText != null) {
                        request.setOrderCode(searchText.getText().toString().trim());
                    }
                    requestOrderList();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull up asks for the next page only while the current page differs from
                    // totalPages. On page 2 of 3 it requests page 3.
                    if (StringUtil.parseIntByString(request.getPageNum()) != totalPages) {
                        request.setPageNum(String.valueOf(StringUtil.parseIntByString(request.getPageNum()) + 1));
                        requestOrderList();
                    }
                }
            });
    }

    private void initData() {
        Bundle arguments = getArguments();
        // The arguments must be set, since the keys are read without a null check.
        yearAndMonth = arguments.getString("yearAndMonth");
        orderFrom = arguments.getString("orderFrom");
        arguments.getString("orderCode");
        orderType = arguments.getString("orderType");
        adapter = new CommissionDetailAdapter(getActivity(), orderFrom, orderList);
        listView.setAdapter(adapter);

        this.request = new CommissionDetailReq();
        request.setOrderFrom(orderFrom);
        request.setPageNum("1");
        // Fixed size of ten orders per page.
        request.setPageSize("10");
        request.setStoreCode(MSTLoginManager.getStoreID());
        request.setQueryDate(yearAndMonth);
        request.setOrderType(orderType);
        if (searchText != null) {
            request.setOrderCode(searchText.getText().toString().trim());
        }
        // The first load runs as soon as the view is built; requestOrderList skips it while the
        // presenter or request is not set.
        requestOrderList();
    }

    @Override
    public CommissionDetailPresenter createPresenter() {
        presenter = new CommissionDetailPresenter(this);
        return presenter;
    }

    public void requestOrderList() {
        if (GeneralUtils.isNotNull(presenter) && GeneralUtils.isNotNull(request)) {
            presenter.getCommissionDetail(request);
        }
    }

    @Override
    public void getCommisionDetail(CommisionDetailListVO commisionDetailListVO) {
        hideEmptyView();
        // A page-1 answer replaces the list instead of adding to it.
        if ("1".equals(request.getPageNum())) {
            orderList.clear();
            adapter.notifyDataSetChanged();
        }
        if (GeneralUtils.isNotNull(commisionDetailListVO) && GeneralUtils.isNotNullOrZeroSize(commisionDetailListVO.getDataList())) {
            totalPages = StringUtil.parseIntByString(commisionDetailListVO.getTotalPageCount());
            orderList.addAll(commisionDetailListVO.getDataList());
            // The last row is flagged when the requested page string equals the total page count
            // string, for example page "3" of "3".
            if (request.getPageNum().equals(commisionDetailListVO.getTotalPageCount())) {
                orderList.get(orderList.size() - 1).setLast(true);
            } else {
                orderList.get(orderList.size() - 1).setLast(false);
            }
            adapter.notifyDataSetChanged();
            if (listView != null) {
                listView.onRefreshComplete();
            }
            // On the last page only pull down stays available; otherwise pull up can load more.
            if (orderList.get(orderList.size() - 1).isLast()) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // A null or empty page goes to showEmptyView, which treats page 1 and later pages
            // differently.
            showEmptyView();
        }
    }

    /**
     * 空显视图显示
     */
    private void showEmptyView() {
        if (getActivity() == null) {
            return;
        }
        // An empty page 1 shows the empty view with the no-orders message and image.
        if (StringUtil.parseIntByString(request.getPageNum()) == 1) {
            if (GeneralUtils.isNotNull(emptyView) && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (GeneralUtils.isNotNull(emptyView)) {
                emptyView.setEmptyMessage(getString(R.string.lsy_pos_sales_no_commission_order));
                emptyView.setImage(R.drawable.lsy_pos_sales_psc_personal_info_validation_fail);
            }
        } else {
            // An empty or failed later page steps the page number back, so the next pull up asks
            // for the same page again. A failed page 4 leaves the request at 3, and the next pull
            // up retries page 4.
            request.setPageNum(String.valueOf(StringUtil.parseIntByString(request.getPageNum()) - 1));
        }

        if (listView != null) {
            // Ends the refresh spinner in both cases.
            listView.onRefreshComplete();
        }
    }

    /**
     * 空显视图隐藏
     */
    private void hideEmptyView() {
        // Returns without change when the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void getCommisionDetailFailed(CommisionDetailResp commisionDetailResp) {
        // Shows the server's failure message, then handles the result like an empty page.
        MSTNetBackUtils.showFailedMessage(commisionDetailResp);
        showEmptyView();
    }

    @Override
    public void loadError() {
        // Load errors are handled like an empty page.
        showEmptyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {//搜索框点击事件
            // Opens the search screen with the current word, and the chosen word comes back
            // through onActivityResult. Without an activity, a retry toast is shown instead.
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), CommissionSearchActivity.class);
                intent.putExtra("searchword", searchText.getText().toString().trim());
                startActivityForResult(intent, REQUESTCODE);
            } else {
                ToastUtil.showMessage(R.string.lsy_pos_sales_network_exception_please_try_again);
            }
        } else if (id == R.id.iv_clear_search) {//清空按钮点击事件
                    // Clearing acts only when there is search text. It then hides the clear button
                    // and reloads page 1 with an empty order code.
                    if (searchText != null && !TextUtils.isEmpty(searchText.getText().toString().trim())) {
                        searchText.setText("");
                        clearButton.setVisibility(View.GONE);

                        request.setPageNum("1");
                        if (searchText != null) {
                            request.setOrderCode(searchText.getText().toString().trim());
                        }
                        requestOrderList();
                    }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen that carries data is used; an empty word keeps
        // the current search.
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK && data != null) {
            String resultWord = data.getStringExtra("resultword");
            if (TextUtils.isEmpty(resultWord)) {
                return;
            }
            if (GeneralUtils.isNotNull(searchText)) {
                searchText.setText(resultWord);
                clearButton.setVisibility(View.VISIBLE);

                // A new search word restarts at page 1 and shows the clear button.
                request.setPageNum("1");
                if (searchText != null) {
                    request.setOrderCode(searchText.getText().toString().trim());
                }
                requestOrderList();
            }
        }
    }
}
