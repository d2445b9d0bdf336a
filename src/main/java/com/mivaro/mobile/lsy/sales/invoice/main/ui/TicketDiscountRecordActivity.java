/*
 * Shows the change records of one company's ticket discount, page by page. init reads the company
 * code from the launching intent and requests page 1. Pull-to-refresh goes back to page 1, and
 * pull-to-load asks for the next page. Each reply lands in onNotifyTicketDiscountRecordResp, which
 * replaces the adapter data on page 1, appends it on later pages and turns pull-to-load on or off
 * from the total page count. The list, copywriter and item-click callbacks do nothing here.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.databinding.ActivityLsySalesTicketDiscountRecordBinding;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.TicketDiscountRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.TicketDiscountPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.ITicketDiscountView;

import java.util.List;

/**
 * 票折变动明细
 */
public class TicketDiscountRecordActivity extends SuningLsyBaseActivity<TicketDiscountPresenter, ITicketDiscountView>
         implements ITicketDiscountView, OnItemClickListener<TicketDiscountRecordResp.TicketDiscountRecord>,
        IPullAction.OnRefreshListener<RecyclerView>,
        IPullAction.OnLoadListener<RecyclerView>{
    private ActivityLsySalesTicketDiscountRecordBinding binding;

    private TicketDiscountRecordAdapter adapter;
    private String companyCode;
    /**
     * Holds the page shown or being requested. The response handler reads it to decide between
     * replacing and appending.
     */
    private int pageNum=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lsy_sales_ticket_discount_record);
        init();
    }

    @Override
    public TicketDiscountPresenter createPresenter() {
        return new TicketDiscountPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void init(){
        // The code comes from the list screen's "companyCode" extra. getStringExtra gives null
        // when the extra is missing, and that null is sent with every request.
        companyCode = getIntent().getStringExtra("companyCode");

        binding.header.centerTitleTv.setText("变动明细");
        binding.header.rightText.setText("");
        binding.header.rightText.setOnClickListener(this);
        binding.header.leftBtn.setOnClickListener(this);
        binding.rvList.setPullAutoLoadEnabled(false);
        // Pull-to-load starts on, and each reply that carries data switches it off once the last
        // page is reached. Auto-load stays off.
        binding.rvList.setPullLoadEnabled(true);
        binding.rvList.setPullRefreshEnabled(true);
        binding.rvList.getContentView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        binding.rvList.getContentView().setItemAnimator(null);
        binding.rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, including the first, is pushed down by the public_space_18px
                // dimension.
                outRect.top= (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        adapter = new TicketDiscountRecordAdapter(this,this);
        binding.rvList.getContentView().setAdapter(adapter);
        binding.rvList.setOnRefreshListener(this);
        binding.rvList.setOnLoadListener(this);

        binding.setClick(this);
        binding.error.setVisibility(View.GONE);
        presenter.ticketDiscountRecord(companyCode,pageNum);
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The right header text is blank and has no branch here, so tapping it does nothing.
        if (R.id.left_btn == id) {
            finish();
        }
    }

    @Override
    public void onNotifyTicketDiscountListResp(TicketDiscountListResp data) {
    }

    @Override
    public void onNotifyTicketDiscountRecordResp(TicketDiscountRecordResp resp) {
        TicketDiscountRecordResp.TicketDiscountRecordData recordData = resp == null ? null : resp.getData();
        List<TicketDiscountRecordResp.TicketDiscountRecord> dataList = recordData == null ? null : recordData.getDataList();
        boolean haveData = dataList != null && !dataList.isEmpty();
        // Only a reply with a data object changes pull-to-load. With totalPageCount "3", page 2
        // keeps it on, and page 3 turns it off because 3 < 3 is false. A failed reply leaves the
        // setting as it was.
        if (recordData != null) {
            binding.rvList.setPullLoadEnabled(pageNum < GeneralUtils.parseInt(recordData.getTotalPageCount()));
        }

        // On page 1, refresh is always reported as complete, even when empty. On later pages,
        // refresh and load report whether the page brought records.
        binding.rvList.completeRefresh(1 == pageNum || haveData);
        binding.rvList.completeLoad(haveData);
        // The error view replaces the list only when page 1 is empty. An empty later page keeps
        // the records already shown.
        binding.rvList.setVisibility((1 == pageNum && !haveData) ? View.GONE : View.VISIBLE);
        binding.error.setVisibility(((1 == pageNum &&!haveData)) ? View.VISIBLE : View.GONE);
        // Page 1 replaces the adapter contents, so a refresh drops earlier pages. Later pages are
        // appended, including null lists.
        if (1 == pageNum) {
            adapter.notifyDataSet(dataList);
        } else {
            adapter.loadMoreDataSet(dataList);
        }
        // A failed later page comes back without data and is stepped back, so the next load asks
        // for it again.
        if (recordData == null && pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onItemClick(View view, TicketDiscountRecordResp.TicketDiscountRecord pos, int i) {

    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // pageNum is advanced before the request. It stays advanced if that page comes back
        // empty, and is stepped back if the request fails so the next load asks for it again.
        presenter.ticketDiscountRecord(companyCode,++pageNum);
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        // Going back to page 1 before the request makes the reply replace the adapter data, and
        // lets the empty view show again.
        pageNum=1;
        presenter.ticketDiscountRecord(companyCode,pageNum);
    }

    @Override
    public void notifyCopywriterResp(CopywriterResult data) {
    }
}
