/*
 * Home-page card that shows five store efficiency figures. onCreateView binds the views, writes a
 * deadline label built from yesterday's date, and asks the presenter for data using the store code
 * and last month. The presenter answers through getPerformanceAnalysisSuccess, which fills the
 * figures. The icon and the "more" text both open the same page and log the same click event.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PerformanceAnalysisBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSEfficiencyAnalysisPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.MyDateUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSEfficiencyAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

public class CMSEfficiencyAnalysisFragment extends SuningLsyBaseFragment<CMSEfficiencyAnalysisPresenter, CMSEfficiencyAnalysisView> implements CMSEfficiencyAnalysisView {
    private TextView deadlineView;
    private TextView salesVolumeView;
    private TextView marginDollarView;
    private TextView levelGroundEffectView;
    private TextView priceToRentView;
    private TextView humanEffectView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_cms_efficiency_analysis_fragment, container, false);
        initView(view);
        // getData runs after initView, so the text views exist before the presenter can call back.
        getData();
        return view;
    }

    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("monthTime", MyDateUtil.getLastMonth()));
        // Uses the inherited presenter field that createPresenter supplies; the view interface's
        // success callback receives the answer.
        presenter.getPurchasingAnalysis(params);
    }

    private void initView(View view) {
        RelativeLayout efficiencyRl = (RelativeLayout) view.findViewById(R.id.rl_efficiency_analysis);
        deadlineView = view.findViewById(R.id.tv_item_cms_efficiency_deadline);
        salesVolumeView = view.findViewById(R.id.tv_efficiency_analysis_sales_volume);
        marginDollarView = view.findViewById(R.id.tv_efficiency_analysis_margin_dollar);
        levelGroundEffectView = view.findViewById(R.id.tv_efficiency_analysis_level_ground_effect);
        priceToRentView = view.findViewById(R.id.tv_efficiency_analysis_price_to_rent);
        humanEffectView = view.findViewById(R.id.tv_efficiency_analysis_human_effect);
        ImageView cmsIV = view.findViewById(R.id.iv_cms_data_go);
        TextView moreTV = view.findViewById(R.id.tv_more);
        // Same target and event as the "more" text below, so the two entry points stay identical.
        cmsIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GSCommonUtil.jumpPage(getActivity(), "XNFX");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_EFFICIENCY);
            }
        });
        moreTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GSCommonUtil.jumpPage(getActivity(), "XNFX");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_EFFICIENCY);
            }
        });
        // Unlike the inventory card, the deadline here comes from the device's date, not from the
        // response.
        deadlineView.setText("(截止" + MyDateUtil.getYesterday() + ")");
    }

    @Override
    public CMSEfficiencyAnalysisPresenter createPresenter() {
        return new CMSEfficiencyAnalysisPresenter(this);
    }

    /**
     * Empty, so on error the views keep whatever the layout shows.
     */
    @Override
    public void loadError() {

    }

    /**
     * Empty as well: an empty result leaves the figures unchanged.
     */
    @Override
    public void noData() {

    }

    @Override
    public void getPerformanceAnalysisSuccess(PerformanceAnalysisBean.DataBean data) {
        // A null payload is ignored and any earlier values stay on screen.
        if (data == null) {
            return;
        }
        // Values are shown as the bean returns them, with no formatting.
        salesVolumeView.setText(data.getSalesVolume());
        marginDollarView.setText(data.getMarginDollar());
        levelGroundEffectView.setText(data.getLevelGroundEffect());
        priceToRentView.setText(data.getPriceToRent());
        humanEffectView.setText(data.getHumanEffect());
    }
}
