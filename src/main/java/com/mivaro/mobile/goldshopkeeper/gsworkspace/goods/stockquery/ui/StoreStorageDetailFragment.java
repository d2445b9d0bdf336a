/*
 * Lists inventory flow records in a vertical RecyclerView. The records come from
 * CloudStorageDetailEvent instead of a request made here. initView creates flowList and passes it
 * to the adapter's constructor; onSuningEvent then changes flowList and calls
 * notifyDataSetChanged. Page 1 replaces the contents and shows the empty area when there are no
 * records, while later pages only append.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.StorageDetailExpandableAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.event.CloudStorageDetailEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Name: StoreStorageDetail
 * Description: 零售云仓库-库存跟踪
 */
public class StoreStorageDetailFragment extends SuningLsyBaseFragment {
    private Context context;
    private LinearLayout emptyArea;

    /**
     * Created in initView, so events must arrive after onCreateView has run.
     */
    private List<GsStorageDetailResp.DataBean.InventoryFlowListBean> flowList;
    private StorageDetailExpandableAdapter adapter;

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store_storage_detail, container, false);
        context = this.getActivity();
        initView(root);
        return root;
    }


    private void initView(View root) {
        recyclerView =  root.findViewById(R.id.lv_storage_detail_list);
        emptyArea = root.findViewById(R.id.invoice_empty_area);
        //这里用线性显示 类似于listview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        flowList= new ArrayList<>();
        adapter = new StorageDetailExpandableAdapter(context,flowList);
        recyclerView.setAdapter(adapter);
    }

    public void onSuningEvent(CloudStorageDetailEvent event) {
        // Hidden first so the empty area shows only when page 1 has no records.
        emptyArea.setVisibility(View.GONE);

        if (event.getCurrPageNum() == 1) {
            flowList.clear();
            if (GeneralUtils.isNotNullOrZeroSize(event.getFlowList())) {
                flowList.addAll(event.getFlowList());
            } else {
                //数据为空
                emptyArea.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty later page appends nothing and leaves the empty area hidden, so the rows
            // already shown stay.
            if (GeneralUtils.isNotNullOrZeroSize(event.getFlowList())) {
                flowList.addAll(event.getFlowList());
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }
}
