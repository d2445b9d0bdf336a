package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.marketingdialog.bean.JLFCouponModel;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;

/**
 * JLF product dialog (dataMapKey "0" with one product): picture, name and price of the product,
 * and a "go look" button (go-use tap).
 */
public class NewLuckyJLFProdView extends CardMarketingView {

    public NewLuckyJLFProdView(Context context, NewLuckyListener listener, JLFCouponModel bean) {
        this(context, listener, bean, 1);
    }

    NewLuckyJLFProdView(Context context, NewLuckyListener listener, JLFCouponModel bean, int maxProducts) {
        super(context, listener, bean, NewLuckyJLFCouponView.model(bean) == null ? null : NewLuckyJLFCouponView.model(bean).getTitle(),
                NewLuckyJLFCouponView.model(bean) == null ? null : NewLuckyJLFCouponView.model(bean).getBgImg(), false);
        mButton.setText(TEXT_LOOK);
        JLFCouponModel.CouponModel m = NewLuckyJLFCouponView.model(bean);
        if (m == null || m.iconList == null) {
            return;
        }
        LinearLayout products = new LinearLayout(context);
        products.setOrientation(maxProducts > 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int size = BizDialogUtil.get720Width(context, maxProducts > 1 ? 160 : 320);
        for (int i = 0; i < m.iconList.size() && i < maxProducts; i++) {
            JLFCouponModel.CouponModel.IconBean icon = m.iconList.get(i);
            if (icon == null) {
                continue;
            }
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            ImageView picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(picture, new LinearLayout.LayoutParams(size, size));
            loadImage(picture, icon.getImgUrl());
            MarketingViewKit.text(item, icon.getTitle(), 24, Color.parseColor("#333333"));
            MarketingViewKit.text(item, MarketingViewKit.price(icon.getPrice()), 28, Color.parseColor("#FF4400"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            if (maxProducts == 1) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            products.addView(item, lp);
        }
        mColumn.addView(products, mColumn.indexOfChild(mButton));
    }

    @Override
    protected void fillContent(LinearLayout column) {
    }
}
