/*
 * Shows the promotions for a payment label in the PDP sheet. initChildData reads the response bean
 * from the activity intent extra "recommendInfo". It sets the title bar and headline according to
 * whether the label code is EPP_OCPAY, then mountData fills the list adapter. The adapter gets an
 * optional coupon row first, then the server's promotion list. For EPP_OCPAY, up to three fixed
 * rows above the list are also filled from the ocps title entries, and any statement goes into the
 * bottom text view.
 */
package com.mivaro.mobile.paysdk.pay.pdp.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPOcpsBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPPromotion;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPromotionDetail;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageNetListener;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageWorker;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.pdp.adapter.PayPDPPromotionListAdapter;

import java.util.ArrayList;

public class PayPDPPromotionListFragment extends PayPDPBaseFragment {

    /**
     * Created as an ImageWorker in initChildData before mountData runs; bindOcpsDetail uses it for
     * the row icons.
     */
    ImageLoader imageLoader;

    private PayPDPPromotionListAdapter adapter;
    private PayModesPDPResponseBean responseBean;

    private LinearLayout ocpsLayout;
    private ListView promotionListView;
    private TextView bottomStatementText;

    private TextView titleText;

    /**
     * The three fixed rows take ocps entries 0, 1 and 2; any entries after the third get no row.
     */
    private LinearLayout firstItemLayout;
    private ImageView firstIcon;
    private TextView firstNameText;
    private TextView firstTipsText;

    private LinearLayout secondItemLayout;
    private ImageView secondIcon;
    private TextView secondNameText;
    private TextView secondTipsText;

    private LinearLayout thirdItemLayout;
    private ImageView thirdIcon;
    private TextView thirdNameText;
    private TextView thirdTipsText;


    /**
     * Called by the base class before initChildData, so every view and the adapter exist before
     * data is mounted.
     */
    protected void initChildView(View pdpPromotionRootView) {
        ocpsLayout = (LinearLayout) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_ocpay);
        promotionListView = (ListView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_list);
        bottomStatementText = (TextView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_bottom);
        titleText = (TextView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_title);

