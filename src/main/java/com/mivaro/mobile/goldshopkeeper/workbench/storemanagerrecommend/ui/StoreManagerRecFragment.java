/*
 * Shows a paged list of recommended products for one category that can be reordered by dragging,
 * and passes user actions on it to a presenter, a view model and other screens. A refresh first
 * asks the presenter for a trickPoint value using url, or reuses the cached one, and then requests
 * page 1 in pages of 10. Load-more requests the next page, and the presenter answers through
 * showProductList, noData or loadError. pageNo and hasMore are shared by all of these paths and
 * decide which indicator is closed, whether the list is cleared and whether the footer shows.
 * Drags send the item's new neighbours to the view model, while deletes, price changes and product
 * swaps go to the presenter or open other screens.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyApptoolsFragmentStoreManagerRecBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.StoreManagerRecProductAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRLsyProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRStoreProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.controller.StoreManagerRecProductItemController;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus.SMROperateProEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter.StoreManagerRecPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.StoreManagerRecRequestView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.viewmodel.StoreManagerRecViewModel;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView;
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.adapter.callback.ItemDragAndSwipeCallback;
import com.mivaro.mobile.lsy.components.adapter.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the adapter's click listener; every product request reads
 * the category fields set through getInstance.
 */
public class StoreManagerRecFragment extends SuningLsyBaseFragment<StoreManagerRecPresenter, StoreManagerRecRequestView>
        implements StoreManagerRecRequestView, StoreManagerRecProductAdapter.OnItemClickListener, IObserveView {

    private LsyApptoolsFragmentStoreManagerRecBinding binding;

    private StoreManagerRecProductAdapter adapter;
    private String categoryCode;
    private String categoryName;
    /**
     * Source passed to presenter.getTrickPoint when no trickPoint is cached yet.
     */
    private String url = "";
    /**
     * Cached request value; while it is empty, every refresh fetches it again before any product
     * page is requested.
     */
    private String trickPoint = "";
    /**
     * One-based page index, advanced before a load-more request is sent, so during a callback it
     * names the page that was just requested.
     */
    private int pageNo = 1;
    /**
     * Starts false, so load-more requests are ignored until a first page has reported its size
     * through finishLoading.
     */
    private boolean hasMore;
    private View footerView;
    private StoreManagerRecViewModel viewModel;
    private StoreManagerRecProductItemController itemController = null;
    /**
     * Copy of the adapter's order taken when a drag starts; onItemDragEnd reads from it to find
     * the item that sat at the drop slot.
     */
    private final List<StoreManagerRecProductBean.DataBean.DataListBean> dataList = new ArrayList<>();

    private StoreManagerRecProductBean.DataBean.DataListBean dragStartBean = null;


    /**
     * The values are kept in fields through the setters rather than in a Bundle.
     */
    public static StoreManagerRecFragment getInstance(String categoryCode, String categoryName, String url) {
        StoreManagerRecFragment fragment = new StoreManagerRecFragment();
        fragment.setCategoryCode(categoryCode);
        fragment.setCategoryName(categoryName);
        fragment.setUrl(url);
        return fragment;
    }

    public void setCategoryCode(String categoryCode) {
        // A null or empty code is stored as "", so requests never receive null through this
        // setter.
        this.categoryCode = TextUtils.isEmpty(categoryCode) ? "" : categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private void initEmptyView() {
        binding.vError.setErrorContentTextColor(getActivity().getResources().getColor(R.color.pub_color_000000));
        binding.vError.setErrorContentTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        refreshData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        refreshData(false);
    }

    /**
     * Status 5 is the one loadError sets, so a retry only reloads from that error view.
     */
    private void onRetryLoad(int pageState) {
        if (5 == pageState) {
            refreshData(true);
        }
    }

    /**
     * SmartRefreshLayout's autoRefresh shows the indicator and fires the refresh listener, which
     * leads to refreshData(true).
     */
    private void autoRefreshList() {
        binding.refreshLayout.autoRefresh();
    }

    private void refreshData(boolean isRefresh) {
        // A load-more after the last page is dropped; a refresh always passes.
        if (!hasMore && !isRefresh) {
            return;
        }

        if (!isNetworkAvailable()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // pageNo is not reset when offline, so after page 3 has loaded, an offline
            // pull-to-refresh shows only a toast and keeps the current list instead of the error
            // view.
            if (pageNo > 1) {
                displayToast(R.string.network_withoutnet);
            } else {
                loadError();
            }
        } else {
            if (isRefresh) {
                // A refresh turns load-more back on, because finishLoading may have turned it off
                // on the last page.
                binding.refreshLayout.setEnableLoadMore(true);
                if (TextUtils.isEmpty(trickPoint)) {
                    presenter.getTrickPoint(url);
                } else {
                    // A cached value skips the trickPoint request and goes straight to page 1.
                    generateTrickPointData(trickPoint);
                }
            } else {
                // Incremented before the request, so a failed load-more leaves pageNo on the
                // failed page.
                pageNo++;
                presenter.getProductList(categoryCode, categoryName, trickPoint, String.valueOf(pageNo), String.valueOf(10));
            }
        }
    }

    /**
     * A failed view-model request, such as a drag move, reloads the list from page 1.
     */
    private void onUiStateChanged(UiState uiState) {
        if (uiState == UiState.LoadError) {
            refreshData(true);
        }
    }

    private void showEmptyState() {
        binding.vError.hideButton();
        binding.vError.setErrorContent(getString(R.string.store_manager_recommend_empty));
        binding.vError.setErrorImage(R.drawable.gs_icon_purchase_no_result);
    }

    private void finishLoading(int productSize) {
        // Closes whichever indicator started this load; the unconditional finishRefresh after it
        // also covers a refresh that ends on a later page.
        if (pageNo > 1) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }

        binding.refreshLayout.finishRefresh();
        binding.vError.setStatus(1);
        // A page with fewer than 10 items is treated as the last one: 7 items set hasMore to
        // false, add the footer and stop load-more, while exactly 10 keeps paging on.
        if (productSize < 10) {
            hasMore = false;
            // The footer is inflated once and reused; the count check stops it from being added
            // twice.
            if (null == footerView && null != getActivity()) {
                footerView = LayoutInflater.from(getActivity()).inflate(R.layout.gs_act_psc_new_purchase_footer_view, null);
            }
            if (adapter.getFooterLayoutCount() == 0) {
                adapter.addFooterView(footerView);
            }
            binding.refreshLayout.setEnableLoadMore(hasMore);
        } else {
            hasMore = true;
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void generateStoreSelectionData(SMRStoreProductBean.ResultDataBean dataBean) {
    }

    @Override
    public void generateLsySelectionData(SMRLsyProductBean.DataBean dataBean) {
    }

    @Override
    public void generateTrickPointData(String trickPoint) {
        // Resets paging and removes the footer so the new trickPoint starts again from page 1.
        this.trickPoint = trickPoint;
        pageNo = 1;
        adapter.removeFooterView(footerView);
        presenter.getProductList(categoryCode, categoryName, this.trickPoint, String.valueOf(pageNo), String.valueOf(10));
    }

    @Override
    public void showProductList(StoreManagerRecProductBean.DataBean responseList) {
        if (null != responseList) {
            // hasMore is set again from the page's item count in finishLoading, called below.
            if (!TextUtils.equals("1", responseList.getMoreBtn())) {
                hasMore = false;
            }
            // Page 1 replaces the list, while later pages are appended.
            if (pageNo == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            // Footers are cleared before new items are added; finishLoading adds one back if this
            // page is short.
            if (adapter.getFooterLayoutCount() > 0) {
                adapter.removeAllFooterView();
            }
            adapter.setShowCostInfo(responseList.showCostInfo());
            adapter.addData(responseList.getDataList());
            finishLoading(responseList.getDataList().size());
        }
    }

    @Override
    public void addGoodsSuccess() {
    }

    @Override
    public void addGoodsFail() {
    }

    @Override
    public void exChangeGoodsSuccess(String code) {
    }

    @Override
    public void exChangeGoodsFail(String code) {
    }

    @Override
    public void loadError() {
        // Only a failed first page shows the error view with status 5, whose retry calls
        // refreshData(true) through onRetryLoad.
        if (pageNo == 1) {
            binding.refreshLayout.finishRefresh();
            binding.vError.setVisibility(View.VISIBLE);
            binding.vError.setStatus(5);
            binding.vError.getRetryButton().setVisibility(View.VISIBLE);
        } else {
            // A failed later page is passed on as an empty page, which ends paging and shows the
            // footer.
            finishLoading(0);
        }
    }

    @Override
    public void noData() {
        // An empty first page clears the list and shows the empty-state text and image; an empty
        // later page just ends paging.
        if (pageNo == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            binding.refreshLayout.finishRefresh();
            binding.vError.setVisibility(View.VISIBLE);
            showEmptyState();
        } else {
            finishLoading(0);
        }
    }

    @Override
    public void onChangeProClick(String recommendCode, String recommendName, String productId, String productName, String productImage) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHANGE_PRO);
        // Opens the search screen to replace this recommendation, passing the category and the
        // recommended item's code and name in the extras.
        Intent intent = new Intent(getActivity(), SMRSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("store_manager_is_from_selection", "1");
        bundle.putString("store_manager_category_code", this.categoryCode);
        bundle.putString("store_manager_pro_id_to_replace", recommendCode);
        bundle.putString("store_manager_pro_name_to_replace", recommendName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Created before setupCode, because the drag listener built there calls it.
        itemController = new StoreManagerRecProductItemController();
        binding = LsyApptoolsFragmentStoreManagerRecBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        setSatelliteMenuVisible(false);
        // setupObserve must run after setupCode, which creates the view model it observes.
        setupDate();
        setupCode();
        setupObserve();
        return binding.getRoot();
    }

    @Override
    public StoreManagerRecPresenter createPresenter() {
        return new StoreManagerRecPresenter(this);
    }

    @Override
    public void setupDate() {
    }

    @Override
    public void setupCode() {
        viewModel = new ViewModelProvider(this).get(StoreManagerRecViewModel.class);
        initEmptyView();
        // The adapter is built before the first load is posted, and every presenter callback
        // writes into it.
        adapter = new StoreManagerRecProductAdapter(getActivity(), this, true);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setOnRefreshListener(this::onPullRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.vError.setOnLoadRetryListener(this::onRetryLoad);
        binding.vError.setStatus(1);
        // Posted so the first refresh starts only after the RecyclerView has been attached and
        // laid out.
        binding.recycleView.post(this::autoRefreshList);

        ItemTouchHelper.Callback callback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(this.binding.recycleView);
        // Items can be dragged to reorder them; onItemDragEnd sends each drop to the view model.
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
                // snapshot the list order before the drag changes it
                dataList.clear();
                List data = adapter.getData();
                // Kept so onItemDragEnd knows which item moved after the adapter has changed its
                // order.
                dragStartBean = adapter.getItem(position);
                dataList.addAll(data);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                // dataList is the order captured when the drag started, so position here selects
                // the item that sat at the drop slot before the move; the middle-slot neighbours
                // below are read from the adapter's order after the move.
                StoreManagerRecProductBean.DataBean.DataListBean dragEndBean = dataList.get(position);
                // The controller check can end the drop here before any move request is sent.
                if (itemController.isStartItemAndEndItemEmpty(dragStartBean, dragEndBean)) {
                    return;
                }

                // Worked example with A,B,C,D: dragging C to slot 0 gives C,A,B,D; the snapshot's
                // slot 0 is A, so moveCmmdty(C, null, A) places C before A.
                if (position == 0) {
                    viewModel.moveCmmdty(categoryCode, dragStartBean.getId(), null, dragEndBean.getId());
                } else if (position > 0 && position < dataList.size() - 1) {
                    StoreManagerRecProductBean.DataBean.DataListBean mid_1 = adapter.getItem(position - 1);
                    StoreManagerRecProductBean.DataBean.DataListBean mid_2 = adapter.getItem(position + 1);
                    viewModel.moveCmmdty(categoryCode, dragStartBean.getId(), mid_1.getId(), mid_2.getId());
                } else if (position == dataList.size() - 1) {
                    viewModel.moveCmmdty(categoryCode, dragStartBean.getId(), dragEndBean.getId(), null);
                }
            }
        });
    }

    @Override
    public void setupObserve() {
        // Each move result shows a long toast; failures reach onUiStateChanged through the
        // UI-state stream.
        viewModel.getMoveCmmdtyData().observe(getViewLifecycleOwner(), s -> ToastUtils.showLong("移动成功"));
        viewModel.getUiState().observe(getViewLifecycleOwner(), this::onUiStateChanged);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onDeleteClick(String id, String productName, String productImageUrl, String snCmmdtyCode, String goodsCode) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_DELETE);
        String confirm = getContext().getResources().getString(R.string.app_dialog_confirm);
        String cancel = getContext().getResources().getString(R.string.app_dialog_cancel);
        // The lambda given to displayDialog calls operateProduct, which sends the request to the
        // presenter; operateProEnd receives the result.
        displayDialog(null, getContext().getResources().getString(R.string.store_manager_recommend_delete_confirm), cancel, null, confirm,
                view -> operateProduct(id, productImageUrl, productName, snCmmdtyCode, goodsCode, view));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onModifyPriceClick(StoreManagerRecProductBean.DataBean.DataListBean item) {
        if (item == null) {
            return;
        }

        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHANGE_PRICE);
        // Store products open shop pricing with the goods code; all others open platform pricing
        // with the commodity code.
        if (item.isStoreProduct()) {
            new SuningIntent(getContext()).toPriceManageByShop(item.getGoodsCode(), "");
        } else {
            new SuningIntent(getContext()).toPriceManageByPlatform(item.getSnCmmdtyCode(), "");
        }
    }

    public void onSuningEvent(GsStockGoodsEvent event) {
        // Only price-update events reload the list; other stock-goods event types are ignored.
        if (event.getType() == GsStockGoodsEvent.TYPE_UPDATE_PRICE) {
            refreshData(true);
        }
    }

    /**
     * Every event of this type reloads the list from page 1.
     */
    public void onSuningEvent(SMROperateProEvent event) {
        refreshData(true);
    }

    private void operateProduct(String operateType, String recommendCode, String recommendName, String productId, String productName, View view) {
        presenter.operateRecProduct(operateType, this.categoryCode, recommendCode, recommendName, productId, productName);
    }

    @Override
    public void operateProEnd(boolean result) {
        if (result) {
            // After a successful operation the list is reloaded from page 1.
            refreshData(true);
        } else {
            // On failure the list stays as shown and only a toast is displayed.
            displayToast(R.string.store_manager_recommend_operate_pro_failed);
        }
    }

}
