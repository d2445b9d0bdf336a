/*
 * Shows a frequent-purchase product list with a category menu on the left, purchase-period filter
 * tabs and sort buttons on top, and a paged product list that supports pull-to-refresh and
 * load-more. Loading starts in setupCode: presenter.getCategoryList() returns its result to
 * onCategoryListApiResult. That method selects the first category, sets query fields on the
 * FrequentPurchaseController and calls onRereshData. The product page returned from that call
 * arrives in onCmmdtyListApiResult. Menu, filter, sort and pull handlers all share the
 * controller's queryType, sortType, displayCategoryCode and pageNum, and each one resets or
 * advances pageNum before it refreshes. Clicking a product asks the presenter for its suppliers,
 * and onAllDistributorCmmdtyApiResult then opens a supplier dialog or routes to the product page.
 */
package com.mivaro.mobile.home.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.AllDistributorCmmdtyBean;
import com.mivaro.mobile.home.bean.ClassifyAndLabelVO;
import com.mivaro.mobile.home.bean.CmmdtyListBean;
import com.mivaro.mobile.home.bean.ProductListBean;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.ui.controller.FrequentPurchaseController;
import com.mivaro.mobile.home.ui.presenter.FrequentPurchaseListPresenter;
import com.mivaro.mobile.home.ui.presenter.MainProductsPresenter;
import com.mivaro.mobile.home.ui.view.IFrequentPurchaseListView;
import com.mivaro.mobile.home.ui.widget.ChangeSupplierDialog;
import com.mivaro.mobile.home.ui.widget.MainProductsTopMenuView;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.exposure.HomePageExposeUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 常购清单
 */
public class FrequentPurchaseListActivity extends MainProductsActivity implements IFrequentPurchaseListView {

    private FrequentPurchaseController controller;
    private FrequentPurchaseListPresenter presenter;
    private StoreInfo storeInfo2;

    /**
     * Position of the selected left-menu category, not of a top filter tab. It is only used
     * 1-based in statistics strings, so position 2 is reported as "-tab3".
     */
    private int currentTabIndex = 0;

    /**
     * The menu type goes into MainProductsActivity's static field, not into the intent. It is
     * therefore shared by every instance and must be set before the activity starts, because the
     * click and exposure handlers switch on it.
     */
    public static void startAct(Context context, TopMenuType topMenuType) {
        Intent intent = new Intent(context, FrequentPurchaseListActivity.class);
        MainProductsActivity.topMenuType = topMenuType;
        context.startActivity(intent);
    }

    @Override
    public void setupCode() {
        // Category loading comes first, because product loading needs a selected category's
        // display code.
        presenter.getCategoryList();

        // Load-more stays off until onCmmdtyListApiResult learns that there is more than one page.
        binding.mRecyclerView.setPullAutoLoadEnabled(false);
        binding.mRecyclerView.setPullLoadEnabled(false);
        binding.mRecyclerView.setPullRefreshEnabled(true);
        leftMenuTitleAdapter.setOnItemClickListener((adapter, view, position) -> onLeftMenuClick(adapter, view, position));
        new HomePageExposeUtil().setRecyclerItemExposeListener(binding.leftRecyclerView, (status, position) -> onLeftMenuExpose(status, position));
        binding.topMenuView.setOnScreenClickListener(position -> onScreenClick(position));
        mainProductsAdapter.setOnItemClickListener((adapter, view, position) -> onProductClick(adapter, view, position));
        new HomePageExposeUtil().setRecyclerItemExposeListener(binding.mRecyclerView.getContentView(), (status, position) -> onProductExpose(status, position));
        binding.mRecyclerView.setOnRefreshListener(view -> refreshList(view));
        binding.mRecyclerView.setOnLoadListener(view -> loadMoreList(view));
        binding.productErrorView.refreshBtn.setOnClickListener(view -> retryLoad(view));
    }

    private void retryLoad(View view) {
        presenter.getCategoryList();
    }

