/*
 * Shows a store's quarterly logistics-freight rebate. onCreateView checks login, binds views, sets
 * the current year and quarter as defaults and asks the presenter for data; the presenter answers
 * through the INewLogisticsRebateView callbacks here. A year/quarter wheel picker keeps a pending
 * choice (pickedYear, pickedQuarter and the index fields) apart from the committed query
 * (queryYear, queryQuarter), and only its finish button copies one into the other and reloads. The
 * success callback fills three areas: an issue section with collapsible wait-send and has-send
 * lists, the fee breakdown, and a headline amount whose wording depends on the rule and
 * calculation state. Statistic IDs gathered there are passed to the detail screen.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.NewLogisticsRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.INewLogisticsRebateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 物流返利
 */

public class NewLogisticsRebateFragment extends SuningLsyBaseFragment<NewLogisticsRebatePresenter, INewLogisticsRebateView>
        implements INewLogisticsRebateView, View.OnClickListener {

    /**
     * Host activity, assigned in onCreateView before any request is sent. It is null until then.
     * The success callback uses it to build rows, and dpToPx uses it to read display density.
     */
    private Context context;
    private NestedScrollView scrollView;
    private CustomsEmptyView emptyView;
    /**
     * Request sent by getData. initData creates it with store code, year and quarter, and
     * refreshData rewrites only year and quarter before each reload.
     */
    NewLogisticsRebateReqBean reqBean;
    private String storeId;
    private TextView ruleText;
    /**
     * The picked fields hold the wheel's latest choice and the query fields hold the year and
     * quarter last requested. Years are four-digit strings and quarters are codes Q1 to Q4. Both
     * pairs start at the current year and quarter.
     */
    private String pickedYear = "", pickedQuarter = "", queryYear = "", queryQuarter = "";
    // 季度选择 picker
    private OptionsPickerView optionsPicker;
    /**
     * Positions in yearOptions and in that year's quarterOptions list. They seed the picker's
     * wheels each time it opens, and updateQuarterText uses the year index to pick its label.
     */
    private int selectedYearIndex = 0, selectedQuarterIndex = 0;
    /**
     * Parallel lists: quarterOptions.get(i) holds the quarter names offered for
     * yearOptions.get(i). buildYearQuarterOptions appends to them without clearing, so it must run
     * only once per instance or years would repeat.
     */
    private List<String> yearOptions = new ArrayList<>();
    private List<List<String>> quarterOptions = new ArrayList<>();
    private LinearLayout dateLayout, rebateSendLayout, waitSendLayout, waitSendTimeLayout, expectedPaymentTimeLayout,
            rebateSendDesLayout, waitSendTimeContainer, hasSendDetailLayout, hasSendContentLayout;
    private TextView quarterText, noSendAmount, waitSendAmount, waitSendTime, hasSendAmount,
            hasOverdue, hasReturnGoods, estimatedRebateTitle, expectedPaymentTimeData, lookDetailText;
    /**
     * Expanded state of the two collapsible lists, flipped in onClick. The success callback sets
     * hasSendExpanded to match whether release rows were drawn.
     */
    private boolean waitSendExpanded = false, hasSendExpanded = false;
    private ImageView waitSendIcon, hasSendIcon, hasOverdueIcon;
    private FrameLayout watermarkSplitLayout;

    // 物流运费返利详情
    private TextView comprehensivePerformanceRate, totalReturnOfLogisticsFee, commodityLogisticsFeeReturn, offlineCommodityLogisticsFee, totalReturnCeiling,
            performanceRating, returnProportion, amountOfGoodsSold, totalPurchaseAmount, onlinePurchaseAmount, offlinePurchaseAmount, offlineLogisticsFeeE,
            offlineLogisticsFeeF, estimatedRebateAmount, expectedPaymentTime, estimatedRebateDes, expectedPaymentTimeDes;
    private ImageView totalReturnIcon, commodityLogisticsFeeIcon;


    /**
     * These five IDs are set by the success callback and handed to NewRebateDetailActivity from
     * onClick. The wait-send and has-send values are comma-joined lists; the other three are
     * single IDs copied from the response.
     */
    private String noSendStatisticId = "";// 欠发金额统计Id
    private String waitSendStatisticId = "";// 待发放金额统计Id
    private String hasSendStatisticId = "";// 已发放金额统计Id
    private String hasOverdueStatisticId = "";// 超期未发货统计Id
    private String hasReturnStatisticId = "";// 返货统计Id

    public NewLogisticsRebateFragment() {
        new NewLogisticsRebateReqBean();
    }

    /**
     * Factory for the fragment. The store code goes into the arguments under key storeId, which
     * initData reads back with getArguments, so the fragment expects to be created through here.
     */
    public static SuningLsyBaseFragment createLogisticsRebateFragment(String code) {
        SuningLsyBaseFragment fragment = new NewLogisticsRebateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends reqBean through the presenter without a network check; results arrive in the view
     * callbacks below. requestFromNet wraps this call with the check.
     */
    private void getData() {
        presenter.getLogisticsRebateListData(reqBean);
    }

    /**
     * Must run after initView, because updateQuarterText writes into quarterText. pickedYear has
     * to be set before buildYearQuarterOptions, which looks up that year's index in the options.
     */
    private void initData() {
        storeId = getArguments().getString("storeId");
        Calendar calendar = Calendar.getInstance();
        // 默认查询当前年份和当前季度
        int y = calendar.get(Calendar.YEAR);
        pickedYear = y + "";
        queryYear = y + "";
        // Calendar months are 0-based, so adding 1 gives 1 to 12. For May, m is 5 and both quarter
        // fields become Q2.
        int m = calendar.get(Calendar.MONTH) + 1;
        pickedQuarter = monthToQuarterCode(m);
        queryQuarter = monthToQuarterCode(m);
        // Builds the wheel lists, then sets the selected indexes to the current year and to the
        // last quarter offered for it, which is the current quarter.
        buildYearQuarterOptions(calendar.get(Calendar.YEAR), m);

        // The request starts from the committed query pair; at this point it equals the picked
        // pair.
        reqBean = new NewLogisticsRebateReqBean();
        reqBean.setQuarter(queryQuarter);
        reqBean.setYear(queryYear);
        reqBean.setStoreCode(storeId);
        updateQuarterText();

    }

    /**
     * Binds views and registers this fragment as click listener on the date row, rule text, detail
     * link, wait-send row, overdue icon, has-send row and the two formula icons. Each of these ids
     * has a branch in onClick.
     */
    private void initView(View view) {
        dateLayout = view.findViewById(R.id.ll_date);
        ruleText = view.findViewById(R.id.tv_rule);
        dateLayout.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        scrollView = view.findViewById(R.id.scrollView);
        emptyView = view.findViewById(R.id.empty_view);
        rebateSendLayout = view.findViewById(R.id.ll_rebate_send);
        watermarkSplitLayout = view.findViewById(R.id.watermarkSplitLineLayout1);
        // 实际返利
        LinearLayout rebateCalLayout = view.findViewById(R.id.ll_rebate_cal);
        // 物流运费返利明细
        LinearLayout totalReturnOfLogisticsFeeLayout = view.findViewById(R.id.ll_total_return_of_logistics_fee);
        // 本季度销售商品详情
        LinearLayout amountOfGoodsSoldDetailLayout = view.findViewById(R.id.ll_amount_of_goods_sold_detail);
        quarterText = view.findViewById(R.id.tv_quarter);
        ImageView dateArrow = view.findViewById(R.id.iv_data_arrow);
        estimatedRebateTitle = view.findViewById(R.id.tv_estimated_rebate_amount_title);
        noSendAmount = view.findViewById(R.id.tv_no_send_amount);
        waitSendTimeContainer = view.findViewById(R.id.ll_wait_send_time_child);
        lookDetailText = view.findViewById(R.id.tv_look_detail);
        lookDetailText.setOnClickListener(this);
        dateLayout = view.findViewById(R.id.ll_date);
        rebateSendDesLayout = view.findViewById(R.id.ll_rebate_send_des);

        LinearLayout hasReturnGoodsLayout, hasOverdueLayout;

        // 物流运费返利明细
        LinearLayout comprehensivePerformanceRateLayout, estimatedRebateAmountLayout;
        waitSendLayout = view.findViewById(R.id.ll_wait_send);
        waitSendLayout.setOnClickListener(this);
        LinearLayout noSendLayout = view.findViewById(R.id.ll_no_send);
        waitSendTimeLayout = view.findViewById(R.id.ll_wait_send_time);
        LinearLayout hasSendLayout = view.findViewById(R.id.ll_has_send);
        waitSendIcon = view.findViewById(R.id.iv_wait_send);
        waitSendAmount = view.findViewById(R.id.tv_wait_send_amount);
        waitSendTime = view.findViewById(R.id.tv_wait_send_time);
        hasSendAmount = view.findViewById(R.id.tv_has_send_amount);
        hasOverdue = view.findViewById(R.id.tv_has_overdue);
        hasReturnGoods = view.findViewById(R.id.tv_has_return_goods);
        hasSendIcon = view.findViewById(R.id.iv_has_send);
        hasOverdueIcon = view.findViewById(R.id.iv_has_overdue);
        hasOverdueIcon.setOnClickListener(this);
        hasSendContentLayout = view.findViewById(R.id.ll_has_send_content);
        hasSendContentLayout.setOnClickListener(this);
        hasSendDetailLayout = view.findViewById(R.id.ll_has_send_detail);
        // 实际返利-预计返利金额时间
        expectedPaymentTimeData = view.findViewById(R.id.tv_expected_payment_time_of_rebate_data);

        hasReturnGoodsLayout = view.findViewById(R.id.ll_has_return_goods);
        hasOverdueLayout = view.findViewById(R.id.ll_has_overdue);
        comprehensivePerformanceRateLayout = view.findViewById(R.id.ll_comprehensive_performance_rate);
        estimatedRebateAmountLayout = view.findViewById(R.id.ll_estimated_rebate_amount);
        expectedPaymentTimeLayout = view.findViewById(R.id.ll_expected_payment_time_of_rebate);
        comprehensivePerformanceRate = view.findViewById(R.id.tv_comprehensive_performance_rate);
        estimatedRebateAmount = view.findViewById(R.id.tv_estimated_rebate_amount);
        estimatedRebateDes = view.findViewById(R.id.tv_estimated_rebate_amount_des);
        expectedPaymentTime = view.findViewById(R.id.tv_expected_payment_time_of_rebate);
        expectedPaymentTimeDes = view.findViewById(R.id.tv_expected_payment_time_of_rebate_des);
        LinearLayout commodityLogisticsFeeReturnLayout = view.findViewById(R.id.ll_commodity_logistics_fee_return);
        // 物流返利明细
        totalReturnIcon = view.findViewById(R.id.iv_total_return_of_logistics_fee);
        commodityLogisticsFeeIcon = view.findViewById(R.id.iv_commodity_logistics_fee_return);
        totalReturnIcon.setOnClickListener(this);
        commodityLogisticsFeeIcon.setOnClickListener(this);
        totalReturnOfLogisticsFee = view.findViewById(R.id.tv_total_return_of_logistics_fee);
        commodityLogisticsFeeReturn = view.findViewById(R.id.tv_commodity_logistics_fee_return);

        LinearLayout offlineCommodityLogisticsFeeLayout = view.findViewById(R.id.ll_offline_commodity_logistics_fee);
        offlineCommodityLogisticsFee = view.findViewById(R.id.tv_offline_commodity_logistics_fee);
        LinearLayout totalReturnCeilingLayout = view.findViewById(R.id.ll_total_return_ceiling);
        totalReturnCeiling = view.findViewById(R.id.tv_total_return_ceiling);
        LinearLayout performanceRatingLayout = view.findViewById(R.id.ll_performance_rating);
        performanceRating = view.findViewById(R.id.tv_performance_rating);
        LinearLayout returnProportionLayout = view.findViewById(R.id.ll_return_proportion);
        returnProportion = view.findViewById(R.id.tv_return_proportion);
        LinearLayout amountOfGoodsSoldLayout = view.findViewById(R.id.ll_amount_of_goods_sold);
        amountOfGoodsSold = view.findViewById(R.id.tv_amount_of_goods_sold);
        LinearLayout totalPurchaseAmountLayout = view.findViewById(R.id.ll_total_purchase_amount);
        totalPurchaseAmount = view.findViewById(R.id.tv_total_purchase_amount);
        LinearLayout onlineCommodityPurchaseAmountLayout = view.findViewById(R.id.ll_online_commodity_purchase_amount);
        onlinePurchaseAmount = view.findViewById(R.id.tv_online_commodity_purchase_amount);
        LinearLayout offlineCommodityPurchaseAmountLayout = view.findViewById(R.id.ll_offline_commodity_purchase_amount);
        offlinePurchaseAmount = view.findViewById(R.id.tv_offline_commodity_purchase_amount);
        LinearLayout offlineLogisticsFeeELayout = view.findViewById(R.id.ll_offline_commodity_logistics_fee_e);
        offlineLogisticsFeeE = view.findViewById(R.id.tv_offline_commodity_logistics_fee_e);
        LinearLayout offlineLogisticsFeeFLayout = view.findViewById(R.id.ll_offline_commodity_logistics_fee_f);
        offlineLogisticsFeeF = view.findViewById(R.id.tv_offline_commodity_logistics_fee_f);


        View rruleLayout1 = view.findViewById(R.id.watermarkSplitLine1);
        // Each of the three split lines is passed to WaterMarkUtils with the same DDDDDD gray
        // color resource.
        WaterMarkUtils.setEncryptionLine(rruleLayout1, getResources().getColor(R.color.pub_color_DDDDDD));
        View rruleLayout2 = view.findViewById(R.id.watermarkSplitLine2);
        WaterMarkUtils.setEncryptionLine(rruleLayout2, getResources().getColor(R.color.pub_color_DDDDDD));
        View rruleLayout3 = view.findViewById(R.id.watermarkSplitLine3);
        WaterMarkUtils.setEncryptionLine(rruleLayout3, getResources().getColor(R.color.pub_color_DDDDDD));
    }

    /**
     * Copies the committed year and quarter into reqBean before requesting, so a picker choice
     * reaches the server only after the finish button has set queryYear and queryQuarter.
     */
    private void refreshData() {
        reqBean.setQuarter(queryQuarter);
        reqBean.setYear(queryYear);
        requestFromNet();
    }

    /**
     * Maps a 1-based month to a quarter code: 1-3 give Q1, 4-6 Q2, 7-9 Q3, and every other value
     * falls to Q4, including out-of-range ones such as 0 or 13.
     */
    private String monthToQuarterCode(int month) {
        if (month >= 1 && month <= 3) {
            return "Q1";
        } else if (month >= 4 && month <= 6) {
            return "Q2";
        } else if (month >= 7 && month <= 9) {
            return "Q3";
        } else {
            return "Q4";
        }
    }

    /**
     * Turns a wheel label such as 二季度 into its code Q2. Null, empty or any other text yields an
     * empty string. toQuarterName below is its inverse.
     */
    private String toQuarterCode(String quarterName) {
        if (TextUtils.isEmpty(quarterName)) {
            return "";
        }
        if ("一季度".equals(quarterName)) {
            return "Q1";
        }
        if ("二季度".equals(quarterName)) {
            return "Q2";
        }
        if ("三季度".equals(quarterName)) {
            return "Q3";
        }
        if ("四季度".equals(quarterName)) {
            return "Q4";
        }
        return "";
    }

    /**
     * Inverse of toQuarterCode, used for the header label. An empty or unknown code adds nothing
     * to the label.
     */
    private String toQuarterName(String quarterCode) {
        if (TextUtils.isEmpty(quarterCode)) {
            return "";
        }
        if ("Q1".equals(quarterCode)) {
            return "一季度";
        }
        if ("Q2".equals(quarterCode)) {
            return "二季度";
        }
        if ("Q3".equals(quarterCode)) {
            return "三季度";
        }
        if ("Q4".equals(quarterCode)) {
            return "四季度";
        }
        return "";
    }

    /**
     * 2018 ~ currentYear；2018只有四季度，currentYear 按当前月限制
     */
    private void buildYearQuarterOptions(int currentYear, int currentMonthOfYear) {
        // One label per year, each suffixed with 年, from the fixed first year up to currentYear
        // inclusive. Index 0 is always the first year and the last index is always currentYear.
        for (int y = 2018; y <= currentYear; y++) {
            yearOptions.add(y + "年");
        }
        // Index 0 gets only 四季度, the last index gets the quarters reached so far this year, and
        // the years between get all four. The i == 0 test comes first, so if currentYear is the
        // first year, only 四季度 is offered whatever the month.
        for (int i = 0; i < yearOptions.size(); i++) {
            List<String> qs = new ArrayList<>();
            if (i == 0) {
                qs.add("四季度");
            } else if (i + 1 == yearOptions.size()) {
                // For a valid month the first test always passes. In August, month 8 meets the 1,
                // 4 and 7 thresholds but not 10, so the current year offers 一季度, 二季度 and 三季度.
                if (currentMonthOfYear >= 1) {
                    qs.add("一季度");
                }
                if (currentMonthOfYear >= 4) {
                    qs.add("二季度");
                }
                if (currentMonthOfYear >= 7) {
                    qs.add("三季度");
                }
                if (currentMonthOfYear >= 10) {
                    qs.add("四季度");
                }
            } else {
                qs.add("一季度");
                qs.add("二季度");
                qs.add("三季度");
                qs.add("四季度");
            }
            quarterOptions.add(qs);
        }
        // Selects the current year. For any year after the first, the last entry of its list is
        // the current quarter: with month 8 the list has three entries, so selectedQuarterIndex
        // becomes 2, which is 三季度.
        selectedYearIndex = yearOptions.indexOf(pickedYear + "年");
        List<String> curQ = quarterOptions.get(selectedYearIndex);
        selectedQuarterIndex = curQ.size() - 1;
    }

    /**
     * Header label built from the selected year label followed by the picked quarter's name, for
     * example a year label then 三季度. It reads the picked fields, so it is called after they have
     * been committed.
     */
    private void updateQuarterText() {
        quarterText.setText(yearOptions.get(selectedYearIndex) + toQuarterName(pickedQuarter));
    }

    /**
     * The picker is built once and reused. Later openings only move the wheels to the stored
     * indexes before showing. setPicker receives the two parallel lists: year labels and per-year
     * quarter names.
     */
    private void showYearQuarterPicker() {
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerView.Builder(getSuningActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Stores the wheel positions. pickedYear is taken from the first four
                    // characters of the year label and pickedQuarter from the quarter name's code.
                    // Nothing is requested here.
                    selectedYearIndex = options1;
                    selectedQuarterIndex = option2;
                    pickedYear = yearOptions.get(selectedYearIndex).substring(0, 4);
                    pickedQuarter = toQuarterCode(quarterOptions.get(selectedYearIndex).get(selectedQuarterIndex));
                }
            }).setLayoutRes(R.layout.lsy_sales_wheel_logistics_rebate_year_quarter_view, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancle = v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After returnData, queryYear is the label of selectedYearIndex cut at
                            // 年, and queryQuarter takes pickedQuarter, so the values used are
                            // whatever the select listener last stored. refreshData must come
                            // after these two assignments because it copies them into reqBean.
                            optionsPicker.returnData();
                            queryYear = yearOptions.get(selectedYearIndex).substring(0, yearOptions.get(selectedYearIndex).indexOf("年"));
                            queryQuarter = pickedQuarter;
                            refreshData();
                            updateQuarterText();
                            optionsPicker.dismiss();
                        }
                    });
                    tvCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the picker. The query pair and the header label
                            // stay as they were.
                            optionsPicker.dismiss();
                        }
                    });
                }
            }).isDialog(false).build();
            optionsPicker.setPicker(yearOptions, quarterOptions);
        }
        optionsPicker.setSelectOptions(selectedYearIndex, selectedQuarterIndex);
        optionsPicker.show();
    }

    /**
     * Shows the fixed rule text in a dialog through RebateUtil. Worked through its formulas: with
     * A = 1000, C = 500 and E = 50, the online cap A×30% is 300, so G = 300/500 × 50 = 30. With F
     * = 20, H is 20. At a 50% ratio, (G+H) × 50% = 25, which is below J = B×3% = 30 for B = 1000,
     * so the estimate is 25.
     */
    private void showRebateRuleDialog() {
        RebateUtil.showFreightReturnDetailDialog(getSuningActivity(), "物流运费返利规则", "运费返规则（2022年1月1日起至下次规则更新）\n" +
                "(一)\t计算方法\n" +
                "1.\t参与返还物流费金额：\n" +
                "经销商品达成金额(A)；\n" +
                "参与运费返还商品采购总额(B)；\n" +
                "线上商品采购额(C)；\n" +
                "线下商品采购额(D)；\n" +
                "线上商品物流费(E)；\n" +
                "线下商品物流费(F)\n" +
                "线上商品返还物流费（G）：\n" +
                "线上商品参与返还但是有上限，只返还不超过A金额30%的部分；\n" +
                "当C＜A×30%时，G=E；\n" +
                "当C＞A×30%时，G = A×30% /C × E；\n" +
                "线下商品返还物流费（H）：\n" +
                "F全部返还，H=F；\n" +
                "参与返还物流费金额=G+H；\n" +
                "2.\t物流费返还比例：\n" +
                "根据绩效评级决定物流返利的返还比例：\n" +
                "综合完成率＜70%，不返还；\n" +
                "70%≤综合完成率＜85%，绩效评级S1，返还比例为30%；\n" +
                "85%≤综合完成率＜100%，绩效评级S2，返还比例为50%；\n" +
                "综合完成率≥100%，绩效评级为S3，返还比例为100%；\n" +
                "3.\t预估物流返利金额：\n" +
                "返还上限（J）=参与运费返还商品采购总额(B)× 3%；\n" +
                "（G+H）× 返还比例≤ J时，预估返还金额为（G+H）× 返还比例；\n" +
                "（G+H）× 返还比例> J时，预估返还金额为J；\n" +
                "每个订单行的返还金额是返还总额按照一定比例分摊到订单行。\n" +
                "(二)\t参与品类与计算规则\n" +
                "季度的绩效综合完成率达70%及以上之后，冰洗、空调、厨卫、黑电、小家电（不含配件等小件商品）等5个品类的非自提订单可以返还物流返利。\n" +
                "(三)\t返还时间\n" +
                "每季度第一个月的15号，按返还规则，返还上季度确认收货订单对应的物流费。\n" +
                "(四) 返还方式及使用\n" +
                "物流费以返利方式发放到加盟店账户，返利可直接抵扣货款，抵扣额度为订单金额的30%，支持多次抵扣。\n" +
                "返利不可提现，只支持苏宁自营商品。\n" +
                "(五) 不予返还物流返利的场景\n" +
                "1.\t季度绩效的综合完成率未达标（未达到70%）。\n" +
                "2.\t触发平台规则红线的门店，不参与返还。\n" +
                "3.\t前期物流费未清理的商户，不参与返还；长达两个季度未交，关账户。\n" +
                "4.\t超一季度未确认收货的订单对应的物流费不再返还。\n" +
                "（六）发放过返利的订单退货\n" +
                "已经发放过运费返利的商品如果发生退货情况，将优先从您的返利账户中扣除该商品发放的返利金额，如果您返利账户中余额不足，将从您的退货商品货款中扣除。");

    }

    /**
     * Request failure hides the content and shows the empty view. errMsg is not displayed.
     */
    @Override
    public void getAppFreightRebateStatisticsFail(String errMsg) {//加载数据失败
        scrollView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAppFreightRebateStatisticsSuccess(NewLogisticsRebateRespBean.LogisticsRebate rebate) {// 加载数据成功
        // A null payload is handled like a failure.
        if (rebate == null) {
            scrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // The empty view is used only when expenseDetailDataState is 0 and calculationState is -1
        // at the same time. Any other combination shows the content area.
        if ("0".equals(rebate.expenseDetailDataState) && "-1".equals(rebate.calculationState)) {
            scrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Only when calculationState is 1 is the issue section shown and filled. In every
            // other case the else branch hides it and disables both collapsible rows.
            if ("1".equals(rebate.calculationState)) {
                rebateSendLayout.setVisibility(View.VISIBLE);
                watermarkSplitLayout.setVisibility(View.VISIBLE);
                //发放详情
                if (TextUtils.isEmpty(rebate.rebateIssueData.outstandingAmount) || "0".equals(rebate.rebateIssueData.outstandingAmount) || "0.00".equals(rebate.rebateIssueData.outstandingAmount)) {
                    rebateSendDesLayout.setVisibility(View.GONE);
                } else {
                    rebateSendDesLayout.setVisibility(View.VISIBLE);
                }
                noSendAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        TextUtils.isEmpty(rebate.rebateIssueData.outstandingAmount) ? "0.00" : rebate.rebateIssueData.outstandingAmount));
                noSendStatisticId = rebate.rebateIssueData.outstandingStatisticID;
                // Each of these amounts follows the same rule: empty or exactly 0 becomes 0.00
                // before going into the price-flag string. Other text, such as 0.0, is shown as
                // received.
                waitSendAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.rebateIssueData.toBeReleasedTotoalAmount) || "0".equals(rebate.rebateIssueData.toBeReleasedTotoalAmount)) ? "0.00" : rebate.rebateIssueData.toBeReleasedTotoalAmount));
                hasSendAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.rebateIssueData.releasedTotalAmount) || "0".equals(rebate.rebateIssueData.releasedTotalAmount)) ? "0.00" : rebate.rebateIssueData.releasedTotalAmount));
                hasOverdue.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.rebateIssueData.overdueAmount) || "0".equals(rebate.rebateIssueData.overdueAmount)) ? "0.00" : rebate.rebateIssueData.overdueAmount));
                hasReturnGoods.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.rebateIssueData.returnedAmount) || "0".equals(rebate.rebateIssueData.returnedAmount)) ? "0.00" : rebate.rebateIssueData.returnedAmount));
                //待发放中子文本 预计放款时间
                StringBuilder statisticIdWaitStr = new StringBuilder();
                statisticIdWaitStr.delete(0, statisticIdWaitStr.length());

                // With expected releases, the wait-send row becomes tappable and shows one 12sp
                // gray TextView per release time, each with 3dp bottom padding. The container is
                // cleared first so that a reload does not stack rows.
                if (GeneralUtils.isNotNullOrZeroSize(rebate.rebateIssueData.expectedReleaseList)) {
                    waitSendLayout.setEnabled(true);
                    waitSendLayout.setClickable(true);
                    waitSendIcon.setVisibility(View.VISIBLE);
                    waitSendTimeContainer.removeAllViews();
                    for (int i = 0; i < rebate.rebateIssueData.expectedReleaseList.size(); i++) {
                        // Each statistic ID is appended with a trailing comma, which is trimmed
                        // after the loop.
                        statisticIdWaitStr.append(rebate.rebateIssueData.expectedReleaseList.get(i).statisticID + ",");
                        TextView textView = new TextView(context);
                        textView.setText(rebate.rebateIssueData.expectedReleaseList.get(i).releasedTime);
                        textView.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
                        textView.setTextSize(12);
                        textView.setPadding(0, 0, 0, dpToPx(3));
                        waitSendTimeContainer.addView(textView);
                    }
                } else {
                    // Without expected releases, the row cannot be expanded and its arrow is
                    // hidden.
                    waitSendLayout.setEnabled(false);
                    waitSendLayout.setClickable(false);
                    waitSendIcon.setVisibility(View.GONE);
                }

                // Reset before joining, so an empty list leaves an empty string rather than the
                // previous load's IDs.
                waitSendStatisticId = "";
                if (GeneralUtils.isNotNullOrZeroLenght(statisticIdWaitStr.toString())) {
                    // The final comma is dropped. For example, "a,b," becomes "a,b". If the
                    // builder is empty, waitSendStatisticId stays "".
                    waitSendStatisticId = statisticIdWaitStr.substring(0, statisticIdWaitStr.length() - 1).toString();
                }


                //已发放页面 发放时间
                StringBuilder statisticIdStr = new StringBuilder();
                statisticIdStr.delete(0, statisticIdStr.length());

                // With released entries, the list opens expanded. The container is cleared, then a
                // header row labelled 发放金额 and 发放时间 is inflated from the item layout. After it
                // comes one row per entry with its formatted amount and time.
                if (GeneralUtils.isNotNullOrZeroSize(rebate.rebateIssueData.releasedList)) {
                    hasSendContentLayout.setEnabled(true);
                    hasSendContentLayout.setClickable(true);
                    hasSendExpanded = true;
                    hasSendIcon.setImageResource(R.mipmap.lsy_sales_icon_up_arrow);
                    hasSendDetailLayout.setVisibility(View.VISIBLE);
                    hasSendIcon.setVisibility(View.VISIBLE);
                    hasSendDetailLayout.removeAllViews();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflated with a null parent, so the item root's layout_ attributes are
                    // dropped and addView gives it default layout params.
                    View item1 = inflater.inflate(R.layout.lsy_sales_item_logistics_rebate, null);
                    TextView amount1 = item1.findViewById(R.id.tv_has_send_amount1);
                    TextView time1 = item1.findViewById(R.id.tv_has_send_time1);
                    amount1.setText("发放金额");
                    time1.setText("发放时间");
                    hasSendDetailLayout.addView(item1);
                    for (int i = 0; i < rebate.rebateIssueData.releasedList.size(); i++) {
                        statisticIdStr.append(rebate.rebateIssueData.releasedList.get(i).statisticID + ",");
                        LayoutInflater inflater1 = LayoutInflater.from(context);
                        View item = inflater1.inflate(R.layout.lsy_sales_item_logistics_rebate, null);
                        TextView amount = item.findViewById(R.id.tv_has_send_amount1);
                        TextView time = item.findViewById(R.id.tv_has_send_time1);
                        amount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                                (TextUtils.isEmpty(rebate.rebateIssueData.releasedList.get(i).releasedAmount) || "0".equals(rebate.rebateIssueData.releasedList.get(i).releasedAmount)) ? "0.00" : rebate.rebateIssueData.releasedList.get(i).releasedAmount));
                        time.setText(rebate.rebateIssueData.releasedList.get(i).releasedTime);
                        hasSendDetailLayout.addView(item);
                    }
                } else {
                    // With no releases, the detail list is hidden, marked collapsed and made
                    // untappable, and its arrow is hidden.
                    hasSendDetailLayout.setVisibility(View.GONE);
                    hasSendExpanded = false;
                    hasSendIcon.setImageResource(R.mipmap.lsy_sales_icon_down_arrow);
                    hasSendContentLayout.setClickable(false);
                    hasSendContentLayout.setEnabled(false);
                    hasSendIcon.setVisibility(View.GONE);
                }
                // Same reset-then-trim handling as waitSendStatisticId.
                hasSendStatisticId = "";
                if (GeneralUtils.isNotNullOrZeroLenght(statisticIdStr.toString())) {
                    hasSendStatisticId = statisticIdStr.substring(0, statisticIdStr.length() - 1).toString();
                }

                // The overdue and returned IDs are single values copied straight from the
                // response.
                hasOverdueStatisticId = rebate.rebateIssueData.overdueStatisticID;
                hasReturnStatisticId = rebate.rebateIssueData.returnedStatisticID;
            } else {
                waitSendLayout.setEnabled(false);
                waitSendLayout.setClickable(false);
                hasSendContentLayout.setEnabled(false);
                hasSendContentLayout.setClickable(false);
                rebateSendLayout.setVisibility(View.GONE);
                watermarkSplitLayout.setVisibility(View.GONE);
            }
            // The fee breakdown is filled only when expenseDetailData is present; otherwise these
            // texts keep what an earlier load set. The rate and ratio default to 0%, the rating to
            // --, and the amounts to 0.00 under the empty-or-0 rule.
            if (rebate.expenseDetailData != null) {
                comprehensivePerformanceRate.setText(TextUtils.isEmpty(rebate.expenseDetailData.completionRate) ? "0%" : rebate.expenseDetailData.completionRate);
                totalReturnOfLogisticsFee.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.actualRebateAmount) || "0".equals(rebate.expenseDetailData.actualRebateAmount)) ? "0.00" : rebate.expenseDetailData.actualRebateAmount));
                commodityLogisticsFeeReturn.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.onlineRebateUpperLimitAmount) || "0".equals(rebate.expenseDetailData.onlineRebateUpperLimitAmount)) ? "0.00" : rebate.expenseDetailData.onlineRebateUpperLimitAmount));
                offlineCommodityLogisticsFee.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.offlineFreightAmount) || "0".equals(rebate.expenseDetailData.offlineFreightAmount)) ? "0.00" : rebate.expenseDetailData.offlineFreightAmount));
                totalReturnCeiling.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.rebateUpperLimitAmount) || "0".equals(rebate.expenseDetailData.rebateUpperLimitAmount)) ? "0.00" : rebate.expenseDetailData.rebateUpperLimitAmount));
                performanceRating.setText(TextUtils.isEmpty(rebate.expenseDetailData.step) ? "--" : rebate.expenseDetailData.step);
                returnProportion.setText(TextUtils.isEmpty(rebate.expenseDetailData.stepProportion) ? "0%" : rebate.expenseDetailData.stepProportion);
                amountOfGoodsSold.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.totalAmonut) || "0".equals(rebate.expenseDetailData.totalAmonut)) ? "0.00" : rebate.expenseDetailData.totalAmonut));
                totalPurchaseAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.purchaseTotalAmount) || "0".equals(rebate.expenseDetailData.purchaseTotalAmount)) ? "0.00" : rebate.expenseDetailData.purchaseTotalAmount));
                onlinePurchaseAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.onlinePurchaseAmount) || "0".equals(rebate.expenseDetailData.onlinePurchaseAmount)) ? "0.00" : rebate.expenseDetailData.onlinePurchaseAmount));
                offlinePurchaseAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.offlinePurchaseAmount) || "0".equals(rebate.expenseDetailData.offlinePurchaseAmount)) ? "0.00" : rebate.expenseDetailData.offlinePurchaseAmount));
                // offlineLogisticsFeeE shows onlineFreightAmount, which is E in the rule text.
                // offlineLogisticsFeeF shows offlineFreightAmount, the same value as
                // offlineCommodityLogisticsFee.
                offlineLogisticsFeeE.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.onlineFreightAmount) || "0".equals(rebate.expenseDetailData.onlineFreightAmount)) ? "0.00" : rebate.expenseDetailData.onlineFreightAmount));
                offlineLogisticsFeeF.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (TextUtils.isEmpty(rebate.expenseDetailData.offlineFreightAmount) || "0".equals(rebate.expenseDetailData.offlineFreightAmount)) ? "0.00" : rebate.expenseDetailData.offlineFreightAmount));
            }
            // The headline amount has three cases, checked in order. If isOldData is 1, the
            // old-rule data is used even when calculationState is 1. Otherwise a calculationState
            // of 1 shows the calculated result, and anything else shows the estimate.
            if ("1".equals(rebate.isOldData)) {//双规则老规则返回
                // When the old rule has an actual amount, the panel shows 返还金额 with its date and
                // hides both notes. Otherwise it shows the expected amount and date with the
                // notes. It falls back to 0.00 and -- only when oldRebateIssueData itself is null.
                if (rebate.oldRebateIssueData != null && rebate.oldRebateIssueData.actualRebateAmount != null) {
                    //实际返利
                    estimatedRebateTitle.setText("返还金额");
                    expectedPaymentTimeData.setText("返还时间");

                    estimatedRebateDes.setVisibility(View.GONE);
                    expectedPaymentTimeLayout.setVisibility(View.VISIBLE);
                    expectedPaymentTimeDes.setVisibility(View.GONE);
                    estimatedRebateAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                            rebate.oldRebateIssueData.actualRebateAmount));
                    expectedPaymentTime.setText(rebate.oldRebateIssueData.actualRebateDate);

                } else {
                    estimatedRebateTitle.setText("返利预估金额");
                    expectedPaymentTimeData.setText("返利预计发放时间");

                    expectedPaymentTimeLayout.setVisibility(View.VISIBLE);
                    estimatedRebateDes.setText("返利预估金额仅供参考，实际返利金额以确认收货后订单为准");
                    estimatedRebateDes.setVisibility(View.VISIBLE);
                    expectedPaymentTimeDes.setVisibility(View.VISIBLE);
                    estimatedRebateAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                            rebate.oldRebateIssueData == null ? "0.00" : rebate.oldRebateIssueData.expectRebateAmount));
                    expectedPaymentTime.setText(rebate.oldRebateIssueData == null ? "--" : rebate.oldRebateIssueData.expectRebateDate);
                }
            } else if ("1".equals(rebate.calculationState)) {
                // The calculated-result case hides the payment-time row. The amount falls back to
                // 0.00 when breakdown data or rebateAmounAfterCalc is missing.
                estimatedRebateTitle.setText("返利计算结果");

                estimatedRebateDes.setText("返利计算结果额仅供参考，实际返利金额以确认收货后订单为准");
                estimatedRebateDes.setVisibility(View.VISIBLE);
                estimatedRebateAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (rebate.expenseDetailData == null || TextUtils.isEmpty(rebate.expenseDetailData.rebateAmounAfterCalc)) ? "0.00" : rebate.expenseDetailData.rebateAmounAfterCalc));

                expectedPaymentTimeLayout.setVisibility(View.GONE);
            } else {
                // The estimate case sets the title, time label and notes each time, so it also
                // replaces texts left by an earlier old-rule or calculated response.
                estimatedRebateTitle.setText("返利预估金额");

                estimatedRebateAmount.setText(getString(R.string.lsy_sales_psc_cart_price_flag,
                        (rebate.expenseDetailData == null || TextUtils.isEmpty(rebate.expenseDetailData.rebateAmount) || "0".equals(rebate.expenseDetailData.rebateAmount)) ? "0.00" : rebate.expenseDetailData.rebateAmount));
                expectedPaymentTime.setText((rebate.expenseDetailData == null || TextUtils.isEmpty(rebate.expenseDetailData.rebateDate)) ? "--" : rebate.expenseDetailData.rebateDate);
                expectedPaymentTimeLayout.setVisibility(View.VISIBLE);
                expectedPaymentTimeData.setText("返利预计发放时间");
                expectedPaymentTimeDes.setVisibility(View.VISIBLE);

                estimatedRebateDes.setVisibility(View.VISIBLE);
                estimatedRebateDes.setText("返利预估金额仅供参考，实际返利金额以确认收货后订单为准");
            }
        }


    }

    /**
     * No response from the interface gives the same empty-view state as a failure.
     */
    @Override
    public void loadError() {//接口无返回
        scrollView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter reports no data; this is handled the same way as loadError.
     */
    @Override
    public void noData() {
        scrollView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches by view id across the listeners registered in initView.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_date) {
            showYearQuarterPicker();
        } else if (v.getId() == R.id.tv_rule) {
            showRebateRuleDialog();
        } else if (v.getId() == R.id.tv_look_detail) {
            // The extras carry the statistic IDs from the last load that filled the issue section.
            // Before any such load they are empty strings.
            Intent intent = new Intent(getActivity(), NewRebateDetailActivity.class);
            intent.putExtra("noSendstatisticId", noSendStatisticId);
            intent.putExtra("waitSendstatisticId", waitSendStatisticId);
            intent.putExtra("hasSendstatisticId", hasSendStatisticId);
            intent.putExtra("hasOverstatisticId", hasOverdueStatisticId);
            intent.putExtra("hasReturnstatisticId", hasReturnStatisticId);
            getActivity().startActivity(intent);
        } else if (v.getId() == R.id.ll_wait_send) {
            // Toggles the expected-times container and the arrow. A disabled row receives no
            // clicks, so this runs only after a load that had expected releases.
            if (waitSendExpanded) {
                waitSendTimeLayout.setVisibility(View.GONE);
                waitSendExpanded = false;
                waitSendIcon.setImageResource(R.mipmap.lsy_sales_icon_down_arrow);
            } else {
                waitSendExpanded = true;
                waitSendTimeLayout.setVisibility(View.VISIBLE);
                waitSendIcon.setImageResource(R.mipmap.lsy_sales_icon_up_arrow);
            }
        } else if (v.getId() == R.id.ll_has_send_content) {
            // Toggles the release list. It starts expanded when rows were drawn, so the first tap
            // collapses it.
            if (hasSendExpanded) {
                hasSendDetailLayout.setVisibility(View.GONE);
                hasSendExpanded = false;
                hasSendIcon.setImageResource(R.mipmap.lsy_sales_icon_down_arrow);
            } else {
                hasSendExpanded = true;
                hasSendDetailLayout.setVisibility(View.VISIBLE);
                hasSendIcon.setImageResource(R.mipmap.lsy_sales_icon_up_arrow);
            }
        } else if (v.getId() == R.id.iv_has_overdue) {
            // Each of the three info dialogs shows fixed notice or formula text with a 知道了 button,
            // and the button's handler does nothing.
            displayDialog(null, "订单超1个季度未提货物流返利已超期", "", null, "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (v.getId() == R.id.iv_commodity_logistics_fee_return) {
            displayDialog(null, "当C＜A×30%时，G = E ；当C＞A×30%时，G=(A × 30%/C)× E", "", null, "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (v.getId() == R.id.iv_total_return_of_logistics_fee) {
            displayDialog(null, "当（G+F）× 返还比例＜B×3%时，H= (G+F)×返还比例 ；当（G+F）× 返还比例大于B×3%时，H= B × 3%", "", null, "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and returned even when the user is not logged in. In that case
        // login is opened, the activity is finished, and no views are bound and no request is
        // sent.
        View view = inflater.inflate(R.layout.lsy_sales_fragment_new_logistics_rebate, container, false);
        if (!isLogin()) {
            gotoLogin();
            getActivity().finish();
        } else {
            // context is assigned before initView and before any request, so the callbacks can
            // build rows with it.
            context = getActivity();
            LayoutInflater.from(context);
            initView(view);
            // When starting offline, only a toast is shown and no request is sent. The quarter
            // options, reqBean and the label are still set up.
            initData();
            if (isNetworkAvailable()) {
                getData();
            } else {
                displayToast(R.string.lsy_sales_network_withoutnet);
            }
        }
        return view;
    }

    /**
     * Network-checked entry used for reloads. When offline it shows a toast and leaves the current
     * content as it is.
     */
    protected void requestFromNet() {
        if (!isNetworkAvailable()) {
            displayToast(R.string.lsy_sales_network_withoutnet);
            return;
        }
        getData();
    }

    ////dp转换像素
    private int dpToPx(int dp) {
        // Multiplies dp by the display density and truncates the result. With density 2.75, 3 dp
        // gives 8.25, which is returned as 8.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dp);
    }

    ////sp转换像素
    public int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    public NewLogisticsRebatePresenter createPresenter() {
        // The presenter is given this fragment as its view, which is how the callbacks above are
        // reached.
        return new NewLogisticsRebatePresenter(this);
    }


}
