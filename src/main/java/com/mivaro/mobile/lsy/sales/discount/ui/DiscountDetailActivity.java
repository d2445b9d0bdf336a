/*
 * Shows one full-reduction discount activity and lets the user end, edit or delete it, depending
 * on its status. onCreate binds the views and wires the click listeners. It then reads the
 * activity id from the intent and asks ActivityDetailPresenter for the detail, and the presenter
 * answers through the IActivityDetailView callbacks. A successful load is stored and rendered by
 * refreshView. A failed load shows the error view with a retry that repeats the same request.
 * Ending or deleting the activity needs confirmation; when it succeeds, the screen posts
 * ListRefreshEvent and then closes.
 */
package com.mivaro.mobile.lsy.sales.discount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.common.view.generalview.SimpleDialog;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.bean.FullReductionRuleVO;
import com.mivaro.mobile.lsy.sales.discount.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.sales.discount.presenter.ActivityDetailPresenter;
import com.mivaro.mobile.lsy.sales.discount.view.IActivityDetailView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

public class DiscountDetailActivity extends SuningLsyBaseActivity<ActivityDetailPresenter, IActivityDetailView> implements IActivityDetailView, View.OnClickListener {
    /**
     * Intent extra key under which callers pass the activity id that initData reads.
     */
    public static final String PARAM_ACTID = "PARAM_ACTID";
    private TextView tvName;
    private TextView tvTime;
    private TextView tvFlag;
    private TextView tvDiscountType;
    private TextView tvFitType;
    private TextView tvFavourType;
    private TextView tvContent;
    private TextView tvFinish;
    private TextView tvUpdate;
    private TextView tvDelete;
    private View bottomContainer;
    private PSCCart1ErrorView errorView;
    private String actId;
    /**
     * Holds the last successfully loaded detail. It stays null until getActivitySuccess, and
     * refreshView renders nothing while it is null.
     */
    private ActivityData activityData;

    /**
     * Nothing runs until the user confirms. The caller's onPositive holds the actual action, and
     * every onNegative here is left empty.
     */
    private void showConfirmDialog(String msg, SimpleDialog.OnClickListener listener) {
        SimpleDialog simpleDialog = new SimpleDialog();
        simpleDialog.setMsg(msg);
        simpleDialog.setListener(listener);
        simpleDialog.show(getSupportFragmentManager(), null);
    }

    private void initData() {
        // Without an intent no request is made. If the extra is missing, actId stays null and null
        // is passed to the presenter.
        if (getIntent() != null) {
            actId = getIntent().getStringExtra(PARAM_ACTID);
            presenter.getActivityDetail(actId);
        }
    }

