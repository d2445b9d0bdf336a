/*
 * Shows a WeChat pass code, passed in through the fragment arguments, in a centered dialog that
 * cannot be cancelled, with a close icon and a button that sends the code as text to a WeChat
 * friend. onViewCreated registers the WeChat API, binds the views, attaches the click listeners
 * and only then fills the text. initData therefore depends on initView having run first. Each
 * click logs a statistics event before it closes the dialog or shares.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.view;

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

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;

public class MSTCopyWxCodeDialog extends SuningDialogFragment implements View.OnClickListener {
    /**
     * Argument key under which callers put the code string; initData reads it back from
     * getArguments.
     */
    public static final String WX_CODE = "WX_CODE";
    private String wxCode;
    private TextView wxCodeView;
    private ImageView closeView;
    private FrameLayout sendToWxView;

    /**
     * Leaves the layout's default text when there are no arguments or the code is empty; with no
     * arguments wxCode stays null.
     */
    private void initData() {
        if (null == getArguments()) {
            return;
        }

        wxCode = getArguments().getString(WX_CODE);
        if (TextUtils.isEmpty(wxCode)) {
            return;
        }

        wxCodeView.setText(wxCode);
    }

    private void initListener() {
        closeView.setOnClickListener(this);
        sendToWxView.setOnClickListener(this);
    }

    private void initView(View view) {
        wxCodeView = view.findViewById(R.id.wx_code_tv);
        closeView = view.findViewById(R.id.close_iv);
        sendToWxView = view.findViewById(R.id.send_2_wx_tv);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {//关闭
            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CLOSE_PASSWORD);
             // dismissAllowingStateLoss lets the dialog close even after the host's state has been
             // saved.
             dismissAllowingStateLoss();
        } else if (v.getId() == R.id.send_2_wx_tv) {//粘贴到微信
            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_PASTE_TO_WX);
            WxShare.wxShareTxtToFriend(wxCode);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super builds the dialog so the frameless custom style applies.
        // setCancelable(false) stops back presses and outside touches from closing it, so this
        // class closes it through the close icon.
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pos_order_dialog_copy_wx_code, container, false);
    }

    @Override
    public void onStart() {
        // Window attributes are adjusted before super.onStart shows the dialog, centering it and
        // sizing it to its content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度可设置为固定值①
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;// 宽度可设置为固定值②
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the WeChat API with the application context before any send click can happen.
        WxShare.getWxApi(getActivity().getApplicationContext());
        initView(view);
        initListener();
        initData();
    }

    @Override
    public String getName() {
        return "复制微信口令";
    }
}
