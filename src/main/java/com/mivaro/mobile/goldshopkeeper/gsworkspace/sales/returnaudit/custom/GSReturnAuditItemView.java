/*
 * Shows the product card on a return-approval detail page: image, name, returned quantity and an
 * optional order channel tag, all taken from the first order item in a detail response. setData
 * picks an image URL builder depending on the URL form and a fallback image depending on the
 * item's target type, then loads it through ImageLoaderUtil with the stored context. When the
 * order item list is empty or its first entry is null, setData changes nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.constants.SinglePricingConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.utils.SinglePricingUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

/**
 * 描述：退货审批明细页商品详情
 */
public class GSReturnAuditItemView extends LinearLayout {
    private ImageView itemImage;
    private TextView itemNameView;
    private TextView itemAttrView;
    private TextView channelView;
    /**
     * Kept for image loading in setData; each constructor assigns it after initView, which uses
     * its own parameter instead.
     */
    private Context context;

    public GSReturnAuditItemView(Context context) {
        super(context);
        initView(context);
        this.context = context;
    }

    public GSReturnAuditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        this.context = context;
    }

    public GSReturnAuditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.context = context;
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_returnaudit_item, this);
        itemImage = (ImageView) view.findViewById(R.id.iv_audit_image);
        itemNameView = (TextView) view.findViewById(R.id.tv_audit_itemname);
        itemAttrView = (TextView) view.findViewById(R.id.tv_audit_itemattr);
        channelView = (TextView) view.findViewById(R.id.tv_order_channel);
    }

    public void setData(GSReturnAuditDetailResp.DataBean data) {
        if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItem())) {
            GSReturnAuditDetailResp.DataBean.OrderItemBean orderItemBean = data.getOrderItem().get(0);
            if (orderItemBean != null) {
                // 订单渠道标记
                if (GeneralUtils.isNotNull(data.getOrderMark()) && GeneralUtils.isNotNullOrZeroLenght(data.getOrderMark().getName())) {
                    // The channel tag shows only when the order mark exists and has a non-empty
                    // name; otherwise it is removed from layout.
                    channelView.setVisibility(View.VISIBLE);
                    channelView.setText(data.getOrderMark().getName());
                } else {
                    channelView.setVisibility(View.GONE);
                }
                // 设置图片
                int defaultID = R.mipmap.default_backgroud_cloud;
                // An item target type of "2" swaps the fallback image; this fallback matters only
                // in the else branch below, since the first branch always passes
                // icon_goods_default.
                if ("2".equals(orderItemBean.getItemTargetType())) {
                    defaultID = R.mipmap.sunshine_icon;
                }
                // URLs accepted by SinglePricingUtils.isKuaiXiuOrderImgUrl get the 400 size
                // applied through its own helper; all others go through ImageURIBuilder with the
                // CART1 width and height.
                if (SinglePricingUtils.isKuaiXiuOrderImgUrl(orderItemBean.getImageUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(context,
                            SinglePricingUtils.getKuaiXiuOrderImgUrlWithWH(orderItemBean.getImageUrl(), 400),
                            itemImage, R.drawable.icon_goods_default);
                } else {
                    ImageLoaderUtil.getInstance().displayImage(context,
                            ImageURIBuilder.getSpellImageUrl(orderItemBean.getImageUrl(), SinglePricingConstants.CART1_IMAGE_WIDTH,
                                    SinglePricingConstants.CART1_IMAGE_HEIGHT), itemImage, defaultID);
                }
                itemNameView.setText(data.getOrderItem().get(0).getCmmdtyName());
                // A null quantity leaves the attribute text as it was; otherwise the
                // audit_return_count label is followed directly by the quantity value.
                if (data.getOrderItem().get(0).getQuantity() != null) {
                    itemAttrView.setText(getResources().getString(R.string.audit_return_count) + data.getOrderItem().get(0).getQuantity());
                }
            }
        }
    }

}
