/*
 * Commission overview screen: a pull-to-refresh RecyclerView whose first item is a separately
 * inflated summary header, followed by at most ten commission detail rows. onCreate inflates both
 * bindings before initView, because initView attaches the header to the adapter and fills it with
 * placeholders through bindSummary(null). initData sends two independent presenter queries, one
 * for the detail list and one for the summary. They run on start and on every pull, and each
 * answers through its own callback, which fills the list or the header and ends the pull-refresh
 * state. The toolbar's right text opens a reusable bottom-sheet dialog with the reward
 * description.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.MainPushCommissionAdapter;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsBean;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsListVO;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionSummaryVo;
import com.mivaro.mobile.lsy.sales.achievements.presenter.MainPushCommissionPresenter;
import com.mivaro.mobile.lsy.sales.achievements.ui.CommissionDetailsActivity;
import com.mivaro.mobile.lsy.sales.achievements.view.IMainPushCommissionView;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityMainPushCommissionBinding;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesHeaderMainPushCommissionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金总览页
 */
public class MainPushCommissionActivity extends SuningLsyBaseActivity<MainPushCommissionPresenter, IMainPushCommissionView> implements IMainPushCommissionView {

    private LsySalesActivityMainPushCommissionBinding binding;
    private LsySalesHeaderMainPushCommissionBinding headerBinding;
    private RecyclerView recyclerView;
    private MainPushCommissionAdapter adapter;
    /**
     * Handed to the adapter at construction; later updates go through adapter.replaceData instead
     * of changing this list directly.
     */
    private List<CommissionDetailsListVO> dataList = new ArrayList<>();
    /**
     * Created lazily on the first tap and then reused for later taps.
     */
    private BottomSheetDialog rewardDialog;

    private void initData() {
        if (null != presenter) {
            presenter.queryCommission();
            presenter.queryCommissionSummary();
        }
    }

