/*
 * Screen for requesting a common invoice for a set of orders passed in through the fragment
 * arguments. newInstance stores the orders, and onCreateView binds the views and then asks the
 * presenter for existing invoice content using the first order's number. The presenter answers
 * through the view callbacks, which prefill and possibly lock the form. Choosing a region in the
 * area dialog fills receiveAddress and the location label. The commit button builds a request from
 * the text fields, receiveAddress and every order number, checks it field by field, and only then
 * hands it to the presenter, whose success callback opens the invoice main screen.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.PSCInvoiceMainActivity;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceReceiveAddr;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceContentResp;
import com.mivaro.mobile.lsy.sales.invoice.service.presenter.PSCInvoiceServiceOpenCommonPresenter;
import com.mivaro.mobile.lsy.sales.invoice.service.view.PSCInvoiceServiceCommonView;

import java.util.ArrayList;
import java.util.List;

public class PSCInvoiceServiceOpenCommomFragment extends SuningLsyBaseFragment<PSCInvoiceServiceOpenCommonPresenter, PSCInvoiceServiceCommonView> implements
        View.OnClickListener, PSCInvoiceServiceCommonView {
    private EditText invoiceTitleEdit;
    private EditText taxNoEdit;
    private Button commitButton;

    private EditText nameEdit, telephoneEdit, detailAddressEdit;
    private TextView locationText;
    //地址信息
    private StringBuffer addressBuffer = new StringBuffer();

    /**
     * Last area picked in the dialog, null until the first pick; address data loaded from the
     * server does not set it, so only a user pick makes onAddressClick preset the dialog.
     */
    private PSCAddress selectedAddress;
    /**
     * Region names and codes copied into the commit request; whichever of fillReceiveAddress or
     * fillReceiveInfo ran last decides the values.
     */
    private PSCInvoiceReceiveAddr receiveAddress = new PSCInvoiceReceiveAddr();
    /**
     * Captured in onCreateView and used as the context for every toast and for the intent started
     * after a successful commit.
     */
    private Context activity;
    /**
     * The first entry's order number drives loading; every entry's order number goes into the
     * commit request.
     */
    private List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList;

    /**
     * Opens the region picker preset to defaultAddress, or with no preset when it is null. On
     * selection the picked address is kept in selectedAddress and copied into receiveAddress.
     */
    private void showAreaDialog(PSCAddress defaultAddress) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(defaultAddress);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress address) {
                selectedAddress = address;
                fillReceiveAddress(selectedAddress);
            }
        });
        // Needs the fragment to be attached, since getActivity() supplies the fragment manager.
        builder.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Unlike fillReceiveInfo, the district code comes from GeneralUtils.compileDistrictAddress
     * rather than straight from the address.
     */
    private void fillReceiveAddress(PSCAddress address) {
        receiveAddress.setCityName(address.getCityName());
        receiveAddress.setCityCode(address.getCityCode());
        receiveAddress.setDistrictName(address.getDistrictName());
        receiveAddress.setDistrictCode(GeneralUtils.compileDistrictAddress(address));
        receiveAddress.setProvName(address.getProvinceName());
        receiveAddress.setProvCode(address.getProvCode());
        receiveAddress.setTownName(address.getTownName());
        receiveAddress.setTownCode(address.getTownCode());
        refreshAddressText();
    }

    /**
     * Copies the server's receiver region fields as they are, codes included, then refreshes the
     * label.
     */
    private void fillReceiveInfo(PSCInvoiceServiceContentResp.DataBean.InvoiceReceivceInfoBean address) {
        receiveAddress.setCityName(address.getCityName());
        receiveAddress.setCityCode(address.getCityCode());
        receiveAddress.setDistrictName(address.getDistrictName());
        receiveAddress.setDistrictCode(address.getDistrictCode());
        receiveAddress.setProvName(address.getProvName());
        receiveAddress.setProvCode(address.getProvCode());
        receiveAddress.setTownName(address.getTownName());
        receiveAddress.setTownCode(address.getTownCode());
        refreshAddressText();
    }

    /**
     * Joins province, city, district and town with no separators, skipping nulls; for example
     * province "A", city null, district "C" and town "D" give "ACD".
     */
    private void refreshAddressText() {
        if (receiveAddress != null) {
            addressBuffer.setLength(0);
            if (receiveAddress.getProvName() != null) {
                addressBuffer.append(receiveAddress.getProvName());
            }
            if (receiveAddress.getCityName() != null) {
                addressBuffer.append(receiveAddress.getCityName());
            }
            if (receiveAddress.getDistrictName() != null) {
                addressBuffer.append(receiveAddress.getDistrictName());
            }
            if (receiveAddress.getTownName() != null) {
                addressBuffer.append(receiveAddress.getTownName());
            }
            locationText.setText(addressBuffer);

        }
    }

    /**
     * Reads the orders stored by newInstance. A request goes out only when the list is non-empty
     * and its first order number is non-null; otherwise no callback arrives and the form stays
     * empty.
     */
    private void initData() {
        orderList = getArguments().getParcelableArrayList("content");
        if (orderList != null && orderList.size() > 0 && orderList.get(0).getOrderNo() != null) {
            presenter.getInvoiceServiceCommoneContent(orderList.get(0).getOrderNo());
        }

    }

    /**
     * The location label opens the picker via onAddressClick, and the commit button is routed to
     * this fragment's onClick.
     */
    private void initView(View view) {
        invoiceTitleEdit = view.findViewById(R.id.edit_invoice_title_content);
        nameEdit = view.findViewById(R.id.et_name);
        telephoneEdit = view.findViewById(R.id.et_telephone_number);
        locationText = view.findViewById(R.id.et_location_area);
        taxNoEdit = view.findViewById(R.id.tv_taxno);
        detailAddressEdit = view.findViewById(R.id.et_detail_address);
        commitButton = view.findViewById(R.id.btn_commit_invoice);

        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddressClick();
            }
        });

        commitButton.setOnClickListener(this);


    }

    /**
     * Copies the orders into an ArrayList because the Bundle stores a parcelable ArrayList; list
     * must be non-null or addAll throws.
     */
    public static PSCInvoiceServiceOpenCommomFragment newInstance(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list) {
        Bundle bundle = new Bundle();
        ArrayList<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orders = new ArrayList<>();
        orders.addAll(list);
        bundle.putParcelableArrayList("content", orders);
        PSCInvoiceServiceOpenCommomFragment fragment = new PSCInvoiceServiceOpenCommomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void commitCommonInfoFail() {
        SuningToast.showMessage(activity, R.string.lsy_sales_invoice_error);
    }

    @Override
    public void commitCommonInfoSuccess() {

        SuningToast.showMessage(activity, R.string.lsy_sales_common_invoice_success);
        // The extra "invoiceMainType" with value "1" is passed to the main activity as is.
        Intent intent = new Intent(activity, PSCInvoiceMainActivity.class);
        intent.putExtra("invoiceMainType", "1");
        startActivity(intent);

    }

    /**
     * Prefills the form from the loaded content. The title and tax number are set and locked when
     * the server returns a non-empty value, and stay editable otherwise. Receiver fields are set
     * only when non-null, and the region goes through fillReceiveInfo. When ordinary invoice info
     * is missing, the no-data toast shows after any receiver info has been applied. getData() is
     * expected to be non-null.
     */
    @Override
    public void getInvoiceCommonInfoSuccess(PSCInvoiceServiceContentResp response) {
        if (response.getData().getOrdinaryInvoiceInfo() != null) {
            if (GeneralUtils.isNotNullOrZeroLenght(response.getData().getOrdinaryInvoiceInfo().getInvoiceTitle())) {
                invoiceTitleEdit.setEnabled(false);
                invoiceTitleEdit.setText(response.getData().getOrdinaryInvoiceInfo().getInvoiceTitle());
            } else {
                invoiceTitleEdit.setEnabled(true);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(response.getData().getOrdinaryInvoiceInfo().getTaxNo())) {
                taxNoEdit.setText(response.getData().getOrdinaryInvoiceInfo().getTaxNo());
                taxNoEdit.setEnabled(false);
            } else {
                taxNoEdit.setEnabled(true);
            }

        }
        if (response.getData().getInvoiceReceivceInfo() != null) {
            //收件人名称
            if (response.getData().getInvoiceReceivceInfo().getReceiveName() != null) {
                nameEdit.setText(response.getData().getInvoiceReceivceInfo().getReceiveName());
            }
            //电话号码

            if (response.getData().getInvoiceReceivceInfo().getReceiveTel() != null) {
                telephoneEdit.setText(response.getData().getInvoiceReceivceInfo().getReceiveTel());
            }
            if (response.getData().getInvoiceReceivceInfo().getReceiveAddr() != null) {
                detailAddressEdit.setText(response.getData().getInvoiceReceivceInfo().getReceiveAddr());
            }
            fillReceiveInfo(response.getData().getInvoiceReceivceInfo());
        }
        if (response.getData().getOrdinaryInvoiceInfo() == null) {
            noData();
        }
    }

    @Override
    public void loadError() {
        SuningToast.showMessage(activity, R.string.lsy_sales_get_common_invoice_error);
    }

    @Override
    public void noData() {
        SuningToast.showMessage(activity, R.string.lsy_sales_invoice_service_receive_null);
    }

    /**
     * With an earlier pick, the location service corrects that address first, and the dialog opens
     * preset with the corrected result, or with the original pick if the result is null. Without
     * an earlier pick the dialog opens with no preset.
     */
    public void onAddressClick() {
        if (addressBuffer == null) {
            addressBuffer = new StringBuffer();
        }
        //重新刷新当前地址
        if (selectedAddress != null) {
            getPSCLocationService().correctAddress(selectedAddress, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress address) {
                    if (address != null) {
                        showAreaDialog(address);
                    } else {
                        showAreaDialog(selectedAddress);
                    }
                }
            });
        } else {
            showAreaDialog(null);
        }
    }

    /**
     * Only the commit button is handled. Checks run in order: empty title, empty tax number, any
     * empty receiver field, then tax number format. The first failure shows its toast and stops,
     * and the presenter is called only when all checks pass.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit_invoice) {
            PSCInvoiceServiceCommitReq invoicereq = new PSCInvoiceServiceCommitReq();
            invoicereq.setInvoiceTitle(invoiceTitleEdit.getText().toString());
            invoicereq.setInvoiceType("06");
            invoicereq.setTaxNo(taxNoEdit.getText().toString());
            // This value is replaced at the later setDistrictName call, so the request ends up
            // carrying receiveAddress's district name, and that is the value the empty-receiver
            // check tests.
            invoicereq.setDistrictName(locationText.getText().toString());
            invoicereq.setReceiveAddr(detailAddressEdit.getText().toString());
            invoicereq.setReceiveName(nameEdit.getText().toString());
            invoicereq.setReceiveTel(telephoneEdit.getText().toString());
            invoicereq.setProvName(receiveAddress.getProvName());
            invoicereq.setProvCode(receiveAddress.getProvCode());
            invoicereq.setCityName(receiveAddress.getCityName());
            invoicereq.setCityCode(receiveAddress.getCityCode());
            invoicereq.setDistrictName(receiveAddress.getDistrictName());
            invoicereq.setDistrictCode(receiveAddress.getDistrictCode());
            invoicereq.setTownName(receiveAddress.getTownName());
            invoicereq.setTownCode(receiveAddress.getTownCode());
            // Collects every order's number in list order, null numbers included.
            List<String> list = new ArrayList<>();
            for (PSCInvoiceServiceMainResp.DataBean.OrderListBean orderListBean : orderList) {
                list.add(orderListBean.getOrderNo());
            }
            invoicereq.setOrderNo(list);
            if ("".equals(invoicereq.getInvoiceTitle())) {
                SuningToast.showMessage(activity, R.string.lsy_sales_no_invoice_title);

            } else if (TextUtils.isEmpty(invoicereq.getTaxNo())) {
                SuningToast.showMessage(activity, R.string.lsy_sales_invoice_title_recognition_number_hint);

            } else if ("".equals(invoicereq.getReceiveAddr()) || "".equals(invoicereq.getReceiveName()) || "".equals(invoicereq.getReceiveTel()) || TextUtils.isEmpty(invoicereq.getDistrictName())) {
                SuningToast.showMessage(activity, R.string.lsy_sales_invoice_receive_empty);

            } else if (TextUtils.isEmpty(invoicereq.getReceiveTel())) {
                SuningToast.showMessage(activity, "请填写收票人手机号");
            } else if (!GeneralUtils.checkTaxNo(invoicereq.getTaxNo())) { //检验税号的规则的合法意
                SuningToast.showMessage(activity, R.string.lsy_sales_invoice_taxno_format_error);

            } else {

                // The outcome comes back through commitCommonInfoSuccess or commitCommonInfoFail.
                presenter.commitInvoiceServiceCommonContent(invoicereq);

            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_invoice_service_open_common, container, false);
        // Stored before initData so the toasts shown by the response callbacks have a context.
        activity = getActivity();
        //初始化页面
        initView(view);
        // Runs after initView because the response callbacks write into the views bound there.
        initData();
        return view;
    }

    @Override
    public PSCInvoiceServiceOpenCommonPresenter createPresenter() {
        // Hands this fragment to the presenter as the view that receives its callbacks.
        return new PSCInvoiceServiceOpenCommonPresenter(this);
    }

    /**
     * Reloads content for the first order; it assumes orderList holds at least one entry.
     */
    public void refresh() {
        if (orderList.get(0).getOrderNo() != null) {
            presenter.getInvoiceServiceCommoneContent(orderList.get(0).getOrderNo());
        }
    }
}
