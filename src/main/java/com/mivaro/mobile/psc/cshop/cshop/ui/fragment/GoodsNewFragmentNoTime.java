/*
 * Shows a shop's new-goods list through an SSGoodsAdapter driven by a single SSGoodsRequest, with
 * an optional bottom menu that follows the scroll direction. initViews inflates the layout and
 * wires the scroll handling. initData then fills the request from the arguments and the host
 * activity and hands it to the adapter, so it needs both listView and the activity from onAttach.
 * Item taps open a goods page through ShopManager, and getPagerStatistics formats a page-tracking
 * string from string resources and the shop id.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.SSGoodsAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.SSGoodsRequest;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.BaseLazyFragment;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.PullUpLoadListView;

/**
 * 新品列表
 */
public class GoodsNewFragmentNoTime extends BaseLazyFragment implements View.OnClickListener {
    private CShopBaseActivity activity;
    private PullUpLoadListView listView;
    private String shopId = "";
    private String boCode, storeCode;
    private SSGoodsAdapter adapter = null;
    private LinearLayout menuBottom;
    /**
     * Created with the fragment and filled once in initData; that same object is handed to the
     * adapter.
     */
    private SSGoodsRequest request = new SSGoodsRequest();

    public static GoodsNewFragmentNoTime newInstance() {
        GoodsNewFragmentNoTime newFragment = new GoodsNewFragmentNoTime();
        return newFragment;
    }

    /**
     * Returns an empty string before the activity is captured. Otherwise it fills the buried-point
     * format resource with the new-goods page id, the page title and shopId.
     */
    @Override
    public String getPagerStatistics() {
        if (activity == null) {
            return "";
        }
        return String.format(activity.getString(R.string.cshop_lsy_common_buried_point),
                activity.getString(R.string.cshop_statistics_new_goods_pageid),
                activity.getString(R.string.cshop_statistics_new_goods_pagetitle), shopId);
    }

    /**
     * Returns the inner ListView only when the adapter has items. It returns null when it is
     * empty, or when the adapter is not yet built and the null dereference is caught.
     */
    @Override
    public View getScrollableView() {
        ListView view = null;
        try {
            if (adapter.getSPCount() > 0) {
                view = listView.getListView();
            }
        } catch (Exception ex) {
        }
        return view;
    }

    /**
     * Reads the arguments into the request. boCode, storeCode and channelCode are normalized from
     * null to empty, while shopId and the other codes are stored as read.
     */
    @Override
    public void initData() {
        String cityCode = "";
        String platformCode = "";
        String businessType = "";
        String purchaseMode = "";
        String channelCode = "";
        if (null != getArguments()) {
            try {
                shopId = getArguments().getString("shopId");
                cityCode = getArguments().getString("cityCode");
                platformCode = getArguments().getString("platformCode");
                businessType = getArguments().getString("businessType");
                purchaseMode = getArguments().getString("purchaseMode");
                channelCode = getArguments().getString("channelCode");
                boCode = getArguments().getString("boCode");
                storeCode = getArguments().getString("storeCode");
                if (null == boCode) {
                    boCode = "";
                }
                if (null == storeCode) {
                    storeCode = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        request.setShopId(shopId);
        // Fixed data-type and type values for this list, set before the adapter is built.
        request.setDataType("4");
        request.setType("2");
        // The customer number comes from the host activity, so activity must be set before this
        // runs.
        request.setCustNum(activity.getLsyCustNum());
        request.setCityCode(cityCode);
        request.setPlatformCode(platformCode);
        request.setBusinessType(businessType);
        request.setPurchaseMode(purchaseMode);
        request.setStoreCode(storeCode);
        if(channelCode!= null) {
            request.setChannelCode(channelCode);
        } else {
            request.setChannelCode("");
        }
        // The adapter gets the filled request and resultListener, which resets the empty message
        // when a successful load returns no data.
        adapter = new SSGoodsAdapter(activity, 0, request, resultListener);
        adapter.setViewItemClickListener(itemClickListener);
        listView.setAdapter(adapter);
    }

    @Override
    public void initView() {

        // Scrolling down shows the bottom menu and scrolling up hides it; both are skipped when no
        // menu was set.
        listView.setListViewScrollDetector(new PullUpLoadListView.OnAbsListViewScrollDetector() {
            @Override
            public void onScrollDown() {
                if (menuBottom != null)
                    menuBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollUp() {
                if (menuBottom != null)
                    menuBottom.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as GoodsNewFragment but looks up only the list view, so no
        // back-to-top button is wired here.
        View rootView = inflater.inflate(R.layout.cshop_fragment_goods_new, container, false);
        listView = (PullUpLoadListView) rootView.findViewById(R.id.lv_new_goods);
        initView();
        return rootView;
    }

    /**
     * 列表是否在顶部（无数据时视为在顶部）
     */
    public boolean isWebViewTop() {
        // A null or empty adapter counts as being at the top, since there is nothing to scroll.
        if (adapter != null && !adapter.isEmpty()) {
            return listView.isListViewReachTop();
        } else {
            return true;
        }
    }

    /**
     * Resets the empty-list message after a successful load with null data; any exception is
     * printed rather than thrown.
     */
    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            try {
                if (suningNetResult.isSuccess() && null == suningNetResult.getData())
                    listView.setEmptyMessage(R.string.cshop_txt_goods_new_none);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Prefers pscode and falls back to pcode when pscode is null or empty. A null item gives an
     * empty code, and a cast failure on a non-GoodsEntity item is caught and printed.
     */
    private SimpleViewItemClickListener itemClickListener = new SimpleViewItemClickListener() {
        @Override
        public <T> void onItemClick(View view, int position, T item) {
            if (activity != null) {
                try {
                    String goodsCode = "";
                    if (item != null)
                        goodsCode = TextUtils.isEmpty(((GoodsEntity) item).getPscode()) ? ((GoodsEntity) item).getPcode()
                                : ((GoodsEntity) item).getPscode();
                    ShopManager.openLevel4Page(activity, shopId, goodsCode, boCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Keeps activity when the host is a CShopBaseActivity; otherwise the fallback cast throws, and
     * the exception is only printed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof CShopBaseActivity) {
                activity = (CShopBaseActivity) context;
            } else {
                activity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same capture logic as the Context overload, so either call path sets activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (activity instanceof CShopBaseActivity) {
                this.activity = (CShopBaseActivity) activity;
            } else {
                this.activity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by View.OnClickListener but does nothing; this fragment does not register it on any
     * view.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null is allowed; the scroll callbacks then leave the menu alone.
     */
    public void setMenuBottom(LinearLayout bottom) {
        menuBottom = bottom;
    }

}
