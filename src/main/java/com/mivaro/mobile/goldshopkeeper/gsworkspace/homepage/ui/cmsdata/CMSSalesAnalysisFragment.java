/*
 * Shows sales figures in panels for store sales, staff sales, commission and the panel enabled by
 * TKXSZB. The arguments carry an int type and a comma-separated code string. initView shows only
 * the panels whose codes appear, and getData sends the store code plus the raw code string in one
 * request. querySalesAnalysisSuccess fills each panel and hides any whose section in the response
 * is null, so a panel stays visible only if its code enabled it and the response contains it.
 * Commission values start masked; the eye icon flips amountHided and refreshCommissionView redraws
 * from the cached response.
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
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.SalesAnalysisBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSDataSalesAnalysisPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSDataSalesAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CMSSalesAnalysisFragment extends SuningLsyBaseFragment<CMSDataSalesAnalysisPresenter, CMSDataSalesAnalysisView> implements View.OnClickListener, CMSDataSalesAnalysisView {

    /**
     * A value of 1 suppresses the store-sales fields, both on success and on error; it defaults to
     * 0 when the argument is missing.
     */
    private int analysisType;
    private RelativeLayout storeSalesLayout;
    private RelativeLayout staffSalesLayout;
    private RelativeLayout commissionLayout;
    private TextView storeSalesText;
    private TextView storeSalesNumText;
    private TextView grossProfitText;
    private TextView grossProfitRateText;
    private TextView staffSalesText;
    private TextView staffSalesNumText;
    private ImageView eyeIcon;
    private TextView commissionText;
    private TextView commissionNumText;
    /**
     * Last non-null response, kept so the eye toggle can redraw commission values without a new
     * request; null until the first success.
     */
    private SalesAnalysisBean.DataBean salesData;
    private RelativeLayout tuoKeLayout;
    private TextView tuoKeCommissionText;
    private TextView tuoKeNumText;
    private TextView tuoKeManNumText;
    private String functionCode;

    @Override
    public void loadError() {
        // Blanks only the sales fields; the commission and TKXSZB panels keep their current text.
        showSalesText("");
    }

    @Override
    public void noData() {
        showSalesText("");
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_cms_data_sales_analysis_fragment, container, false);
        // Arguments are read before initView because initView uses functionCode to decide which
        // panels to show.
        Bundle bundle = getArguments();
        if (bundle != null) {
            analysisType = bundle.getInt("cms_sales_analysis", 0);
            functionCode = bundle.getString("functionCode");
        }
        initView(view);
        getData();
        return view;
    }

    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // The code string is sent unchanged and may be null when no arguments were given.
        params.add(new BasicNameValuePair("functionCode", functionCode));
        presenter.dailySalesAnalysis(params);
    }

    private void initView(View view) {
        storeSalesLayout = view.findViewById(R.id.rl_store_sales);
        staffSalesLayout = view.findViewById(R.id.rl_staff_sales);
        commissionLayout = view.findViewById(R.id.rl_commission);
        tuoKeLayout = view.findViewById(R.id.rl_tuo_ke);

        ImageView storeSalesIcon = view.findViewById(R.id.iv_store_sales);
        TextView storeSalesMoreText = view.findViewById(R.id.tv_store_sales_more);
        ImageView staffSalesIcon = view.findViewById(R.id.iv_staff_sales);
        TextView staffSalesMoreText = view.findViewById(R.id.tv_staff_sales_more);
        ImageView commissionIcon = view.findViewById(R.id.iv_commission);
        TextView commissionMoreText = view.findViewById(R.id.tv_commission_more);

        ImageView tuoKeIcon = view.findViewById(R.id.iv_tuo_ke);
        TextView tuoKeMoreText = view.findViewById(R.id.iv_tuo_ke_more);

        storeSalesText = view.findViewById(R.id.tv_item_cms_data_sales_analysis_shop_sales);
        storeSalesNumText = view.findViewById(R.id.tv_item_cms_data_sales_analysis_shop_sales_num);
        grossProfitText = view.findViewById(R.id.tv_item_cms_data_sales_analysis_gross_profit);
        grossProfitRateText = view.findViewById(R.id.tv_item_cms_data_sales_analysis_gross_profit_rate);
        staffSalesText = view.findViewById(R.id.tv_item_cms_data_sales_analysis_staff_sales);
        staffSalesNumText = view.findViewById(R.id.tv_item_cms_data_sales_analysis_staff_sales_num);
        eyeIcon = view.findViewById(R.id.iv_item_cms_data_sales_analysis_eye);
        commissionText = view.findViewById(R.id.tv_item_cms_data_sales_analysis_commission);
        commissionNumText = view.findViewById(R.id.tv_item_cms_data_sales_analysis_commission_num);

        tuoKeCommissionText = view.findViewById(R.id.tv_tuo_ke_commission);
        tuoKeNumText = view.findViewById(R.id.tv_tuo_ke_num);
        tuoKeManNumText = view.findViewById(R.id.tv_tuo_ke_man_num);

        storeSalesIcon.setOnClickListener(this);
        storeSalesMoreText.setOnClickListener(this);
        staffSalesIcon.setOnClickListener(this);
        staffSalesMoreText.setOnClickListener(this);
        commissionIcon.setOnClickListener(this);
        commissionMoreText.setOnClickListener(this);
        tuoKeIcon.setOnClickListener(this);
        tuoKeMoreText.setOnClickListener(this);
        eyeIcon.setOnClickListener(this);

        //根据functionCode判断是否显示
        storeSalesLayout.setVisibility(View.GONE);
        staffSalesLayout.setVisibility(View.GONE);
        commissionLayout.setVisibility(View.GONE);
        tuoKeLayout.setVisibility(View.GONE);
        // Entries are not trimmed, and unknown or repeated codes have no extra effect. For
        // example, "XSZB,WDYJ" shows the store and commission panels and leaves the other two
        // hidden.
        if (functionCode != null) {
            String[] functionCodeArray = functionCode.split(",");
            for (String funcCode : functionCodeArray) {
                switch (funcCode) {
                    case "XSZB":
                        storeSalesLayout.setVisibility(View.VISIBLE);
                        break;
                    case "GRXSZB":
                        staffSalesLayout.setVisibility(View.VISIBLE);
                        break;
                    case "WDYJ":
                        commissionLayout.setVisibility(View.VISIBLE);
                        break;
                    case "TKXSZB":
                        tuoKeLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Runs before any data arrives with amountHided false, so the commission fields start as
        // "****" with the closed-eye icon.
        refreshCommissionView();
    }

    @Override
    public CMSDataSalesAnalysisPresenter createPresenter() {
        return new CMSDataSalesAnalysisPresenter(this);
    }

    @Override
    public void onClick(final View v) {
        Map<String, String> param;
        switch (v.getId()) {
            case R.id.iv_staff_sales:
            case R.id.tv_staff_sales_more: {
                param = new HashMap<>();
                // The store code here comes from getStoreInfo(), while the request in getData uses
                // getStoreCode().
                param.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
                SuningIntent suningIntent = new SuningIntent(getActivity());
                // The staff panel opens a web page built from this path and the storecd parameter,
                // instead of going through jumpPage like the other panels.
                suningIntent.toWebview(GSCommonUtil.getWSHH5HtmlUrl("app-boss-report-2/menu/#/saleReportEmp?", param), "no");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_SALE_MAN);
            }
            break;
            case R.id.iv_item_cms_data_sales_analysis_eye:
                // The flag flips on each tap. When it is true the open-eye icon and the real
                // values are shown; when it is false the values are masked.
                amountHided = !amountHided;
                refreshCommissionView();
                break;
            case R.id.iv_commission:
            case R.id.tv_commission_more: {
                GSCommonUtil.jumpPage(getActivity(), "WDTC");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_SALE_COMMISSION);

            }
            break;
            case R.id.iv_store_sales:
            case R.id.tv_store_sales_more: {
                GSCommonUtil.jumpPage(getActivity(), "XSZB");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_SALE_SHOP);
            }
            break;
            case R.id.iv_tuo_ke:
            case R.id.iv_tuo_ke_more:
                GSCommonUtil.jumpPage(getActivity(), "TKWDTC");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_SALE_TUOKE);
                break;
        }
    }

    /**
     * Declared down here but initialised at construction, so it is false when initView first calls
     * refreshCommissionView.
     */
    private boolean amountHided = false;

    /**
     * Reads only the cached salesData. It is called from initView, from the eye tap and from each
     * successful load, so it must tolerate salesData being null.
     */
    private void refreshCommissionView() {
        if (amountHided) {
            eyeIcon.setImageResource(R.drawable.icon_cms_eye_open);
            // When the values are revealed but no commission data has arrived yet, the fields show
            // blank rather than stars.
            if (salesData != null && salesData.getStaffPercentageVO() != null) {
                // Appliances goes into the first commission field and insurance into the second.
                commissionText.setText(salesData.getStaffPercentageVO().getAppliances());
                commissionNumText.setText(salesData.getStaffPercentageVO().getInsurance());
            } else {
                showCommissionText("");
            }
        } else {
            // Masking overwrites both fields with the same four stars, whatever the cached values
            // are.
            showCommissionText("****");
            eyeIcon.setImageResource(R.drawable.icon_cms_eye_close);
        }
    }

    private void showCommissionText(String text) {
        commissionText.setText(text);
        commissionNumText.setText(text);
    }

    @Override
    public void querySalesAnalysisSuccess(final SalesAnalysisBean.DataBean salesData) {
        if (salesData == null) {
            return;
        }
        this.salesData = salesData;
        // The store panel is hidden when analysisType is 1 or the store section is missing, even
        // if XSZB enabled it. Layouts are only ever set to GONE in this method, so a panel hidden
        // by one response stays hidden after later responses.
        if (analysisType != 1 && salesData.getStoreSaleVO() != null) {
            storeSalesText.setText(salesData.getStoreSaleVO().getAmtSale());
            storeSalesNumText.setText(salesData.getStoreSaleVO().getSaleNum());
            grossProfitText.setText(salesData.getStoreSaleVO().getGrossProfitMargin());
            grossProfitRateText.setText(salesData.getStoreSaleVO().getGrossProfitRate());
        } else {
            storeSalesLayout.setVisibility(View.GONE);
        }
        if (salesData.getStaffSaleVO() != null) {
            staffSalesText.setText(salesData.getStaffSaleVO().getAmtSale());
            staffSalesNumText.setText(salesData.getStaffSaleVO().getSaleNum());
        } else {
            staffSalesLayout.setVisibility(View.GONE);
        }
        if (salesData.getStaffPercentageVO() != null) {
            // Redrawing through refreshCommissionView keeps the current mask state instead of
            // always exposing the amounts.
            refreshCommissionView();
        } else {
            commissionLayout.setVisibility(View.GONE);
        }

        if (salesData.getTweeterSalesVO() != null) {
            tuoKeCommissionText.setText(salesData.getTweeterSalesVO().getCommission());
            tuoKeNumText.setText(salesData.getTweeterSalesVO().getTweeterOrderNum());
            tuoKeManNumText.setText(salesData.getTweeterSalesVO().getTweeterCustNum());
        } else {
            tuoKeLayout.setVisibility(View.GONE);
        }
    }

    private void showSalesText(String text) {
        // Mirrors querySalesAnalysisSuccess: with type 1 the store fields are never written, so
        // they keep their inflated text.
        if (analysisType != 1) {
            storeSalesText.setText(text);
            storeSalesNumText.setText(text);
            grossProfitText.setText(text);
            grossProfitRateText.setText(text);
        }
        staffSalesText.setText(text);
        staffSalesNumText.setText(text);
    }

    /**
     * Stores the type and the code string in the arguments read by onCreateView; the code may be
     * null, which leaves every panel hidden.
     */
    public static CMSSalesAnalysisFragment getInstance(final int type, final String code) {
        CMSSalesAnalysisFragment fragment = new CMSSalesAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cms_sales_analysis", type);
        bundle.putString("functionCode", code);
        fragment.setArguments(bundle);
        return fragment;
    }
}
