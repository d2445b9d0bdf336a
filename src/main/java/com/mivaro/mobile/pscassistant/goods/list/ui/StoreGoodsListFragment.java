/*
 * Shows one tab of goods-search results as a paged, single-column list inside the host
 * MSTGoodsListActivity, with a presenter doing the requests. The first page comes from the
 * fragment arguments and is drawn by updateData. Scrolling near the end requests further pages,
 * which come back through storeGoodsData; pageNum, totalPageCount and the loading flag are shared
 * between these paths. A cart add from the adapter's cart listener first asks the presenter for a
 * bill check: checkStoreBillSuccess shows the unpaid-bill dialog, and checkStoreBillFail builds
 * and sends the add request. The tab also shows rewritten or corrected search words, opens
 * floor-price dialogs, and opens the spec page once package data has been fetched.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.customview.CommonDialog;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.simpleGuide.Page;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageButtonClickListener;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageGuideDispose;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.pscassistant.common.custom.view.OptCartAnimate;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.MSTCommonUtil;
import com.mivaro.mobile.pscassistant.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.detail.bean.AddShopCartReq;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.StoreGoodsListAdapter;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.ISkipGoodsResult;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QueryRealInventoryStatusBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageData;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageParams;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.StandardData;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;
import com.mivaro.mobile.pscassistant.goods.list.presenter.StoreGoodsPresenter;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodThirdUtils;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodsUtils;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.StoreGoodsView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.EmptyView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.NetErrorView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecycleAdapter;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecyclerView;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchPageStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsUtil;
import com.mivaro.mobile.pscassistant.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店现货
 */

public class StoreGoodsListFragment extends SuningTabFrament<StoreGoodsPresenter, StoreGoodsView> implements StoreGoodsView, NetErrorView.OnRefreshBtnClickListener {

    /**
     * Kept across onCreateView calls, so the layout is inflated and initialised only once; later
     * calls detach it from its old parent and return it again.
     */
    private View rootView;
    private Context context;
    private WrapRecyclerView recyclerView;
    /**
     * footerView is the row added to the wrapping adapter as a footer; its parts switch between a
     * loading row and an end image.
     */
    private LinearLayout footerView, reWriteTipsLayout;
    /**
     * Item whose spec page is being prepared. It is set in readyToGoodsStandard and read again
     * when the package info or inventory status answers arrive.
     */
    private StoreCommdtyModel.ResultDataBean.DataListBean standardBean;
    private TextView footerText, reWriteTipsView;
    private ProgressBar footerProgressBar;
    private RelativeLayout footerLayout;
    private EmptyView emptyView;
    private ImageView footerImage;
    private WrapRecycleAdapter wrapAdapter;
    private StoreGoodsListAdapter goodsAdapter;
    /**
     * Backing list passed to the adapter when the adapter is built; updateData clears it and
     * refills it with the first page.
     */
    private List<StoreCommdtyModel.ResultDataBean.DataListBean> goodsList = new ArrayList<>();
    private NetErrorView netErrorView;
    private StoreCommdtyModel.ResultDataBean.DataListBean pendingCartBean;//该商品数据正等待购物车校验，判断门店欠款
    /**
     * pageNum counts from 1 and is the page last requested; a failed or empty load-more moves it
     * back, so the next scroll asks for the same page again. totalPageCount comes from the last
     * successful response and decides both the footer state and whether another page may be
     * requested.
     */
    private int totalPageCount, pageNum = 1, resultType, totalCount;

    /**
     * loading is true between showRefreshing and resetLoadingState and blocks duplicate load-more
     * requests. needReSearch is set when the user insists on the original word; an empty answer
     * then triggers a platform re-search instead of the empty view, and showRewriteTips stays
     * silent while it is set.
     */
    private boolean loading = false, needReSearch = false;
    /**
     * Request taken from the arguments and reused for every page; its page number and search type
     * are overwritten before each request.
     */
    private SearchParamsBean searchParams;
    /**
     * rewrittenSearchText holds the rewritten or corrected word while its tip is visible.
     * hideReWriteTips(true) copies it into the activity's search box once and then clears it.
     */
    private String distributorCode, searchType, searchText, rewrittenSearchText;
    private OptCartAnimate cartAnimate;
    /**
     * The cart animation needs both views: the tapped item's image as the source and the
     * activity's cart icon as the target.
     */
    private ImageView cartAnimSourceView, cartIconView;
    /**
     * Response of the first page; showRewriteTips reads its rewritten and corrected words, so it
     * must be set before that call.
     */
    private StoreCommdtyModel.ResultDataBean storeData;
    private GridLayoutManager layoutManager;
    private LayoutInflater inflater;

    /**
     * Built by openGoodsStandard and reused by the inventory-status callbacks when they open the
     * spec page.
     */
    private StandardData standardData = null;
    private View topMarginView;

    @Override
    public StoreGoodsPresenter createPresenter() {
        return new StoreGoodsPresenter(this);
    }

