/*
 * Shows up to two panels about prototype stock: an unsold-prototype panel and an upload-overview
 * panel. getInstance stores a comma-separated code string in the arguments, and onCreateView reads
 * it after initView has bound the widgets. getData hides both panels, then for each recognised
 * code reveals one panel and asks the presenter for its data. The presenter's success callbacks
 * write the returned strings straight into the bound views. Tapping a panel's icon or its "more"
 * text logs a click event and opens the page keyed by that panel's code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PrototypeNoSaleBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PrototypeOverviewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSPrototypeAnalysisPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSPrototypeAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the view interface for its presenter and the click listener shared by all four
 * tappable widgets.
 */
public class CMSPrototypeAnalysisFragment extends SuningLsyBaseFragment<CMSPrototypeAnalysisPresenter, CMSPrototypeAnalysisView> implements CMSPrototypeAnalysisView, View.OnClickListener {

    private RelativeLayout uploadLayout;
    private TextView saUploadedText;
    private TextView allUploadedText;
    private TextView saUploadRateText;
    private TextView waitUploadText;
    private LinearLayout waitUploadLayout;
    private ImageView uploadIcon;
    private TextView uploadMoreText;
    private RelativeLayout noSaleLayout;
    private TextView noSaleAmountText;
    private TextView uploadedAmountText;
    private TextView noSaleRateText;
    /**
     * Comma-separated panel codes from the arguments; null when no arguments were supplied, which
     * leaves both panels hidden.
     */
    private String functionCode;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_cms_prototype_analysis_fragment, container, false);
        // Must run before getData, because getData changes the visibility of layouts that initView
        // assigns; reversing the two calls would dereference null fields.
        initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            functionCode = bundle.getString("functionCode");
        }
        getData();
        return view;
    }

    /**
     * Both panels start hidden, so a null string or one with no recognised entries shows nothing.
     * For "MDYYWS,MDYJZL" both panels become visible and two requests go out. Entries are not
     * trimmed, so " MDYJZL" with a leading space matches no case. A repeated code sends its
     * request again. Unknown codes fall through the switch without effect.
     */
    private void getData() {
        uploadLayout.setVisibility(View.GONE);
        noSaleLayout.setVisibility(View.GONE);
        if (functionCode != null) {
            String[] functionCodeArray = functionCode.split(",");
            for (String funcCode : functionCodeArray) {
                switch (funcCode) {
                    case "MDYYWS":
                        noSaleLayout.setVisibility(View.VISIBLE);
                        loadNoSale();
                        break;
                    case "MDYJZL":
                        uploadLayout.setVisibility(View.VISIBLE);
                        loadOverview();
                        break;
                }
            }
        }
    }

    /**
     * The unsold query sends only the store code, while loadOverview also sends the merchant code.
     */
    private void loadNoSale() {
        final List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.getNoSale(params);
    }

    @Override
    public void getPrototypeNoSaleSuccess(final PrototypeNoSaleBean.DataBean dataBean) {
        // A null payload returns early and leaves whatever text the views already hold.
        if (dataBean == null) {
            return;
        }
        // The bean values are shown exactly as received, with no formatting or unit added here.
        noSaleAmountText.setText(dataBean.getSumOfUnsoldSeries());
        uploadedAmountText.setText(dataBean.getSumOfSampleLoaded());
        noSaleRateText.setText(dataBean.getUnsoldRate());
    }

    private void loadOverview() {
        final List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("merchantCode", BaseLoginManager.getMerchantCode()));
        presenter.getOverview(params);
    }

    @Override
    public void getPrototypeOverviewSuccess(final PrototypeOverviewBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        saUploadedText.setText(dataBean.getSaHasLoaded());
        allUploadedText.setText(dataBean.getFullLoaded());
        // The rate is only overwritten when non-empty, so a blank value keeps the text the view
        // already shows.
        if (!TextUtils.isEmpty(dataBean.getSaProportionOfLoading())) {
            saUploadRateText.setText(dataBean.getSaProportionOfLoading());
        }
        // An empty or null pending count hides the icon, the "more" text and the waiting row
        // together. This also removes both tap targets that open the upload page.
        if (TextUtils.isEmpty(dataBean.getSaNeedBeLoaded())) {
            uploadIcon.setVisibility(View.GONE);
            uploadMoreText.setVisibility(View.GONE);
            waitUploadLayout.setVisibility(View.GONE);
        } else {
            uploadIcon.setVisibility(View.VISIBLE);
            uploadMoreText.setVisibility(View.VISIBLE);
            waitUploadLayout.setVisibility(View.VISIBLE);
            waitUploadText.setText(dataBean.getSaNeedBeLoaded());
        }
    }

    private void initView(View view) {
        uploadLayout = view.findViewById(R.id.rl_prototype_upload);
        saUploadedText = view.findViewById(R.id.tv_prototype_upload_sa);
        allUploadedText = view.findViewById(R.id.tv_prototype_upload_all);
        saUploadRateText = view.findViewById(R.id.tv_prototype_upload_sa_rate);
        noSaleLayout = view.findViewById(R.id.rl_prototype_no_sale);
        waitUploadText = view.findViewById(R.id.tv_wait_upload);
        waitUploadLayout = view.findViewById(R.id.ll_wait_upload);

        noSaleAmountText = view.findViewById(R.id.tv_prototype_no_sale_amount);
        uploadedAmountText = view.findViewById(R.id.tv_prototype_uploaded_amount);
        noSaleRateText = view.findViewById(R.id.tv_prototype_no_sale_rate);

        uploadIcon = view.findViewById(R.id.iv_prototype_upload);
        uploadMoreText = view.findViewById(R.id.tv_upload_more);
        // Kept as locals because they are only needed to attach the shared listener.
        ImageView noSaleIcon = view.findViewById(R.id.iv_prototype_no_sale);
        TextView noSaleMoreText = view.findViewById(R.id.tv_no_sale_more);
        uploadIcon.setOnClickListener(this);
        uploadMoreText.setOnClickListener(this);
        noSaleIcon.setOnClickListener(this);
        noSaleMoreText.setOnClickListener(this);
    }

    /**
     * Empty, so a failed request leaves the panels showing their inflated defaults.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public CMSPrototypeAnalysisPresenter createPresenter() {
        return new CMSPrototypeAnalysisPresenter(this);
    }

    @Override
    public void onClick(final View v) {
        // Each case pairs an icon with its "more" text, so both widgets log the same event and
        // open the same page.
        switch (v.getId()) {
            case R.id.iv_prototype_upload:
            case R.id.tv_upload_more:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_ANALYSIS_GO_UPLOAD);
                GSCommonUtil.jumpPage(getActivity(), "MDYJZL");
                break;
            case R.id.iv_prototype_no_sale:
            case R.id.tv_no_sale_more:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_ANALYSIS_CHECK_DETAIL);
                GSCommonUtil.jumpPage(getActivity(), "MDYYWS");
                break;
            default:
                break;
        }
    }

    /**
     * The only path that stores the code in the arguments. A fragment built with the plain
     * constructor has no arguments and renders no panels.
     */
    public static CMSPrototypeAnalysisFragment getInstance(final String code) {
        CMSPrototypeAnalysisFragment fragment = new CMSPrototypeAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("functionCode", code);
        fragment.setArguments(bundle);
        return fragment;
    }
}
