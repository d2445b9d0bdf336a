/*
 * Shows evaluation statistics for one store picked from a locally cached store list, and lets the
 * user switch stores, refresh, open the prize rule settings or open the coupon detail web page.
 * onCreate binds the views, then loadStoreInfo reads the cache, selects the first store and calls
 * requestEvaluateData, which asks EvaluatePresenter to query by storeCode or shows the error view
 * when offline. Results come back through the EvaluateView callbacks: showEvaluateData fills the
 * rating, count, lottery and coupon sections, and showMessage shows the error view. Store
 * switching, pull-down refresh, the error view's reload button and returning from the settings
 * screen all call requestEvaluateData again with the current storeCode.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.home.ui.CustomGridView;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.StoreListDialog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.adapter.GSEvaluateAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean.GSEvaluateBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.presenter.EvaluatePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.utils.FormatUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view.EvaluateView;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺评价模块
 */
public class GSStoreEvaluateActivity extends SuningActivity implements View.OnClickListener, EvaluateView{

    /**
     * Set in onCreate before initViews runs; initViews, the click handlers and openCouponList all
     * use it.
     */
    private Context context;//上下文


    private LinearLayout headBackLayout;//返回上一页按钮
    private TextView titleText;//显示店铺名称

    /**
     * Enabled only when the cached store list is non-empty; clicking it opens the store selection
     * dialog.
     */
    public LinearLayout storeLayout;//店铺选择
    private View dividerView;//分隔线

    private PullToRefreshScrollView refreshScrollView;//下拉刷新

    private RatingBar storeRatingBar;//店铺评分
    private TextView sendNumText;//发送数
    private TextView writeNumText;//填写数
    private TextView recoveryText;//回收率
    private TextView prizeDetailText;//中奖详情
    private TextView prizeSetText;//活动规则设置
    private CustomGridView storeGridView;//店铺评价子项
    private GSEvaluateAdapter evaluateAdapter;//评价子项适配器

    private PSCCart1ErrorView errorView;//错误视图

    private LinearLayout prizeStatisticsLayout;//中奖统计
    private CircleProgressView circleProgressbar;//用券转化率

    private TextView prizeContentText;//奖券内容

    private TextView receivedCountText;//奖券领取总数
    private TextView usedCountText;//奖券使用总数
    private TextView orderAmountText;//奖券转化订单额(元)

    private TextView couponValueText;//中奖面额

    private TextView chanceText;//中奖几率

    private TextView noPrizeText;//未中奖

    private RelativeLayout prizeContentLayout;//奖券内容

    /**
     * Stays null if the cached "store_info" object cannot be read or cast, and then no evaluation
     * request is ever sent.
     */
    private ArrayList<StoreInfo> storeInfos = null;//店铺信息集合
    /**
     * Filled in the same order as storeInfos, so a position chosen in the dialog also indexes
     * storeInfos.
     */
    private List<String> storeNames = new ArrayList<>();//店铺名称集合
    /**
     * Defaults to 0, which matches the first store that loadStoreInfo selects, so choosing the
     * first entry again sends no request.
     */
    private int selectedStoreIndex;//选中的店铺索引
    /**
     * Used as the query key, as the extra sent to the settings screen and as the storecd URL
     * parameter; it stays null when no stores are cached.
     */
    private String storeCode;//店铺编号
    private String storeName;//店铺名称

    private GSEvaluateBean.DataBean evaluateData;//评价页面对象
    /**
     * Set only in the lottery section of showEvaluateData and reset to "" when there is no lottery
     * value; it is reused for the coupon title text and the cname URL parameter.
     */
    private String couponValue = "";//优惠券面额
    /**
     * Sent as the vouchercd URL parameter in openCouponList; it is "" whenever the last response
     * had no template id or no coupon value.
     */
    private String couponTemplateId = "";//卡券编码
    private String couponStartDate = "";//卡券起始时间
    private String couponEndDate = "";//卡券终止时间

