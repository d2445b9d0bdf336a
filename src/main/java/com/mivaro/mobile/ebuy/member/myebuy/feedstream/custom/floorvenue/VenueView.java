/*
 * Renders one venue card from VenueData: the goods picture, the label icon, name and description,
 * and a click that tracks the item and opens a URL built from the jump URL plus label and goods
 * codes. bindData also arranges exposure reporting: items at position 6 or later report at once,
 * and earlier ones report through a pre-draw listener that waits until enough of the card is on
 * screen. reportExposure marks the data as loaded, which stops later binds from reporting it
 * again. The listener is detached when it fires or when the view is rebound.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorvenue;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;

public class VenueView extends FeedStreamBaseView {
    private View venueLayout;
    private ImageView productImage;
    private ImageView labelImage;
    private TextView labelNameView;
    private TextView labelDescView;
    /**
     * The pending pre-draw listener for the currently bound entry, or null once it has been
     * cleared by a rebind.
     */
    private ViewTreeObserver.OnPreDrawListener exposureListener;

    public VenueView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    public boolean initView(View view) {
        bindViews(view);
        return true;
    }

    public void bindViews(View view) {
        venueLayout = view.findViewById(R.id.venue_layout);
        productImage = (ImageView) view.findViewById(R.id.venue_product_img);
        labelImage = (ImageView) view.findViewById(R.id.venue_label_img);
        labelNameView = (TextView) view.findViewById(R.id.tv_label_name);
        labelDescView = (TextView) view.findViewById(R.id.tv_label_desc);
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        // The same view can be bound again to other data, so a listener left from the previous
        // bind is removed first; otherwise it could report exposure for the old entry.
        if (exposureListener != null) {
            if (venueLayout.getViewTreeObserver().isAlive()) {
                venueLayout.getViewTreeObserver().removeOnPreDrawListener(exposureListener);
            }
            exposureListener = null;
        }
        if (!(data instanceof VenueData)) {
            return;
        }
        final VenueData venueData = (VenueData) data;
        VenueGoods goods = venueData.getGoods();
        // goods is used without a null check; it is non-null only for entries whose handleResponse
        // returned true.
        String imgUrl = goods.pictureUrl;
        Meteor.with(getContext()).loadImage(imgUrl, productImage);
        Meteor.with(getContext()).loadImage(venueData.getIconUrl(), labelImage);
        labelNameView.setText(venueData.labelName);
        labelDescView.setText(venueData.labelDes);

        venueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no jump URL a click does nothing, not even tracking.
                if (!TextUtils.isEmpty(venueData.jumpUrl)) {
                    StatisticsTracker.trackClick("8",
                            venueData.getSourceId(),
                            "eletp", "prd",
                            "prdid", goods.gdsCode,
                            "shopid", goods.shopCode,
                            "supid", goods.supplierCode,
                            "actype", goods.priceType,
                            "salestatus", "1",
                            "stgy", venueData.strategyId,
                            "cargoId", venueData.poolCrowdId,
                            "grp", venueData.getTraceId(),
                            "sceneId", venueData.getModuleTitle(),
                            "abMainId", venueData.getAbMainIds(),
                            "recvalue", venueData.handwork,
                            "sugType", venueData.sugType);
                    String jumpUrl = buildJumpUrl(venueData, goods);
                    BaseModule.homeBtnForward(getContext(), jumpUrl);
                }
            }
        });

        final int position = getPosition();
        // Entries already marked loaded by reportExposure are skipped, so rebinding does not
        // report them again.
        if (!venueData.isLoaded()) {
            if (position < 6) {
                venueLayout.getViewTreeObserver().addOnPreDrawListener(exposureListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int[] location = new int[2];
                        venueLayout.getLocationOnScreen(location);
                        if (position == 0 || position == 1) {
                            int screenHeight = ((SNBaseActivity) getActivity()).getScreenHeight();
                            // The card's top must sit at least 60% of its height above the screen
                            // bottom: with screenHeight 1920 and height 500 the limit is 1620, so
                            // a top at 1700 keeps waiting and a top at 1600 reports.
                            if (location[1] <= screenHeight - venueLayout.getHeight() * 0.6) {
                                if (venueLayout.getViewTreeObserver().isAlive()) {
                                    venueLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                }
                                reportExposure(venueData, goods);
                            }
                        } else {
                            if (position > 1) {
                                int screenHeight = ((SNBaseActivity) getActivity()).getScreenHeight();
                                // Later positions need only 10% of the card visible: with the same
                                // numbers the limit is 1870.
                                if (location[1] <= screenHeight - venueLayout.getHeight() * 0.1) {
                                    if (venueLayout.getViewTreeObserver().isAlive()) {
                                        venueLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                    }
                                    reportExposure(venueData, goods);
                                }
                            }
                        }
                        // Returning true lets the frame draw; the listener keeps running on every
                        // frame until it removes itself above.
                        return true;
                    }
                });
            } else {
                // Positions 6 and up are reported as soon as they are bound, with no visibility
                // check.
                reportExposure(venueData, goods);
            }
        }
    }

    /**
     * Appends query pairs straight after jumpUrl with "&" and no encoding, so jumpUrl is expected
     * to carry its own "?": "P?a=1" becomes "P?a=1&labelCode=...&supplierCode=...".
     */
    private String buildJumpUrl(VenueData data, VenueGoods goods) {
        String url = "";
        url += data.jumpUrl;
        url += "&labelCode=";
        url += data.labelCode;
        url += "&handwork=";
        url += data.handwork;
        url += "&pictureUrl=";
        url += goods.pictureUrl;
        url += "&productCode=";
        url += goods.gdsCode;
        url += "&productType=";
        url += goods.productType;
        url += "&shopCode=";
        url += goods.shopCode;
        url += "&supplierCode=";
        url += goods.supplierCode;
        return url;
    }

    /**
     * Sends the same key-value set as the click event, then marks the data loaded so bindData will
     * not report it again.
     */
    private void reportExposure(VenueData data, VenueGoods goods) {
        StatisticsTracker.trackExposure("8",
                data.getSourceId(),
                "eletp", "prd",
                "prdid", goods.gdsCode,
                "shopid", goods.shopCode,
                "supid", goods.supplierCode,
                "actype", goods.priceType,
                "salestatus", "1",
                "stgy", data.strategyId,
                "cargoId", data.poolCrowdId,
                "grp", data.getTraceId(),
                "sceneId", data.getModuleTitle(),
                "abMainId", data.getAbMainIds(),
                "recvalue", data.handwork,
                "sugType", data.sugType);
        data.setLoaded(true);
    }
}
