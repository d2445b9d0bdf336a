/*
 * Home-page card that shows store inventory figures and a health state. onCreateView binds the
 * views and asks the presenter for data keyed only by store code. The presenter answers through
 * getHomeInventoryAnalysisSuccess, which fills eight labels, including a deadline taken from the
 * response, and sets the health label's selected flag from its text. The icon and the "more" text
 * both open the same page and log the same click event.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.InventoryAnalysisBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSInventoryAnalysisPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSInventoryAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

public class CMSInventoryAnalysisFragment extends SuningLsyBaseFragment<CMSInventoryAnalysisPresenter, CMSInventoryAnalysisView> implements CMSInventoryAnalysisView {
    private TextView deadlineView;
    private TextView stockAmountView;
    private TextView stockNumView;
    private TextView turnoverDaysView;
    private TextView rejectsStockView;
    private TextView skuView;
    private TextView fixedSalesRateView;
    private TextView rateView;
    private TextView stateView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_cms_inventory_analysis_fragment, container, false);
        // Views are bound before the request so the callback can fill them.
        initView(view);
        getData();
        return view;
    }

    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // Only the store code is sent; unlike the efficiency card, no month is passed.
        presenter.getPurchasingAnalysis(params);
    }

    private void initView(View view) {
        RelativeLayout stockSurveyRl = (RelativeLayout) view.findViewById(R.id.rl_stock_survey);
        ImageView stockSurveyIV = view.findViewById(R.id.iv_stock_survey);
        TextView moreTV = view.findViewById(R.id.tv_more);
        deadlineView = view.findViewById(R.id.tv_item_cms_inventory_deadline);
        stockAmountView = view.findViewById(R.id.tv_item_cms_inventory_stock_amount);
        stockNumView = view.findViewById(R.id.tv_item_cms_inventory_stock_num);
        turnoverDaysView = view.findViewById(R.id.tv_item_cms_inventory_turnover_days);
        rejectsStockView = view.findViewById(R.id.tv_item_cms_inventory_rejects_stock);
        skuView = view.findViewById(R.id.tv_item_cms_inventory_sku);
        fixedSalesRateView = view.findViewById(R.id.tv_item_cms_inventory_30_fixed_sales_rate);
        rateView = view.findViewById(R.id.tv_rate);
        stateView = view.findViewById(R.id.tv_state);
        // Same target and event as the "more" text below.
        stockSurveyIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GSCommonUtil.jumpPage(getActivity(), "KCFX");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_INVENTORY);
            }
        });
        moreTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GSCommonUtil.jumpPage(getActivity(), "KCFX");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_INVENTORY);
            }
        });
    }

    @Override
    public CMSInventoryAnalysisPresenter createPresenter() {
        return new CMSInventoryAnalysisPresenter(this);
    }

    /**
     * Empty, so on error the labels keep whatever the layout shows.
     */
    @Override
    public void loadError() {

    }

    /**
     * Empty as well: an empty result leaves the labels unchanged.
     */
    @Override
    public void noData() {

    }

    @Override
    public void getHomeInventoryAnalysisSuccess(InventoryAnalysisBean.DataBean data) {
        // A null payload is ignored and earlier values remain.
        if (data == null) {
            return;
        }
        // The deadline uses the server's current-time field, so it reflects the data's own
        // cut-off.
        deadlineView.setText("(截止" + data.getCurrentTime() + ")");
        stockAmountView.setText(data.getEmployeeSalesRatio());
        stockNumView.setText(data.getInventory());
        turnoverDaysView.setText(data.getInventoryDay());
        rejectsStockView.setText(data.getDefectiveProducts());
        skuView.setText(data.getFixedSalesSku());
        fixedSalesRateView.setText(data.getFixedSalesRate());
        rateView.setText(data.getStockSalesRatio());
        // The same healthy-type value sets the label text and, below, its selected flag; the
        // literal is the receiver of equals, so a null value cannot throw.
        stateView.setText(data.getHealthyType());
        // Only a healthy state is shown as selected.
        if ("\u95ee\u9898".equals(data.getHealthyType()) || "\u8b66\u62a5".equals(data.getHealthyType())) {
            stateView.setSelected(false);
        } else {
            // Any other value, including null, counts as selected.
            stateView.setSelected(true);
        }
    }
}
