/*
 * Shows an authorization QR code for an apply id and later switches its content to agreed,
 * refused, waiting or expired when the caller reports a state. The Builder collects the apply id
 * and auth type into an arguments bundle, takes the cancel listener, then creates and shows the
 * fragment. In onCreateView the views are bound first, then the arguments are read, because
 * reading them writes into those views. Cancel and close clicks only forward applyId to the
 * listener; nothing here dismisses the dialog. setState needs the views, so it must be called
 * after onCreateView.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.WriterException;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.AddIdUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.pscassistant.order.share.util.QRCodeUtil;

/**
 * 授权dialog
 */
public class MSTAuthorizeDialog extends SuningDialogFragment implements View.OnClickListener {
    /**
     * Bundle keys written by the Builder setters and read back in initArguments; both sides must
     * use the same constants.
     */
    private static final String KEY_APPLYID = "KEY_APPLYID";
    private static final String KEY_TYPE = "KEY_TYPE";

    private TextView priceAuthorizeHint2, priceAuthorizeHint3, cancelButton;
    private ImageView qrCodeImage, stateImage, closeButton;
    private TextView stateText;

    /**
     * applyId comes only from the arguments and is what the listener receives; authType starts
     * from the arguments and is overwritten by each setState call.
     */
    private String applyId, authType;

    private OnCancelListener cancelListener;

    public static class Builder {
        private OnCancelListener cancelListener;
        /**
         * Holds the instance from the latest create(); show() also goes through create(), so
         * getDialog returns the shown dialog, or null before any create.
         */
        private MSTAuthorizeDialog dialog;
        private Bundle arguments;

        public Builder() {
            arguments = new Bundle();
        }

        /**
         * Each call builds a new fragment with the builder's current arguments and listener, so
         * setters called later do not affect instances already created.
         */
        public MSTAuthorizeDialog create() {
            dialog = new MSTAuthorizeDialog();
            dialog.setArguments(arguments);
            dialog.setOnCancelListener(cancelListener);
            return dialog;
        }

        public MSTAuthorizeDialog getDialog() {
            return dialog;
        }

        public Builder setApplyId(String applyId) {
            arguments.putString(KEY_APPLYID, applyId);
            return this;
        }

        public Builder setAuthType(String authType) {
            arguments.putString(KEY_TYPE, authType);
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * With a null FragmentManager it only logs and returns, so no dialog is created and
         * getDialog is left unchanged.
         */
        public void show(FragmentManager fm) {
            if (fm == null) {
                SuningLog.e("MSTAuthorizeDialog", "show error : fragment manager is null.");
                return;
            }
            MSTAuthorizeDialog dialog = create();
            SuningLog.d("MSTAuthorizeDialog", "show custom dialog.");
            dialog.show(fm, dialog.getName());
        }
    }

    /**
     * cancel is fired by the tv_cancel button and close by the iv_close image, both with the
     * current applyId.
     */
    public interface OnCancelListener {
        /**
         * 撤销申请
         */
        void cancel(String applyId);

        void close(String applyId);
    }

