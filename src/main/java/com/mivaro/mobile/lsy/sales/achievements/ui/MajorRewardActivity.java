/*
 * Shows a quarter-by-quarter reward summary in a pull-to-refresh list and opens tip dialogs,
 * picture dialogs or detail screens from it. init wires the list, header and year/quarter
 * selector, then asks the presenter for text and picture settings plus the reward data for the
 * chosen period. The presenter answers through onNotifyCmsConfig, which fills the text and URL
 * fields the dialogs read, and onNotifyMajorReward, which feeds the adapter and the empty-view
 * flag. The year and quarterKey fields hold the last loaded period, and onRoute passes them to
 * detail screens. The static binding adapters format amounts, titles and rule text for the layout.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.MajorRewardAdapter;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;
import com.mivaro.mobile.lsy.sales.achievements.constant.StatisticsConfig;
import com.mivaro.mobile.lsy.sales.achievements.controller.CommissionDetailsController;
import com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener;
import com.mivaro.mobile.lsy.sales.achievements.controller.OnYearQuarterChangedListener;
import com.mivaro.mobile.lsy.sales.achievements.presenter.MajorRewardPresenter;
import com.mivaro.mobile.lsy.sales.achievements.view.IMajorRewardView;
import com.mivaro.mobile.lsy.sales.common.bean.CmsModel;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityMajorRewardBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MajorRewardActivity extends SuningLsyBaseActivity<MajorRewardPresenter, IMajorRewardView> implements IMajorRewardView, IPullAction.OnRefreshListener<RecyclerView>, OnMajorClickListener, OnYearQuarterChangedListener {

    /**
     * Set in onCreate before init runs; every other method reaches views through it.
     */
    private LsySalesActivityMajorRewardBinding binding;
    private CommissionDetailsController detailsController;
    private MajorRewardAdapter adapter;

    /**
     * The next five fields start empty and are filled by onNotifyCmsConfig, so a dialog opened
     * before that callback shows empty text or an empty URL.
     */
    String ratioDesc = "";
    String poolDesc = "";
    String estimateRewardPicUrl = "";
    String payableDetailPicUrl = "";
    String actualDetailPicUrl = "";
    /**
     * Observed by the layout; true hides the list behind the empty view, which init and
     * onNotifyMajorReward both set.
     */
    public ObservableField<Boolean> isEmptyView = new ObservableField<>(false);
    public ObservableField<Boolean> isErrorView = new ObservableField<>(false);

    /**
     * Year without its suffix, plus the controller's key for the quarter; both are sent to the
     * presenter and passed to detail screens as extras.
     */
    private String year = "";
    private String quarterKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads the selector and list views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_sales_activity_major_reward);
        binding.setContext(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(this);
        }
    }


    private void onBackClick(View view) {
        StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "10");
        finish();
    }

    @Override
    public void onYearQuarterChanged(Observable sender, int propertyId) {
        StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "1");
        presenter.obtainMajorRewardCms("jxztjl");
        // A label such as "2023年" becomes "2023" for the request.
        year = binding.quarterSelectView.getYearOf().get().replace("年", "");
        quarterKey = detailsController.getQuarterKey(binding.quarterSelectView.getQuarterOf().get());
        presenter.obtainMajorReward(year, quarterKey);
    }

    private void init() {
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(false);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.setOnRefreshListener(this);

        binding.header.centerTitleTv.setText("主推奖励");
        binding.header.rightText.setVisibility(View.GONE);
        binding.header.leftBtn.setOnClickListener(this::onBackClick);

        // The controller supplies the current year and month, maps months to quarters and maps
        // quarter labels to keys.
        detailsController = new CommissionDetailsController(this, 2022);
        binding.quarterSelectView.setController(detailsController);
        // Shows the selector at the current year and at the quarter that holds the current month.
        binding.quarterSelectView.defaultYearQuarter(detailsController.getYear() + "年", detailsController.getQuarterValues(detailsController.getMonth()));

        year = String.valueOf(detailsController.getYear());
        quarterKey = detailsController.getQuarter(detailsController.getMonth());

        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // With no item animator, rows are not animated when the adapter swaps in new data on each
        // refresh.
        binding.viewList.getContentView().setItemAnimator(null);

        adapter = new MajorRewardAdapter(this);
        adapter.setClickListener(this);
        binding.viewList.getContentView().setAdapter(adapter);

        // The callbacks are added after the default period is applied, so that setup does not go
        // through onYearQuarterChanged. The first fetch is issued explicitly at the end of init.
        binding.quarterSelectView.getQuarterOf().addOnPropertyChangedCallback(new YearQuarterCallback<>(this));
        binding.quarterSelectView.getYearOf().addOnPropertyChangedCallback(new YearQuarterCallback<>(this));

        year = binding.quarterSelectView.getYearOf().get().replace("年", "");
        quarterKey = detailsController.getQuarterKey(binding.quarterSelectView.getQuarterOf().get());

        // With no network the empty view shows straight away; onNotifyMajorReward sets the flag
        // again when data arrives.
        isEmptyView.set(!isNetworkAvailable());
        binding.productEmpty.productsText.setText("暂无奖励数据");
        StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "1");
        StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "10");
        presenter.obtainMajorRewardCms("jxztjl");
        presenter.obtainMajorReward(year, quarterKey);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:BC0RlRAaAA_pgcate:OrN_pgtitle:主推奖励首页_lsysitetp:dy_lsyshopid_roleid";
    }

    @Override
    public MajorRewardPresenter createPresenter() {
        return new MajorRewardPresenter<>(this);
    }

    @Override
    public void onRefresh(RecyclerView view) {
        presenter.obtainMajorRewardCms("jxztjl");
        String year = binding.quarterSelectView.getYearOf().get().replace("年", "");
        String quarterKey = detailsController.getQuarterKey(binding.quarterSelectView.getQuarterOf().get());
        presenter.obtainMajorReward(year, quarterKey);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onNotifyMajorReward(MajorRewardResult majorReward) {
        binding.viewList.completeRefresh(true);
        binding.viewList.completeLoad(false);
        MajorRewardResult.MajorRewardData data = majorReward == null ? null : majorReward.getData();
        MajorRewardResult.EstimateVO estimateVO = null;
        MajorRewardResult.PayableVO payableVO = null;
        MajorRewardResult.ActualVO actualVO = null;
        List ruleList = new ArrayList<>();
        if (data != null) {
            estimateVO = data.getEstimateVO();
            payableVO = data.getPayableVO();
            actualVO = data.getActualVO();
            ruleList = data.getRuleList();
        }
        boolean isEmptyView = data == null || (estimateVO == null && payableVO == null && actualVO == null);
        adapter.notifyDataSet(estimateVO, ruleList, payableVO, actualVO);
        this.isEmptyView.set(isEmptyView);
    }

    @Override
    public void onDialogDesc(View view) {
        if (R.id.reward_ratio_title == view.getId()) {
            StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "5");
            showDialog(MajorRewardTipsDialogFragment.newInstance(ratioDesc));
        } else if (R.id.reward_pool_title == view.getId()) {
            StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "7");
            showDialog(MajorRewardTipsDialogFragment.newInstance(poolDesc));
        }
    }


    @Override
    public void onDialogPic(View view) {
        if (R.id.estimate_reward_title == view.getId()) {
            StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "6");
            showDialog(MajorRewardPicDialogFragment.newInstance("预估奖励", estimateRewardPicUrl));
        } else if (R.id.payable_detail_title == view.getId()) {
            StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "8");
            showDialog(MajorRewardPicDialogFragment.newInstance("应发明细", payableDetailPicUrl));
        } else if (R.id.actual_detail_title == view.getId()) {
            StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "9");
            showDialog(MajorRewardPicDialogFragment.newInstance("实发明细", actualDetailPicUrl));
        }
    }


    @Override
    public void onRoute(View view) {
        Intent intent = new Intent();
        if (R.id.estimate_reward_detail == view.getId()) {
            intent.setClass(this, RewardDetailsActivity.class);
            StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "2");
        } else if (R.id.payable_detail == view.getId()) {
            intent.setClass(this, PayableDetailsActivity.class);
            StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "3");
        } else if (R.id.actual_detail == view.getId()) {
            intent.setClass(this, ActualDetailActivity.class);
            StsUtils.stsClickEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "4");
        }
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarterKey);
        intent.putExtra("quarterName", binding.quarterSelectView.getQuarterOf().get());
        if (intent.getComponent() != null && !TextUtils.isEmpty(intent.getComponent().getClassName())) {
            startActivity(intent);
        }


    }

    @Override
    public void onMore(View view) {
        view.getId();
    }


    /**
     * Empty or null amounts show "--"; otherwise the value gets a yuan sign in front, e.g. "12.5"
     * shows as "¥12.5".
     */
    @BindingAdapter({"android:majorAmount"})
    public static void setMajorAmount(AppCompatTextView view, String value) {
        view.setText(TextUtils.isEmpty(value) ? "--" : ("¥" + value));
    }

    @BindingAdapter({"android:groupVisible"})
    public static void setGroupVisible(Group view, String value) {
        view.setVisibility(TextUtils.isEmpty(value) || GeneralUtils.parseDouble(value) == 0 ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter({"android:rewardPoolAmount", "android:rewardPoolLimit"})
    public static void setRewardPoolTitle(AppCompatTextView view, String rewardPoolAmount, String rewardPoolLimit) {
        double rewardPool = GeneralUtils.parseDouble(rewardPoolAmount);
        double rewardLimit = GeneralUtils.parseDouble(rewardPoolLimit);
        StringBuilder sb = new StringBuilder("奖金池");
        if (TextUtils.isEmpty(rewardPoolLimit) || rewardPool <= rewardLimit) {
            view.setText(sb);
            return;
        }

        sb.append("(");
        sb.append("已达");
        sb.append("上限");
        sb.append("¥");
        sb.append(rewardPoolLimit);
        sb.append(" ");
        sb.append(")");
        SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
        int start = sb.indexOf("(");
        ssb.setSpan(new ForegroundColorSpan(view.getResources().getColor(R.color.pub_color_ff0000)), start + 1, sb.indexOf(")"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawable = view.getResources().getDrawable(R.mipmap.lsy_sales_icon_question_gray);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The icon span covers exactly one character, the space appended just before ")".
        ssb.setSpan(new CenterAlignImageSpan(drawable), sb.indexOf(")") - 1, sb.indexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    @BindingAdapter({"android:ruleDesc"})
    public static void setRuleDesc(AppCompatTextView view, String ruleDesc) {
        if (TextUtils.isEmpty(ruleDesc)) {
            return;
        }
        StringBuilder sb = new StringBuilder(ruleDesc);
        SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
        int start = sb.indexOf("(");
        int end = sb.indexOf(")");
        if (start < 0 || end < 0) {
            view.setText(ssb);
            return;
        }
        ssb.setSpan(new ForegroundColorSpan(view.getResources().getColor(R.color.sales_color_FF8709)), start + 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    @BindingAdapter({"android:dataUpdateTime"})
    public static void setDataUpdateTime(AppCompatTextView view, String updateTime) {
        view.setText("*以上数据更新时间：" + (TextUtils.isEmpty(updateTime) ? "--" : updateTime));
    }

    @BindingAdapter({"android:rawText"})
    public static void setRawText(AppCompatTextView view, String text) {
        view.setText(TextUtils.isEmpty(text) ? "--" : text);
    }

    @BindingAdapter({"android:textDesc"})
    public static void rightIndicator(AppCompatTextView view, String text) {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.mipmap.lsy_sales_arrow_down);
        if (drawable != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
            ssb.append("  ");
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ssb.setSpan(new CenterAlignImageSpan(drawable), ssb.length() - 2, ssb.length() - 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(ssb);
        } else {
            view.setText(sb);
        }
    }


    @Override
    public void onNotifyCmsConfig(List<CmsModel> cmsModels) {
        if (cmsModels == null || cmsModels.isEmpty()) {
            return;
        }
        Iterator<CmsModel> iterator = cmsModels.iterator();
        while (iterator.hasNext()) {
            CmsModel next = iterator.next();
            // Null entries are kept here and skipped in the second loop.
            if (next == null || (!TextUtils.isEmpty(next.getModelFullCode()) && next.getTag() != null && !next.getTag().isEmpty())) {
                continue;
            }
            iterator.remove();
        }

        if (cmsModels.isEmpty()) {
            return;
        }

        for (CmsModel item : cmsModels) {
            if (item == null) {
                continue;
            }
            String modelFullCode = item.getModelFullCode();
            if (TextUtils.isEmpty(modelFullCode)) {
                continue;
            }

            List<CmsModel.CmsContent> content = item.getTag();
            CmsModel.CmsContent cmsContent = null;
            if (content != null && !content.isEmpty()) {
                cmsContent = content.get(0);
            }

            if (cmsContent != null) {
                String linkUrl = cmsContent.getLinkUrl();
            }
            int currentIndex = cmsModels.indexOf(item);
            switch (modelFullCode) {
                case "jx_xs":
                    ratioDesc = cmsContent == null ? "" : cmsContent.getElementName();
                    break;
                case "jx_sx":
                    poolDesc = cmsContent == null ? "" : cmsContent.getElementName();
                    break;
                case "jx_yg":
                    // The picture URL is the domain and path concatenated directly, so any
                    // separator must already be in one of them.
                    estimateRewardPicUrl = cmsContent == null ? "" : (cmsContent.getDomain() + cmsContent.getPicUrl());
                    break;
                case "jx_yf":
                    payableDetailPicUrl = cmsContent == null ? "" : (cmsContent.getDomain() + cmsContent.getPicUrl());
                    break;
                case "jx_sf":
                    actualDetailPicUrl = cmsContent == null ? "" : (cmsContent.getDomain() + cmsContent.getPicUrl());
                    break;
            }
        }
    }


    /**
     * Forwards a change on either selector observable to the listener; init gives each observable
     * its own instance.
     */
    private static class YearQuarterCallback<T> extends Observable.OnPropertyChangedCallback {

        private OnYearQuarterChangedListener listener;

        public YearQuarterCallback(OnYearQuarterChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (listener != null) {
                listener.onYearQuarterChanged(observable, i);
            }
        }
    }
}
