/*
 * Shows a monthly or annual rebate report with a horizontal bar chart, totals and a ranking list,
 * all filled from a presenter request. onViewCreated binds the views and reads the arguments set
 * by createInstance, builds the year/month picker options, then requests data for the current year
 * and month. Picking a date or switching between the income and expense tabs updates the shared
 * query fields and sends a new request. The presenter answers through getRebateList, which fills
 * the totals and hands both lists to their adapters. A monthlyOrAnnual of "1" means monthly mode,
 * and any other value is treated as annual.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview_new.OptionsPickerView;
import com.bigkoo.pickerview_new.listener.CustomListener;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.rebate.adapter.BarGraphAdapter;
import com.mivaro.mobile.lsy.sales.rebate.adapter.GraphRankAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.GraphResp;
import com.mivaro.mobile.lsy.sales.rebate.presenter.GraphPresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.GSCommissionUtils;
import com.mivaro.mobile.lsy.sales.rebate.view.IPerfRebateReportView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GraphMonthFragment extends SuningLsyBaseFragment<GraphPresenter, IPerfRebateReportView> implements IPerfRebateReportView,  View.OnClickListener{

    private RelativeLayout rlTimeChoose;
    private TextView tvTimeChoose;
    private TextView tvDealCount;
    private TextView tvPrice;
    private TextView tvTypeName;
    private TextView tvTypeRank;
    private TextView tvIn;
    private TextView tvOut;
    /**
     * 月度或年度类型
     */
    private String monthlyOrAnnual;

    private RecyclerView barRecyclerView;
    private RecyclerView rankRecyclerView;

    private BarGraphAdapter barAdapter;
    private GraphRankAdapter rankAdapter;

    /**
     * Built the first time the date text is tapped, then reused for every later tap.
     */
    private OptionsPickerView timePicker;
    private List<String> yearOptions = new ArrayList<>();
    private List<List<String>> monthOptions = new ArrayList<>();
    // 当前 月
    private int currentMonth = 0;
    // 当前 年
    private int currentYear = 0;
    // 月份，用于请求的入参
    private String currentMonthText;
    // 年份，用于请求入参
    private String currentYearText;
    private String selectedDateText;

    /**
     * "1" means the income tab and "2" the expense tab. Only onClick changes it, and every request
     * sends it.
     */
    private String statementType = "1";
    // 柱状图数据列表
    private List<GraphResp.DataBean.StatementAnalysisVOSBean> analysisList = new ArrayList<>();
    // 排行数据列表
    private List<GraphResp.DataBean.StatementRankingVOSBean> rankingList = new ArrayList<>();
    /**
     * The year and month sent with each request. initData starts them at the current date, and a
     * picker selection overwrites them.
     */
    private String queryYear;
    private String queryMonth;
    private String storeId = "";
    private String wholesalerCode = "";
    /**
     * The bundle keys here must match the ones initView reads, including the "mothlyOrAnnual"
     * spelling. mResourceX and mResourceCode are stored as storeId and wholesalerCode.
     */
    public static Fragment createInstance(String mothlyOrAnnual, String mResourceX,
                                          String mResourceCode ){
        Fragment fragment = new GraphMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mothlyOrAnnual",mothlyOrAnnual);
        bundle.putString("storeId",mResourceX);
        bundle.putString("wholesalerCode",mResourceCode);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the first request for the current year and month. monthlyOrAnnual, storeId and
     * wholesalerCode must already have been read from the arguments.
     */
    private void initData() {
        queryYear = String.valueOf(GSCommissionUtils.getNowYear());
        queryMonth = String.valueOf(GSCommissionUtils.getNowMonth());
        presenter.rebateReport(monthlyOrAnnual, statementType, queryYear, queryMonth,storeId, wholesalerCode);
    }

    private void initView(View view) {

        Bundle args = getArguments();
        // Without arguments, storeId and wholesalerCode stay "" and monthlyOrAnnual stays null,
        // which every check against "1" treats as annual mode.
        if (null != args ) {
            monthlyOrAnnual = args.getString("mothlyOrAnnual");
            storeId = args.getString("storeId", "");
            wholesalerCode = args.getString("wholesalerCode", "");
        }

        rlTimeChoose = view.findViewById(R.id.rl_time_choose);
        tvTimeChoose = view.findViewById(R.id.tv_time_choose);
        barRecyclerView = view.findViewById(R.id.rv);
        rankRecyclerView = view.findViewById(R.id.rv_rank);
        tvDealCount = view.findViewById(R.id.tv_num);
        tvIn = view.findViewById(R.id.tv_in);
        tvOut = view.findViewById(R.id.tv_out);

        tvPrice = view.findViewById(R.id.tv_price);
        tvTypeName = view.findViewById(R.id.tv_type_name);
        tvTypeRank = view.findViewById(R.id.tv_type_rank);

        tvTimeChoose.setOnClickListener(this);
        tvIn.setOnClickListener(this);
        tvOut.setOnClickListener(this);

        // Starts with the income tab highlighted, to match the initial statementType of "1".
        tvIn.setSelected(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        barRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the field's list object at creation. Data that arrives later is passed
        // in through setData, not through this reference.
        barAdapter = new BarGraphAdapter(getActivity(), analysisList, monthlyOrAnnual);
        barRecyclerView.setAdapter(barAdapter);

        // Turns off vertical scrolling inside the ranking list.
        LinearLayoutManager linearLayoutManagerRank = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManagerRank.setOrientation(LinearLayoutManager.VERTICAL);
        rankRecyclerView.setLayoutManager(linearLayoutManagerRank);
        rankAdapter = new GraphRankAdapter(getActivity(), rankingList);
        rankRecyclerView.setAdapter(rankAdapter);

    }

    /**
     * Reuses the last queryYear and queryMonth, so switching tabs keeps the chosen period. This
     * path always sends queryMonth, even in annual mode.
     */
    private void requestData() {
        presenter.rebateReport(monthlyOrAnnual, statementType, queryYear, queryMonth,storeId, wholesalerCode);
    }


    /**
     * Clears and rebuilds the option lists, so each call leaves exactly one set of entries.
     */
    private void initPickerOptions() {
        yearOptions.clear();
        monthOptions.clear();
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentYearText = currentYear + "";
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentMonthText = currentMonth + "";
        // 2020年只显示当年，否则显示去年和今年
        if ("2020".equals(currentYearText)) {
            yearOptions.add(currentYear + "年");
        } else {
            yearOptions.add(currentYear - 1 + "年");
            yearOptions.add(currentYear + "年");
        }
        // monthOptions holds one month list per year entry, in the same order, so index options1
        // picks that year's months. In March 2024 the lists are all twelve months for 2023 and 1月
        // to 3月 for 2024.
        if (yearOptions.size() == 1) {
            // 如果只有一年，则显示今年已有的月份
            List<String> months = new ArrayList<>();
            for (int i = 1; i <= currentMonth; i++) {
                months.add(i + "月");
            }
            monthOptions.add(months);
        } else {
            // 如果不止一年，则显示全年月份和当前月份
            List<String> months = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                months.add(i + "月");
            }
            monthOptions.add(months);
            List<String> currentMonths = new ArrayList<>();
            for (int i = 1; i <= currentMonth; i++) {
                currentMonths.add(i + "月");
            }
            monthOptions.add(currentMonths);
        }
    }


    private void refreshTimeText() {
        // Monthly mode shows a formatted date, and annual mode shows only the current year
        // followed by 年.
        if ("1".equals(monthlyOrAnnual)) {
            tvTimeChoose.setText(GSCommissionUtils.formatDateToShow(null));
        } else {
            tvTimeChoose.setText(GSCommissionUtils.getNowYear() + "年");
        }
        GSCommissionUtils.formatDateToCps(null);
        initPickerOptions();
    }
    private void showTimePicker() {
        // The options are handed to the picker and the starting selection is set only here, so
        // they reflect the lists as built when the picker is first shown.
        if (timePicker == null) {
            timePicker = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // If an index falls outside the option lists, the selection is ignored and
                    // nothing changes.
                    if (yearOptions.size() <= options1 || monthOptions.size() <= options1 || monthOptions.get(options1).size() <= options2) {
                        return;
                    }
                    // Drops the trailing 年 or 月 unit character to get a bare number, so "2024年"
                    // becomes "2024" and "3月" becomes "3".
                    currentYearText = yearOptions.get(options1).substring(0, yearOptions.get(options1).length() - 1);
                    currentMonthText = monthOptions.get(options1).get(options2).substring(0, monthOptions.get(options1).get(options2).length() - 1);
                    if ("1".equals(monthlyOrAnnual)) {
                        tvTimeChoose.setText(currentYearText + "年" + currentMonthText + "月");
                    } else {
                        tvTimeChoose.setText(currentYearText + "年");
                    }
                    selectedDateText = GSCommissionUtils.formatDateToCps(GSCommissionUtils.parseToDate(tvTimeChoose.getText().toString().trim()));
                    queryYear = currentYearText;
                    queryMonth = currentMonthText;
                    // An annual request sends an empty month, while monthly requests send the
                    // chosen month.
                    if ("1".equals(monthlyOrAnnual)) {
                        presenter.rebateReport(monthlyOrAnnual, statementType, queryYear, queryMonth,storeId, wholesalerCode);
                    } else {
                        presenter.rebateReport(monthlyOrAnnual, statementType, queryYear, "",storeId, wholesalerCode);
                    }
                }
            }).setLayoutRes(R.layout.lsy_sales_graph, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData passes the current wheel positions to onOptionsSelect
                            // above, which then sends the new request. Cancel only closes the
                            // picker.
                            timePicker.returnData();
                            timePicker.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timePicker.dismiss();

                        }
                    });
                }
            })
                    .isDialog(false)
                    .build();
            if ("1".equals(monthlyOrAnnual)) {
                timePicker.setPicker(yearOptions, monthOptions);
            } else {
                timePicker.setPicker(yearOptions);
            }
            // Selects the last year and the last month of that year, which is the current month.
            // In March 2024 this is index (1, 2), meaning 2024年3月.
            timePicker.setSelectOptions(yearOptions.size() - 1, monthOptions.get(yearOptions.size() - 1).size() - 1);
        }
        timePicker.show();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void getRebateList(GraphResp.DataBean response) {
        // An empty or missing total is shown as the currency symbol plus "0.00", and an empty or
        // missing deal count is shown as "0".
        String dealCount = response.getDealCount();
        String totalAmount = response.getTotalAmount();
        if (!TextUtils.isEmpty(totalAmount) ) {
            tvPrice.setText(getString(R.string.lsy_sales_renmingbi) + totalAmount);
        } else {
            tvPrice.setText(getString(R.string.lsy_sales_renmingbi) + "0.00");
        }

        if (!TextUtils.isEmpty(dealCount) ) {
            tvDealCount.setText(dealCount);
        } else {
            tvDealCount.setText("0");
        }

        // 柱状图数据与排行数据
        analysisList = response.getStatementAnalysisVOS();
        // This local list is separate from the rankingList field and is passed straight to the
        // rank adapter.
        List<GraphResp.DataBean.StatementRankingVOSBean> rankingList = response.getStatementRankingVOS();
        // 找到最大值
        double max = 0.00;
        // With no bar data the totals are still updated and both adapters are cleared.
        if (GeneralUtils.isNullOrZeroSize(analysisList)) {
            barAdapter.setData(new ArrayList<GraphResp.DataBean.StatementAnalysisVOSBean>(), max, tvTimeChoose.getText().toString());
            rankAdapter.setData(new ArrayList<GraphResp.DataBean.StatementRankingVOSBean>());
            return;
        }
        // Tracks the previous bar's year so the loop can spot where the year changes.
        String mYear = analysisList.get(0).getRebateYear();

        for(int i = 0; i < analysisList.size(); i++) {
            GraphResp.DataBean.StatementAnalysisVOSBean bean = analysisList.get(i);
            // Each bar's total must parse as a double. A null or non-numeric value throws
            // NumberFormatException.
            double transAmount = Double.parseDouble(bean.getTotalAmount());
            if (transAmount > max) {
                max = transAmount;
            }
            // 结束后选择最后一项
            if (i == analysisList.size() - 1) {
                bean.setSelect(true);
            }
            // 本项与上一项的年份不一致时，本项年份贴左显示
            if (!mYear.equals(bean.getRebateYear())) {
                bean.setYearGravity("left");
                if ( i >= 1) {
                    // 上一项年份贴右显示
                    analysisList.get(i - 1).setYearGravity("right");
                }
            }
            mYear = bean.getRebateYear();
        }
        // The scale is 120% of the largest total. Totals of 100, 250 and 80 give a max of 250, so
        // 300 is passed.
        barAdapter.setData(analysisList, max * 1.2, tvTimeChoose.getText().toString());
        rankAdapter.setData(rankingList);
    }

    @Override
    public void getRebateListError(String errorMsg) {

    }

    @Override
    public GraphPresenter createPresenter() {
        return new GraphPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // The two tab branches set statementType and the highlighted tab and section labels, then
        // request again for the same period.
        if (v.getId() == R.id.tv_time_choose) {
            showTimePicker();
        } else if (v.getId() == R.id.tv_in) {
            statementType = "1";
            tvIn.setSelected(true);
            tvOut.setSelected(false);
            tvTypeName.setText("收入分析");
            tvTypeRank.setText("收入排行");
            requestData();
        } else if (v.getId() == R.id.tv_out) {
            statementType = "2";
            tvIn.setSelected(false);
            tvOut.setSelected(true);
            tvTypeName.setText("支出分析");
            tvTypeRank.setText("支出排行");
            requestData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_graph_month, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because refreshTimeText needs tvTimeChoose and initData needs
        // the values read from the arguments.
        initView(view);
        refreshTimeText();
        initData();
    }
}
