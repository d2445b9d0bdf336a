/*
 * Shows a store's performance rebate records for one year and quarter as a paged pull-to-refresh
 * list. initData sets the current year and quarter and builds the picker options, and initView
 * copies the storeId argument and the paging values into the shared request params.
 * requestDataList adds the year and quarter to params just before each call to the presenter,
 * which reports back through getRebateList or getRebateListError. Choosing a new period in the
 * picker updates year and quarter and then reloads page 1. Tapping item 0 opens a detail web page
 * built from the same params.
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
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.common.base.BaseListFragment;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.adapter.PrefRebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateParams;
import com.mivaro.mobile.lsy.sales.rebate.presenter.PerfRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.IPerfRebateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 返利相关页面
 */
public class PerfRebateFragment extends BaseListFragment<PerfRebatePresenter, IPerfRebateView, PrefRebateBean.ListData> implements IPerfRebateView, BaseListAdapter.OnBaseListItemClickListener {

    private LinearLayout dateLayout;
    private TextView quarterText;

    private TextView ruleText;
    /**
     * One request object reused for every call: the store code and page size are set once in
     * initView, the page number on each page change, and the year and quarter in requestDataList.
     */
    private PrefRebateParams params = new PrefRebateParams();
    /**
     * Four-digit year such as "2022", matching the years labels with the "年" suffix removed.
     */
    private String year = "";
    /**
     * Quarter code from "Q1" to "Q4", converted to and from the Chinese labels used by the picker.
     */
    private String quarter = "";
    private OptionsPickerView pickerView;
    /**
     * Positions in years and quarterOptions; the picker writes them on selection and reads them
     * back through setSelectOptions each time it is shown.
     */
    private int yearIndex = 0;
    private int quarterIndex = 0;
    private List<String> years = new ArrayList<>(); //选择器(自定义拼装)的【年份】数据内容
    private List<List<String>> quarterOptions = new ArrayList<>(); //选择器(自定义拼装)的【季度】数据内容

    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count reported by the last successful response; onLoadMore stops once pageNum reaches
     * it.
     */
    private int totalPages = 1;
    private String storeCode = "";
    private PrefRebateAdapter adapter;

