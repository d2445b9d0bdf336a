/*
 * Shows an after-sales dispute card. initView looks up every child view and sizes the card to
 * getItemWidth(). bindData then fills the shop header, order number, product row, status area and
 * two action buttons from a TradeDisputeData. Three click targets open web pages: the are1 layout
 * opens region1Url, the first button opens region2Url and the second button's layout opens
 * region3Url. initView has to run before bindData, since bindData writes to the views it finds.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.tradedispute;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;

public class TradeDisputeView extends FeedStreamBaseView {

    /**
     * 卡片布局
     */
    private CardView cardLayout;

    /**
     * 店铺logo
     */
    private ImageView titleIcon;

    /**
     * 店铺名称
     */
    private TextView titleName;

    /**
     * 订单号
     */
    private TextView orderNumberView;

    /**
     * 商品图片
     */
    private ImageView goodsPic;

    /**
     * 商品名称
     */
    private TextView goodsName;

    /**
     * 商品价格
     */
    private TextView goodsPrice;

    /**
     * 商品数量
     */
    private TextView goodsNumber;

    /**
     * 售后图标
     */
    private ImageView typeIcon;

    /**
     * 售后状态
     */
    private TextView typeName;

    /**
     * 售后说明
     */
    private TextView statement;

    /**
     * 操作按钮1
     */
    private TextView operate1;

    /**
     * 操作按钮2
     */
    private TextView operate2;

    /**
     * Click target for the second action, so the whole row opens region3Url and not just its text.
     */
    private LinearLayout operate2Layout;

    /**
     * Tapping this layout opens region1Url.
     */
    private LinearLayout are1Layout;

    /**
     * 操作按钮2图标
     */
    private ImageView operate2Icon;

    /**
     * Kept as a field so the click listeners read whatever data was bound last, not a value
     * captured when they were created.
     */
    private TradeDisputeData data;

    public TradeDisputeView(View view, FeedStreamPresenter presenter) {
        super(view, presenter);
    }

    @Override
    public boolean initView(View root) {
        cardLayout = root.findViewById(R.id.feed_stream_trade_dispute_layout);
        // Overrides the layout width so each card takes the width the base view computes.
        cardLayout.getLayoutParams().width = getItemWidth();
        titleIcon = root.findViewById(R.id.trade_dispute_title_icon);
        titleName = root.findViewById(R.id.trade_dispute_title_name);
        orderNumberView = root.findViewById(R.id.trade_dispute_order_number);
        goodsPic = root.findViewById(R.id.trade_dispute_goods_pic);
        goodsName = root.findViewById(R.id.trade_dispute_goods_name);
        goodsPrice = root.findViewById(R.id.trade_dispute_goods_price);
        goodsNumber = root.findViewById(R.id.trade_dispute_goods_number);
        typeIcon = root.findViewById(R.id.trade_dispute_type_icon);
        typeName = root.findViewById(R.id.trade_dispute_type_name);
        statement = root.findViewById(R.id.trade_dispute_statement);
        operate1 = root.findViewById(R.id.trade_dispute_operate1);
        operate2Layout = root.findViewById(R.id.trade_dispute_operate2_layout);
        operate2Icon = root.findViewById(R.id.trade_dispute_operate2_icon);
        operate2 = root.findViewById(R.id.trade_dispute_operate2);
        are1Layout = root.findViewById(R.id.trade_dispute_are1);
        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData dataHolder) {
        // The cast expects the TradeDisputeData paired with this view; any other type throws
        // ClassCastException.
        data = (TradeDisputeData) dataHolder;
        Meteor.with(getContext()).loadImage(data.getIcon(), titleIcon);
        titleName.setText(data.getShopName());
        orderNumberView.setText(data.getOrderNumber());
        Meteor.with(getContext()).loadImage(data.getPictureUrl(), goodsPic);
        goodsName.setText(data.getCommodityName());
        goodsPrice.setText("");
        goodsPrice.setText(data.getPrice());
        goodsNumber.setText(data.getSaleCount());
        Meteor.with(getContext()).loadImage(data.getRegion1Icon(), typeIcon);
        typeName.setText(data.getStatusDesc());
        statement.setText(data.getText());
        operate1.setText(data.getRegion2Text());
        // setOnClickListener replaces the previous handler, so rebinding leaves exactly one
        // handler on each target.
        operate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != data) {
                    SuningBaseIntent intent = new SuningBaseIntent(getActivity());
                    intent.toWebView(data.getRegion2Url());
                }
            }
        });
        operate2.setText(data.getRegion3Text());
        Meteor.with(getContext()).loadImage(data.getRegion3Icon(), operate2Icon);
        operate2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != data) {
                    SuningBaseIntent intent = new SuningBaseIntent(getActivity());
                    intent.toWebView(data.getRegion3Url());
                }
            }
        });
        // This handler and the two above differ only in which URL they open: region1Url here,
        // region2Url and region3Url for the buttons.
        are1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != data) {
                    SuningBaseIntent intent = new SuningBaseIntent(getActivity());
                    intent.toWebView(data.getRegion1Url());
                }
            }
        });
    }

}
