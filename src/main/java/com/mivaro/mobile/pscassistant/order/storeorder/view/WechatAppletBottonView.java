/*
 * The bottom strip of the WeChat mini-program card. The ConstraintLayout inflates its layout and
 * keeps its image and title views. setImage loads an image from a URL into the image view, passing
 * a default drawable. setImageTitleDesc sets a fixed title for one service id.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.order.R;

public class WechatAppletBottonView  extends ConstraintLayout implements IView{
    private View rootView;
    private ImageView imageView;
    private TextView titleTv;
    @Override
    public void initCode() {

    }

    @Override
    public void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.pos_order_wechat_applet_botton_view, this, true);
        imageView = rootView.findViewById(R.id.appler_image_iv);
        titleTv = rootView.findViewById(R.id.appler_title_tv);
    }

    public void setImage(String url){
        if (imageView!=null){
            // Loads url through ImageLoaderUtil with a default background drawable resource;
            // nothing happens if the image view was not found.
            ImageLoaderUtil.getInstance().displayImage(getContext(),url,imageView, R.drawable.pos_order_default_background);
        }
    }

    public void setImageTitleDesc(String serviceId) {
        // TextUtils.equals accepts null, so a null serviceId, like any id other than "ST1", leaves
        // the title from the layout unchanged.
        if (TextUtils.equals("ST1",serviceId)){
            if (titleTv != null){
                titleTv.setText("星河维修 手机维修贴膜回收");
            }
        }
    }

    public WechatAppletBottonView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the image and title views are looked up before any setter
     * runs.
     */
    public WechatAppletBottonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initCode();
    }
}