    private void initView() {
        // Load-more is turned off, so the only reload path is a pull to refresh, which reruns both
        // queries.
        binding.prrLsampcContent.setPullAutoLoadEnabled(false);
        binding.prrLsampcContent.setPullLoadEnabled(false);
        recyclerView = binding.prrLsampcContent.getContentView();
        binding.prrLsampcContent.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView refreshView) {
               initData();
            }
        });
        // If the pull view has no RecyclerView, no adapter is created; the result callbacks check
        // adapter for null, so they then update only the header.
        if (null == recyclerView) return;
        adapter = new MainPushCommissionAdapter(dataList);
        adapter.addHeaderView(headerBinding.getRoot());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        bindSummary(null);
    }

    private String textOrDash(String text) {
        // Maps null or empty values to the "--" placeholder used throughout the header.
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    private void setAmountText(TextView textView, String rawAmount) {
        if (null == textView) return;
        if (TextUtils.isEmpty(rawAmount)) {
            textView.setText("--");
            return;
        }
        // Amounts without the 万 unit are shown unchanged; amounts with it get only that one
        // character resized.
        if (!rawAmount.contains("万")) {
            textView.setText(rawAmount);
            return;
        }
        // The contains check above ensures the index is at least 0; for "1.5万" the index is 3, so
        // the span covers [3,4) and only 万 gets the 30px dimension size.
        int wanIndex = rawAmount.indexOf("万");
        SpannableStringBuilder builder = new SpannableStringBuilder(rawAmount);
        int start = Math.max(0, wanIndex);
        int end = Math.min(rawAmount.length(), wanIndex + 1);
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.public_text_size_30px)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    private void bindHeaderClicks() {
        headerBinding.txtLshmpcLastQuarterCommissioneMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        headerBinding.txtLshmpcEstimatedRewardDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommissionDetailsActivity.startAct(MainPushCommissionActivity.this);
            }
        });
    }

    /**
     * Passing null shows "--" in every field; this is how initView sets the placeholder state
     * before any response arrives.
     */
    private void bindSummary(CommissionSummaryVo.DataDTO data) {
        if (null == headerBinding) return;
        headerBinding.txtLshmpcEstimatedIncome.setText(textOrDash(null != data ? data.estimatedAmount : "--"));
        setAmountText(headerBinding.txtLshmpcNotIssued, null != data ? data.payableAmount : "--");
        setAmountText(headerBinding.txtLshmpcIssued, null != data ? data.actualPayAmount : "--");
        setAmountText(headerBinding.txtLshmpcExpired, null != data ? data.overdueAmount : "--");
        String rewardThreshold = textOrDash(null != data ? data.rewardThreshold : "--");
        String fullText = "本季度门店佣金上限 " + rewardThreshold + " 元";
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        // 10 is the length of the fixed prefix (nine characters plus a space), so the span starts
        // at the threshold's first character; for a threshold of "5000" it covers [10,14).
        // Changing the prefix text requires changing this number.
        int start = 10;
        int end = start + rewardThreshold.length();
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.public_text_size_36px)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerBinding.txtLshmpcEstimatedIncomeMax.setText(builder);
        // Runs on every bindSummary call; each call sets fresh listeners, which replace the
        // earlier ones on the same views.
        bindHeaderClicks();
    }

    @Override
    public MainPushCommissionPresenter createPresenter() {
        return new MainPushCommissionPresenter(this);
    }

    private void initToolbar() {
        binding.layoutLsampcToolbar.centerTitleTv.setText(R.string.lsy_sales_main_push_commission_title);
        // Resource id 0 removes the toolbar's background.
        binding.layoutLsampcToolbar.getRoot().setBackgroundResource(0);
        binding.layoutLsampcToolbar.rightText.setText(R.string.lsy_sales_reward_description_hint);
        binding.layoutLsampcToolbar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == rewardDialog) {
                    rewardDialog = new BottomSheetDialog(MainPushCommissionActivity.this);
                }
                // The description layout is inflated again on every tap, so the close button found
                // below belongs to the new content and gets its listener again.
                rewardDialog.setContentView(LayoutInflater.from(MainPushCommissionActivity.this).inflate(R.layout.lsy_sales_dialog_reward_description, null));
                ImageView closeImg = rewardDialog.findViewById(R.id.img_lsdrd_close);
                if (null != closeImg) {
                    if (null != closeImg.getParent() ) {
                        // Clears the background of the FrameLayout two levels above the close
                        // icon, which lies inside the dialog's own container, so only the inflated
                        // layout's drawing shows.
                        if (closeImg.getParent().getParent() instanceof FrameLayout) {
                            FrameLayout layout = (FrameLayout) closeImg.getParent().getParent();
                            if (null != layout) {
                                layout.setBackgroundResource(0);
                            }
                        }
                    }
                    closeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != rewardDialog) {
                                rewardDialog.dismiss();
                            }
                        }
                    });
                }
                // Prevents a second show while the dialog is already open and avoids showing it on
                // an activity that is closing.
                if (rewardDialog.isShowing() || isFinishing()) return;
                rewardDialog.show();
            }
        });
        binding.layoutLsampcToolbar.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Launches the screen without extras; all data comes from the presenter queries.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainPushCommissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void noData() {
        if (null != binding) {
            binding.prrLsampcContent.onPullRefreshCompleted();
        }
        if (null != headerBinding) {
            // Only the empty hint in the header is shown; rows already in the adapter are left in
            // place.
            headerBinding.txtLshmpcEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadError() {
        if (null != binding) {
            binding.prrLsampcContent.onPullRefreshCompleted();
        }
        if (null != headerBinding) {
            headerBinding.txtLshmpcEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCommissionDetailsApiResult(CommissionDetailsBean.CommissionDetailsDataVO data) {
        if (null != binding) {
            binding.prrLsampcContent.onPullRefreshCompleted();
        }
        boolean hasData = false;
        if (null != data && null != data.getDataList() && !data.getDataList().isEmpty()) {
            hasData = true;
        }
        if (hasData) {
            if (null != adapter) {
                // Only the first ten entries are shown; for example, a response of 25 items
                // displays items 0 to 9. replaceData receives a subList view of the response list.
                adapter.replaceData(data.getDataList().subList(0, Math.min(10, data.getDataList().size())));
            }
        } else {
            if (null != adapter) {
                // A null or empty response clears the list, and the empty hint below is shown.
                adapter.replaceData(new ArrayList<CommissionDetailsListVO>());
            }
        }
        if (null != headerBinding) {
            headerBinding.txtLshmpcEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCommissionSummarySuccess(CommissionSummaryVo.DataDTO vo) {
        bindSummary(vo);
        if (null != binding) {
            binding.prrLsampcContent.onPullRefreshCompleted();
        }
    }

    @Override
    public void onCommissionSummaryError(CommissionSummaryVo.DataDTO vo) {
        // On failure only the refresh state ends; the header keeps whatever values it showed
        // before, which are the "--" placeholders if no summary has loaded yet.
        if (null != binding) {
            binding.prrLsampcContent.onPullRefreshCompleted();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_sales_activity_main_push_commission);
        // Inflated without a parent because the adapter adds it as a header view in initView,
        // which must run after this line.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.lsy_sales_header_main_push_commission, null, false);
        initToolbar();
        initView();
        initData();
    }
}
