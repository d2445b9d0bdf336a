/*
 * Shows credit-pay installment options in the PDP sheet and completes the user's choice.
 * initChildData picks payMode from the inputs. Fragment arguments holding "installmentDetails"
 * give mode 3; otherwise the credit account state gives mode 1 for "01" or "02" and mode 2 for
 * anything else. mountData fills the list, adding a header and a confirm button in modes 1 and 2.
 * A click marks one installment with defaultChecked "1", and in mode 3 submits it at once.
 * Submitting writes the choice into the shared bean on SNPayChoose and exits with SUCCESS, while
 * mode 2's confirm starts the account-opening flow instead.
 */
package com.mivaro.mobile.paysdk.pay.pdp.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.SNRongHeManager;
import com.mivaro.mobile.paysdk.kernel.SNTrustLoginManager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.config.SNPayCookieType;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.SNPayChoose;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesCreditPayDetail;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesInstallmentDetail;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesMainPayLabelInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPSecResponseBean;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.pdp.adapter.PayPDPRxfListAdapter;
import com.mivaro.mobile.paysdk.pay.wapview.WapViewActivity;

import java.util.ArrayList;

public class PayPDPRxfListFragment extends PayPDPBaseFragment {

    private PayPDPRxfListAdapter adapter;
    private PayModesPDPSecResponseBean secResponseBean;
    private PayModesPDPResponseBean responseBean;
    private PayModesCreditPayDetail creditPayDetail;
    private ArrayList<PayModesInstallmentDetail> installmentDetails;
    private PayModesInstallmentDetail selectedInstallment;

    private ListView listView;
    private Button confirmButton;
    private RelativeLayout headItemLayout;

    /**
     * Stays 0; it is only passed to the adapter constructor, and mountData later replaces the
     * adapter's list status with payMode.
     */
    private int listStatus = 0;
    // 1: installment purchase, 2: open account, 3: installment selection
    private int payMode = 2;
    /**
     * Set by addRxfHead. The click handler uses it to shift positions by one, because the ListView
     * counts the header as position 0.
     */
    private boolean hasHeader = false;

