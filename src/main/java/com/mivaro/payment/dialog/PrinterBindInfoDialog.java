/*
 * Shows the currently bound printer's name, type and MAC or serial number. It offers two actions
 * whose meaning depends on whether binding failed. setBindFail sets the title and button labels
 * and also flips which listener callback each button fires. Callers should call it before showing
 * the dialog so the labels match the routing. The info setters format localized templates. When
 * there is no context they fall back to empty text.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.StringUtil;

public class PrinterBindInfoDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView printerBindedTitle;
    private TextView bindPrinterName;
    private TextView printerType;
    private TextView printerMac;

    private TextView printerRebind;
    private TextView printerPrint;
    private PinterBindListener pinterBindListener;
    /**
     * Controls both the button texts in setBindFail and the callback routing in onClick; defaults
     * to false.
     */
    private boolean bindFail;

    public PrinterBindInfoDialog(Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.payment_dialog_printer_binded, null);
        printerBindedTitle = view.findViewById(R.id.printer_binded_title);
        bindPrinterName = view.findViewById(R.id.bind_printer_name);
        printerType = view.findViewById(R.id.printer_type);
        printerMac = view.findViewById(R.id.printer_mac);
        printerRebind = view.findViewById(R.id.printer_bind_gain);
        printerRebind.setOnClickListener(this);
        printerPrint = view.findViewById(R.id.printer_print);
        printerPrint.setOnClickListener(this);
        setContentView(view);
        // Not cancelable by back press or outside touch, and no button dismisses it here, so the
        // listener must close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // In the normal state this button (labelled bind again) requests a rebind. After a failure
        // it is labelled try again and calls printerPrint instead.
        if (id == R.id.printer_bind_gain) {
            if (pinterBindListener != null) {
                if (bindFail) {
                    pinterBindListener.printerPrint();
                } else {
                    pinterBindListener.printerReBind();
                }
            }
        } else if (id == R.id.printer_print) {
            if (pinterBindListener != null) {
                // The print button's roles are mirrored: it prints normally, but after a failure
                // it is labelled for binding another printer and calls printerReBind.
                if (bindFail) {
                    pinterBindListener.printerReBind();
                } else {
                    pinterBindListener.printerPrint();
                }
            }
        }
    }

    /**
     * Stores the flag used by onClick and rewrites all three labels at once so text and routing
     * stay in step. Without a context all three are blanked.
     */
    public void setBindFail(boolean bindFail) {
        this.bindFail = bindFail;
        if (mContext == null) {
            printerBindedTitle.setText("");
            printerRebind.setText("");
            printerPrint.setText("");
        } else {
            printerBindedTitle.setText(
                    bindFail ? mContext.getString(R.string.payment_printer_binded_fail) : mContext.getString(R.string.payment_printer_switch_title)
            );
            printerRebind.setText(bindFail ? mContext.getString(R.string.try_again) : mContext.getString(R.string.again_bind));
            printerPrint.setText(bindFail ? mContext.getString(R.string.payment_printer_bind_other) : mContext.getString(R.string.sure));
        }
    }

    public void setBindPrinterName(String printerName) {
        // A null name goes through StringUtil.nullToString before formatting into the name
        // template.
        bindPrinterName.setText(
                mContext == null ? "" : String.format(mContext.getString(R.string.payment_bind_printer_name),
                        StringUtil.nullToString(printerName))
        );
    }

    public void setBindPrinterNameVisible(boolean show) {
        bindPrinterName.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setPBSListener(PinterBindListener listener) {
        this.pinterBindListener = listener;
    }

    /**
     * isMac selects the template: the MAC-address label when true, the serial-number label when
     * false; the value itself fills that template.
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
        // Formats the type into its localized template, with the same null handling as the other
        // info setters.
        this.printerType.setText(
                mContext == null ? "" : String.format(mContext.getString(R.string.payment_printer_type),
                        StringUtil.nullToString(printerType))
        );
    }

    public interface PinterBindListener {
        //重新扫码
        void printerReBind();

        //开始打印
        void printerPrint();
    }
}
