/*
 * Binds a repayment card. initView finds the text views, the two operate rows and the content
 * card, and sets the outer card's width; bindData then fills them from a WaywardPayData. The guide
 * text is colored by the received flag and opens jumpUrl when tapped. Each operate row shows one
 * market position, and the background image is loaded onto the content card. An exposure with the
 * data's page code is recorded on every bind.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;

public class WaywardPayView extends FeedStreamBaseView {

    /**
     * Inner card that receives the background image in bindData.
     */
    private CardView contentCard;

    //外层CardView
    private CardView cardLayout;

    //时间
    private TextView timeText;

    //付款信息
    private TextView moneyText;

    //去还款
    private TextView repaymentText;

    /**
     * Shows the status text and is hidden when that text is empty.
     */
    private TextView hintText;

    //还款日
    private TextView repaymentTimeText;

    private WaywardPayOperateView operate1View;

    private WaywardPayOperateView operate2View;

    private WaywardPayData data;

    public WaywardPayView(View view, FeedStreamPresenter presenter) {
        super(view, presenter);
    }

    @Override
    public boolean initView(View root) {
        cardLayout = root.findViewById(R.id.feed_stream_wayward_pay_layout);
        // Sets the outer card to the width supplied by the base view.
        cardLayout.getLayoutParams().width = getItemWidth();
        timeText = root.findViewById(R.id.wayward_pay_time);
        moneyText = root.findViewById(R.id.wayward_pay_money);
        repaymentText = root.findViewById(R.id.wayward_pay_repayment);
        hintText = root.findViewById(R.id.wayward_pay_hint);
        repaymentTimeText = root.findViewById(R.id.wayward_pay_repayment_time);
        operate1View = root.findViewById(R.id.wayward_pay_operate1);
        operate2View = root.findViewById(R.id.wayward_pay_operate2);
        contentCard = root.findViewById(R.id.feed_stream_wayward_pay_content);
        return true;
    }

    @Override
    public void bindData(final FeedStreamBaseData dataHolder) {
        // The cast expects a WaywardPayData; any other type throws ClassCastException.
        data = (WaywardPayData) dataHolder;
        timeText.setText(data.getRepaymentMsg());
        // INVISIBLE keeps the empty time text's space in the layout, whereas the hint below uses
        // GONE and collapses.
        timeText.setVisibility(TextUtils.isEmpty(data.getRepaymentMsg()) ? View.INVISIBLE : View.VISIBLE);
        moneyText.setText("");
        moneyText.setText(data.getMessage());
        repaymentText.setText(data.getGuideMsg());
        // Received and not-received cards color the guide text differently, matching the two
        // message styles built in WaywardPayData.
        if (TextUtils.equals("1", data.getReceived())) {
            //已签收
            repaymentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_247CF0));
        } else {
            //未签收
            repaymentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_E92A17));
        }
        // The listener reads the data field at tap time, so it uses the latest bound card's URL
        // and page code.
        repaymentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != data) {
                    SuningBaseIntent intent = new SuningBaseIntent(getActivity());
                    intent.toWebView(data.getJumpUrl());

                    StatisticsTracker.trackClick("8", data.getPageCode());
                }
            }
        });
        hintText.setText(data.getStatusText());
        hintText.setVisibility(TextUtils.isEmpty(data.getStatusText()) ? View.GONE : View.VISIBLE);
        repaymentTimeText.setText(data.getRepaymentDay());
        repaymentTimeText.setVisibility(TextUtils.isEmpty(data.getRepaymentDay()) ? View.INVISIBLE : View.VISIBLE);
        // Both positions always exist because WaywardPayData creates them in its constructor, and
        // each call also records that position's exposure.
        operate1View.setContent(data.getPrimaryPosition());
        operate2View.setContent(data.getSecondaryPosition());
        Meteor.with(getActivity()).loadImage(data.getBackgroundImage(), contentCard);
        StatisticsTracker.trackExposure("8", data.getPageCode());
    }
}
