/*
 * One list fragment is reused for every tab of the detail screen. newInstance stores year, quarter
 * and query type in the arguments; init reads them back once the view exists and asks
 * ActualDetailPresenter for page 1. Pull-to-refresh resets pageNum to 1 and pull-to-load advances
 * it, and both re-query with a fixed page size of 10. The presenter answers through
 * onNotifyActualDetail, which uses the shared pageNum to choose between replacing and appending
 * rows, and between the empty view and the list. setTotalCount is a data-binding adapter that
 * formats the order count line.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.ActualDetailAdapter;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.presenter.ActualDetailPresenter;
import com.mivaro.mobile.lsy.sales.achievements.view.IActualDetailView;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentActualDetailBinding;

import java.util.List;

/**
 * @method list:ActualDetailFragment
 * @description 实发明细 --- Fragment、
 * 本季度发放、
 * 上季度发放、
 * 退款扣除。
 * 共用Fragment、通过不同的参数区分
 */
public class ActualDetailFragment extends SuningLsyBaseFragment<ActualDetailPresenter, IActualDetailView> implements IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, IActualDetailView {

    /**
     * Valid only between onCreateView and onDestroyView, which clears it.
     */
    private LsySalesFragmentActualDetailBinding binding;
    private ActualDetailAdapter adapter;
    private String year = "";
    private String quarter = "";
    private String queryType = "";
    /**
     * A 1-based page counter shared by the requests and by onNotifyActualDetail, which reads it to
     * tell whether a response is the first page.
     */
    private int pageNum = 1;
    /**
     * Kept as a string because the presenter's query takes the page size in that form.
     */
    private final String pageSize = "10";

    /**
     * @description 初始化页面
     */
    private void init() {
        // getString with a default returns "" both when a key is absent and when it holds null, so
        // the query always gets non-null values.
        Bundle bundle = getArguments();
        year = bundle == null ? "" : bundle.getString("EXTRA_KEY_ACTUAL_YEAR", "");
        quarter = bundle == null ? "" : bundle.getString("EXTRA_KEY_ACTUAL_QUARTER", "");
        queryType = bundle == null ? "" : bundle.getString("EXTRA_KEY_ACTUAL_QUERY_TYPE", "");
        // Exposes the fragment to the layout as its context variable.
        binding.setContext(this);
        // More rows load only on an explicit pull: auto-load at the bottom is off, while manual
        // pull-to-load and pull-to-refresh stay on.
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(true);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(getSuningActivity(), LinearLayoutManager.VERTICAL, false));
        // No item animator, so replacing or appending rows does not animate.
        binding.viewList.getContentView().setItemAnimator(null);
        binding.viewList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds an 18px gap below every row, the last one included.
                outRect.bottom = (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        adapter = new ActualDetailAdapter(getSuningActivity());
        binding.viewList.getContentView().setAdapter(adapter);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);
        binding.empty.productsText.setText("暂无明细数据");
        // Without a network no request is made. The list and order count are hidden, and the empty
        // view, whose text was set just above, is shown.
        if (isNetworkAvailable()) {
            presenter.queryActualDetail(year, quarter, queryType, pageNum, pageSize);
        } else {
            binding.viewList.setVisibility(View.GONE);
            binding.orderCount.setVisibility(View.GONE);
            binding.empty.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The keys must match those read in init, or the fragment falls back to empty values.
     */
    public static ActualDetailFragment newInstance(String year, String quarter, String queryType) {
        ActualDetailFragment fragment = new ActualDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_ACTUAL_YEAR", year);
        bundle.putString("EXTRA_KEY_ACTUAL_QUARTER", quarter);
        bundle.putString("EXTRA_KEY_ACTUAL_QUERY_TYPE", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = LsySalesFragmentActualDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped because the fragment can outlive its view.
        binding = null;
    }

    @Override
    public ActualDetailPresenter createPresenter() {
        return new ActualDetailPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoad(RecyclerView recyclerView) {
        // The page advances before the query, so the response handler sees pageNum above 1 and
        // appends.
        pageNum += 1;
        presenter.queryActualDetail(year, quarter, queryType, pageNum, pageSize);
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        // Returns to page 1 so the response replaces the list instead of appending to it.
        pageNum = 1;
        presenter.queryActualDetail(year, quarter, queryType, pageNum, pageSize);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onNotifyActualDetail(PromoteOrderListResp.DataBean result) {
        // isGetData below is true only for a non-null, non-empty list.
        List<PromoteOrderListResp.DataBean.DataListBean> list = result == null ? null : result.getDataList();
        boolean isGetData = list != null && !result.getDataList().isEmpty();
        // Refresh completes successfully on page 1 even with no rows, while load completion
        // reports whether rows arrived. Example: page 3 returning an empty list gives
        // completeRefresh(false) and completeLoad(false), keeps the list visible, and passes the
        // empty list to adapter.load.
        binding.viewList.completeRefresh(1 == pageNum || isGetData);
        binding.viewList.completeLoad(isGetData);
        binding.setData(result);
        // The empty view appears only when the first page is empty; an empty later page leaves the
        // existing rows on screen.
        binding.viewList.setVisibility(1 == pageNum && !isGetData ? View.GONE : View.VISIBLE);
        binding.orderCount.setVisibility(1 == pageNum && !isGetData ? View.GONE : View.VISIBLE);
        binding.empty.getRoot().setVisibility(1 == pageNum && !isGetData ? View.VISIBLE : View.GONE);
        // Page 1 replaces the adapter's rows; later pages append.
        if (1 == pageNum) {
            adapter.notifyDataSet(list);
        } else {
            adapter.load(list);
        }
    }

    /**
     * Binding adapter for android:totalCount. It renders 订单数量：N条, using -- when the value is null
     * or empty.
     */
    @BindingAdapter("android:totalCount")
    public static void setTotalCount(AppCompatTextView textView, String totalCount) {
        StringBuilder builder = new StringBuilder();
        builder.append("订单数量").append("：").append(TextUtils.isEmpty(totalCount) ? "--" : totalCount).append("条");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder);
        // The full-width colon is always appended above, so the bold span always runs from just
        // after it to the end. Example: totalCount 12 gives 订单数量：12条, with the colon at index 4
        // and the span from 5 to 8, so 12条 is bold.
        if (builder.indexOf("：") >= 0) {
            int start = builder.indexOf("：") + 1;
            int end = builder.length();
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
    }
}
