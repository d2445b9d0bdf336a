/*
 * Shows a two-pane product list: categories requested from the presenter fill the left menu, and
 * choosing one (the first by default) writes classifyId, changeLabelTime, vsaTag and pageNum into
 * the shared MainProductsController and calls onRereshData. Product pages delivered to
 * onMainCmmdtyListApiResult then fill the right-hand list. Both adapters are built around this
 * activity's own lists, so those lists are cleared and refilled in place rather than replaced. The
 * static topMenuType is set by startAct before launch and picks the empty text, the statistics
 * codes, and whether category and card clicks reload or navigate. Pull refresh, paging and the
 * filter menu all work by changing the controller's paging fields and asking it to reload.
 */
package com.mivaro.mobile.home.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.LeftMenuTitleAdapter;
import com.mivaro.mobile.home.adapter.MainProductsAdapter;
import com.mivaro.mobile.home.bean.ClassifyAndLabelVO;
import com.mivaro.mobile.home.bean.MainCmmdtyListBean;
import com.mivaro.mobile.home.bean.MainPageDescBean;
import com.mivaro.mobile.home.bean.ProductListBean;
import com.mivaro.mobile.home.databinding.LsyHomeActivityMainProductsBinding;
import com.mivaro.mobile.home.databinding.LsyHomeIsMainEndViewBinding;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.ui.controller.MainProductsController;
import com.mivaro.mobile.home.ui.presenter.MainProductsPresenter;
import com.mivaro.mobile.home.ui.view.IMainProductsView;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.home.ui.widget.MainPageDescDialog;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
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
 * Implements both view interfaces so the presenter built in createPresenter can report category,
 * product and description results back here.
 */
public class MainProductsActivity extends SuningLsyBaseActivity<MainProductsPresenter, IMainProductsView> implements IView, IMainProductsView {


    /**
     * Picked per launch through startAct. MainPush enables category reloads, card navigation and
     * product statistics; RegularPurchase only logs menu clicks and exposures.
     */
    public static enum TopMenuType {
        /*主推商品*/
        MainPush,
        /*常购商品*/
        RegularPurchase,
    }

    /**
     * Read by the layout through setActivity. loadError and noData only set these to true, and
     * each successful category or product result resets both to false first.
     */
    public ObservableField<Boolean> isEmptyView = new ObservableField<>(false);
    public ObservableField<Boolean> isErrorView = new ObservableField<>(false);
    public ObservableField<Boolean> isShowClassTab = new ObservableField<>(false);
    /**
     * Static, so it keeps the last value passed to startAct. The adapters receive it once in
     * setupView, so reassigning it later does not reach them.
     */
    protected static TopMenuType topMenuType = TopMenuType.MainPush;
    protected LsyHomeActivityMainProductsBinding binding;
    protected MainProductsController controller;
    protected LeftMenuTitleAdapter leftMenuTitleAdapter;
    protected MainProductsAdapter mainProductsAdapter;
    /**
     * The left menu adapter is built around this list, so it is cleared and refilled in place and
     * never reassigned.
     */
    protected List<ClassifyAndLabelVO> classifyAndLabelVOS = new ArrayList<>();
    /**
     * The product adapter is built around this list; page 1 clears it and later pages append to
     * it.
     */
    protected List<ProductListBean> productListBeans = new ArrayList<>();
    /**
     * Page count from the latest product result. onPullLoadMore stops requesting pages once
     * controller.pageNum reaches it.
     */
    protected int totalPageCount = 1;
    private StoreInfo storeInfo;