        firstItemLayout = (LinearLayout) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_one);
        firstIcon = (ImageView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_icon_one);
        firstNameText = (TextView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_name_one);
        firstTipsText = (TextView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_tips_one);

        secondItemLayout = (LinearLayout) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_two);
        secondIcon = (ImageView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_icon_two);
        secondNameText = (TextView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_name_two);
        secondTipsText = (TextView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_tips_two);

        thirdItemLayout = (LinearLayout) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_three);
        thirdIcon = (ImageView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_icon_three);
        thirdNameText = (TextView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_name_three);
        thirdTipsText = (TextView) getView(pdpPromotionRootView, R.id.sheet_pay_pdp_promotion_tips_three);

        // Created here so that mountData can add items to it.
        adapter = new PayPDPPromotionListAdapter(getActivity());
    }

    @Override
    protected void initChildData() {
        // Both initTitleBarView and mountData read this bean, so the intent must carry the extra.
        responseBean = getActivity().getIntent().getParcelableExtra("recommendInfo");

        initTitleBarView();
        // Must exist before mountData, which may call bindOcpsDetail and request icons through it.
        imageLoader = new ImageWorker();

        mountData();
    }

    private void initTitleBarView() {
        pdpSheetTitleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int position) {
                // Only position 1 is handled; it ends the choose flow with ABORT, and other
                // positions do nothing.
                if (position == 1) {
                    SDKUtils.exitChooseSDK(SNPay.SDKResult.ABORT);
                }
            }
        });

        // Calling equals on the literal keeps a null label code on the else branch instead of
        // throwing.
        if ("EPP_OCPAY".equals(responseBean.getPayLabelCode())) {
            pdpSheetTitleBar.initTitleBar(R.string.paysdk_app_title_fastpay_opay, 1, 1001);
            // The headline is built from HTML so that part of the text gets the #333333 colour.
            titleText.setText(Html.fromHtml("使用<font color=\"#333333\">一键付</font>可参加以下优惠活动"));
        } else {
            pdpSheetTitleBar.initTitleBar(R.string.sheet_pay_pdp_suning_pay, 1, 1001);
            titleText.setText(ResUtil.getString(R.string.sheet_pay_pdp_promotion_title));
        }

        // Both branches use the same close drawable and a transparent background.
        pdpSheetTitleBar.initTitleRight(R.drawable.paysdk2_close);
        pdpSheetTitleBar.setBackTransparent();
    }

    /**
     * Fills the fixed ocps rows from the detail's title list: each shown row gets the first tip as
     * its name, the second as its tips and a network icon. For example, a list of two shows rows
     * one and two and leaves row three as the layout has it.
     */
    private void bindOcpsDetail(PayModesPromotionDetail promotionDetail) {

        boolean hasItem = false;
        ArrayList<PayModesPDPOcpsBean> ocpsList = promotionDetail.getOcpsDetailTitleList();

        // A null or empty list leaves the whole ocps block and the title margin unchanged.
        if (ocpsList != null && ocpsList.size() > 0) {
            ocpsLayout.setVisibility(View.VISIBLE);

            // Always true here because of the outer check; it is kept in the same shape as the
            // next two row checks.
            if (ocpsList.size() > 0) {
                hasItem = true;
                firstItemLayout.setVisibility(View.VISIBLE);
                firstNameText.setText(ocpsList.get(0).getOcpsDetailTitleTipsOne());
                firstTipsText.setText(ocpsList.get(0).getOcpsDetailTitleTipsTwo());
                // Each listener is bound to its row's ImageView and carries the default logo
                // resource.
                ImageLoader.ImageListener firstLister = ImageNetListener.getImageListener(firstIcon, R.drawable.paysdk_fastpay_default_logo);
                // A failing request, such as one for an unusable URL, is only logged, so the
                // remaining rows are still filled.
                try {
                    imageLoader.get(ocpsList.get(0).getOcpsDetailTitleIconUrl(), firstLister);
                } catch (Exception e) {
                    LogUtils.e("logoUrl is illegal " + e.getMessage());
                }
            }

            if (ocpsList.size() > 1) {
                hasItem = true;
                secondItemLayout.setVisibility(View.VISIBLE);
                secondNameText.setText(ocpsList.get(1).getOcpsDetailTitleTipsOne());
                secondTipsText.setText(ocpsList.get(1).getOcpsDetailTitleTipsTwo());
                ImageLoader.ImageListener secondLister = ImageNetListener.getImageListener(secondIcon, R.drawable.paysdk_fastpay_default_logo);
                try {
                    imageLoader.get(ocpsList.get(1).getOcpsDetailTitleIconUrl(), secondLister);
                } catch (Exception e) {
                    LogUtils.e("logoUrl is illegal " + e.getMessage());
                }
            }

            if (ocpsList.size() > 2) {
                hasItem = true;
                thirdItemLayout.setVisibility(View.VISIBLE);
                thirdNameText.setText(ocpsList.get(2).getOcpsDetailTitleTipsOne());
                thirdTipsText.setText(ocpsList.get(2).getOcpsDetailTitleTipsTwo());
                ImageLoader.ImageListener thirdLister = ImageNetListener.getImageListener(thirdIcon, R.drawable.paysdk_fastpay_default_logo);
                try {
                    imageLoader.get(ocpsList.get(2).getOcpsDetailTitleIconUrl(), thirdLister);
                } catch (Exception e) {
                    LogUtils.e("logoUrl is illegal " + e.getMessage());
                }
            }
        }

        // Once any row is shown, the headline gets an 18dp top margin. The new wrap-content params
        // replace the title's existing layout params.
        if (hasItem) {
            int topMargin = ResUtil.dip2px(getContext(), 18.0f);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(0, topMargin, 0, 0);
            titleText.setLayoutParams(textParams);
        }
    }

    private void mountData() {
        // getPayMoreDetail must be non-null. A null promotionDetail skips every step below, and
        // the adapter is still set on the list, possibly empty.
        PayModesPromotionDetail promotionDetail = responseBean.getPayMoreDetail().getPromotionDetail();
        if (promotionDetail != null) {
            // The coupon row is added only when the auth info exists and has a coupon URL. It is
            // added before addAll, so it appears first in the list.
            if (promotionDetail.getRealAuthActivityInfo() != null && !TextUtils.isEmpty(promotionDetail.getRealAuthActivityInfo().getRealAuthCouponUrl())) {
                adapter.setCertInfo(promotionDetail.getRealAuthActivityInfo());
                PayModesPDPPromotion item = new PayModesPDPPromotion();
                item.setPromotionName(promotionDetail.getRealAuthActivityInfo().getRealAuthCouponDesc());
                // The coupon row's type is a fixed string resource, while its name comes from the
                // coupon description.
                item.setPromotionType(ResUtil.getString(R.string.sheet_pay_pdp_promotion_item_get_cash));
                adapter.addItem(item);
            }

            if (promotionDetail.getPromotionList() != null && promotionDetail.getPromotionList().size() > 0) {
                adapter.addAll(promotionDetail.getPromotionList());
            }
            // Uses the same label test as initTitleBarView, so the ocps rows appear only with the
            // matching title.
            if ("EPP_OCPAY".equals(responseBean.getPayLabelCode())) {
                bindOcpsDetail(promotionDetail);
            }
            // An empty or null statement leaves the bottom text as the layout defines it.
            if (!TextUtils.isEmpty(promotionDetail.getStatement())) {
                bottomStatementText.setText(promotionDetail.getStatement());
            }
        }
        promotionListView.setAdapter(adapter);
    }

    /**
     * Adds a footer line of 12sp light-gray text to the promotion list. It needs
     * promotionListView, so it can only run after initChildView.
     */
    public void addRxfFooterView(String openAccTips) {
        TextView openAccTipsText = new TextView(getContext());
        openAccTipsText.setText(openAccTips);
        openAccTipsText.setTextColor(ResUtil.getColor(R.color.paysdk_color_light_gray));
        openAccTipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        promotionListView.addFooterView(openAccTipsText);
    }

    /**
     * This layout is inflated into the base class content frame.
     */
    @Override
    public int setContentView() {
        return R.layout.sheet_pay_pdp_promotion_list_fragment;
    }
}
