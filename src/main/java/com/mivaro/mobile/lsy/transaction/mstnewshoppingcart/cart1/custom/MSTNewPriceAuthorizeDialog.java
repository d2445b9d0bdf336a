/*
 * Shows a QR code for a price approval request and then the request's outcome, in a dialog that
 * back presses and outside taps do not dismiss. onCreateView binds the views first. Then
 * initArguments builds the code text from the apply id, renders it as a bitmap and fills the hint
 * and price texts. The caller later moves the dialog between waiting, success, forbidden and
 * invalid layouts through setState. The cancel, close and send buttons only report to
 * OnCancelListener, which decides what happens next. The nested Builder collects the arguments and
 * adds the dialog through a fragment transaction.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.zxing.WriterException;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddIdUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.share.util.QRCodeUtil;
import com.mivaro.mobile.util.SuningTextUtil;

/**
 * 议价流程二维码展示
 */
public class MSTNewPriceAuthorizeDialog extends SuningDialogFragment implements View.OnClickListener {
    /**
     * Argument key for the edit price type; it is public, while the other keys are literals shared
     * only with the Builder.
     */
    public static final String KEY_EDIT_PRICE_TYPE = "KEY_EDIT_PRICE_TYPE";
    /**
     * applyId is passed back through cancel and close, and wxCode through sendWx; both come from
     * the arguments.
     */
    private String applyId;
    /**
     * Selects hint strings; initArguments sets it from the arguments and setState overwrites it.
     */
    private String authType;
    private String editPriceType;
    private String wxCode;
    private ImageView qrCodeImage;
    private TextView cancelButton;
    private ImageView stateIcon;
    private TextView stateText;
    private TextView priceHint2;
    private TextView priceHint3;
    private TextView priceHint1;
    private TextView priceText;
    private ImageView closeButton;
    private TextView sendWxButton;
    private OnCancelListener cancelListener;

