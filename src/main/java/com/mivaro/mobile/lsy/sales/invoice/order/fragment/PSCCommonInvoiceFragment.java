/*
 * A fragment form for an ordinary invoice. The user picks the enterprise or personal title type,
 * fills in the title, taxpayer code, recipient name, phone and detailed address, picks a region in
 * a dialog, and toggles agreement to the notice. onCreateView inflates the layout, stores the
 * activity as context and wires the views in initView. Region data lives in receiveAddr, which is
 * filled either by getInvoiceContentSuccess from a server response or by applyAddress after a
 * dialog selection. Both paths end in refreshAreaText, which rebuilds the region text, and onClick
 * routes the clicks registered with this fragment by view id and logs statistics events.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCommonInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.OrderInvoiceUtils;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceReceiveAddr;
import com.mivaro.mobile.lsy.sales.invoice.utils.InvoiceUtil;

public class PSCCommonInvoiceFragment extends SuningLsyBaseFragment implements View.OnClickListener {

    private LinearLayout enterpriseLayout;
    private ImageView enterpriseIcon;
    private LinearLayout personageLayout;
    private ImageView personageIcon;
    private EditText invoiceTitleEdit;
    private EditText taxpayerCodeEdit;
    private EditText nameEdit;
    private EditText telephoneEdit;
    private EditText locationAreaEdit;
    private EditText detailAddressEdit;
    private ImageView noticeIcon;
    private TextView noticeText;
    /**
     * Holds the last region chosen in the dialog and seeds the next dialog through onAddressClick.
     * It stays null until the first selection, even when receiveAddr was filled from the server.
     */
    private PSCAddress selectedAddress;

    /**
     * Mirrors the agreement toggle. It starts true, so the first tap on the notice icon turns it
     * off and disables commit.
     */
    private boolean agreed = Boolean.TRUE;
    /**
     * A reused buffer for the region text, cleared and rebuilt on each refresh.
     */
    private StringBuffer areaText = new StringBuffer();
    private Context context;
    private Button commitButton;
    /**
     * The region holder; this fragment sets only its province, city, district and town names and
     * codes.
     */
    private PSCInvoiceReceiveAddr receiveAddr = new PSCInvoiceReceiveAddr();

    private void showAreaDialog(PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress address) {
                selectedAddress = address;
                applyAddress(selectedAddress);
            }
        });
        // Needs the fragment to be attached, since getActivity() supplies the fragment manager.
        builder.show(getActivity().getSupportFragmentManager());

    }

    private void selectEnterprise() {
        enterpriseIcon.setImageResource(R.mipmap.lsy_sales_icon_selected);
        personageIcon.setImageResource(R.mipmap.lsy_sales_icon_unselected);
        // The taxpayer code field is shown only for the enterprise type.
        taxpayerCodeEdit.setVisibility(View.VISIBLE);
    }

    private void initView(View view) {
        TextView commonInvoiceContentTv = view.findViewById(R.id.tv_common_invoice_content);
        commitButton = view.findViewById(R.id.btn_commit_invoice);
        commitButton.setOnClickListener(this);

        enterpriseLayout = view.findViewById(R.id.ll_enterprise);
        enterpriseIcon = view.findViewById(R.id.iv_enterprise);
        personageLayout = view.findViewById(R.id.ll_personage);
        personageIcon = view.findViewById(R.id.iv_personage);
        invoiceTitleEdit = view.findViewById(R.id.edit_invoice_title_content);
        taxpayerCodeEdit = view.findViewById(R.id.et_invoice_taxpayer_code);
        nameEdit = view.findViewById(R.id.et_name);
        telephoneEdit = view.findViewById(R.id.et_telephone_number);
        locationAreaEdit = view.findViewById(R.id.et_location_area);
        detailAddressEdit = view.findViewById(R.id.et_detail_address);
        noticeIcon = view.findViewById(R.id.iv_invoice_notice);
        noticeText = view.findViewById(R.id.tv_invoice_notice);

        locationAreaEdit.setOnClickListener(this);
        enterpriseLayout.setOnClickListener(this);
        personageLayout.setOnClickListener(this);
        noticeText.setOnClickListener(this);
        noticeIcon.setOnClickListener(this);


        OrderInvoiceUtils.inputChineseEnglishNumber(invoiceTitleEdit);
        OrderInvoiceUtils.inputChineseEnglishNumber(detailAddressEdit);
        OrderInvoiceUtils.inputChineseEnglish(nameEdit);


        // These two edits have their own listeners, which only record statistics events and are
        // not routed through onClick.
        invoiceTitleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_ORDINARY_HEAD);
            }
        });

        taxpayerCodeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_ORDINARY_NUMBER);
            }
        });
    }

    private void selectPersonage() {
        enterpriseIcon.setImageResource(R.mipmap.lsy_sales_icon_unselected);
        personageIcon.setImageResource(R.mipmap.lsy_sales_icon_selected);
        // GONE hides the taxpayer code field and also frees its space for the personal type.
        taxpayerCodeEdit.setVisibility(View.GONE);
    }

    private void applyAddress(PSCAddress address) {
        receiveAddr.setCityName(address.getCityName());
        receiveAddr.setCityCode(address.getCityCode());
        receiveAddr.setDistrictName(address.getDistrictName());
        // The district code comes from GeneralUtils.compileDistrictAddress(address), while the
        // province, city and town codes are copied directly from the address.
        receiveAddr.setDistrictCode(GeneralUtils.compileDistrictAddress(address));
        receiveAddr.setProvName(address.getProvinceName());
        receiveAddr.setProvCode(address.getProvCode());
        receiveAddr.setTownName(address.getTownName());
        receiveAddr.setTownCode(address.getTownCode());
        refreshAreaText();
    }

    private void refreshAreaText() {
        if (receiveAddr != null) {
            // Clearing first keeps the old text from being appended to. The parts are joined with
            // no separator and null parts are skipped, e.g. province "P", city "C", district null
            // and town "T" give "PCT".
            areaText.setLength(0);
            if (receiveAddr.getProvName() != null) {
                areaText.append(receiveAddr.getProvName());
            }
            if (receiveAddr.getCityName() != null) {
                areaText.append(receiveAddr.getCityName());
            }
            if (receiveAddr.getDistrictName() != null) {
                areaText.append(receiveAddr.getDistrictName());
            }
            if (receiveAddr.getTownName() != null) {
                areaText.append(receiveAddr.getTownName());
            }
            locationAreaEdit.setText(areaText);
        }

    }

    public void getInvoiceContentSuccess(PSCCommonInvoiceResp response) {
        PSCCommonInvoiceResp.CommonInvoiceInfo info = response.getData();
        // The response itself must be non-null, and a null data object leaves the form untouched.
        if (GeneralUtils.isNotNull(info)) {
            // The name, phone and detailed address are overwritten only when the server value is
            // non-empty, so existing input is kept otherwise. The region fields are copied as
            // given, nulls included, and refreshAreaText then skips the null parts.
            if (!TextUtils.isEmpty(info.getReceiveName())) {
                nameEdit.setText(info.getReceiveName());
            }
            if (!TextUtils.isEmpty(info.getReceiveTel())) {
                telephoneEdit.setText(info.getReceiveTel());
            }
            if (!TextUtils.isEmpty(info.getReceiveAddr())) {
                detailAddressEdit.setText(info.getReceiveAddr());
            }

            receiveAddr.setCityName(info.getCityName());
            receiveAddr.setCityCode(info.getCityCode());
            receiveAddr.setDistrictName(info.getDistrictName());
            receiveAddr.setDistrictCode(info.getDistrictCode());
            receiveAddr.setProvName(info.getProvName());
            receiveAddr.setProvCode(info.getProvCode());
            receiveAddr.setTownName(info.getTownName());
            receiveAddr.setTownCode(info.getTownCode());
            refreshAreaText();
        }
    }


    public void onAddressClick() {
        if (areaText == null) {
            areaText = new StringBuffer();
        }
        // With an earlier selection, the location service corrects it first, and the dialog opens
        // with the corrected address or falls back to the stored one when the result is null. With
        // no selection, the dialog opens with a null address.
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.et_location_area) {
            onAddressClick();
        } else if (v.getId() == R.id.ll_enterprise) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_ORDINARY_ENTERPRISE);
            selectEnterprise();
        } else if (v.getId() == R.id.ll_personage) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_ORDINARY_PERSONAL);
            selectPersonage();
        } else if (v.getId() == R.id.iv_invoice_notice) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_ORDINARY_SELECT);
            // Each tap flips the flag, commit is enabled only while agreed is true, and the icon
            // shows the current state.
            agreed = !agreed;
            if (agreed) {
                noticeIcon.setImageResource(R.mipmap.lsy_sales_icon_selecting);
                commitButton.setEnabled(true);
            } else {
                noticeIcon.setImageResource(R.mipmap.lsy_sales_icon_no_select);
                commitButton.setEnabled(false);
            }
        } else if (v.getId() == R.id.tv_invoice_notice) {
            // Shows the notice dialog with the activity context saved in onCreateView.
            InvoiceUtil.showCommonDialog(context);
        } else if (v.getId() == R.id.btn_commit_invoice) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_ORDINARY_COMMIT);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragmen_common_invoice, container, false);
        getActivity().getIntent().getStringArrayListExtra("orderList");
        // onClick's notice dialog reads this context, so it must be set when the view is created.
        context = getActivity();
        initView(view);
        return view;
    }

    @Override
    public String getPagerStatistics() {
        // The page name reported to statistics for this screen.
        return "发票信息页-普通发票_125";
    }
}