    @Override
    protected void initChildView(View rootView) {
        confirmButton = (Button) getView(rootView, R.id.sheet_pay_pdp_rxf_confrim_btn);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleConfirm();
            }
        });
        listView = (ListView) getView(rootView, R.id.sheet_pay_pdp_rxf_list);

        // The adapter receives the default payMode here; mountData passes the real one through
        // setListStatus.
        adapter = new PayPDPRxfListAdapter(getActivity(), payMode, listStatus);
    }

    @Override
    protected void initChildData() {
        // Mode 3 takes its list from the arguments and reads the same intent extra as the
        // secondary response type. creditPayDetail and responseBean then stay null.
        if (getArguments() != null && getArguments().containsKey("installmentDetails")) {
            installmentDetails = getArguments().getParcelableArrayList("installmentDetails");
            secResponseBean = getActivity().getIntent().getParcelableExtra("recommendInfo");
            payMode = 3;
        } else {
            responseBean = getActivity().getIntent().getParcelableExtra("recommendInfo");
            // This path requires the response bean, its more-detail object and the credit pay
            // detail to be present.
            creditPayDetail = responseBean.getPayMoreDetail().getCreditPayDetail();
            installmentDetails = creditPayDetail.getInstallmentDetails();
            if ("01".equals(creditPayDetail.getAccountState())
                    || "02".equals(creditPayDetail.getAccountState())) {
                payMode = 1;
            } else {
                payMode = 2;
            }
        }

        initTitleBarView();
        mountData();
    }

    private void initTitleBarView() {
        // Position 0 pops back to the previous fragment, and position 1 exits the choose flow with
        // ABORT.
        pdpSheetTitleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int position) {
                switch (position) {
                    case 0:
                        getFragmentManager().popBackStack();
                        break;
                    case 1:
                        SDKUtils.exitChooseSDK(SNPay.SDKResult.ABORT);
                        break;
                }
            }
        });
        // Modes 1 and 2 get a close icon on the right; mode 3 passes a back drawable as the second
        // argument instead.
        if (payMode != 3) {
            pdpSheetTitleBar.initTitleBar(R.string.paysdk_pay_select_null, 1, 1001);
            pdpSheetTitleBar.initTitleRight(R.drawable.paysdk2_close);
        } else {
            pdpSheetTitleBar.initTitleBar(R.string.paysdk_pay_select_null, R.drawable.paysdk2_back, 1001);
        }
        pdpSheetTitleBar.setBackTransparent();
    }

    /**
     * Mode 2 exits the choose flow with ABORT first, then runs trust login, and opens the account
     * URL from the callback whatever its result. Mode 1 needs a checked installment before
     * submitting. In mode 3 the method does nothing, because clicks submit directly.
     */
    private void handleConfirm() {
        if (payMode == 2) {
            SDKUtils.exitChooseSDK(SNPay.SDKResult.ABORT);
            SNTrustLoginManager.getInstance().executeTrustLogin(getActivity(), SNPayCookieType.PWDSDK,
                    new SNTrustLoginManager.TrustLoginListener() {
                        @Override
                        public void onTrustLoginCallBack(KernelConfig.SDKResult result, String msg) {
                            LogUtils.d("PayPDPRxfListFragment", "开通信用付(原任性付):" + creditPayDetail.getOpenUrl());
                            SNRongHeManager.getInstance().startOpenRxdOrRxf(creditPayDetail.getOpenUrl());
                        }
                    });
        } else if (payMode == 1) {

            // Checks the defaultChecked flags, which mountData and item clicks keep in step with
            // selectedInstallment.
            if (!isAnyInstallmentChecked()) {

                ToastUtil.showMessage("请先选择分期");
                return;
            }

            submitInstallment(selectedInstallment);
        }
    }

    /**
     * Returns true on the first detail flagged "1"; an empty list returns false.
     */
    private boolean isAnyInstallmentChecked() {
        for (PayModesInstallmentDetail detail : installmentDetails) {
            if ("1".equals(detail.getDefaultChecked())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mode 2 ignores clicks, and so does the header. Otherwise every flag is cleared and one is
     * set, so at most one detail is "1". With a header, position 2 selects installmentDetails
     * entry 1.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

            LogUtils.d("PayPDPRxfListFragment" , "position:"+position+"---listsize:"+installmentDetails.size());
            if (payMode != 2) {

                if (hasHeader && position == 0) {
                    return;
                }

                for (int i = 0; i < installmentDetails.size(); i++) {
                    installmentDetails.get(i).setDefaultChecked("0");
                }

                if (hasHeader) {
                    installmentDetails.get(position-1).setDefaultChecked("1");
                    selectedInstallment = installmentDetails.get(position - 1);
                } else {
                    installmentDetails.get(position).setDefaultChecked("1");
                    selectedInstallment = installmentDetails.get(position);
                }

                // Mode 3 submits straight away; mode 1 only redraws the check marks and waits for
                // the confirm button.
                if (payMode == 3) {
                    if (hasHeader) {
                        submitInstallment(installmentDetails.get(position - 1));
                    } else {
                        submitInstallment(installmentDetails.get(position));
                    }
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Reads creditPayDetail, which only modes 1 and 2 set; the header that triggers this method is
     * only added in those modes.
     */
    private void openRxfDescription() {
        Intent intent = new Intent(getActivity(), WapViewActivity.class);
        intent.putExtra("url", creditPayDetail.getEppCpayDescUrl());
        intent.putExtra("protolTag", true);
        startActivity(intent);
    }

    private void mountData() {

        // Modes 1 and 2 get the introduction header and hide the divider, while mode 3 keeps the
        // divider visible.
        if (payMode != 3) {
            addRxfHead();
            if(payMode == 1){
                confirmButton.setText(ResUtil.getString(R.string.sheet_pay_pdp_rxf_buy));
                confirmButton.setVisibility(View.VISIBLE);
            }else if(payMode == 2){
                confirmButton.setText(ResUtil.getString(R.string.sheet_pay_pdp_rxf_open));
                confirmButton.setVisibility(View.VISIBLE);
            }
            titleLine.setVisibility(View.INVISIBLE);
        } else {
            titleLine.setVisibility(View.VISIBLE);
        }

        // The first detail flagged "1" becomes the initial selection; if none is flagged,
        // selectedInstallment stays null.
        for (int i = 0; i < installmentDetails.size(); i++) {
            if ("1".equals(installmentDetails.get(i).getDefaultChecked())) {
                selectedInstallment = installmentDetails.get(i);
                break;
            }
        }

        // Passes the real mode to the adapter, because the adapter was built while payMode still
        // held its default.
        adapter.setListStatus(payMode);
        adapter.addAll(installmentDetails);

        // The click listener is set after the adapter and header are in place, so positions match
        // what the handler expects.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * In mode 3, the whole installment list is written into every EPP_OCPAY label detail, and the
     * chosen item's main label info goes on the secondary bean. In mode 1, the list goes back into
     * the credit detail and the chosen payTypeId goes on the main bean. Both modes then exit with
     * SUCCESS.
     */
    private void submitInstallment(PayModesInstallmentDetail installmentDetail) {
        PayModesMainPayLabelInfo mainPayLabelInfo = installmentDetail.getMainPayLabelInfo();
        if (payMode == 3) {

            for (int i = 0; i < secResponseBean.getPayLabelDetails().size(); i++) {
                if ("EPP_OCPAY".equals(secResponseBean.getPayLabelDetails().get(i).getPayLabelCode())) {
                    secResponseBean.getPayLabelDetails().get(i).setInstallmentDetails(installmentDetails);
                }
            }
            secResponseBean.setMainPayLabelInfo(mainPayLabelInfo);
            SNPayChoose.getInstance().setPayModesPDPSecResponseBean(secResponseBean);
        } else if (payMode == 1) {
            responseBean.getPayMoreDetail().getCreditPayDetail().setInstallmentDetails(installmentDetails);
            responseBean.setPayTypeId(installmentDetail.getPayTypeId());
            SNPayChoose.getInstance().setPayModesPDPResponseBean(responseBean);
        }

        SDKUtils.exitChooseSDK(SNPay.SDKResult.SUCCESS);

    }

    /**
     * mountData calls this before listView.setAdapter, because older Android versions reject
     * ListView headers added after an adapter is set.
     */
    public void addRxfHead() {

        hasHeader = true;

        // Uses listView as the parent only for layout params; addHeaderView attaches the view.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.sheet_pay_pdp_rxf_list_head, listView, false);
        headItemLayout = (RelativeLayout) getView(headView, R.id.pdp_rxf_item_introduce);
        headItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRxfDescription();
            }
        });
        listView.addHeaderView(headView);
    }

    @Override
    public int setContentView() {
        return R.layout.sheet_pay_pdp_rxf_list_fragment;
    }
}
