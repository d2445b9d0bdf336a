/*
 * Shows the bound printer's name, type and MAC or serial number, with three actions: test print,
 * rebind and cancel. Each button only forwards to a PBSListener. The dialog is not cancelable and
 * never dismisses itself, so closing it, even for cancel, is left to the listener's
 * bindSwitchDismiss. The info setters fill localized templates and fall back to empty text when
 * there is no context.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.StringUtil;

public class PrinterTestSwitchDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView bindPrinterName;
    private TextView printerType;
    private TextView printerMac;

    private TextView printerTest;
    private TextView printerRebind;
    private TextView printerCancel;
    private PBSListener pbsListener;

    public PrinterTestSwitchDialog(Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.payment_dialog_printer_bind_switch, null);
        bindPrinterName = view.findViewById(R.id.bind_printer_name);
        printerType = view.findViewById(R.id.printer_type);
        printerMac = view.findViewById(R.id.printer_mac);
        printerTest = view.findViewById(R.id.printer_test);
        printerTest.setOnClickListener(this);
        printerRebind = view.findViewById(R.id.printer_rebind);
        printerRebind.setOnClickListener(this);
        printerCancel = view.findViewById(R.id.printer_cancel);
        printerCancel.setOnClickListener(this);
        setContentView(view);
        setCancelable(false);
        // Blocking both cancel paths means the cancel button's callback is the intended way to
        // close.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps arriving before setPBSListener are ignored in every branch.
        if (id == R.id.printer_test) {
            if (pbsListener != null) {
                pbsListener.printTest();
            }
        } else if (id == R.id.printer_rebind) {
            if (pbsListener != null) {
                pbsListener.printReBind();
            }
        } else if (id == R.id.printer_cancel) {
            if (pbsListener != null) {
                pbsListener.bindSwitchDismiss();
            }
        }
    }

    public void setBindPrinterName(String printerName) {
        // A null name goes through StringUtil.nullToString before being formatted into the name
        // template.
        bindPrinterName.setText(
                mContext == null ? "" : String.format(mContext.getString(R.string.payment_bind_printer_name),
                        StringUtil.nullToString(printerName))
        );
    }

    /**
     * Hiding uses GONE, so the name line also gives up its layout space.
     */
    public void setBindPrinterNameVisible(boolean show) {
        bindPrinterName.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setPBSListener(PBSListener listener) {
        this.pbsListener = listener;
    }

    /**
     * isMac picks the MAC-address template when true and the serial-number template when false;
     * the value is formatted into the chosen template.
     */
    public void setPrinterMac(String printerMac, boolean isMac) {
        if (null == mContext) {
            this.printerMac.setText("");
        } else {
            String format = mContext.getString(isMac ? R.string.payment_printer_mc : R.string.payment_serial_num);
            this.printerMac.setText(String.format(format, StringUtil.nullToString(printerMac)));
        }
    }

    public void setPrinterType(String printerType) {
        // Formats the type into the printer-type template; with no context the line is left empty.
        this.printerType.setText(
                mContext == null ? "" : String.format(mContext.getString(R.string.payment_printer_type),
                        StringUtil.nullToString(printerType))
        );
    }

    public interface PBSListener {
        void printTest();

        void printReBind();

        void bindSwitchDismiss();
    }
}
