/*
 * Shows the ticket discount list screen, which is filled by one presenter request made at the end
 * of init. The reply arrives in onNotifyTicketDiscountListResp, which fills the adapter or shows
 * the empty view. Tapping an item opens TicketDiscountRecordActivity for that item's company code.
 * The header's right text asks the presenter for copywriter entry PZDKGZ, and notifyCopywriterResp
 * shows its HTML content as the deduction rules dialog. The record callback and the error hooks do
 * nothing on this screen.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.databinding.ActivityLsySalesTicketDiscountListBinding;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.TicketDiscountListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.TicketDiscountPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.ITicketDiscountView;

import java.util.List;

/**
 * 票折列表
 */
public class TicketDiscountListActivity extends SuningLsyBaseActivity<TicketDiscountPresenter, ITicketDiscountView>
        implements ITicketDiscountView, OnItemClickListener<TicketDiscountListResp.TicketDiscountDetailData>,
        IPullAction.OnRefreshListener<RecyclerView>,
        IPullAction.OnLoadListener<RecyclerView>{
    private ActivityLsySalesTicketDiscountListBinding binding;

    private TicketDiscountListAdapter adapter;
    private int pageNum=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lsy_sales_ticket_discount_list);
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
        binding.header.centerTitleTv.setText("票折详情");
        binding.header.rightText.setText("抵扣规则");
        binding.header.rightText.setOnClickListener(this);
        binding.header.leftBtn.setOnClickListener(this);
        // Pull-to-refresh, pull-to-load and auto-load are all switched off, so the list is
        // normally filled by the request at the end of init.
        binding.rvList.setPullAutoLoadEnabled(false);
        binding.rvList.setPullLoadEnabled(false);
        binding.rvList.setPullRefreshEnabled(false);
        binding.rvList.getContentView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // Removing the item animator stops RecyclerView from animating item changes when the
        // adapter is refilled.
        binding.rvList.getContentView().setItemAnimator(null);
        binding.rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, including the first, gets a top gap of the public_space_18px
                // dimension, cut from a float to an int.
                outRect.top= (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        adapter = new TicketDiscountListAdapter(this,this);
        binding.rvList.getContentView().setAdapter(adapter);
        binding.rvList.setOnRefreshListener(this);
        binding.rvList.setOnLoadListener(this);

        // The binding's click variable and both header buttons route to onClick. The error view
        // starts hidden, so nothing shows as empty before the first reply.
        binding.setClick(this);
        binding.error.setVisibility(View.GONE);
        presenter.ticketDiscountList();
    }


    @Override
    public void notifyCopywriterResp(CopywriterResult result) {
        List<CopywriterResult.Copywriter> data = result == null ? null : result.getData();
        // A null result, null data or an empty list shows nothing, and null entries are skipped.
        if (data != null && !data.isEmpty()) {
            for (CopywriterResult.Copywriter copywriter : data) {
                if (copywriter == null) {
                    continue;
                }

                // Only the PZDKGZ entry, the code requested from the header, opens the rules
                // dialog, and only when its content is non-empty. Each matching entry opens its
                // own dialog.
                if (TextUtils.equals("PZDKGZ", copywriter.getDescriptionCode())) {
                    if (!TextUtils.isEmpty(copywriter.getDescriptionContent())){
                        displayDialog("抵扣规则", Html.fromHtml(copywriter.getDescriptionContent()),
                                false, "", null, "#333333", "我知道了", null, "#3377FF", true);
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (R.id.left_btn == id) {
            finish();
        }else if(R.id.right_text == id) {
            presenter.obtainCopywriter("PZDKGZ");
        }
    }

    @Override
    public void onNotifyTicketDiscountListResp(TicketDiscountListResp resp) {
        // A null response counts as no data, so the adapter is handed null and the error view
        // takes the list's place.
        List<TicketDiscountListResp.TicketDiscountDetailData> dataList = resp == null ? null : resp.getData();
        boolean haveData = dataList != null && !dataList.isEmpty();

        // Refresh and load states are closed before visibility changes, with true passed for
        // refresh and false for load whatever the reply holds.
        binding.rvList.completeRefresh(true);
        binding.rvList.completeLoad(false);
        binding.rvList.setVisibility(haveData ? View.VISIBLE : View.GONE);
        binding.error.setVisibility(haveData ? View.GONE : View.VISIBLE);
        adapter.notifyDataSet(dataList);
    }

    @Override
    public void onNotifyTicketDiscountRecordResp(TicketDiscountRecordResp resp) {
    }

    @Override
    public void onItemClick(View view, TicketDiscountListResp.TicketDiscountDetailData detailData, int pos) {
        Intent intent = new Intent(this,TicketDiscountRecordActivity.class);
        // The extra key must match the one TicketDiscountRecordActivity reads. A null item still
        // navigates, but sends an empty company code.
        intent.putExtra("companyCode",detailData == null? "" : detailData.getCompanyCode());
        startActivity(intent);
    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // Loading more and refreshing both call the same list request and differ only in the page
        // counter.
        pageNum++;
        presenter.ticketDiscountList();
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        pageNum=1;
        presenter.ticketDiscountList();
    }
}
