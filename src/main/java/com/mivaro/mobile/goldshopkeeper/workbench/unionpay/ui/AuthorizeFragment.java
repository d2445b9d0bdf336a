/*
 * Displays one authorization QR image and its description, chosen by the int "type" argument, and
 * lets the user save that image to the photo album. getInstance stores the type in the fragment's
 * arguments. onViewCreated finds the views first and then reads the type. getIconRes maps the type
 * to a drawable, and both the on-screen image and the saved bitmap come from it, so the two always
 * match. Saving decodes and stores the bitmap on a new background thread.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

/**
 * @desc  认证二维码Fragment
 */
public class AuthorizeFragment extends SuningLsyBaseFragment implements View.OnClickListener {

    /**
     * There are four type values. Only the two ZFB types replace the description text.
     */
    public final static int TYPE_UNION_PAY_WX = 0;
    public final static int TYPE_UNION_PAY_ZFB = 1;
    public final static int TYPE_JUHE_PAY_WX = 2;
    public final static int TYPE_JUHE_PAY_ZFB = 3;

    private ImageView wxImageView;
    private TextView descView;
    /**
     * Used when the fragment has no arguments.
     */
    private int payType = TYPE_UNION_PAY_WX;

    /**
     * Passing the type through arguments keeps it available after the system re-creates the
     * fragment.
     */
    public static AuthorizeFragment getInstance(int type){
        AuthorizeFragment fragment = new AuthorizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so they can be re-instantiated.
     */
    public AuthorizeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fm_wx_authorize, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because initData writes into wxImageView and descView.
        initView(view);
        initData();
    }

    private void initData(){
        Bundle bundle = getArguments();
        if(bundle != null){
            // A bundle without the "type" key also falls back to TYPE_UNION_PAY_WX.
            payType = bundle.getInt("type", TYPE_UNION_PAY_WX);
        }
        wxImageView.setImageResource(getIconRes());
        // For the WX types, the description keeps the text from the layout.
        if(payType == TYPE_UNION_PAY_ZFB || payType == TYPE_JUHE_PAY_ZFB){
            descView.setText("如需要接入“支付宝收款”，还需要使用支付宝识别下图二维码进行二次验证");
        }

    }

    private void initView(View view) {
        wxImageView = (ImageView) view.findViewById(R.id.img_wx);
        descView = (TextView) view.findViewById(R.id.tv_des);
        TextView save = view.findViewById(R.id.tv_save);
        save.setOnClickListener(this);
    }

    /**
     * Example: type 1 returns ic_zfb_authorize, and type 3 returns ic_juhe_zfb_authorize. Type 0,
     * or any unlisted value such as 7, falls through to ic_wx_authorize_union_pay.
     */
    private int getIconRes(){

        switch (payType){
            case TYPE_JUHE_PAY_WX:
                return R.drawable.ic_wx_authorize;
            case TYPE_UNION_PAY_ZFB:
                return R.drawable.ic_zfb_authorize;
            case TYPE_JUHE_PAY_ZFB:
                return R.drawable.ic_juhe_zfb_authorize;
        }
        return R.drawable.ic_wx_authorize_union_pay;

    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.tv_save){
            // Decoding and saving the bitmap run off the main thread. The thread reads payType,
            // which initData set before any click could occur.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getIconRes());
                    DownloadSaveImgUtils.saveImageToPhotos(getContext(), bitmap);
                }
            }).start();
        }
    }
}
