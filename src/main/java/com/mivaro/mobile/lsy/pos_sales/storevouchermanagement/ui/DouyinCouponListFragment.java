/*
 * Shows one paged, pull-to-refresh list of coupons filtered by a query type passed in as an
 * argument, and fills it from presenter callbacks. The view binding is created in onCreateView,
 * configured in init from onViewCreated, and cleared in onDestroyView. Each result arrives in
 * onNotifyCouponListResp, which uses the shared pageNum to decide whether to replace or append the
 * adapter data. Refresh, load-more, the initial setup and a result for request code 1 or 2 all
 * call queryCouponList with the current queryType and pageNum.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.widget.CountdownTextView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentDouyinCouponListBinding;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.DouyinCouponListAdapter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.presenter.DouyinCouponListPresenter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view.IDouyinCouponListView;

import java.util.List;

public class DouyinCouponListFragment extends SuningLsyBaseFragment<DouyinCouponListPresenter, IDouyinCouponListView> implements IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, IDouyinCouponListView, CountdownTextView.OnCountdownListener {

    /**
     * Bundle key written by newInstance and read back in init; both sides must use this constant.
     */
    private static final String EXTRA_KEY_QUERY_TYPE = "EXTRA_KEY_ACTUAL_QUERY_TYPE";
    private LsyPosSalesFragmentDouyinCouponListBinding binding;
    /**
     * 1-based page index shared by every request path and by onNotifyCouponListResp, which treats
     * page 1 as a full replacement and any other page as an append.
     */
    private int pageNum;
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);
    private String queryType = "";
    private DouyinCouponListAdapter adapter;
    /**
     * Handed to the adapter only when init builds it, so it has to be set before the view is
     * created, as newInstance does.
     */
    private OnItemClickListener<DouyinCouponListResp.DouyinCoupon> itemClickListener;

    public DouyinCouponListFragment() {
        super();
        pageNum = 1;
    }


    @Override
    public DouyinCouponListPresenter createPresenter() {
        return new DouyinCouponListPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // Moves to the next page before requesting it, so the response sees pageNum above 1 and is
        // appended.
        pageNum += 1;
        presenter.queryCouponList(queryType, pageNum);
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        // Back to the first page so the response replaces the list instead of appending to it.
        pageNum = 1;
        presenter.queryCouponList(queryType, pageNum);
    }


    @Override
    public void onAttach(Activity arg0) {
        super.onAttach(arg0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        Bundle arguments = getArguments();
        // A missing bundle or a missing key falls back to an empty string, so the switch below
        // never receives null.
        queryType = arguments == null ? "" : arguments.getString(EXTRA_KEY_QUERY_TYPE, "");
        binding.setContext(this);
        // More items load only on an explicit pull, not automatically when the end of the list is
        // reached.
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(true);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(getSuningActivity(), LinearLayoutManager.VERTICAL, false));
        binding.viewList.getContentView().setItemAnimator(null);
        binding.viewList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds the same bottom gap under every item, including the last one.
                outRect.bottom = (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        adapter = new DouyinCouponListAdapter(getSuningActivity(), itemClickListener);
        adapter.setOnCountdownListener(this);
        binding.viewList.getContentView().setAdapter(adapter);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);
        binding.empty.ivEmpty.setImageResource(R.drawable.lsy_base_empty_two);
        String quertType = "";
        // Picks the status label inserted into the empty-state text: "0", "1" and "2" each get
        // their own label, and any other value, including the empty default, leaves the label
        // blank.
        switch (queryType) {
            case "0":
                quertType = "未开始";
                break;
            case "1":
                quertType = "进行中";
                break;
            case "2":
                quertType = "已结束";
                break;
            default:
                quertType = "";
                break;
        }
        binding.empty.tvEmpty.setText("暂无" + quertType + "抖音券活动");
        binding.empty.tvEmpty.setTextColor(ContextCompat.getColor(getActivity(), R.color.pub_color_333333));
        binding.empty.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        binding.empty.tvEmpty.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The first request is made only after the adapter and listeners are in place, so the
        // callback always has somewhere to deliver its data.
        presenter.queryCouponList(queryType, pageNum);
    }

    @Override
    public void loadError() {
    }

    @Override
    public void onNotifyCouponListResp(DouyinCouponListResp obsData) {
        // Any level of the response may be null; a null at any level gives a null list and a page
        // count of 0.
        DouyinCouponListResp.DouyinCouponListData couponListData = null == obsData ? null : obsData.getData();
        List<DouyinCouponListResp.DouyinCoupon> dataList = null == couponListData ? null : couponListData.getDataList();
        int pageCount = null == couponListData ? 0 : GeneralUtils.parseInt(couponListData.getTotalPageCount());
        // True only for a non-null, non-empty list; for example, an empty list on page 3 gives
        // false, so completeLoad(false) is called and nothing is added.
        boolean isOk = null != dataList && !dataList.isEmpty();
        // The response can arrive after onDestroyView has cleared the binding; it is then dropped
        // without touching the views or the adapter.
        if (null == binding) {
            return;
        }
        // Page 1 always completes the refresh as successful, even when it is empty; later pages
        // use isOk.
        binding.viewList.completeRefresh(1 == pageNum || isOk);
        binding.viewList.completeLoad(isOk);
        // Only an empty first page swaps the list for the empty view: pageNum 1 with no items
        // hides the list and shows the empty view, while pageNum 2 with no items keeps the list
        // and hides the empty view.
        binding.viewList.setVisibility(1 == pageNum && !isOk ? View.GONE : View.VISIBLE);
        binding.empty.getRoot().setVisibility(1 != pageNum || isOk ? View.GONE : View.VISIBLE);
        // The first page replaces the adapter contents and passes the page count; later pages only
        // append.
        if (1 == pageNum) {
            adapter.notifyDataSet(dataList, pageCount);
        } else {
            adapter.loadMoreDataSet(dataList);
        }
    }

    /**
     * Stores queryType in the arguments and sets the click listener directly on the new instance,
     * where init later picks it up.
     */
    public static DouyinCouponListFragment newInstance(String queryType, OnItemClickListener<DouyinCouponListResp.DouyinCoupon> itemClickListener) {
        DouyinCouponListFragment fragment = new DouyinCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_QUERY_TYPE, queryType);
        fragment.setArguments(bundle);
        fragment.setItemClickListener(itemClickListener);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 reload from the first page; other codes trigger no reload.
        if (requestCode == 1 || requestCode == 2) {
            pageNum = 1;
            presenter.queryCouponList(queryType, pageNum);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Created here, before onViewCreated runs init, which depends on it.
        binding = LsyPosSalesFragmentDouyinCouponListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late presenter callbacks find null and return early.
        binding = null;
    }

    @Override
    public void onInterval(CountdownTextView v, long leftTime) {
    }

    @Override
    public void noData() {

    }


    @Override
    public void onCountdownOver(CountdownTextView v) {
    }


    public void setItemClickListener(OnItemClickListener<DouyinCouponListResp.DouyinCoupon> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
