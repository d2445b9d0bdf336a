/*
 * Shows a screen confirming that an evaluation is complete; its header back arrow asks the
 * after-service list to reload and then closes the screen.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTEvaluationCompletedPresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.IEvaluationCompletedView;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstevaluationCompletedBinding;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IActivityView;

public class MSTEvaluationCompletedActivity extends SuningLsyBaseActivity<MSTEvaluationCompletedPresenter, IEvaluationCompletedView> implements IEvaluationCompletedView, IActivityView {
    private PosOrderActivityMstevaluationCompletedBinding binding;

    /**
     * Starts this screen with no extras; nothing here reads any.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, MSTEvaluationCompletedActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化data
     */
    @Override
    public void initData() {
    }
    /**
     * 初始化view
     */
    @Override
    public void initView() {
        binding.headerLayout.tvTitle.setText(R.string.pos_order_evaluation_completed);
        binding.headerLayout.ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initCode() {
    }

    // 切换刷新标志以通知服务列表重新加载
    private void onBackClicked(View v) {
        // Flipping the flag instead of setting a fixed value makes every call a real change, so
        // the list fragment's callback fires and reloads page 1.
        MSTAfterServiceFragment.isRefreshMsg.set(!MSTAfterServiceFragment.isRefreshMsg.get());
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView, which reads the header views from it. Only the
        // header back arrow triggers the reload; other ways of leaving do not.
        binding = DataBindingUtil.setContentView(this, R.layout.pos_order_activity_mstevaluation_completed);
        setContentView(binding.getRoot());
        initView();
        initData();
        initCode();
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }
}
