package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.bean.EvaluateManageBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

/**
 * Goods of an evaluated order: one item shows its picture and name, several items a row of
 * pictures. Each mode hides the other's views.
 */
public class SimpleMultipleImageView extends LinearLayout {

    private View singleLayout;
    private ImageView singleImage;
    private TextView singleName;
    private LinearLayout imageContainer;

    public SimpleMultipleImageView(Context context) {
        this(context, null);
    }

    public SimpleMultipleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_evaluate_multiple_image, this);
        singleLayout = findViewById(R.id.ll_evaluate_single_goods);
        singleImage = findViewById(R.id.iv_evaluate_single_goods);
        singleName = findViewById(R.id.tv_evaluate_single_goods_name);
        imageContainer = findViewById(R.id.ll_evaluate_goods_images);
    }

    /**
     * Shows the pictures in a row; a tap on any of them goes to the listener.
     */
    public void setData(List<String> imageUrls, Context context, OnClickListener listener) {
        singleLayout.setVisibility(GONE);
        imageContainer.setVisibility(VISIBLE);
        imageContainer.removeAllViews();
        for (String url : imageUrls) {
            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_evaluate_goods_image, imageContainer, false);
            ImageLoaderUtil.getInstance().displayImage(context, url, imageView, R.drawable.icon_default_placeholder_large_img);
            imageView.setOnClickListener(listener);
            imageContainer.addView(imageView);
        }
    }

    /**
     * Shows the one goods item's picture and name.
     */
    public void setData(EvaluateManageBean.DataBean.DataListBean.GoodsRespListBean goods) {
        imageContainer.setVisibility(GONE);
        singleLayout.setVisibility(VISIBLE);
        singleName.setText(goods.getCmmdtyName());
        ImageLoaderUtil.getInstance().displayImage(getContext(), goods.getImageUrl(), singleImage, R.drawable.icon_default_placeholder_large_img);
    }
}
