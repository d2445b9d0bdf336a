/*
 * Downloads the floor configuration JSON for one city and app version and turns it into a
 * key-to-value map for the member screen. parseResult walks the "data" array and picks a helper by
 * each entry's modelFullCode. Each helper reads that entry's "tag" array and writes into the
 * shared floorData map under a fixed key, as a TagItem, a list, a String or Boolean true.
 * parseResult replaces floorData before parsing, so the helpers are meant to run only from inside
 * it. Unless setOverrideUrl enabled the alternate address, the finished map is also cached in
 * shared preferences together with the city code.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.HeadMiddleModule;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.MyEbuyBrandNewCache;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.AppVersionUtil;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.myebuy.util.TextFormatUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandNewFloorTask extends BaseAddressJsonTask {
    private String cityCode;
    private Gson gson;
    /**
     * Output of one parse: every helper writes into it, and parseResult returns it as the result
     * payload. Keys come from the model codes, so a later data entry with the same code overwrites
     * an earlier one.
     */
    private HashMap<String, Object> floorData;
    private String overrideUrl;
    /**
     * Set only through setOverrideUrl. When the flag is true, getUrl returns overrideUrl unchanged
     * and parseResult skips the cache write, so results from that address never replace the cached
     * city data.
     */
    private boolean useOverrideUrl;

    public BrandNewFloorTask(String cityCode) {
        this.cityCode = cityCode;
        gson = new Gson();
        floorData = new HashMap<>();
    }

    /**
     * Behaves like parseTagItem with the fixed key "enAllTool": only the first tag object is kept,
     * and a missing or empty array, or a first tag that is not an object, leaves the map
     * unchanged.
     */
    private void parseEnAllTool(JSONObject jsonObject) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray != null && tabArray.length() != 0) {
            JSONObject tagObj = tabArray.optJSONObject(0);
            if (tagObj == null) {
                return;
            }
            TagItem tagItem = new TagItem(tagObj);
            floorData.put("enAllTool", tagItem);
        }
    }


    /**
     * Unlike the JSONObject-based helpers, this reads the first tag as text and maps it with Gson,
     * so fields follow TagItem's Gson mapping rather than its JSONObject constructor. Any
     * exception is logged and leaves "mpr" absent.
     */
    private void parseMpr(JSONObject jsonObject) {
        try {
            JSONArray tabArray = jsonObject.optJSONArray("tag");
            if (tabArray == null || tabArray.length() == 0) {
                return;
            }
            String tagStr = tabArray.optString(0);
            TagItem tagItem = gson.fromJson(tagStr, TagItem.class);
            floorData.put("mpr", tagItem);
        } catch (Exception e) {
            SuningLog.e("EbuyFloorBrandNewTask", e);
        }
    }

    /**
     * Builds a TagItem from the first tag only; later tags in the array are ignored.
     */
    private void parseTagItem(JSONObject jsonObject, String keyTag) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (!(tabArray == null || tabArray.length() == 0)) {
            JSONObject tagObj = tabArray.optJSONObject(0);
            if (tagObj != null) {
                TagItem tagItem = new TagItem(tagObj);
                floorData.put(keyTag, tagItem);
            }
        }
    }

    /**
     * Keeps every object-valued tag in order and skips the others. The list is stored only if at
     * least one tag survived, so the key never maps to an empty list.
     */
    private void parseTagItemArray(JSONObject jsonObject, String keyTag) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (!(tabArray == null || tabArray.length() == 0)) {
            int size = tabArray.length();
            List<TagItem> tagItems = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                JSONObject tagObj = tabArray.optJSONObject(i);
                if (tagObj != null) {
                    TagItem tagItem = new TagItem(tagObj);
                    tagItems.add(tagItem);
                }
            }
            if (tagItems.size() > 0) {
                floorData.put(keyTag, tagItems);
            }
        }
    }

    /**
     * Stores Boolean true only when the first tag's elementDesc is exactly "1". Any other value,
     * including a missing one, leaves the key absent, so absence is what signals false.
     */
    private void parseBooleanTag(JSONObject jsonObject, String keyTag) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray == null || tabArray.length() == 0) {
            return;
        }
        JSONObject tagObj = tabArray.optJSONObject(0);
        if (tagObj == null) {
            return;
        }
        String desc = tagObj.optString("elementDesc");
        if (!TextUtils.equals("1", desc)) {
            return;
        }
        floorData.put(keyTag, true);
    }

    /**
     * Inverse of parseBooleanTag: an elementDesc of "1" leaves the key absent, while any other
     * value, including an empty one, stores the whole first TagItem instead of a Boolean.
     */
    private void parseNegatedTag(JSONObject jsonObject, String keyTag) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray == null || tabArray.length() == 0) {
            return;
        }
        JSONObject tagObj = tabArray.optJSONObject(0);
        if (tagObj == null) {
            return;
        }
        String desc = tagObj.optString("elementDesc");
        if (TextUtils.equals("1", desc)) {
            return;
        }
        TagItem tagItem = new TagItem(tagObj);
        floorData.put(keyTag, tagItem);
    }

    /**
     * Stores the first tag's elementName as a plain String and skips empty names.
     */
    private void parseNameTag(JSONObject jsonObject, String keyTag) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray == null || tabArray.length() == 0) {
            return;
        }
        JSONObject tagObj = tabArray.optJSONObject(0);
        if (tagObj == null) {
            return;
        }
        String name = tagObj.optString("elementName");
        if (!TextUtils.isEmpty(name)) {
            floorData.put(keyTag, name);
        }
    }

    /**
     * Stores the raw elementDesc text without parsing numbers, so "popupnumber" and "feedjump"
     * reach readers as Strings.
     */
    private void parseDescTag(JSONObject jsonObject, String keyTag) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray == null || tabArray.length() == 0) {
            return;
        }
        JSONObject tagObj = tabArray.optJSONObject(0);
        if (tagObj == null) {
            return;
        }
        String desc = tagObj.optString("elementDesc");
        if (!TextUtils.isEmpty(desc)) {
            floorData.put(keyTag, desc);
        }
    }

    /**
     * Accepts the color only if it contains '#' anywhere. "#FF6600" is stored, "FF6600" is
     * dropped, and nothing else about the format is checked.
     */
    private void parseColorTag(JSONObject jsonObject, String keyTag) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray == null || tabArray.length() == 0) {
            return;
        }
        JSONObject tagObj = tabArray.optJSONObject(0);
        if (tagObj == null) {
            return;
        }
        String desc = tagObj.optString("color");
        if (!TextUtils.isEmpty(desc) && desc.contains("#")) {
            floorData.put(keyTag, desc);
        }
    }


    /**
     * Unlike the other single-value helpers, this stores picUrl even when it is empty. optString
     * yields an empty string for a missing field, so "kppic" can map to an empty value.
     */
    private void parsePicUrlTag(JSONObject jsonObject, String keyTag) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray == null || tabArray.length() == 0) {
            return;
        }
        JSONObject tagObj = tabArray.optJSONObject(0);
        if (tagObj == null) {
            return;
        }
        String desc = tagObj.optString("picUrl");
        floorData.put(keyTag, desc);
    }

    /**
     * Must be called before the request runs. With useOverrideUrl false, the stored URL is
     * ignored.
     */
    public void setOverrideUrl(String overrideUrl, boolean useOverrideUrl) {
        this.overrideUrl = overrideUrl;
        this.useOverrideUrl = useOverrideUrl;
    }

    @Override
    public String getUrl() {
        if (useOverrideUrl) {
            return overrideUrl;
        }
        // Default address built from version and city: version 9.5.0 and city 025 give
        // app/home/AppMyyigouAndv9.5.0-025.json under the CMS base URL.
        return SuningUrl.CMS_API_SUNING_COM + "app/home/AppMyyigouAndv" + AppVersionUtil.getAppVersion() + "-" + cityCode + ".json";
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parseResult((JSONObject) response);
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        // Network errors give a failed result with no payload and no failure report here, unlike
        // an empty data array, which parseResult reports.
        return new BasicNetResult(false);
    }


    /**
     * Requires at least two tags; with zero or one, "mhd" stays absent. Every element is passed to
     * HeadMiddleModule, null ones included. Because the put comes after the loop, any exception is
     * logged and drops the whole list.
     */
    private void parseHeadMiddleList(JSONObject root) {
        try {
            JSONArray tagArray = root.optJSONArray("tag");
            if (tagArray == null || tagArray.length() < 2) {
                return;
            }
            List<HeadMiddleModule> list = new ArrayList<>();
            for (int i = 0; i < tagArray.length(); i++) {
                HeadMiddleModule headMiddleModule = new HeadMiddleModule(tagArray.optJSONObject(i));
                list.add(headMiddleModule);
            }
            floorData.put("mhd", list);
        } catch (Exception e) {
            SuningLog.e("EbuyFloorBrandNewTask", e);
        }
    }

    @Override
    public SuningNetResult parseResult(JSONObject response) {
        // Success is reported as soon as a reply arrives, before the data array is checked, so an
        // empty array produces both a success report and a failure report.
        reportSuccess();
        JSONArray jsonArray = response.optJSONArray("data");
        if (jsonArray == null || jsonArray.length() == 0) {
            reportFailWithPrefix("msi-xbyilc-20001", "jsonArray_0", "返回的json列表长度为0");
            return new BasicNetResult(false);
        }
        // A fresh map per parse keeps keys from a previous response out of this one; a map already
        // handed out in an earlier result is left untouched.
        floorData = new HashMap<>();
        int size = jsonArray.length();
        List<TagItem> appConItems = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            JSONObject data = jsonArray.optJSONObject(i);
            if (data == null) {
                continue;
            }
            // The chain is tried in order and stops at the first match. Codes compare exactly,
            // except the app_con branch, which matches by prefix. Codes that match no branch are
            // ignored.
            if (matchesModelCode(data, "commonQRcode")) {
                parseTagItem(data, "commonQRcode");
            } else if (matchesModelCode(data, "bigsaleQRcode")) {
                parseTagItem(data, "bigsaleQRcode");
            } else if (matchesModelCode(data, "zhongchaoicon")) {
                parseTagItem(data, "zhongchaoicon");
            } else if (matchesModelCode(data, "carrefourvip")) {
                parseTagItem(data, "carrefourvip");
            } else if (matchesModelCode(data, "switchvlevel")) {
                parseTagItem(data, "switchvlevel");
            } else if (matchesModelCode(data, "normalcard")) {
                parseTagItem(data, "normalcard");
            } else if (matchesModelCode(data, "superword")) {
                parseTagItemArray(data, "superword");
            } else if (matchesModelCode(data, "msi_cloud_drill")) {
                parseHeadMiddleList(data);
            } else if (matchesModelCode(data, "backgroundpic")) {
                parseTagItem(data, "backgroundpic");
            } else if (matchesModelCode(data, "kengweimingxi")) {
                parseTagItemList(data, "kengweimingxi");
            } else if (matchesModelCode(data, "elecont")) {
                parseTagItemList(data, "elecont");
            } else if (matchesModelCode(data, "atimg")) {
                parseTagItem(data, "atimg");
            } else if (matchesModelCode(data, "citysetallowed")) {
                parseTagItem(data, "citysetallowed");
            } else if (matchesModelCode(data, "citylbsfloorc")) {
                parseTagItemList(data, "citylbsfloorc");
            } else if (matchesModelCode(data, "allOrderNow0413")) {
                parseTagItem(data, "allOrderNow0413");
            } else if (matchesModelCode(data, "orderContent0413")) {
                parseTagItemList(data, "orderContent0413");
            } else if (matchesModelCode(data, "enAllTool")) {
                parseEnAllTool(data);
            } else if (matchesModelCode(data, "suningtool")) {
                // Keeps at most two tools, with name and description shortened to width 8;
                // "yhqqh01" further down uses width 6 and at most three items.
                parseScaledTagList(data, "suningtool", 8, 2);
            } else if (matchesModelCode(data, "myapp_pullsur")) {
                parseMpr(data);
            } else if (matchesModelCode(data, "buttonImage")) {
                parseTagItem(data, "buttonImage");
            } else if (matchesModelCode(data, "laoximage")) {
                parseTagItem(data, "laoximage");
            } else if (matchesModelCode(data, "property")) {
                parseTagItemList(data, "property");
            } else if (matchesModelCode(data, "pocket")) {
                parseTagItem(data, "pocket");
            } else if (matchesModelCode(data, "questiona")) {
                parseTagItem(data, "questiona");
            } else if (matchesModelCode(data, "moreinfo")) {
                parseTagItem(data, "moreinfo");
            } else if (matchesModelCode(data, "reward")) {
                parseTagItemArray(data, "reward");
            } else if (matchesModelCode(data, "xrpicture")) {
                parseTagItem(data, "xrpicture");
            } else if (matchesModelCode(data, "morerights")) {
                parseTagItem(data, "morerights");
            } else if (matchesModelCode(data, "loan")) {
                parseBooleanTag(data, "loan");
            } else if (matchesModelCode(data, "bigSaleAdvertise")) {
                parseBooleanTag(data, "bigSaleAdvertise");
            } else if (matchesModelCode(data, "carrefour")) {
                parseBooleanTag(data, "carrefour");
            } else if (matchesModelCode(data, "ebuyProperty")) {
                parseBooleanTag(data, "ebuyProperty");
            } else if (matchesModelCode(data, "yuyueAppointment")) {
                parseBooleanTag(data, "yuyueAppointment");
            } else if (matchesModelCode(data, "toolsDemote")) {
                parseBooleanTag(data, "toolsDemote");
            } else if (matchesModelCode(data, "card")) {
                parseBooleanTag(data, "card");
            } else if (matchesModelCode(data, "coupon111")) {
                parseBooleanTag(data, "coupon111");
            } else if (matchesModelCode(data, "yhqqh01")) {
                parseScaledTagList(data, "yhqqh01", 6, 3);
            } else if (matchesModelCode(data, "bigsalemarketjj")) {
                parseBooleanTag(data, "bigsalemarketjj");
            } else if (matchesModelCode(data, "yourLove")) {
                parseBooleanTag(data, "yourLove");
            } else if (matchesModelCode(data, "headurl")) {
                parseTagItem(data, "headurl");
            } else if (matchesModelCode(data, "channellist")) {
                parseTagItemArray(data, "channellist");
            } else if (matchesModelCode(data, "leveljj")) {
                parseTagItem(data, "leveljj");
            } else if (matchesModelCode(data, "mjshowjj")) {
                parseTagItem(data, "mjshowjj");
            } else if (matchesModelCode(data, "mjshowjjdc")) {
                parseTagItem(data, "mjshowjjdc");
            } else if (matchesModelCode(data, "popupnumber")) {
                parseDescTag(data, "popupnumber");
            } else if (matchesModelCode(data, "qjfc")) {
                parseBooleanTag(data, "qjfc");
            } else if (matchesModelCode(data, "quickjudge")) {
                parseBooleanTag(data, "quickjudge");
            } else if (matchesModelCode(data, "feedjump")) {
                parseDescTag(data, "feedjump");
            } else if (matchesModelCode(data, "headpic")) {
                parseTagItem(data, "headpic");
            } else if (matchesModelCode(data, "lcjj01")) {
                parseBooleanTag(data, "lcjj01");
            } else if (matchesModelCode(data, "btms")) {
                parseTagItem(data, "btms");
            } else if (matchesModelCode(data, "mkjj0")) {
                // Exact matching keeps "mkjj0" from catching "mkjj01" and its siblings, so the
                // negated handling applies to that code alone.
                parseNegatedTag(data, "mkjj0");
            } else if (matchesModelCode(data, "mkjj01")) {
                parseBooleanTag(data, "mkjj01");
            } else if (matchesModelCode(data, "mkjj02")) {
                parseBooleanTag(data, "mkjj02");
            } else if (matchesModelCode(data, "mkjj03")) {
                parseBooleanTag(data, "mkjj03");
            } else if (matchesModelCode(data, "mkjj05")) {
                parseBooleanTag(data, "mkjj05");
            } else if (matchesModelCode(data, "pthead")) {
                parseTagItem(data, "pthead");
            } else if (matchesModelCode(data, "superhead")) {
                parseTagItem(data, "superhead");
            } else if (matchesModelCode(data, "orderhead")) {
                parseTagItem(data, "orderhead");
            } else if (matchesModelCode(data, "ordermore")) {
                parseTagItemList(data, "ordermore");
            } else if (matchesModelCode(data, "capsulequan")) {
                parseColorTag(data, "capsulequan");
            } else if (matchesModelCode(data, "capsuleword")) {
                parseColorTag(data, "capsuleword");
            } else if (matchesModelCode(data, "capsulepercent")) {
                parseColorTag(data, "capsulepercent");
            } else if (matchesModelCode(data, "capsulereceive")) {
                parseColorTag(data, "capsulereceive");
            } else if (matchesModelCode(data, "xrlcjj")) {
                parseBooleanTag(data, "xrlcjj");
            } else if (startsWithModelCode(data, "app_con")) {
                parseAppCon(data, appConItems);
            } else if (matchesModelCode(data, "dzcard")) {
                parseNameTag(data, "dzcard");
            } else if (matchesModelCode(data, "mydz")) {
                parseNameTag(data, "mydz");
            } else if (matchesModelCode(data, "dyjr")) {
                parseBooleanTag(data, "dyjr");
            } else if (matchesModelCode(data, "dyyhq")) {
                parseBooleanTag(data, "dyyhq");
            } else if (matchesModelCode(data, "dylsg")) {
                parseBooleanTag(data, "dylsg");
            } else if (matchesModelCode(data, "dybk")) {
                parseBooleanTag(data, "dybk");
            } else if (matchesModelCode(data, "yjhxjj")) {
                parseBooleanTag(data, "yjhxjj");
            } else if (matchesModelCode(data, "dygzdr")) {
                parseBooleanTag(data, "dygzdr");
            } else if (matchesModelCode(data, "xingHeCard")) {
                parseBooleanTag(data, "xingHeCard");
            } else if (matchesModelCode(data, "kppic")) {
                parsePicUrlTag(data,"kppic");
            }else if (matchesModelCode(data, "wordcolour")) {
                parseColorTag(data, "wordcolour");
            }else if (matchesModelCode(data, "jinzuanhead")) {
                parseTagItem(data, "jinzuanhead");
            }else if (matchesModelCode(data, "jinzuanlabel")) {
                parseTagItem(data, "jinzuanlabel");
            }else if (matchesModelCode(data, "jinzuanguide")) {
                parseTagItem(data, "jinzuanguide");
            }
        }
        // "mf" is set only when at least one app_con entry parsed, so it never maps to an empty
        // list.
        if (appConItems.size() > 0) {
            floorData.put("mf", appConItems);
        }
        // Only results from the default address are cached, stored with the city code under
        // "new_cms_cache". A failed cache write is logged, and the parse still returns success.
        if (!useOverrideUrl) {
            // 将缓存写入SP中
            try {
                MyEbuyBrandNewCache myEbuyBrandNewCache = new MyEbuyBrandNewCache(cityCode, floorData);
                SuningSP.getInstance().putObject("new_cms_cache", myEbuyBrandNewCache);
            } catch (Exception e) {
                SuningLog.e("may", e);
            }

        }
        // The result always succeeds once the data array is non-empty, even if no entry matched
        // and the map is empty.
        return new BasicNetResult(true, floorData);
    }

    private boolean matchesModelCode(JSONObject data, String modelCode) {
        // A missing modelFullCode becomes an empty string through optString, which equals none of
        // the codes in the chain.
        String code = data.optString("modelFullCode");
        if (modelCode.equals(code)) {
            return true;
        }
        return false;
    }

    private boolean startsWithModelCode(JSONObject data, String modelCode) {
        String code = data.optString("modelFullCode");
        // Prefix test: "app_con" and "app_con_2" both match, while an empty code does not.
        if (code.startsWith(modelCode)) {
            return true;
        }
        return false;
    }

    /**
     * Same behavior as parseTagItemArray: object tags are kept in order, and the list is stored
     * only if it is non-empty.
     */
    private void parseTagItemList(JSONObject jsonObject, String elementKey) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray == null || tabArray.length() == 0) {
            return;
        }
        List<TagItem> tagItems = new ArrayList<>();
        for (int i = 0; i < tabArray.length(); i++) {
            if (tabArray.optJSONObject(i) != null) {
                tagItems.add(new TagItem(tabArray.optJSONObject(i)));
            }
        }
        if (!tagItems.isEmpty()) {
            floorData.put(elementKey, tagItems);
        }
    }

    /**
     * Walks the tags in order and skips non-objects. Name and description are shortened to
     * targetWidth, and collection stops once maxItems items exist. For example, with maxItems 3
     * and five valid tags, only the first three are stored.
     */
    private void parseScaledTagList(JSONObject jsonObject, String keyTag, int targetWidth, int maxItems) {
        JSONArray tabArray = jsonObject.optJSONArray("tag");
        if (tabArray == null || tabArray.length() == 0) {
            return;
        }
        List<TagItem> tagItems = new ArrayList<>();
        for (int i = 0; i < tabArray.length(); i++) {
            JSONObject tagObj = tabArray.optJSONObject(i);
            if (tagObj == null) {
                continue;
            }
            TagItem tagItem = new TagItem(tagObj);
            // Null, empty or blank text such as "  " is left unchanged instead of being passed to
            // truncateToWidth.
            if (!TextUtils.isEmpty(tagItem.getElementDesc()) && !TextUtils.isEmpty(tagItem.getElementDesc().trim())) {
                tagItem.setElementDesc(TextFormatUtil.truncateToWidth(tagItem.getElementDesc(), targetWidth));
            }
            if (!TextUtils.isEmpty(tagItem.getElementName()) && !TextUtils.isEmpty(tagItem.getElementName().trim())) {
                tagItem.setElementName(TextFormatUtil.truncateToWidth(tagItem.getElementName(), targetWidth));
            }
            tagItems.add(tagItem);
            if (tagItems.size() == maxItems) {
                break;
            }
        }
        if (tagItems.isEmpty()) {
            return;
        }
        floorData.put(keyTag, tagItems);
    }

    /**
     * Parses the first tag with Gson, as parseMpr does, and shortens name and description to width
     * 8. Any exception during parsing or shortening is logged, and that entry adds nothing to
     * appConItems.
     */
    private void parseAppCon(JSONObject jsonObject, List<TagItem> appConItems) {
        try {
            JSONArray tabArray = jsonObject.optJSONArray("tag");
            if (tabArray == null || tabArray.length() == 0) {
                return;
            }
            String tagStr = tabArray.optString(0);
            TagItem tagItem = gson.fromJson(tagStr, TagItem.class);
            if (!TextUtils.isEmpty(tagItem.getElementDesc()) && !TextUtils.isEmpty(tagItem.getElementDesc().trim())) {
                tagItem.setElementDesc(TextFormatUtil.truncateToWidth(tagItem.getElementDesc(), 8));
            }
            if (!TextUtils.isEmpty(tagItem.getElementName()) && !TextUtils.isEmpty(tagItem.getElementName().trim())) {
                tagItem.setElementName(TextFormatUtil.truncateToWidth(tagItem.getElementName(), 8));
            }
            appConItems.add(tagItem);
        } catch (Exception e) {
            SuningLog.e("EbuyFloorBrandNewTask", e);
        }
    }

    @Override
    protected String createStatName() {
        return "我的易购-楼层详情";

    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No body is sent: city and version travel only in the address built by getUrl.
        return null;
    }
}
