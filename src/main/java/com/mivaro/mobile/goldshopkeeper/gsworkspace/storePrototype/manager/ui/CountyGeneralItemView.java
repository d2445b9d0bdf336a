/*
 * A frame showing one commodity row: image, title and commodity code, inflated from
 * county_general_item_view. Each constructor inflates the layout and looks up the three child
 * views. setData can therefore be called right after any of them, and it copies one GoodsInfoVOS
 * into those views.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.SampleRecommendBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class CountyGeneralItemView extends FrameLayout {
    private ImageView imageView;
    private TextView titleView,shopCodeView;
    public CountyGeneralItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout directly inside the frame, so the
        // lookups below search the frame's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.county_general_item_view, this);
        imageView = view.findViewById(R.id.img_commodity);
        titleView = view.findViewById(R.id.tv_title);
        shopCodeView = view.findViewById(R.id.tv_shop_code);
    }
    public void setData(SampleRecommendBean.GoodsInfoVOS bean){
        titleView.setText(bean.getGoodsName());
        shopCodeView.setText("商品编码:"+bean.getGoodsCode());
        if (GeneralUtils.isNotNull(bean.getImgUrl())) {
            // A fixed format query string is appended to the image address before loading. The
            // default background serves as both the placeholder and the error image.
            ImageLoaderUtil.getInstance().displayRoundImage(SuningApplication.getInstance(), bean.getImgUrl() +
                    "?format=100w_100h_1e_1c", imageView, R.drawable.lsy_order_default_backgroud, R.drawable.lsy_order_default_backgroud);
        } else {
            // With no image address, the default drawable is set as the view's background rather
            // than as its image content.
            imageView.setBackground(SuningApplication.getInstance().getDrawable(R.drawable.lsy_order_default_backgroud));
        }
    }
    public CountyGeneralItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountyGeneralItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
