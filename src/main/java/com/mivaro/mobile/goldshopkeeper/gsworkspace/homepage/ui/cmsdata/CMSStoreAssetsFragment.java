/*
 * Shows up to three store asset cards, chosen by a comma-separated function code passed in the
 * fragment arguments: store rebate and platform coupon, CPS commission and rebate, and JieXin
 * amounts to reconcile and reconciled. onCreateView binds the views, reads the code and calls
 * getData, which reveals each matching card and asks the presenter for its figures. The presenter
 * answers through the three success callbacks, which cache the data and redraw that card. Each
 * card has an eye icon whose flag decides whether the cached figures or "****" are shown, so
 * toggling redraws from the cache without a new request. The card icons and "more" texts open the
 * card's page through GSCommonUtil.jumpPage with the same code.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CPSBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.JieXinBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.RebateBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSStoreAssetsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.MyDateUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSDataStoreAssetsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店资产
 */
public class CMSStoreAssetsFragment extends SuningLsyBaseFragment<CMSStoreAssetsPresenter, CMSDataStoreAssetsView> implements CMSDataStoreAssetsView, View.OnClickListener {
    /**
     * Text views for the two figures of each card; only the refresh methods write to them.
     */
    private TextView storeRebateText, platformCouponText,  cpsCommissionText, cpsRebateText, jxyjToBeReconciledText, jxyjReconciledText;
    private ImageView storeEyeIcon, cpsEyeIcon, jxyjEyeIcon;
    /**
     * Last non-null result of each query, kept so an eye toggle can redisplay figures without
     * reloading; null until the first successful response.
     */
    private RebateBean.DataBean rebateData;
    private CPSBean.DataBean cpsData;
    private JieXinBean.DataBean jieXinData;
    private RelativeLayout storeCouponLayout, cpsLayout, jxyjLayout;
    /**
     * Per-card masking flags; all start false, so every card shows "****" until its eye icon is
     * tapped.
     */
    private boolean storeAssetsVisible = false, cpsAssetsVisible = false, jxyjAssetsVisible = false;
    /**
     * Comma-separated card codes from the arguments; stays null when no arguments were set, and
     * then no card is shown.
     */
    private String functionCode;

