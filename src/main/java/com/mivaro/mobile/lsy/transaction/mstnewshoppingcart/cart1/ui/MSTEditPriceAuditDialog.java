/*
 * Shows a non-cancelable popup with a product name and image taken from the fragment arguments,
 * and lets the user either close it or open a follow-up page for a price-change application.
 * onViewCreated binds the views, then attaches the click listeners, then fills in the content. If
 * the arguments or the application id are missing, the dialog dismisses itself instead. The open
 * action forwards the application id and the edit-price type to the page router and then
 * dismisses.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;

public class MSTEditPriceAuditDialog extends SuningDialogFragment implements View.OnClickListener {

    /**
     * Argument keys read by initData: callers put the name, image URL, application id and
     * edit-price type under them in the fragment arguments.
     */
    public static final String KEY_NAME_PARAM = "KEY_NAME_PARAM";
    public static final String KEY_IMG_PARAM = "KEY_IMG_PARAM";
    public static final String KEY_APPLY_ID_PARAM = "KEY_APPLY_ID_PARAM";
    public static final String KEY_EDIT_PRICE_TYPE = "KEY_EDIT_PRICE_TYPE";

    /**
     * When true, initData hides the image and centers the name text horizontally; otherwise the
     * image is made visible.
     */
    protected boolean noPic;
    protected ImageView mImgIv;
    protected TextView mNameTv;
    private FrameLayout openLayout;
    private ImageView closeIcon;
    /**
     * Copied from the arguments in initData and passed on unchanged in the bundle built when the
     * open area is clicked.
     */
    private String applyId, editPriceType;

    private void initData() {
        if (getArguments() == null){
            dismissAllowingStateLoss();
            return;
        }
        String name = getArguments().getString(KEY_NAME_PARAM);
        String imgUrl = getArguments().getString(KEY_IMG_PARAM);
        applyId = getArguments().getString(KEY_APPLY_ID_PARAM);
        editPriceType = getArguments().getString(KEY_EDIT_PRICE_TYPE);
        // An empty or missing application id leaves nothing to forward on open, so the dialog
        // closes without showing any content.
        if (TextUtils.isEmpty(applyId)){
            dismissAllowingStateLoss();
            return;
        }
        // A missing name is shown as empty text.
        mNameTv.setText(name == null ? "" : name);
        ImageLoaderUtil.getInstance().displayImage(getActivity(), imgUrl, mImgIv);
        if (noPic) {
            mImgIv.setVisibility(View.GONE);
            mNameTv.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            mImgIv.setVisibility(View.VISIBLE);
        }
    }

    private void initListener(){
        openLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    private void initView(View view){
        mImgIv =  (ImageView)view.findViewById(R.id.img_iv);
        mNameTv =  (TextView)view.findViewById(R.id.name_tv);
        openLayout = (FrameLayout)view.findViewById(R.id.open_fl);
        closeIcon = (ImageView)view.findViewById(R.id.close_iv);

    }

    /**
     * Each button records its own click statistic before anything else. The open area also routes
     * to another page with applyId and editPriceType in a bundle, and both buttons end by
     * dismissing the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OPEN_PASSWORD_CLICK_CLOSED);
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.open_fl){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OPEN_PASSWORD_CLICK_OPEN);
            Bundle bundle = new Bundle();
            bundle.putString("applyId",applyId);
            bundle.putString("editPriceType",editPriceType);
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "2039", bundle);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public String getName() {
        return "改价审核弹窗";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless custom style is combined with setCancelable(false), so back presses and
        // outside touches do not dismiss the dialog; only the two buttons close it.
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity().getApplicationContext()).
                inflate(R.layout.lsy_transaction_edit_price_audit, container, false);

        return view;
    }

    /**
     * Sets the dialog window to resize for the soft keyboard and adjusts its gravity and
     * wrap-content size before the base class starts.
     */
    @Override
    public void onStart() {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();  //获取dialog的位置等属性
            params.gravity = Gravity.CENTER;  //位置和重力
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first because initListener and initData both dereference the views it
        // looks up.
        initView(view);
        initListener();
        initData();
    }

}