    protected String classTabName;
    /**
     * *左边菜单选中的item
     */
    private ClassifyAndLabelVO selectedClassify;
    /**
     * Zero-based index of the chosen menu item. Statistics labels add one, so the first tab is
     * reported as tab 1.
     */
    private int selectedTabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_home_activity_main_products);
        controller = new MainProductsController(this, presenter);
        binding.setController(controller);
        binding.setActivity(this);

        // setupView must run first because setupCode attaches listeners to the adapters it
        // creates. setupData writes controller.sort, so the controller must already exist.
        setupView();
        setupData();
        setupCode();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setupCode() {
        // Requested first because products are only loaded once a category has been chosen.
        presenter.getClassifyAndLabel();

        // Loading more stays off until a product result reports more than one page, so at start
        // only pull-to-refresh works.
        binding.mRecyclerView.setPullAutoLoadEnabled(false);
        binding.mRecyclerView.setPullLoadEnabled(false);
        binding.mRecyclerView.setPullRefreshEnabled(true);

        leftMenuTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLeftMenuItemClick(adapter, view, position);
        });
        // The exposure index is used directly as an index into classifyAndLabelVOS.
        new HomePageExposeUtil().setRecyclerItemExposeListener(binding.leftRecyclerView, (isExpose, index) -> {
            onLeftMenuExposure(isExpose, index);
        });
        binding.topMenuView.setOnScreenClickListener(tag -> {
            onScreenMenuClick(tag);
        });
        mainProductsAdapter.setOnItemClickListener((adapter, view, position) -> onProductItemClick(adapter, view, position));
        new HomePageExposeUtil().setRecyclerItemExposeListener(binding.mRecyclerView.getContentView(), (isExpose, index) -> {
            onProductItemExposure(isExpose, index);
        });
        binding.mRecyclerView.setOnRefreshListener(this::onPullRefresh);
        binding.mRecyclerView.setOnLoadListener(this::onPullLoadMore);
        binding.productErrorView.refreshBtn.setOnClickListener(this::onRetryClick);
    }

    private void onLeftMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        leftMenuTitleAdapter.setSelectIndex(position);
        selectedClassify = classifyAndLabelVOS.get(position);
        selectedTabIndex = position;
        // Only the last menu item gets the rounded-left background on view0; every other position
        // resets it to plain white.
        if (position == classifyAndLabelVOS.size() - 1) {
            binding.view0.setBackgroundResource(R.drawable.lsy_home_bg_radius_left_18px_ffffff);
        } else {
            binding.view0.setBackgroundResource(R.color.white);
        }
        classTabName = selectedClassify.getClassifyName();
        // Only MainPush reloads products. A RegularPurchase click moves the highlight and logs the
        // click, but the list stays as it was.
        switch (topMenuType) {
            case MainPush:
                // Positions are reported one-based, so the third item is logged as "3".
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_LEFT, String.valueOf(position + 1), selectedClassify.getClassifyName(),
                        Utils.onRoles(), storeInfo.getStoreCode());

                controller.classifyId = selectedClassify.getClassifyId();
                controller.changeLabelTime = GeneralUtils.dealNull(selectedClassify.getChangeLabelTime());
                // A new category starts again at page 1. vsaTag is left as it is, so the last
                // filter choice carries over to the new category.
                controller.pageNum = 1;

                controller.onRereshData(true);
                break;
            case RegularPurchase:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_LEFT, String.valueOf(position + 1), selectedClassify.getDisplayCategoryName(),
                        Utils.onRoles(), storeInfo.getStoreCode());
                break;
        }
    }

    private void onLeftMenuExposure(boolean isExpose, int index) {
        if (!isExpose) {
            return;
        }
        ClassifyAndLabelVO model = classifyAndLabelVOS.get(index);
        switch (topMenuType) {
            case MainPush:
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_LEFT, String.valueOf(index + 1), model.getClassifyName(),
                        Utils.onRoles(), storeInfo.getStoreCode());
                break;
            case RegularPurchase:
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_LEFT, String.valueOf(index + 1), model.getDisplayCategoryName(),
                        Utils.onRoles(), storeInfo.getStoreCode());
                break;
        }
    }

    /**
     * tag is the index into the titles set in setupData: 0 is the first title and 1 the second.
     * Any other tag only logs the click.
     */
    private void onScreenMenuClick(int tag) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_SCREEN_LABLE);
        // The click is logged even when there is no category. Filtering needs a category because
        // classifyId comes from it.
        if (GeneralUtils.isNull(selectedClassify)) {
            ToastUtil.showMessage("左边菜单数据为空，暂不能使用过滤");
            return;
        }
        switch (tag) {
            case 0:
                controller.classifyId = selectedClassify.getClassifyId();
                controller.changeLabelTime = GeneralUtils.dealNull(selectedClassify.getChangeLabelTime());
                controller.vsaTag = "0";
                controller.pageNum = 1;

                controller.onRereshData(true);
                break;
            case 1:
                controller.classifyId = selectedClassify.getClassifyId();
                controller.changeLabelTime = GeneralUtils.dealNull(selectedClassify.getChangeLabelTime());
                controller.vsaTag = "1";
                controller.pageNum = 1;

                controller.onRereshData(true);
                break;
        }
    }

    /**
     * Only MainPush cards navigate. The detail page is opened through the module router with the
     * card's distributor and commodity codes.
     */
    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (topMenuType) {
            case MainPush:
                ProductListBean model = productListBeans.get(position);
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_SHOP_CARD, model.getCmmdtyCode(), model.getDistributorCode(),
                        "点击商品卡片-tab" + (selectedTabIndex + 1) + "-商品" + (position + 1), Utils.onRoles());

                Bundle bundle = new Bundle();
                bundle.putString("distributorCode", model.getDistributorCode());
                bundle.putString("cmmdtyCode", model.getCmmdtyCode());
                BridgeFactory.getInstance().getModuleManager().pageRouter(presenter.getSuningActivity(), "1013", bundle);
                break;
        }
    }

    private void onProductItemExposure(boolean isExpose, int index) {
        // An index at or past the list size, such as a footer row, is ignored so that get cannot
        // go out of bounds.
        if (!isExpose || index >= productListBeans.size()) {
            return;
        }
        ProductListBean model = productListBeans.get(index);
        switch (topMenuType) {
            case MainPush:
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_SHOP_CARD, model.getCmmdtyCode(), model.getDistributorCode(),
                        "曝光商品卡片-tab" + (selectedTabIndex + 1) + "-商品" + (index + 1), Utils.onRoles());
                break;
        }
    }

    private void onPullRefresh(RecyclerView recyclerView) {
        // A refresh always goes back to page 1, and onMainCmmdtyListApiResult then clears the list
        // and the footers.
        controller.pageNum = 1;
        controller.onRereshData(false);
    }

    /**
     * With pageNum 1 and totalPageCount 3, two loads request pages 2 and 3. A third load finds 3 <
     * 3 false, so it adds the end footer, stops the loading state, disables load-more and shows a
     * toast.
     */
    private void onPullLoadMore(RecyclerView recyclerView) {
        int pageNum = controller.pageNum;
        if (pageNum < totalPageCount) {
            pageNum += 1;
            controller.pageNum = pageNum;
            controller.onRereshData(false);
        } else {
            mainProductsAdapter.addFooterView(loadMoreView());
            binding.mRecyclerView.onPullLoadCompleted();
            binding.mRecyclerView.setPullLoadEnabled(false);
            ToastUtil.showMessage("抱歉，没有更多数据了");
        }
    }

    private void onRetryClick(View view) {
        presenter.getClassifyAndLabel();
    }

    /**
     * Logs the back click under the code for the current type before closing.
     */
    private void onBackClick(View view) {
        switch (topMenuType) {
            case MainPush:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_BACK);
                break;
            case RegularPurchase:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_BACK);
                break;
        }
        finish();
    }

    private void onRightTextClick(View view) {
        presenter.getMainPageDescApi();
    }


    @Override
    public void setupData() {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("J/S/A/V/N");
        binding.topMenuView.setmTitles(titles);
        switch (topMenuType) {
            case MainPush:
                binding.productEmpty.productsText.setText("暂无主推商品，快去采购吧");
                // The description is fetched automatically only while MAIN_PAGE_SHOW is unset.
                // onMainPageDescSuccess stores "show", so later launches skip it; the header's
                // right text still fetches it on demand.
                if (GeneralUtils.isNullOrZeroLenght(SuningSP.getInstance().getPreferencesVal("MAIN_PAGE_SHOW", ""))) {
                    presenter.getMainPageDescApi();
                }
                boolean lastIsOpen = SuningSP.getInstance().getPreferencesVal("MAIN_REC_LAST_ISHOW", false);
                // A stored true gives sort "1"; false or an absent value gives "0".
                controller.sort = lastIsOpen ? "1" : "0";
                break;
            case RegularPurchase:
                binding.productEmpty.productsText.setText("暂无常购商品，快去采购吧");
                break;
        }
    }

    @Override
    public void setupView() {
        binding.headerView.centerTitleTv.setText("主推商品");
        binding.headerView.leftBtn.setOnClickListener(this::onBackClick);
        binding.headerView.rightText.setOnClickListener(this::onRightTextClick);

        // The type is passed here, so the adapter keeps the value that topMenuType had when the
        // view was built.
        leftMenuTitleAdapter = new LeftMenuTitleAdapter(classifyAndLabelVOS, topMenuType);
        binding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.leftRecyclerView.setAdapter(leftMenuTitleAdapter);
        binding.leftRecyclerView.setNestedScrollingEnabled(false);

        binding.topMenuView.setTopMenuType(topMenuType);
        RecyclerView recyclerView = binding.mRecyclerView.getContentView();
        mainProductsAdapter = new MainProductsAdapter(productListBeans, topMenuType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mainProductsAdapter);
        // Read once per creation. All later statistics calls take the store code from this value.
        storeInfo = AddressUtil.getCurrentStoreInfo();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClassifyAndLabelApiResult(List<ClassifyAndLabelVO> classifyAndLabelVOS) {
        isErrorView.set(false);
        isEmptyView.set(false);
        // The list is cleared before the empty check, so an empty result also empties the menu.
        this.classifyAndLabelVOS.clear();
        if (GeneralUtils.isNullOrZeroSize(classifyAndLabelVOS)) {
            isEmptyView.set(true);
        } else {
            binding.topMenuView.setVisibility(View.VISIBLE);
            isShowClassTab.set(true);
            if (classifyAndLabelVOS.size() > 0) {
                // The first category is selected by default, and vsaTag goes back to "0", which
                // matches the first filter title.
                selectedClassify = classifyAndLabelVOS.get(0);

                controller.classifyId = selectedClassify.getClassifyId();
                controller.changeLabelTime = GeneralUtils.dealNull(this.selectedClassify.getChangeLabelTime());
                controller.pageNum = 1;
                controller.vsaTag = "0";
                controller.onRereshData(true);
                // The default selection is logged as a click at position "1".
                StsUtils.stsClickEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_LEFT, "1", selectedClassify.getClassifyName(),
                        Utils.onRoles(), storeInfo.getStoreCode());
            }
            // The menu list is filled after the product request is sent, then the highlight is
            // reset to the first row.
            this.classifyAndLabelVOS.addAll(classifyAndLabelVOS);
            leftMenuTitleAdapter.setSelectIndex(0);
            leftMenuTitleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClassifyAndLabelApiNoData() {
        isShowClassTab.set(false);
        // With no categories the filter menu is hidden as well, because onScreenMenuClick needs a
        // selected category.
        binding.topMenuView.setVisibility(View.GONE);
        noData();
    }

    @Override
    public void loadError() {
        isErrorView.set(true);
    }

    @Override
    public void noData() {
        isEmptyView.set(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onMainCmmdtyListApiResult(MainCmmdtyListBean.MainCmmdtyListDataVO mainCmmdtyListDataVO) {
        isErrorView.set(false);
        isEmptyView.set(false);
        // Page 1 (or lower) replaces the content and removes old end footers; any later page only
        // ends the load-more state and appends.
        if (controller.pageNum <= 1) {
            productListBeans.clear();
            binding.mRecyclerView.onPullRefreshCompleted();
            mainProductsAdapter.removeAllFooterView();
        } else {
            binding.mRecyclerView.onPullLoadCompleted();
        }

        MainCmmdtyListBean.MainCmmdtyProductListVO dataList = mainCmmdtyListDataVO.getDataList();
        totalPageCount = mainCmmdtyListDataVO.getTotalPageCount();

        // Load-more is enabled only when more than one page exists, and is disabled again for a
        // single page.
        binding.mRecyclerView.setPullLoadEnabled(totalPageCount > 1);

        if (GeneralUtils.isNull(dataList)) {
            noData();
            mainProductsAdapter.notifyDataSetChanged();
            return;
        }
        List<ProductListBean> productList = dataList.getProductList();
        long mainRecCmmdtyNum = dataList.getMainRecCmmdtyNum();
        // With no products and 0 pages the empty view shows. With no products but a nonzero page
        // count, the end footer is added and loading stops.
        if (GeneralUtils.isNullOrZeroSize(productList)
                && totalPageCount == 0) {
            noData();
            mainProductsAdapter.notifyDataSetChanged();
        } else if (GeneralUtils.isNullOrZeroSize(productList) && totalPageCount != 0) {
            mainProductsAdapter.addFooterView(loadMoreView());
            binding.mRecyclerView.setPullLoadEnabled(false);
            mainProductsAdapter.notifyDataSetChanged();
        } else {
            // When a single page holds products, the end footer is added right away because there
            // is nothing more to load.
            if (GeneralUtils.isNotNullOrZeroSize(productList) && totalPageCount == 1) {
                mainProductsAdapter.addFooterView(loadMoreView());
                binding.mRecyclerView.setPullLoadEnabled(false);
            }
            productListBeans.addAll(productList);
            // The recommended count only comes from the first page, so later pages do not
            // overwrite it.
            if (controller.pageNum == 1) {
                mainProductsAdapter.setMainRecCmmdtyNum(mainRecCmmdtyNum);
            }
            mainProductsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMainPageDescSuccess(List<MainPageDescBean.MainPageDescVO> list) {
        // Every model whose code is "psc_PDes" marks the description as shown and opens its own
        // dialog.
        for (MainPageDescBean.MainPageDescVO model : list) {
            if (TextUtils.equals("psc_PDes", model.getModelFullCode())) {
                SuningSP.getInstance().putPreferencesVal("MAIN_PAGE_SHOW", "show");
                List<MainPageDescBean.TagVo> tags = model.getTag();

                MainPageDescDialog mainPageDescDialog = new MainPageDescDialog(presenter.getSuningActivity(), R.style.dialog_float_up);
                mainPageDescDialog.show();
                mainPageDescDialog.setMainPageDescVOS(tags);
            }
        }
    }


    /**
     * Inflates a new footer on each call. Old footers are removed only when page 1 is reloaded.
     */
    protected View loadMoreView() {
        LsyHomeIsMainEndViewBinding isMainEndViewBinding = LsyHomeIsMainEndViewBinding.inflate(getLayoutInflater(), null, false);
        return isMainEndViewBinding.getRoot();
    }


    @Override
    public MainProductsPresenter createPresenter() {
        return new MainProductsPresenter<>(this);
    }

    /**
     * topMenuType is set before the activity starts, so the new instance's setupView and setupData
     * read the requested type.
     */
    public static void startAct(Context context, MainProductsActivity.TopMenuType _topMenuType) {
        Intent intent = new Intent(context, MainProductsActivity.class);
        topMenuType = _topMenuType;
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records when this screen was last closed, each time it is destroyed.
        SuningSP.getInstance().putPreferencesVal("MAIN_REC_LAST_MODIFY_TIME",
                GeneralUtils.getRightNowDateString());
        // Flips the shared flag on every destroy: a true value becomes false and a false value
        // becomes true.
        if (PSCHomeFragment.isNewRecommendedMarkRefresh.get()) {
            PSCHomeFragment.isNewRecommendedMarkRefresh.set(false);
        } else {
            PSCHomeFragment.isNewRecommendedMarkRefresh.set(true);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:a720YiAaAa_pgtitle:商城主推商品_lsyshopid_roleid";
    }
}
