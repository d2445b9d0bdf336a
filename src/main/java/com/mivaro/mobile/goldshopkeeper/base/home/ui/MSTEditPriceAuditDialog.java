/*
 * Non-cancelable dialog fragment that shows a name and an image taken from its arguments and
 * offers two actions. The close icon dismisses it. The open area routes to page "2039" with the
 * apply id and edit-price type, then dismisses. onViewCreated runs initView, initListener and
 * initData in that order, so views are bound before listeners attach or data fills them. Arguments
 * that lack an apply id make the dialog dismiss itself at once. Each click first records a
 * statistics event from a fixed parameter array. Subclasses may set noPic to hide the image and
 * may override onClick.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.ui;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

public class MSTEditPriceAuditDialog extends SuningDialogFragment implements View.OnClickListener {
    /**
     * Argument keys that the caller puts into the bundle passed to setArguments before showing;
     * ReceivePassDialog fills the name, image and apply-id keys.
     */
    public static final  String   KEY_APPLY_ID_PARAM   = "KEY_APPLY_ID_PARAM";
    public static final  String   KEY_EDIT_PRICE_TYPE = "KEY_EDIT_PRICE_TYPE";
    public static final  String   KEY_IMG_PARAM        = "KEY_IMG_PARAM";
    public static final  String   KEY_NAME_PARAM       = "KEY_NAME_PARAM";
    private              String   applyId;
    private              String   editPriceType;
    private              ImageView    closeIcon;
    private              FrameLayout  openLayout;
    protected            ImageView    mImgIv;
    protected            TextView     mNameTv;
    /**
     * Read only in initData, so it must be set before onViewCreated runs to have any effect.
     */
    protected            boolean      noPic;
    /**
     * Passed to StatisticsToolsUtil.setClickEvent on the open click; it differs from
     * closeStatParams only in eleid.
     */
    String[] openStatParams  = {
            "pageid:awh4pPaaaa",
            "modid:0x8vnp9",
            "eleid:1",
            "lsyshopid:",
            "roleid:"
    };
    String[] closeStatParams = {
            "pageid:awh4pPaaaa",
            "modid:0x8vnp9",
            "eleid:2",
            "lsyshopid:",
            "roleid:"};

    private void initData() {
        // Dismissing with state loss allowed also works if the host state has already been saved.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        }
        String string = getArguments().getString(KEY_NAME_PARAM);
        String string2 = getArguments().getString(KEY_IMG_PARAM);
        applyId = getArguments().getString(KEY_APPLY_ID_PARAM);
        editPriceType = getArguments().getString(KEY_EDIT_PRICE_TYPE);
        // A null or empty applyId stops here, before any view is filled.
        if (TextUtils.isEmpty(applyId)) {
            dismissAllowingStateLoss();
            return;
        }
        // A null name is shown as an empty string rather than passed to setText.
        mNameTv.setText(string != null ? string : "");
        // The image is requested even when noPic is set; the view is only hidden afterwards.
        ImageLoaderUtil.getInstance().displayImage(getActivity(), string2, mImgIv);
        if (noPic) {
            mImgIv.setVisibility(View.GONE);
            // With the image gone, the name is centred horizontally instead.
            mNameTv.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            mImgIv.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        openLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    private void initView(View view) {
        mImgIv = (ImageView) view.findViewById(R.id.img_iv);
        mNameTv = (TextView) view.findViewById(R.id.name_tv);
        openLayout = (FrameLayout) view.findViewById(R.id.open_fl);
        closeIcon = (ImageView) view.findViewById(R.id.close_iv);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            StatisticsToolsUtil.setClickEvent(closeStatParams);
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.open_fl) {
            StatisticsToolsUtil.setClickEvent(openStatParams);
            Bundle bundle = new Bundle();
            // The routed page gets the keys "applyId" and "editPriceType", which are not the
            // argument keys this dialog reads.
            bundle.putString("applyId", applyId);
            bundle.putString("editPriceType", editPriceType);
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "2039", bundle);
            dismissAllowingStateLoss();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, R.style.customdialog);
        // Back presses and outside touches do not dismiss it, so only the two click targets close
        // the dialog.
        setCancelable(false);
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            Bundle bundle) {
        // The layout is inflated from the application context rather than through the given
        // inflater, so it takes the application theme.
        return LayoutInflater.from(getActivity().getApplicationContext())
                .inflate(R.layout.edit_price_audit, viewGroup, false);
    }

    /**
     * Adjust-resize input, center gravity and wrap-content size are set before super.onStart
     * shows the dialog.
     */
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        super.onStart();
    }

    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView(view);
        initListener();
        initData();
    }

    public String getName() {
        return  "改价审核弹窗";
    }
}
