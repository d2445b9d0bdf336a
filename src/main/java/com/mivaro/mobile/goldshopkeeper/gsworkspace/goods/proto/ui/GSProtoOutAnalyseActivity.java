/*
 * Shows the analysis screen for one sample product. It reads "storeCode" and "goodsCode" from the
 * launching intent, asks the presenter for analysis data, and fills the sales, margin, ranking and
 * evaluation views plus a detail list from the result. Presenter callbacks drive what is shown: a
 * non-null result is bound, a null result shows the empty state, and a failure shows the error
 * view, whose retry re-sends the same request. A second flow runs move, then the count result,
 * then a move dialog whose confirm calls presenter.move; a successful move reloads the analysis
 * and offers the upgrade screen. spuCode and category are written during binding and read by the
 * total-layout click, so that click forwards values from the latest bound result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter.GSProtoOutAnalyseAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoAnalyseBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter.GSProtoOutAnalysePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GSProtoMoveDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoOutAnalyseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.ProtoOutChangePopupWindow;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 出样单品详情
 */
public class GSProtoOutAnalyseActivity extends SuningLsyBaseActivity<GSProtoOutAnalysePresenter, IRequestProtoOutAnalyseView> implements IRequestProtoOutAnalyseView
        , ProtoOutChangePopupWindow.onFilterItemClickListener {

    /**
     * Set once in loadData and reused by retry, move and the reload after a successful move.
     */
    private String storeCode;
    private String goodsCode;
    /**
     * Starts empty, so a total-layout click before any bind forwards "" rather than null.
     */
    private String spuCode = "";
    /**
     * Null until bindAnalyse finds a non-null first detail row; a null value keeps the "category"
     * extra out of the outgoing intent.
     */
    private String category;

    private LinearLayout backLayout;
    private TextView spuNameView;
    private TextView salesNumView;
    private TextView salesMoneyView;
    private TextView grossMarginView;
    private TextView categoryRankingView;
    private TextView categoryTotalView;
    private TextView storeRankingView;
    private TextView storeTotalView;
    private TextView saleDateView;
    private TextView saleDayView;
    private TextView saleTotalView;
    private TextView evaluationView;
    private RelativeLayout totalLayout;
    private ListViewForScrollView detailListView;
    private TextView rankTitleView;

    private PSCCart1ErrorView errorView;

    private GSProtoOutAnalyseAdapter detailAdapter;
    /**
     * One list instance is cleared, refilled and handed to the adapter on every bind.
     */
    private List<ProtoUpgradeDetailBean.DataBean> detailList;
    /**
     * Replaced with a new popup on each showPop call.
     */
    private ProtoOutChangePopupWindow changePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initListener, which uses backLayout and totalLayout, and before
        // loadData, whose callbacks write into the views and the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proto_out_analyse);
        initView();
        initListener();
        loadData();
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    private void loadData() {
        // Incoming keys are camel-cased, while the intents this screen starts use "store_code".
        storeCode = getIntent().getStringExtra("storeCode");
        goodsCode = getIntent().getStringExtra("goodsCode");
        presenter.getProtoOutAnalyseData(storeCode, goodsCode);
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        rankTitleView = (TextView) findViewById(R.id.tv_paihang);
        spuNameView = (TextView) findViewById(R.id.tv_name);
        salesNumView = (TextView) findViewById(R.id.tv_num);
        salesMoneyView = (TextView) findViewById(R.id.tv_money);
        grossMarginView = (TextView) findViewById(R.id.tv_margin);
        categoryRankingView = (TextView) findViewById(R.id.tv_sort);
        categoryTotalView = (TextView) findViewById(R.id.tv_total);
        storeRankingView = (TextView) findViewById(R.id.tv_local_sort);
        storeTotalView = (TextView) findViewById(R.id.tv_local_total);
        saleDateView = (TextView) findViewById(R.id.tv_time);
        saleDayView = (TextView) findViewById(R.id.tv_day);
        saleTotalView = (TextView) findViewById(R.id.tv_num_total);
        evaluationView = (TextView) findViewById(R.id.tv_evaluation);
        totalLayout = (RelativeLayout) findViewById(R.id.rl_total);
        detailListView = (ListViewForScrollView) findViewById(R.id.lv_out_proto_detail);
        detailList = new ArrayList<>();
        detailAdapter = new GSProtoOutAnalyseAdapter(this);
        detailListView.setAdapter(detailAdapter);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        // The rank title is hidden for assistant and cashier roles, which matches the disabled
        // total layout in initListener.
        rankTitleView.setVisibility(AuthorityUtils.isAssistantOrCashier() ? View.GONE : View.VISIBLE);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error view is hidden before re-requesting; a second failure shows it again
                // through loadError.
                errorView.setVisibility(View.GONE);
                presenter.getProtoOutAnalyseData(storeCode, goodsCode);
            }
        });
    }

    private void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A disabled view does not deliver clicks, so the listener below never fires for assistant
        // and cashier roles.
        totalLayout.setEnabled(!AuthorityUtils.isAssistantOrCashier());//店员、收银员不可点击
        totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ranking list for this product's SPU, with sort key "1".
                Intent intent = new Intent(GSProtoOutAnalyseActivity.this, GSProtoOutActivity.class);
                intent.putExtra("store_code", storeCode);
                intent.putExtra("snCmmdtyCode", spuCode);
                intent.putExtra("sortKey", "1");
                // The category extra is omitted when category is null or empty, for example after
                // a load with no detail rows.
                if (GeneralUtils.isNotNullOrZeroLenght(category))
                    intent.putExtra("category", category);
                startActivity(intent);
            }
        });
    }

    /**
     * Copies one analysis result into the views and records spuCode and category for the
     * total-layout click. Gross margin is masked as "****" for assistant and cashier roles;
     * otherwise it is formatted to two decimals with "%" appended. Rankings are shown as "rank"
     * and "/total" pairs.
     */
    private void bindAnalyse(ProtoAnalyseBean analyseBean) {
        spuCode = analyseBean.getSpuCode();
        spuNameView.setText(analyseBean.getSpuName());
        salesNumView.setText(analyseBean.getSalesNum());
        String grossMargin = AuthorityUtils.isAssistantOrCashier() ? "****" : StringUtils.getTwoDecimal(analyseBean.getGrossMargin()) + "%";
        grossMarginView.setText(grossMargin);
        salesMoneyView.setText(StringUtils.getTwoDecimal(analyseBean.getSalesMoney()));
        categoryRankingView.setText(GSCommonUtil.returnShowString(analyseBean.getCategoryRanking()));
        categoryTotalView.setText("/" + GSCommonUtil.returnShowString(analyseBean.getCategoryTotalNum()));
        storeRankingView.setText(GSCommonUtil.returnShowString(analyseBean.getStoreRanking()));
        storeTotalView.setText("/" + GSCommonUtil.returnShowString(analyseBean.getStoreTotalNum()));
        saleDateView.setText(analyseBean.getSaleDate());
        saleDayView.setText(analyseBean.getSaleDay());
        saleTotalView.setText(analyseBean.getSaleTotal());
        evaluationView.setText(analyseBean.getEvaluation());
        // Only levels "1", "2" and "3" set a colour; any other level keeps the text colour left by
        // an earlier bind.
        if ("1".equals(analyseBean.getEvaluationLevel())) {
            evaluationView.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        } else if ("2".equals(analyseBean.getEvaluationLevel())) {
            evaluationView.setTextColor(getResources().getColor(R.color.pub_color_FC6C0E));
        } else if ("3".equals(analyseBean.getEvaluationLevel())) {
            evaluationView.setTextColor(getResources().getColor(R.color.pub_color_DE1801));
        }
        // A null or empty detail list clears the rows and category from the previous load. A
        // non-empty list replaces them.
        detailList.clear();
        category = null;
        if (GeneralUtils.isNotNullOrZeroSize(analyseBean.getDetailList())) {
            detailList.addAll(analyseBean.getDetailList());
            // Category comes from the first detail row only, and only when that row is non-null.
            if (GeneralUtils.isNotNull(analyseBean.getDetailList().get(0)))
                category = analyseBean.getDetailList().get(0).getCategory();
        }
        detailAdapter.setListBean(detailList);
    }

    @Override
    public GSProtoOutAnalysePresenter createPresenter() {
        return new GSProtoOutAnalysePresenter(this);
    }

    @Override
    public void getProtoOutAnalyseDataSuccess(ProtoAnalyseBean analyseBean) {
        // A null bean shows the empty state and leaves the previously bound values on screen.
        if (GeneralUtils.isNotNull(analyseBean)) {
            errorView.setVisibility(View.GONE);
            bindAnalyse(analyseBean);
        } else {
            noData();
        }
    }

    @Override
    public void getProtoOutAnalyseDataFail() {
        loadError();
    }

    @Override
    public void loadError() {
        // Status 3 is used for request failures and status 2 for the empty state in noData.
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("暂无数据");
    }

    @Override
    public void back() {
        // A notice dialog with no click handlers on either button.
        displayDialog(null, "请联系您的客户经理，帮您申请免费样机退厂流程。申请后，您可以在“免费样机退厂单”中查看进度","取消", null, "确定", null);
    }

    /**
     * 展示筛选框
     */
    public void showPop(View view, int xoff, int yoff, int height, String category, String snCmmdtyCode) {
        // The popup is anchored to backLayout's window at the top-right corner, 50 px from the
        // right edge. Its y offset is height plus the clicked view's height; for example, height
        // 100 and a view 40 px tall give y = 140.
        int offset = view.getHeight();
        changePopup = new ProtoOutChangePopupWindow(this, getResources().getDimensionPixelOffset(R.dimen.public_space_220px), ViewGroup.LayoutParams.WRAP_CONTENT, category);
        changePopup.setFilterPopupItemClickListener(this);
        changePopup.showAtLocation(backLayout, Gravity.RIGHT | Gravity.TOP, 50, height + offset);
    }

    @Override
    public void move(String protoCodes, String prodCodes) {
        // The presenter is asked for the count first; its success callback opens the move dialog.
        presenter.getProtoCount(storeCode, protoCodes, prodCodes);
    }

    @Override
    public void getProtoCountFail(BaseRespBean baseRespBean) {
        GSNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getProtoCountSuccess(final String prodCodes, String prodNames) {
        // prodNames must hold at least two comma-separated parts: part 0 goes to presenter.move
        // and part 1 is shown in the dialog. For example, "A,B" moves under "A" and displays "B".
        // A string with no comma throws when index 1 is read.
        final String[] prodNameList = prodNames.split(",");
        GSProtoMoveDialog.OnMoveListener listener = new GSProtoMoveDialog.OnMoveListener() {
            @Override
            public void move() {
                //发起转移请求
                presenter.move(prodCodes, prodNameList[0], storeCode);
            }
        };
        GSProtoMoveDialog.Builder builder = new GSProtoMoveDialog.Builder();
        builder.setOnMoveListener(listener);
        builder.setNum(prodCodes);
        builder.setName(prodNameList[1]);
        builder.show(getSupportFragmentManager());
    }

    @Override
    public void moveFailed(BaseRespBean baseRespBean) {
        GSNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * 转移成功后回调
     */
    @Override
    public void moveSuccess() {
        // The analysis is reloaded right away, so the screen reflects the move while the dialog
        // below is still open.
        presenter.getProtoOutAnalyseData(storeCode, goodsCode);

        // Either button logs a click event; only "更新出样" continues to the upgrade screen, passing
        // store_code.
        displayDialog(null, "商品已移入常规库存，是否需要更新出样？", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击暂不需要
                StatisticsToolsUtil.setClickEvent("点击暂不需要", "2510202");
            }
        }, "更新出样", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击去更新
                StatisticsToolsUtil.setClickEvent("点击去更新", "2510201");
                Intent intent = new Intent(GSProtoOutAnalyseActivity.this, GSProtoUpgradeActivity.class);
                intent.putExtra("store_code", storeCode);
                startActivity(intent);
            }
        });

    }
}