    @Override
    public CMSStoreAssetsPresenter createPresenter() {
        return new CMSStoreAssetsPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Hides all three cards first, then shows and queries only those named in functionCode. For
     * example "WDFL,JXYJ" shows the store and JieXin cards and sends two requests, while the CPS
     * card stays hidden. Unknown codes are ignored, and a code listed twice is queried twice. It
     * relies on initView having bound the layouts.
     */
    private void getData() {
        storeCouponLayout.setVisibility(View.GONE);
        cpsLayout.setVisibility(View.GONE);
        jxyjLayout.setVisibility(View.GONE);
        if (functionCode != null) {
            for (String code : functionCode.split(",")) {
                switch (code) {
                    case "WDFL":
                        storeCouponLayout.setVisibility(View.VISIBLE);
                        queryStoreRebate();
                        break;
                    case "CPSXSZB":
                        cpsLayout.setVisibility(View.VISIBLE);
                        queryLastMonthlyIncome();
                        break;
                    case "JXYJ":
                        jxyjLayout.setVisibility(View.VISIBLE);
                        queryJieXin2();
                        break;
                }
            }
        }
    }

    /**
     * Stores the code under "functionCode", the key onCreateView reads back before calling
     * getData.
     */
    public static CMSStoreAssetsFragment getInstance(String functionCode) {
        CMSStoreAssetsFragment cmsStoreAssetsFragment = new CMSStoreAssetsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("functionCode", functionCode);
        cmsStoreAssetsFragment.setArguments(bundle);
        return cmsStoreAssetsFragment;
    }

    /**
     * Requests last month's CPS figures, with the month from MyDateUtil.getLastMonth and the store
     * from the current store info; the result arrives in getLastMonthlyIncomeSuccess.
     */
    private void queryLastMonthlyIncome() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("lastMonthTime", MyDateUtil.getLastMonth()));
        list.add(new BasicNameValuePair("functionCode", "CPSXSZB"));
        list.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        presenter.getLastMonthlyIncome(list);
    }

    /**
     * Binds every view and routes all clicks to onClick; the closing refresh calls draw each card
     * in its masked state before any data arrives.
     */
    private void initView(View view) {
        storeCouponLayout = view.findViewById(R.id.rl_store_coupon);
        cpsLayout = view.findViewById(R.id.rl_cps);
        jxyjLayout = view.findViewById(R.id.rl_jxyj);
        ImageView storeCouponIcon = view.findViewById(R.id.iv_store_coupon);
        TextView storeCouponMore = view.findViewById(R.id.tv_store_coupon_more);
        ImageView cpsIcon = view.findViewById(R.id.iv_cps);
        TextView cpsMore = view.findViewById(R.id.tv_cps_more);
        ImageView jxyjIcon = view.findViewById(R.id.iv_jxyj);
        TextView jxyjMore = view.findViewById(R.id.tv_jxyj_more);
        storeEyeIcon = view.findViewById(R.id.iv_item_cms_data_store_assets_eye_store);
        cpsEyeIcon = view.findViewById(R.id.iv_item_cms_data_store_assets_eye_cps);
        jxyjEyeIcon = view.findViewById(R.id.iv_item_cms_data_store_assets_eye_jxyj);
        storeRebateText = view.findViewById(R.id.tv_item_cms_data_store_assets_store_rebate);
        platformCouponText = view.findViewById(R.id.tv_item_cms_data_store_assets_platform_coupon);
        cpsCommissionText = view.findViewById(R.id.tv_item_cms_data_store_assets_cps_commission);
        cpsRebateText = view.findViewById(R.id.tv_item_cms_data_store_assets_cps_rebate);
        jxyjToBeReconciledText = view.findViewById(R.id.tv_item_cms_data_store_assets_jxyj_to_be_reconciled);
        jxyjReconciledText = view.findViewById(R.id.tv_item_cms_data_store_assets_jxyj_reconciled);

        storeCouponIcon.setOnClickListener(this);
        storeCouponMore.setOnClickListener(this);
        cpsIcon.setOnClickListener(this);
        cpsMore.setOnClickListener(this);
        jxyjIcon.setOnClickListener(this);
        jxyjMore.setOnClickListener(this);
        storeEyeIcon.setOnClickListener(this);
        cpsEyeIcon.setOnClickListener(this);
        jxyjEyeIcon.setOnClickListener(this);
        refreshStoreView();
        refreshCpsView();
        refreshJieXinView();
    }

    /**
     * Requests the JieXin figures for the current store; the result arrives in queryJieXinSuccess.
     */
    private void queryJieXin2() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode" , AddressUtil.getCurrentStoreInfo().getStoreCode()));
        list.add(new BasicNameValuePair("functionCode", "JXYJ"));
        presenter.queryJieXin(list);
    }

    /**
     * Requests the store rebate and platform coupon figures. Unlike the other two queries, it
     * takes the store code from BaseLoginManager. The result arrives in
     * getStoreRebateAndPlatformCouponSuccess.
     */
    private void queryStoreRebate() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        list.add(new BasicNameValuePair("functionCode", "WDFL"));
        presenter.getStoreRebateAndPlatformCoupon(list);
    }

    /**
     * Draws the CPS card from cpsAssetsVisible and cpsData. Masked, it shows "****" with a closed
     * eye. Unmasked, it shows the cached figures, or empty text while no data has arrived.
     */
    private void refreshCpsView(){
        if(!cpsAssetsVisible){
            cpsCommissionText.setText("****");
            cpsRebateText.setText("****");
            cpsEyeIcon.setImageResource(R.drawable.icon_cms_eye_close);
        }else{
            cpsEyeIcon.setImageResource(R.drawable.icon_cms_eye_open);
            if(cpsData != null) {
                cpsCommissionText.setText(cpsData.getCpsCommission());
                cpsRebateText.setText(cpsData.getCpsRebate());
            }else{
                cpsCommissionText.setText("");
                cpsRebateText.setText("");
            }
        }
    }

    /**
     * Same pattern for the JieXin card, driven by jxyjAssetsVisible and jieXinData.
     */
    private void refreshJieXinView() {
        if(!jxyjAssetsVisible){
            jxyjToBeReconciledText.setText("****");
            jxyjReconciledText.setText("****");
            jxyjEyeIcon.setImageResource(R.drawable.icon_cms_eye_close);
        }else{
            jxyjEyeIcon.setImageResource(R.drawable.icon_cms_eye_open);
            if(jieXinData != null){
                jxyjToBeReconciledText.setText(jieXinData.getJiexinWaitRreconciliation());
                jxyjReconciledText.setText(jieXinData.getJiexinArrivalAccount());
            }else{
                jxyjToBeReconciledText.setText("");
                jxyjReconciledText.setText("");
            }
        }
    }

    /**
     * Same pattern for the store card, driven by storeAssetsVisible and rebateData.
     */
    private void refreshStoreView(){
        if(!storeAssetsVisible){
            storeRebateText.setText("****");
            platformCouponText.setText("****");
            storeEyeIcon.setImageResource(R.drawable.icon_cms_eye_close);
        }else{
            storeEyeIcon.setImageResource(R.drawable.icon_cms_eye_open);
            if(rebateData != null) {
                storeRebateText.setText(rebateData.getStoreRebate());
                platformCouponText.setText(rebateData.getPlatformCoupon());
            }else{
                storeRebateText.setText("");
                platformCouponText.setText("");
            }
        }
    }

    @Override
    public void queryJieXinSuccess(JieXinBean.DataBean data) {
        // A null result is dropped here and in the other two callbacks, so the card keeps any
        // earlier figures.
        if(data == null){
            return;
        }
        jieXinData = data;
        refreshJieXinView();
    }

    @Override
    public void getStoreRebateAndPlatformCouponSuccess(RebateBean.DataBean data) {
        if (data == null) {
            return;
        }
        rebateData = data;
        refreshStoreView();
    }

    @Override
    public void getLastMonthlyIncomeSuccess(CPSBean.DataBean data) {
        if(data == null){
            return;
        }
        cpsData = data;
        refreshCpsView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.item_cms_data_store_assets_fragment, container, false);
        // initView must run before getData, which changes the layouts it binds. functionCode must
        // be read before getData too, or every card would stay hidden.
        initView(rootView);
        Bundle bundle = getArguments();
        if(bundle != null){
            functionCode = bundle.getString("functionCode");
        }
        getData();

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Card icons and "more" links open the card's page by its code, and the CPS pair logs a
        // click event first. Eye icons flip their card's mask flag and redraw only that card.
        switch (view.getId()) {
            case R.id.iv_store_coupon:
            case R.id.tv_store_coupon_more:
                GSCommonUtil.jumpPage(getActivity(), "WDFL");
                break;
            case R.id.iv_cps:
            case R.id.tv_cps_more:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_CPS);
                GSCommonUtil.jumpPage(getActivity(), "CPSXSZB");
                break;
            case R.id.iv_jxyj:
            case R.id.tv_jxyj_more:
                GSCommonUtil.jumpPage(getActivity(), "JXYJ");
                break;
            case R.id.iv_item_cms_data_store_assets_eye_store:
                storeAssetsVisible = !storeAssetsVisible;
                refreshStoreView();
                break;
            case R.id.iv_item_cms_data_store_assets_eye_cps:
                cpsAssetsVisible = !cpsAssetsVisible;
                refreshCpsView();
                break;
            case R.id.iv_item_cms_data_store_assets_eye_jxyj:
                jxyjAssetsVisible = !jxyjAssetsVisible;
                refreshJieXinView();
                break;
        }
    }
}
