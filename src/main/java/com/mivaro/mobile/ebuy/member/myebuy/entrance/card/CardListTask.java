package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.BankCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.CouponCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.FinanceCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.FollowCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.FourColumnCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.HistoryCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.ThreeColumnCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.TwoColumnCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.XingHeCardItem;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the member's chosen cards in order; result data is the list of CardItem. Cards of an
 * unknown type are left out.
 */
public class CardListTask extends SuningJsonTask {

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/getMyCardList.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("version", "3"));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        JSONArray cards = json == null ? null : json.optJSONArray("cardList");
        if (cards == null || !"success".equals(json.optString("status"))) {
            return new BasicNetResult(false);
        }
        List<CardItem> items = new ArrayList<>();
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.optJSONObject(i);
            CardItem item = card == null ? null : createItem(card);
            if (item != null) {
                items.add(item);
            }
        }
        return new BasicNetResult(true, items);
    }

    private static CardItem createItem(JSONObject card) {
        switch (card.optString("cardType")) {
            case "twoColumn":
                return new TwoColumnCardItem(card);
            case "threeColumn":
                return new ThreeColumnCardItem(card);
            case "fourColumn":
                return new FourColumnCardItem(card);
            case "coupon":
                return new CouponCardItem(card);
            case "history":
                return new HistoryCardItem(card);
            case "bank":
                return new BankCardItem(card);
            case "finance":
                return new FinanceCardItem(card);
            case "follow":
                return new FollowCardItem(card);
            case "xingHe":
                return new XingHeCardItem(card);
            default:
                return null;
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