    /**
     * Puts storeId into the arguments Bundle, where initView reads it back into storeCode.
     */
    public static SuningLsyBaseFragment createLogisticsRebateFragment(String storeId) {
        SuningLsyBaseFragment fragment = new PerfRebateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets paging so a changed period starts again from the first page.
     */
    private void reloadFirstPage() {
        pageNum = 1;
        params.setPageNum(pageNum + "");
        requestFromNet();
    }

    /**
     * Maps a 1-based month to its quarter, for example 5 gives "Q2"; any value outside 1 to 9,
     * including 0 or 13, falls through to "Q4".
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
     * Returns an empty string for an empty or unrecognised label, so an unexpected picker entry
     * sends an empty quarter.
     */
    private String chineseQuarterToCode(String sel) {
        if (TextUtils.isEmpty(sel)) {
            return "";
        }
        if ("一季度".equals(sel)) {
            return "Q1";
        }
        if ("二季度".equals(sel)) {
            return "Q2";
        }
        if ("三季度".equals(sel)) {
            return "Q3";
        }
        if ("四季度".equals(sel)) {
            return "Q4";
        }
        return "";
    }

    private String quarterCodeToChinese(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if ("Q1".equals(code)) {
            return "一季度";
        }
        if ("Q2".equals(code)) {
            return "二季度";
        }
        if ("Q3".equals(code)) {
            return "三季度";
        }
        if ("Q4".equals(code)) {
            return "四季度";
        }
        return "";
    }

    /**
     * For example, a current year of 2022 and month 5 give the years 2020年, 2021年 and 2022年, where
     * 2022 lists only 一季度 and 二季度 and earlier years list all four quarters.
     */
    private void initYearQuarterOptions(int currentYear, int currentMonth) { //创建数据
        //起始2020，每年从一季度到四季度（当年只到当前季度）
        for (int i = 2020; i <= currentYear; i++) {
            years.add(i + "年");
        }
        // quarterOptions is built in the same order as years, so index i in both lists refers to
        // the same year.
        for (int i = 0; i < years.size(); i++) {
            List<String> quarters = new ArrayList<>();
            if (years.get(i).replace("年", "").equals(String.valueOf(currentYear))) {
                if (currentMonth >= 1) {
                    quarters.add("一季度");
                }
                if (currentMonth >= 4) {
                    quarters.add("二季度");
                }
                if (currentMonth >= 7) {
                    quarters.add("三季度");
                }
                if (currentMonth >= 10) {
                    quarters.add("四季度");
                }
            } else {
                quarters.add("一季度");
                quarters.add("二季度");
                quarters.add("三季度");
                quarters.add("四季度");
            }
            quarterOptions.add(quarters);
        }
        // Reads the year field, so initData must set it before calling this method.
        yearIndex = years.indexOf(year + "年");
        // Picks the last quarter of the current year, which is the current quarter because that
        // list stops there; in the 2022 example, size 2 gives index 1, which is 二季度.
        quarterIndex = quarterOptions.get(yearIndex).size() - 1;
    }

    private void updateQuarterText() {
        // Produces a label such as "2022年二季度" from the selected year label and the quarter code.
        this.quarterText.setText(years.get(yearIndex) + quarterCodeToChinese(quarter));
    }

    /**
     * The picker is built once and reuses the years and quarterOptions lists; every later call
     * only restores the saved selection and shows it again.
     */
    private void showYearQuarterPicker() {
        if (null == pickerView) {
            pickerView = new OptionsPickerView.Builder(getSuningActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    yearIndex = options1;
                    quarterIndex = option2;
                    String selYear = years.get(yearIndex);
                    // The first four characters are the digits of the year, without the "年"
                    // suffix.
                    PerfRebateFragment.this.year = selYear.substring(0, 4);
                    String selQuarter = quarterOptions.get(yearIndex).get(quarterIndex);
                    PerfRebateFragment.this.quarter = chineseQuarterToCode(selQuarter);
                }
            }).setLayoutRes(R.layout.lsy_sales_wheel_logistics_rebate_year_quarter_view, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView cancelText = (TextView) v.findViewById(R.id.tv_cancel);
                    finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //选定
                            pickerView.returnData();
                            // Runs after returnData has updated year and quarter, so the reload
                            // and the label use the new period.
                            reloadFirstPage();
                            updateQuarterText();
                            pickerView.dismiss();
                        }
                    });
                    cancelText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the picker without touching yearIndex, so the next
                            // showYearQuarterPicker puts the wheels back on the last confirmed
                            // selection.
                            pickerView.dismiss();
                        }
                    });
                }
            }).isDialog(false).build();
            pickerView.setPicker(years, quarterOptions);
        }
        pickerView.setSelectOptions(yearIndex, quarterIndex);
        pickerView.show();
    }

    private void showRebateRuleDialog() {
        String message = "绩效考核返利规则说明（2020年一季度开始生效）：\n" +
                "\n" +
                "（一）计算方法\n" +
                "1.季度绩效综合完成率小于100%，不享受返利；\n" +
                "2.季度绩效综合完成率达到100%，\n" +
                "  返还金额=经销自提商品采购付款金额×1%\n" +
                "\n" +
                "（二）参与品类与计算规则\n" +
                "自营商品的冰洗、空调、厨卫、黑电、小家电等5个品类的自提订单可以参与返利计算；计算时以订单的实付金额为准；\n" +
                "\n" +
                "（三）发放时间\n" +
                "每季度第一个月的15号发放上季度的返利金额\n" +
                "\n" +
                "（四）发放过返利的订单退货\n" +
                "已经发放过返利的订单如果发生退货情况，将优先从您的返利账户中扣除该订单发放的返利金额，如果您返利账户中余额不足，将从您的退货商品货款中扣除。\n" +
                "\n" +
                "（五）返利使用\n" +
                "下单时返利可直接抵扣货款，抵扣额度最多为订单金额的30%，支持多次抵扣。返利不可提现，只支持星河自营商品采购使用；";
        RebateUtil.showFreightReturnDetailDialog(getSuningActivity(), "绩效考核返利规则", message);
    }

    /**
     * 根据是否达标和返利类型显示占位图
     *
     * @param rebateType - 返利类型
     */
    private void showAccomplishHint(String rebateType) {
        // The custom hint appears only on the first page and only when the response gave a rebate
        // type; otherwise the normal empty state is shown.
        if (pageNum != 1 || TextUtils.isEmpty(rebateType)) {
            showEmptyData();
        } else {
            lvList.setVisibility(View.GONE);
            if (emptyView != null) {
                // A rebate type of "1" gets the "no rebate paid out" wording, and any other
                // non-empty type gets the "finish your targets first" wording.
                String disHint = "1".equals(rebateType) ? "绩效综合完成率未达到100%\n不发放返利~" : "当前绩效综合完成率未达到100%，先加\n油完成绩效任务再查看吧~";
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyMessage(disHint);
                emptyView.setImage(R.drawable.icon_rebate_up_to_standard);
            }
        }
    }

    @Override
    protected int getFragmentLayoutResID() {
        return R.layout.lsy_sales_fragment_logistics_rebate;
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from zero, so 1 is added to get months 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        this.quarter = monthToQuarterCode(month);
        // Runs after year and quarter are set, because the option builder looks up this.year to
        // find the starting index.
        initYearQuarterOptions(calendar.get(Calendar.YEAR), month);
        updateQuarterText();
        // Called last so that the period state is ready before the base class goes on.
        super.initData();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The list uses this adapter, set directly on the refreshable view.
        adapter = new PrefRebateAdapter(getSuningActivity(), true);
        adapter.setOnBaseListItemClickListener(this);
        lvList.getRefreshableView().setAdapter(adapter);
        dateLayout = (LinearLayout) view.findViewById(R.id.ll_date);
        ruleText = (TextView) view.findViewById(R.id.tv_rule);
        dateLayout.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        quarterText = (TextView) view.findViewById(R.id.tv_quarter);
        Bundle bundle = getArguments();
        if (null != bundle) {
            this.storeCode = bundle.getString("storeId");
        }
        // If no arguments were given, storeCode stays at its initial empty value.
        params.setStoreCode(storeCode);
        params.setPageNum(pageNum + "");
        params.setPageSize(pageSize + "");
    }

    @Override
    protected CommonListAdapter getListAdapter(Context context) {
        return null;
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        return false;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    protected void onLoadMore() {
        // For example, pageNum 2 with totalPages 3 requests page 3; at page 3 nothing more is
        // requested.
        if (pageNum < totalPages) {
            pageNum++;
            params.setPageNum(pageNum + "");
            requestFromNet();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1 with the current year and quarter.
        pageNum = 1;
        params.setPageNum(pageNum + "");
        requestFromNet();
    }

    @Override
    protected void onRetryRefresh() {
        pageNum = 1;
        params.setPageNum(pageNum + "");
        requestFromNet();
    }

    @Override
    public void getRebateList(@NotNull PrefRebateBean listBean) {
        hideErrorLayout();
        // The data counts as empty when the head is missing or the list is null or has no entries.
        boolean isNullOfData = listBean.getPerformRebateHead() == null
                || (listBean.getDataList() != null && listBean.getDataList().size() == 0)
                || listBean.getDataList() == null;
        boolean isAccomplishStandard = false;
        String rebateType = "";
        if (listBean.getPerformRebateHead() != null) {
            rebateType = listBean.getPerformRebateHead().getRebateType();
            // Only an isAccomplish value of "1" counts as meeting the target; a missing head
            // leaves it false.
            isAccomplishStandard = "1".equals(listBean.getPerformRebateHead().getIsAccomplish());
        }
        if (!isAccomplishStandard) {
            // 考核未达标
            showAccomplishHint(rebateType);
        } else {
            // The page count is updated only for responses that met the target.
            totalPages = StringUtil.parseIntByString(listBean.getTotalPageCount());
            // The first page replaces the adapter contents with the whole bean, and later pages
            // pass only the head and the list to updateData.
            if (pageNum == 1) {
                if (isNullOfData) {
                    showEmptyData();
                } else {
                    adapter.setData(listBean);
                }
            } else {
                adapter.updateData(listBean.getPerformRebateHead(), listBean.getDataList());
            }
        }
    }

    @Override
    public void getRebateListError(String code) {
        // A failed first page shows the error layout; a failed later page ends the refresh and
        // steps pageNum back.
        if (pageNum == 1) {
            showRequestErrorLayout();
        } else {
            completeRefresh();
            // For example, if loading page 3 fails, pageNum returns to 2, so the next onLoadMore
            // asks for page 3 again.
            pageNum--;
        }
    }

    @Override
    public PerfRebatePresenter createPresenter() {
        return new PerfRebatePresenter(this);
    }

    @Override
    protected void requestDataList() {
        // Copies the selected period into params right before each request, so a picker change
        // takes effect on the next load.
        params.setYear(year);
        params.setQuarter(quarter);
        presenter.requestDataList(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_date) {
            showYearQuarterPicker();
        } else if (v.getId() == R.id.tv_rule) {
            showRebateRuleDialog();
        }
    }

    @Override
    public void onBaseListItemClick(int id, int position, int type) {
        // Only position 0 opens the detail page; other positions do nothing.
        if (position == 0) {
            // 查看明细
            String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "rebate/#/rebate/detail?";
            String storeId = this.params.getStoreCode();
            String year = this.params.getYear();
            String quarter = this.params.getQuarter();
            // Uses the values last written to params, for example storeCode, year=2022 and
            // quarter=Q2, so the page matches the last request rather than an unconfirmed picker
            // choice.
            String urlStr = url + "storeCode=" + storeId + "&year=" + year + "&quarter=" + quarter;
            SuningIntent suningIntent = new SuningIntent(getActivity());
            suningIntent.toWebview(urlStr, "0");
        }
    }
}
