/*
 * Shows a shop's new-goods list in a pull-up-loading list view, with a back-to-top button and an
 * optional bottom menu that follows the scroll direction. initViews inflates the layout and wires
 * the scroll handling. initData reads the shop parameters from the arguments and builds a
 * GoodsNewAdapter that receives the shared result and item-click listeners. initData uses both
 * listView from initViews and the activity captured in onAttach, so it has to run after both. Item
 * taps open a goods page through ShopManager, and the list's go-to-all-goods action is passed on
 * to an optional outside listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.GoodsNewAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.BaseLazyFragment;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.PullUpLoadListView;

/**
 * 新品列表
 */
public class GoodsNewFragment extends BaseLazyFragment implements View.OnClickListener {
    /**
     * Host activity captured in onAttach; initData calls it directly, while the item click only
     * proceeds when it is non-null.
     */
    private CShopBaseActivity activity;
    private PullUpLoadListView listView;
    private ImageView backTopButton;
    /**
     * Bottom menu supplied from outside through setMenuBottom; it may be null, so every use checks
     * it first.
     */
    private LinearLayout menuBottom;
    /**
     * Starts empty but becomes null if the arguments have no shopId key, since Bundle.getString
     * returns null for a missing key.
     */
    private String shopId = "";
    private String boCode;
    private GoodsNewAdapter adapter = null;
    /**
     * Optional callback for the list's go-to-all-goods action; while it is null, that tap does
     * nothing.
     */
    private OnNoNewGoodsClickListener noNewGoodsListener;

    public static GoodsNewFragment newInstance() {
        GoodsNewFragment newFragment = new GoodsNewFragment();
        return newFragment;
    }

    /**
     * Returns the inner ListView only when the adapter holds at least one item. With no items, or
     * before initData has created the adapter (the null dereference is caught), it returns null.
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
     * Reads the shop parameters from the arguments, then builds the adapter and the empty-state
     * settings; listView and activity must already be set.
     */
    @Override
    public void initData() {
        String cityCode = "";
        String platformCode = "";
        String businessType = "";
        String purchaseMode = "";
        String channelCode = "";
        String storeCode = "";
        if (null != getArguments()) {
            try {
                shopId = getArguments().getString("shopId");
                cityCode = getArguments().getString("cityCode");
                platformCode = getArguments().getString("platformCode");
                businessType = getArguments().getString("businessType");
                purchaseMode = getArguments().getString("purchaseMode");
                channelCode = getArguments().getString("channelCode");
                storeCode = getArguments().getString("storeCode");
                boCode = getArguments().getString("boCode");
                // Only boCode is normalized to empty; the other codes go to the adapter as read,
                // possibly null.
                if (null == boCode) {
                    boCode = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                SuningLog.i("商家编码为空！");
            }
        }
        // The adapter gets resultListener, so each load result can update the empty message, and
        // it also gets the customer number from the host activity.
        adapter = new GoodsNewAdapter(activity, shopId, cityCode, resultListener, activity.getLsyCustNum(),
                platformCode, businessType, purchaseMode, channelCode, storeCode);
        adapter.setItemClickListener(itemClickListener);
        listView.setAdapter(adapter);

        // The go-to-all-goods action is forwarded only when noNewGoodsListener has been set.
        listView.setGoToAllGoods(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(noNewGoodsListener != null){
                    noNewGoodsListener.onNoNewGoodsClick();
                }
            }
        });
        listView.setEmptyMessage(R.string.cshop_txt_goods_new_none);
        listView.setEmptyTextSize(14);
        listView.setEmptyIcon(R.drawable.cshop_ic_no_new_goods);
    }

    /**
     * Called from initViews right after listView and backTopButton are found, so both are non-null
     * here.
     */
    @Override
    public void initView() {
        backTopButton.setOnClickListener(this);
        // Scrolling down shows the bottom menu and scrolling up hides it.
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
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The button appears once the first visible row index reaches 2. At
                // firstVisibleItem 1 it stays hidden; at 3 it is visible.
                if (firstVisibleItem >= 2) {
                    backTopButton.setVisibility(View.VISIBLE);
                } else {
                    backTopButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cshop_fragment_goods_new, container, false);
        listView = (PullUpLoadListView) rootView.findViewById(R.id.lv_new_goods);
        backTopButton = (ImageView) rootView.findViewById(R.id.iv_back_top);
        initView();
        return rootView;
    }

    /**
     * 列表是否在顶部（无数据时视为在顶部）
     */
    public boolean isWebViewTop() {
        // With a null or empty adapter there is nothing to scroll, so it reports top without
        // asking the list view.
        if (adapter != null && !adapter.isEmpty()) {
            return listView.isListViewReachTop();
        } else {
            return true;
        }
    }

    /**
     * Shared with the adapter. A successful load whose data is null resets the empty-list message;
     * other results change nothing here, and any exception is printed rather than thrown.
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
     * Opens the goods page for a tapped item, preferring pscode and falling back to pcode when
     * pscode is null or empty. For example, pscode "" and pcode "A1" give "A1". A null item opens
     * with an empty code, and a non-GoodsEntity item throws a cast exception that is caught.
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
     * If the host is not a CShopBaseActivity, the fallback cast throws; the exception is only
     * printed and activity stays as it was.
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_top) {
            // Hides the button right away instead of waiting for the next onScroll callback to do
            // it.
            listView.getListView().setSelection(0);
            backTopButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passing null is allowed; the scroll callbacks then skip the menu.
     */
    public void setMenuBottom(LinearLayout bottom) {
        menuBottom = bottom;
    }


    /**
     * Implemented by the host to react when the user taps the list's go-to-all-goods action.
     */
    public interface OnNoNewGoodsClickListener{
        public void onNoNewGoodsClick();
    }

    /**
     * 设置没有新品时监听
     */
    public void setOnNoNewGoodsClickListener(OnNoNewGoodsClickListener listener){
        noNewGoodsListener = listener;
    }

}
