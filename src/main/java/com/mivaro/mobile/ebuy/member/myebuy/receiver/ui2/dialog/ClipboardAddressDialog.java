package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressCheckResult;

/**
 * Shows the receiver and address recognised in the clipboard text and asks whether to fill the
 * form with them.
 */
public class ClipboardAddressDialog extends Dialog {
    private final View.OnClickListener cancelClick;
    private final View.OnClickListener confirmClick;
    private AddressCheckResult result;
    private TextView contactView;
    private TextView addressView;

    public ClipboardAddressDialog(Activity activity, View.OnClickListener cancelClick,
                                  View.OnClickListener confirmClick) {
        super(activity, R.style.customdialog);
        this.cancelClick = cancelClick;
        this.confirmClick = confirmClick;
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_dialog_address_clipboard);
        contactView = (TextView) findViewById(R.id.tv_clip_contact);
        addressView = (TextView) findViewById(R.id.tv_clip_address);
        findViewById(R.id.btn_dialog_left).setOnClickListener(cancelClick);
        findViewById(R.id.btn_dialog_right).setOnClickListener(confirmClick);
        bindResult();
    }

    /** The result shown; may be set again while the dialog is reused. */
    public void setAddressResult(AddressCheckResult result) {
        this.result = result;
        bindResult();
    }

    private void bindResult() {
        if (contactView == null || result == null) {
            return;
        }
        contactView.setText(join(" ", result.contactName, result.mobileNum));
        addressView.setText(join("", result.stateName, result.cityName, result.townName,
                result.streetName, result.detailAddress));
    }

    private static String join(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
