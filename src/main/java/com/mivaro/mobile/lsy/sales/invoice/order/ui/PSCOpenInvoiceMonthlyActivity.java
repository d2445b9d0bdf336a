/*
 * Monthly-settlement variant of the invoice-opening screen: it reuses the parent's layout, form
 * helper, order list and total, and changes only the button label, the request it submits and what
 * happens on success. submit copies the form into a commit request and sends it through the
 * presenter. When invoiceTypeFlagBtn is true, the request carries invoice type 02 with tax
 * registration fields and type-2 contact fields; otherwise it carries type 01 with the title, tax
 * number and type-3 contact fields. On success it opens the records page of the invoice home
 * screen and closes itself.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.InvoiceHomePageActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PlatFormMaintenanceCommitInvoiceReqe;

/**
 * 开具电子发票页面月度结算
 */

public class PSCOpenInvoiceMonthlyActivity extends PSCOpenInvoiceNewActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The relabel comes after super.onCreate because the parent is what inflates the layout
        // containing this button.
        super.onCreate(savedInstanceState);
        ((Button) findViewById(R.id.btn_next_invoice)).setText("确认");
    }

    @Override
    protected void submit() {
        PlatFormMaintenanceCommitInvoiceReqe reqe = new PlatFormMaintenanceCommitInvoiceReqe();
        reqe.setStoreCode(BaseLoginManager.getStoreCode());
        // True selects invoice type 02, which adds registered address, phone, bank and account
        // from the type-4 fields.
        if (invoiceTypeFlagBtn) {
            reqe.setTaxNo(mViewHelp.etType4Value2.getText().toString());

            reqe.setRegAddress(mViewHelp.etType4Value4.getText().toString());
            reqe.setRegTel(mViewHelp.etType4Value3.getText().toString());
            reqe.setRegBank(mViewHelp.etType4Value5.getText().toString());
            reqe.setRegAccount(mViewHelp.etType4Value6.getText().toString());

            reqe.setInvoiceType("02");
            reqe.setInvoiceTitle(mViewHelp.etType4Value1.getText().toString());
            reqe.setInvoiceAmount(totalPrice);
            // The same joined order list is sent as both the transaction numbers and the order
            // numbers.
            reqe.setTransNoStr(listToString(mOrderList));
            reqe.setOrderNo(listToString(mOrderList));

            reqe.setName(mViewHelp.etType2Value1.getText().toString());
            reqe.setPhone(mViewHelp.etType2Value2.getText().toString());
            // Street and detail fields are joined with no separator, for example "Road 1" and
            // "Room 2" become "Road 1Room 2".
            reqe.setAddress(mViewHelp.etType2Value3.getText().toString() + mViewHelp.etType2Value4.getText().toString());
        } else {
            reqe.setInvoiceType("01");
            reqe.setTaxNo(mViewHelp.etType4Value2.getText().toString());

            reqe.setInvoiceTitle(mViewHelp.etType4Value1.getText().toString());
            reqe.setTransNoStr(listToString(mOrderList));
            reqe.setOrderNo(listToString(mOrderList));

            reqe.setName(mViewHelp.etType3Value1.getText().toString());
            reqe.setPhone(mViewHelp.etType3Value2.getText().toString());
            reqe.setAddress(mViewHelp.etType3Value3.getText().toString() + mViewHelp.etType3Value4.getText().toString());

            reqe.setInvoiceAmount(totalPrice);
        }
        // Scene type 1 is set for both invoice types.
        reqe.setSceneType("1");

        presenter.commitPlatFormMaintenanceCommissionInvoiceInfo(reqe);
    }

    @Override
    public void showInvoiceSuccessToast() {
        Intent intent = new Intent(this, InvoiceHomePageActivity.class);
        // This extra selects the invoice-records page on the home screen.
        intent.putExtra("constant_to_page", "constant_page_invoice_records");
        startActivity(intent);

        // A commonInvoice of "0" or "01" gets the wait-for-issuing message; every other value gets
        // the tax-invoice success string.
        if ("0".equals(commonInvoice) || "01".equals(commonInvoice)) {
            SuningToast.showMessage(this, "提交成功，请等待开票");
        } else {
            SuningToast.showMessage(this, R.string.lsy_sales_tax_invoice_success);
        }
        // Finishing after starting the home page removes this form from the back stack.
        finish();
    }

    @Override
    public void addEnvView() {

    }
}
