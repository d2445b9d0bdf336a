/*
 * Shows paged product search results and lets the user sort, filter and pick a product to add to a
 * share poster, swap into one, or recommend for the store. getInstance fills the fields and the
 * shared search request mRequest, and onCreateView builds the list and queues the first load.
 * Every sort, filter, key change, pull-down, retry or scroll to the bottom goes through
 * refreshData, which sets the page number on mRequest and calls the presenter. The presenter
 * answers through the view callbacks (generateLsySelectionData, noData, loadError), which update
 * mList, the empty view and the paging flag. Product actions from the adapter open confirmation
 * dialogs whose confirm buttons either call the presenter or post an event on the event bus and
 * finish the activity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.StoreManagerRecSelectionLsyProductAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRLsyProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRLsyProductItemBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformFilterBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRSearchParamsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRStoreProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus.SMROperateProEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter.StoreManagerRecPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.util.FilterUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.SMRSortView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.StoreManagerRecRequestView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SMRAddGoodsEvenet;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 搜索结果展示页
 */
public class SMRLSYFragment extends SuningLsyBaseFragment<StoreManagerRecPresenter, StoreManagerRecRequestView>
        implements StoreManagerRecRequestView, PullToRefreshBase.OnRefreshListener2<DeleteItemListView>,
        SearchResultRefresher, SMRSortView.OnSortViewClickListener,
        StoreManagerRecSelectionLsyProductAdapter.OnItemClickListener {
    /**
     * Shows the error or no-result state; loadError sets it to status 5, and its retry callback
     * only reloads for that status.
     */
    private EmptyOrErrorViewNewPurchase mEmptyView;
    private PullToRefreshDeleteListView mPullListView;
    private StoreManagerRecSelectionLsyProductAdapter mAdapter;
    /**
     * Search request shared by every load: sort, price range, label list, search text and page
     * number are written into it, and the whole object goes to the presenter each time. It is set
     * only by getInstance, so most handlers guard against null.
     */
    private SMRSearchParamsBean mRequest;
    /**
     * Rows of the current result; it is handed to the adapter at construction, cleared when page 1
     * arrives and appended to for later pages.
     */
    private List<SMRLsyProductItemBean> mList = new ArrayList<>();
    /**
     * "No more data" footer, inflated once on the first short page, added by onLoadFinished and
     * removed on every refresh.
     */
    private View mFooterView;
    /**
     * Starts false; a refresh still runs, but a load-more only runs after a page of at least 10
     * rows has set this to true.
     */
    private boolean mHasMorePages;
    /**
     * Page of the request in flight or last received; callbacks read it to tell a first-page
     * result from a load-more result.
     */
    private int mPageNum = 1;
    /**
     * Created on the first filter() call and reused, so it keeps its state between openings.
     */
    private SMRFilterDialog mFilterDialog;
    /**
     * Platform filter options the dialog reports after its own request; passed back to it by
     * setData on the next opening so they are not fetched again.
     */
    private List<SMRPlatformFilterBean.DataBean> mPlatformFilterList;
    /**
     * 搜索关键字
     */
    private String searchKey = "";
    private boolean isAdd;
    /**
     * true 分享海报
     */
    private boolean enterShareBill;
    /**
     * 是否可替换
     */
    private boolean exchange;
    /**
     * 品类编码
     */
    private String categoryCode = "";
    private String categoryName = "";
    private String mProId = "";
    private String mProNameToReplace = "";
    private String shareImageActivityId = "";
    private String cmmdtyId = "";
    /**
     * 单品编码
     */
    private String singlePosterGoodCode = "";
    private int posterType;
    private String goodsName = "";
    /**
     * Static, so the chosen label names are shared by all instances and outlive this fragment;
     * filter() clears and refills it on each confirm, and onDestroy does not clear it.
     */
    private static List<String> filterLabelNames = new ArrayList<>();
    /**
     * Filter selections kept between dialog openings; filled on confirm through
     * FilterUtil.swapValue and cleared in onDestroy.
     */
    private Map<String, List<String>> selectedFilterMap = new HashMap<>();
    private Map<String, List<String>> selectedLabelMap = new HashMap<>();
    /**
     * SMRAddGoodsEvenet
     */
    private SMRLsyProductItemBean selectedItem;
    private String startTime = "";
    private String endTime = "";

    @Override
    public StoreManagerRecPresenter createPresenter() {
        return new StoreManagerRecPresenter(this);
    }

    /**
     * Builds the fragment by storing every argument in fields through the setters rather than in
     * an arguments Bundle. The request starts with empty lowest and highest prices, the same
     * values applyPriceRange writes when no price is set.
     */
    public static SMRLSYFragment getInstance(String proId, String proNameToReplace, String cateGoryCode,
                                             String cateGoryName, String searchText, boolean isAdd, boolean enterShareBill,
                                             boolean exchange, String shareImageActivityId,
                                             String singlePosterGoodCode, String cmmdtyId, String goodsName,
                                             int posterType, String startTime, String endTime) {
        SMRLSYFragment fragment = new SMRLSYFragment();
        SMRSearchParamsBean request = new SMRSearchParamsBean();
        request.setLowestPrice("");
        request.setHighestPrice("");
        request.setSearchText(searchText);
        fragment.setRequest(request);
        fragment.setIsAdd(isAdd);
        fragment.setEnterShareBill(enterShareBill);
        fragment.setExchange(exchange);
        fragment.setCateGoryCode(cateGoryCode);
        fragment.setCateGoryName(cateGoryName);
        fragment.setmProId(proId);
        fragment.setCmmdtyId(cmmdtyId);
        fragment.setGoodsName(goodsName);
        fragment.setStartTime(startTime);
        fragment.setEndTime(endTime);
        fragment.setShareImageActivityId(shareImageActivityId);
        fragment.setProNameToReplace(proNameToReplace);
        fragment.setPosterType(posterType);
        fragment.setSinglePosterGoodCode(singlePosterGoodCode);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The satellite menu is hidden before initView, so the list, the empty view and the first
        // load are all set up before the view is returned.
        View view = inflater.inflate(R.layout.lsy_apptools_fragment_store_manager_lsy_search_result, container, false);
        setSatelliteMenuVisible(false);
        initView(view);
        return view;
    }

    private void initEmptyView(View rootView) {
        mEmptyView = rootView.findViewById(R.id.v_error);
        //设置空界面中文字的颜色、大小
        mEmptyView.setErrorContentTextColor(getActivity().getResources().getColor(R.color.pub_color_000000));
        mEmptyView.setErrorContentTextSize(0, getActivity().getResources()
                .getDimensionPixelSize(R.dimen.public_text_size_36px));
        mEmptyView.setOnLoadRetryListener(new EmptyOrErrorViewNewPurchase.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int connectStatus) {
                // 5 is the status loadError sets, so retry only reloads after a failed first page.
                if (5 == connectStatus) {
                    refreshData(true);
                }
            }
        });
        // Status 1 is also what onLoadFinished sets after each successful load.
        mEmptyView.setStatus(1);
    }

    private void initView(View rootView) {
        SMRSortView sortView = rootView.findViewById(R.id.sort_view);
        sortView.setOnSortViewClickListener(this);
        initEmptyView(rootView);
        mPullListView = rootView.findViewById(R.id.lv_list);
        // Only pull-down is enabled; loading more comes from the scroll listener below, not from
        // onPullUpToRefresh.
        mPullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The adapter gets mList itself and the poster settings fixed at creation, so a setter
        // called after onCreateView does not reach the adapter.
        mAdapter = new StoreManagerRecSelectionLsyProductAdapter(getActivity(), isAdd, enterShareBill, exchange,
                posterType, singlePosterGoodCode, cmmdtyId, goodsName, mList, this, true, categoryCode);
        mPullListView.getRefreshableView().setAdapter(mAdapter);
        mPullListView.setOnRefreshListener(this);
        mPullListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when scrolling has stopped with the last adapter
                // position visible. The count includes any footer, so once the footer is added the
                // last visible position is the footer row. refreshData then returns at once if
                // mHasMorePages is false.
                if (mPullListView.getRefreshableView().getLastVisiblePosition() == mPullListView.getRefreshableView()
                        .getAdapter().getCount() - 1 && scrollState == AbsListView.OnScrollListener
                        .SCROLL_STATE_IDLE) {
                    SuningLog.d("lvList  onScrollStateChanged");
                    refreshData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Posted to the view's queue so the first request starts after onCreateView has returned
        // and the view is attached.
        mPullListView.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
    }

    /**
     * 刷新数据
     *
     * @param refresh true刷新 false加载更多
     */
    private void refreshData(boolean refresh) {
        // A load-more with no pages left does nothing; a refresh always goes through, even on the
        // very first load when the flag is still false.
        if (!mHasMorePages && !refresh) {
            return;
        }
        // With no network the page number is left unchanged. A later page only ends the pull
        // animation and shows a toast, keeping the rows already shown; on page 1 the error view is
        // shown instead.
        if (!isNetworkAvailable()) {
            if (mPageNum > 1) {
                mPullListView.onRefreshComplete();
                displayToast(R.string.network_withoutnet);
            } else {
                loadError();
            }
        } else {
            if (refresh) {
                // A refresh resets paging to page 1 and drops the end footer, because
                // onLoadFinished adds it again if the new result is short.
                mPageNum = 1;
                mPullListView.getRefreshableView().removeFooterView(mFooterView);
            } else {
                // The page is advanced before the response arrives; a failed page 2 then ends
                // paging through loadError and onLoadFinished(0) instead of stepping back.
                mPageNum += 1;
            }
            mRequest.setPageNum(String.valueOf(mPageNum));
            presenter.getLsySelectionData(enterShareBill, shareImageActivityId, mRequest);
        }
    }

    @Override
    public void onDestroy() {
        // Selection maps are cleared before super.onDestroy; the static label-name list is left as
        // it is.
        clearFilterCache();
        super.onDestroy();
    }

    /**
     * 清除筛选数据缓存
     */
    private void clearFilterCache() {
        if (selectedLabelMap != null) {
            selectedLabelMap.clear();
        }
        if (selectedFilterMap != null) {
            selectedFilterMap.clear();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshData(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void priceSort(boolean sortDesc) {
        if (mRequest == null) {
            return;
        }
        if (sortDesc) {
            mRequest.setSort("3");
        } else {
            mRequest.setSort("4");
        }
        refreshData(true);
    }

    @Override
    public void recommendedSort(boolean select) {
        if (select) {
            if (mRequest == null) {
                return;
            }
            mRequest.setSort("6");
            refreshData(true);
        }
    }

    @Override
    public void salesVolumeSort(boolean select) {
        if (select) {
            if (mRequest == null) {
                return;
            }
            mRequest.setSort("2");
            refreshData(true);
        }
    }

    @Override
    public void allSort(boolean select) {
        if (select) {
            if (mRequest == null) {
                return;
            }
            mRequest.setSort("1");
            refreshData(true);
        }
    }

    @Override
    public void filter() {
        if (mFilterDialog == null) {
            mFilterDialog = new SMRFilterDialog();
        }
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(getActivity().getSupportFragmentManager(), mFilterDialog.getName());
        }
        mFilterDialog.setData(mPlatformFilterList, mRequest, selectedLabelMap, selectedFilterMap, filterLabelNames);
        mFilterDialog.setOnConfirmClickListener(new SMRFilterDialog.AddDialogChangeListener() {
            @Override
            public void onConfirmClickListener(Map<String, List<String>> configMapSelect, Map<String, List<String>>
                    cfMap, List<String> cfNameList,
                                               String minPrice, String maxPrice) {
                // Puts the dialog's label and filter selections into the fragment's maps, so the
                // next opening starts from what was just confirmed.
                FilterUtil.swapValue(cfMap, selectedLabelMap);
                FilterUtil.swapValue(configMapSelect, selectedFilterMap);
                filterLabelNames.clear();
                if (GeneralUtils.isNotNullOrZeroSize(cfNameList)) {
                    filterLabelNames.addAll(cfNameList);
                }
                applyFilter(cfMap, minPrice, maxPrice);
            }

            @Override
            public void onNetResultTransmitData(List<SMRPlatformFilterBean.DataBean> platformCfList) {
                mPlatformFilterList = platformCfList;
            }
        });
    }

    /**
     * 刷新筛选
     *
     * @param cfMap 特征
     */
    private void applyFilter(Map<String, List<String>> cfMap, String minPrice, String maxPrice) {
        // FilterUtil.getCf turns the chosen labels into the single string sent as the label list;
        // with mRequest null nothing is applied and no reload happens.
        String labelList = FilterUtil.getCf(cfMap);
        if (mRequest != null) {
            applyPriceRange(minPrice, maxPrice);
            mRequest.setLabelList(labelList);
            SuningLog.d("===labelList:" + labelList);
            refreshData(true);
        }
    }

    /**
     * 设置价格范围
     */
    private void applyPriceRange(String minPrice, String maxPrice) {
        if (mRequest == null) {
            return;
        }
        if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
            mRequest.setLowestPrice("");
            mRequest.setHighestPrice("");
            return;
        }
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
            double fromPrice = 0d;
            double toPrice = 0d;
            try {
                fromPrice = Double.parseDouble(minPrice);
            } catch (Exception e) {
            }
            try {
                toPrice = Double.parseDouble(maxPrice);
            } catch (Exception e) {
            }
            if (fromPrice > toPrice) {
                mRequest.setLowestPrice(maxPrice);
                mRequest.setHighestPrice(minPrice);
            } else {
                mRequest.setLowestPrice(minPrice);
                mRequest.setHighestPrice(maxPrice);
            }
        } else if (!TextUtils.isEmpty(minPrice)) {
            mRequest.setLowestPrice("0");
            mRequest.setHighestPrice(minPrice);
        } else if (!TextUtils.isEmpty(maxPrice)) {
            mRequest.setLowestPrice("0");
            mRequest.setHighestPrice(maxPrice);
        }
    }

    /**
     * Ends the refresh animation and decides paging: a page with fewer than 10 rows is treated as
     * the last. For example 7 rows set mHasMorePages to false and add the footer, while 10 rows
     * set it to true. It runs after generateLsySelectionData's total-page check, so its size check
     * is the one that decides.
     */
    private void onLoadFinished(int dataSize) {
        mPullListView.onRefreshComplete();
        mEmptyView.setStatus(1);
        if (dataSize < 10) {
            mHasMorePages = false;
            // Without an activity the footer cannot be inflated, so a null footer is passed to
            // addFooterView.
            if (mFooterView == null && getActivity() != null) {
                mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout
                        .gs_act_psc_new_purchase_footer_view, null);
            }
            mPullListView.getRefreshableView().addFooterView(mFooterView);
        } else {
            mHasMorePages = true;
        }
    }

    @Override
    public void showProductList(StoreManagerRecProductBean.DataBean dataBean) {

    }

    @Override
    public void generateStoreSelectionData(SMRStoreProductBean.ResultDataBean dataBean) {

    }

    @Override
    public void generateLsySelectionData(SMRLsyProductBean.DataBean dataBean) {
        // If the current page equals the total page count, more pages are turned off here, but
        // onLoadFinished below sets the flag again from the row count.
        if (mPageNum == dataBean.getTotalPageCount()) {
            mHasMorePages = false;
        }
        // Page 1 replaces the old rows, so a new sort, filter or key does not leave earlier
        // results in the list.
        if (mPageNum == 1) {
            mList.clear();
        }

        mList.addAll(dataBean.getDataList().getProductList());
        mAdapter.setShowCostInfo(dataBean.getDataList().showCostInfo());
        mAdapter.notifyDataSetChanged();
        onLoadFinished(dataBean.getDataList().getProductList().size());
    }

    @Override
    public void generateTrickPointData(String pushContent) {

    }

    @Override
    public void loadError() {
        // Only a failed first page shows the error view with its retry button; a failed later page
        // keeps the loaded rows and ends paging through onLoadFinished(0).
        if (mPageNum == 1) {
            mPullListView.onRefreshComplete();
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setStatus(5);
            mEmptyView.getRetryButton().setVisibility(View.VISIBLE);
        } else {
            onLoadFinished(0);
        }
    }

    @Override
    public void noData() {
        // An empty first page clears the list; an empty later page only stops paging and shows the
        // footer.
        if (mPageNum == 1) {
            mPullListView.onRefreshComplete();
            mList.clear();
            mAdapter.notifyDataSetChanged();
            showSearchEmptyView();
        } else {
            onLoadFinished(0);
        }
    }

    private void showSearchEmptyView() {
        // The no-result message needs the search key; with an empty key only the list is cleared
        // and the empty view stays as it was.
        if (!TextUtils.isEmpty(searchKey)) {
            mEmptyView.hideButton();
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setErrorContent(getString(R.string.store_manager_search_result_null, searchKey));
            mEmptyView.setErrorImage(R.drawable.gs_icon_purchase_search_no_result);
        }
    }

    @Override
    public void refreshDataBySwitchTab(String key) {
        if (!TextUtils.equals(key, searchKey)) {
            searchKey = key;
            mRequest.setSearchText(key);
            refreshData(true);
        }
    }

    @Override
    public void refreshDataByKey(String key) {
        searchKey = key;
        mRequest.setSearchText(key);
        refreshData(true);
    }

    @Override
    public void addGoods(SMRLsyProductItemBean item, String templateId, String name, boolean isNeed) {
        selectedItem = item;
        if (isNeed) {
            showCustomizeDialog("",
                    "该商品即将作为分享海报替换“" + name + "”商品", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_FXHB_ADDGOODS);
                            // Poster type 1 only posts the replacement event and closes; any other
                            // type asks the presenter to exchange the goods with the stored time
                            // window.
                            if (posterType == 1) {
                                EventBusProvider.postEvent(new SMRAddGoodsEvenet(templateId, selectedItem.getDistributorCode(), selectedItem.getPartNumber(), "", "1", isNeed));
                                getActivity().finish();
                            } else {
                                presenter.exChangeGoods(templateId, shareImageActivityId, item.getDistributorCode(),
                                        selectedItem.getPartNumber(), "", "1", startTime, endTime);
                            }
                        }
                    });

        } else {
            showCustomizeDialog("", "该商品即将加入分享海报？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_FXHB_ADDGOODS);
                    // Poster type 0 adds through the presenter, which reports back through
                    // addGoodsSuccess or addGoodsFail; any other type posts the event and closes.
                    if (posterType == 0) {
                        presenter.addGoods(shareImageActivityId, item.getDistributorCode(), item.getPartNumber(),
                                item.getPartNumber(), "1", startTime, endTime);
                    } else {
                        EventBusProvider.postEvent(new SMRAddGoodsEvenet(templateId, selectedItem.getDistributorCode(), selectedItem.getPartNumber(), "", "1", false));
                        getActivity().finish();
                    }
                }
            });


        }

    }

    @Override
    public void addGoodsFail() {

    }

    @Override
    public void addGoodsSuccess() {
        refreshData(true);
        EventBusProvider.postEvent(new SMRAddGoodsEvenet(cmmdtyId, selectedItem.getDistributorCode(), selectedItem.getPartNumber(), "", "1", false));
    }

    @Override
    public void exChangeGoodsFail(String msg) {
        ToastUtil.showMessage(msg);
    }

    @Override
    public void exChangeGoodsSuccess(String msg) {
        // Posts an event carrying the exchange flag before closing, so listeners are told that the
        // exchange finished.
        ToastUtil.showMessage(msg);
        EventBusProvider.postEvent(new SMRAddGoodsEvenet(exchange));
        getActivity().finish();
    }


    /**
     * Builds a confirm dialog from a custom layout with a transparent background and a fixed
     * width. show() is called before setContentView because an AlertDialog installs its own layout
     * when it is first shown. An empty title or content hides that text view.
     */
    private void showCustomizeDialog(String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog,
                null);
        dialog.show();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }
        TextView tvDialogCustomizeTitle = view.findViewById(R.id.tv_dialog_customize_title);
        TextView tvDialogCustomizeContent = view.findViewById(R.id.tv_dialog_customize_content);
        TextView tvDialogCustomizeLeft = view.findViewById(R.id.tv_dialog_customize_left);
        TextView tvDialogCustomizeRight = view.findViewById(R.id.tv_dialog_customize_right);
        if (TextUtils.isEmpty(title)) {
            tvDialogCustomizeTitle.setVisibility(View.GONE);
        } else {
            tvDialogCustomizeTitle.setVisibility(View.VISIBLE);
            tvDialogCustomizeTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tvDialogCustomizeContent.setVisibility(View.GONE);
        } else {
            tvDialogCustomizeContent.setVisibility(View.VISIBLE);
            tvDialogCustomizeContent.setText(content);
        }
        tvDialogCustomizeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's callback runs before the dismiss, and the dismiss is checked
                // because the callback may already have finished the activity.
                if (leftListener != null) {
                    leftListener.onClick(view);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tvDialogCustomizeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick(view);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }


    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public void setEnterShareBill(boolean enterShareBill) {
        this.enterShareBill = enterShareBill;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public void setCateGoryCode(String cateGoryCode) {
        this.categoryCode = cateGoryCode;
    }

    public void setCateGoryName(String cateGoryName) {
        this.categoryName = cateGoryName;
    }

    public void setmProId(String proId) {
        this.mProId = proId;
    }

    public void setRequest(SMRSearchParamsBean request) {
        this.mRequest = request;
    }

    public void setCmmdtyId(String cmmdtyId) {
        this.cmmdtyId = cmmdtyId;
    }

    public void setShareImageActivityId(String shareImageActivityId) {
        this.shareImageActivityId = shareImageActivityId;
    }

    public void setProNameToReplace(String proName) {
        this.mProNameToReplace = proName;
    }

    public void setSinglePosterGoodCode(String singlePosterGoodCode) {
        this.singlePosterGoodCode = singlePosterGoodCode;
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void operateProEnd(boolean isSuccess) {
        if (isSuccess) {
            EventBusProvider.postEvent(new SMROperateProEvent());
            getActivity().finish();
        } else {
            displayToast(R.string.store_manager_recommend_operate_pro_failed);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void changeRec(String recommendId, String recommendProId, String distributorCode, String partNumber) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHANGE_REC);
        String positiveText = getContext().getResources().getString(R.string.app_dialog_confirm);
        String negativeText = getContext().getResources().getString(R.string.app_dialog_cancel);
        displayDialog(null, TextUtils.equals("HJBK", categoryCode) ? getContext().getResources().getString(R.string
                .store_manager_recommend_change_confirm2, mProNameToReplace)
                : getContext().getResources().getString(R.string.store_manager_recommend_change_confirm,
                        mProNameToReplace),
                negativeText, null, positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.operateRecProduct(mProId, categoryCode, recommendProId, recommendId, distributorCode, partNumber);
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void addRec(String recommendId, String recommendProId, String distributorCode, String partNumber) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_ADD_REC);
        String positiveText = getContext().getResources().getString(R.string.app_dialog_confirm);
        String negativeText = getContext().getResources().getString(R.string.app_dialog_cancel);
        String content = TextUtils.equals("HJBK", categoryCode) ? "该商品即将作为云货架爆款加入门店爆款下"
                : getContext().getResources().getString(R.string.store_manager_recommend_add_confirm, categoryName);
        displayDialog(null, content, negativeText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextUtils.equals("HJBK", categoryCode);
            }
        }, positiveText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("HJBK", categoryCode)) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_ADDGOODS);
                } else {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_SHOPOWNER_ADDGOODS);
                }
                presenter.operateRecProduct("", categoryCode, recommendProId, recommendId, distributorCode, partNumber);
            }
        });
    }
}