    private void onLeftMenuClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        leftMenuTitleAdapter.setSelectIndex(position);
        ClassifyAndLabelVO classifyAndLabelVO = leftMenuTitleAdapter.getData().get(position);
        classTabName = classifyAndLabelVO.getClassifyName();
        currentClassify = classifyAndLabelVO;
        currentTabIndex = position;
        // Only the last category gives view0 the drawable with rounded left corners. Every other
        // position resets it to plain white.
        if (position == classifyAndLabelVOS.size() - 1) {
            binding.view0.setBackgroundResource(R.drawable.lsy_home_bg_radius_left_18px_ffffff);
        } else {
            binding.view0.setBackgroundResource(R.color.white);
        }
        switch (topMenuType){
            case RegularPurchase:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_LEFT, String.valueOf(position + 1),
                        currentClassify.getDisplayCategoryName(), Utils.onRoles(), storeInfo2.getStoreCode());
                // The "近3个月购买" tab is offered only when the category has three-month purchases,
                // and queryType is set to match. With a count of 0 only "1年内购买" is shown and
                // queryType becomes "2", so tab position 0 then means the one-year query.
                List<String> titles = new ArrayList<>();
                if (currentClassify.getMon3PurchasedCount() > 0){
                    controller.queryType = "1";
                    titles.add("近3个月购买");
                } else {
                    controller.queryType = "2";
                }
                titles.add("1年内购买");
                binding.topMenuView.setmTitles(titles);
                // A new category always restarts at page 1. Otherwise the previous category's page
                // number would be sent with the new display code.
                controller.displayCategoryCode = currentClassify.getDisplayCategoryCode();
                controller.pageNum = 1;
                controller.onRereshData(true);
                break;
            case MainPush:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_LEFT, String.valueOf(position + 1),
                        currentClassify.getClassifyName(), Utils.onRoles(), storeInfo2.getStoreCode());
                break;
            default:
                break;
        }
    }

    /**
     * This stays null until categories load. The filter and sort handlers check it and show a
     * toast instead of querying.
     */
    private ClassifyAndLabelVO currentClassify;

    private void onLeftMenuExpose(boolean status, int position) {
        // Only reports when status is true, giving the 1-based menu position and the category name
        // that matches the current menu type.
        if (status) {
            ClassifyAndLabelVO classifyAndLabelVO = classifyAndLabelVOS.get(position);
            switch (topMenuType) {
                case RegularPurchase:
                    StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_LEFT, String.valueOf(position + 1),
                            classifyAndLabelVO.getDisplayCategoryName(), Utils.onRoles(), storeInfo2.getStoreCode());
                    break;
                case MainPush:
                    StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_LEFT, String.valueOf(position + 1),
                            classifyAndLabelVO.getClassifyName(), Utils.onRoles(), storeInfo2.getStoreCode());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 筛选tab的点击事件
     */
    private void onScreenClick(int position) {
        // The click is logged before the null check, so it is recorded even when the toast blocks
        // filtering.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_SCREEN_LABLE);
        if (GeneralUtils.isNull(currentClassify)) {
            ToastUtil.showMessage("左边菜单数据为空，暂不能使用过滤");
            return;
        }
        mainProductsAdapter.setInSelectTime(position);
        // Positions follow the titles built for the current category. Position 0 repeats the
        // three-month check, because when no three-month tab exists position 0 is the one-year
        // tab. Position 1 can only exist when both tabs are shown.
        switch (position) {
            case 0:
                if (currentClassify.getMon3PurchasedCount() == 0) {
                    controller.queryType = "2";
                } else {
                    controller.queryType = "1";
                }
                controller.pageNum = 1;
                controller.onRereshData(true);
                break;
            case 1:
                controller.queryType = "2";
                controller.pageNum = 1;
                controller.onRereshData(true);
                break;
            default:
                break;
        }
    }

    private void onProductClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Product clicks act only in RegularPurchase mode. The product code is kept because the
        // supplier lookup answers later in onAllDistributorCmmdtyApiResult, which needs it.
        switch (topMenuType) {
            case RegularPurchase:
                selectedProduct = productListBeans.get(position);
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_SHOP_CARD,
                        "点击商品卡片" + "-tab" + (currentTabIndex + 1) + "-商品" + (position + 1),
                        Utils.onRoles(), selectedProduct.getCmmdtyCode(), selectedProduct.getDistributorCode());
                selectedCmmdtyCode = selectedProduct.getCmmdtyCode();
                presenter.getAllDistributorCmmdtyList(selectedProduct.getCmmdtyCode());
                break;
            default:
                break;
        }
    }

    private String selectedCmmdtyCode;
    private ProductListBean selectedProduct;

    private void onProductExpose(boolean status, int position) {
        // The item is read before the visibility check. Positions outside productListBeans, such
        // as the footer row or items from a cleared list, are skipped.
        if (position < 0 || position >= productListBeans.size()) {
            return;
        }
        ProductListBean listBean = productListBeans.get(position);
        if (status) {
            switch (topMenuType) {
                case RegularPurchase:
                    StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_SHOP_CARD,
                            "曝光商品卡片" + "-tab" + (currentTabIndex + 1) + "-商品" + (position + 1),
                            Utils.onRoles(), listBean.getCmmdtyCode(), listBean.getDistributorCode());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Pull-to-refresh reloads from page 1 with the same query and sort fields. It passes false
     * where menu and filter changes pass true.
     */
    private void refreshList(RecyclerView view1) {
        controller.pageNum = 1;
        controller.onRereshData(false);
    }

    /**
     * 上拉加载
     */
    private void loadMoreList(RecyclerView view) {
        // Example: with totalPageCount 3, pages 1 and 2 advance the page, but at page 3 the footer
        // is added, the pull ends, load-more is disabled and a toast says there is nothing more.
        if (controller.pageNum < totalPageCount) {
            controller.pageNum++;
            controller.onRereshData(false);
        } else {
            mainProductsAdapter.addFooterView(loadMoreView());
            binding.mRecyclerView.onPullLoadCompleted();
            binding.mRecyclerView.setPullLoadEnabled(false);
            ToastUtil.showMessage("抱歉，没有更多数据了");
        }
    }

    @Override
    public void loadError() {
        super.loadError();
    }

    @Override
    public void noData() {
        super.noData();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCmmdtyListApiResult(CmmdtyListBean.CmmdtyListVO vo) {
        // Clears both status flags first, so that a successful response hides any error or empty
        // view left by an earlier call.
        isErrorView.set(false);
        isEmptyView.set(false);
        // A page number of 1 or less marks a fresh load. The old items and footers go, so that
        // pages of a previous query are not mixed in. Later pages only end the load-more gesture.
        if (controller.pageNum <= 1) {
            productListBeans.clear();
            binding.mRecyclerView.onPullRefreshCompleted();
            mainProductsAdapter.removeAllFooterView();
        } else {
            binding.mRecyclerView.onPullLoadCompleted();
        }
        totalPageCount = vo.getTotalPageCount();
        // Load-more is enabled only when more than one page exists, for example off when
        // totalPageCount is 1.
        binding.mRecyclerView.setPullLoadEnabled(1 < totalPageCount);

        CmmdtyListBean.CmmdtyDataListVO cmmdtyDataListVO = vo.getDataList();
        if (GeneralUtils.isNull(cmmdtyDataListVO)) {
            noData();
            mainProductsAdapter.notifyDataSetChanged();
            return;
        }

        // This local list shadows the inherited field productListBeans. The append below therefore
        // names the field through FrequentPurchaseListActivity.this.
        List<ProductListBean> productListBeans = cmmdtyDataListVO.getProductList();
        // An empty page with a page count of zero means the query has no results at all, so the
        // empty state is shown.
        if (GeneralUtils.isNullOrZeroSize(productListBeans) && totalPageCount == 0) {
            noData();
            mainProductsAdapter.notifyDataSetChanged();
            return;
        }

        // An empty page while pages are still reported is treated as the end of data. The footer
        // is shown and load-more is turned off without clearing the view.
        if (GeneralUtils.isNullOrZeroSize(productListBeans) && totalPageCount != 0) {
            mainProductsAdapter.addFooterView(loadMoreView());
            binding.mRecyclerView.setPullLoadEnabled(false);
            mainProductsAdapter.notifyDataSetChanged();
            return;
        }

        // A single page of results is complete, so the footer appears at once. With several pages,
        // loadMoreList adds the footer after the last page.
        if (GeneralUtils.isNotNullOrZeroSize(productListBeans) && totalPageCount == 1) {
            mainProductsAdapter.addFooterView(loadMoreView());
            binding.mRecyclerView.setPullLoadEnabled(false);
        }

        FrequentPurchaseListActivity.this.productListBeans.addAll(productListBeans);
        mainProductsAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCategoryListApiResult(List<ClassifyAndLabelVO> classifyAndLabelVOS) {
        isErrorView.set(false);
        isEmptyView.set(false);
        // The old categories are cleared before the empty check. An empty response therefore
        // leaves the menu empty with the empty view shown.
        this.classifyAndLabelVOS.clear();
        if (GeneralUtils.isNullOrZeroSize(classifyAndLabelVOS)) {
            isEmptyView.set(true);
            return;
        }
        binding.topMenuView.setVisibility(View.VISIBLE);
        isShowClassTab.set(true);

        if (classifyAndLabelVOS.size() > 0) {
            // The first category is selected automatically, with the same tab and queryType rules
            // as a left-menu click. It is logged as a click at position "1".
            currentClassify = classifyAndLabelVOS.get(0);
            List<String> titles = new ArrayList<>();
            if (currentClassify.getMon3PurchasedCount() > 0){
                controller.queryType = "1";
                titles.add("近3个月购买");
            } else {
                controller.queryType = "2";
            }
            titles.add("1年内购买");
            binding.topMenuView.setmTitles(titles);
            controller.displayCategoryCode = currentClassify.getDisplayCategoryCode();
            controller.pageNum = 1;
            controller.onRereshData(true);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_LEFT, "1",
                    currentClassify.getDisplayCategoryName(), Utils.onRoles(), storeInfo2.getStoreCode());
        }
        // The categories are stored only after the first query has been started. The menu adapter
        // then highlights index 0 to match currentClassify.
        this.classifyAndLabelVOS.addAll(classifyAndLabelVOS);
        leftMenuTitleAdapter.setSelectIndex(0);
        leftMenuTitleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCategoryListApiNoData() {
        super.onClassifyAndLabelApiNoData();
    }

    @Override
    public void onProductHasShelfApiResult() {
        displayAlertMessag("该商品已下架");
    }

    @Override
    public void onAllDistributorCmmdtyApiResult(List<AllDistributorCmmdtyBean.AllDistributorCmmdtyVO> changeSupplierBeans) {
        // More than one supplier opens a dialog to choose from, given the stored product code.
        // Exactly one supplier routes straight to page "1013" with that supplier's distributorCode
        // and the product code. An empty list, or a missing product code, only shows a toast.
        if (changeSupplierBeans.size() > 1) {
            ChangeSupplierDialog dialog =
                    new ChangeSupplierDialog(presenter.getSuningActivity(), R.style.dialog_float_up);
            dialog.show();
            dialog.setCmmdtyCode(selectedCmmdtyCode);
            dialog.setChangeSupplierBeans(changeSupplierBeans);
        } else if (changeSupplierBeans.size() == 1 && GeneralUtils.isNotNullOrZeroLenght(selectedCmmdtyCode)) {
            AllDistributorCmmdtyBean.AllDistributorCmmdtyVO changeSupplierBean = changeSupplierBeans.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("distributorCode", changeSupplierBean.getDistributorCode());
            bundle.putString("cmmdtyCode", selectedCmmdtyCode);
            BridgeFactory.getInstance().getModuleManager()
                    .pageRouter(presenter.getSuningActivity(), "1013", bundle);
        } else {
            ToastUtil.showMessage("缺少关键数据跳转，请检查商品是否存在");
        }
    }

    @Override
    public void setupView() {
        super.setupView();
        binding.headerView.rightText.setVisibility(View.GONE);
        binding.headerView.centerTitleTv.setText("常购清单");
        // Sorting keeps the current category and query type and restarts at page 1. The time
        // button sets sortType "1" and the number button sets "2".
        binding.topMenuView.setOnSortEventsListener(new MainProductsTopMenuView.onSortEventsClickListener() {
            @Override
            public void onTimeClick() {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_PURCHASE_QUANTITY);
                if (GeneralUtils.isNotNull(currentClassify)){
                    controller.sortType = "1";
                    controller.pageNum = 1;
                    controller.onRereshData(true);
                } else {
                    ToastUtil.showMessage("左边菜单数据为空，暂不能使用排序");
                }
            }

            @Override
            public void onNumberClick() {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_NUMBER_SORT);
                if (GeneralUtils.isNotNull(currentClassify)){
                    controller.sortType = "2";
                    controller.pageNum = 1;
                    controller.onRereshData(true);
                } else {
                    ToastUtil.showMessage("左边菜单数据为空，暂不能使用排序");
                }
            }
        });
        // The current store is read here, and its store code is added to the menu and category
        // statistics events.
        storeInfo2 = AddressUtil.getCurrentStoreInfo();
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public MainProductsPresenter createPresenter() {
        return new FrequentPurchaseListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter and controller are created before super.onCreate, so both fields are set
        // before the base class's creation runs. The controller receives this same presenter
        // instance.
        presenter = (FrequentPurchaseListPresenter) createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        controller = new FrequentPurchaseController(this, presenter);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached after the base teardown. Presenter callbacks that arrive after this
        // point no longer target this activity.
        if (presenter != null) {
            presenter.detachView(this);
        }
    }

    @Override
    public String getPagerStatistics() {
        // Fixed page identifier string used for page-level statistics.
        return "pageid:a721ytAaaa_pgtitle:商城常购清单_lsyshopid_roleid";
    }
}
