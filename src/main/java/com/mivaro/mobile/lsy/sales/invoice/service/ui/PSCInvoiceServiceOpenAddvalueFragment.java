/*
 * Drives a form for requesting invoices for a list of orders. On create it reads the orders from
 * its arguments, asks the presenter for the stored tax and receiving details of the first order,
 * and 200 ms later asks it to check the user's qualification. Presenter callbacks fill the fields,
 * decide whether the tax fields can be edited and, through the qualification result, whether
 * submitting is allowed. The area picker writes into the shared receiveAddr, and the submit click
 * copies the edit texts, receiveAddr and every order number into one commit request after
 * validating them in a fixed order.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.MyCenterSwitchBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.PSCInvoiceMainActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceReceiveAddr;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceContentResp;
import com.mivaro.mobile.lsy.sales.invoice.service.presenter.PSCInvoiceServiceOpenAddvaluePresenter;
import com.mivaro.mobile.lsy.sales.invoice.service.view.PSCInvoiceServiceAddvalueView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, so the presenter reports results through the callback methods
 * below, and as the click listener for the submit button and the modify layout.
 */
public class PSCInvoiceServiceOpenAddvalueFragment extends SuningLsyBaseFragment<PSCInvoiceServiceOpenAddvaluePresenter, PSCInvoiceServiceAddvalueView>
        implements View.OnClickListener, PSCInvoiceServiceAddvalueView {
    /**
     * Null until onCreateView assigns it, so every toast here depends on the view having been
     * created first.
     */
    private Context context;
    private EditText invoiceTitleEdit;
    private EditText taxNumberEdit;
    private EditText phoneNumberEdit;
    private EditText addressEdit;
    private EditText bankEdit;
    private LinearLayout modifyLayout;
    private EditText accountEdit;
    private EditText receiveNameEdit;
    private EditText receiveTelEdit;
    private TextView locationAreaView;
    private EditText detailAddressEdit;
    private Button submitButton;
    /**
     * Read from the "content" argument in initData. Only the first order's number is used to fetch
     * content, but every order's number goes into the commit request.
     */
    private List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList;
    /**
     * Last area chosen in the dialog. Server-filled addresses do not set it, so until the user
     * picks once the dialog opens with no preset.
     */
    private PSCAddress selectedAddress;
    /**
     * Reused for each area label; refreshAddressText clears it before appending.
     */
    private StringBuffer addressBuilder = new StringBuffer();
    /**
     * Written by both fillReceiveInfo (server data) and fillReceiveAddress (dialog pick);
     * whichever ran last is what the commit request carries.
     */
    private PSCInvoiceReceiveAddr receiveAddr = new PSCInvoiceReceiveAddr();
    /**
     * Set to true only when the qualification result is "6"; nothing in this class sets it back to
     * false.
     */
    private boolean qualified = false;

    /**
     * Enables submit only when qualified is true and the receiver name, phone, area label and
     * detail address are all non-empty. Example: qualified true, name and phone filled, area label
     * empty gives a disabled button with the grey style. The text watchers and refreshAddressText
     * call it after each change.
     */
    private void updateSubmitButton() {
        boolean isAvailable = qualified && !TextUtils.isEmpty(receiveNameEdit.getText().toString())
                && !TextUtils.isEmpty(receiveTelEdit.getText().toString()) && !TextUtils.isEmpty(locationAreaView.getText().toString())
                && !TextUtils.isEmpty(detailAddressEdit.getText().toString());
        if (isAvailable) {
            submitButton.setEnabled(true);
            submitButton.setTextColor(getResources().getColor(R.color.pub_color_FFF));
            submitButton.setBackgroundResource(R.drawable.lsy_sales_bg_radius_ffc400);
        } else {
            submitButton.setEnabled(false);
            submitButton.setTextColor(getResources().getColor(R.color.pub_color_333333));
            submitButton.setBackgroundResource(R.drawable.lsy_sales_shape_24px_eeeeee);
        }
    }

    /**
     * Relies on arguments set by newInstance. If the list is null or empty, or the first order
     * number is null, neither request is made, so qualified stays false and submit stays disabled.
     */
    private void initData() {
        orderList = getArguments().getParcelableArrayList("content");
        if (orderList != null && orderList.size() > 0 && orderList.get(0).getOrderNo() != null) {
            presenter.getInvoiceServiceAddvalueContent(orderList.get(0).getOrderNo());
            // The qualification check is posted to a Handler on the current thread's looper and
            // runs 200 ms after the content request is issued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.checkQualification();
                }
            }, 200);
        }
    }

    /**
     * Binds the views and wires the listeners; it must run before any presenter callback touches
     * these fields.
     */
    private void initView(View view) {
        invoiceTitleEdit = view.findViewById(R.id.edit_invoice_title_content);
        taxNumberEdit = view.findViewById(R.id.tv_recognition_number);
        phoneNumberEdit = view.findViewById(R.id.tv_phone_number);
        addressEdit = view.findViewById(R.id.tv_address);
        bankEdit = view.findViewById(R.id.tv_bank);
        modifyLayout = view.findViewById(R.id.ll_modify);
        accountEdit = view.findViewById(R.id.tv_account);
        receiveNameEdit = view.findViewById(R.id.et_name);
        receiveTelEdit = view.findViewById(R.id.et_telephone_number);
        locationAreaView = view.findViewById(R.id.et_location_area);
        // The area is chosen through a dialog rather than typed, so this view has no text watcher;
        // refreshAddressText updates the button for it instead.
        locationAreaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddressClick();
            }
        });
        detailAddressEdit = view.findViewById(R.id.et_detail_address);
        submitButton = view.findViewById(R.id.btn_tax_invoice);
        submitButton.setOnClickListener(this);
        modifyLayout.setOnClickListener(this);
        // Tax fields start editable; getInvoiceAddvalueInfoSuccess may lock them once server data
        // arrives.
        changeTaxEditable(true);
        // Each of the three typed receiving fields re-evaluates the submit button after every
        // edit, including text set by the presenter callback.
        receiveNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        receiveTelEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        detailAddressEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    /**
     * Opens the area picker with area type 3, starting from the first level. A null address means
     * nothing is preselected. The chosen address is kept in selectedAddress and copied into
     * receiveAddr.
     */
    private void showAreaDialog(PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress address) {
                selectedAddress = address;
                fillReceiveAddress(selectedAddress);
            }
        });
        // Needs the host activity to supply a support fragment manager.
        builder.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Single-button dialog that uses the server's tip when it is non-empty, or the built-in text
     * otherwise. The button asks the host activity to refresh, so the host must be
     * PSCInvoiceServiceOpenActivity or the cast throws ClassCastException.
     */
    private void showReviewingDialog(PSCCheckQualificationResp.DataBean resp) {
        displayDialog(null,
                GeneralUtils.isNotNullOrZeroLenght(resp.getIdentifyTips())?resp.getIdentifyTips():"您的增值税专用发票资质正在审核中，审核通过后支持开票",
                null,null, "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((PSCInvoiceServiceOpenActivity) getActivity()).commomFragmentRefresh();
                    }
                });
    }

    /**
     * Two-button dialog: the cancel button refreshes the host activity and the other opens the
     * certification flow. The server tip replaces the default text when non-empty.
     */
    private void showCertificationDialog(PSCCheckQualificationResp.DataBean resp) {
        displayDialog(null,
                GeneralUtils.isNotNullOrZeroLenght(resp.getIdentifyTips())?resp.getIdentifyTips():"您的增值税专用发票资质尚未认证，请先完成认证，否则不能开具增值税专用发票",
                "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((PSCInvoiceServiceOpenActivity) getActivity()).commomFragmentRefresh();
                    }
                }, "去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCertification();
                    }
                });
    }

    /**
     * Used for result "4"; it shows the same default text and the same two buttons as
     * showCertificationDialog.
     */
    private void showCertificationRequiredDialog(PSCCheckQualificationResp.DataBean resp) {
        displayDialog(null,
                GeneralUtils.isNotNullOrZeroLenght(resp.getIdentifyTips())?resp.getIdentifyTips():"您的增值税专用发票资质尚未认证，请先完成认证，否则不能开具增值税专用发票",
                "取消",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((PSCInvoiceServiceOpenActivity) getActivity()).commomFragmentRefresh();
                    }
                }, "去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCertification();
                    }
                });
    }

    /**
     * Copies the picked area into receiveAddr. The district code is computed by
     * GeneralUtils.compileDistrictAddress from the whole address, while fillReceiveInfo takes the
     * server's district code as is.
     */
    private void fillReceiveAddress(PSCAddress selectedAddress) {
        receiveAddr.setCityName(selectedAddress.getCityName());
        receiveAddr.setCityCode(selectedAddress.getCityCode());
        receiveAddr.setDistrictName(selectedAddress.getDistrictName());
        receiveAddr.setDistrictCode(GeneralUtils.compileDistrictAddress(selectedAddress));
        receiveAddr.setProvName(selectedAddress.getProvinceName());
        receiveAddr.setProvCode(selectedAddress.getProvCode());
        receiveAddr.setTownName(selectedAddress.getTownName());
        receiveAddr.setTownCode(selectedAddress.getTownCode());
        refreshAddressText();
    }

    /**
     * Copies the list into an ArrayList because Bundle.putParcelableArrayList takes that type; a
     * null list makes addAll throw NullPointerException.
     */
    public static PSCInvoiceServiceOpenAddvalueFragment newInstance(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> item) {
        PSCInvoiceServiceOpenAddvalueFragment serviceOpenAddvalueFragment = new PSCInvoiceServiceOpenAddvalueFragment();
        Bundle bundle = new Bundle();
        ArrayList<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderListBeans = new ArrayList<>();
        orderListBeans.addAll(item);
        bundle.putParcelableArrayList("content", orderListBeans);
        serviceOpenAddvalueFragment.setArguments(bundle);
        return serviceOpenAddvalueFragment;
    }

    /**
     * Overwrites every part of receiveAddr with the server values, nulls included, then redraws
     * the area label.
     */
    private void fillReceiveInfo(PSCInvoiceServiceContentResp.DataBean.InvoiceReceivceInfoBean invoiceReceivceInfo) {
        receiveAddr.setCityName(invoiceReceivceInfo.getCityName());
        receiveAddr.setCityCode(invoiceReceivceInfo.getCityCode());
        receiveAddr.setDistrictName(invoiceReceivceInfo.getDistrictName());
        receiveAddr.setDistrictCode(invoiceReceivceInfo.getDistrictCode());
        receiveAddr.setProvName(invoiceReceivceInfo.getProvName());
        receiveAddr.setProvCode(invoiceReceivceInfo.getProvCode());
        receiveAddr.setTownName(invoiceReceivceInfo.getTownName());
        receiveAddr.setTownCode(invoiceReceivceInfo.getTownCode());
        refreshAddressText();
    }

    /**
     * Joins province, city, district and town with no separator and skips nulls; for example
     * province "P", city null, district "D", town "T" gives "PDT". It always ends by updating the
     * button, since the area label is one of the submit conditions.
     */
    private void refreshAddressText() {
        if (receiveAddr != null) {
            addressBuilder.setLength(0);
            if (receiveAddr.getProvName() != null) {
                addressBuilder.append(receiveAddr.getProvName());
            }
            if (receiveAddr.getCityName() != null) {
                addressBuilder.append(receiveAddr.getCityName());
            }
            if (receiveAddr.getDistrictName() != null) {
                addressBuilder.append(receiveAddr.getDistrictName());
            }
            if (receiveAddr.getTownName() != null) {
                addressBuilder.append(receiveAddr.getTownName());
            }
            locationAreaView.setText(addressBuilder);
        }
        updateSubmitButton();
    }

    /**
     * Maps the result code: "6" marks the user qualified, "2" shows the reviewing dialog, "4"
     * shows the certification-required dialog, and any other value, null included, shows the
     * certification dialog.
     */
    private void handleQualificationResult(PSCCheckQualificationResp.DataBean data) {
        if ("6".equals(data.getIdentifyResult())) {
            qualified = true;
            updateSubmitButton();
        } else if ("2".equals(data.getIdentifyResult())) {
            showReviewingDialog(data);
        } else if (TextUtils.equals("4", data.getIdentifyResult())) {
            showCertificationRequiredDialog(data);
        } else {
            showCertificationDialog(data);
        }
        updateSubmitButton();
    }

    /**
     * Without the permission it shows the tip stored in preferences, or a fixed fallback message
     * when that tip is empty. With the permission, a page switch of "1" routes to one page
     * directly. Otherwise the merchant type picks one of two paths on the same base URL, and an
     * empty type only shows a failure toast.
     */
    private void openCertification() {
        if (PSCPermissionUtils.hasPermission("INCREASED_TICKET_CERTIFICATION")) {
            MyCenterSwitchBean bean = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMyCenterSwitchData();
            if (bean != null && TextUtils.equals("1", bean.getInvoicePageSwitch())) {
                // This branch routes from the activity, while the URL branch below routes from the
                // fragment itself.
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "14115", null);
            } else {
                String ygMerchantType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYgMerchantType();
                String tempUrl;
                if (!TextUtils.isEmpty(ygMerchantType)) {
                    if (TextUtils.equals("2",ygMerchantType)){
                        //2:个人
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PERSONAL_ORDER_IRENTIFICATIONO_STATS);
                        tempUrl = SuningUrl.MY_SUNING_COM + "wap/personalVat1.do";
                    } else {
                        tempUrl = SuningUrl.MY_SUNING_COM + "wap/vatQualification1_app.do";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("background", tempUrl);
                    bundle.putBoolean("isShowTitle", true);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(this,"1069",bundle);
                }else {
                    ToastUtil.showMessage("获取增票认证信息失败");
                }
            }
        } else {
            String returnMsg = SuningSP.getInstance().getPreferencesVal("no_authority_tips_msg", "");
            if (GeneralUtils.isNotNullOrZeroLenght(returnMsg)) {
                ToastUtil.showMessage(returnMsg);
            } else {
                ToastUtil.showMessage("对不起，您暂无权限");
            }
        }
    }

    /**
     * Applies only to the six tax fields; the receiving fields always stay editable.
     */
    public void changeTaxEditable(boolean editable) {
        GeneralUtils.setEditAble(invoiceTitleEdit, editable);
        GeneralUtils.setEditAble(taxNumberEdit, editable);
        GeneralUtils.setEditAble(phoneNumberEdit, editable);
        GeneralUtils.setEditAble(addressEdit, editable);
        GeneralUtils.setEditAble(bankEdit, editable);
        GeneralUtils.setEditAble(accountEdit, editable);
    }

    /**
     * Returns true when any of the six tax values is empty, so the fields stay editable only while
     * the record is incomplete. Example: every value filled except the bank gives true.
     */
    public boolean checkEditable(PSCInvoiceServiceContentResp.DataBean.TaxInvoiceInfoBean taxInvoiceInfo) {
        return TextUtils.isEmpty(taxInvoiceInfo.getRegAccount()) || TextUtils.isEmpty(taxInvoiceInfo.getRegAddr())
                || TextUtils.isEmpty(taxInvoiceInfo.getRegBank()) || TextUtils.isEmpty(taxInvoiceInfo.getRegTel())
                || TextUtils.isEmpty(taxInvoiceInfo.getTaxNo()) || TextUtils.isEmpty(taxInvoiceInfo.getInvoiceTitle());
    }

    @Override
    public void commitAddvalueInfoFail() {
        SuningToast.showMessage(context, R.string.lsy_sales_invoice_error);
    }

    /**
     * Opens the main invoice screen with invoiceMainType "1"; this screen is not finished here.
     */
    @Override
    public void commitAddvalueInfoSuccess() {
        SuningToast.showMessage(context, R.string.lsy_sales_common_invoice_success);
        Intent intent = new Intent(context, PSCInvoiceMainActivity.class);
        intent.putExtra("invoiceMainType", "1");
        startActivity(intent);
    }

    /**
     * Fills the title, the receiving fields and the tax fields, skipping null values so that
     * existing text is kept. Missing tax info is treated as no data.
     */
    @Override
    public void getInvoiceAddvalueInfoSuccess(PSCInvoiceServiceContentResp taxInfo) {
        if (taxInfo.getData().getTaxInvoiceInfo() != null && taxInfo.getData().getTaxInvoiceInfo().getInvoiceTitle() != null) {
            invoiceTitleEdit.setText(taxInfo.getData().getTaxInvoiceInfo().getInvoiceTitle());
        }
        if (taxInfo.getData().getInvoiceReceivceInfo() != null) {
            if (taxInfo.getData().getInvoiceReceivceInfo().getReceiveName() != null) {
                receiveNameEdit.setText(taxInfo.getData().getInvoiceReceivceInfo().getReceiveName());
            }
            if (taxInfo.getData().getInvoiceReceivceInfo().getReceiveTel() != null) {
                receiveTelEdit.setText(taxInfo.getData().getInvoiceReceivceInfo().getReceiveTel());
            }
            if (taxInfo.getData().getInvoiceReceivceInfo().getReceiveAddr() != null) {
                detailAddressEdit.setText(taxInfo.getData().getInvoiceReceivceInfo().getReceiveAddr());
            }
            // Runs after the detail address text is set, so the area label and the submit state
            // are refreshed last.
            fillReceiveInfo(taxInfo.getData().getInvoiceReceivceInfo());
        }
        if (taxInfo.getData().getTaxInvoiceInfo() != null) {
            if (taxInfo.getData().getTaxInvoiceInfo().getTaxNo() != null) {
                taxNumberEdit.setText(taxInfo.getData().getTaxInvoiceInfo().getTaxNo());
            }
            if (taxInfo.getData().getTaxInvoiceInfo().getRegTel() != null) {
                phoneNumberEdit.setText(taxInfo.getData().getTaxInvoiceInfo().getRegTel());
            }
            if (taxInfo.getData().getTaxInvoiceInfo().getRegAddr() != null) {
                addressEdit.setText(taxInfo.getData().getTaxInvoiceInfo().getRegAddr());
            }
            if (taxInfo.getData().getTaxInvoiceInfo().getRegBank() != null) {
                bankEdit.setText(taxInfo.getData().getTaxInvoiceInfo().getRegBank());
            }
            if (taxInfo.getData().getTaxInvoiceInfo().getRegAccount() != null) {
                accountEdit.setText(taxInfo.getData().getTaxInvoiceInfo().getRegAccount());
            }
            // Editability changes only when isAuth is "0": the fields are then editable exactly
            // when checkEditable finds an empty value. For any other isAuth value they keep their
            // current state, which is editable after initView.
            if ("0".equals(taxInfo.getData().getTaxInvoiceInfo().getIsAuth())) {
                changeTaxEditable(checkEditable(taxInfo.getData().getTaxInvoiceInfo()));
            }
        } else {
            noData();
        }
    }

    /**
     * A null result is ignored, which leaves qualified false and submit disabled.
     */
    @Override
    public void getQualificationResult(PSCCheckQualificationResp.DataBean data) {
        if (data != null) {
            data.getIdentifyResult();
            handleQualificationResult(data);
        }
    }

    /**
     * Unlocks the tax fields so the user can type them by hand when loading fails.
     */
    @Override
    public void loadError() {
        changeTaxEditable(true);
        SuningToast.showMessage(context, R.string.lsy_sales_get_tax_invoice_error);
    }

    /**
     * Also reached when the content response carries no tax info.
     */
    @Override
    public void noData() {
        changeTaxEditable(true);
        SuningToast.showMessage(context, R.string.lsy_sales_invoice_service_receive_null);
    }

    /**
     * Hands this fragment to the presenter as its view, so results come back through the callbacks
     * above.
     */
    @Override
    public PSCInvoiceServiceOpenAddvaluePresenter createPresenter() {
        return new PSCInvoiceServiceOpenAddvaluePresenter(this);
    }

    /**
     * When an area was picked earlier, it first corrects that address through the location service
     * and opens the dialog with the corrected result, or with the original if the result is null.
     * Otherwise it opens the dialog empty.
     */
    public void onAddressClick() {
        if (addressBuilder == null) {
            addressBuilder = new StringBuffer();
        }
        if (selectedAddress != null) {
            getPSCLocationService().correctAddress(selectedAddress, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(@Nullable PSCAddress result) {
                    if (result != null) {
                        showAreaDialog(result);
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
     * Builds the full request before validating it. Checks run in order: empty title, then any of
     * the five registration fields empty, then any receiving field or the district name empty,
     * then the tax number format. Only the first failing check shows a toast. Example: title "X"
     * and bank "" gives the registration-empty toast and nothing is sent.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_tax_invoice) {
            PSCInvoiceServiceCommitReq commitInfo = new PSCInvoiceServiceCommitReq();
            commitInfo.setInvoiceTitle(invoiceTitleEdit.getText().toString());
            commitInfo.setTaxNo(taxNumberEdit.getText().toString());
            commitInfo.setRegTel(phoneNumberEdit.getText().toString());
            commitInfo.setRegAddr(addressEdit.getText().toString());
            commitInfo.setRegBank(bankEdit.getText().toString());
            commitInfo.setRegAccount(accountEdit.getText().toString());
            // The invoice type is the fixed code "01".
            commitInfo.setInvoiceType("01");
            commitInfo.setReceiveAddr(detailAddressEdit.getText().toString());
            commitInfo.setReceiveName(receiveNameEdit.getText().toString());
            commitInfo.setReceiveTel(receiveTelEdit.getText().toString());
            commitInfo.setProvName(receiveAddr.getProvName());
            commitInfo.setProvCode(receiveAddr.getProvCode());
            commitInfo.setCityName(receiveAddr.getCityName());
            commitInfo.setCityCode(receiveAddr.getCityCode());
            commitInfo.setDistrictName(receiveAddr.getDistrictName());
            commitInfo.setDistrictCode(receiveAddr.getDistrictCode());
            commitInfo.setTownName(receiveAddr.getTownName());
            commitInfo.setTownCode(receiveAddr.getTownCode());
            // Every order from the arguments is included, not only the first one used for
            // fetching.
            List<String> orderNos = new ArrayList<>();
            for (PSCInvoiceServiceMainResp.DataBean.OrderListBean orderBean : orderList) {
                orderNos.add(orderBean.getOrderNo());
            }
            commitInfo.setOrderNo(orderNos);

            if ("".equals(commitInfo.getInvoiceTitle())) {
                SuningToast.showMessage(context, R.string.lsy_sales_no_invoice_title);
            } else if (!"".equals(commitInfo.getTaxNo()) && !"".equals(commitInfo.getRegTel()) && !"".equals(commitInfo.getRegAddr())
                    && !"".equals(commitInfo.getRegBank()) && !"".equals(commitInfo.getRegAccount())) {
                if (!"".equals(commitInfo.getReceiveAddr()) && !"".equals(commitInfo.getReceiveName())
                        && !"".equals(commitInfo.getReceiveTel()) && !TextUtils.isEmpty(commitInfo.getDistrictName())) {
                    if (TextUtils.isEmpty(commitInfo.getReceiveTel())) {
                        SuningToast.showMessage(context, "请填写收票人手机号");
                    } else if (!GeneralUtils.checkTaxNo(commitInfo.getTaxNo())) {
                        SuningToast.showMessage(context, R.string.lsy_sales_invoice_taxno_format_error);
                    } else {
                        // Success or failure comes back through commitAddvalueInfoSuccess or
                        // commitAddvalueInfoFail.
                        presenter.commitInvoiceServiceAddvalueContent(commitInfo);
                    }
                } else {
                    SuningToast.showMessage(context, R.string.lsy_sales_invoice_receive_empty);
                }
            } else {
                SuningToast.showMessage(context, R.string.lsy_sales_invoice_reg_empty);
            }
        } else if (v.getId() == R.id.ll_modify) {
            // The modify layout opens the same certification flow as the dialogs.
            openCertification();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data requests start here, before onCreateView has bound the views and set context.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_invoice_service_open_addvalue, container, false);
        initView(view);
        // Set after initView, so context is still null while the views are being bound.
        context = getActivity();
        return view;
    }

    /**
     * Fetches the content for the first order again but does not repeat the qualification check,
     * so qualified keeps its current value.
     */
    public void refresh() {
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && orderList.get(0).getOrderNo() != null) {
            presenter.getInvoiceServiceAddvalueContent(orderList.get(0).getOrderNo());
        }
    }

}
