/*
 * Shows the logged-in store's categories and returns the one the user taps. onCreate builds the
 * list and then asks the presenter for the categories; the presenter answers through
 * getCategoryListSuccess, noData or loadError. categories holds the beans and categoryNames holds
 * only their names for the adapter. Both are filled in the same order, so one row position indexes
 * both. The category name passed in by the caller is handed to the adapter along with the names.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsChooseCategoryPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsChooseCategoryView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.PSCDialogStoreListAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品类界面
 */
public class GsChooseCategoryActivity extends SuningLsyBaseActivity<GsChooseCategoryPresenter, GsChooseCategoryView> implements GsChooseCategoryView {
    private ListView resultList;
    /**
     * 品类适配器
     */
    private PSCDialogStoreListAdapter categoryAdapter;
    /**
     * 品类名称
     */
    private String categoryName;
    /**
     * 报错页
     */
    private PSCCart1ErrorView errorView;
    /**
     * The adapter holds this exact list instance, so it must be cleared and refilled, never
     * replaced, for changes to show.
     */
    private List<String> categoryNames = new ArrayList<>();
    /**
     * Same order as categoryNames; the row click handler reads the tapped bean from here by
     * position.
     */
    private List<GsCategoryListBean.DataListBean> categories = new ArrayList<>();

    @Override
    public GsChooseCategoryPresenter createPresenter() {
        return new GsChooseCategoryPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:QrN.AHuP6AaAAa_pgcate:100016_pgtitle:定价选择品类品牌页_lsyshopid_roleid_companyid";
    }

    /**
     * 获取接口数据
     */
    private void getCategoryList() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        // The query is scoped to the store of the logged-in user.
        nameValuePairList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.getCategoryList(nameValuePairList);
    }

    /**
     * 获取品类成功
     *
     * @param data 品类列表
     */
    @Override
    public void getCategoryListSuccess(GsCategoryListBean data) {
        // A null response and an empty category list both end on the empty page.
        if (GeneralUtils.isNull(data)) {
            noData();
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(data.getData())) {
            noData();
            return;
        }
        if (categories.size() > 0) {
            categories.clear();
        }
        categories.addAll(data.getData());
        resultList.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        if (categoryNames.size() > 0) {
            categoryNames.clear();
        }
        // Names are rebuilt from the beans in order, e.g. three categories give names at indexes 0
        // to 2, one per row.
        for (int i = 0; i < categories.size(); i++) {
            categoryNames.add(categories.get(i).getName());
        }
        // Needed because the adapter reads categoryNames directly and is not handed a new list.
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * 网络错误
     */
    @Override
    public void loadError() {
        // Server errors hide the list and show the error page with a fixed message and no button.
        resultList.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("服务器开小差了，请稍后再试。");
        errorView.hideButton();
    }

    /**
     * 查询无数据
     */
    @Override
    public void noData() {
        resultList.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent(getString(R.string.gs_no_data));
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.hideButton();
    }

    private void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // categoryName stays null when the intent carried no extras; it is only passed to the
            // adapter.
            categoryName = getIntent().getExtras().getString(GsGoodsPricingCanstants.CATEGORY_NAME);
        }
        resultList = (ListView) findViewById(R.id.lv_result);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_merge_invoice_view);
        // The adapter is created with the shared names list before any data arrives, so the later
        // callbacks only need to notify it.
        categoryAdapter = new PSCDialogStoreListAdapter(this, categoryNames, categoryName);
        resultList.setAdapter(categoryAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (GeneralUtils.isNull(categories.get(i))) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(GsGoodsPricingCanstants.CATEGORY_NAME, categories.get(i).getName());
                intent.putExtra(GsGoodsPricingCanstants.CATEGORY_CODE, categories.get(i).getCode());
                // Result code 102 carries the category name and code back to the screen that
                // started this one.
                setResult(102, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_category_choose, true);
        setHeaderTitle(R.string.gs_goods_price_batch_pinlei_choose);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run before getCategoryList, because every callback uses resultList,
        // errorView and the adapter.
        initView();
        getCategoryList();
    }
}