    /**
     * Precondition: initView has run, since this sets the QR image and hint text. With no
     * arguments, applyId stays null and the views keep their layout defaults.
     */
    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        applyId = arguments.getString(KEY_APPLYID);
        // The content is a fixed query prefix followed by applyId encoded together with the simple
        // class name "MSTAuthorizeDialog".
        String qrCodeContent = "snstoreTypeCode=5003&addId=" + AddIdUtils.encode(applyId, getClass().getSimpleName());
        try {
            // 300 is passed as the size. On WriterException or a null bitmap the image view is
            // left empty, and the hint text is still set.
            Bitmap qrCodeBitmap = QRCodeUtil.createQRCode(qrCodeContent, 300);
            if (qrCodeBitmap != null) {
                qrCodeImage.setImageBitmap(qrCodeBitmap);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        authType = arguments.getString(KEY_TYPE);
        // Only the exact string "0" selects hint_2. Any other value, including null, selects
        // hint_1.
        if ("0".equals(authType)) {
            priceAuthorizeHint2.setText(getString(R.string.lsy_transaction_need_price_hint_2));
        } else {
            priceAuthorizeHint2.setText(getString(R.string.lsy_transaction_need_price_hint_1));
        }
    }

    /**
     * Only the cancel button and the close image get click handling. priceAuthorizeHint3 is bound
     * solely so setState can hide or show it.
     */
    private void initView(View view) {
        qrCodeImage = view.findViewById(R.id.iv_code);
        cancelButton = view.findViewById(R.id.tv_cancel);
        stateImage = view.findViewById(R.id.iv_state);
        stateText = view.findViewById(R.id.tv_state);
        priceAuthorizeHint2 = view.findViewById(R.id.tv_price_authorize_hint_2);
        priceAuthorizeHint3 = view.findViewById(R.id.tv_price_authorize_hint_3);
        cancelButton.setOnClickListener(this);

        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, both clicks do nothing.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.cancel(applyId);
            }
        } else if (id == R.id.iv_close) {
            if (cancelListener != null) {
                cancelListener.close(applyId);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
        // Back press and outside touches cannot close the dialog, so closing depends on what the
        // listener does.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_dialog_authorize, container, false);
        initView(view);
        initArguments();
        return view;
    }

    @Override
    public String getName() {
        return "MSTAuthorizeDialog";
    }

    @Override
    public void onStart() {
        // Changes the window attributes before super.onStart so the dialog is laid out centered at
        // its content size. This assumes getDialog() is non-null.
        Dialog dialog = getDialog();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Known states are "1", "2", "0" and "99"; any other value changes nothing except the stored
     * authType. In the agreed and refused branches, authType "0" picks hint_8 or hint_9, and any
     * other value picks hint_2 or hint_3.
     */
    public void setState(String state, String authType) {
        this.authType = authType;
        if ("1".equals(state)) {//授权码·同意
            qrCodeImage.setVisibility(View.GONE);
            priceAuthorizeHint2.setVisibility(View.GONE);
            priceAuthorizeHint3.setVisibility(View.GONE);

            stateImage.setVisibility(View.VISIBLE);
            stateImage.setImageResource(R.mipmap.lsy_transaction_apply_success);

            stateText.setVisibility(View.VISIBLE);
            stateText.setTextColor(getResources().getColor(R.color.color_green_7ed321));
            if ("0".equals(authType)) {
                stateText.setText(getString(R.string.lsy_transaction_apply_hint_8));
            } else {
                stateText.setText(getString(R.string.lsy_transaction_apply_hint_2));
            }

            cancelButton.setVisibility(View.GONE);
        } else if ("2".equals(state)) {//授权码·拒绝
            qrCodeImage.setVisibility(View.GONE);
            priceAuthorizeHint2.setVisibility(View.GONE);
            priceAuthorizeHint3.setVisibility(View.GONE);

            stateImage.setVisibility(View.VISIBLE);
            stateImage.setImageResource(R.mipmap.lsy_transaction_apply_forbidden);

            stateText.setVisibility(View.VISIBLE);
            stateText.setTextColor(getResources().getColor(R.color.pub_color_FF3939));
            if ("0".equals(authType)) {
                stateText.setText(getString(R.string.lsy_transaction_apply_hint_9));
            } else {
                stateText.setText(getString(R.string.lsy_transaction_apply_hint_3));
            }
            cancelButton.setVisibility(View.GONE);
        } else if ("0".equals(state)) {//授权码·等待
            qrCodeImage.setVisibility(View.VISIBLE);
            priceAuthorizeHint2.setVisibility(View.VISIBLE);
            priceAuthorizeHint3.setVisibility(View.VISIBLE);

            stateImage.setVisibility(View.GONE);
            stateText.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        } else if ("99".equals(state)) {//授权码·过期
            qrCodeImage.setVisibility(View.GONE);
            priceAuthorizeHint2.setVisibility(View.GONE);
            priceAuthorizeHint3.setVisibility(View.GONE);

            stateImage.setVisibility(View.VISIBLE);
            stateImage.setImageResource(R.mipmap.lsy_transaction_apply_invalid);

            stateText.setVisibility(View.VISIBLE);
            stateText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            stateText.setText(getString(R.string.lsy_transaction_apply_hint_4));

            // The expired branch relabels the cancel button with hint_7. The waiting branch never
            // resets this label, so it stays if the state returns to "0".
            cancelButton.setText(getString(R.string.lsy_transaction_apply_hint_7));
            cancelButton.setVisibility(View.VISIBLE);
        }
    }
}
