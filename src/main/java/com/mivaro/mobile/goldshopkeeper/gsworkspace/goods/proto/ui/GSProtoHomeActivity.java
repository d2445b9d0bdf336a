/*
 * Shows a store's sample-analysis screen. On creation it finds its views, wires the back, "more"
 * and help clicks, and attaches two ranking-list adapters. It then asks the presenter for data
 * keyed by the logged-in store code. The presenter answers through getProtoHomeDataSuccess or
 * getProtoHomeDataFail, which switch between the scroll content and the error view. On success,
 * bindHomeData refills the two rank lists in place, shows each section's data or empty layout,
 * fills three summary texts and feeds two pie charts whose slices are computed from parsed count
 * strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter.GSProtoListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoHomeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter.GSProtoHomePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.util.ProtoUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoHomeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.PieBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.PieView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util.DialogUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 样机分析页面
 */
public class GSProtoHomeActivity extends SuningLsyBaseActivity<GSProtoHomePresenter, IRequestProtoHomeView> implements IRequestProtoHomeView {

    private LinearLayout backButton;
    public LinearLayout llTitleStore;
    private TextView storeNameView;

    /**
     * Holds all page content. It is hidden while the error view is shown, and shown again on
     * success.
     */
    private ScrollView scrollView;
    //错误页面
    private PSCCart1ErrorView errorView;

    //系列名称和编码解释
    private ImageView explanationView;
    //样机总量
    private TextView totalAmountView;
    //样机效率
    private TextView effectiveRateView;
    //出样率
    private TextView saleRateView;

    //样机效率饼图
    private PieView efficiencyPieView;
    //样机销售占比饼图
    private PieView saleRatePieView;

    /**
     * Each list shows one ranking. Its data/empty layout pair below is toggled in bindHomeData.
     */
    private ListViewForScrollView unsalableListView;
    private ListViewForScrollView outOfSampleListView;

    private LinearLayout unsalableMoreLayout;
    private LinearLayout outOfSampleMoreLayout;

    /**
     * After a successful bind, exactly one layout of each data/empty pair is visible, chosen by
     * whether the matching rank list in the response has entries.
     */
    private LinearLayout outOfSampleDataLayout;
    private LinearLayout outOfSampleEmptyLayout;
    private LinearLayout unsalableDataLayout;
    private LinearLayout unsalableEmptyLayout;

    //两个适配器
    private GSProtoListAdapter outOfSampleAdapter;
    private GSProtoListAdapter unsalableAdapter;

