/*
 * Shows a paged list of expected logistics freight rebates for one store, with a year-and-quarter
 * picker and a rules dialog. The factory method stores the store id, rebate status and statistic
 * ids as arguments; initView copies them into the adapter and the shared request bean, and
 * initData builds the picker options from the current date before the list is first loaded. Paging
 * state lives in pageNum and totalPages: load-more, pull-down, retry and the picker's finish
 * button change pageNum and then request through the presenter. The presenter reports back through
 * the success and fail callbacks, which fill the adapter or roll the page back.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.common.base.BaseListFragment;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.adapter.LogisticsRebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.LogisticsRebateListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.LogisticsRebateRespBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.LogisticsRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.ILogisticsRebateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：物流运费返利列表页面
 */
public class LogisticsRebateFragment extends BaseListFragment<LogisticsRebatePresenter, ILogisticsRebateView, LogisticsRebateRespBean.ExpectRebateCmmdtyListVO> implements ILogisticsRebateView, BaseListAdapter.OnBaseListItemClickListener {
    private LinearLayout dateLayout;//日期
    private TextView quarterView;//季度
    private TextView ruleView;//规则
    private OptionsPickerView pickerView;
    private List<String> yearOptions = new ArrayList<>();
    private List<List<String>> quarterOptions = new ArrayList<>();
    /**
     * Positions into yearOptions and quarterOptions; quarterOptions.get(i) holds the quarter
     * labels offered for yearOptions.get(i), so quarterIndex is only meaningful together with
     * yearIndex.
     */
    private int yearIndex = 0, quarterIndex = 0;
    /**
     * selectedYear holds the four-digit year without the 年 suffix, and selectedQuarter holds a
     * code from Q1 to Q4 rather than the displayed label.
     */
    private String selectedYear = "", selectedQuarter = "";
    /**
     * Set once in initData and then only read, so the success callback can tell whether the
     * current selection is still the starting quarter.
     */
    private String initialYear = "", initialQuarter = "";
    private LogisticsRebateAdapter listAdapter;
    private LogisticsRebateListReqBean listReqBean = new LogisticsRebateListReqBean();
    /**
     * Page numbers start at 1; pageNum is incremented before a load-more request and decremented
     * again if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Starts at 1, so onLoadMore requests nothing until a successful response has supplied the
     * real page count.
     */
    private int totalPages = 1;
    private String storeId = "", statisticIds, rebateStatus;

    /**
     * The type parameter is stored under the key rebateStatus, and initView reads these three keys
     * back.
     */
    public static SuningLsyBaseFragment createLogisticsRebateFragment(String type, String storeId, String statisticIds) {
        SuningLsyBaseFragment instance = new LogisticsRebateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("rebateStatus", type);
        bundle.putString("statisticIds", statisticIds);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Returns null because this list uses its own LogisticsRebateAdapter, which initView sets
     * directly on lvList.
     */
    @Override
    protected CommonListAdapter getListAdapter(Context context) {
        return null;
    }

    @Override
    protected int getFragmentLayoutResID() {
        return R.layout.lsy_sales_fragment_logistics_rebate;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        dateLayout = (LinearLayout) view.findViewById(R.id.ll_date);
        ruleView = (TextView) view.findViewById(R.id.tv_rule);
        dateLayout.setOnClickListener(this);
        ruleView.setOnClickListener(this);
        quarterView = (TextView) view.findViewById(R.id.tv_quarter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            storeId = arguments.getString("storeId");
            statisticIds = arguments.getString("statisticIds");
            rebateStatus = arguments.getString("rebateStatus");
        }
        // Runs after the arguments are read, because the adapter is given rebateStatus.
        listAdapter = new LogisticsRebateAdapter(getSuningActivity(), rebateStatus);
        listAdapter.setOnBaseListItemClickListener(this);
        lvList.getRefreshableView().setAdapter(listAdapter);

        // The request bean keeps every field as a string, so the page numbers are converted with +
        // "" here and at each later page change.
        listReqBean.rebateStatus = this.rebateStatus;
        listReqBean.storeCode = storeId;
        listReqBean.statisticIds = statisticIds;
        listReqBean.pageSize = pageSize + "";
        listReqBean.pageNum = pageNum + "";
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        // Both the initial and the selected values start from the current date; for example, month
        // index 2 becomes month 3 and gives Q1.
        initialYear = selectedYear = calendar.get(Calendar.YEAR) + "";
        int month = calendar.get(Calendar.MONTH) + 1;
        initialQuarter = selectedQuarter = quarterOfMonth(month);
        // Must run before updateQuarterText, which reads yearOptions.get(yearIndex), and before
        // super.initData, so the label and picker data are ready when loading starts.
        initQuarterOptions(calendar.get(Calendar.YEAR), month);
        updateQuarterText();
        super.initData();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.ll_date) {
            showPicker();
        } else if (vid == R.id.tv_rule) {
            showRuleDialog();
        }
    }

