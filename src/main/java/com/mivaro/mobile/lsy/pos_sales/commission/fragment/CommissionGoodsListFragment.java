/*
 * Shows commission goods in a vertical RecyclerView, seeded from the list passed in the arguments
 * and extended page by page as the user scrolls. The PreLoadScrollListener calls requestNextPage,
 * which advances the page index in pageData and asks the host activity to load. The activity
 * answers through refreshList or refreshListError. goodsList is one list shared by the adapter and
 * the scroll listener, so it is only changed in place and each change is followed by an adapter
 * notify. loadingMore blocks a second request until an answer arrives.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.CommissionListRvAdapter;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.CommissionGoodsFilterData;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.CommissionGoodsListPageData;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListData;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.CommissionGoodsListActivity;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.PreLoadScrollListener;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金商品列表
 */

public class CommissionGoodsListFragment extends Fragment {
    /**
     * 列表数据
     */
    public static final String KEY_GOODS_LIST = "KEY_GOODS_LIST";
    /**
     * 查询报文传递入口
     */
    public static final String KEY_PAGE_DATA  = "KEY_PAGE_DATA";
    /**
     * Goods list taken from the arguments. It is only copied into goodsList and never shown
     * directly.
     */
    private List<QueryCommissionGoodsListData> initialGoodsList;
    private CommissionListRvAdapter adapter;
    private RecyclerView recyclerView;
    private View errorLayout;
    private LinearLayoutManager layoutManager;
    /**
     * True from a page request until refreshList or refreshListError answers it.
     */
    private boolean loadingMore;
    /**
     * Created once in onCreate and never reassigned, because the adapter and the scroll listener
     * keep this same instance.
     */
    private List<QueryCommissionGoodsListData> goodsList;
    /**
     * Query sent to the host activity. Its page index is advanced before each next-page load, and
     * its filter data gates opening a detail page.
     */
    private CommissionGoodsListPageData pageData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageData = arguments.getParcelable(KEY_PAGE_DATA);
            initialGoodsList = (List) arguments.getParcelable(KEY_GOODS_LIST);
        }
        goodsList = new ArrayList<>();
        // A missing or empty arguments list leaves goodsList empty, so onCreateView shows the
        // error layout.
        if (GeneralUtils.isNotNullOrZeroSize(initialGoodsList)) {
            goodsList.addAll(initialGoodsList);
        }
        SuningLog.e("CommissionGoodsFragment", "oncreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.lsy_pos_sales_fragment_commission_goods_list, container, false);
        errorLayout = contentView.findViewById(R.id.rl_error_layout);
        recyclerView = contentView.findViewById(R.id.rv_list);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CommissionListRvAdapter(getActivity(), goodsList);

        adapter.setCallback(new CommissionListRvAdapter.Callback() {
            @Override
            public void onClickKd(QueryCommissionGoodsListData data) {
                openGoodsDetail(data);
            }
        });
        recyclerView.setAdapter(adapter);
        // The listener's preLoad callback goes through requestNextPage, whose loadingMore guard
        // keeps repeated calls from sending several requests.
        recyclerView.addOnScrollListener(new PreLoadScrollListener<>(layoutManager, goodsList,
                "CommissionGoodsFragment", new PreLoadScrollListener.LoadListener() {
            @Override
            public void preLoad() {
                requestNextPage();
            }
        }));
        adapter.notifyDataSetChanged();
        // With no goods, the error layout is shown as inflated, without the icon and text that
        // showError sets.
        if (goodsList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
        SuningLog.e("CommissionGoodsFragment", "onCreateView");
        return contentView;
    }

    private void openGoodsDetail(QueryCommissionGoodsListData data) {
        // Without filter data in pageData the tap does nothing. Otherwise the goods code is passed
        // to the routed page as key_word.
        CommissionGoodsFilterData filterData = pageData.getFilterData();
        if (filterData == null) {
            return;
        }
        filterData.getGoodsSource();
        Bundle bundle = new Bundle();
        bundle.putString("key_word", data.getSnCmmdtyCode());
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "2037", bundle);
    }

    private void requestNextPage() {
        // Pre-load calls that arrive while a page is loading are ignored.
        if (loadingMore) {
            return;
        }
        if (getActivity() instanceof CommissionGoodsListActivity) {
            // The page index is advanced before the load, so the activity loads the following
            // page. loadingMore is set only when a request was actually sent.
            pageData.pageIndexAdd();
            ((CommissionGoodsListActivity) getActivity()).loadGoodsList(pageData);
            loadingMore = true;
        }
    }

    /**
     * 刷新列表数据
     * 1.replace为false -- 追加列表数据
     * 2.replace为true -- 替换列表数据
     */
    public void refreshList(List<QueryCommissionGoodsListData> data, boolean replace) {
        SuningLog.e("CommissionGoodsFragment", "refreshList:" + data);
        loadingMore = false;
        // With replace, the old items are dropped first. The new page then starts from size 0 and
        // the whole list is redrawn.
        if (replace) {
            goodsList.clear();
        }
        // An empty page shows the no-goods message only when no goods are loaded; pages already
        // loaded stay shown.
        if (data != null && data.size() > 0) {
            int oldSize = goodsList.size();
            goodsList.addAll(data);
            // Appending to items already shown inserts only the new range. With 20 goods loaded
            // and a page of 10, rows 20 to 29 are inserted.
            if (oldSize > 0) {
                adapter.notifyItemRangeInserted(oldSize, data.size());
            } else {
                adapter.notifyDataSetChanged();
            }
            showError(null);
        } else {
            showError(goodsList.isEmpty() ? ErrorKv.obtain(1) : null);
        }
    }

    public void refreshListError() {
        // Clearing the flag lets a later scroll request again. The error layout replaces the list
        // even when goods are already loaded.
        loadingMore = false;
        showError(ErrorKv.obtain(2));
    }

    private void showError(ErrorKv errorKv) {
        // A null value hides the error layout and shows the list again.
        if (errorKv != null) {
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            ((ImageView) errorLayout.findViewById(R.id.iv_error)).setImageResource(errorKv.iconRes);
            ((TextView) errorLayout.findViewById(R.id.tv_error)).setText(errorKv.message);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
    }

    public static class ErrorKv {
        String message;
        int iconRes;

        ErrorKv(String message, int iconRes) {
            this.message = message;
            this.iconRes = iconRes;
        }

        /**
         * Type 2 gives the network error, type 1 the no-goods message, and any other type null,
         * which showError treats as no error.
         */
        public static ErrorKv obtain(int type) {
            if (2 == type) {
                return new ErrorKv("网络异常", R.drawable.icon_net_error);
            } else if (1 == type) {
                return new ErrorKv("暂无商品", R.drawable.icon_no_data);
            }
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
