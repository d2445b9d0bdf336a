/*
 * Shows a store's purchase summary for a window that ends today. onCreateView binds the widgets
 * and immediately sends the date-bounded request through the presenter. The presenter calls
 * getPurchasingAnalysisSuccess, which copies eight string fields into their text views. The icon
 * and the "more" text both open the page for code CGFX and log the same click event. Unlike its
 * sibling cards, this fragment reads no arguments; its only input is the logged-in store code.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PurchaseAnalysisBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSPurchasingAnalysisPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSPurchaseAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.oneplayer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CMSPurchaseAnalysisFragment extends SuningLsyBaseFragment<CMSPurchasingAnalysisPresenter, CMSPurchaseAnalysisView> implements CMSPurchaseAnalysisView {

    private TextView purchaseAmountText;
    private TextView orderQuantityText;
    private TextView letterAmountText;
    private TextView blueAAmountText;
    private TextView platformCouponText;
    private TextView quickSaleText;
    private TextView leyeLoanText;
    private TextView otherText;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_cms_data_purchase_analysis_fragment, container, false);
        initView(view);
        getData();
        return view;
    }

    /**
     * A new request is built on every view creation, so each recreation of the view fetches again.
     */
    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // beginTime comes from DateUtil.dateFrom with an offset of -6 from now, and endTime is
        // today. Both use the yyyyMMdd format, so if today is day D the window runs from D-6 to D.
        params.add(new BasicNameValuePair("beginTime", DateUtil.dateToString(DateUtil.dateFrom(new Date(), -6), "yyyyMMdd")));
        params.add(new BasicNameValuePair("endTime", DateUtil.dateToString(new Date(), "yyyyMMdd")));
        presenter.getPurchasingAnalysis(params);
    }

    private void initView(View view) {
        RelativeLayout purchaseAnalysisLayout = view.findViewById(R.id.rl_purchase_analysis);
        ImageView purchaseIcon = view.findViewById(R.id.iv_purchase_analysis);
        TextView moreText = view.findViewById(R.id.tv_more);

        purchaseAmountText = view.findViewById(R.id.tv_purchase_analysis_purchase);
        orderQuantityText = view.findViewById(R.id.tv_purchase_analysis_num);
        letterAmountText = view.findViewById(R.id.tv_purchase_analysis_youhan);
        blueAAmountText = view.findViewById(R.id.tv_purchase_analysis_blue_A);
        platformCouponText = view.findViewById(R.id.tv_purchase_analysis_coupon);
        quickSaleText = view.findViewById(R.id.tv_purchase_analysis_huosurong);
        leyeLoanText = view.findViewById(R.id.tv_purchase_analysis_leyedai);
        otherText = view.findViewById(R.id.tv_purchase_analysis_other);
        // Both listeners do the same thing: navigate first, then record the statistic.
        purchaseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                GSCommonUtil.jumpPage(getActivity(), "CGFX");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_PURCHASE);
            }
        });
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                GSCommonUtil.jumpPage(getActivity(), "CGFX");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_PURCHASE);
            }
        });
    }

    @Override
    public void getPurchasingAnalysisSuccess(final PurchaseAnalysisBean.DataBean dataBean) {
        // A null payload returns early and leaves the previous texts as they are.
        if (dataBean == null) {
            return;
        }
        purchaseAmountText.setText(dataBean.getPurchaseAmount());
        orderQuantityText.setText(dataBean.getOrderQuantity());
        letterAmountText.setText(dataBean.getLetterAmount());
        // The getter is spelled getBuleAamount on the bean, and this call relies on that spelling.
        blueAAmountText.setText(dataBean.getBuleAamount());
        platformCouponText.setText(dataBean.getPlatformCoupon());
        quickSaleText.setText(dataBean.getQuickSale());
        leyeLoanText.setText(dataBean.getLeyeLoan());
        otherText.setText(dataBean.getOther());
    }

    /**
     * Empty, so failures and empty results leave the inflated placeholder text in place.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public CMSPurchasingAnalysisPresenter createPresenter() {
        return new CMSPurchasingAnalysisPresenter(this);
    }
}