    /**
     * 季度名称转成季度编码
     */
    private String toQuarterCode(String quarter) {
        // Null, empty or unrecognised labels all map to the empty string.
        if (TextUtils.isEmpty(quarter)) {
            return "";
        }
        if ("一季度".equals(quarter)) {
            return "Q1";
        } else if ("二季度".equals(quarter)) {
            return "Q2";
        } else if ("三季度".equals(quarter)) {
            return "Q3";
        } else if ("四季度".equals(quarter)) {
            return "Q4";
        }
        return "";
    }

    /**
     * 季度编码转成季度名称
     */
    private String toQuarterLabel(String code) {
        // Returns the empty string for any code other than Q1 to Q4, so the label then shows only
        // the year.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if ("Q1".equals(code)) {
            return "一季度";
        } else if ("Q2".equals(code)) {
            return "二季度";
        } else if ("Q3".equals(code)) {
            return "三季度";
        } else if ("Q4".equals(code)) {
            return "四季度";
        }
        return "";
    }

    /**
     * 从2018年开始，根据当前年份和月份生成可选的年份及季度数据：
     * 首年只有四季度，当年只包含已开始的季度，其余年份包含全部四个季度。
     * 默认选中当前年份的最后一个季度。
     */
    private void initQuarterOptions(int year, int month) {
        // Example: in the second year after 2018, in month 5, the years are 2018年, 2019年 and
        // 2020年, with quarters [四季度], all four, and [一季度, 二季度].
        int fromYear = 2018;
        int toYear = year;
        for (int i = fromYear; i <= toYear; i++) {
            yearOptions.add(i + "年");
        }
        for (int i = 0; i < yearOptions.size(); i++) {
            List<String> quarterData = new ArrayList<>();
            // When the current year is 2018, index 0 is also the last index, and this branch wins,
            // so only 四季度 is offered whatever the month.
            if (i == 0) {//首年的数据只有一个四季度
                quarterData.add("四季度");
            } else {
                if (i + 1 == yearOptions.size()) {
                    // Month is always between 1 and 12 here, so the first quarter is always
                    // offered for the current year.
                    if (month >= 1) {
                        quarterData.add("一季度");
                    }
                    if (month >= 4) {
                        quarterData.add("二季度");
                    }
                    if (month >= 7) {
                        quarterData.add("三季度");
                    }
                    if (month >= 10) {
                        quarterData.add("四季度");
                    }
                } else {
                    quarterData.add("一季度");
                    quarterData.add("二季度");
                    quarterData.add("三季度");
                    quarterData.add("四季度");
                }
            }
            quarterOptions.add(quarterData);
        }
        // selectedYear is the current year at this point, so this finds the last year entry;
        // quarterIndex then points at the last quarter offered for that year.
        yearIndex = yearOptions.indexOf(selectedYear + "年");
        quarterIndex = quarterOptions.get(yearIndex).size() - 1;
    }

    /**
     * Any month outside 1 to 9 falls through to Q4.
     */
    private String quarterOfMonth(int month) {
        if (month >= 1 && month <= 3) {
            return "Q1";
        }
        if (month >= 4 && month <= 6) {
            return "Q2";
        }
        if (month >= 7 && month <= 9) {
            return "Q3";
        }
        return "Q4";
    }

    private void updateQuarterText() {
        // Joins the year label with the quarter label; for example, yearIndex 1 and Q2 give
        // 2019年二季度.
        quarterView.setText(yearOptions.get(yearIndex) + toQuarterLabel(selectedQuarter));
    }

    private void showPicker() {
        // The picker is built only once, because the option lists do not change after initData.
        if (pickerView == null) {
            pickerView = new OptionsPickerView.Builder(getSuningActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    yearIndex = options1;
                    quarterIndex = options2;
                    // Takes the first four characters to drop the 年 suffix added in
                    // initQuarterOptions.
                    selectedYear = yearOptions.get(yearIndex).substring(0, 4);
                    selectedQuarter = toQuarterCode(quarterOptions.get(yearIndex).get(quarterIndex));
                }
            }).setLayoutRes(R.layout.lsy_sales_wheel_logistics_rebate_year_quarter_view, new CustomListener() {

                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // reloadFirstPage and updateQuarterText read yearIndex and
                            // selectedQuarter, which onOptionsSelect assigns, so returnData is
                            // called before them.
                            pickerView.returnData();
                            reloadFirstPage();
                            updateQuarterText();
                            pickerView.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling only closes the picker; the indexes and the selection
                            // keep their last confirmed values.
                            pickerView.dismiss();
                        }
                    });
                }
            })
                    .isDialog(false)
                    .build();
            // The picker receives the same list objects that initQuarterOptions filled.
            pickerView.setPicker(yearOptions, quarterOptions);
        }
        // Called on every show, so the wheels reopen at the last confirmed year and quarter.
        pickerView.setSelectOptions(yearIndex, quarterIndex);
        pickerView.show();
    }

    /**
     * 展示运费返利详细规则
     */
    private void showRuleDialog() {
        // The rule text is fixed and is built fresh on each tap of the rule view.
        StringBuilder builder = new StringBuilder();
        builder.append("运费返规则：（从2019年二季度开始生效）：\n");
        builder.append("（一）计算方法 当计算中出现以下名称时，为了简化，用字母代替：\n");
        builder.append("经销商品达成金额（A）\n");
        builder.append("参与运费返还商品采购总额（B）\n");
        builder.append("线上商品采购额（C）\n");
        builder.append("线下商品采购额（D）\n");
        builder.append("线上商品物流费（E）\n");
        builder.append("线下商品物流费（F）\n");
        builder.append("\n");
        builder.append("线上商品返还物流费（G）：\n   ");
        builder.append("线上商品参与返还但是有上限：只返还不超过A金额30%的部分；\n   ");
        builder.append("当C＜A×30%时，G=E；\n   ");
        builder.append("当C＞A×30%时，G =  A×30% /C × E；\n\n");
        builder.append("线下商品返还物流费（H）：\n");
        builder.append("    F全部返还，H=F；\n\n");
        builder.append("物流费应返还金额=G+H；然后再根据绩效评级决定返还的比例；\n");
        builder.append("    综合完成率<85%，不返还；\n");
        builder.append("    85%≤综合完成率＜100%，绩效评级S1，返还比例为50%；\n");
        builder.append("    100%≤综合完成率＜120%，绩效评级S2，返还比例为100%；\n");
        builder.append("    综合完成率≥120%，绩效评级为S3，返还比例为100%；\n");
        builder.append("但是物流费返还有上限，返还上限（J）=B × 3%；\n");
        builder.append("（G+H）× 返还比例 与 J 作比较，按小的金额作为预计返还金额。\n");
        builder.append("计算预返金额时不计算每个订单行的返还金额；\n\n");
        builder.append("（二）参与品类与计算规则\n");
        builder.append("    季度的绩效综合完成率达到85%之后，冰洗、空调、厨卫、黑电、小家电（不含配件等小件商品）等5个品类的非自提订单可以返还物流费；\n");
        builder.append("（三）返还时间\n");
        builder.append("    每季度第一个月的15号返还上季度的物流费；\n");
        builder.append("（四）返还使用\n");
        builder.append("    物流费以返利方式发放到加盟店账户，返利可直接抵扣货款，抵扣额度为订单金额的30%，支持多次抵扣。返利不可提现，只支持示例商城自营商品采购使用；\n");
        builder.append("（五）不予返还物流费的场景\n");
        builder.append("1、季度绩效的综合完成率未达标（未达到85%）\n");
        builder.append("2、触发平台规则红线的门店，不参与返还。\n");
        builder.append("3、前期物流费未清理的商户，不参与返还；长达两个季度未交，关账户。\n");
        builder.append("（六）发放过返利的订单退货\n");
        builder.append("已经发放过运费返利的商品如果发生退货情况，将优先从您的返利账户中扣除该商品发放的返利金额，如果您返利账户中余额不足，将从您的退货商品货款中扣除。");
        // The title and the built text are handed to the shared rebate dialog helper.
        RebateUtil.showFreightReturnDetailDialog(getSuningActivity(), "物流运费返利规则", builder.toString());
    }

    @Override
    public void noData() {

    }

    @Override
    protected void requestDataList() {
        // Sends the shared request bean with whatever page number the caller has just set.
        presenter.requestRuleRebateList(listReqBean);
    }

    @Override
    protected void onLoadMore() {
        // When pageNum has reached totalPages, nothing is requested. For example, with 3 pages,
        // calls from page 3 are ignored.
        if (pageNum < totalPages) {
            pageNum++;
            listReqBean.pageNum = pageNum + "";
            requestFromNet();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull-down always restarts from the first page.
        pageNum = 1;
        listReqBean.pageNum = pageNum + "";
        requestFromNet();
    }

    @Override
    protected void onRetryRefresh() {
        // Retrying after an error also restarts from page 1, the same as a pull-down.
        pageNum = 1;
        listReqBean.pageNum = pageNum + "";
        requestFromNet();
    }

    @Override
    public void onBaseListItemClick(int groupPosition, int childPosition, int clickAreaWhere) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void requestLogisticsRebateListFail(String errMsg) {
        // A failed first page shows the error layout; a failed later page undoes the increment
        // from onLoadMore, so the next load-more asks for the same page again.
        if (pageNum == 1) {
            showRequestErrorLayout();
        } else {
            completeRefresh();
            pageNum--;
        }
    }

    @Override
    public LogisticsRebatePresenter createPresenter() {
        return new LogisticsRebatePresenter(this);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private void reloadFirstPage() {
        pageNum = 1;
        listReqBean.pageNum = pageNum + "";
        requestFromNet();
    }

    @Override
    public void requestLogisticsRebateListSuccess(NewLogisticsRebateListRespBean.FreightExpectedRebateQuarterVO respBean) {
        hideErrorLayout();
        if (respBean != null) {
            // The page count arrives as a string and is parsed; it is left unchanged when the
            // response is null.
            totalPages = StringUtil.parseIntByString(respBean.getTotalPageCount());
        }
        // True only while the selected year and quarter equal the values captured in initData; the
        // adapter receives this flag on both the first-page and the later-page paths.
        boolean isInitialQuery = !TextUtils.isEmpty(selectedYear) && !TextUtils.isEmpty(selectedQuarter) && initialYear.equals(selectedYear) && initialQuarter.equals(selectedQuarter);
        boolean emptyData = respBean == null || GeneralUtils.isNullOrZeroSize(respBean.getDataList());
        // The first page replaces the adapter content, or shows the empty state when there is no
        // list; later pages pass only the new data list to updateData.
        if (pageNum == 1) {
            if (emptyData) {
                showEmptyData();
            } else {
                listAdapter.setData(respBean, isInitialQuery);
            }
        } else {
            listAdapter.updateData(respBean.getDataList(), isInitialQuery);
        }
    }

}
