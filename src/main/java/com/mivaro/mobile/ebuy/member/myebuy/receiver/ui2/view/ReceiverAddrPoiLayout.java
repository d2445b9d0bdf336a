package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;

/**
 * The receiver address row of the O2O form: the region and the map point chosen for it, with an
 * optional bubble tip above. With no address the hint is shown.
 */
public class ReceiverAddrPoiLayout extends RelativeLayout {
    private final TextView areaView;
    private final TextView poiView;
    private final TextView hintView;
    private final TextView bubbleView;
    private String area = "";
    private String poiName = "";

    public ReceiverAddrPoiLayout(Context context) {
        this(context, null);
    }

    public ReceiverAddrPoiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_receiver_addr_poi, this, true);
        areaView = (TextView) findViewById(R.id.tv_receiver_area);
        poiView = (TextView) findViewById(R.id.tv_receiver_poi);
        hintView = (TextView) findViewById(R.id.tv_receiver_addr_hint);
        bubbleView = (TextView) findViewById(R.id.tv_receiver_addr_bubble);
        setAddress(null, null);
    }

    /** Shows the region and map point; empty values show the hint. The bubble is hidden. */
    public void setAddress(String area, String poiName) {
        this.area = area == null ? "" : area;
        this.poiName = poiName == null ? "" : poiName;
        boolean empty = TextUtils.isEmpty(this.area) && TextUtils.isEmpty(this.poiName);
        hintView.setVisibility(empty ? VISIBLE : GONE);
        areaView.setVisibility(empty ? GONE : VISIBLE);
        poiView.setVisibility(TextUtils.isEmpty(this.poiName) ? GONE : VISIBLE);
        areaView.setText(this.area);
        poiView.setText(this.poiName);
        setData(null);
    }

    /** As setAddress, with the bubble tip shown when it has text. */
    public void setAddressWithBubble(String area, String poiName, String bubbleContent) {
        setAddress(area, poiName);
        setData(bubbleContent);
    }

    /** The bubble tip; an empty text hides it. */
    public void setData(String bubbleContent) {
        bubbleView.setText(bubbleContent);
        bubbleView.setVisibility(TextUtils.isEmpty(bubbleContent) ? GONE : VISIBLE);
    }

    /** The address as shown: region followed by the map point. */
    public String getReceiverAddr() {
        return area + poiName;
    }

    public String getPoiName() {
        return poiName;
    }
}