    /**
     * Called before any load-more response is handled, so a later scroll can request again even
     * when the response failed.
     */
    private void resetLoadingState() {
        loading = false;
        footerText.setText(R.string.pss_pull_to_refresh_header_hint_normal2);
        footerProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Used once no further page exists: the loading row is hidden and the end image is shown.
     */
    private void showEndFooter() {
        footerLayout.setVisibility(View.GONE);
        footerImage.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when the tip is already hidden, so the many scroll events that call this do
     * nothing after the first one.
     */
    private void hideReWriteTips(boolean updateText) {
        if (reWriteTipsLayout.getVisibility() == View.GONE) {
            return;
        }
        reWriteTipsLayout.setVisibility(View.GONE);
        topMarginView.setVisibility(View.VISIBLE);
        // With updateText true (from scrolling), the suggested word becomes the active search text
        // and is then cleared, so it is applied only once. The original-word link passes false
        // because it has already set the text.
        if (updateText) {
            if (!TextUtils.isEmpty(rewrittenSearchText)) {
                ((MSTGoodsListActivity) getActivity()).setSearchText(rewrittenSearchText);
                searchText = rewrittenSearchText;
                rewrittenSearchText = null;
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Handles load-more responses and the response to the original-word re-request. The switch
     * reads errorResult as 0 for success, 4 for no data, and any other value for failure. Example:
     * if page 3 fails, the user sees a toast, pageNum drops back to 2, and the footer is then
     * chosen by comparing 2 with totalPageCount.
     */
    @Override
    public void storeGoodsData(StoreCommdtyModel.ResultDataBean resultDataBean, int errorResult) {
        // Only requests past the first page end the footer spinner here.
        if (pageNum > 1) {
            resetLoadingState();
        }
        // The default branch comes first in the source, but it is still reached only by codes
        // other than 4 and 0.
        switch (errorResult) {
            default:
                //请求失败
                if (pageNum == 1) {
                    showEmptyState();
                } else {
                    displayToast("加载更多数据失败");
                }
                // Moves the page counter back so the failed page is requested again on the next
                // scroll.
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
            case 4:
                //没有数据
                if (pageNum == 1) {
                    showEmptyOrReSearch();
                } else {
                    displayToast("没有更多数据了");
                }
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
            case 0:
                //请求成功
                totalPageCount = resultDataBean.getTotalPageCount();
                totalCount = resultDataBean.getTotalCount();
                if (GeneralUtils.isNotNullOrZeroSize(resultDataBean.getDataList())) {
                    hideEmptyAndError();
                    // Page 1 replaces the adapter content and re-checks the rewrite tip against
                    // the new response; later pages are appended.
                    if (pageNum == 1) {
                        storeData = null;
                        storeData = resultDataBean;
                        showRewriteTips();
                        goodsAdapter.setDataList(resultDataBean.getDataList());
                    } else if (pageNum > 1) {
                        goodsAdapter.addDataList(resultDataBean.getDataList());
                    }
                    goodsAdapter.notifyDataSetChanged();
                } else if (pageNum == 1) {
                    showEmptyOrReSearch();
                } else {
                    //当前无更多数据
                    displayToast("没有更多数据了");
                }
                break;
        }
        //页面数据统计
        try {
            // Records totalCount as text under the "mdxh" tag. Any exception is caught and
            // printed, so a statistics failure does not skip the footer update below.
            SearchStatisticsInfo.getInstance().setResult(totalCount + "");
            SearchStatisticsUtil.setSearch(SearchStatisticsInfo.getInstance(), "mdxh");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: with pageNum 2 and totalPageCount 5, the loading row stays; at 5 of 5, the end
        // image is shown.
        if (pageNum < totalPageCount) {
            showLoadingFooter();
        } else {
            showEndFooter();
        }
    }

    private void initRecyclerView() {
        // A grid with a span count of 1 behaves as a plain vertical list, and it provides the
        // first and last visible positions used by the scroll logic.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built inline and also stored in goodsAdapter. The wrapper is what lets
        // the footer row be attached.
        wrapAdapter = new WrapRecycleAdapter<>(goodsAdapter = new StoreGoodsListAdapter(context, goodsList, new MySkipGoods(), "B2c"));
        wrapAdapter.adjustSpanSize(recyclerView);
        wrapAdapter.addFooterView(footerView);
        // Both scroll callbacks hide the rewrite tip once the fifth position or a later one
        // reaches the top. The moving callback also drives the go-to-top button and load-more.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当停止滑动是，判断是否到达底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, a statistics event is fired if the last adapter
                    // position is visible.
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    int topPosition = layoutManager.findFirstVisibleItemPosition();
                    int totalCount = layoutManager.getItemCount();
                    if (topPosition >= 5) {
                        hideReWriteTips(true);
                    }

                    if (lastVisiblePosition >= totalCount - 1) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2C_MOVE_UP);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int topPosition = layoutManager.findFirstVisibleItemPosition();
                int totalCount = layoutManager.getItemCount();
                if (topPosition >= 5) {
                    hideReWriteTips(true);
                }
                // The go-to-top button appears once the last visible position reaches 10;
                // goTopViewVisible uses the same threshold.
                if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                    if (lastVisiblePosition >= 10) {
                        ((MSTGoodsListActivity) getActivity()).goTopViewVisible(true);
                    } else {
                        ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
                    }
                }

                // Load-more starts when something is shown, the last visible position is within
                // five of the item count, and the user is scrolling down. Example: with 20 items,
                // it starts once position 15 is visible.
                if (visibleItemCount > 0
                        && lastVisiblePosition >= totalCount - 5
                        && dy > 0) {
                    // Nothing is requested while a request is in flight, after the last page,
                    // without saved request parameters, or without a network; the last case shows
                    // a toast.
                    if (!loading) {
                        if (pageNum < totalPageCount) {
                            if (searchParams == null) {
                                return;
                            }
                            if (!isNetworkAvailable()) {
                                displayToast(getString(R.string.pss_eva_net_error));
                                return;
                            }
                            // The page number goes up before the request is sent; storeGoodsData
                            // moves it back if that page fails or comes back empty.
                            pageNum++;
                            searchParams.setSearchType(searchType);
                            searchParams.setPageNum(pageNum + ""); //更新下一页
                            showRefreshing();
                            presenter.getCommdtyInfoFormStore(searchParams);
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(wrapAdapter);
        // The adapter reports the tapped item's codes, which are turned into a floor-price
        // request.
        goodsAdapter.setOnStorePriceShowListener((goodsCode, snCmmdtyCode, distributorCode, iszy) -> {
            searchFloorPrice2(goodsCode, snCmmdtyCode, distributorCode, iszy);
        });
        goodsAdapter.setStockTipListener(this::showStockTip);
        goodsAdapter.setShopCartListener(new StoreGoodsListAdapter.ShopCartListener() {
            // Stores the item and its image only when data is not null, then always asks for the
            // bill check. With null data, the previously pending item is the one that gets added
            // if the check fails.
            @Override
            public void checkStoreBill(StoreCommdtyModel.ResultDataBean.DataListBean data, ImageView iv) {
                if (data != null) {
                    pendingCartBean = data;
                    cartAnimSourceView = iv;
                }
                presenter.checkStoreBill();
            }

            // Stores the item for the spec page, then asks for its package info. Both the info
            // callback and the error callback go on to openGoodsStandard, and a null distributor
            // code is sent as an empty string.
            @Override
            public void readyToGoodsStandard(StoreCommdtyModel.ResultDataBean.DataListBean data) {
                //准备跳转规格页
                standardBean = data;
                QuerySunPackageParams params = new QuerySunPackageParams(SearchUtils.getCurrentStoreCode(),
                        data.getMerchantGoodsCode(),
                        data.getDistributorCode() == null ? "" : data.getDistributorCode(),
                        data.getCostPrice());
                presenter.querySunPackageInfo(params);
            }
        });
        // At setup, totalPageCount is still 0 unless it was set earlier, so 1 < 0 picks the end
        // footer; updateData may switch it right after.
        if (pageNum < totalPageCount) {
            showLoadingFooter();
        } else {
            showEndFooter();
        }
    }

    /**
     * Saves the caller's distributor code in the field, because searchFloorPriceSeccuss passes
     * that field, not a request value, to the dialog. The request goes to the presenter as form
     * pairs.
     */
    private void searchFloorPrice2(String goodsCode, String snCmmdtyCode, String distributorCode, boolean iszy) {
        this.distributorCode = distributorCode;
        List<NameValuePair> nvpList = new ArrayList<>();
        //门店号
        nvpList.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        nvpList.add(new BasicNameValuePair("goodsType", "0"));
        nvpList.add(new BasicNameValuePair("goodsCode", goodsCode));
        nvpList.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        nvpList.add(new BasicNameValuePair("distributorCode", ""));
        //新增自营
        nvpList.add(new BasicNameValuePair("iszy", iszy + ""));
        // iszy is sent as the text "true" or "false" through string concatenation.
        nvpList.add(new BasicNameValuePair("pageType", "3"));

        presenter.searchFloorPrice(nvpList);
    }

    /**
     * 显示无货提示
     */
    private void showStockTip(int position) {
        // Opens the bottom sheet that explains cloud stock, whatever item was tapped.
        showStoreTipDialog(context);
    }

    /**
     * Routes only when a page-route handler is registered; otherwise the pay action does nothing.
     */
    private void openPageRoute() {
        if (PageRouterParse.getInstance().getPageRoute() != null) {
            PageRouterParse.getInstance().getPageRoute().routePage(context, "6022", null);
        }
    }

    /**
     * Counterpart of resetLoadingState: it sets the flag that blocks further load-more and shows
     * the footer spinner.
     */
    private void showRefreshing() {
        loading = true;
        footerText.setText(R.string.pss_pull_to_refresh_refreshing_label);
        footerProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 显示欠款弹框
     */
    private void showUnpaidWarehouseDialog() {
        // Builds the CommonDialog from bundle keys: content with confirm and cancel when a pay
        // action is offered, or content with a single acknowledge key otherwise.
        String roleCode = BaseLoginManager.getRoleCode();
        CommonDialog commonDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        // The role code is compared with the literal text "null". A role code that is really null
        // does not match and takes the second branch, which has no pay action.
        if ("null".equals(roleCode)) {
            bundle.putString("content", "存在超期未支付的仓储费账单，\n需支付后才能继续销售云仓库存");
            bundle.putString("confirm", "去支付");
            bundle.putString("cancel", "取消");
            commonDialog.setListener(() -> {
                openPageRoute();
            });
        } else {
            bundle.putString("content", "存在超期未支付的仓储费账单，\n需支付后才能继续销售云仓库存" + "，\n请联系老板支付");
            bundle.putString("see", "我知道了");
        }
        commonDialog.setArguments(bundle);
        commonDialog.show(getChildFragmentManager(), CommonDialog.class.getSimpleName());
    }

    /**
     * Builds the guide page for the cloud-info area; tapping its marked view opens the cloud
     * detail page.
     */
    private void showGuide() {
        Page SceneCloudGoodsIntroduce = new Page(R.layout.layout_seach_guide_page, "cloud");
        SceneCloudGoodsIntroduce.setOnClickIds(new int[]{R.id.iv_cloud_info})
                .setOnClickEvents(new PageButtonClickListener[]{
                        new PageButtonClickListener() {
                            @Override
                            public void onClick(int id) {
                                openCloudDetail();
                            }
                        }
                });

        // When the manager returns true, an older guide page is shown first and chains into the
        // cloud page through setNext.
        boolean showOldGuide = NoviceGuideManager.hasGuidedAndChangeStat(1024);
        SuningLog.e(TAG, "showOldGuide: " + showOldGuide);
        if (showOldGuide) {
            Page SceneGoodsIntroduce = new Page(R.layout.layout_seach_guide_page_old, "old-caigou");
            SceneGoodsIntroduce.setNext(SceneCloudGoodsIntroduce);
            PageGuideDispose.showPageGuide(getActivity(), SceneGoodsIntroduce);
        } else {
            PageGuideDispose.showPageGuide(getActivity(), SceneCloudGoodsIntroduce);
        }
    }

    /**
     * Each view is null-checked because the public updateData can reach this before initView has
     * found them.
     */
    private void hideEmptyAndError() {
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        if (netErrorView != null) netErrorView.setVisibility(View.GONE);
        if (recyclerView != null) {
            recyclerView.setFooterVisibility(true);
        }
    }

    /**
     * 显示正在加载footer
     */
    private void showLoadingFooter() {
        // Shows the loading row in place of the end image; the row's text and spinner are set
        // separately by showRefreshing and resetLoadingState.
        footerImage.setVisibility(View.GONE);
        footerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示网络错误界面
     */
    private void showEmptyState() {
        // Despite its name, this shows the network-error view. It also hides the footer and
        // empties the adapter, so no stale items stay under the error view.
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        if (netErrorView != null) netErrorView.setVisibility(View.VISIBLE);
        if (recyclerView != null && goodsAdapter != null) {
            recyclerView.setFooterVisibility(false);
            goodsAdapter.clearList();
        }
    }

    /**
     * 显示搜索不到商品界面
     */
    private void showEmptyOrReSearch() {
        // The list is emptied first in both branches, so an earlier page never stays behind the
        // empty view or the re-search.
        if (recyclerView != null && goodsAdapter != null) {
            recyclerView.setFooterVisibility(false);
            goodsAdapter.clearList();
        }
        // The flag is used up once: only the first empty answer after an original-word request
        // hands off to the activity's platform search.
        if (needReSearch) {
            //search
            needReSearch = false;
            ((MSTGoodsListActivity) getActivity()).reSearchPlatformData();
        } else {
            if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
            if (netErrorView != null) netErrorView.setVisibility(View.GONE);

        }
    }

    /**
     * Adapter callback that builds and sends a cart-add request for the tapped item straight away,
     * without the bill check that the cart listener goes through.
     */
    public class MySkipGoods implements ISkipGoodsResult {

        @Override
        public void toCheckStock(Object dataObj, ImageView iv) {
            // Items of other types are ignored, so nothing is stored or sent for them.
            if (dataObj != null && dataObj instanceof StoreCommdtyModel.ResultDataBean.DataListBean) {
                StoreCommdtyModel.ResultDataBean.DataListBean pojo = (StoreCommdtyModel.ResultDataBean.DataListBean) dataObj;
                if (pojo != null) {
                    pendingCartBean = pojo;
                    cartAnimSourceView = iv;
                    //跳转购物车加购校验商品库存
                    AddShopCartReq req = new AddShopCartReq();
                    // The pending item and its image are stored for the animation in
                    // addShopCartSuccess.
                    req.setGoodsCode(pendingCartBean.getMerchantGoodsCode())
                            .setCheckDeficitFlag("1")
                            .setDistributorCode(pojo.getDistributorCode())
                            .setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode())
                            .setStoreWarehouseId(pendingCartBean.getSellId())
                            .setCloudWarehouseId(pendingCartBean.getCloudSellId())
                            .setDistributorCloudWarehouseId(pendingCartBean.getCshopCloudSellId())
                            .setStoreCloudWarehouseId(pojo.getStoreCloudSellId())
                            .setSuperGuideFlag("0");
                    // Inventories stored as text count as 0 when empty; the other two are ints
                    // already.
                    int nStorage = pojo.getSellInventory();//现货
                    int cloudStorage = pojo.getCloudSellInventory();
                    int shopCloudStroage = TextUtils.isEmpty(pojo.getCshopCloudSellInventory()) ? 0 : GeneralUtils.parseInt(pojo.getCshopCloudSellInventory());
                    int storeCloudStroage = TextUtils.isEmpty(pojo.getStoreCloudSellInventory()) ? 0 : GeneralUtils.parseInt(pojo.getStoreCloudSellInventory());//门店云仓
                    int shopStorage = TextUtils.isEmpty(pojo.getOrdinarySampleInventory()) ? 0 : GeneralUtils.parseInt(pojo.getOrdinarySampleInventory());//样品库存
                    // Each positive stock overwrites the goods type set before it, so the last
                    // matching check wins. Example: spot 3, cloud 0, store cloud 2 gives type "5"
                    // with storage type "1", because only the spot and sample checks set a storage
                    // type. If every stock is 0, the request goes out with no type or quantity.
                    if (nStorage > 0) {
                        req.setGoodsType("0").setQuantity("1").setStorageType("1");
                    }
                    if (cloudStorage > 0) {
                        req.setGoodsType("2").setQuantity("1");
                    }
                    if (shopCloudStroage > 0) {
                        req.setGoodsType("4").setQuantity("1");
                    }
                    if (storeCloudStroage > 0) {
                        req.setGoodsType("5").setQuantity("1");
                    }
                    if (shopStorage > 0) {
                        req.setGoodsType("0").setQuantity("1").setStorageType("3");
                    }
                    presenter.addShopCart(req);
                }
            }
        }
    }

    @Override
    public void refreshBtnClick() {
        if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            ((MSTGoodsListActivity) getActivity()).getData();
        }
    }

    /**
     * The order matters: the footer parts must be found before initRecyclerView uses them, and the
     * adapter must exist before updateData draws the argument data.
     */
    private void initView(View view) {
        netErrorView = view.findViewById(R.id.error_view);
        netErrorView.setOnRefreshBtnClickListener(this);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.lv_goods);
        // The footer is inflated without a parent because the wrapping adapter attaches it.
        footerView = (LinearLayout) inflater.inflate(R.layout.act_pos_footer_view, null);
        footerText = footerView.findViewById(R.id.tv_state);
        footerProgressBar = footerView.findViewById(R.id.pb_state);
        footerLayout = footerView.findViewById(R.id.rl_footer);
        footerImage = footerView.findViewById(R.id.iv_footer);

        reWriteTipsView = (TextView) view.findViewById(R.id.reWriteTips);
        reWriteTipsLayout = (LinearLayout) view.findViewById(R.id.reWriteTipsLayout);
        topMarginView = view.findViewById(R.id.topMargin);

        initRecyclerView();
        updateData(storeData, resultType);
    }

    /**
     * Draws a complete first result set, whether it comes from the arguments at startup or from
     * the host later. Unlike storeGoodsData, it refills goodsList, shows the guide, and sends any
     * code other than 0 or 4 to the network-error view.
     */
    public void updateData(StoreCommdtyModel.ResultDataBean data, int errorResult) {
        switch (errorResult) {
            default:
                showEmptyState();
                break;
            case 4:
                showEmptyOrReSearch();
                break;
            case 0:
                //请求成功
                goodsList.clear();
                // A null response is treated like a response with no goods.
                if (GeneralUtils.isNull(data)) {
                    showEmptyOrReSearch();
                } else {
                    if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                        showRewriteTips();
                        goodsList.addAll(data.getDataList());

                        // Without an adapter, data that is present is still shown as empty, and
                        // the totals stay unchanged.
                        if (goodsAdapter != null) {
                            hideEmptyAndError();
                            totalPageCount = data.getTotalPageCount();
                            totalCount = data.getTotalCount();
                            goodsAdapter.setDataList(data.getDataList());
                            // The guide is offered each time a non-empty first page is drawn here.
                            showGuide();
                            if (pageNum < totalPageCount) {
                                showLoadingFooter();
                            } else {
                                showEndFooter();
                            }
                        } else {
                            showEmptyOrReSearch();
                        }
                    } else {
                        showEmptyOrReSearch();
                    }
                }
                break;
        }
        //页面数据统计
        try {
            SearchStatisticsInfo.getInstance().setResult(totalCount + "");
            SearchStatisticsUtil.setSearch(SearchStatisticsInfo.getInstance(), "mdxh");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs only for searchType "0" and never while an original-word re-request is in flight. It
     * needs storeData to be set. A rewritten word takes precedence over a corrected word, and each
     * is shown only when it differs from the text currently in the activity's search box.
     */
    private void showRewriteTips() {
        //仅在searchType为"0"且不是重新搜索时展示
        if (!"0".equals(searchType) || needReSearch) {
            return;
        }

        String searchText = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
        //重写词
        if (!TextUtils.isEmpty(storeData.getReWritedWord()) &&
                !storeData.getReWritedWord().equals(searchText)) {
            // The statistics search type is marked "rewr" here and "repl" in the corrected branch,
            // with the suggested word as the keyword.
            SearchPageStatisticsInfo.getInstance().setLsysrctp("rewr");//返回分类的名称
            SearchStatisticsInfo.getInstance().setSearchType("rewr"); //返回分类的名称
            SearchPageStatisticsInfo.getInstance().setKeyword(storeData.getReWritedWord());//返回关键字
            rewrittenSearchText = storeData.getReWritedWord();

            reWriteTipsLayout.setVisibility(View.VISIBLE);
            topMarginView.setVisibility(View.GONE);

            String rewriteStr = storeData.getReWritedWord();
            // Words longer than six characters are cut and given an ellipsis: "abcdefghij" becomes
            // "abcdef...", while "abc" stays as it is. Both words are then wrapped in curly
            // quotes.
            rewriteStr = rewriteStr.length() > 6 ? rewriteStr.substring(0, 6) + "..." : rewriteStr;
            String rewriteWord = "“" + rewriteStr + "”";
            String beforeReWrite = searchText;
            beforeReWrite = beforeReWrite.length() > 6 ? beforeReWrite.substring(0, 6) + "..." : beforeReWrite;
            String originWord = "“" + beforeReWrite + "”";
            final StringBuilder sb = new StringBuilder();
            sb.append("为您显示" + rewriteWord + "相关推荐，仍然搜索" + originWord);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_FF7B2B));
            // Tapping the original word makes it the search text again, hides the tip without
            // copying the suggestion, and repeats the request with rewriting turned off.
            // needReSearch makes an empty answer fall back to the platform search and keeps the
            // tip away on the response.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    reWriteTipsView.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    ((MSTGoodsListActivity) getActivity()).setSearchText(searchText);
                    // The class-qualified fields are needed because the local searchText captured
                    // by this span hides the field.
                    StoreGoodsListFragment.this.searchText = searchText;
                    StoreGoodsListFragment.this.rewrittenSearchText = null;
                    hideReWriteTips(false);

                    searchParams.setSearchText(StoreGoodsListFragment.this.searchText);
                    searchParams.setSearchType(searchType);
                    searchParams.setPageNum(pageNum + "");
                    showRefreshing();
                    needReSearch = true;
                    searchParams.setReWrite(false);
                    presenter.getCommdtyInfoFormStore(searchParams);

                }

                // Removes the link underline and uses the same accent colour as the highlighted
                // word.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.pub_color_FF7B2B));
                    ds.clearShadowLayer();
                }
            };

            SpannableString spannableString = new SpannableString(sb.toString());
            // If indexOf gives -1, setSpan throws; the catch leaves that part of the text unstyled
            // instead of failing.
            int indexStart = sb.indexOf(rewriteWord);
            try {
                spannableString.setSpan(foregroundColorSpan, indexStart, indexStart + rewriteWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            indexStart = sb.indexOf(originWord);
            try {
                spannableString.setSpan(clickableSpan, indexStart, indexStart + originWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            reWriteTipsView.setText(spannableString);
            // LinkMovementMethod is what passes taps to the ClickableSpan. The transparent
            // highlight stops the text from flashing when pressed.
            reWriteTipsView.setMovementMethod(LinkMovementMethod.getInstance());
            reWriteTipsView.setHighlightColor(getResources().getColor(android.R.color.transparent));
            //纠错词
        } else if (!TextUtils.isEmpty(storeData.getCorrectedWord()) &&
                !storeData.getCorrectedWord().equals(searchText)) {

            // The corrected word is only highlighted and has no link, so the tip offers no way
            // back to the original word.
            SearchPageStatisticsInfo.getInstance().setLsysrctp("repl");//返回分类的名称
            SearchStatisticsInfo.getInstance().setSearchType("repl"); //返回分类的名称
            SearchPageStatisticsInfo.getInstance().setKeyword(storeData.getCorrectedWord());//返回关键字
            rewrittenSearchText = storeData.getCorrectedWord();

            reWriteTipsLayout.setVisibility(View.VISIBLE);
            topMarginView.setVisibility(View.GONE);
            String rewriteStr = storeData.getCorrectedWord();
            rewriteStr = rewriteStr.length() > 6 ? rewriteStr.substring(0, 6) + "..." : rewriteStr;
            final String rewriteWord = "“" + rewriteStr + "”";
            final StringBuilder sb = new StringBuilder();
            sb.append("没有相关商品,以下是" + rewriteWord + "的搜索结果");

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_FF7B2B));

            SpannableString spannableString = new SpannableString(sb.toString());
            int indexStart = sb.indexOf(rewriteWord);
            try {
                spannableString.setSpan(foregroundColorSpan, indexStart, indexStart + rewriteWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            reWriteTipsView.setText(spannableString);
        }
    }

    /**
     * Reads the initial request, response and result code from the arguments and resets paging to
     * page 1. The search type and text are copied only when a request is present.
     */
    private void initData(Bundle argsBundle) {
        if (argsBundle != null) {
            pageNum = 1;
            searchParams = argsBundle.getParcelable("storeRequest");
            storeData = argsBundle.getParcelable("storeData");
            resultType = argsBundle.getInt("storeResultType");
            // The cart icon is the target of the add-to-cart animation; without it,
            // showAddCartAnimation does nothing.
            if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                cartIconView = ((MSTGoodsListActivity) getActivity()).getCartView();
            }
            if(searchParams != null){
                searchType = searchParams.getSearchType();
                searchText = searchParams.getSearchText();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call sets up the context, the inflater for the footer and the cart animator,
        // then reads the arguments before building the views that use them.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_fragment_store_goods_list, container, false);
            context = getActivity();
            this.inflater = LayoutInflater.from(context);
            cartAnimate = new OptCartAnimate(context);
            initData(getArguments());
            initView(rootView);
        } else {
            // The cached view is detached from its old parent; adding a view that already has a
            // parent throws IllegalStateException in Android.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * 显示云仓说明弹框
     */
    private void showStoreTipDialog(Context context) {
        // Opens a cancellable bottom dialog, as wide as the screen and half its height, whose two
        // text lines are added in code.
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_show_store_tip, null);
        RelativeLayout contentRl = (RelativeLayout) view.findViewById(R.id.rv_content);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tv1 = new TextView(context);
        // An id is set so the second line can be placed below this one with a RelativeLayout rule.
        tv1.setId(1);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_28px));
        tv1.setTextColor(Color.parseColor("#666666"));
        tv1.setText("云仓商品是门店采购后暂存星河仓库的商品，开单后星河仓库直接发货给顾客，同时支持使用管家调拨功能调拨到门店销售。\n别忘了联系老板在商城支付运费哦～\n");
        contentRl.addView(tv1);

        TextView tv2 = new TextView(context);
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_30px));
        tv2.setTextColor(Color.parseColor("#3C75F0"));
        tv2.setText("查看云仓详细内容>>");
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转云仓详细说明页
                openCloudDetail();
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.BELOW, tv1.getId());
        layoutParams.topMargin = ((int) getResources().getDimension(R.dimen.public_space_4px));
        contentRl.addView(tv2, layoutParams);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is element 0 of the size array, and height is half of element 1.
        params.width = DeviceUtils.getScreenSize(context)[0];//设置宽高
        params.height = DeviceUtils.getScreenSize(context)[1] / 2;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * 跳转云仓详细文案
     */
    private void openCloudDetail() {
        // Opens this fixed link through the page router, both from the guide page and from the
        // dialog's detail line.
        String url = "https://m.mall.example/?snstoreTypeCode=4016&addId=https://app-id-placeholder.h5.xiaoeknow.com/content_page/eyJ0eXBlIjoiMiIsInJlc291cmNlX3R5cGUiOjIwLCJyZXNvdXJjZV9pZCI6ImVfNjFiODZlYTZlNGIwZTQ3MjI0MTc1M2Q0IiwiYXBwX2lkIjoiYXBwenhubXdtbm00ODgzIiwicHJvZHVjdF9pZCI6IiIsImV4cGFuZF9kYXRhIjpbXX0";
        PageRouterParse.getInstance().gotoDestPage(context, url);
    }

    /**
     * 购物车校验库存，进行加购
     */
    private void addToCart() {
        // Called only after the bill check fails. It builds the same request as MySkipGoods, but
        // ignores sample inventory and sets no storage type.
        if (pendingCartBean == null) {
            return;
        }
        AddShopCartReq req = new AddShopCartReq();
        req.setGoodsCode(pendingCartBean.getMerchantGoodsCode())
                .setCheckDeficitFlag("1")
                .setDistributorCode(pendingCartBean.getDistributorCode())
                .setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode())
                .setStoreWarehouseId(pendingCartBean.getSellId())
                .setCloudWarehouseId(pendingCartBean.getCloudSellId())
                .setDistributorCloudWarehouseId(pendingCartBean.getCshopCloudSellId())
                .setStoreCloudWarehouseId(pendingCartBean.getStoreCloudSellId())
                .setSuperGuideFlag("0");
        int nStorage = pendingCartBean.getSellInventory();//现货
        int cloudStorage = pendingCartBean.getCloudSellInventory();
        int shopCloudStroage = TextUtils.isEmpty(pendingCartBean.getCshopCloudSellInventory()) ? 0 : GeneralUtils.parseInt(pendingCartBean.getCshopCloudSellInventory());
        int storeCloudStroage = TextUtils.isEmpty(pendingCartBean.getStoreCloudSellInventory()) ? 0 : GeneralUtils.parseInt(pendingCartBean.getStoreCloudSellInventory());//门店云仓
        // Later positive stocks overwrite the type set by earlier ones, so store cloud stock beats
        // shop cloud, cloud and spot stock.
        if (nStorage > 0) {
            req.setGoodsType("0").setQuantity("1");
        }
        if (cloudStorage > 0) {
            req.setGoodsType("2").setQuantity("1");
        }
        if (shopCloudStroage > 0) {
            req.setGoodsType("4").setQuantity("1");
        }
        if (storeCloudStroage > 0) {
            req.setGoodsType("5").setQuantity("1");
        }
        presenter.addShopCart(req);
    }

    /**
     * When the presenter reports this result, the unpaid-bill dialog is shown and the item is not
     * added.
     */
    @Override
    public void checkStoreBillSuccess() {
        showUnpaidWarehouseDialog();
    }

    /**
     * This result lets the pending item go on to be added to the cart.
     */
    @Override
    public void checkStoreBillFail() {
        addToCart();
    }

    @Override
    public void addShopCartSuccess(AddShopCartBean.DataBean data) {
        // A null payload counts as a failed add, and only the error toast is shown.
        if (data != null) {
            String totalQuantity = data.getTotalQuantity();
            showAddCartAnimation();
            if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                // The returned total updates the cart badge directly; when it is missing, the
                // activity refreshes the cart itself.
                if (!TextUtils.isEmpty(totalQuantity)) {
                    ((MSTGoodsListActivity) getActivity()).getShopCartNumResult(totalQuantity);
                } else {
                    ((MSTGoodsListActivity) getActivity()).updateCart();
                }
            }
            // The returned cart code is saved before the success toast is shown for 1000
            // milliseconds.
            MSTCommonUtil.saveCartCode(data.getCartCode());
            GoodsUtils.showToast(context, getString(R.string.pss_add_cart_success), 1000);
        } else {
            GoodsUtils.showToast(context, getString(R.string.pss_add_cart_error), 1000);
        }
    }

    @Override
    public void addShopCartError(AddShopCartBean data) {
        MSTNetBackUtils.showFailedMessage(data);
    }

    /**
     * Applies the same 10-position threshold as onScrolled, so the host can set the button without
     * a scroll event.
     */
    public void goTopViewVisible() {
        if (layoutManager != null) {
            int appearPosition = layoutManager.findLastVisibleItemPosition();
            if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                if (appearPosition >= 10) {
                    ((MSTGoodsListActivity) getActivity()).goTopViewVisible(true);
                } else {
                    ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
                }
            }
        }
    }

