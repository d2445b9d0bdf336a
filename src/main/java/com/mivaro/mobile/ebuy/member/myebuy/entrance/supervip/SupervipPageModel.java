/*
 * Keeps the data for a page of allowance, privilege and activity blocks and fills it from server
 * JSON, falling back to built-in defaults. The constructor sets up default allowance, unopened and
 * floor data. parseUnopenedResponse replaces the unopened block and its privilege list, and
 * parseOpenedFloors handles the allowance and floor-activity sub-responses. Each sub-response
 * needs code "1" and a data object, and each parsed block is built as a new object that replaces
 * the old one. The getters return the current objects, so callers should fetch them again after a
 * parse.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupervipPageModel {
    private String entrySource;
    /**
     * True while allowanceInfo is the one to show; parseAllowanceProgress sets it to false and
     * parseAllowanceIcon sets it back to true.
     */
    private boolean allowanceOpened = true;
    private AllowanceProgress allowanceProgress;
    private AllowanceInfo allowanceInfo;
    private UnopenedActivity unopenedActivity;
    private OpenedFloorActivities floorActivities;

    public SupervipPageModel() {
        this.allowanceProgress = new AllowanceProgress();
        this.allowanceInfo = new AllowanceInfo();
        this.unopenedActivity = new UnopenedActivity();
        this.floorActivities = new OpenedFloorActivities();
        // setDefaultUnopenedActivity replaces unopenedActivity, so it must run before
        // setDefaultPrivileges, which adds privileges to the current object; in the other order
        // the list would be lost.
        setDefaultUnopenedActivity();
        setDefaultPrivileges();
        // Replaces the allowanceInfo created just above with the default one.
        setDefaultAllowanceInfo();
        floorActivities.fillDefaultRight();
        floorActivities.fillDefaultLeft();
    }

    /**
     * Leaves all state unchanged when the response is null, its code is not "1" or the data object
     * is missing.
     */
    private void parseAllowanceResponse(JSONObject response) {
        if (response == null) {
            return;
        }
        String code = response.optString("code");
        if (!TextUtils.equals("1", code)) {
            return;
        }
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            return;
        }
        String completePercentage = data.optString("completePercentage");
        // An empty or "0%" percentage selects the styled allowance text; any other value, such as
        // "45%", selects the progress state.
        if (TextUtils.isEmpty(completePercentage) || TextUtils.equals("0%", completePercentage)) {
            this.parseAllowanceIcon(data);
        } else {
            this.parseAllowanceProgress(data);
        }
    }

    private void parseAllowanceProgress(JSONObject data) {
        this.allowanceOpened = false;
        // A new object is built, so params from an earlier parse do not carry over.
        allowanceProgress = new AllowanceProgress();
        allowanceProgress.setText(data.optString("allowanceText"));
        allowanceProgress.setUrl(data.optString("allowanceUrl"));
        String completePercentage = data.optString("completePercentage");
        allowanceProgress.setPercentText(completePercentage);
        String percent = "0";
        if (TextUtils.isEmpty(completePercentage)) {
            percent = "0";
        } else {
            // Removes every "%", so "45%" becomes "45"; the text is otherwise kept as sent.
            percent = completePercentage.replace("%", "");
        }
        allowanceProgress.setPercent(percent);
        String tag = data.optString("tag");
        if (!TextUtils.isEmpty(tag)) {
            allowanceProgress.putParam("tag", tag);
        }
    }

    private void parseAllowanceIcon(JSONObject data) {
        this.allowanceOpened = true;
        allowanceInfo = new AllowanceInfo();
        // Here the text field is filled from the "allowanceIcon" key.
        allowanceInfo.setText(data.optString("allowanceIcon"));
        String srcText = data.optString("allowanceText");
        allowanceInfo.setPercentage(srcText);
        String allowanceAmount = data.optString("allowanceAmount");
        allowanceInfo.setAmount(allowanceAmount);
        String targetText = srcText;
        SpannableString spannableString;
        try {
            // The template marks the amount with "{}". For example, "Save {} now" with amount "12"
            // gives "Save 12 now", with startIndex 5 and numLen 2. Characters 0 to 4 and 7 onward
            // get the first colour, and 5 to 6 get the second. replace swaps every "{}", but only
            // the position of the first one gets the amount colour.
            int startIndex = targetText.indexOf("{}");
            if (startIndex >= 0) {
                int numLen = allowanceAmount.length();
                targetText = targetText.replace("{}", allowanceAmount);
                spannableString = new SpannableString(targetText);
                ForegroundColorSpan colorSpanLeft = new ForegroundColorSpan(Color.parseColor("#FFD23D"));
                spannableString.setSpan(colorSpanLeft, 0, startIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpanNum = new ForegroundColorSpan(Color.parseColor("#FF7700"));
                spannableString.setSpan(colorSpanNum, startIndex, startIndex + numLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpanRight = new ForegroundColorSpan(Color.parseColor("#FFD23D"));
                spannableString.setSpan(colorSpanRight, startIndex + numLen, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString = new SpannableString(targetText);
            }
        } catch (Exception e) {
            // Any error while building the spans, such as a colour that cannot be parsed, falls
            // back to unstyled text.
            spannableString = new SpannableString(targetText);
        }
        this.allowanceInfo.setStyledText(spannableString);
        this.allowanceInfo.setButton(data.optString("allowanceButton"));
        this.allowanceInfo.setUrl(data.optString("allowanceUrl"));
        String tag = data.optString("tag");
        if (!TextUtils.isEmpty(tag)) {
            this.allowanceInfo.putParam("tag", tag);
        }
    }

    /**
     * Replaces allowanceInfo with resource-based defaults; the percentage and amount stay empty.
     */
    private void setDefaultAllowanceInfo() {
        allowanceInfo = new AllowanceInfo();
        allowanceInfo.setIconRes(R.drawable.my_ebuy_crow_icon2);
        SpannableString styledText = new SpannableString(StringResUtil.getString(R.string.myebuy_content79));
        this.allowanceInfo.setStyledText(styledText);
        allowanceInfo.setButton(StringResUtil.getString(R.string.myebuy_content80));
        allowanceInfo.setUrl(SuningUrl.SUPERVIP_SUNING_COM + "snprime-web/m/toIndex.do");
    }

    /**
     * Builds a fresh default object with no privileges and then assigns it; setDefaultPrivileges
     * adds the privileges afterwards.
     */
    private void setDefaultUnopenedActivity() {
        UnopenedActivity unopenedActivity = new UnopenedActivity();
        unopenedActivity.setIconRes(R.drawable.my_ebuy_privilege_icon1);
        unopenedActivity.setText(StringResUtil.getString(R.string.myebuy_content71));
        unopenedActivity.setButton(StringResUtil.getString(R.string.myebuy_content72));
        unopenedActivity.setUrl(SuningUrl.SUPERVIP_SUNING_COM + "snprime-web/m/toIndex.do");
        this.unopenedActivity = unopenedActivity;
    }

    /**
     * Gives the current unopenedActivity a new list of three default privileges, all pointing at
     * the same landing URL.
     */
    private void setDefaultPrivileges() {
        //设置默认权益数据
        List<PrivilegeItem> privilegeItems = new ArrayList<>();
        PrivilegeItem item1 = new PrivilegeItem();
        item1.setIconRes(R.drawable.my_ebuy_privilege_icon2);
        item1.setText(StringResUtil.getString(R.string.myebuy_content73));
        item1.setButton(StringResUtil.getString(R.string.myebuy_content74));
        item1.setUrl(SuningUrl.SUPERVIP_SUNING_COM + "snprime-web/m/toIndex.do");
        privilegeItems.add(item1);

        PrivilegeItem item2 = new PrivilegeItem();
        item2.setIconRes(R.drawable.my_ebuy_privilege_icon3);
        item2.setText(StringResUtil.getString(R.string.myebuy_content75));
        item2.setButton(StringResUtil.getString(R.string.myebuy_content76));
        item2.setUrl(SuningUrl.SUPERVIP_SUNING_COM + "snprime-web/m/toIndex.do");
        privilegeItems.add(item2);

        PrivilegeItem item3 = new PrivilegeItem();
        item3.setIconRes(R.drawable.my_ebuy_privilege_icon4);
        item3.setText(StringResUtil.getString(R.string.myebuy_content77));
        item3.setButton(StringResUtil.getString(R.string.myebuy_content78));
        item3.setUrl(SuningUrl.SUPERVIP_SUNING_COM + "snprime-web/m/toIndex.do");
        privilegeItems.add(item3);
        this.unopenedActivity.setPrivileges(privilegeItems);
    }

    public void setEntrySource(String entrySource) {
        this.entrySource = entrySource;
    }

    /**
     * Ignores a null response or a code other than "1"; past those checks, the unopened block is
     * rebuilt from scratch.
     */
    public void parseUnopenedResponse(JSONObject response) {
        if (response == null) {
            return;
        }
        String code = response.optString("code");
        if (!TextUtils.equals("1", code)) {
            return;
        }
        JSONObject data = response.optJSONObject("data");
        unopenedActivity = new UnopenedActivity();//清空重新设置数据
        // With no data object, the model is left with an empty UnopenedActivity: null texts and an
        // empty privilege list, without the defaults.
        if (data == null) {
            return;
        }
        parseUnopenedActivity(data);
        JSONArray unOpenedActivityListDto = data.optJSONArray("unopenedActivityList");

        // Fewer than three privilege entries, or none at all, means the three defaults are used
        // instead; for example, a two-element list is dropped.
        if (unOpenedActivityListDto == null || unOpenedActivityListDto.length() < 3) {
            setDefaultPrivileges();
        } else {
            parseUnopenedPrivileges(unOpenedActivityListDto);
        }
    }

    public OpenedFloorActivities getFloorActivities() {
        return floorActivities;
    }

    private void parseUnopenedActivity(JSONObject data) {
        unopenedActivity.setIcon(data.optString("unopenedIcon"));
        unopenedActivity.setText(data.optString("unopenedText"));
        unopenedActivity.setButton(data.optString("unopenedButton"));
        unopenedActivity.setUrl(data.optString("unopenedUrl"));
        String eletp = data.optString("eletp");
        if (!TextUtils.isEmpty(eletp)) {
            unopenedActivity.putParam("eletp", eletp);
        }
        String tag = data.optString("tag");
        if (!TextUtils.isEmpty(tag)) {
            unopenedActivity.putParam("tag", tag);
        }
        // For "cuxiao" entries, the target URL is also copied into the tracking parameters.
        if (TextUtils.equals("cuxiao", eletp)) {
            unopenedActivity.putParam("targeturl", unopenedActivity.getUrl());
        }
    }

    private void parseUnopenedPrivileges(JSONArray unOpenedActivityListDto) {
        int activitySize = unOpenedActivityListDto.length();
        List<PrivilegeItem> items = new ArrayList<>();
        // The caller ensures there are at least three entries, so this takes exactly the first
        // three.
        int loopSize = Math.min(activitySize, 3);
        for (int i = 0; i < loopSize; i++) {
            JSONObject activity = unOpenedActivityListDto.optJSONObject(i);
            PrivilegeItem item1 = new PrivilegeItem();
            item1.setIcon(activity.optString("icon"));
            item1.setText(activity.optString("upperText"));
            item1.setButton(activity.optString("lowerText"));
            item1.setUrl(activity.optString("url"));
            String eletp = activity.optString("eletp");
            if (!TextUtils.isEmpty(eletp)) {
                item1.putParam("eletp", eletp);
            }
            String tag = activity.optString("tag");
            if (!TextUtils.isEmpty(tag)) {
                item1.putParam("tag", tag);
            }
            if (TextUtils.equals("cuxiao", eletp)) {
                item1.putParam("targeturl", item1.getUrl());
            }
            items.add(item1);
        }
        unopenedActivity.setPrivileges(items);
    }

    /**
     * data holds two separately wrapped responses, each with its own code and data; a missing or
     * failing one leaves its part of the model as it was.
     */
    public void parseOpenedFloors(JSONObject data) {
        if (data == null) {
            return;
        }
        JSONObject openedFloorAllowance = data.optJSONObject("openedFloorAllowance");
        parseAllowanceResponse(openedFloorAllowance);
        JSONObject openedFloorActivity = data.optJSONObject("openedFloorActivity");
        parseOpenedActivity(openedFloorActivity);
    }

    private void parseOpenedActivity(JSONObject response){
        if(response == null){
            return;
        }
        String code = response.optString("code");
        if (!TextUtils.equals("1", code)) {
            return;
        }
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            return;
        }
        // A missing list becomes null here, which parseLeft and parseRight turn into their
        // defaults.
        JSONArray leftDtos = data.optJSONArray("leftActivityList");
        JSONArray rightDtos =  data.optJSONArray("rightActivityList");
        // The floor object is replaced only once the response passes the checks above; until then,
        // the constructor's defaults remain.
        this.floorActivities = new OpenedFloorActivities();
        this.floorActivities.parseLeft(leftDtos);
        this.floorActivities.parseRight(rightDtos);
    }

    public AllowanceProgress getAllowanceProgress() {
        return allowanceProgress;
    }

    public AllowanceInfo getAllowanceInfo() {
        return allowanceInfo;
    }

    public boolean isAllowanceOpened() {
        return allowanceOpened;
    }

    public UnopenedActivity getUnopenedActivity() {
        return this.unopenedActivity;
    }
}
