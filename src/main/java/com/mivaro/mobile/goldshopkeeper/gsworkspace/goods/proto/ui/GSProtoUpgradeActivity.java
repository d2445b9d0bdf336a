/*
 * Shows the goods whose display samples can be updated, loads them through the presenter and lets
 * the user re-sort, buy or open details. initData builds one request bean from the launching
 * intent's store code, brand and category. The sort listener and the retry button later change and
 * resend that same bean, so the filters carry over to every reload. Presenter callbacks either
 * fill the adapter or swap the list for the error view. The adapter's buy and detail clicks come
 * back here through OnRequestListener, and detail results go back to the adapter. initView must
 * run before initData, because initData writes to sortView and needs the adapter ready for
 * results.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.IntentUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter.GSProtoUpgradeAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter.GSProtoUpgradePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoUpgradeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.ProtoFilterSortView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.ProtoStayPopupWindow;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.List;

/**
 * 更新出样
 */
public class GSProtoUpgradeActivity extends SuningLsyBaseActivity<GSProtoUpgradePresenter, IRequestProtoUpgradeView>
        implements IRequestProtoUpgradeView, GSProtoUpgradeAdapter.OnRequestListener, ProtoStayPopupWindow.onFilterItemClickListener {
    /**
     * 返回
     */
    private LinearLayout headBackLayout;
    /**
     * 排序
     */
    private ProtoFilterSortView sortView;
    private ListView upgradeListView;
    private GSProtoUpgradeAdapter upgradeAdapter;
    /**
     * The single request shared by the first load, every sort change and the retry button; it is
     * created in initData.
     */
    private ProtoUpgradeRequestBean requestBean;
    private PSCCart1ErrorView errorView;
    private ProtoStayPopupWindow popupWindow;

    /**
     * Read from intent extras and copied into the request unchanged; storeCode is also sent with
     * each detail request, so a missing extra reaches both requests as null.
     */
    private String storeCode, brand, category;

    @Override
    public GSProtoUpgradePresenter createPresenter() {
        // The presenter is bound to this activity, which also serves as its
        // IRequestProtoUpgradeView.
        return new GSProtoUpgradePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proto_upgrade, R.color.white);
        // Order matters: initView finds sortView and creates the adapter, and initData needs both
        // for its first request.
        initView();
        initData();
    }

    private void initData() {
        // Without an intent the three codes stay null and the request is still sent.
        if (GeneralUtils.isNotNull(getIntent())) {
            storeCode = getIntent().getStringExtra("store_code");
            brand = getIntent().getStringExtra("brand");
            category = getIntent().getStringExtra("category");

        }
        // 请求接口获取数据
        requestBean = new ProtoUpgradeRequestBean();
        // The sort header and the request get the same sort way "1" on the sales-count field, so
        // the first load matches what the header shows; the other two order fields are blanked, as
        // the sort callback does.
        sortView.setSaleQuantitySortWay("1");
        requestBean.setOrderBySalesNum("1");
        requestBean.setStoreCode(storeCode);
        requestBean.setCategory(category);
        requestBean.setBrand(brand);
        requestBean.setOrderBySalesMoney("");
        requestBean.setOrderByGrossMargin("");
        presenter.getProtoUpgradeData(requestBean);
    }

    private void initView() {
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        sortView = (ProtoFilterSortView) findViewById(R.id.proto_sort_view);
        upgradeListView = (ListView) findViewById(R.id.lv_proto_upgrade);
        errorView = (PSCCart1ErrorView) findViewById(R.id.proto_upgrade_error_view);

        headBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GSProtoUpgradeActivity.this.finish();
            }
        });

        // The bean keeps exactly one order field filled; for example, category 22 with way "2"
        // gives salesNum "", salesMoney "2" and grossMargin "". An unknown category leaves the
        // bean unchanged but still re-requests.
        sortView.setOnSortViewClickListener(new ProtoFilterSortView.OnSortViewClickListener() {
            @Override
            public void onSortSelected(int sortCategory, String sortWay) {
                switch (sortCategory) {
                    case 21:
                        requestBean.setOrderBySalesNum(sortWay);
                        requestBean.setOrderBySalesMoney("");
                        requestBean.setOrderByGrossMargin("");
                        break;
                    case 22:
                        requestBean.setOrderBySalesNum("");
                        requestBean.setOrderBySalesMoney(sortWay);
                        requestBean.setOrderByGrossMargin("");
                        break;
                    case 23:
                        requestBean.setOrderBySalesNum("");
                        requestBean.setOrderBySalesMoney("");
                        requestBean.setOrderByGrossMargin(sortWay);
                        break;
                    default:
                        break;
                }
                // Re-requests with the same store, brand and category and only the new order
                // fields.
                presenter.getProtoUpgradeData(requestBean);
            }
        });

        // The activity is passed both as context and as the listener, so the adapter's buy and
        // detail actions call back into buy and getProtoUpgradeDetail.
        upgradeAdapter = new GSProtoUpgradeAdapter(this, this);
        upgradeListView.setAdapter(upgradeAdapter);
    }

    /**
     * 去购买
     */
    @Override
    public void buy(String productCode) {
        // Puts the product code under several extras (productCode, keyWord, zskeyWord) and lets
        // IntentUtils start a search list activity in a separate package by its class name.
        Intent mIntent = new Intent();
        String bundleName = "com.mivaro.mobile.psc";
        String classNmae = "com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity";
        mIntent.putExtra("searchType", "search");
        mIntent.putExtra("zsSearchType", "search");
        mIntent.putExtra("productCode", productCode);
        mIntent.putExtra("keyWord", productCode);
        mIntent.putExtra("zskeyWord", productCode);
        IntentUtils.intentThirdApp(this, mIntent, bundleName, classNmae);
    }

    @Override
    public void getProtoUpgradeDataFail() {
        // On failure the list is hidden and the error view is shown with status 3, a load-failed
        // message and a retry label.
        upgradeListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.act_cart1_load_fail));
        errorView.setRetryButton(getString(R.string.act_cart1_load_retry));
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry resends requestBean as it is now, so the current sort choice is kept.
                presenter.getProtoUpgradeData(requestBean);
            }
        });
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getProtoUpgradeDataSuccess(List<ProtoUpgradeBean.DataBean> list) {
        // Only a non-empty list changes the screen; a null or empty list leaves the error view or
        // the previous rows as they were.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            upgradeListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            upgradeAdapter.notifyChanged(list);
        }
    }

    /**
     * 查看详情
     */
    @Override
    public void getProtoUpgradeDetail(String goodsCode) {
        // The detail request uses the storeCode from the intent together with the clicked goods
        // code, and also records a click statistic.
        presenter.getProtoUpgradeDetailData(storeCode, goodsCode);
        //埋点
        StatisticsToolsUtil.setClickEvent(GSCfg.PROTO_UPGRADE_SAMPLE_DEATIL_CLICK);
    }

    @Override
    public void getProtoUpgradeDetailDataFail() {

    }

    @Override
    public void getProtoUpgradeDetailDataSuccess(List<ProtoUpgradeDetailBean.DataBean> detailList) {
        // The detail rows go to the adapter, which opened the request through
        // getProtoUpgradeDetail.
        upgradeAdapter.notifyDetailChanged(detailList);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";
    }

    /**
     * Builds a new popup on each call, with a fixed dimension as its width and wrap-content
     * height. It is placed at the window's top-right, 50px in from the right edge and height plus
     * v's height down; for example, height 100 with a view 40 tall gives y = 140. headBackLayout
     * only supplies the window to attach to.
     */
    public void showPop(View v, int width, int height, String address) {
        int mheight = v.getHeight();
        popupWindow = new ProtoStayPopupWindow(GSProtoUpgradeActivity.this,
                getResources().getDimensionPixelOffset(R.dimen.public_space_220px), ViewGroup.LayoutParams.WRAP_CONTENT, address);
        popupWindow.setFilterPopupItemClickListener(this);
        popupWindow.showAtLocation(headBackLayout, Gravity.RIGHT | Gravity.TOP, 50,
                height + mheight);
    }
}
