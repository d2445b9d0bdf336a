/*
 * Parses a repayment card whose content depends on whether "received" equals "1". In that case the
 * bill amount is embedded in a formatted resource string and styled, and the repayment message,
 * repayment day, a background image and an optional status text are read. Otherwise the prompt
 * message is shown bold at normal size over a different background. Both cases then need a guide
 * message, a jump URL, the message and the background, plus at least two complete market
 * positions. The first two positions fill the primary and secondary PositionItems, each with its
 * own statistics code. Each branch also sets the page code used for click and exposure tracking.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay;

import android.app.Application;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.TextFormatUtil;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class WaywardPayData extends FeedStreamBaseData {

    private String repaymentMsg;

    private String statusText;

    private String repaymentDay;

    private String received;

    private String guideMsg;

    private String jumpUrl;

    private String backgroundImage;

    private SpannableString message;

    private String pageCode;

    /**
     * Both positions are created in the constructor and only filled by handleResponse, so their
     * getters never return null.
     */
    private PositionItem primaryPosition;

    private PositionItem secondaryPosition;

    WaywardPayData() {
        primaryPosition = new PositionItem();
        secondaryPosition = new PositionItem();
    }

    @Override
    public boolean handleResponse(JSONObject jsonData, SuningJsonTask task) {
        received = jsonData.optString("received");
        if (TextUtils.equals("1", received)) {
            //已签收
            final String price = jsonData.optString("billTotalAmt");
            // Relative sizes scale against the view's text size: 0.7 for the amount and a smaller
            // factor for the single character after it.
            RelativeSizeSpan sizeSpan70 = new RelativeSizeSpan(0.7f);
            RelativeSizeSpan sizeSpan35 = new RelativeSizeSpan(0.46666667f);
            Application application = Module.getApplication();
            // Spans cover the first price.length() characters and the one character after them, so
            // the formatted string is expected to start with the amount. Example: price "12.50"
            // makes characters 0 to 4 bold at 0.7 size, and character 5 gets the smaller size in
            // normal style.
            String str = application.getString(R.string.myebuy_member_code_pay_success_pay_price, price);
            message = SpannableString.valueOf(str);
            message.setSpan(sizeSpan70, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(sizeSpan35, price.length(), price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
            StyleSpan styleSpan2 = new StyleSpan(Typeface.NORMAL);
            message.setSpan(styleSpan1, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(styleSpan2, price.length(), price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            repaymentMsg = jsonData.optString("repaymentMsg");
            repaymentDay = jsonData.optString("repaymentDay");
            backgroundImage = jsonData.optString("backGroundImageHad");
            // statusText is set only when billStatus is "5"; otherwise it keeps its earlier value,
            // which is null on a new object, and the view then hides the hint.
            if (TextUtils.equals("5", jsonData.optString("billStatus"))) {
                statusText = ResourceUtil2.getString2(R.string.myebuy_content43);
            }
            pageCode = "139082748";
            // The repayment message is required only in this branch.
            if (TextUtils.isEmpty(repaymentMsg)) {
                return false;
            }
        } else {
            // An empty promptMsg leaves the message empty, and the shared check below rejects
            // that.
            String str = jsonData.optString("promptMsg");
            RelativeSizeSpan sizeSpan100 = new RelativeSizeSpan(1.0f);
            message = SpannableString.valueOf(str);
            message.setSpan(sizeSpan100, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD);
            message.setSpan(styleSpanBold, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            backgroundImage = jsonData.optString("backGroundImageNot");
            pageCode = "139082749";
        }
        guideMsg = jsonData.optString("guideMsg");
        jumpUrl = jsonData.optString("jumpUrl");
        // Both branches meet here, so every card needs these four values.
        if (TextUtils.isEmpty(jumpUrl) || TextUtils.isEmpty(guideMsg) || TextUtils.isEmpty(message)
                || TextUtils.isEmpty(backgroundImage)) {
            return false;
        }
        JSONArray array = jsonData.optJSONArray("marketPosition");
        // With fewer than two entries the card fails before any entry is parsed.
        if (array == null || array.length() < 2) {
            return false;
        }
        int positionCount = array.length();
        List<PositionItem> list = new ArrayList<>();
        for (int i = 0; i < positionCount; i++) {
            JSONObject object = array.optJSONObject(i);
            String url = object.optString("positionUrl");
            String icon = object.optString("icon");
            String name = object.optString("positionName");
            String des = object.optString("label");
            // Entries without a URL, icon or name are skipped; the label may be empty.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(icon) || TextUtils.isEmpty(name)) {
                continue;
            }
            PositionItem item = new PositionItem();
            item.setUrl(url);
            item.setIcon(icon);
            item.setName(name);
            item.setLabel(des);
            list.add(item);
        }
        // Checked again because skipped entries can leave fewer than two valid positions.
        if (list.size() < 2) {
            return false;
        }
        // Only the first two valid entries are used and any later ones are dropped; names go
        // through TextFormatUtil.truncateToWidth with limit 8 and labels with limit 6.
        PositionItem empty = list.get(0);
        primaryPosition.setUrl(empty.getUrl());
        primaryPosition.setIcon(empty.getIcon());
        primaryPosition.setName(TextFormatUtil.truncateToWidth(empty.getName(), 8));
        primaryPosition.setLabel(TextFormatUtil.truncateToWidth(empty.getLabel(), 6));
        // WaywardPayOperateView reports this code on exposure and on click for the position.
        primaryPosition.setStatisticsCode("139082750");
        PositionItem empty1 = list.get(1);
        secondaryPosition.setUrl(empty1.getUrl());
        secondaryPosition.setIcon(empty1.getIcon());
        secondaryPosition.setName(TextFormatUtil.truncateToWidth(empty1.getName(), 8));
        secondaryPosition.setLabel(TextFormatUtil.truncateToWidth(empty1.getLabel(), 6));
        secondaryPosition.setStatisticsCode("139082751");
        return true;
    }

    public String getRepaymentMsg() {
        return repaymentMsg;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getRepaymentDay() {
        return repaymentDay;
    }

    public PositionItem getPrimaryPosition() {
        return primaryPosition;
    }

    public PositionItem getSecondaryPosition() {
        return secondaryPosition;
    }

    public String getGuideMsg() {
        return guideMsg;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getReceived() {
        return received;
    }

    public String getPageCode() {
        return pageCode;
    }

    public SpannableString getMessage() {
        return message;
    }
}
