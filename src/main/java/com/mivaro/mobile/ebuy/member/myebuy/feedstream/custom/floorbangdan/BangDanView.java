/*
 * Renders a chart card with a description and four ranked product images, each with a sales label,
 * inside a square container. initView finds all child views and then sizes them from the screen
 * width against a 750-unit design grid. bindData later fills the first four items of a
 * BangDanData's chart and wires up clicks. Every click, on the card or on any image, records a
 * click of type "8" with the source id and opens the same tracking URL that buildTrackUrl builds
 * from the chart model. The static helpers urlEncode, nullToEmpty and buildTrackUrl keep no state.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbangdan;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamItem;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.util.ParseUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.PriceFormatter;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;

import java.net.URLEncoder;
import java.util.List;

public class BangDanView extends FeedStreamBaseView {

    private RelativeLayout rootLayout;
    private TextView descriptionText;
    private TextView titleText;
    private TextView rankNum1;
    private TextView rankNum2;
    private TextView rankNum3;
    private TextView rankNum4;

    private RoundImageView rankImage1;
    private RoundImageView rankImage2;
    private RoundImageView rankImage3;
    private RoundImageView rankImage4;
    private CardView cardView;
    private RelativeLayout rankLayout1;
    private RelativeLayout rankLayout2;
    private RelativeLayout rankLayout3;
    private RelativeLayout rankLayout4;
    private LinearLayout rankContainer;

    public BangDanView(View convertView, FeedStreamPresenter presenter) {
        super(convertView, presenter);
    }

    /**
     * Must run before layoutViews, which dereferences every field found here; an id missing from
     * the layout would leave its field null.
     */
    private void initViews(View contentView) {
        cardView = contentView.findViewById(R.id.myebuy_feed_bangdan_cardv);
        rootLayout = contentView.findViewById(R.id.myebuy_feed_bangdan_root);
        descriptionText = contentView.findViewById(R.id.myebuy_feed_bangdan_description);
        titleText = contentView.findViewById(R.id.myebuy_feed_tv);

        rankNum1 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_num1);
        rankNum2 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_num2);
        rankNum3 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_num3);
        rankNum4 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_num4);

        rankContainer = contentView.findViewById(R.id.myebuy_feed_single_bangdn_rc);
        rankImage1 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_img1);
        rankImage2 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_img2);
        rankImage3= contentView.findViewById(R.id.myebuy_feed_single_bangdan_img3);
        rankImage4 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_img4);

        rankLayout1 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_rl1);
        rankLayout2 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_rl2);
        rankLayout3 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_rl3);
        rankLayout4 = contentView.findViewById(R.id.myebuy_feed_single_bangdan_rl4);
    }

    /**
     * Returns the UTF-8 form encoding of the string, where spaces become "+", or "" for null or
     * empty input. An encoding exception is logged and also yields "".
     */
    public static String urlEncode(String string) {
        if (!TextUtils.isEmpty(string)) {
            try {
                return URLEncoder.encode(string, "UTF-8");
            } catch (Exception e) {
                final String exceptionInfo = "" + e;
                SuningLog.e(exceptionInfo);
            }
        }
        return "";
    }

    /**
     * Sizes views from the screen width scaled against a 750-wide design, and integer division
     * truncates each result. For a 1080 screen, the rank container is 1080*298/750 = 429 px square
     * with a 34 px bottom margin, and each rank label is 48 px high and 48*118/34 = 166 px wide.
     */
    private void layoutViews() {
        int cardRadius= (int) EBuyViManager.getManager(getContext()).dp2px(9);
        cardView.setRadius(cardRadius );
        int scaleWidth = getItemWidth();
        // Keeps the card at a 345:483 aspect ratio; an item width of 500 gives a height of
        // 500*483/345 = 700.
        int scaleHeight = scaleWidth * 483 / 345;
        // These casts assume each view's parent hands out the matching LayoutParams type; any
        // other type throws ClassCastException.
        FrameLayout.LayoutParams cardLayoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        cardLayoutParams.height = scaleHeight;
        cardLayoutParams.width = scaleWidth;
        rootLayout.setLayoutParams(cardLayoutParams);

        int pic4Width = EBuyViManager.getManager(getContext()).getScreenWidth()*298/750;

        int descriptionBottomMargin =  EBuyViManager.getManager(getContext()).getScreenWidth()*24/750;
        RelativeLayout.LayoutParams rankContainerP=(RelativeLayout.LayoutParams)rankContainer.getLayoutParams();
        rankContainerP.width=pic4Width;
        rankContainerP.height=pic4Width;
        rankContainerP.bottomMargin=descriptionBottomMargin;
        rankContainer.setLayoutParams(rankContainerP);

        // Each of the four rank cells gets the same 3 dp margin on all sides.
        int rankLayoutMargin =  (int) EBuyViManager.getManager(getContext()).dp2px(3);
        LinearLayout.LayoutParams rankLayoutP=(LinearLayout.LayoutParams)rankLayout1.getLayoutParams();
        setRankLayoutMargin(rankLayoutMargin,rankLayoutP,rankLayout1);
        rankLayoutP=(LinearLayout.LayoutParams)rankLayout2.getLayoutParams();
        setRankLayoutMargin(rankLayoutMargin,rankLayoutP,rankLayout2);
        rankLayoutP=(LinearLayout.LayoutParams)rankLayout3.getLayoutParams();
        setRankLayoutMargin(rankLayoutMargin,rankLayoutP,rankLayout3);
        rankLayoutP=(LinearLayout.LayoutParams)rankLayout4.getLayoutParams();
        setRankLayoutMargin(rankLayoutMargin,rankLayoutP,rankLayout4);


        int imagPeRD=  (int) EBuyViManager.getManager(getContext()).dp2px(6);
        rankImage1.setRoundRadius(imagPeRD);
        rankImage2.setRoundRadius(imagPeRD);
        rankImage3.setRoundRadius(imagPeRD);
        rankImage4.setRoundRadius(imagPeRD);

        int numImageHeight = EBuyViManager.getManager(getContext()).getScreenWidth()*34/750;
        int numWidth=numImageHeight*118/34;
        RelativeLayout.LayoutParams rankNumLayoutP=(RelativeLayout.LayoutParams)rankNum1.getLayoutParams();
        setRankNumSize(numImageHeight,numWidth,rankNumLayoutP,rankNum1);
        rankNumLayoutP=(RelativeLayout.LayoutParams)rankNum2.getLayoutParams();
        setRankNumSize(numImageHeight,numWidth,rankNumLayoutP,rankNum2);
        rankNumLayoutP=(RelativeLayout.LayoutParams)rankNum3.getLayoutParams();
        setRankNumSize(numImageHeight,numWidth,rankNumLayoutP,rankNum3);
        rankNumLayoutP=(RelativeLayout.LayoutParams)rankNum4.getLayoutParams();
        setRankNumSize(numImageHeight,numWidth,rankNumLayoutP,rankNum4);

        // The title height uses the same 34/750 ratio as the rank labels, so both are 48 px on a
        // 1080 screen, while the title's width wraps its content.
        int titleTextImageHeight = EBuyViManager.getManager(getContext()).getScreenWidth()*34/750;
        int titleBottomMargin = EBuyViManager.getManager(getContext()).getScreenWidth()*18/750;
        RelativeLayout.LayoutParams titleTextP=(RelativeLayout.LayoutParams)titleText.getLayoutParams();
        titleTextP.width= ViewGroup.LayoutParams.WRAP_CONTENT;
        titleTextP.height= titleTextImageHeight;
        titleTextP.bottomMargin=titleBottomMargin;
        titleText.setLayoutParams(titleTextP);

        // The description gets a 10/750 bottom margin and 24/750 side margins, which is 14 px and
        // 34 px on a 1080 screen.
        int descriptionBottom =  EBuyViManager.getManager(getContext()).getScreenWidth()*10/750;
        int descriptionLRM = EBuyViManager.getManager(getContext()).getScreenWidth()*24/750;
        RelativeLayout.LayoutParams descriptionP=(RelativeLayout.LayoutParams)descriptionText.getLayoutParams();
        descriptionP.bottomMargin=descriptionBottom;
        descriptionP.leftMargin=descriptionLRM;
        descriptionP.rightMargin=descriptionLRM;
        descriptionText.setLayoutParams(descriptionP);
    }

    @Override
    public boolean initView(View contentView) {
        // initViews must come first because layoutViews reads the fields it sets.
        initViews(contentView);
        layoutViews();
        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        // instanceof is false for null, so null or any other data type is ignored and the view is
        // left unchanged.
        if(!(data instanceof BangDanData))
            return;

        final BangDanData bangDanData = (BangDanData) data;
        // Fewer than four items binds nothing, which matches the four-item minimum in
        // BangDanData.handleResponse.
        if(bangDanData == null|| bangDanData.getChartModel()==null||bangDanData.getChartModel().getSkus()==null|| bangDanData.getChartModel().getSkus().size()<4){
            return;
        }

        FeedChartModel chartModel = bangDanData.getChartModel();
        List<FeedStreamItem> skuList = bangDanData.getChartModel().getSkus();
        // Only indices 0 to 3 reach a slot, so the switch skips any extra items, and a null item
        // leaves its slot unchanged.
        for (int index = 0; index < skuList.size(); index++) {
            FeedStreamItem sku = skuList.get(index);
            if (sku != null) {
                // The -1 fallback is below 100, so formatSales shows the hot label for it.
                int ranking = ParseUtil2.parseIntOrDefault(sku.getSalesVolume(), -1);
                // The URL depends only on the chart model, so every slot and the card share the
                // same target.
                String targetUrl =buildTrackUrl(chartModel);
                switch (index) {
                    case 0:
                        bindRank(bangDanData.getSourceId(), sku, ranking, targetUrl, rankNum1, rankImage1);
                        break;
                    case 1:
                        bindRank(bangDanData.getSourceId(), sku, ranking, targetUrl, rankNum2, rankImage2);
                        break;
                    case 2:
                        bindRank(bangDanData.getSourceId(), sku, ranking, targetUrl, rankNum3, rankImage3);
                        break;
                    case 3:
                        bindRank(bangDanData.getSourceId(), sku, ranking, targetUrl, rankNum4, rankImage4);
                        break;
                }
            }
        }
        descriptionText.setText(chartModel.getLabelName());
        // The card-level listener records the same click type and opens the same target as each
        // image listener.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordClick("8", bangDanData.getSourceId());
                // The URL is rebuilt at click time from the captured chart model instead of
                // reusing the one built in the loop.
                String targetUrl =buildTrackUrl(chartModel);
                BaseModule.homeBtnForward(getContext(), targetUrl);
            }
        });
        // Exposure is recorded on every bind, including rebinds of the same data.
        recordExposure("8", bangDanData.getSourceId());
    }
    /**
     * Maps null and empty to "" and returns any other string unchanged, without encoding it.
     */
    public static String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Fills one slot: the sales label comes from the ranking, the picture from the item's URL, and
     * a click records type "8" and opens targetUrl. sourceId and targetUrl are final because the
     * listener captures them.
     */
    private void bindRank(final String sourceId, FeedStreamItem sku, int ranking, final String targetUrl,
            TextView rankTextView, RoundImageView roundImageView) {
        rankTextView.setText(formatSales(ranking));
        Meteor.with(getContext()).loadImage(sku.getPictureUrl(), roundImageView);
        roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordClick("8", sourceId);
                BaseModule.homeBtnForward(getContext(), targetUrl);
            }
        });
    }

    /**
     * Applies the margin to all four sides and reassigns the params so the change takes effect at
     * the next layout.
     */
    private void setRankLayoutMargin(int margin, LinearLayout.LayoutParams rankLayoutP,RelativeLayout layout) {
        rankLayoutP.setMargins(margin, margin, margin, margin);
        layout.setLayoutParams(rankLayoutP);
    }

    /**
     * Reuses the view's own params object, overwriting its width and height, then reassigns it to
     * request a relayout.
     */
    private void setRankNumSize(int rankImageHeight, int rankWidth, RelativeLayout.LayoutParams rankNumLayoutP,TextView numTextView) {
        rankNumLayoutP.width=rankWidth;
        rankNumLayoutP.height=rankImageHeight;
        numTextView.setLayoutParams(rankNumLayoutP);
    }

    /**
     * Builds the chart target URL with tracking parameters. It returns "" when the model is null
     * or has no ad URL. For example, "a?x=1" becomes
     * "a?x=1&noBottom=1&labelType=…&parameter=&catalogueId=…&catalogueName=…".
     */
    public static String buildTrackUrl(FeedChartModel chartModel) {
        if (chartModel == null) {
            return "";
        }
        String adUrl = chartModel.getAdUrl();
        if (TextUtils.isEmpty(adUrl)) {
            return "";
        }
        // A URL that contains "adTypeCode" or a "?" is treated as already having a query, so
        // parameters start with "&"; otherwise "?" opens the query, so "a" becomes
        // "a?noBottom=1&labelType=...".
        StringBuilder trackUrl = new StringBuilder(adUrl);
        if (adUrl.contains("adTypeCode")) {
            trackUrl.append("&noBottom=1");
        } else if (adUrl.contains("?")) {
            trackUrl.append("&noBottom=1");
        } else {
            trackUrl.append("?noBottom=1");
        }
        String labelType = urlEncode(chartModel.getLabelType());
        // urlEncode(null) always returns "", so the parameter value is always empty.
        String parameter = urlEncode(null);
        // The label code is appended as it is, with only null or empty mapped to "", while the
        // type and the name are URL-encoded.
        String catalogueId = nullToEmpty(chartModel.getLabelCode());
        String catalogueName = urlEncode(chartModel.getLabelName());
        trackUrl.append("&labelType=").append(labelType);
        trackUrl.append("&parameter=").append(parameter);
        trackUrl.append("&catalogueId=").append(catalogueId);
        trackUrl.append("&catalogueName=").append(catalogueName);
        return trackUrl.toString();
    }

    /**
     * Picks a label by range: below 100 the hot label, 100 to 9999 the raw count, 10000 to 9990000
     * the count in tens of thousands with one decimal, and above that a fixed label with no
     * number.
     */
    private String formatSales(int sales) {
        if (sales < 100) {
            return getContext().getString(R.string.myebuy_feed_hot);
        } else if (sales < 10000) {
            return getContext().getString(R.string.myebuy_feed_bangdan_sales1, String.valueOf(sales));
        } else if (sales <= 9990000) {
            // For example, 123456 gives 12.3456, which is formatted as "12.3" and then passed
            // through PriceFormatter; the upper bound 9990000 gives "999.0".
            double value = sales / 10000.0;
            String formatted = String.format("%.1f", value);
            String formattedPrice = PriceFormatter.formatNumber(formatted);
            return getContext().getString(R.string.myebuy_feed_bangdan_sales2, formattedPrice);
        } else {
            return getContext().getString(R.string.myebuy_feed_bangdan_sales3);
        }
    }
}
