/*
 * Maps each sugType string of a feed reply to the holder class that parseResponse creates for it.
 * The static block fills the map once, when the class is first used, and parseResponse reads it
 * for every item: keys not in the map are skipped. A class found here is created with
 * Class.forName(...).newInstance(), so it must extend FeedStreamDataHolder and have an accessible
 * no-argument constructor. Adding an entry is enough for a new sugType to be parsed, while the id
 * and store handling for particular keys lives in parseResponse.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.ad.AdDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbangdan.BangDanDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbuyershow.BuyerShowDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon.CouponDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floordurian.DurianDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorlive.LiveDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductcarrefour.ProductCarrefourDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductchannel.ProductChannelDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductoftenbuy.ProductOftenBuyDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductpinbuy.ProductPinBuyDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductplace.ProductPlaceFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductrankinglist.ProductRankingListFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorsuper.SuperFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen.TuWenFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorvenue.VenueDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.fruits.FruitsDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.coupon.NewPersonCouponFloor;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.goods.NewPersonGoodsFloor;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.shops.ShopsDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay.WaywardPayDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.whalehi.WhaleHiFloor;

import java.util.HashMap;
import java.util.Map;

class FloorRegistry {

    /**
     * Public, static and mutable. Code in this package can add or replace entries at run time, and
     * every later parse sees the change.
     */
    public static Map<String,
            Class<? extends FeedStreamDataHolder>> floorClasses;

    static {
        floorClasses = new HashMap<>();
        floorClasses.put("coupon", CouponDataFactory.class);
        floorClasses.put("singleBangDan", BangDanDataFactory.class);
        floorClasses.put("buyingshow", BuyerShowDataFactory.class);
        floorClasses.put("durian", DurianDataFactory.class);
        floorClasses.put("tuwen", TuWenFactory.class);
        floorClasses.put("shops", ShopsDataFactory.class);
        floorClasses.put("0", NormalProductDataFactory.class);
        floorClasses.put("6", ProductChannelDataFactory.class);
        floorClasses.put("4", ProductPlaceFactory.class);
        floorClasses.put("5", ProductRankingListFactory.class);
        // "jlf" floors also receive the request's firstStore before they handle their item.
        floorClasses.put("jlf", ProductCarrefourDataFactory.class);
        floorClasses.put("1", ProductOftenBuyDataFactory.class);
        // "106" floors take their source ids from the pinBugIndex counter in parseResponse.
        floorClasses.put("106", ProductPinBuyDataFactory.class);
        floorClasses.put("live", LiveDataFactory.class);
        // "102" and "103" floors get fixed source ids in parseResponse and move the ordinary-floor
        // counter to that value.
        floorClasses.put("102", WhaleHiFloor.class);
        floorClasses.put("", NewPersonCouponFloor.class);
        floorClasses.put("", NewPersonGoodsFloor.class);
        floorClasses.put("104", WaywardPayDataFactory.class);
        // superLettersData is built from SuperFactory directly. This entry only covers a sugTypes
        // item whose sugType is "super", which is numbered like an ordinary floor.
        floorClasses.put("super", SuperFactory.class);
        floorClasses.put("103", FruitsDataFactory.class);
        // Both "107" and "adType" build AdDataFactory, but only "107" draws its id from the shared
        // ad counter. "adType" is numbered like an ordinary floor.
        floorClasses.put("107", AdDataFactory.class);
        floorClasses.put("adType", AdDataFactory.class);
        floorClasses.put("venue", VenueDataFactory.class);
    }
}