    /**
     * Must run after initView, since every step here writes into views bound there.
     */
    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            applyId = arguments.getString("KEY_APPLYID");
            wxCode = arguments.getString("KEY_WX_CODE");
            // The QR text is this fixed prefix followed by the encoded add id.
            String codeString = "snstoreTypeCode=1027&addId=";
            editPriceType = arguments.getString(KEY_EDIT_PRICE_TYPE);
            // For type "1" the encoded value is applyId plus "_1", so "A12" becomes "A12_1"; any
            // other type, null included, encodes applyId alone. The class simple name goes to
            // AddIdUtils.encode as its second argument.
            if ("1".equals(editPriceType)) {
                codeString = codeString + AddIdUtils.encode(applyId + "_" + editPriceType, getClass().getSimpleName());
            } else {
                codeString = codeString + AddIdUtils.encode(applyId, getClass().getSimpleName());
            }
            try {
                // The code is drawn at size 300. A null bitmap leaves the image view empty, and a
                // WriterException is printed while the hint and price texts below are still
                // filled.
                Bitmap bitmap = QRCodeUtil.createQRCode(codeString, 300);
                if (bitmap != null) {
                    qrCodeImage.setImageBitmap(bitmap);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
            authType = arguments.getString("KEY_TYPE");
            // Type "0" shows hint_2, and any other value, null included, shows hint_1.
            if ("0".equals(authType)) {
                priceHint2.setText(getString(R.string.lsy_transaction_need_price_hint_2));
            } else {
                priceHint2.setText(getString(R.string.lsy_transaction_need_price_hint_1));
            }
            // The price argument goes through formatPriceString into the price-flag string
            // resource.
            priceText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(arguments.getString("KEY_PRICE"))));
            GeneralUtils.getParseDoubleString(arguments.getString("KEY_FX_PRICE"));
            GeneralUtils.getParseDoubleString(arguments.getString("KEY_PRICE"));
        }
    }

    private void initView(View view) {
        qrCodeImage = (ImageView) view.findViewById(R.id.iv_code);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        stateIcon = (ImageView) view.findViewById(R.id.iv_state);
        stateText = (TextView) view.findViewById(R.id.tv_state);
        priceHint2 = (TextView) view.findViewById(R.id.tv_price_authorize_hint_2);
        priceHint3 = (TextView) view.findViewById(R.id.tv_price_authorize_hint_3);
        cancelButton.setOnClickListener(this);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);

        priceText = (TextView) view.findViewById(R.id.tv_price);
        priceHint1 = (TextView) view.findViewById(R.id.tv_price_authorize_hint_1);
        sendWxButton = (TextView) view.findViewById(R.id.tv_send_wx);
        sendWxButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel and close record a statistics event before the listener check, so the event is
        // counted even with no listener; no branch dismisses the dialog itself.
        if (id == R.id.tv_cancel) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL);
            if (cancelListener != null) {
                cancelListener.cancel(applyId);
            }
        } else if (id == R.id.iv_close) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE);
            if (cancelListener != null) {
                cancelListener.close(applyId);
            }
        } else if (id == R.id.tv_send_wx) {
            if (cancelListener != null) {
                cancelListener.sendWx(wxCode);
            }
        }
    }

    @Override
    public String getName() {
        return "MSTNewPriceAuthorizeDialog";
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
        // With cancelable false, back presses and outside taps do not close the dialog, leaving
        // closing to the listener's cancel and close handling.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_dialog_price_authorize, container, false);
        initView(view);
        // initArguments runs second because it writes into the views that initView binds.
        initArguments();
        return view;
    }

    @Override
    public void onStart() {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
    }

    /**
     * Switches the layout for the request state and stores authType, which picks the text for
     * states "1" and "2". It touches the bound views, so it can only run after onCreateView; a
     * state other than "0", "1", "2" or "99" leaves the views unchanged.
     */
    public void setState(String state, String authType) {
        this.authType = authType;
        // State "1" hides the code, hints 2 and 3 and the cancel button, and shows the success
        // icon with green text: hint_8 for authType "0", otherwise hint_2.
        if ("1".equals(state)) {
            qrCodeImage.setVisibility(View.GONE);
            priceHint2.setVisibility(View.GONE);
            priceHint3.setVisibility(View.GONE);
            stateIcon.setVisibility(View.VISIBLE);
            stateIcon.setImageResource(R.mipmap.lsy_transaction_apply_success);
            stateText.setVisibility(View.VISIBLE);
            stateText.setTextColor(getResources().getColor(R.color.color_green_7ed321));
            if ("0".equals(authType)) {
                stateText.setText(getString(R.string.lsy_transaction_apply_hint_8));
            } else {
                stateText.setText(getString(R.string.lsy_transaction_apply_hint_2));
            }
            cancelButton.setVisibility(View.GONE);
        } else if ("2".equals(state)) {
            qrCodeImage.setVisibility(View.GONE);
            priceHint2.setVisibility(View.GONE);
            priceHint3.setVisibility(View.GONE);
            stateIcon.setVisibility(View.VISIBLE);
            stateIcon.setImageResource(R.mipmap.lsy_transaction_apply_forbidden);
            stateText.setVisibility(View.VISIBLE);
            stateText.setTextColor(getResources().getColor(R.color.pub_color_FF3939));
            if ("0".equals(authType)) {
                stateText.setText(getString(R.string.lsy_transaction_apply_hint_9));
            } else {
                stateText.setText(getString(R.string.lsy_transaction_apply_hint_3));
            }
            cancelButton.setVisibility(View.GONE);
        } else if ("0".equals(state)) {
            qrCodeImage.setVisibility(View.VISIBLE);
            priceHint2.setVisibility(View.VISIBLE);
            priceHint3.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.GONE);
            stateText.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        } else if ("99".equals(state)) {
            qrCodeImage.setVisibility(View.GONE);
            priceHint2.setVisibility(View.GONE);
            priceHint3.setVisibility(View.GONE);
            stateIcon.setVisibility(View.VISIBLE);
            stateIcon.setImageResource(R.mipmap.lsy_transaction_apply_invalid);
            stateText.setVisibility(View.VISIBLE);
            stateText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            stateText.setText(getString(R.string.lsy_transaction_apply_hint_4));
            cancelButton.setText(getString(R.string.lsy_transaction_apply_hint_7));
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caller hooks for the three buttons: cancel and close receive the apply id, and sendWx
     * receives wxCode.
     */
    public interface OnCancelListener {
        void cancel(String applyId);

        void close(String applyId);

        void sendWx(String wxCode);
    }

    /**
     * Collects string arguments in one Bundle together with a listener, and puts both on a new
     * dialog in create().
     */
    public static class Builder {
        private MSTNewPriceAuthorizeDialog dialog;

        private OnCancelListener listener;

        private Bundle args = new Bundle();

        public MSTNewPriceAuthorizeDialog create() {
            dialog = new MSTNewPriceAuthorizeDialog();
            dialog.setArguments(args);
            dialog.setOnCancelListener(listener);
            return dialog;
        }

        public MSTNewPriceAuthorizeDialog getDialog() {
            return dialog;
        }

        public Builder setApplyId(String applyId) {
            args.putString("KEY_APPLYID", applyId);
            return this;
        }

        public Builder setAuthType(String authType) {
            args.putString("KEY_TYPE", authType);
            return this;
        }

        /**
         * Unlike most setters this returns void, so it is called on its own rather than in a
         * chain; the same holds for setWxCode.
         */
        public void setEditPriceType(String editPriceType){
            args.putString(KEY_EDIT_PRICE_TYPE,editPriceType);
        }

        public Builder setFXPrice(String price) {
            args.putString("KEY_FX_PRICE", price);
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener1) {
            this.listener = listener1;
            return this;
        }

        public Builder setPrice(String price) {
            args.putString("KEY_PRICE", price);
            return this;
        }

        /**
         * 微信二维码
         */
        public void setWxCode(String wxCode) {
            args.putString("KEY_WX_CODE", wxCode);
        }

        /**
         * Logs and returns on a null manager. Otherwise it adds the dialog in a transaction
         * committed with commitAllowingStateLoss, so showing after the host has saved its state
         * does not throw, though that add can be lost if the state is restored.
         */
        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e("MSTNewPriceAuthorizeDialog", "show error : fragment manager is null.");
                return;
            }
            MSTNewPriceAuthorizeDialog customDialog = create();
            SuningLog.d("MSTNewPriceAuthorizeDialog", "show custom dialog.");
            manager.beginTransaction().add(customDialog, customDialog.getName()).commitAllowingStateLoss();
        }
    }
}
