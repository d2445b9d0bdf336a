/*
 * Shows one tab's list of cut-price events, filtered by the query type read from the fragment
 * arguments, with pull-to-refresh and pull-to-load paging. The presenter is queried with queryType
 * and pageNum, and replies arrive in onNotifyCutPriceListResp, which replaces the list on page 1
 * and appends otherwise. pageNum is the shared state: refresh, a successful stop and a return from
 * request code 1 or 2 reset it to 1, while onLoad advances it. The item click listener has to be
 * set through newInstance or setItemClickListener before the view is created, because init hands
 * it to the adapter.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceListAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.CutPriceListPresenter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.ICutPriceListView;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentCutPriceListBinding;

import java.util.List;

public class CutPriceListFragment extends SuningLsyBaseFragment<CutPriceListPresenter, ICutPriceListView> implements
        IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, ICutPriceListView {

    /**
     * newInstance writes the query type under this key, and init reads it back with "" as the
     * default.
     */
    private static final String EXTRA_KEY_QUERY_TYPE = "EXTRA_KEY_ACTUAL_QUERY_TYPE";

    private LsyPosSalesFragmentCutPriceListBinding binding;
    /**
     * Read only once, when init builds the adapter, so setting it later does not reach the list.
     */
    private OnItemClickListener<CutPriceListResp.CutPriceEvent> itemClickListener;

    /**
     * 空页面的展示观察
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);

    private String queryType = "";
    /**
     * A 1-based page number. The value 1 decides whether a reply replaces the list or is appended.
     */
    private int pageNum = 1;
    private CutPriceListAdapter adapter;


    /**
     * Called from onViewCreated. Manual pull-load and pull-refresh are enabled while automatic
     * loading stays off. The list is vertical, has no item animation and leaves a gap below each
     * row. The first query uses pageNum, which is 1 on creation.
     */
    private void init() {
        Bundle args = this.getArguments();
        queryType = args != null ? args.getString(EXTRA_KEY_QUERY_TYPE, "") : "";
        binding.setContext(this);
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(true);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(getSuningActivity(), LinearLayoutManager.VERTICAL, false));
        binding.viewList.getContentView().setItemAnimator(null);
        binding.viewList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The 18px bottom offset applies to every row, including the last.
                outRect.bottom = (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        adapter = new CutPriceListAdapter(getSuningActivity(),itemClickListener);
        binding.viewList.getContentView().setAdapter(adapter);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);
        binding.empty.ivEmpty.setImageResource(R.drawable.lsy_base_empty_two);
        binding.empty.tvEmpty.setText("暂无活动");
        binding.empty.tvEmpty.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
        binding.empty.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        binding.empty.tvEmpty.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        presenter.queryCutPriceList(queryType, pageNum);
    }

    public static CutPriceListFragment newInstance(String queryType, OnItemClickListener<CutPriceListResp.CutPriceEvent> itemClickListener) {
        CutPriceListFragment fragment = new CutPriceListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_QUERY_TYPE, queryType);
        fragment.setArguments(args);
        fragment.setItemClickListener(itemClickListener);
        return fragment;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //页面跳转回来，重新刷新列表
        if(requestCode == 1 || requestCode == 2){
            pageNum = 1;
            presenter.queryCutPriceList(queryType,pageNum);
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = LsyPosSalesFragmentCutPriceListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view. A new one is inflated, and init runs again, if
        // the view is recreated.
        binding = null;
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onNotifyCutPriceListResp(CutPriceListResp resp) {

        // A null response, null data or a null list is treated as an empty page with a total page
        // count of 0.
        CutPriceListResp.CutPriceListData data = resp == null ? null : resp.getData();
        List<CutPriceListResp.CutPriceEvent> list = data == null ? null : data.getDataList();
        int totalPage = data == null ? 0 : GeneralUtils.parseInt(data.getTotalPageCount());
        boolean hasData = list != null && !list.isEmpty();
        // Worked example: page 1 with no rows hides the list, shows the empty view and clears the
        // adapter. Page 3 with no rows keeps the list visible, passes false to completeLoad and
        // appends nothing.
        binding.viewList.completeRefresh(1 == pageNum || hasData);
        binding.viewList.completeLoad(hasData);
        binding.viewList.setVisibility(1 == pageNum && !hasData ? View.GONE : View.VISIBLE);
        binding.empty.getRoot().setVisibility(1 == pageNum && !hasData ? View.VISIBLE : View.GONE);
        if (1 == pageNum) {
            adapter.notifyDataSet(list,totalPage);
        } else {
            adapter.loadMoreDataSet(list);
        }
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void setItemClickListener(OnItemClickListener<CutPriceListResp.CutPriceEvent> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The reply arrives in onNotifyCutPriceStopResp.
     */
    public void stopCutPrice(String activityId, String activityAscription) {
        presenter.stopCutPriceList(activityId, activityAscription);
    }

    @Override
    public void onNotifyCutPriceStopResp(BaseRespBean resp) {
        // Any non-empty message is shown, whether or not the stop succeeded. Only a successful
        // stop reloads from page 1.
        String errMessage = resp == null ? "" : resp.getMsg();
        if(!TextUtils.isEmpty(errMessage)){
            ToastUtil.showMessage(errMessage);
        }

        if(resp != null && resp.isSuccess()){
            pageNum = 1;
            presenter.queryCutPriceList(queryType,pageNum);
        }
    }

    @Override
    public CutPriceListPresenter createPresenter() {
        return new CutPriceListPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // The page number advances before the request, so the reply sees a value above 1 and is
        // appended rather than replacing the list.
        pageNum += 1;
        presenter.queryCutPriceList(queryType,pageNum);
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        // Resets to page 1 so the reply replaces the list and updates the total page count.
        pageNum = 1;
        presenter.queryCutPriceList(queryType, pageNum);
    }
}
