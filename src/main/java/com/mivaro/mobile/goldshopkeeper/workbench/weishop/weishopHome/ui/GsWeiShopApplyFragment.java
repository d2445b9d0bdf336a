/*
 * Displays a store's shop-application state using only the fragment's arguments. initView reads
 * the store code, status and reason and binds the views, then initData sets the reason text, the
 * status icon and the confirm button. Status "0" hides the button, "-1" offers a change to the
 * application, and any other value offers an application. Clicks act only for "-1" (the form in
 * modify mode) and "3" (the notice screen), and the help row opens a web page. This class never
 * calls its presenter, and the presenter callbacks do nothing.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.ui.GSWeiShopSingleActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.ui.GSWeiShopSingleNeedKnowActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter.GsWeiShopApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestApplyStatusView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.GsCommissionDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 微店申请状态fragment
 *
 */

public class GsWeiShopApplyFragment extends SuningLsyBaseFragment<GsWeiShopApplyPresenter, IRequestApplyStatusView> implements IRequestApplyStatusView, View.OnClickListener {



    private LinearLayout helpLayout;
    private ImageView statusImage;
    private TextView statusText, confirmButton;
    /**
     * storeStatus selects both the icon and the button action. A missing argument leaves it null,
     * which matches neither "0" nor "-1" and so falls through to the apply look.
     */
    private String storeCode , storeStatus, approveReason;



    @Override
    public String getPagerStatistics() {
        return "微店申请开通页_280";

    }

    @Override
    public GsWeiShopApplyPresenter createPresenter() {
        return new GsWeiShopApplyPresenter(this);
    }


    /**
     * Must run after initView, which fills the views and fields used here; approveReason is shown
     * as given, even when null.
     */
    private void initData() {
        statusText.setText(approveReason);

        if (TextUtils.equals(storeStatus,"0")) {
            statusImage.setImageResource(R.drawable.icon_weishop_apply_ing);
            confirmButton.setVisibility(View.GONE);

        } else if (TextUtils.equals(storeStatus,"-1")){
            statusImage.setImageResource(R.drawable.icon_weishop_apply_unpass);
            confirmButton.setText("修改申请");
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            statusImage.setImageResource(R.drawable.icon_weishop_apply_unopen);
            confirmButton.setText("申请开通");
            confirmButton.setVisibility(View.VISIBLE);
        }

    }

    private void initView(View view) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // The store code arrives under the key "mCurStoreCode" but is passed on to later
            // screens under "storeCode".
            storeCode = bundle.getString("mCurStoreCode");// 门店编码
            storeStatus = bundle.getString("storeStatus");
            approveReason = bundle.getString("approveReason");
        }

        statusImage = view.findViewById(R.id.iv_apply_status);
        statusText = view.findViewById(R.id.tv_apply_status);
        confirmButton = view.findViewById(R.id.tv_apply_confirm);
        helpLayout = view.findViewById(R.id.ll_apply_help);
        confirmButton.setOnClickListener(this);
        helpLayout.setOnClickListener(this);

    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    @Override
    public void getApplyStatusSuccess(GsCommissionDetailBean.DataBean dataBean) {

    }

    @Override
    public void getApplyStatusFail(String errorCode, String errorMsg) {
        // A failure only forwards to loadError, whose body is empty, so the screen keeps its
        // argument-based state.
        loadError();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply_confirm:
                // "-1" reopens the single-shop form with isModify true. "3" opens the notice
                // screen, and any other status is ignored here even though the button may be
                // visible.
                if (TextUtils.equals(storeStatus, "-1")) {
                    StatisticsToolsUtil.setClickEvent("点击“修改申请”", "28002002");

                    Intent modifyIntent = new Intent(getActivity(), GSWeiShopSingleActivity.class);
                    modifyIntent.putExtra("storeCode", storeCode);
                    modifyIntent.putExtra("isModify", true);
                    startActivity(modifyIntent);

                } else if (TextUtils.equals(storeStatus, "3")) {
                    StatisticsToolsUtil.setClickEvent("点击“申请开通”", "28002001");

                    Intent applyIntent = new Intent(getActivity(), GSWeiShopSingleNeedKnowActivity.class);
                    applyIntent.putExtra("storeCode", storeCode);
                    startActivity(applyIntent);
                }

                break;
            case R.id.ll_apply_help:
                StatisticsToolsUtil.setClickEvent("点击“微店小程序使用指南”", "28003001");

                // The help page path depends on whether SuningUrl.ENVIRONMENT equals "prd"; both
                // paths are appended to the same base URL.
                if (SuningUrl.ENVIRONMENT.equals("prd")) {
                    new SuningIntent(getActivity()).toWebview(SuningUrl.PSC_BASE_HELP_FEEDBACK_URL + "help/index.html#/asked/152456106443728072", "yes");

                } else {
                    new SuningIntent(getActivity()).toWebview(SuningUrl.PSC_BASE_HELP_FEEDBACK_URL + "help/index.html#/asked/152343990488527965", "yes");

                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_wei_shop_apply, container, false);
        // initView must come first, because initData writes to the views and reads the fields it
        // sets.
        initView(view);
        initData();
        return view;
    }
}
