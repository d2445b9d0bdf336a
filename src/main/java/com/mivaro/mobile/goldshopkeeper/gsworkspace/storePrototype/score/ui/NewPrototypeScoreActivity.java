/*
 * Shows a store's sample-display score screen: sample compliance, monthly sales and gross profit,
 * pit usage, and lists of shown and not-yet-shown sample goods, all filled from presenter
 * callbacks. onCreate binds views, builds adapters, starts the presenter requests for the current
 * year-month, then hooks the take-down listeners. The callbacks share state. sampleMarkingRate and
 * productCount are set by different responses and combined into one summary sentence.
 * prototypeState decides which of the two list responses may change the shared empty view and list
 * visibility. Tab clicks change prototypeState before re-requesting, and a successful take-down
 * reloads both lists.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OffShelfBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.StoreRankingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter.HorGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter.VsaGoodsListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.PrototypeGoodsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSABean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSASyntheticBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.presenter.NewPrototypePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.progressbar.TextProgressView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.view.NewPrototypeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 门店样机得分
 */
public class NewPrototypeScoreActivity extends SuningLsyBaseActivity<NewPrototypePresenter, NewPrototypeView> implements View.OnClickListener, NewPrototypeView {

    /**
     * View references bound once in initView; every callback and click handler writes to them, so
     * initView has to run before anything else in onCreate.
     */
    private ImageView backButton;
    private RelativeLayout rankLayout;
    private TextProgressView sampleRateProgress;
    private TextView sampleComplianceRate;
    private TextView monthlySales;
    private TextView monthlyGrossProfit;
    private TextView storeRank;
    private TextView wanUnitText;
    private TextView wanUnitText2;
    private TextView purButton;
    private LinearLayout purLayout;
    private LinearLayout monthlyGrossProfitLayout;
    private TextProgressView pitContentProgress;
    private TextProgressView invalidSampleProgress;
    private TextView describeText1;
    private TextView describeText2;
    private TextView describeText3;
    private TextView purText;
    private TextView describeTextRight1;
    private TextView describeTextRight2;
    private TextView describeTextRight3;
    private RecyclerView vsaListRecyclerView2;
    private RecyclerView vsaListRecyclerView1;
    private LinearLayout emptyLayout;
    private TextView emptyDesc;
    private LinearLayout hasPrototypeLayout;
    private TextView hasPrototypeText;
    private View hasPrototypeLine;
    private View noPrototypeLine;
    private TextView noPrototypeText;
    private LinearLayout noPrototypeLayout;
    private RecyclerView horGoodsRecyclerView;
    private RecyclerView horGoodsRecyclerView2;

    /**
     * Current year followed by a two-digit month, built in initData and sent with both VSA
     * requests; for month 3 the text ends in "03".
     */
    private String yearMonth;

