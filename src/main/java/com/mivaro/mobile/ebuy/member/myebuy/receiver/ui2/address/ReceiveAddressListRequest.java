/*
 * Loads the member's saved receiver addresses and self-pickup addresses and flattens them into one
 * list of header, item, empty and footer rows for the address manager screen. The request has no
 * body parameters; the base task calls getUrl and passes the JSON reply through onNetResponse to
 * parseResult. parseResult builds the contacts section from parseContactList, folding it after
 * four rows when the ZitiAddress switch is on and showAllContacts is false. It then adds a
 * self-pickup section from parseSelfServiceList only while that switch is on. Reply failures and
 * network failures both come back as results carrying a user-facing message.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.address;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.BaseListItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ContactItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ContactListResult;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.EmptyItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.FooterItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.HeaderItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.StoreAddressItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.StoreInfo2;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 地址管理页面列表请求
 */

public class ReceiveAddressListRequest extends BaseAddressJsonTask {
    /**
     * When true, every contact goes into the list and nothing is folded; it is fixed at
     * construction.
     */
    private boolean showAllContacts;

    public ReceiveAddressListRequest(boolean showAllContacts) {
        this.showAllContacts = showAllContacts;
    }

    /**
     * Returns null only for a null result object; an absent or empty contactPointList gives an
     * empty list.
     */
    private List<BaseListItem> parseContactList(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<BaseListItem> contacts = new ArrayList<>();
        JSONArray array = json.optJSONArray("contactPointList");
        if (array != null && array.length() > 0) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries are kept only when cntctPointType equals the literal compared here;
                // every other entry is skipped and gets no row.
                if ("".equals(item.optString("cntctPointType"))) {
                    ContactItem contact = new ContactItem();
                    String pvcCode = item.optString("state");
                    String pvcName = item.optString("stateName");
                    String cityCode = item.optString("city");
                    String cityName = item.optString("cityName");
                    String distCode = item.optString("town");
                    String distName = item.optString("townName");
                    String townCode = item.optString("street");
                    String townName = item.optString("streetName");
                    // One timestamp is shared by all four region levels of this entry.
                    long timeStamp = System.currentTimeMillis();
                    // The province code is passed twice. The district code comes from the town
                    // field and the town code from the street field, so each reply level maps one
                    // step lower onto the model's names.
                    Province province = new Province(pvcName, pvcCode, pvcCode, "", timeStamp);
                    City city = new City(province, cityName, "", cityCode, "", timeStamp);
                    District district = new District(city, distName, "", distCode, "", timeStamp);
                    Town town = new Town(district, townName, "", townCode, "", timeStamp);
                    SNAddress snAddress = new SNAddress(town);
                    String addrNum = item.optString("addrNum");
                    String cntctPointName = item.optString("cntctPointName");
                    String mobileNum = item.optString("mobileNumMain");
                    String name = item.optString("");
                    boolean isDefault = "".equals(item.optString("preferFlag"));
                    String detailAddress = item.optString("address");
                    String poiId = item.optString("");
                    String addrTag = item.optString("");
                    String poiSource = item.optString("poiSource");
                    String supplyDetailAddress = item.optString("supplyDetailAddress");
                    String fusionFlag = item.optString("fusionFlag");
                    String latitude = item.optString("latitude");
                    String longitude = item.optString("longitude");
                    String addrTag2 = item.optString("addrTag");
                    contact.mSNReceiver = new SNReceiver(addrNum, cntctPointName, mobileNum, snAddress, detailAddress, name, isDefault);
                    contact.mSNReceiver.setPoiId(poiId);
                    contact.mSNReceiver.setAddressFusionFlag(fusionFlag);
                    contact.mSNReceiver.setSupplyDetailAddress(supplyDetailAddress);
                    // The POI name is set from the addrTag value read earlier, while the separate
                    // addrTag field feeds setAddrTag.
                    contact.mSNReceiver.setPoiName(addrTag);
                    contact.mSNReceiver.setPoiSource(poiSource);
                    contact.mSNReceiver.setLatitude(latitude);
                    contact.mSNReceiver.setLongitude(longitude);
                    contact.mSNReceiver.setAddrTag(addrTag2);
                    // Default entries are inserted at the head, so with A default, B, then C
                    // default the order becomes C, A, B: the last default read comes first.
                    if (isDefault) {
                        contacts.add(0, contact);
                    } else {
                        contacts.add(contact);
                    }
                }
            }
        }
        // The cast holds because only ContactItem objects are added. The last row after reordering
        // is marked, whichever entry it is.
        if (!contacts.isEmpty()) {
            ((ContactItem) contacts.get(contacts.size() - 1)).isLast = true;
        }
        return contacts;
    }

    /**
     * Like parseContactList, returns null only for a null object, and an empty list when
     * selfServiceAddrs is absent or has no kept entries.
     */
    private List<StoreAddressItem> parseSelfServiceList(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<StoreAddressItem> selfs = new ArrayList<>();
        JSONArray array = json.optJSONArray("selfServiceAddrs");
        if (array != null && array.length() > 0) {
            int length = array.length();
            int pos = 0;
            for (int i = 0; i < length; i++) {
                JSONObject item = array.optJSONObject(i);
                if ("".equals(item.optString("cntctPointType"))) {
                    StoreAddressItem selfItem = new StoreAddressItem();
                    selfItem.userName = item.optString("cntctPointName");
                    selfItem.userPhoneNumb = item.optString("mobileNumMain");
                    selfItem.mStroeInfo = new StoreInfo2(item);
                    // isLast follows the raw array index, so it is set only when the final array
                    // entry itself passes the filter above.
                    if (i == length - 1) {
                        selfItem.isLast = true;
                    }
                    // pos counts only kept entries, so positions run 0, 1, 2 and so on even when
                    // entries are skipped.
                    selfItem.setPostion(pos++);
                    selfs.add(selfItem);
                }
            }
        }
        return selfs;
    }

    private boolean isZitiEnabled() {
        // The switch is read with "1" as the fallback argument, and only a value of exactly "1"
        // enables the self-pickup features.
        String zitiEnabled = SwitchManager.getInstance(Module.getApplication()).getSwitchValue("ZitiAddress", "1");
        return "1".equals(zitiEnabled);
    }

    @Override
    public SuningNetResult parseResult(JSONObject json) {
        // A reply without a status key gives an empty string and so falls into the failure branch.
        String status = json.has("status") ? json.optString("status") : "";
        if ("success".equals(status)) {
            JSONObject data = json.optJSONObject("result");
            List<BaseListItem> contacts = parseContactList(data);
            ContactListResult contactsResult = new ContactListResult();
            if (contacts != null && !contacts.isEmpty()) {
                contactsResult.itemList.add(new HeaderItem(2));
                // Folding needs all three conditions. With the switch on, six contacts and
                // showAllContacts false, rows 0 to 3 are shown, rows 4 and 5 go to foldedContacts,
                // and a FooterItem(2) follows. With the switch off, every contact is shown.
                if (isZitiEnabled() && contacts.size() > 4 && !showAllContacts) {
                    contactsResult.itemList.addAll(contacts.subList(0, 4));
                    // subList returns a view backed by the contacts list, which nothing modifies
                    // after this point.
                    contactsResult.foldedContacts = contacts.subList(4, contacts.size());
                    contactsResult.itemList.add(new FooterItem(2));
                } else {
                    contactsResult.itemList.addAll(contacts);
                }
            } else {
                // A null or empty contact list still yields the section header followed by an
                // EmptyItem built with the same argument.
                contactsResult.itemList.add(new HeaderItem(2));// empty
                contactsResult.itemList.add(new EmptyItem(2));// empty
            }
            // The switch is read again here. When it is off, the self-pickup section, including
            // its header, is left out.
            if (isZitiEnabled()) {
                List<StoreAddressItem> selfs = parseSelfServiceList(data);
                if (selfs != null && !selfs.isEmpty()) {
                    contactsResult.itemList.add(new HeaderItem(1));
                    contactsResult.itemList.addAll(selfs);
                } else {
                    contactsResult.itemList.add(new HeaderItem(1));// empty
                    contactsResult.itemList.add(new EmptyItem(1));// empty
                }
            }
            // Success is reported only after both sections are built.
            reportSuccess();
            return new BasicNetResult(true, contactsResult);
        } else {
            // The error code and message are taken from the code and msg keys for the report. The
            // caller gets the fixed list-empty prompt with 4099, not the server's text.
            reportJsonFail(json, "", "code", "msg");
            String msg = ResourceUtil2.getString2(R.string.myebuy_shoppingcart_address_list_empty_prompt);
            return new BasicNetResult(4099, msg);
        }
    }

    @Override
    public String getUrl() {
        // The environment name decides whether the path carries the msi-web prefix.
        if ("".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            return SuningUrl.MY_API_SUNING_COM + "msi-web/api/member/queryContactInfos.do";
        } else {
            return SuningUrl.MY_API_SUNING_COM + "api/member/queryContactInfos.do";
        }
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parseResult((JSONObject) response);
    }

    @Override
    @Nullable
    public List<NameValuePair> getRequestBody() {
        // The list is fetched with no body parameters, and so with no sign, unlike the other
        // requests in this package.
        return null;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        // An empty or null network message is replaced by a generic resource string, so the result
        // always carries text, along with 500 and a false flag.
        String msg = error.getMessage();
        if (TextUtils.isEmpty(msg)) {
            msg = ResourceUtil2.getString2(R.string.myebuy_ass_acc_query_result_code_decription_other);
        }
        return new BasicNetResult(false, 500, msg);
    }

    @Override
    protected String createStatName() {
        return "我的易购-地址管理-查询地址列表";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.ReceiveAddressListActivity";
    }
}
