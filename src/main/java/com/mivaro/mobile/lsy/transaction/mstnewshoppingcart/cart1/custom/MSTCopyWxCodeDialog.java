/*
 * Dialog that displays a WeChat passphrase passed in under WX_CODE and lets the user close it or
 * send the text to a WeChat friend. In onViewCreated the share API is prepared first, then the
 * views are bound, the listeners attached and the code filled in. Both buttons log a click
 * statistic before acting.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;

/**
 * 复制微信口令dialog
 */
public class MSTCopyWxCodeDialog extends SuningDialogFragment implements View.OnClickListener {
    /**
     * Argument key for the passphrase; callers put the text in the fragment arguments under this
     * key.
     */
    public static final String WX_CODE = "WX_CODE";

    private TextView wxCodeText;
    private ImageView closeImage;
    private FrameLayout sendToWxButton;

    private String wxCode;

    /**
     * With no arguments or an empty code, the text view keeps its layout default, and wxCode may
     * still be null or empty when the send button is pressed.
     */
    private void initData() {
        if (getArguments() == null) {
            return;
        }
        wxCode = getArguments().getString(WX_CODE);
        if (TextUtils.isEmpty(wxCode)) {
            return;
        }
        wxCodeText.setText(wxCode);
    }

    private void initListener() {
        closeImage.setOnClickListener(this);
        sendToWxButton.setOnClickListener(this);
    }

    private void initView(View view) {
        wxCodeText = view.findViewById(R.id.wx_code_tv);
        closeImage = view.findViewById(R.id.close_iv);
        sendToWxButton = view.findViewById(R.id.send_2_wx_tv);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CLOSE_PASSWORD);

            // Allows the dismissal even after the host's state has been saved.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.send_2_wx_tv) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_PASTE_TO_WX);

            // The dialog stays open after sending; only the close image dismisses it.
            WxShare.wxShareTxtToFriend(wxCode);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must run before super.onCreateDialog builds the dialog. setCancelable(false)
        // blocks dismissal by back press and outside touches.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_transaction_dialog_copy_wx_code, container, false);
    }

    @Override
    public String getName() {
        return "复制微信口令";
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Without a window, only super.onStart runs and the dialog keeps its default placement.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the listeners are attached, so the share API has been requested before any
        // send click is possible.
        WxShare.getWxApi(getActivity().getApplicationContext());

        initView(view);

        initListener();

        initData();
    }
}
