/*
 * Shows the paged list of goods that one coupon template applies to, with pull-down refresh and
 * pull-up paging. init reads couponTemplateId from the launching intent and asks the presenter for
 * page 1, and the presenter answers through onNotifyCouponGoodsListResp. The shared pageNum field
 * links the two sides: onRefresh and onActivityResult reset it to 1, onLoad advances it, and the
 * response handler reads it to decide whether rows replace the list or are appended. Tapping a row
 * builds a product page address from the item's codes and hands it to the page router.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityDouyinCouponGoodsListBinding;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.CouponGoodsCategoryListAdapter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.CouponGoodsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.presenter.CouponGoodsListPresenter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view.ICouponGoodsListView;

import java.util.List;

public class CouponGoodsListActivity extends SuningLsyBaseActivity<CouponGoodsListPresenter, ICouponGoodsListView> implements View.OnClickListener, IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, ICouponGoodsListView, OnItemClickListener<DouyinCouponCmmdtyListResp.DouyinCouponCmmdty> {

    private LsyPosSalesActivityDouyinCouponGoodsListBinding binding;
    //分页 当前第几页
    private int pageNum = 1;

    private CouponGoodsListAdapter adapter;

    private String couponTemplateId;

    private CouponGoodsCategoryListAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_activity_douyin_coupon_goods_list);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void init() {

        // Passed unchanged to every presenter query; no check is made for a missing extra.
        couponTemplateId = getIntent().getStringExtra("couponTemplateId");

        binding.header.centerTitle.setText("券适用商品");
        binding.header.rightDesc.setVisibility(View.GONE);
        binding.header.setClick(this);
        binding.setClick(this);
        //关闭自动加载
        binding.viewList.setPullAutoLoadEnabled(false);
        //支持上拉加载
        binding.viewList.setPullLoadEnabled(true);
        //支持下拉刷新
        binding.viewList.setPullRefreshEnabled(true);
        // RecyclerView数据适配器绑定
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With no item animator, replacing or appending rows redraws the list without add or
        // change animations.
        binding.viewList.getContentView().setItemAnimator(null);
        binding.viewList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // Every row, including the last one, gets the same bottom gap.
                outRect.bottom = (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }

        });
        adapter = new CouponGoodsListAdapter(this, this);
        binding.viewList.getContentView().setAdapter(adapter);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);

        binding.empty.ivEmpty.setImageResource(R.drawable.lsy_base_empty_two);
        binding.empty.tvEmpty.setText("暂无商品");
        binding.empty.tvEmpty.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        binding.empty.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        binding.empty.tvEmpty.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // 网络是否可用
        if (isNetworkAvailable()) {
            //初始化数据
            presenter.queryCouponGoodsList(couponTemplateId, pageNum);
        } else {
            // When offline at start no request is sent, so the empty view stays up until the user
            // leaves the page.
            binding.viewList.setVisibility(View.INVISIBLE);
            binding.empty.getRoot().setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with request code 3 reloads from page 1 whatever resultCode is.
        if (requestCode == 3) {
            //重新刷新列表
            pageNum = 1;
            presenter.queryCouponGoodsList(couponTemplateId, this.pageNum);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_action) {
            finish();
        }
    }

    /**
     * Task请求失败
     */
    @Override
    public void loadError() {
    }

    /***
     * 暂无数据页面
     */
    @Override
    public void noData() {
    }


    /***
     * 通知Coupon Goods List结果
     * @param data
     */
    @Override
    public void onNotifyCouponGoodsListResp(DouyinCouponCmmdtyListResp data) {
        // Each level of the response may be null; missing data gives a null list and totalPage 0,
        // which the code below treats as no rows.
        DouyinCouponCmmdtyListResp.DouyinCouponCmmdtyListData douyinCouponCmmdtyListData = data == null ? null : data.getData();
        List<DouyinCouponCmmdtyListResp.DouyinCouponCmmdty> dataList = douyinCouponCmmdtyListData != null ? douyinCouponCmmdtyListData.getDataList() : null;
        int totalPage = douyinCouponCmmdtyListData == null ? 0 : GeneralUtils.parseInt(douyinCouponCmmdtyListData.getTotalPageCount());
        boolean hasData = dataList != null && !dataList.isEmpty();
        // A first-page refresh always completes with true; a later page passes true only when rows
        // arrived. The load footer gets hasData, so an empty page 3 reports false to both.
        binding.viewList.completeRefresh(1 == pageNum || hasData);
        binding.viewList.completeLoad(hasData);
        // The empty view appears only when page 1 is empty; an empty later page keeps the rows
        // already shown.
        if (1 == pageNum && !hasData) {
            binding.viewList.setVisibility(View.INVISIBLE);
            binding.empty.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.viewList.setVisibility(View.VISIBLE);
            binding.empty.getRoot().setVisibility(View.GONE);
        }

        // Page 1 replaces the adapter's data and passes the total page count; later pages are
        // appended, even when dataList is null.
        if (1 == pageNum) {
            adapter.notifyDataSet(dataList, totalPage);
        } else {
            adapter.loadMoreDataSet(dataList);
        }
    }

    @Override
    public CouponGoodsListPresenter createPresenter() {
        return new CouponGoodsListPresenter(this);
    }

    @Override
    public void onItemClick(View view, DouyinCouponCmmdtyListResp.DouyinCouponCmmdty douyinCouponCmmdty, int position) {
        if (douyinCouponCmmdty == null) {
            return;
        }
        // A non-empty distributor code marks the item as B2B. Distributor "D1" with commodity "C9"
        // gives "B2b_D1_C9" after the prefix; without a distributor it gives "B2c_C9". Missing
        // codes become empty strings.
        boolean isB2B = !TextUtils.isEmpty(douyinCouponCmmdty.getDistributorCode());
        String cmmdtyCode = TextUtils.isEmpty(douyinCouponCmmdty.getCmmdtyCode()) ? "" : douyinCouponCmmdty.getCmmdtyCode();
        String distributorCode = TextUtils.isEmpty(douyinCouponCmmdty.getDistributorCode()) ? "" : douyinCouponCmmdty.getDistributorCode();
        String code = (isB2B ? distributorCode + "_" + cmmdtyCode : cmmdtyCode);
        String channelCode = (isB2B ? "B2b" : "B2c");
        StringBuilder stringBuilder = new StringBuilder("https://m.store.example?snstoreTypeCode=2c1002&addId=");
        stringBuilder.append(channelCode).append("_").append(code);
        PageRouterParse.getInstance().gotoDestPage(this, stringBuilder.toString());

    }

    //下拉刷新
    @Override
    public void onRefresh(RecyclerView view) {
        //重新刷新列表
        pageNum = 1;
        // Resetting to 1 makes the response replace the list instead of appending to it.
        presenter.queryCouponGoodsList(couponTemplateId, pageNum);
    }

    @Override
    public void onLoad(RecyclerView view) {
        // Pre-increment: the first pull-up moves pageNum from 1 to 2 and requests page 2.
        presenter.queryCouponGoodsList(couponTemplateId, ++pageNum);
    }
}