    private void initListener() {
        // These fields are assigned in initView, so onCreate must call initView before this
        // method.
        tvFinish.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    private void initView() {
        setHeaderTitle("活动详情");
        setHeaderBackVisible(true);
        setHeaderActionVisible(false);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_BACK);
                finish();
            }
        });
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvFlag = (TextView) findViewById(R.id.tv_flag);
        tvDiscountType = (TextView) findViewById(R.id.tv_discount_type);
        tvFitType = (TextView) findViewById(R.id.tv_fit_type);
        tvFavourType = (TextView) findViewById(R.id.tv_favour_type);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        tvUpdate = (TextView) findViewById(R.id.tv_update);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        bottomContainer = findViewById(R.id.bottom_container);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        errorView.setErrorImage(R.mipmap.lsy_sales_goods_empty);
    }

    /**
     * Used both for load failures and for loadError. Retry requests the detail again with the
     * current actId, and a later success hides this view in getActivitySuccess.
     */
    private void showErrorView(String errorMsg) {
        errorView.setErrorContent(errorMsg);
        errorView.retryButton.setVisibility(View.VISIBLE);
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int i) {
                presenter.getActivityDetail(actId);
            }
        });
        errorView.setVisibility(View.VISIBLE);
    }

    private void refreshView() {
        if (activityData != null) {
            tvName.setText(activityData.getActName());
            tvTime.setText(activityData.getStartTime() + "至" + activityData.getEndTime());

            String wordHead;
            String wordTail;
            // A fullType of "1" selects the amount-based labels. Any other value, including null,
            // selects the piece-based labels. wordHead and wordTail are the units placed around
            // each rule's values below.
            if ("1".equals(activityData.getFullType())) {
                tvDiscountType.setText("满额");
                wordHead = "元减";
                wordTail = "元";
            } else {
                tvDiscountType.setText("满件");
                wordHead = "件打";
                wordTail = "折";
            }
            // If limitItemFlag is anything other than "1", the scope shows as all goods. Otherwise
            // a limitLevel of "1" picks the category label and any other value picks the product
            // label.
            if ("1".equals(activityData.getLimitItemFlag())) {
                if ("1".equals(activityData.getLimitLevel())) {
                    tvFitType.setText("部分品类");
                } else {
                    tvFitType.setText("部分商品");
                }

            } else {
                tvFitType.setText("全部商品");
            }
            String head;
            // A ruleType of "1" selects the recurring label with the 每满 prefix. Any other value
            // selects the tiered label with 满.
            if ("1".equals(activityData.getRuleType())) {
                tvFavourType.setText("循环满减");
                head = "每满";
            } else {
                tvFavourType.setText("阶梯满减");
                head = "满";
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Each rule is written as head + fullValue + wordHead + discountValue + wordTail,
            // joined by full-width commas with none after the last rule. For example, a tiered
            // amount activity with rules (100,10) and (200,30) reads 满100元减10元，满200元减30元. A null
            // list leaves the content text empty.
            if (activityData.getFullReductionRuleVOList() != null) {
                for (int i = 0; i < activityData.getFullReductionRuleVOList().size(); i++) {
                    FullReductionRuleVO ruleVO = activityData.getFullReductionRuleVOList().get(i);
                    stringBuilder.append(head)
                            .append(ruleVO.getFullValue())
                            .append(wordHead)
                            .append(ruleVO.getDiscountValue()).append(wordTail);
                    if (i != activityData.getFullReductionRuleVOList().size() - 1) {
                        stringBuilder.append("，");
                    }
                }
            }
            tvContent.setText(stringBuilder.toString());
            // The flag and the bottom bar are shown first so that the unknown-status branch below
            // can hide them again.
            tvFlag.setVisibility(View.VISIBLE);
            bottomContainer.setVisibility(View.VISIBLE);
            // Status "0" offers end and edit, "1" offers only end, and "2" offers only delete.
            // Each branch also sets the flag background level to 0, 1 or 2 and picks a matching
            // text color.
            if ("0".equals(activityData.getStatus())) {
                tvFinish.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                tvFlag.setText("未开始");
                tvFlag.getBackground().setLevel(0);
                tvFlag.setTextColor(getResources().getColor(R.color.pub_color_F22800));
            } else if ("1".equals(activityData.getStatus())) {
                tvFinish.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvFlag.setText("进行中");
                tvFlag.getBackground().setLevel(1);
                tvFlag.setTextColor(getResources().getColor(R.color.pub_color_22BB55));
            } else if ("2".equals(activityData.getStatus())) {
                tvFinish.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                tvFlag.setText("已结束");
                tvFlag.getBackground().setLevel(2);
                tvFlag.setTextColor(getResources().getColor(R.color.pub_color_333333));
            } else {
                // Any other status, including null, hides both the action bar and the status flag.
                bottomContainer.setVisibility(View.GONE);
                tvFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ActivityDetailPresenter createPresenter() {
        // Creates the presenter, passing this activity as the view it reports back to.
        return new ActivityDetailPresenter(this);
    }

    @Override
    public void finishActivitySuccess() {
        // The refresh event is posted before the screen closes.
        EventBusProvider.postEvent(new ListRefreshEvent());
        finish();
    }

    @Override
    public void finishActivityFail(String errorMsg) {
        // On failure the screen stays open with its current data, so the user can try again.
        ToastUtil.showMessage(this, errorMsg);
    }

    @Override
    public void getActivitySuccess(ActivityData data) {
        // Hides any error view left over from an earlier failed attempt before the new data is
        // rendered.
        errorView.setVisibility(View.GONE);
        this.activityData = data;
        refreshView();
    }

    @Override
    public void getActivityFail(String errorMsg) {
        showErrorView(errorMsg);
    }

    @Override
    public void deleteActivitySuccess() {
        EventBusProvider.postEvent(new ListRefreshEvent());
        finish();
    }

    @Override
    public void deleteActivityFail(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by comparing the clicked view's identity with the fields bound in
        // initView.
        if (v == tvFinish) {
            showConfirmDialog("确定要终止活动吗？", new SimpleDialog.OnClickListener() {
                @Override
                public void onPositive(View view) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_FINISH);
                    // The statistic is recorded only after the user confirms, together with the
                    // request.
                    presenter.finishActivity(actId);
                }

                @Override
                public void onNegative(View view) {

                }
            });
        } else if (v == tvUpdate) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_EDIT);
            Intent intent = new Intent(this, DiscountEditActivity.class);
            Bundle bundle = new Bundle();
            // The whole loaded ActivityData goes to the editor under ARG_BUNDLE. The request code
            // 10000102 is the one onActivityResult checks.
            bundle.putSerializable("ARG_BUNDLE", activityData);
            intent.putExtras(bundle);
            startActivityForResult(intent, 10000102);
        } else if (v == tvDelete) {
            showConfirmDialog("确定要删除活动吗？", new SimpleDialog.OnClickListener() {
                @Override
                public void onPositive(View view) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_DELETE);
                    presenter.deleteActivity(actId);
                }

                @Override
                public void onNegative(View view) {

                }
            });
        }
    }

    @Override
    public void loadError() {
        // A general network failure reuses the same error view and retry, with the message taken
        // from PSCNetBackUtils.
        showErrorView(PSCNetBackUtils.getFailedMessage(null));
    }

    @Override
    public void noData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views. initData comes last because its
        // callbacks write to those views.
        setContentView(R.layout.lsy_sales_activity_discount_detail, true);
        initView();
        initListener();
        initData();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:aHp99qAaaa_pgtitle:活动详情页_体育_lsyshopid_roleid_companyid";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the editor returns RESULT_OK, this screen closes instead of reloading its detail.
        if (requestCode == 10000102 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Records the same back statistic as the header back button.
        super.onBackPressed();
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_BACK);
    }
}