    /**
     * requestEvaluateData casts the inherited presenter to EvaluatePresenter, so this method must
     * keep returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * 创建评价页逻辑处理对象
     */
    public EvaluatePresenter newPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_evaluate);
        // Must come before initViews, because the adapter created there is built with this
        // context.
        context = this;

        initViews();//初始化控件
        loadStoreInfo();//加载店铺信息
    }

    /**
     * Any exception while reading or casting the cached list is only printed and leaves storeInfos
     * null. An empty or missing list disables the store selector and sends no request, so the
     * content area keeps its layout defaults.
     */
    private void loadStoreInfo() {
        try {
            storeInfos = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(storeInfos != null && !storeInfos.isEmpty()){
            storeNames.clear();
            for(StoreInfo storeInfo : storeInfos){
                storeNames.add(storeInfo.getStoreName());
            }
            //默认选中第一个店
            storeCode = storeInfos.get(0).getStoreCode();
            storeName = storeInfos.get(0).getStoreName();
            titleText.setText(storeName);
            storeLayout.setEnabled(true);//允许更换店铺
            requestEvaluateData();//请求评价页面数据
        }else{
            storeLayout.setEnabled(false);//不允许更换店铺
        }
    }

    /**
     * 拉取数据
     */
    private void requestEvaluateData() {
        if (isNetworkAvailable()){
            ((EvaluatePresenter) presenter).queryEvaluate(storeCode);
        }else{
            showNetworkError();//无网络
        }
    }

    /**
     * Must run after setContentView, since every lookup here depends on the inflated layout.
     */
    private void initViews() {
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleText = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        storeLayout = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        dividerView = findViewById(R.id.view_line);
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.sv_evaluate_content);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);

        storeRatingBar = (RatingBar) findViewById(R.id.rb_rate);//店铺评分
        sendNumText = (TextView) findViewById(R.id.tv_data_1);//发送数
        writeNumText = (TextView) findViewById(R.id.tv_data_2);//填写数
        recoveryText = (TextView) findViewById(R.id.tv_data_3);//回收率
        prizeDetailText = (TextView) findViewById(R.id.tv_store_prize_detail);//中奖详情
        prizeSetText = (TextView) findViewById(R.id.tv_store_prize_set);//活动规则设置
        storeGridView = (CustomGridView) findViewById(R.id.myGridView);

        evaluateAdapter = new GSEvaluateAdapter(context);
        storeGridView.setAdapter(evaluateAdapter);

        prizeStatisticsLayout = (LinearLayout) findViewById(R.id.lin_prize_statistics);//中奖统计
        circleProgressbar = (CircleProgressView) findViewById(R.id.circleProgressbar_prize_coupon);
        prizeContentText = (TextView) findViewById(R.id.tv_prize_content);//奖券内容
        receivedCountText = (TextView) findViewById(R.id.tv_prize_1);//领取总数
        usedCountText = (TextView) findViewById(R.id.tv_prize_2);//使用总数
        orderAmountText = (TextView) findViewById(R.id.tv_prize_3);//转化订单额
        couponValueText = (TextView) findViewById(R.id.tv_prize_num);//中奖面额
        chanceText = (TextView) findViewById(R.id.tv_prize_num_1);//中奖几率
        noPrizeText = (TextView) findViewById(R.id.tv_no_prize);//未中奖
        prizeContentLayout = (RelativeLayout) findViewById(R.id.rel_prize_content);//中奖内容

        headBackLayout.setOnClickListener(this);
        storeLayout.setOnClickListener(this);
        prizeDetailText.setOnClickListener(this);
        prizeSetText.setOnClickListener(this);

        // Only the pull-down gesture triggers a reload; the pull-up handler is empty.
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> ptrBase) {
                SuningLog.e("门店评价数据刷新-------------------------------------------");
                requestEvaluateData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> ptrBase) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each branch performs its action first and then records a click event; finish does not
        // stop the method, so the back event is still recorded.
        switch (view.getId()){
            case R.id.ll_head_back://返回按钮
                finish();
                StatisticsTools.setClickEvent("13401001");
                break;
            case R.id.mining_sales_ll_layout://店铺列表
                showStoreSelectDialog();
                StatisticsTools.setClickEvent("13401002");
                break;
            case R.id.tv_store_prize_set://活动规则设置
                // Opens the settings screen only when the minimum role level for
                // "SCORES_AWARDS_SELECT" is at most 2; otherwise it shows a no-permission toast.
                // The click event is recorded in both cases.
                if(AuthorityDbHelper.getMinRoleLevel(context, "SCORES_AWARDS_SELECT") <= 2){
                    openPrizeSettings();//打开活动规则设置界面
                }else {
                    ToastUtil.showMessage("您暂无权限操作");
                }
                StatisticsTools.setClickEvent("13402001");
                break;
            case R.id.tv_store_prize_detail://中奖详情
                openCouponList();
                StatisticsTools.setClickEvent("13403001");
                break;
            default:
                break;
        }
    }

    /**
     * 打开店铺列表
     */
    private void showStoreSelectDialog() {
        // The current title and the divider's bottom coordinate are passed into the dialog
        // together with the store names.
        String currentTitle = titleText.getText().toString();
        if(storeNames == null || storeNames.size() <= 0){
            ToastUtil.showMessage(R.string.get_shoplist_fail);
        }else{
            final StoreListDialog storeDialog = new StoreListDialog(GSStoreEvaluateActivity.this, storeNames, currentTitle, dividerView.getBottom());
            // The window is dimmed to 0.4 before the dialog is shown and restored to full opacity
            // here when the dialog closes, whatever the way it is closed.
            storeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ViewUtils.setWindowAlpha(GSStoreEvaluateActivity.this.getWindow(), 1.0f);
                }
            });
            //item被点击后，回调该方法
            storeDialog.setItemSelectListener(new StoreListDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(int position) {
                    // Picking the store that is already selected does nothing. For example,
                    // starting at index 0, picking 2 loads store 2 and sets the index to 2, and
                    // picking 2 again sends no request.
                    if(selectedStoreIndex != position){
                        if (GeneralUtils.isNotNullOrZeroSize(storeInfos)){
                            storeCode = storeInfos.get(position).getStoreCode();
                            storeName = storeInfos.get(position).getStoreName();
                            titleText.setText(storeName);
                            requestEvaluateData();//请求评价页面数据
                        }
                        // The index is updated even when storeInfos is empty, so the title and
                        // storeCode are not changed in that case.
                        selectedStoreIndex = position;
                    }
                }
            });
            ViewUtils.setWindowAlpha(getWindow(), 0.4f);
            storeDialog.show();
        }
    }

    /**
     * 打开活动规则设置界面
     */
    private void openPrizeSettings() {
        Intent intent = new Intent();
        intent.setClass(context, GSPrizeActivity.class);
        intent.putExtra("storeCode", storeCode);
        // Request code 1004 is matched in onActivityResult, which reloads the data when this
        // screen returns.
        startActivityForResult(intent, 1004);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 显示评价数据
     */
    @Override
    public void showEvaluateData(GSEvaluateBean.DataBean dataBean) {
        // Ends the pull-to-refresh animation and swaps the error view for the content on every
        // call. The sections below are filled only when dataBean is non-null; a null result leaves
        // the previous values on screen.
        if(refreshScrollView != null){
            refreshScrollView.onRefreshComplete();//停止刷新
        }
        errorView.setVisibility(View.GONE);
        refreshScrollView.setVisibility(View.VISIBLE);
        evaluateData = new GSEvaluateBean.DataBean();
        if (dataBean != null) {
            evaluateData = dataBean;

            //店铺信息
            if (evaluateData.getStoreInfo() != null) {
                GSEvaluateBean.DataBean.StoreInfoBean storeInfoBean = evaluateData.getStoreInfo();

                // The store section is updated only when the return code is "0000". With any other
                // code, the previous store's rating, counts and items stay visible.
                if ("0000".equals(storeInfoBean.getReturnCode())) {//响应成功
                    //店铺评分
                    if (!TextUtils.isEmpty(storeInfoBean.getOurRatings())) {
                        // The value is parsed to an integer, so the bar never receives a
                        // fractional part and never draws a half star.
                        storeRatingBar.setRating(FormatUtils.parseIntSafe(storeInfoBean.getOurRatings()));
                    }else{
                        storeRatingBar.setRating(0);
                    }

                    //发送数
                    if (!TextUtils.isEmpty(storeInfoBean.getSendNum())) {
                        sendNumText.setText(storeInfoBean.getSendNum());
                    }else{
                        sendNumText.setText("0");
                    }

                    //填写数
                    if (!TextUtils.isEmpty(storeInfoBean.getWriteNum())) {
                        writeNumText.setText(storeInfoBean.getWriteNum());
                    }else{
                        writeNumText.setText("0");
                    }

                    //回收率
                    if (!TextUtils.isEmpty(storeInfoBean.getRecovery())) {
                        recoveryText.setText(storeInfoBean.getRecovery());
                    }else{
                        recoveryText.setText("0%");
                    }

                    //店铺评价子项
                    if(storeInfoBean.getEvaluateDelList() != null){
                        // A null item list leaves the adapter holding the previous store's items.
                        evaluateAdapter.setEvaluateDelListBean(storeInfoBean.getEvaluateDelList());
                    }
                }
            }


            //奖券信息
            if (evaluateData.getLotteryInfo() != null) {
                GSEvaluateBean.DataBean.LotteryInfoBean lotteryInfoBean = evaluateData.getLotteryInfo();
                // This section must run before the coupon statistics section, which builds its
                // title text from the couponValue captured here.
                if(!TextUtils.isEmpty(lotteryInfoBean.getCouponValue())){
                    couponValue = lotteryInfoBean.getCouponValue();
                    noPrizeText.setVisibility(View.GONE);
                    prizeContentLayout.setVisibility(View.VISIBLE);
                    couponValueText.setText(lotteryInfoBean.getCouponValue() + "元全场通用券");
                    if(!TextUtils.isEmpty(lotteryInfoBean.getCouponChance())){
                        // When the chance is empty, the text from the previous response is kept.
                        chanceText.setText("中奖率：" + lotteryInfoBean.getCouponChance() + "%");
                    }
                    if(!TextUtils.isEmpty(lotteryInfoBean.getCouponTemplateId())){
                        couponTemplateId = lotteryInfoBean.getCouponTemplateId();
                    }else{
                        couponTemplateId = "";
                    }
                }else{
                    // Both the missing-value case and the missing-lottery case clear the coupon
                    // fields, so a later coupon-list URL gets empty cname and vouchercd values.
                    couponValue = "";
                    couponTemplateId = "";
                    noPrizeText.setVisibility(View.VISIBLE);
                    prizeContentLayout.setVisibility(View.GONE);
                }
            }else{
                couponValue = "";
                couponTemplateId = "";
                noPrizeText.setVisibility(View.VISIBLE);
                prizeContentLayout.setVisibility(View.GONE);
            }


            //中奖统计
            if (evaluateData.getCouponInfo() != null) {
                GSEvaluateBean.DataBean.CouponInfoBean couponInfoBean = evaluateData.getCouponInfo();
                // The statistics block is shown only for a "0000" return code and is hidden
                // otherwise or when there is no coupon info.
                if ("0000".equals(couponInfoBean.getReturnCode())) {//响应成功
                    prizeStatisticsLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(couponInfoBean.getUsedRate())) {
                        // The used rate is parsed to an integer progress value; an empty rate
                        // draws 0.
                        circleProgressbar.updateProgressAndText(FormatUtils.parseIntSafe(couponInfoBean.getUsedRate()), "#1e387CFF", "#387CFF", "转化率");
                    }else{
                        circleProgressbar.updateProgressAndText(0, "#1e387CFF", "#387CFF", "转化率");
                    }

                    if (!TextUtils.isEmpty(couponInfoBean.getCouponTitle())) {
                        // Both branches build the text from couponValue from the lottery section,
                        // so without a lottery value the text is only the suffix.
                        prizeContentText.setText(couponValue + "元全场通用券");
                    }else{
                        prizeContentText.setText(couponValue + "元全场通用券");
                    }

                    //奖券领取总数
                    if (!TextUtils.isEmpty(couponInfoBean.getGetNum())) {
                        // An empty count still shows the label, just with no number after it.
                        receivedCountText.setText("领取总数：" + couponInfoBean.getGetNum());
                    }else{
                        receivedCountText.setText("领取总数：");
                    }

                    //奖券使用总数
                    if (!TextUtils.isEmpty(couponInfoBean.getUseNum())) {
                        usedCountText.setText("用券总数：" + couponInfoBean.getUseNum());
                    }else{
                        usedCountText.setText("用券总数：");
                    }

                    //奖券转化订单额
                    if (!TextUtils.isEmpty(couponInfoBean.getUseOrderAmount())) {
                        orderAmountText.setText("用券转化订单额：" + couponInfoBean.getUseOrderAmount() + "(元)");
                    }else{
                        orderAmountText.setText("用券转化订单额：");
                    }

                    //优惠券起始时间
                    if (!TextUtils.isEmpty(couponInfoBean.getStartDate())) {
                        // The date is reformatted from yyyyMMdd to yyyy-MM-dd and is left
                        // unchanged from the previous response when the field is empty.
                        couponStartDate = FormatUtils.formatDate(couponInfoBean.getStartDate(), "yyyyMMdd", "yyyy-MM-dd");
                    }

                    //优惠券结束时间
                    if (!TextUtils.isEmpty(couponInfoBean.getEndDate())) {
                        couponEndDate = FormatUtils.formatDate(couponInfoBean.getEndDate(), "yyyyMMdd", "yyyy-MM-dd");
                    }
                }else{
                    prizeStatisticsLayout.setVisibility(View.GONE);
                }
            }else{
                prizeStatisticsLayout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showMessage("店铺评价信息获取失败");
        if(refreshScrollView != null){
            refreshScrollView.onRefreshComplete();//停止刷新
        }
        showNetworkError();
    }

    /**
     * 接收返回参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1004 reloads the data whatever the resultCode, so even a cancelled settings
        // screen triggers a new query.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1004://活动规则设置
                requestEvaluateData();//刷新评价数据
                break;
            default:
                break;
        }
    }

    /**
     * 显示错误界面
     */
    private void showNetworkError(){
        // Hides the content, shows error type 4 and replaces the reload listener on every call. A
        // reload while still offline leads back here through requestEvaluateData.
        refreshScrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.showErrorType(4);
        ToastUtil.showMessage(R.string.no_net_please_check_net);
        //点击重新加载
        errorView.reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestEvaluateData();//请求评价页面数据
            }
        });
    }

    /**
     * 打开奖券列表
     */
    private void openCouponList() {
        // Builds the coupon detail URL from EnvConfig.dpmsJzgUrl plus "storeCoupon?" and query
        // parameters. startDate and endDate are always empty, and the values are appended as they
        // are.
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.dpmsJzgUrl);
        stringBuffer.append("storeCoupon?");
        stringBuffer.append("storecd="); //门店编码
        stringBuffer.append(storeCode);
        stringBuffer.append("&startDate=");//开始时间段
        stringBuffer.append("");
        stringBuffer.append("&endDate=");//结束时间段
        stringBuffer.append("");
        stringBuffer.append("&vouchercd=");//卡券ID
        stringBuffer.append(couponTemplateId);
        stringBuffer.append("&sname=");//门店名称
        stringBuffer.append(storeName);
        stringBuffer.append("&cname=");//卡券名称
        // cname uses the same "yuan general coupon" suffix as the lottery text, or stays empty
        // when no coupon value was received.
        if(!TextUtils.isEmpty(couponValue)){
            SuningLog.e(couponValue + "元全场通用券-------------------------------------------------");
            stringBuffer.append(couponValue + "元全场通用券");
        }else{
            stringBuffer.append("");
        }
        PageNavigator pageNavigator = new PageNavigator(context);
        // The URL is passed to PageNavigator.openWebView together with the flag "no".
        pageNavigator.openWebView(stringBuffer.toString(), "no");
    }

    @Override
    public String getPagerStatistics() {
        // The page name reported to the statistics tools for this screen.
        return "门店评价_134";
    }
}