    /**
     * These are the backing lists for the two adapters. They are created once in initData, and
     * bindHomeData only clears and refills them in place before notifying the adapters, never
     * assigning new lists.
     */
    private List<ProtoHomeBean.DataBean.SpuRankListVo> outOfSampleRankList;
    private List<ProtoHomeBean.DataBean.SpuRankListVo> unsalableRankList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proto_home, R.color.white);
        // The order matters. Listeners need the views found by initView. initData needs the list
        // views for its adapters and sets them up before sending the request whose success refills
        // the lists.
        initView();
        initListener();
        initData();
    }


    /**
     * 初始化View
     */
    private void initView() {
        scrollView = (ScrollView) findViewById(R.id.sv_proto_home);
        errorView = (PSCCart1ErrorView) findViewById(R.id.proto_home_error_view);
        backButton = (LinearLayout) findViewById(R.id.ll_head_back);
        llTitleStore = (LinearLayout) findViewById(R.id.ll_title_store);
        storeNameView = (TextView) findViewById(R.id.tv_proto_store_name);
        explanationView = (ImageView) findViewById(R.id.iv_proto_explanation);

        efficiencyPieView = (PieView) findViewById(R.id.pie_proto_efficiency);
        saleRatePieView = (PieView) findViewById(R.id.pie_sale_rate);

        unsalableListView = (ListViewForScrollView) findViewById(R.id.lv_unsalable_ranking);
        outOfSampleListView = (ListViewForScrollView) findViewById(R.id.lv_out_of_sample_ranking);

        outOfSampleMoreLayout = (LinearLayout) findViewById(R.id.ll_out_of_sample_product_more);
        unsalableMoreLayout = (LinearLayout) findViewById(R.id.ll_unsalable_product_more);

        outOfSampleDataLayout = (LinearLayout) findViewById(R.id.ll_no_sample_data_view);
        outOfSampleEmptyLayout = (LinearLayout) findViewById(R.id.ll_no_sample_empty_view);
        unsalableDataLayout = (LinearLayout) findViewById(R.id.ll_unsalable_data_view);
        unsalableEmptyLayout = (LinearLayout) findViewById(R.id.ll_unsalable_empty_view);

        totalAmountView = (TextView) findViewById(R.id.tv_sample_total_amount);
        effectiveRateView = (TextView) findViewById(R.id.tv_proto_effective_rate);
        saleRateView = (TextView) findViewById(R.id.tv_sample_sale_rate);
        // The header text is a fixed string resource, not a store name taken from the response.
        storeNameView.setText(R.string.proto_sales_title);

    }

    /**
     * View设置监听
     */
    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logs its click event, then opens GSProtoStayActivity with the current store code under
        // "store_code".
        outOfSampleMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.PORTO_CLICK_UNMARKETABLE_MORE_VALUE);
                Intent stayIntent = new Intent(GSProtoHomeActivity.this, GSProtoStayActivity.class);
                stayIntent.putExtra("store_code", BaseLoginManager.getStoreCode());
                startActivity(stayIntent);
            }
        });

        // Logs a separate click event, then opens GSProtoOutActivity with the store code and a
        // "sortKey" of "0".
        unsalableMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                StatisticsToolsUtil.setClickEvent(GSCfg.PORTO_CLICK_NO_SAMPLE_MORE_VALUE);
                Intent outIntent = new Intent(GSProtoHomeActivity.this, GSProtoOutActivity.class);
                outIntent.putExtra("store_code", BaseLoginManager.getStoreCode());
                outIntent.putExtra("sortKey", "0");
                startActivity(outIntent);
            }
        });


        //系列名称和编码的解释
        explanationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the explanation dialog; no data from this screen is passed to it.
                DialogUtil.showProtoExplanationDialog(GSProtoHomeActivity.this);
            }

        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        //创建adapter数据
        outOfSampleRankList = new ArrayList<>();
        unsalableRankList = new ArrayList<>();
        outOfSampleAdapter = new GSProtoListAdapter(this, outOfSampleRankList);
        unsalableAdapter = new GSProtoListAdapter(this, unsalableRankList);
        // Adapters are built over the two empty lists, so both list views are attached and empty
        // before the first response arrives.
        outOfSampleListView.setAdapter(outOfSampleAdapter);
        unsalableListView.setAdapter(unsalableAdapter);

        //发送请求,获取首页数据
        presenter.getProtoHomeData(BaseLoginManager.getStoreCode());
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public String getStatisticsTitle() {
        // Returns a constant page descriptor for statistics reporting; it does not depend on
        // loaded data.
        return "pageid:lsygj043_pgcate:10005_pgtitle:\u6837\u673a\u5206\u6790\u9875_lsyshopid_roleid_companyid";
    }

    @Override
    public GSProtoHomePresenter createPresenter() {
        // Supplies the presenter used through the inherited presenter field. It is built with this
        // activity, which implements IRequestProtoHomeView.
        return new GSProtoHomePresenter(this);
    }

    @Override
    public void getProtoHomeDataFail() {
        // Hides the content and shows the error view with load-failure text and a retry button.
        scrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.act_cart1_load_fail));
        errorView.setRetryButton(getString(R.string.act_cart1_load_retry));
        // Each failure sets a new listener, replacing the previous one. Tapping it resends the
        // same store-code request, and a later success hides the error view again.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送请求,获取首页数据
                presenter.getProtoHomeData(BaseLoginManager.getStoreCode());
            }
        });
    }

    @Override
    public void getProtoHomeDataSuccess(ProtoHomeBean.DataBean data) {
        // Content is made visible before binding, so even when data is null the scroll view
        // reappears with whatever it showed before.
        scrollView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        //绑定数据
        bindHomeData(data);
    }

    //绑定数据
    private void bindHomeData(ProtoHomeBean.DataBean data) {
        // A null payload changes nothing: lists, texts and pies keep their earlier values.
        if (GeneralUtils.isNotNull(data)) {
            //清除历史数据
            outOfSampleRankList.clear();
            unsalableRankList.clear();
            // Both lists were cleared just above, so a retry or repeated success does not append
            // duplicates. The unsalable ranking is filled from getModelSellSpuRankList; a null or
            // empty list hides its data layout and shows the empty one.
            if (GeneralUtils.isNotNullOrZeroSize(data.getModelSellSpuRankList())) {
                unsalableRankList.addAll(data.getModelSellSpuRankList());
                unsalableDataLayout.setVisibility(View.VISIBLE);
                unsalableEmptyLayout.setVisibility(View.GONE);
            } else {
                unsalableDataLayout.setVisibility(View.GONE);
                unsalableEmptyLayout.setVisibility(View.VISIBLE);
            }
            // In the same way, the out-of-sample ranking is filled from getNoModelSellSpuRankList.
            if (GeneralUtils.isNotNullOrZeroSize(data.getNoModelSellSpuRankList())) {
                outOfSampleRankList.addAll(data.getNoModelSellSpuRankList());
                outOfSampleDataLayout.setVisibility(View.VISIBLE);
                outOfSampleEmptyLayout.setVisibility(View.GONE);
            } else {
                outOfSampleDataLayout.setVisibility(View.GONE);
                outOfSampleEmptyLayout.setVisibility(View.VISIBLE);
            }
            //更新
            unsalableAdapter.notifyDataSetChanged();
            // Adapters are notified only after both lists are refilled, because the lists were
            // changed in place.
            outOfSampleAdapter.notifyDataSetChanged();
            //样机总量
            totalAmountView.setText(getString(R.string.proto_series_total_amount, ProtoUtil.getValidNumber(data.getModelSpu())));
            //样机效率
            effectiveRateView.setText(getString(R.string.proto_effective_rate, ProtoUtil.getValidRatio(data.getModelEfficiency())));
            //出样率
            saleRateView.setText(getString(R.string.proto_sale_percentage, ProtoUtil.getValidRatio(data.getModelSalesRatio())));
            //绑定饼图数据
            bindEfficiencyPie(data);
            //绑定第二个饼图
            bindSaleRatePie(data);
        }
    }

    /**
     * 绑定第一个饼图
     *
     * @param data 数据
     */
    private void bindEfficiencyPie(ProtoHomeBean.DataBean data) {
        //计算总数
        double total = GeneralUtils.getParseDoubleString(data.getModelSellSpu()) + GeneralUtils.getParseDoubleString(data.getModelNoSellSpu());
        // The total is the sold plus unsold sample counts, each parsed from a string by
        // getParseDoubleString. A zero total returns before dividing, leaving the pie as it was; a
        // double 0/0 here would otherwise give NaN slices.
        if (total == 0) {
            return;
        }
        //计算销售占比
        double percentage = GeneralUtils.getParseDoubleString(data.getModelSellSpu()) / total;
        // Example: modelSellSpu "30" and modelNoSellSpu "70" give a total of 100 and a percentage
        // of 0.3, so the first slice covers 0.3 of the pie and the second 0.7.
        List<PieBean> beans = new ArrayList<>();
        PieBean bean1 = new PieBean();
        bean1.setColor(R.color.pub_color_73BAF6);
        bean1.setPercentage(percentage);
        // The label is percentage*100 turned into a string and cut to one decimal by
        // getOneDecimal.
        bean1.setContent(StringUtils.getOneDecimal(percentage * 100 + "") + "%");
        PieBean bean2 = new PieBean();
        bean2.setColor(R.color.pub_color_9575C8);
        bean2.setPercentage(1 - percentage);
        // The second label is 100 minus the first label's one-decimal text rather than a value
        // computed from 1 - percentage, so both labels come from the same rounded figure.
        bean2.setContent(GeneralUtils.subtractOneScale("100", StringUtils.getOneDecimal(percentage * 100 + "")) + "%");
        beans.add(bean1);
        beans.add(bean2);
        // The first slice is always the sold share in the blue colour; only the second slice's
        // colour differs between the two pies.
        efficiencyPieView.setPieData(beans);
    }

    /**
     * 绑定第二个饼图
     *
     * @param data 数据
     */
    private void bindSaleRatePie(ProtoHomeBean.DataBean data) {
        //计算总数
        double total = GeneralUtils.getParseDoubleString(data.getModelSellSpu()) + GeneralUtils.getParseDoubleString(data.getNoModelSellSpu());
        // Unlike the first pie, the denominator here adds getNoModelSellSpu instead of
        // getModelNoSellSpu. A zero total again returns early and leaves this pie untouched.
        if (total == 0) {
            return;
        }
        //计算销售占比
        double percentage = GeneralUtils.getParseDoubleString(data.getModelSellSpu()) / total;
        // Example: modelSellSpu "40" and noModelSellSpu "60" give slices of 0.4 and 0.6. The
        // labels use the same one-decimal and subtract-from-100 scheme as bindEfficiencyPie.
        List<PieBean> beans = new ArrayList<>();
        PieBean bean1 = new PieBean();
        bean1.setColor(R.color.pub_color_73BAF6);
        bean1.setPercentage(percentage);
        bean1.setContent(StringUtils.getOneDecimal(percentage * 100 + "") + "%");
        PieBean bean2 = new PieBean();
        bean2.setColor(R.color.pub_color_D95464);
        bean2.setPercentage(1 - percentage);
        bean2.setContent(GeneralUtils.subtractOneScale("100", StringUtils.getOneDecimal(percentage * 100 + "")) + "%");
        beans.add(bean1);
        beans.add(bean2);
        // Only this pie is updated; the efficiency pie was set separately, so one pie can update
        // while the other keeps old data when only one total is zero.
        saleRatePieView.setPieData(beans);
    }
}
