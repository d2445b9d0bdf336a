/*
 * Tab fragment that shows goods in a two-column staggered grid followed by a footer. The goods
 * come either from a list set by the owner or from a network request chosen by tabKey. loadData
 * runs when the activity is created and again whenever the tab becomes visible, until the first
 * render sets dataLoaded. Network results return through onNetResult, keyed by task id: 280 for
 * the recommendation list, 295 for favorites and 304 for price queries. When the "Uncoupled"
 * switch is on, goods without a price are gathered into pendingPriceGoods and priced in batches,
 * with another request each time scrolling stops while any remain. The setters must run before
 * loading for their values to be used.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.components.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.VirtualLayoutManager;
import com.mivaro.mobile.components.vlayout.layout.SingleLayoutHelper;
import com.mivaro.mobile.components.vlayout.layout.StaggeredGridLayoutHelper;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.view.EmptyErrorView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.RecommendFooterAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.TabRecommendAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.holder.RcmdGoodsHolder;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.ShoppingGardenGoods;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.FavoriteListTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.RecommendListTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.ShoppingGardenPriceTask;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.snbase.SNTabFragment;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class GusFavFragment extends SNTabFragment {

    /**
     * Read once in initViews; gates both price collection and the scroll listener that retries
     * pricing.
     */
    private boolean uncoupledEnabled;
    private EmptyErrorView emptyErrorView;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private RecommendFooterAdapter footerAdapter;
    private TabRecommendAdapter tabAdapter;
    /**
     * Shared with delegateAdapter. It stays empty until the first render appends the grid adapter
     * and then the footer, in that order.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Backing list handed to tabAdapter. Each render clears and refills it, and item removal
     * deletes from it by position.
     */
    private CopyOnWriteArrayList<ShoppingGardenGoods> recommendGoods = new CopyOnWriteArrayList<>();
    /**
     * Last position reported by onSimilarPositionChanged; 0 until one is reported.
     */
    private int dislikePosition = 0;
    public String tabTag;
    private List<ShoppingGardenGoods> goodsList = new ArrayList<>();
    private List<ShoppingGardenGoods> carrefourGoodsList = new ArrayList<>();
    private ShopOneHourBean shopOneHourBean;
    public String tabKey;
    public String tabName;
    /**
     * Taken from the fragment arguments in onCreate and passed to TabRecommendAdapter.
     */
    private int position = -1;
    private RecyclerView recyclerView;

    /**
     * Together with dataLoaded, this lets setUserVisibleHint trigger loading only after the view
     * exists, and only until the first render.
     */
    private boolean activityCreated = false;
    private boolean dataLoaded = false;
    //价格
    private ConcurrentHashMap<String, ShoppingGardenGoods> pendingPriceGoods = new ConcurrentHashMap<>(36);


    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        if (!dataLoaded) {
            loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold an Integer under "position"; a missing entry fails at the
        // unboxing cast.
        position = (int) getArguments().get("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.myebuy_fragment_gus_fav, container, false);
        initViews(v);
        SuningLog.i(TAG, TAG + "onCreateView " + tabName + tabKey);
        return v;
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results for canceled tasks, or for tasks finishing after the fragment left its activity,
        // are dropped.
        if (task == null || task.isCanceled() || result == null || getActivity() == null) {
            return;
        }

        Object obj = result.getData();
        boolean success = result.isSuccess();
        switch (task.getId()) {
            case 280:
                // This runs before the success check, so a failure of type 500 switches to the
                // error view.
                updateErrorState(result.isSuccess(), result.getDataType());
                // An empty tabKey reads "paramsBiz" and also queues missing prices. The carrefour
                // key reads "params_carrefour_fav" with no pricing. Any other key ignores the
                // result.
                if (result.isSuccess()) {
                    HashMap<String, List<ShoppingGardenGoods>> tempMap = (HashMap<String, List<ShoppingGardenGoods>>) obj;
                    if (TextUtils.isEmpty(tabKey)) {
                        if (tempMap.containsKey("paramsBiz")) {
                            List<ShoppingGardenGoods> dislikeList = tempMap.get("paramsBiz");
                            renderRecommendGoods(dislikeList);
                            collectGoodsWithoutPrice(dislikeList);
                        }
                    } else if (TextUtils.equals("params_carrefour_key", tabKey) && tempMap.containsKey("params_carrefour_fav")) {
                        renderRecommendGoods(tempMap.get("params_carrefour_fav"));
                    }
                }
                break;
            case 295:

                // An empty or null favorites list leaves the grid untouched and dataLoaded false,
                // so the next visibility triggers another load.
                updateErrorState(result.isSuccess(), result.getDataType());
                if (result.isSuccess()) {
                    List<ShoppingGardenGoods> favoriteList = (List<ShoppingGardenGoods>) obj;
                    if (favoriteList != null && !favoriteList.isEmpty()) {
                        renderRecommendGoods(favoriteList);
                    }
                }
                break;
            case 304://查价

                // A successful price query only redraws the grid; nothing here copies prices into
                // recommendGoods.
                if (success) {
                    tabAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: before onActivityCreated the views and adapters do not exist
        // yet.
        if (activityCreated && isVisibleToUser && !dataLoaded) {
            loadData();
        }
    }

    private void loadData() {
        // Having no network is shown through the same error code, 500, as a failed request.
        if (!isNetworkAvailable()) {
            updateErrorState(false, 500);
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Preset lists take priority over requests. With an empty tabKey, a non-empty goodsList is
        // rendered and priced; otherwise recommendations are fetched.
        if (TextUtils.isEmpty(tabKey)) {
            if (goodsList != null && !goodsList.isEmpty()) {
                renderRecommendGoods(goodsList);
                collectGoodsWithoutPrice(goodsList);
            } else {
                requestRecommendList();
            }
        } else {
            if (TextUtils.equals("params_carrefour_key", tabKey)) {
                if (carrefourGoodsList != null && !carrefourGoodsList.isEmpty()) {
                    renderRecommendGoods(carrefourGoodsList);
                } else {
                    requestRecommendList();
                }
            } else if (TextUtils.equals("oftenBuy", tabKey)) {
                // "oftenBuy" never requests anything and renders goodsList even when it is empty,
                // so goodsList must not be null here.
                renderRecommendGoods(goodsList);
            } else {
                // Every other key fetches favorites filtered by tabKey.
                requestFavorites();
            }
        }
    }

    /**
     * Only goods with an empty price but a goods code are queued. For example, code "A1" at shop
     * "S9" gives the key "A1_S9", and a null shop code becomes "null" in the key.
     */
    private void collectGoodsWithoutPrice(List<ShoppingGardenGoods> dislikeList) {
        // 开关未开启，不需要走查价逻辑
        if (!uncoupledEnabled) {
            return;
        }

        if (dislikeList == null || dislikeList.isEmpty()) {
            return;
        }
        for (ShoppingGardenGoods dislikeGoods : dislikeList) {
            if (TextUtils.isEmpty(dislikeGoods.getPriceStr()) && !TextUtils.isEmpty(dislikeGoods.getSugGoodsCode())) {
                String mapkey = dislikeGoods.getSugGoodsCode() + "_" + dislikeGoods.getShopCode();
                pendingPriceGoods.put(mapkey, dislikeGoods);
            }
        }
        // This also re-requests entries left in the map by earlier calls.
        if (!pendingPriceGoods.isEmpty()) {
            requestPendingPrices();
        }
    }

    private void requestFavorites() {
        if (getActivity() == null) {
            return;
        }
        SuningNetTask<JSONObject> task = new FavoriteListTask(tabKey);
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        task.setLoadingType(0);
        task.setId(295);
        executeNetTask(task);
    }

    private void requestRecommendList() {
        RecommendListTask task = new RecommendListTask();
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        task.setId(280);
        task.setLoadingType(0);
        task.setShopBean(shopOneHourBean);
        executeNetTask(task);
    }

    // queries prices in batches of 20 goods
    private void requestPendingPrices() {
        // Weakly consistent iterator, so entries may change during the loop without an exception.
        Iterator<String> keys = pendingPriceGoods.keySet().iterator();
        int index = 0;
        String goodsParam = "";
        while (keys.hasNext()) {
            String key = keys.next();
            ShoppingGardenGoods goods = pendingPriceGoods.get(key);
            if (goods != null) {
                // index counts only entries still present. With 45 of them, batches go out at 20
                // and 40, and the final call sends 5. With 40, the final call gets an empty string
                // and is skipped.
                index++;
                goodsParam += goods.getSugGoodsCode() + "_" + goods.getShopCode() + "_2,";
            }
            // Also true before any goods is counted, when index is 0; that empty flush is ignored
            // by requestPricesForCodes.
            if (index % 20 == 0) {
                requestPricesForCodes(goodsParam);
                goodsParam = "";
            }
        }
        requestPricesForCodes(goodsParam);
    }

    private void requestPricesForCodes(String goodsParam) {
        if (!TextUtils.isEmpty(goodsParam)) {
            // Drops the trailing comma, e.g. "A1_S9_2,B2_S9_2," becomes "A1_S9_2,B2_S9_2".
            goodsParam = goodsParam.substring(0, goodsParam.length() - 1);
            requestPriceQuery(goodsParam);
        }
    }

    private void requestPriceQuery(String goodsParams) {
        // The task receives the full pending map, not just this batch's goods.
        SuningNetTask<JSONObject> task = new ShoppingGardenPriceTask(getActivity(), goodsParams, pendingPriceGoods);
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        task.setLoadingType(0);
        task.setId(304);
        executeNetTask(task);
    }

    /**
     * Used only by the next loadData on the carrefour tab; setting it does not redraw.
     */
    public void setCarrefourGoodsList(List<ShoppingGardenGoods> carrefourGoodsList) {
        this.carrefourGoodsList = carrefourGoodsList;
    }
    public void setTabTag(String tabTag) {
        this.tabTag = tabTag;
        // Redraws immediately when the grid already exists, unlike the other setters.
        if (tabAdapter != null) {
            tabAdapter.notifyDataSetChanged();
        }
    }
    public String getTabTag() {
        return tabTag;
    }
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void setGoodsList(List<ShoppingGardenGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabName() {
        return tabName;
    }

    /**
     * Passed to the recommendation task, so it must be set before that request is made.
     */
    public void setShopOneHourBean(ShopOneHourBean shopOneHourBean) {
        this.shopOneHourBean = shopOneHourBean;
    }

    /**
     * Replaces, not appends: the list is copied into recommendGoods after a clear. The first call
     * needs initViews to have run, because it uses delegateAdapter and footerAdapter.
     */
    private void renderRecommendGoods(List<ShoppingGardenGoods> list) {
        recommendGoods.clear();
        recommendGoods.addAll(list);
        if (null == tabAdapter) {
            // Two columns with 9dp gaps, a 5dp top margin and 12dp side margins, converted to
            // pixels for the current activity.
            StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2);
            staggeredGridLayoutHelper.setVGap(DimenUtils.dip2px(getActivity(), 9));
            staggeredGridLayoutHelper.setHGap(DimenUtils.dip2px(getActivity(), 9));

            staggeredGridLayoutHelper.setMarginTop(DimenUtils.dip2px(getActivity(), 5));
            staggeredGridLayoutHelper.setMarginLeft(DimenUtils.dip2px(getActivity(), 12));
            staggeredGridLayoutHelper.setMarginRight(DimenUtils.dip2px(getActivity(), 12));
            tabAdapter = new TabRecommendAdapter(getSuningBaseActivity(), this, staggeredGridLayoutHelper, position);
            tabAdapter.setData(recommendGoods);
            tabAdapter.setItemActionListener(new RcmdGoodsHolder.ItemActionListener() {
                @Override
                public void onSimilarPositionChanged(int position) {
                    SuningLog.i(TAG, "setSimilarPos position " + position + " dislikeSimilarPosition " + dislikePosition);
                    if (dislikePosition > 0 && dislikePosition != position) {
                        TabRecommendAdapter adapter = tabAdapter;
                    }
                    dislikePosition = position;
                }

                @Override
                public void onItemRemoved(int position) {
                    // The size check ignores stale positions; the whole grid is then redrawn, not
                    // just the removed item.
                    if (tabAdapter != null && recommendGoods != null && recommendGoods.size() > position) {
                        recommendGoods.remove(position);
                        tabAdapter.notifyDataSetChanged();
                    }
                }
            });
            adapters.add(tabAdapter);
            adapters.add(footerAdapter);
            // The adapters are registered only here, so the footer appears only once goods are
            // first rendered.
            delegateAdapter.setAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();

        } else {
            tabAdapter.setData(recommendGoods);
            tabAdapter.notifyDataSetChanged();
        }
        // Set even for an empty list, which stops any further loadData from the lifecycle hooks.
        dataLoaded = true;
    }

    public String getTabKey() {
        return tabKey;
    }

    private void initViews(View v) {

        recyclerView = v.findViewById(R.id.rl_tab_gus);
        emptyErrorView = v.findViewById(R.id.layout_empty_error);

        layoutManager = new VirtualLayoutManager(getSuningBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Bound to the shared adapters list while it is still empty.
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);

        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setItemCount(1);
        footerAdapter = new RecommendFooterAdapter(singleLayoutHelper);


        // Defaults to "1", so pricing is on when the switch has no value.
        uncoupledEnabled = "1".equals(SwitchManager.getInstance(getActivity()).getSwitchValue("Uncoupled", "1"));

        if (uncoupledEnabled) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Prices are retried only when scrolling settles and some goods still await
                    // pricing.
                    if (!pendingPriceGoods.isEmpty() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        requestPendingPrices();
                    }
                }
            });
        }
    }

    private void updateErrorState(boolean netSuccess, int errorType) {
        // Only a failure of type 500 shows the error view; a failure of any other type keeps the
        // grid visible.
        boolean load_error = !netSuccess && (errorType == 500);
        if (load_error) {
            recyclerView.setVisibility(View.GONE);
            emptyErrorView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyErrorView.setVisibility(View.GONE);
        }
    }
}
