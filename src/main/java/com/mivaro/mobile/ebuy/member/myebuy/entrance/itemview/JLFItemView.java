/*
 * Shows up to two promotion images tied to the city of the user's local shop, gated by tags in the
 * member tag map. loadFloors checks the map and asks ShopPointHelper for local shop data. In the
 * callback, bindFloorData keeps the citylbsfloorc items whose element desc matches the city before
 * bindItems fills the images. The layout is inflated lazily on the first successful bind, and the
 * whole view is hidden whenever a check fails. Exposure is reported once per TagItem object by
 * clearing its flag.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.shop.ShopPointHelper;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JLFItemView extends FrameLayout {
    private View rootView;
    private ImageView firstPromotionImage;
    private ImageView secondPromotionImage;
    private Context context;

    /**
     * An exposure is sent only while the item still carries its not-exposed flag, and the flag is
     * then cleared. Rebinding the same TagItem objects does not repeat the event, while new
     * objects from fresh data report again.
     */
    private void trackExposure(TagItem tagItem) {
        if (tagItem != null && tagItem.isNoExposured()) {
            tagItem.setNoExposured(false);
            StatisticsTracker.exposureEvent("139", "33", tagItem.getTrickPoint());
        }
    }

    public JLFItemView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public JLFItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * Inflates the layout only once; later binds reuse the same two image views.
     */
    private void initView() {
        if (rootView != null) {
            return;
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.myebuy_jlf_floors, null, false);
        firstPromotionImage = rootView.findViewById(R.id.iv_promotion_0);
        secondPromotionImage = rootView.findViewById(R.id.iv_promotion_1);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(rootView, params);
    }


    public void loadFloors(HashMap<String, Object> queryMemberTagMap) {
        // The view stays hidden unless the map has both citysetallowed and citylbsfloorc and has
        // no carrefour key.
        if (queryMemberTagMap == null || !queryMemberTagMap.containsKey("citysetallowed") || !queryMemberTagMap.containsKey("citylbsfloorc") || queryMemberTagMap.containsKey("carrefour")) {
            setVisibility(GONE);
            return;
        }

        // Of the three beans the callback delivers, only the third is used to bind.
        ShopPointHelper.getLocalShopOneHourAllData(getContext(), new ShopPointHelper.IShopOneHourAllDataListener() {
            @Override
            public void onShopOneHourAllData(ShopOneHourBean shopOneHourBean, ShopOneHourBean shopPlusOneHourBean, ShopOneHourBean shopTrialFruitOneHourBean) {
                bindFloorData(queryMemberTagMap, shopTrialFruitOneHourBean);
            }
        });
    }

    private void bindFloorData(HashMap<String, Object> queryMemberTagMap, ShopOneHourBean shopBean) {
        // Hidden when the bean, its result data, the POI city code or the store list is missing or
        // empty.
        if (shopBean == null || shopBean.getResultData() == null) {
            setVisibility(GONE);
            return;
        }
        ShopOneHourBean.ResultDataBean.PoiBean poiBean = shopBean.getResultData().getPoi();
        List<ShopOneHourBean.ResultDataBean.StoreListBean> storeList = shopBean.getResultData().getStoreList();
        String cityCode;
        if (poiBean == null || TextUtils.isEmpty(poiBean.getCityCode()) || storeList == null || storeList.size() == 0) {
            setVisibility(GONE);
            return;
        }
        cityCode = poiBean.getCityCode();
        TagItem jlfCity = (TagItem) queryMemberTagMap.get("citysetallowed");
        String jlfCitys = jlfCity.getElementName();
        // The allowed-city string is searched with contains, so it passes when it holds the shop's
        // city code or "9999". Example: "0250,0100" with city "0100" passes; "0250,9999" with city
        // "0100" also passes.
        if (TextUtils.isEmpty(jlfCitys) || !(jlfCitys.contains(cityCode) || jlfCitys.contains("9999"))) {
            setVisibility(GONE);
            return;
        }
        // The entry is cast unchecked to a List of TagItem, so a value of another type fails here
        // or during the loop.
        List<TagItem> items = (List<TagItem>) queryMemberTagMap.get("citylbsfloorc");
        int itemCount = items.size();
        List<TagItem> matchItems = new ArrayList();
        // When the city passed only through "9999", the items tagged "9999" are matched instead of
        // the real city code.
        if (!jlfCitys.contains(cityCode)) {
            cityCode = "9999";
        }
        for (int i = 0; i < itemCount; i++) {
            TagItem item = items.get(i);
            if (cityCode.equals(item.getElementDesc())) {
                matchItems.add(item);
            }
        }
        if (matchItems.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        initView();
        bindItems(matchItems);
    }

    /**
     * items must be non-empty, which bindFloorData ensures, and only the first two are shown. Each
     * shown item gets a fixed trick point before its exposure and click events, which read that
     * value.
     */
    private void bindItems(final List<TagItem> items) {
        setVisibility(VISIBLE);
        int itemCount = items.size();
        firstPromotionImage.setVisibility(View.VISIBLE);
        items.get(0).setTrickPoint("13933001");
        if (!TextUtils.isEmpty(items.get(0).getPicUrl())) {
            Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + items.get(0).getPicUrl(), firstPromotionImage);
        }
        // The listener reads the list captured at this bind, so each tap acts on the items of the
        // latest bind.
        firstPromotionImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(context, items.get(0).getLinkUrl());
                trackClick(items.get(0));
            }
        });
        trackExposure(items.get(0));
        if (itemCount >= 2) {
            secondPromotionImage.setVisibility(View.VISIBLE);
            items.get(1).setTrickPoint("13933002");
            if (!TextUtils.isEmpty(items.get(1).getPicUrl())) {
                Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + items.get(1).getPicUrl(), secondPromotionImage);
            }
            secondPromotionImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(context, items.get(1).getLinkUrl());
                    trackClick(items.get(1));
                }
            });
            trackExposure(items.get(1));
        } else {
            secondPromotionImage.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty link does nothing.
     */
    private void openUrl(Context context, String openUrl) {
        if (!TextUtils.isEmpty(openUrl)) {
            BaseModule.homeBtnForward(context, openUrl);
        }
    }

    /**
     * Reports the trick point that bindItems set on the item.
     */
    private void trackClick(TagItem tagItem) {
        StatisticsTracker.clickEvent("139", "33", tagItem.getTrickPoint());
    }
}