    /**
     * Jumps to the first item and hides the go-to-top button at once, without waiting for a scroll
     * callback.
     */
    public void listGoTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
            if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
            }
        }
    }

    public void notifyInitialization() {
        goTopViewVisible();
    }

    /**
     * Does nothing unless both the tapped image and the cart icon are known; the tapped image's
     * drawable is what moves.
     */
    public void showAddCartAnimation() {
        if (cartAnimSourceView == null || cartIconView == null) {
            return;
        }
        cartAnimate.setViewParam(cartAnimSourceView, cartIconView, 0, 0, cartAnimSourceView.getDrawable());
        cartAnimate.startAnimate();
    }

    /**
     * The host sets the final search text and drops any pending suggestion, so a later scroll
     * cannot put the suggestion back in.
     */
    public void setFinalSearchText(String searchText) {
        this.searchText = searchText;
        rewrittenSearchText = null;
    }

    /**
     * Same page string that onFragmentResume reports.
     */
    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";
    }

    @Override
    public void searchFloorPriceSeccuss(FloorPriceBean.FloorPriceInfo floorPriceInfo, String cmmdtyCode, String vendorCode, String iszy) {
        // Passes the distributor code saved by the last searchFloorPrice2 call. A null price info
        // shows an error toast instead of the dialog.
        if (floorPriceInfo != null) {
            GoodThirdUtils.showLimitedDialog(context, floorPriceInfo, distributorCode, cmmdtyCode, vendorCode, false, iszy);
        } else {
            ToastUtil.showMessage(context, R.string.pss_search_lan_a_error);
        }
    }

    @Override
    public void searchFloorPriceFail(FloorPriceBean data) {
        PSCNetBackUtils.showFailedMessage(data);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        pageOnPageInfo("pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * When this tab is selected, its own search text is put back into the activity's search box if
     * the box now shows something else.
     */
    public void onFragmentSelected() {
        SuningLog.d("==store" + " onFragmentSelected:" + searchText);
        if (!TextUtils.isEmpty(searchText) &&
                getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            String searchText = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
            if (!this.searchText.equals(searchText)) {
                ((MSTGoodsListActivity) getActivity()).setSearchText(this.searchText);
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        getActivity().findViewById(R.id.sort_view).setVisibility(View.GONE);
    }

    /**
     * Package info and its error both open the spec page; the error path passes null data.
     */
    @Override
    public void onGetSunPackageInfo(List<QuerySunPackageData> data) {
        openGoodsStandard(data);
    }

    private void openGoodsStandard(List<QuerySunPackageData> data) {
        // Nothing opens unless readyToGoodsStandard has stored an item. The built data is kept for
        // the inventory-status callbacks.
        if (standardBean != null) {
            standardData = new StandardData(standardBean, data);
            SuningIntent suningIntent = new SuningIntent(context);
            suningIntent.toGoodsStandard("B2c",
                    "",
                    standardBean.getGoodsCode(),
                    "",
                    "0",
                    "0",
                    110,
                    standardData,
                    SearchUtils.getCurrentStoreInfo(), "");
        }
    }

    @Override
    public void onGetSunPackageError(String msg) {
        openGoodsStandard(null);
    }

    /**
     * 库存状态查询成功后跳转商品规格页
     *
     * @param data 库存状态
     */
    @Override
    public void queryRealInventoryStatusSuccess(QueryRealInventoryStatusBean data) {
        // Opens only after openGoodsStandard has built the spec data. It passes the returned
        // message, or an empty one when data is null.
        if (standardData != null) {
            String supportDelayMessage = data != null ? data.getData() : "";
            SuningIntent suningIntent = new SuningIntent(context);
            suningIntent.toGoodsStandard("B2c",
                    "",
                    standardBean.getGoodsCode(),
                    "",
                    "0",
                    "0",
                    110,
                    standardData,
                    SearchUtils.getCurrentStoreInfo(), supportDelayMessage);
        }
    }

    @Override
    public void queryRealInventoryStatusFail(QueryRealInventoryStatusBean error) {
        //无货延期提示查询库存状态接口失败后仍然跳转商品规格页
        SuningIntent suningIntent = new SuningIntent(context);
        // Opens the spec page with an empty message, reusing the stored item and spec data.
        suningIntent.toGoodsStandard("B2c",
                "",
                standardBean.getGoodsCode(),
                "",
                "0",
                "0",
                110,
                standardData,
                SearchUtils.getCurrentStoreInfo(), "");
    }
}
