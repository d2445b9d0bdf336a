/*
 * Builds the left and right activity lists for the opened floor, either from JSON arrays or from
 * built-in defaults. parseLeft and parseRight each clear and refill their own list, so the lists
 * are replaced rather than appended to. They fall back to fillDefaultLeft or fillDefaultRight when
 * the input is missing or too short. Each item gets a sequential tracking id from a fixed starting
 * number, and the default items use the same starting ids.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class OpenedFloorActivities {
    private List<LeftActivity> leftActivities = new ArrayList<>();
    private List<RightActivity> rightActivities = new ArrayList<>();

    public List<LeftActivity> getLeftActivities() {
        return leftActivities;
    }

    public List<RightActivity> getRightActivities() {
        return rightActivities;
    }

    /**
     * Replaces the left list with one default item built from string and drawable resources, using
     * the first left id.
     */
    public void fillDefaultLeft() {
        leftActivities.clear();
        LeftActivity leftActivity = new LeftActivity();
        leftActivity.setIconRes(R.drawable.my_ebuy_privilege_icon5);
        leftActivity.setUpperText(StringResUtil.getString(R.string.myebuy_content81));
        leftActivity.setLowerText(StringResUtil.getString(R.string.myebuy_content82));
        leftActivity.setUrl(SuningUrl.SUPERVIP_SUNING_COM + "snprime-web/m/toIndex.do");
        leftActivity.setActivityId("13901047");
        leftActivities.add(leftActivity);
    }

    /**
     * Replaces the right list with three default items; their ids 13901055 to 13901057 match what
     * parseRight assigns to positions 0 to 2.
     */
    public void fillDefaultRight() {
        rightActivities.clear();
        RightActivity rightActivity = new RightActivity();
        rightActivity.setIconRes(R.drawable.my_ebuy_privilege_icon9);
        rightActivity.setLowerText(StringResUtil.getString(R.string.myebuy_content83));
        rightActivity.setSubscriptText("");
        rightActivity.setUrl(SuningUrl.SUPERVIP_SUNING_COM + "snprime-web/m/memShop.do?wx_navbar_transparent=true");
        rightActivity.setActivityId("13901055");
        rightActivities.add(rightActivity);
        RightActivity rightActivity2 = new RightActivity();
        rightActivity2.setIconRes(R.drawable.my_ebuy_privilege_icon6);
        rightActivity2.setLowerText(StringResUtil.getString(R.string.myebuy_content84));
        rightActivity2.setSubscriptText("");
        rightActivity2.setUrl(SuningUrl.SUPERVIP_SUNING_COM + "html/allowancePage.html?wx_navbar_transparent=true&safp=f73ee1cf.aJJ3YFAAaA.24i18t4q.3&safpn=10004");
        rightActivity2.setActivityId("13901056");
        rightActivities.add(rightActivity2);
        RightActivity rightActivity3 = new RightActivity();
        rightActivity3.setIconRes(R.drawable.my_ebuy_privilege_icon7);
        rightActivity3.setLowerText(StringResUtil.getString(R.string.myebuy_content85));
        rightActivity3.setSubscriptText("");
        rightActivity3.setUrl(SuningUrl.RES_M_SUNING_COM+"project/coupon/dist/center.html#/type/122");
        rightActivity3.setActivityId("13901057");
        rightActivities.add(rightActivity3);
    }

    /**
     * Null or empty input gives the single default item.
     */
    public void parseLeft(JSONArray leftDtos) {
        if (leftDtos == null || leftDtos.length() == 0) {
            fillDefaultLeft();
            return;
        }
        leftActivities.clear();
        int leftSize = leftDtos.length();
        int startIndex = 13901047;//预设的一组埋点位
        for (int i = 0; i < leftSize; i++) {
            JSONObject dto = leftDtos.optJSONObject(i);
            LeftActivity item = new LeftActivity();
            item.setIcon(dto.optString("icon"));
            item.setUpperText(dto.optString("upperText"));
            item.setLowerText(dto.optString("lowerText"));
            item.setUrl(dto.optString("url"));
            String tag = dto.optString("tag");
            // optString returns "" for a missing key, so only tags that are present and non-empty
            // become a parameter.
            if (!TextUtils.isEmpty(tag)) {
                item.putParam("tag", tag);
            }
            // Ids are given only while below 13901055, so positions 0 to 7 get 13901047 to
            // 13901054 and any later items keep a null id.
            if (startIndex < 13901055) {
                item.setActivityId(String.valueOf(startIndex));
                startIndex++;
            }
            leftActivities.add(item);
        }
        if (leftActivities.isEmpty()) {
            fillDefaultLeft();
        }
    }

    /**
     * The right list ends up as either the three defaults or the first three parsed entries.
     */
    public void parseRight(JSONArray rightDtos) {
        if (rightDtos == null || rightDtos.length() == 0) {
            fillDefaultRight();
            return;
        }
        rightActivities.clear();
        int rightSize = rightDtos.length();
        // With one or two entries the whole input is discarded in favour of the defaults; for
        // example, a two-element array still shows the three default items.
        if (rightSize < 3) {
            fillDefaultRight();
            return;
        }
        int startIndex = 13901055;
        // rightSize is at least 3 here, so this loops exactly three times and any extra entries
        // are ignored.
        int loopSize = Math.min(rightSize, 3);
        for (int i = 0; i < loopSize; i++) {
            JSONObject dto = rightDtos.optJSONObject(i);
            RightActivity item = new RightActivity();
            item.setIcon(dto.optString("icon"));
            item.setLowerText(dto.optString("lowerText"));
            item.setSubscriptText(dto.optString("subscriptText"));
            item.setUrl(dto.optString("url"));
            String tag = dto.optString("tag");
            if (!TextUtils.isEmpty(tag)) {
                item.putParam("tag", tag);
            }
            // With at most three items, the ids run from 13901055 to 13901057.
            if (startIndex < 13901071) {
                item.setActivityId(String.valueOf(startIndex));
                startIndex++;
            }
            rightActivities.add(item);
        }
    }
}
