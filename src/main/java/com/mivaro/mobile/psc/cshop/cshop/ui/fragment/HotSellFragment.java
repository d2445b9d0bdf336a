/*
 * Shows a shop's hot-selling goods in a PullUpLoadListView. initData copies shop, city and channel
 * codes from the fragment arguments into one SSGoodsRequest, adds a fixed data type and type and
 * the customer number, and hands it with resultListener to an SSGoodsAdapter that it sets on the
 * list. resultListener only sets the list's empty message when a successful result carries no
 * data. Tapping an item opens the level-4 goods page with the item's goods code. initViews must
 * run before initData, since initData sets the adapter on the list found there.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.SSGoodsAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.SSGoodsRequest;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.BaseLazyFragment;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.PullUpLoadListView;

public class HotSellFragment extends BaseLazyFragment implements View.OnClickListener {
    private String shopId = "";// 店铺ID
    private String channelCode;
    private String boCode;
    private String storeCode;
    private CShopBaseActivity mActivity;
    private SSGoodsAdapter goodsAdapter = null;
    /**
     * Created once with the fragment and filled in initData; the adapter built there receives this
     * same object.
     */
    private SSGoodsRequest goodsRequest = new SSGoodsRequest();
    private PullUpLoadListView listView;

    public static HotSellFragment newInstance() {
        return new HotSellFragment();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    @Override
    protected View initViews(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.cshop_fragment_goods_new, container, false);
        listView = contentView.findViewById(R.id.lv_new_goods);
        initView();
        return contentView;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            try {
                // A missing shopId key yields null, which overwrites the empty default before it
                // is copied into the request.
                shopId = getArguments().getString("shopId");
                channelCode = getArguments().getString("channelCode");
                storeCode = getArguments().getString("storeCode");
                goodsRequest.setCityCode(getArguments().getString("cityCode"));
                goodsRequest.setBusinessType(getArguments().getString("businessType"));
                goodsRequest.setPlatformCode(getArguments().getString("platformCode"));
                goodsRequest.setPurchaseMode(getArguments().getString("purchaseMode"));
                // Null channel and store codes are sent as empty strings.
                if (channelCode != null) {
                    goodsRequest.setChannelCode(channelCode);
                } else {
                    goodsRequest.setChannelCode("");
                }
                if (storeCode != null) {
                    goodsRequest.setStoreCode(storeCode);
                } else {
                    goodsRequest.setStoreCode("");
                }
                boCode = getArguments().getString("boCode");
                // A missing boCode becomes an empty string before it reaches openLevel4Page.
                if (boCode == null) {
                    boCode = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                SuningLog.i("商家编码为空！");
            }

        }
        // These setters run even when there are no arguments, in which case the request keeps
        // shopId as an empty string.
        goodsRequest.setShopId(shopId);
        goodsRequest.setDataType("3");
        goodsRequest.setType("1");
        // Needs mActivity from onAttach; a detached fragment would throw here.
        goodsRequest.setCustNum(mActivity.getLsyCustNum());
        //初始化SS商品适配器
        goodsAdapter = new SSGoodsAdapter(mActivity, 0, true, goodsRequest, resultListener);
        goodsAdapter.setViewItemClickListener(itemClickListener);
        listView.setAdapter(goodsAdapter);
    }

    @Override
    public void initView() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView listView, int state) {
            }

            @Override
            public void onScroll(AbsListView absListView, int startIndex, int pageSize, int itemSizeInAdapter) {
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @SuppressWarnings("unused")
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            try {
                // Only a successful result with null data changes the view; other outcomes are
                // ignored, and a null result throws and is swallowed by the catch.
                if (suningNetResult.isSuccess()) {
                    Object obj = suningNetResult.getData();
                    if (obj == null) {
                        listView.setEmptyMessage(R.string.cshop_txt_goods_hot_sell_none);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private SimpleViewItemClickListener itemClickListener = new SimpleViewItemClickListener() {
        @SuppressWarnings("unused")
        @Override
        public <T> void onItemClick(View convertView, int itemPosition, T bean) {
            if (mActivity != null) {
                try {
                    String gCode;
                    if (bean != null) {
                        // Prefers pscode and falls back to pcode when pscode is null or empty; for
                        // example, pscode "" and pcode "P1" give "P1", and a null bean gives "".
                        gCode = TextUtils.isEmpty(((GoodsEntity) bean).getPscode()) ? ((GoodsEntity) bean).getPcode() : ((GoodsEntity) bean).getPscode();
                    } else {
                        gCode = "";
                    }
                    //跳转四级页面统一方法调用
                    ShopManager.openLevel4Page(mActivity, shopId, gCode, boCode);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public String getPagerStatistics() {
        // Before attach there is no activity to read the format string from, so no statistics
        // string is built.
        if (mActivity == null)
            return "";
        // The format resource is filled with the page id, the page title and the shop ID, in that
        // order.
        return String.format(mActivity.getString(R.string.cshop_lsy_common_buried_point),
                mActivity.getString(R.string.cshop_statistics_hotsell_pageid),
                mActivity.getString(R.string.cshop_statistics_hotsell_pagetitle),
                shopId);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        // If the activity is not a CShopBaseActivity, the cast of getActivity() throws, is caught,
        // and mActivity keeps its previous value.
        super.onAttach(activity);
        try {
            if (activity instanceof CShopBaseActivity) {
                mActivity = (CShopBaseActivity) activity;
            } else
            {
                mActivity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context activity) {
        // Same assignment as the Activity overload, for the Context-based attach callback.
        super.onAttach(activity);
        try {
            if (activity instanceof CShopBaseActivity) {
                mActivity = (CShopBaseActivity) activity;
            } else
            {
                mActivity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when there is no adapter or it is empty, or when the list has reached the top;
     * it returns false only for a non-empty list that is scrolled down.
     */
    public boolean isWebViewTop() {
        if (goodsAdapter != null && !goodsAdapter.isEmpty()) {
            if (listView.isListViewReachTop()) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getScrollableView() {
        ListView listView = null;
        try {
            // The inner ListView is returned only when getSPCount is positive; otherwise null is
            // returned, including when goodsAdapter is still null and the call throws.
            if (goodsAdapter.getSPCount() > 0) {
                listView = this.listView.getListView();
            }
        } catch (Exception e) {
        }

        return listView;
    }

}
