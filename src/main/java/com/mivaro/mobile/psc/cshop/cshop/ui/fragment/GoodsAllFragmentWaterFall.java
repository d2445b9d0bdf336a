/*
 * Shows a shop's goods in a paged view that switches between a two-column staggered grid and a
 * single-column list, with tab sorting, a two-state price sort, a floating cart button and a
 * back-to-top button. initData reads the shop and context codes from the arguments, builds the
 * adapter and the load-more listener, and requests page 1. loadGoods sends the current sort and
 * page through the single goodsTask, and resultListener merges each reply into the lists and the
 * adapter. Two lists are kept: goodsList holds only goods and feeds list mode, while
 * pictureGoodsList also holds active-area banners placed among the goods and feeds grid mode.
 * pageIndex is advanced before each load-more request and rolled back when that request fails, so
 * the next load-more retries the same page.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.allgood.StaggerAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.ActiveAreaEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsResult;
import com.mivaro.mobile.psc.cshop.cshop.task.GoodsAllWaterFallTask;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.BaseLazyFragment;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.ui.CShopInfoActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsCategoryActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsSearchActivity;
import com.mivaro.mobile.psc.cshop.ui.HomeActivity;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView.PracticalRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsAllFragmentWaterFall extends BaseLazyFragment implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Host activity, set by either onAttach overload; loadGoods, navigation and colour lookups all
     * dereference it.
     */
    private CShopBaseActivity mActivity;
    private View rootView;
    private RadioGroup tabGroup;
    private TextView priceText;
    private ImageView priceSortIcon;
    private ImageView cartFloatIcon;
    private TextView cartCountText;
    private ImageView backTopIcon;
    public PracticalRecyclerView mPullUpLoadListView;
    private StaggerAdapter adapter;
    private GoodsAllWaterFallTask goodsTask;
    /**
     * sortType "0" is the all tab, "1" monthly sales, "2" new and "3" price. Tabs send an empty
     * sortOrder, while the price toggle sends "0" or "1". The other codes come from the arguments
     * in initData and may be null, which loadGoods sends as empty strings.
     */
    private String sortType = "0", shopId = "", sortOrder = "1", cityCode, platformCode,
            businessType, purchaseMode, channelCode, storeCode,boCode;
    /**
     * priceSortState is 0 or 1 and selects which order the next price-header click sends.
     */
    private int priceSortState = 0,totalCount;
    /**
     * Goods only, in server order across all loaded pages; this is the data for list mode.
     */
    private List<GoodsEntity> goodsList = new ArrayList<>();
    /**
     * The same goods as goodsList with banners placed among them; this is the data for grid mode.
     * Both lists hold the same GoodsEntity instances, so a setLiner call on one list's entries
     * shows in the other.
     */
    private List<GoodsEntity> pictureGoodsList = new ArrayList<>();
    /**
     * Banners still waiting to be placed. The list is refilled from the reply only on page 1 and
     * emptied once a page with a non-null goods list has placed them.
     */
    private List<ActiveAreaEntity> activeAreaList = new ArrayList<>();
    private boolean canAddToCart;
    /**
     * 1-based page number of the last request.
     */
    private int pageIndex = 1;
    /**
     * Follows the switch checkbox and decides whether new pages reach the adapter as plain linear
     * goods or as the grid data with banners.
     */
    private boolean isListMode = false;

    /**
     * Sets no arguments, so initData leaves shopId at its default unless arguments are set on the
     * instance before it runs.
     */
    public static GoodsAllFragmentWaterFall newInstance() {
        return new GoodsAllFragmentWaterFall();
    }

    /**
     * Item callbacks handed to StaggerAdapter in initData.
     */
    private SimpleViewItemClickListener itemClickListener = new SimpleViewItemClickListener() {
        @Override
        public void onCartClick(View view, String sugGoodsCode) {
            ShopManager.gotoGoodStandard(mActivity, 88, sugGoodsCode, shopId, boCode);
        }

        @Override
        public <T> void onItemClick(View view, int position, T data) {
            if (mActivity != null) {
                try {
                    // Uses pscode and falls back to pcode when pscode is empty; null data opens
                    // the page with an empty code. A data item that is not a GoodsEntity throws
                    // ClassCastException, which the catch absorbs, so the click then does nothing.
                    String suggestSndCode = data != null ? (TextUtils.isEmpty(((GoodsEntity) data).getPscode()) ? ((GoodsEntity) data).getPcode() : ((GoodsEntity) data).getPscode()) : "";
                    ShopManager.openLevel4Page(mActivity, shopId, suggestSndCode,boCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onItemImageClick(View view, String TargetUrlType, String TargetUrlValue) {
            // Delegates to handleItemImageClick, which routes by url type.
            handleItemImageClick(TargetUrlType, TargetUrlValue);
        }
    };


    /**
     * A refresh shows the adapter's loading state and resets to page 1. A load-more increments
     * pageIndex before the request, so resultListener and showRequestError see the page that was
     * asked for. The reply arrives in resultListener.
     */
    private void loadGoods(boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex++;
        } else {
            if (adapter != null) {
                adapter.showLoading();
            }
            pageIndex = 1;
        }

        // Each optional code becomes an empty string when it is null or empty, so no null reaches
        // the request. pageIndex goes out as a decimal string, for example page 3 as "3".
        goodsTask.setParams(shopId, "1", TextUtils.isEmpty(sortType) ?
                        "" : sortType, TextUtils.isEmpty(sortOrder) ?
                        "" : sortOrder, TextUtils.isEmpty(cityCode) ?
                        "" : cityCode, pageIndex + "",
                mActivity.getLsyCustNum(), "1", TextUtils.isEmpty(platformCode) ? "" : platformCode,
                TextUtils.isEmpty(businessType) ? "" : businessType
                , TextUtils.isEmpty(purchaseMode) ? "" : purchaseMode,
                TextUtils.isEmpty(channelCode) ? "" : channelCode, TextUtils.isEmpty(storeCode) ? "" : storeCode);
        goodsTask.execute();
    }

    /**
     * Only a reply whose result field equals "success" adds goods. Any other result, a failed
     * request, a null parse, or an exception goes to the error path. Exceptions include a null
     * result field, an empty body list, or a total that cannot be parsed. On load-more the error
     * path rolls pageIndex back.
     */
    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            try {
                if (result.isSuccess()) {
                    JSONObject jsonObject = (JSONObject) result.getData();
                    GoodsResult goodsResult = JsonUtil.getJsonEntity(jsonObject
                            .toString(), GoodsResult.class);
                    if (goodsResult != null) {
                        if (goodsResult.getResult().equals("success")) {
                            totalCount = Integer.parseInt(goodsResult.getTotalNum());
                            // On page 1 the reply replaces everything: the banner queue is
                            // refilled from the first body element, and both lists and the adapter
                            // are emptied before the new goods go in.
                            if(1 == pageIndex){
                                activeAreaList.clear();
                                activeAreaList.addAll(goodsResult.getBody().get(0).getActiveArea());
                                goodsList.clear();
                                pictureGoodsList.clear();
                                adapter.clearData();
                            }
                            List<GoodsEntity> list = goodsResult.getBody().get(0).getKeyValue();
                            // newList is copied before any banner is inserted into list. As a
                            // result goodsList and list mode never see banners, while list, after
                            // the inserts, carries them into pictureGoodsList.
                            List<GoodsEntity> newList = new ArrayList<>();
                            if (list != null) {
                                for (GoodsEntity goodsEntity : list) {
                                    newList.add(goodsEntity);
                                }
                                goodsList.addAll(newList);

                                // Where banners go depends on how many goods the page has. Every
                                // branch below places or appends all queued banners and leaves
                                // activeAreaList empty, so banners appear only on the first page
                                // that returns a non-null goods list.
                                if(activeAreaList.size() > 0){
                                    // With 0 or 1 goods there is no second slot, so every banner
                                    // is appended after the goods.
                                    if (list.size() <= 1) {
                                        //全部加到后面
                                        for (ActiveAreaEntity entity : activeAreaList) {
                                            list.add(toGoodsEntity(entity));
                                        }
                                        activeAreaList.clear();

                                    } else if (list.size() < 7) {  //在第2个位置插入，剩余的全部放到后面
                                        if (activeAreaList.size() == 1) {
                                            list.add(1, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);
                                        } else {
                                            list.add(1, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);

                                            for (ActiveAreaEntity entity : activeAreaList) {
                                                list.add(toGoodsEntity(entity));
                                            }
                                            activeAreaList.clear();
                                        }

                                    } else if (list.size() < 12) { //在第2,8个位置插入，剩余的全部放到后面
                                        if (activeAreaList.size() == 1) {
                                            list.add(1, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);
                                        } else if (activeAreaList.size() == 2) {
                                            list.add(1, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);

                                            list.add(7, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);
                                        } else {
                                            list.add(1, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);

                                            list.add(7, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);

                                            for (ActiveAreaEntity entity : activeAreaList) {
                                                list.add(toGoodsEntity(entity));
                                            }
                                            activeAreaList.clear();
                                        }

                                    } else { //在第2，8，13个位置插入
                                        if (activeAreaList.size() == 1) {
                                            list.add(1, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);
                                        } else if (activeAreaList.size() == 2) {
                                            list.add(1, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);

                                            list.add(7, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);
                                        } else {
                                            list.add(1, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);

                                            list.add(7, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);

                                            list.add(12, toGoodsEntity(activeAreaList.get(0)));
                                            activeAreaList.remove(0);

                                            for (ActiveAreaEntity entity : activeAreaList) {
                                                list.add(toGoodsEntity(entity));
                                            }
                                            activeAreaList.clear();
                                        }
                                    }
                                }

                                // Grid data gathers every page with its banners whichever mode is
                                // showing, so a later switch to grid shows all of them.
                                pictureGoodsList.addAll(list);

                                mPullUpLoadListView.setNoMoreViewEnabled(false);
                                // List mode appends only the plain goods, flagged as linear items;
                                // grid mode appends the page with its banners. Both backing lists
                                // were updated above, so switching mode later shows every loaded
                                // page.
                                if (isListMode) {
                                    //列表模式下加载更多
                                    for (GoodsEntity listGoodsEntity : newList) {
                                        listGoodsEntity.setLiner(true);
                                    }
                                    adapter.addAll(newList);
                                } else {
                                    //瀑布流模式下加载更多
                                    adapter.addAll(list);
                                }
                                mPullUpLoadListView.setNoMoreViewEnabled(true);
                            }
                        } else {
                            // A first page that fails shows the error view. A failed load-more
                            // steps pageIndex back so the next load-more asks for the same page
                            // again.
                            if (1 == pageIndex) {
                                adapter.showError();
                            } else {
                                pageIndex = pageIndex - 1;
                                adapter.loadMoreFailed();
                            }
                        }
                    } else {
                        showRequestError();
                    }
                } else {
                    showRequestError();
                }
            } catch (Exception e) {
                showRequestError();
            }
        }
    };

    /**
     * Wraps a banner as a GoodsEntity holding its image, url and url type, so it can sit in the
     * same adapter list as goods.
     */
    private GoodsEntity toGoodsEntity(ActiveAreaEntity entity){
        return new GoodsEntity(entity.getActiveImg(),entity.getActiveUrl(),entity.getActiveUrlType());
    }

    /**
     * "wapUrl" opens urlValue in a web view. "index", "shopdetail" and "category" treat urlValue
     * as a shop id, while "listPro" and "product" expect two parts joined by an underscore.
     * Unknown types do nothing. With no type, a non-empty urlValue opens in a web view.
     */
    private void handleItemImageClick(String urlType, String urlValue) {
        if (!TextUtils.isEmpty(urlType)) {
            if ("wapUrl".equals(urlType)) {
                ShopManager.gotoWebView(mActivity, String.valueOf(urlValue));
            } else if ("index".equals(urlType)) {
                if (!TextUtils.isEmpty(urlValue)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", String.valueOf(urlValue));
                    mActivity.openActivity(HomeActivity.class, bundle);
                }
            } else if ("shopdetail".equals(urlType)) {
                if (!TextUtils.isEmpty(urlValue)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", String.valueOf(urlValue));
                    mActivity.openActivity(CShopInfoActivity.class, bundle);
                }
            } else if ("category".equals(urlType)) {
                if (!TextUtils.isEmpty(urlValue)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", String.valueOf(urlValue));
                    // The category page also receives the context codes this fragment was given,
                    // in addition to the shop id.
                    bundle.putString("cityCode", cityCode);
                    bundle.putString("platformCode", platformCode);
                    bundle.putString("businessType", businessType);
                    bundle.putString("purchaseMode", purchaseMode);
                    bundle.putString("boCode", boCode);
                    bundle.putString("storeCode", storeCode);
                    mActivity.openActivity(GoodsCategoryActivity.class, bundle);
                }
            } else if ("listPro".equals(urlType)) {
                if (!TextUtils.isEmpty(urlValue)) {
                    // Expects shopId_categoryId: "123_456" opens the search with shopId "123" and
                    // categoryId "456". Values such as "123" or "1_2_3" split into a count other
                    // than two and are ignored.
                    String[] splitResult = urlValue.split("_");
                    if (splitResult.length == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", String.valueOf(splitResult[0]));
                        bundle.putString("categoryId", String.valueOf(splitResult[1]));
                        bundle.putString("searchFrom", "category");
                        bundle.putString("cityCode", cityCode);
                        bundle.putString("platformCode", platformCode);
                        bundle.putString("businessType", businessType);
                        bundle.putString("purchaseMode", purchaseMode);
                        bundle.putString("boCode", boCode);
                        bundle.putString("storeCode", storeCode);
                        mActivity.openActivity(GoodsSearchActivity.class, bundle);
                    }
                }
            } else if ("product".equals(urlType)) {
                if (!TextUtils.isEmpty(urlValue)) {
                    String[] splitResult = urlValue.split("_");
                    if (splitResult.length == 2) {
                        // Same two-part split. The second part is passed to openLevel4Page as the
                        // goods code, as onItemClick does.
                        ShopManager.openLevel4Page(mActivity, String.valueOf(splitResult[0]), String.valueOf(splitResult[1]),boCode);
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(urlValue)) {
                ShopManager.gotoWebView(mActivity, urlValue);
            }
        }
    }

    /**
     * 重置价格排序
     */
    private void resetPriceSortView() {
        // Runs whenever a tab is checked, so the price header looks unselected and the next price
        // click starts from state 0 (up icon, order "0").
        priceSortState = 0;
        priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_normal);
        priceText.setTextColor(ContextCompat.getColor(mActivity, R.color.cshop_color_333333));
    }

    /**
     * 网格模式
     */
    private void showGridMode(List<GoodsEntity> goodsList) {
        // Called with pictureGoodsList, so the grid shows goods and banners. Every entity's liner
        // flag is cleared before the adapter rebinds them. The footers are turned off while the
        // layout manager is replaced and turned back on only when an adapter exists to take the
        // data.
        isListMode = false;
        for (GoodsEntity listGoodsEntity : goodsList) {
            listGoodsEntity.setLiner(false);
        }

        mPullUpLoadListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mPullUpLoadListView.setNoMoreViewEnabled(false);
        mPullUpLoadListView.setLoadMoreFailedViewEnabled(false);
        if (adapter != null) {
            adapter.setData(goodsList);
            mPullUpLoadListView.setNoMoreViewEnabled(true);
            mPullUpLoadListView.setLoadMoreFailedViewEnabled(true);
        }
    }

    /**
     * 列表模式
     */
    private void showListMode(List<GoodsEntity> goodsList) {
        // Called with goodsList, so list mode shows goods without banners. Each entry is flagged
        // as linear, then bound in a single column with the same footer handling as grid mode.
        isListMode = true;
        for (GoodsEntity listGoodsEntity : goodsList) {
            listGoodsEntity.setLiner(true);
        }

        mPullUpLoadListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mPullUpLoadListView.setNoMoreViewEnabled(false);
        mPullUpLoadListView.setLoadMoreFailedViewEnabled(false);
        if (adapter != null) {
            adapter.setData(goodsList);
            mPullUpLoadListView.setNoMoreViewEnabled(true);
            mPullUpLoadListView.setLoadMoreFailedViewEnabled(true);
        }
    }


    /**
     * Shared failure path. The first page shows the adapter's error view. A failed load-more
     * undoes the increment from loadGoods and shows the load-more-failed footer, so the same page
     * can be requested again.
     */
    private void showRequestError() {
        if (1 == pageIndex) {
            adapter.showError();
        } else {
            pageIndex = pageIndex - 1;
            adapter.loadMoreFailed();
        }
    }

    /**
     * Stores the new sort and reloads from page 1. loadGoods clears nothing itself; the page-1
     * reply clears the lists and the adapter.
     */
    private void sortByCondition(String type, String order) {
        SuningLog.i("sortByCondition===", type + "===" + order);
        sortType = type;
        sortOrder = order;
        loadGoods(false);
    }

    @Override
    public String getPagerStatistics() {
        // Returns an empty string before attach. Otherwise it fills the template with the page id,
        // page title and shopId.
        if(mActivity == null){
            return "";
        }
        return String.format(mActivity.getString(R.string.cshop_lsy_common_buried_point),mActivity.getString(R.string.cshop_statistics_all_goods_pageid),mActivity.getString(R.string.cshop_statistics_all_goods_pagetitle),shopId);
    }

    @Override
    public void initData() {
        // Arguments are read before the adapter is built because canAddToShopCart goes into its
        // constructor. A missing key leaves its field null or false, and a null shopId disables
        // tab sorting in onCheckedChanged.
        if (getArguments() != null) {
            try {
                shopId = getArguments().getString("shopId");
                cityCode = getArguments().getString("cityCode");
                platformCode = getArguments().getString("platformCode");
                businessType = getArguments().getString("businessType");
                purchaseMode = getArguments().getString("purchaseMode");
                canAddToCart = getArguments().getBoolean("canAddToShopCart");
                channelCode = getArguments().getString("channelCode");
                boCode = getArguments().getString("boCode");
                storeCode = getArguments().getString("storeCode");
            } catch (Exception e) {
                e.printStackTrace();
                SuningLog.i("商家编码为空！");
            }
        }

        adapter = new StaggerAdapter(mActivity, itemClickListener,canAddToCart);
        // Starts in grid mode with two vertical columns, which matches isListMode being false.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mPullUpLoadListView.setLayoutManager(layoutManager);

        mPullUpLoadListView.setAdapterWithLoading(adapter);

        // onLoadMore asks for the next page. onScroll shows the back-to-top button once the last
        // visible position passes 10 and hides it otherwise.
        mPullUpLoadListView.setLoadMoreListener(new PracticalRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                SuningLog.i("canScrollVertically===", "onLoadMore");
                loadGoods(true);
            }

            @Override
            public void scrollMiddle() {
                SuningLog.i("canScrollVertically===", "scrollMiddle");
            }

            @Override
            public void onScroll(int lastVisibleItem) {
                SuningLog.i("lastVisibleItem===", String.valueOf(lastVisibleItem));
                if (lastVisibleItem > 10) {
                    backTopIcon.setVisibility(View.VISIBLE);
                } else {
                    backTopIcon.setVisibility(View.GONE);
                }
            }
        });

        // One task instance serves every request, and the result listener is attached before the
        // first load.
        goodsTask = new GoodsAllWaterFallTask();
        goodsTask.setOnResultListener(resultListener);
        loadGoods(false);
    }

    @Override
    public void initView() {
        // Needs rootView, so it can run only after initViews has inflated the layout.
        tabGroup = rootView.findViewById(R.id.rg_titile);
        priceText = rootView.findViewById(R.id.tv_price);
        priceSortIcon = rootView.findViewById(R.id.iv_price_sort);
        mPullUpLoadListView = rootView.findViewById(R.id.pl_all_goods);
        CheckBox switchModeCheckBox = rootView.findViewById(R.id.cb_switch);
        RelativeLayout priceLayout = rootView.findViewById(R.id.layout_price);
        rootView.findViewById(R.id.ll_top);
        cartFloatIcon = rootView.findViewById(R.id.iv_cart_float);
        cartCountText = rootView.findViewById(R.id.tv_cart_count);
        backTopIcon = rootView.findViewById(R.id.iv_back_top);

        backTopIcon.setOnClickListener(this);
        cartFloatIcon.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        tabGroup.setOnCheckedChangeListener(this);

        // Checked switches to list mode over goodsList; unchecked returns to grid mode over
        // pictureGoodsList. Both update the accessibility description.
        switchModeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getId() == R.id.cb_switch) {
                    if (isChecked) {
                        switchModeCheckBox.setContentDescription(mActivity.getString(R.string.cshop_content_description_list_mode));
                        //列表模式
                        showListMode(goodsList);
                    } else {
                        switchModeCheckBox.setContentDescription(mActivity.getString(R.string.cshop_content_description_picture_mode));
                        //大图模式
                        showGridMode(pictureGoodsList);
                    }
                }
            }
        });

        //默认选中
        RadioButton defaultRadioButton = (RadioButton) tabGroup.getChildAt(0);
        // This check is programmatic, so the button is not pressed. onCheckedChanged therefore
        // only resets the price header and loads nothing; the first request comes from initData.
        defaultRadioButton.setChecked(true);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initView runs, because initView looks up every child
        // view from it.
        rootView = inflater.inflate(R.layout.cshop_fragment_goods_all_waterfall, container, false);
        initView();
        return rootView;
    }

    /**
     * 重写设置Activity Title
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Falls back to getActivity() when the context is not a CShopBaseActivity. If that
            // cast also fails, the exception is printed and mActivity keeps its previous value.
            if (context instanceof CShopBaseActivity) {
                mActivity = (CShopBaseActivity) context;
            } else {
                mActivity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMenuBottom(LinearLayout qualityShopMenu) {

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is -1 when the group is cleared, as onClick does for the price header.
        // Skipping that case keeps the price sort state the click has just set.
        if (checkedId != -1) {
            // 重置价格排序状态
            resetPriceSortView();
            View checkRadioButton = group.findViewById(checkedId);
            // Only a user tap triggers a reload; programmatic checks still reset the price header
            // but return here.
            if (checkRadioButton != null && !checkRadioButton.isPressed()) {
                return;
            }
            //加载商品数据
            if (!TextUtils.isEmpty(shopId)) {
                // Each tab sends its sortType with an empty order.
                if (checkedId == R.id.rb_all) {
                    //全部
                    sortByCondition("0", "");
                } else if (checkedId == R.id.rb_sale) {
                    //月销量
                    sortByCondition("1", "");
                } else if (checkedId == R.id.rb_new) {
                    //新品
                    sortByCondition("2", "");
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The price header clears the tab selection, whose -1 callback is ignored, and toggles
        // between two states. From state 0 it sends order "0" with the up icon and moves to state
        // 1. From state 1 it sends "1" with the down icon and returns to state 0. Either way
        // sortType becomes "3" and page 1 reloads.
        if (id == R.id.layout_price) {
            //选中时要把tab取消掉
            tabGroup.clearCheck();
            priceText.setTextColor(ContextCompat.getColor(mActivity, R.color.cshop_color_ff5500));
            //根据不同的状态切换icon显示
            if (priceSortState == 0) {
                priceSortState = 1;
                sortOrder = "0";

                priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_up);
            } else if (priceSortState == 1) {
                priceSortState = 0;
                sortOrder = "1";

                priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_down);
            }

            sortByCondition("3", sortOrder);

        } else if (id == R.id.iv_cart_float) {
            ShopManager.toCartActivity(mActivity, boCode);

        } else if (id == R.id.iv_back_top) {
            // Jumps to the first item and hides the button; onScroll shows it again once the last
            // visible position passes 10.
            mPullUpLoadListView.get().scrollToPosition(0);
            backTopIcon.setVisibility(View.GONE);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View getScrollableView() {
        try {
            // Returns the inner view only when the adapter has items. It returns null when the
            // list is empty, or when the adapter or list view is not built yet, because the
            // resulting exception is ignored.
            return adapter.getItemCount() > 0 ? mPullUpLoadListView.get() : null;
        } catch (Exception ignored) {

        }
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Mirrors onAttach(Context), so mActivity is set whichever overload the framework
            // calls.
            if (activity instanceof CShopBaseActivity) {
                mActivity = (CShopBaseActivity) activity;
            } else {
                mActivity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
