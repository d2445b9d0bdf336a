/*
 * Shows the current store's event gifts as a paged pull-to-refresh list of 20 per page, and lets
 * the user add, edit or delete gifts. Pages are fetched through the presenter using pageNum and
 * come back in queryGiftListSuccess or queryGiftListFail; hasMore and the pull-load switch stop
 * loading after the last page. Adding and editing open ModifyEventGiftActivity for a result, and
 * an OK result reloads from page 1. Deleting asks for confirmation in a dialog, then the presenter
 * removes the gift and delGiftSuccess drops the row by its position.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.EventGiftManageAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.EventGiftManagePresenter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.IGiftListView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.CommonDialog;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.EmptyOrErrorView;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动门店礼品 礼品列表
 */
public class EventGiftManageFragment extends SuningLsyBaseFragment<EventGiftManagePresenter, IGiftListView> implements IGiftListView {
    /**
     * Request codes for ModifyEventGiftActivity; onActivityResult does not tell them apart, since
     * both cases only reload.
     */
    private static final int REQUEST_TYPE_CREATE = 0;
    private static final int REQUEST_TYPE_UPDATE = 1;
    private PullToRefreshRecyclerView listView;
    private EventGiftManageAdapter adapter;
    private EmptyOrErrorView emptyView;
    private int pageNum = 1;
    private static final String PAGE_SIZE = "20";
    /**
     * False once the last page has arrived; refresh sets it back to true.
     */
    private boolean hasMore = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_pos_sales_fragment_event_gift_manage, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = view.findViewById(R.id.lv_gift_list);
        Button btnNew = (AppCompatButton) view.findViewById(R.id.btn_new);
        emptyView = view.findViewById(R.id.error_view);

        // 新增礼品
        btnNew.setOnClickListener(v -> onNewGiftClick(v));
        // Each row action logs its statistic first; delete opens the confirmation dialog rather
        // than deleting at once.
        adapter = new EventGiftManageAdapter(getActivity(), new EventGiftManageAdapter.OnMyClickListener() {
            @Override
            public void onModify(ActivityStoreGiftBean.DataBean.DataListBean gift) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_MODIFY);
                updateActivityStoreGift(gift);
            }

            @Override
            public void onDelete(String giftId, int position) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_DELETE);
                showDialog(giftId, position);
            }
        });
        listView.getContentView().setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.getContentView().setAdapter(adapter);

        listView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView refreshView) {
                refresh();
            }
        });

        listView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView loadView) {
                // Without more pages the pull does nothing, so pageNum never moves past the last
                // page.
                if (hasMore) {
                    pageNum++;
                    getData();
                }
            }
        });

        listView.setPullAutoLoadEnabled(false);

        initEmptyView();

        // The first page is requested as soon as the views are wired.
        getData();
    }

    private void onNewGiftClick(View v) {
        // Ignores a rapid second tap, so only one create screen starts.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_NEW);
        startActivityForResult(new Intent(getActivity(), ModifyEventGiftActivity.class), REQUEST_TYPE_CREATE);
    }

    private void initEmptyView() {
        emptyView.setErrorContentTextColor(getResources().getColor(R.color.pub_color_333333));
        emptyView.setErrorContentTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        // Retry acts only for type 5, the status showNetError sets, and then reloads from page 1.
        emptyView.setOnLoadRetryListener(new EmptyOrErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int type) {
                if (5 == type) {
                    refresh();
                }
            }
        });
        emptyView.setStatus(1);
    }

    private void updateActivityStoreGift(ActivityStoreGiftBean.DataBean.DataListBean gift) {
        if (getActivity() == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), ModifyEventGiftActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("data", gift);
        intent.putExtras(data);
        startActivityForResult(intent, REQUEST_TYPE_UPDATE);
    }

    /**
     * The arguments are set before show; confirming runs the delete with the same id and position,
     * and the dismiss callback logs the cancel statistic.
     */
    private void showDialog(String giftID, int potion) {
        if (getActivity() == null) {
            return;
        }

        CommonDialog dialog = new CommonDialog();

        Bundle bundle = new Bundle();
        bundle.putString("content", "确定要删除该礼品，礼品删除后将无法恢复");
        dialog.setArguments(bundle);
        dialog.show(getActivity().getSupportFragmentManager(), CommonDialog.class.getSimpleName());
        dialog.setListener(() -> confirmDeleteGift(giftID, potion));
        dialog.setDismissListener(() -> StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_CANCEL));
    }

    private void confirmDeleteGift(String giftID, int potion) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_DELETE_CONFIRM);
        delActivityStoreGift(giftID, potion);
    }

    /**
     * Sends only the gift id; the position travels to the presenter so delGiftSuccess can remove
     * that row.
     */
    private void delActivityStoreGift(String giftID, int potion) {
        List<NameValuePair> requestParams = new ArrayList<>();
        requestParams.add(new BasicNameValuePair("giftID", giftID));
        presenter.delActivityStoreGift(requestParams, potion);
    }

    /**
     * Builds the query from the current store code, the fixed page size and pageNum, so pageNum
     * must be set before calling.
     */
    private void getData() {
        List<NameValuePair> requestParams = new ArrayList<>();
        requestParams.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        requestParams.add(new BasicNameValuePair("pageSize", PAGE_SIZE));
        requestParams.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        presenter.queryActivityStoreGift(requestParams);
    }

    @Override
    public EventGiftManagePresenter createPresenter() {
        return new EventGiftManagePresenter(this);
    }

    @Override
    public void queryGiftListSuccess(ActivityStoreGiftBean.DataBean data) {
        listViewFinished();
        if (data != null) {
            if (pageNum == 1) {
                adapter.getList().clear();

                if (data.getDataList() == null || data.getDataList().size() == 0) {
                    noData();
                    return;
                }
                listView.getContentView().smoothScrollToPosition(0);
            }

            listView.setVisibility(View.VISIBLE);
            adapter.getList().addAll(data.getDataList());
            adapter.notifyDataSetChanged();
            if (String.valueOf(pageNum).equals(data.getTotalPageCount())) {
                hasMore = false;
                listView.setPullLoadEnabled(false);
            }
        }
    }

    private void listViewFinished() {
        listView.onPullLoadCompleted();
        listView.onPullRefreshCompleted();
    }

    @Override
    public void queryGiftListFail() {
        listViewFinished();
        // Steps pageNum back so the next pull-up asks for the failed page again: a failed page 3
        // leaves pageNum at 2, and the next load requests 3. A failed page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        loadError();
    }

    @Override
    public void delGiftSuccess(int potion) {
        adapter.getList().remove(potion);
        adapter.notifyItemRemoved(potion);
    }

    @Override
    public void delGiftFail() {

    }

    /**
     * Hides the list and shows the no-goods message and image without a retry button.
     */
    private void showEmptyData() {
        listView.setVisibility(View.GONE);
        emptyView.hideButton();
        emptyView.setErrorContent("暂无商品");
        emptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_no_result);
    }

    private void showNetError() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setStatus(5);
        emptyView.getRetryButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        showEmptyData();
    }

    @Override
    public void loadError() {
        // Only a failed first page replaces the list with the error view; a failed later page
        // keeps the rows already shown.
        if (pageNum == 1) {
            showNetError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 新增或修改
        if (resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    /**
     * Restores paging to its start: hasMore true, page 1, and pull-up load enabled again, since
     * reaching the last page may have disabled it.
     */
    private void refresh() {
        hasMore = true;
        pageNum = 1;
        listView.setPullLoadEnabled(true);
        getData();
    }
}
