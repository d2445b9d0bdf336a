/*
 * Fetches the user's selected and unselected custom cards from the subscription endpoint and turns
 * the JSON reply into one CardsInfoNewBean. The base task framework calls getUrl, getMethod and
 * getRequestBody to build the request, then passes the parsed JSON to onNetResponse, which hands
 * it to parseResponse. Transport failures go to onNetErrorResponse instead. Server-side failures
 * are reported to StatisticsHelper with the raw response, and both failure paths can fall back on
 * one default message loaded from resources.
 */
package com.mivaro.mobile.ebuy.member.myebuy.customcard.task;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CardNewBean;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CardsInfoNewBean;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomCardQueryTask extends SuningJsonTask {
    /**
     * Read from the application's resources when the task is constructed, so the module's
     * application must already be set up by then.
     */
    private String defaultErrorMsg = Module.getApplication().getString(R.string.myebuy_card_new_task_error);

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Returns a failed result carrying the server's msg when status is not "success" or data is
     * absent. Returns a failed result with the default message when both card lists end up empty.
     * Otherwise returns a successful result holding the bean.
     */
    public SuningNetResult parseResponse(JSONObject response) {
        if (!"success".equals(response.optString("status"))) {
            reportError(response.toString());
            return new BasicNetResult(response.optString("msg"));
        }
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            reportError(response.toString());
            return new BasicNetResult(response.optString("msg"));
        }
        JSONArray selectArray = data.optJSONArray("selectList");
        CardsInfoNewBean cardsInfoNewBean = new CardsInfoNewBean();
        // A missing or empty list leaves the bean's selected list unset, and the emptiness check
        // below treats null like an empty list.
        if (selectArray != null && selectArray.length() > 0) {
            int count = selectArray.length();
            CopyOnWriteArrayList<CardNewBean> selectedCards = new CopyOnWriteArrayList<>();
            for (int i = 0; i < count; i++) {
                JSONObject itemObj = selectArray.optJSONObject(i);
                CardNewBean cardsBean = new CardNewBean(itemObj);
                // 1: first card, 3: last card, 2: any card in between
                if (i == 0) {
                    cardsBean.setBackgroundType(1);
                } else if (i == count - 1) {
                    cardsBean.setBackgroundType(3);
                } else {
                    cardsBean.setBackgroundType(2);
                }
                // Selected cards are tagged "3" and unselected ones "4" below, so cards from the
                // two lists can be told apart once merged.
                cardsBean.setCardType("3");
                selectedCards.add(cardsBean);
            }
            cardsInfoNewBean.setMySelectedCardsDto(selectedCards);
        }
        // Unselected cards get no background type, only the card type.
        JSONArray unSelectArray = data.optJSONArray("unSelectList");
        if (unSelectArray != null && unSelectArray.length() > 0) {
            int count = unSelectArray.length();
            CopyOnWriteArrayList<CardNewBean> unSelectedCards = new CopyOnWriteArrayList<>();
            for (int i = 0; i < count; i++) {
                JSONObject itemObj = unSelectArray.optJSONObject(i);
                CardNewBean cardsBean = new CardNewBean(itemObj);
                cardsBean.setCardType("4");
                unSelectedCards.add(cardsBean);
            }
            cardsInfoNewBean.setMyUnSelectedCardsDto(unSelectedCards);
        }
        // A reply with status "success" but no card in either list is still treated as a failure,
        // and it is not reported to statistics.
        if ((cardsInfoNewBean.getMySelectedCardsDto() == null || cardsInfoNewBean.getMySelectedCardsDto().isEmpty())
                && (cardsInfoNewBean.getMyUnSelectedCardsDto() == null || cardsInfoNewBean.getMyUnSelectedCardsDto().isEmpty())) {
            return new BasicNetResult(defaultErrorMsg);
        }
        return new BasicNetResult(true, cardsInfoNewBean);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("version", "3"));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/getMySubscribe.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network failures carry code 500 and the default message whatever the actual error was.
        return new BasicNetResult(false, 500, defaultErrorMsg);
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return parseResponse((JSONObject) result);
    }

    /**
     * Sends the failure to statistics under this interface's fixed label and error code,
     * attributed to the page named by getPageName.
     */
    private void reportError(String msg) {
        StatisticsHelper.startAndReportFail("会员线-我的易购-二级页卡片信息查询接口", "msi-dzye-20001",
                msg, this, getPageName());
    }

    private String getPageName() {
        return "com.mivaro.mobile.ebuy.member.myebuy.customcard.ui.CustomCardActivity";
    }
}