    /**
     * vsaAdapter1 feeds the shown-sample list (state 2) and vsaAdapter2 the not-yet-shown list
     * (state 1); each is filled only by its own list callback.
     */
    VsaGoodsListAdapter vsaAdapter1;
    VsaGoodsListAdapter vsaAdapter2;
    HorGoodsAdapter horGoodsAdapter ;
    HorGoodsAdapter horGoodsAdapter2;
    /**
     * Rate as text from the VSA response, replaced by "0" when that field is empty, and kept so
     * the list callback can rebuild the same summary sentence later.
     */
    private String sampleMarkingRate;
    /**
     * Size of the latest non-empty shown-sample list as text; both places that build the summary
     * swap an empty value for "0" first.
     */
    private String productCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_prototype_score, R.color.white);

        // initAdapter must come before initData and initListener, because the listeners are set on
        // the adapters and the callbacks started by initData write into them.
        initView();
        initAdapter();
        initData();
        initListener();

    }

    /**
     * Both sample lists send their take-down action to the same presenter call with the item's SKU
     * code; the list it came from makes no difference to the request.
     */
    private void initListener() {
        vsaAdapter2.setXiaYangListener(new VsaGoodsListAdapter.XiaYangListener() {
            @Override
            public void xiaYang(String skuCode) {
                presenter.downPrototype(skuCode);
            }
        });
        vsaAdapter1.setXiaYangListener(new VsaGoodsListAdapter.XiaYangListener() {
            @Override
            public void xiaYang(String skuCode) {
                presenter.downPrototype(skuCode);
            }
        });
    }

    /**
     * Each RecyclerView gets its own horizontal, non-reversed LinearLayoutManager, because a
     * layout manager can be attached to only one RecyclerView at a time.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        vsaListRecyclerView1.setLayoutManager(layoutManager);
        vsaAdapter1 = new VsaGoodsListAdapter(this,1);
        vsaListRecyclerView1.setAdapter(vsaAdapter1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        vsaListRecyclerView2.setLayoutManager(layoutManager2);
        vsaAdapter2 = new VsaGoodsListAdapter(this,2);
        vsaListRecyclerView2.setAdapter(vsaAdapter2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horGoodsRecyclerView.setLayoutManager(layoutManager3);
        // Starts with an empty list so the row shows nothing until getSecondGoodsListSuccess hands
        // over data through setList.
        horGoodsAdapter = new HorGoodsAdapter(new ArrayList<>(),this,3);
        horGoodsRecyclerView.setAdapter(horGoodsAdapter);

        LinearLayoutManager layoutManager9 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horGoodsRecyclerView.setLayoutManager(layoutManager9);
        horGoodsAdapter = new HorGoodsAdapter(new ArrayList<>(),this,3);
        horGoodsRecyclerView.setAdapter(horGoodsAdapter);

        // Third row, filled later by getThirdGoodsListSuccess through horGoodsAdapter2.
        LinearLayoutManager layoutManager10 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horGoodsRecyclerView2.setLayoutManager(layoutManager10);
        horGoodsAdapter2 = new HorGoodsAdapter(new ArrayList<>(),this,2);
        horGoodsRecyclerView2.setAdapter(horGoodsAdapter2);
    }

    /**
     * Builds yearMonth, then starts four requests. Their callbacks can arrive in any order, so
     * each callback falls back to defaults for values another one has not set yet.
     */
    private void initData() {

        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;
        // Pads to two digits: month 3 gives "03", month 11 stays "11".
        String currentMonth = month < 10 ? "0" + month : "" + month;
        // int plus String is text concatenation, so the year digits are followed by the month
        // digits, not added to them.
        yearMonth = currentYear + currentMonth;
        presenter.getVsaData(yearMonth);
        presenter.getVSASyntheticData(yearMonth);
        // Both list variants, "1" and "0", are requested at start so both lists have data; tab
        // clicks later re-request only one of them.
        presenter.getTopBranchData("1");
        presenter.getTopBranchData("0");
    }

    /**
     * Binds every view, sets the first display to the not-yet-shown list, registers this activity
     * as click handler, and shows or hides the purchase block and gross profit by the user's role
     * code.
     */
    private void initView() {
        sampleComplianceRate = (TextView) findViewById(R.id.tv_sample_compliance_rate);
        monthlySales = (TextView) findViewById(R.id.tv_monthly_sales);
        monthlyGrossProfitLayout = (LinearLayout) findViewById(R.id.ll_monthly_gross_profit);
        monthlyGrossProfit = (TextView) findViewById(R.id.tv_monthly_gross_profit);
        storeRank = (TextView) findViewById(R.id.tv_store_rank);
        rankLayout = (RelativeLayout) findViewById(R.id.rl_rank);
        purText = (TextView) findViewById(R.id.pur_text);
        purButton = (TextView) findViewById(R.id.pur_btn);
        purLayout = (LinearLayout) findViewById(R.id.ll_pur);
        backButton = (ImageView) findViewById(R.id.back);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);

        wanUnitText = (TextView) findViewById(R.id.tv_wan);
        wanUnitText2 = (TextView) findViewById(R.id.tv_wan1);
        emptyDesc = (TextView) findViewById(R.id.tv_empty_desc);
        hasPrototypeText = (TextView) findViewById(R.id.tv_has_prototype);
        noPrototypeText = (TextView) findViewById(R.id.tv_no_prototype);
        hasPrototypeLine =  findViewById(R.id.line_has_prototype);
        noPrototypeLine = findViewById(R.id.line_no_prototype);
        noPrototypeLayout = (LinearLayout) findViewById(R.id.ll_no_prototype);
        hasPrototypeLayout = (LinearLayout) findViewById(R.id.ll_has_prototype);
        sampleRateProgress = (TextProgressView) findViewById(R.id.textProgressView1);
        pitContentProgress = (TextProgressView) findViewById(R.id.textProgressView2);
        invalidSampleProgress = (TextProgressView) findViewById(R.id.textProgressView3);
        describeText1 = (TextView) findViewById(R.id.describe_text1);
        describeText2 = (TextView) findViewById(R.id.describe_text2);
        describeText3 = (TextView) findViewById(R.id.describe_text3);
        describeTextRight1 = (TextView) findViewById(R.id.describe_text_right1);
        describeTextRight2 = (TextView) findViewById(R.id.describe_text_right2);
        describeTextRight3 = (TextView) findViewById(R.id.describe_text_right3);

        vsaListRecyclerView1 = (RecyclerView) findViewById(R.id.first_recycleview);
        vsaListRecyclerView2 = (RecyclerView) findViewById(R.id.first_recycleview1);

        horGoodsRecyclerView = (RecyclerView) findViewById(R.id.second_recycleview);
        horGoodsRecyclerView2 = (RecyclerView) findViewById(R.id.third_recycleview);
        // Matches the default prototypeState of 1, so the not-yet-shown list is the one visible
        // before any tab click.
        vsaListRecyclerView2.setVisibility(View.VISIBLE);
        vsaListRecyclerView1.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        rankLayout.setOnClickListener(this);
        purButton.setOnClickListener(this);
        describeTextRight1.setOnClickListener(this);
        describeTextRight2.setOnClickListener(this);
        describeTextRight3.setOnClickListener(this);


        hasPrototypeLayout.setOnClickListener(this);
        noPrototypeLayout.setOnClickListener(this);

        BaseLoginManager.getRoleCode();
        // The role code may hold several codes separated by commas. The purchase block and gross
        // profit are shown when any code equals "1" or the text "null": "3,1" shows them, "3,4"
        // hides them. An empty role code changes neither, so both keep their layout visibility.
        String roleCode = BaseLoginManager.getRoleCode();
        if (!TextUtils.isEmpty(roleCode)){
            // Only the multi-code form is split; a single code is compared whole in the else
            // branch.
            if (roleCode.contains(",")){
                String[] split = roleCode.split(",");
               // Stops at the first matching code, since one match is enough to show both blocks.
               boolean isPuzhang = false;
                for (String code:split){
                    if (TextUtils.equals(code,"1") || TextUtils.equals(code,"null")){
                        isPuzhang = true;
                        break;
                    }
                }
                if (isPuzhang){
                    purLayout.setVisibility(View.VISIBLE);
                    monthlyGrossProfitLayout.setVisibility(View.VISIBLE);
                }else{
                    purLayout.setVisibility(View.GONE);
                    monthlyGrossProfitLayout.setVisibility(View.GONE);

                }
            }else{
                if (TextUtils.equals(roleCode,"1") || TextUtils.equals(roleCode,"null")){
                    purLayout.setVisibility(View.VISIBLE);
                    monthlyGrossProfitLayout.setVisibility(View.VISIBLE);
                }else{
                    monthlyGrossProfitLayout.setVisibility(View.GONE);
                    purLayout.setVisibility(View.GONE);
                }

            }

        }


    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Fills the rate bar and text, the summary sentence, monthly sales, the mall goods sentence,
     * gross profit and the nearby-store sentence. A null response or null data leaves every view
     * as it was.
     */
    @Override
    public void getVsaDataSuccess(StoreVSABean vsaBean) {
        if (vsaBean != null) {
            StoreVSABean.Data data = vsaBean.data;
            if (data != null) {
                if (GeneralUtils.isNotNullOrZeroLenght(vsaBean.data.sampleMarkingRate)){
                    sampleMarkingRate = vsaBean.data.sampleMarkingRate;
                    // Progress is out of 100, and the bar's label is the raw rate text, not the
                    // parsed number.
                    sampleRateProgress.setProgress(StringUtil.parseIntByString(sampleMarkingRate), 100, vsaBean.data.sampleMarkingRate);
                    sampleComplianceRate.setText(vsaBean.data.sampleMarkingRate + "%");
                }else{
                    // A missing rate is shown as 0 in the bar, the text and the summary, and
                    // stored as "0" for later summary rebuilds.
                    sampleMarkingRate = "0";
                    sampleRateProgress.setProgress(0,100,"0");
                    sampleComplianceRate.setText("0%");
                }
                // The shown-sample list may not have answered yet, so its count falls back to "0"
                // here.
                if (GeneralUtils.isNullOrZeroLenght(productCount)){
                    productCount = "0";
                }
                describeText1.setText("当前已上样" + productCount + "款JSAVN，出样达标率为" + sampleMarkingRate + "%");
                sampleRateProgress.setBase(100);

                if (GeneralUtils.isNotNullOrZeroLenght(vsaBean.data.monthSales)){
                    // The text is parsed as a double and cut toward zero: "12345.9" gives 12345,
                    // which formatNum shows as "1.23" with wanUnitText visible. Text that is not a
                    // number makes Double.valueOf throw NumberFormatException.
                    int monthSales = Double.valueOf(vsaBean.data.monthSales).intValue();
                    monthlySales.setText(formatNum(monthSales));
                    // Uses the same 10000 threshold as formatNum, so the unit label is visible
                    // only when the number was divided.
                    if (monthSales < 10000){
                        wanUnitText.setVisibility(View.GONE);
                    }else {
                        wanUnitText.setVisibility(View.VISIBLE);
                    }
                }
                // Three colour spans over one string. The first six characters are the fixed
                // lead-in phrase, the count follows in blue, and the rest is dark grey. With a
                // count of "25" the spans cover 0 to 6, 6 to 8, and 8 to the end.
                String mSampleStoreCount = vsaBean.data.sampleStoreCount;
                SpannableString num = new SpannableString("当前商城共有" + mSampleStoreCount + "款J/S/A/V/N商品， 供你采购出样");
                ForegroundColorSpan colorOrange = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
                ForegroundColorSpan colorBlue = new ForegroundColorSpan(getResources().getColor(R.color.pub_color_3399FF));
                num.setSpan(colorOrange, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The blue span ends where the lead-in plus the count ends, so it stretches with
                // counts of any length.
                num.setSpan(colorBlue, 6, ("当前商城共有" + mSampleStoreCount).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), ("当前商城共有" + mSampleStoreCount).length(), num.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                purText.setText(num);


                // Same parse and threshold as monthly sales, for gross profit and wanUnitText2.
                // The text is set whatever the role, even when its block is hidden.
                if (GeneralUtils.isNotNullOrZeroLenght(vsaBean.data.monthGrossProfitMargin)){
                    int monthGrossProfitMargin = Double.valueOf(vsaBean.data.monthGrossProfitMargin).intValue();
                    monthlyGrossProfit.setText(formatNum(monthGrossProfitMargin));
                    if (monthGrossProfitMargin < 10000){
                        wanUnitText2.setVisibility(View.GONE);
                    }else {
                        wanUnitText2.setVisibility(View.VISIBLE);
                    }
                }
                // The values are compared with the exact text "0". Both "0" hides the line,
                // neither "0" names stores and units, and only one "0" leaves out that part. For
                // example, sampleStoreNum "4" with saleNum "0" gives the stores-only sentence.
                if ("0".equals(vsaBean.data.sampleStoreNum)&&"0".equals(vsaBean.data.saleNum)){
                    storeRank.setVisibility(View.GONE);
                }else{
                    storeRank.setVisibility(View.VISIBLE);

                    if (!"0".equals(vsaBean.data.saleNum)&&!"0".equals(vsaBean.data.sampleStoreNum )){
                        storeRank.setText("最受欢迎的商品本月附近已有"+vsaBean.data.sampleStoreNum +"家门店上样并销售" +vsaBean.data.saleNum +"台");
                    }else if ("0".equals(vsaBean.data.saleNum)){
                        storeRank.setText("最受欢迎的商品本月附近已有"+vsaBean.data.sampleStoreNum +"家门店上样");
                    }else if ("0".equals(vsaBean.data.sampleStoreNum )){
                        storeRank.setText("最受欢迎的商品本月附近已销售" +vsaBean.data.saleNum +"台");
                    }

                }

            }
        }
    }

    /**
     * Changed only by the two tab clicks and read by both list callbacks; describe_text_right1
     * also passes it on to the manage screen.
     */
    int prototypeState = 1;//1：未出样，2：已出样

    /**
     * With a non-empty list, productCount is always updated, but the adapter and list visibility
     * change only in the shown tab (2). With an empty or missing list, the shown tab resets
     * productCount and shows the empty view, and the summary shows a count of 0 in either tab.
     */
    @Override
    public void getPrototypeResponseVoSuccess(PrototypeResponseVo PrototypeResponseVo) {
        if (PrototypeResponseVo != null) {
            PrototypeResponseVo.DataDTO data = PrototypeResponseVo.data;
            if (data != null && GeneralUtils.isNotNullOrZeroSize(data.dataList)){
                // Updated whichever tab is active, so the summary count stays current while the
                // other tab is shown.
                productCount = "" + PrototypeResponseVo.data.dataList.size();
                if (prototypeState==2){
                    vsaAdapter1.setData(PrototypeResponseVo.data.dataList);
                    emptyLayout.setVisibility(View.GONE);
                    vsaListRecyclerView1.setVisibility(View.VISIBLE);
                    vsaListRecyclerView2.setVisibility(View.GONE);
                }
                if (GeneralUtils.isNullOrZeroLenght(productCount)){
                    productCount = "0";
                }
                describeText1.setText("当前已上样" + productCount + "款JSAVN，出样达标率为" + sampleMarkingRate + "%");
                // Returning here keeps the non-empty case from falling into the empty-list
                // handling below.
                return;
            }

        }
        if (prototypeState==2){
            productCount = "0";
            emptyLayout.setVisibility(View.VISIBLE);
            vsaListRecyclerView1.setVisibility(View.GONE);
            vsaListRecyclerView2.setVisibility(View.GONE);
            emptyDesc.setText("暂无已出样商品");
        }

        // Written with a literal 0 rather than productCount, which the not-yet-shown tab leaves
        // unchanged.
        describeText1.setText("当前已上样" + 0 + "款JSAVN，出样达标率为" + sampleMarkingRate + "%");

    }


    /**
     * Unlike the shown-sample callback, this one never touches productCount or the summary
     * sentence. vsaAdapter2 gets the new list even while the other tab is active.
     */
    @Override
    public void getPrototypeResponseVoSuccessTwo(PrototypeResponseVo PrototypeResponseVo) {
        if (PrototypeResponseVo != null) {
            PrototypeResponseVo.DataDTO data = PrototypeResponseVo.data;
            if (data != null && GeneralUtils.isNotNullOrZeroSize(data.dataList)){
                // Like the shown-sample callback, this one switches the visible list only while
                // its own tab is active.
                vsaAdapter2.setData(PrototypeResponseVo.data.dataList);
                String s = "" + PrototypeResponseVo.data.dataList.size();
                if (prototypeState==1){
                    emptyLayout.setVisibility(View.GONE);
                    vsaListRecyclerView1.setVisibility(View.GONE);
                    vsaListRecyclerView2.setVisibility(View.VISIBLE);
                }
                return;
            }
        }

        // Reached on a null response, null data or an empty list. In the not-yet-shown tab both
        // lists hide and the empty message names the not-yet-shown case.
        if (prototypeState==1){
            emptyLayout.setVisibility(View.VISIBLE);
            vsaListRecyclerView1.setVisibility(View.GONE);
            vsaListRecyclerView2.setVisibility(View.GONE);
            emptyDesc.setText("暂无未出样商品");
        }
    }

    /**
     * Hides the row for a null or empty list and otherwise hands the list to the adapter. When
     * hidden, the adapter keeps its previous items.
     */
    @Override
    public void getSecondGoodsListSuccess(List<PrototypeGoodsBean> hotSaleList) {
        if (GeneralUtils.isNotNullOrZeroSize(hotSaleList)){
            horGoodsRecyclerView.setVisibility(View.VISIBLE);
            horGoodsAdapter.setList(hotSaleList);
        }else{
            horGoodsRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Same handling as the second row, for horGoodsRecyclerView2 and its adapter.
     */
    @Override
    public void getThirdGoodsListSuccess(List<PrototypeGoodsBean> pricingList) {
        if (GeneralUtils.isNotNullOrZeroSize(pricingList)){
            horGoodsRecyclerView2.setVisibility(View.VISIBLE);
            horGoodsAdapter2.setList(pricingList);
        }else{
            horGoodsRecyclerView2.setVisibility(View.GONE);
        }
    }


    /**
     * Values below 10000, negatives included, come back as plain integers: 9999 gives "9999".
     * Larger values are divided by 10000 and formatted to two decimals, rounding half up: 125000
     * gives "12.50" and 15555 gives "1.56". Dividing by 10000 always gives a terminating decimal,
     * so BigDecimal.divide needs no rounding mode.
     */
    public static String formatNum(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        } else {
            BigDecimal result = new BigDecimal("" + num).divide
                    (new BigDecimal("10000"));
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            return decimalFormat.format(result);
        }
    }


    /**
     * Writes the pit-count sentence, the pit-usage bar and the invalid-sample sentence from one
     * response; a null response or null data changes nothing.
     */
    @Override
    public void getVSASyntheticDataSuccess(StoreVSASyntheticBean vsaBean) {
        if (vsaBean != null) {
            if (vsaBean != null && vsaBean.data != null) {
                describeText2.setText("当前坑位数" + vsaBean.data.pitNum + "，已出样SKU数"
                        + vsaBean.data.sampleSKUNum);
                pitContentProgress.setBase(100);
                // When the rate is empty, the pit bar keeps whatever progress it already had.
                if (GeneralUtils.isNotNullOrZeroLenght(vsaBean.data.pitContentRat)){
                    String pitContent = vsaBean.data.pitContentRat;
                    // The rate may carry a "%" sign. Only the text before it is used
                    // for the bar and its label, so "85%" gives "85".
                    int percentIndex = pitContent.indexOf("%");
                    String newPitContent = percentIndex >= 0 ? pitContent.substring(0, percentIndex) : pitContent;
                    // The stripped text is parsed for the bar position and also shown as its
                    // label.
                    pitContentProgress.setProgress(StringUtil.parseIntByString(newPitContent), 100, newPitContent);
                }

                describeText3.setText("无效样机" + vsaBean.data.invalidSampleNum + "台，请及时处理");
                invalidSampleProgress.setBase(100);
                invalidSampleProgress.setProgress(20, 100, "20");
            }
        }
    }

    /**
     * Dispatches on view id. Each describe_text_right link opens the manage screen with its own
     * tab index; only the first one passes the current prototypeState, and the other two pass 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_rank:
                startActivity(new Intent(this, StoreRankingActivity.class));
                break;
            case R.id.pur_btn:
                // Navigation goes through the module manager's page router with a fixed page code
                // and no extra data, not through an explicit Intent.
                BridgeFactory.getInstance().getModuleManager().pageRouter(NewPrototypeScoreActivity.this, "1060", null);
                break;
            case R.id.describe_text_right1:
                Intent intent1 = new Intent(this, StorePrototypeManageActivity.class);
                intent1.putExtra("iTabIndex",1);
                intent1.putExtra("mPrototypeState",prototypeState);
                startActivity(intent1);
                break;
            case R.id.describe_text_right2:
                Intent intent = new Intent(this, StorePrototypeManageActivity.class);
                intent.putExtra("iTabIndex",0);
                intent.putExtra("mPrototypeState",0);
                startActivity(intent);
                break;
            case R.id.describe_text_right3:
                Intent intent2 = new Intent(this, StorePrototypeManageActivity.class);
                intent2.putExtra("iTabIndex",2);
                intent2.putExtra("mPrototypeState",0);
                startActivity(intent2);
                break;
            // prototypeState is set before the request so the list callbacks see the new tab when
            // they answer. The shown tab is then styled as active: underline visible, darker
            // colour, larger size and bold.
            case R.id.ll_has_prototype:
                prototypeState = 2;
                hasPrototypeLine.setVisibility(View.VISIBLE);
                noPrototypeLine.setVisibility(View.GONE);
                hasPrototypeText.setTextColor(getResources().getColor(R.color.color_333333));
                noPrototypeText.setTextColor(getResources().getColor(R.color.color_666666));
                hasPrototypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_26px));
                noPrototypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_24px));
                noPrototypeText.setTypeface(null, Typeface.NORMAL);
                hasPrototypeText.setTypeface(null, Typeface.BOLD);

                // Only the "1" list is re-requested for this tab; the other list keeps its data.
                presenter.getTopBranchData("1");
                break;
            // Mirror of the shown-tab case: state 1 first, then the not-yet-shown tab is styled as
            // active and "0" is re-requested.
            case R.id.ll_no_prototype:
                prototypeState = 1;
                hasPrototypeLine.setVisibility(View.GONE);
                noPrototypeLine.setVisibility(View.VISIBLE);
                hasPrototypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_24px));
                noPrototypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_26px));
                hasPrototypeText.setTextColor(getResources().getColor(R.color.color_666666));
                noPrototypeText.setTextColor(getResources().getColor(R.color.color_333333));
                noPrototypeText.setTypeface(null, Typeface.BOLD);
                hasPrototypeText.setTypeface(null, Typeface.NORMAL);

                presenter.getTopBranchData("0");
                break;
            default:
                break;
        }
    }


    /**
     * Gives the presenter this activity, which is also the NewPrototypeView it reports results to.
     */
    @Override
    public NewPrototypePresenter createPresenter() {
        return new NewPrototypePresenter(this);
    }

    @Override
    public void xiaYangSuccess(OffShelfBean response) {
        // After a successful take-down, both the "1" and "0" lists are requested again, the same
        // requests the two tabs make. They are reloaded whichever tab is active.
        presenter.getTopBranchData("1");
        presenter.getTopBranchData("0");
    }
}
