/*
 * Connects an auto-complete phone field to the stored purchase history and saves newly used
 * numbers to it. bindAutoComplete reads every stored entry through AddressPhoneHistoryDao,
 * decrypts the phone numbers into phones, and copies them into a new AddressPhoneAdapter.
 * savePhone encrypts a valid mobile number and its name, stamps it with the current time, and
 * inserts it through the DAO. The adapter is not refreshed after a save; a new number only appears
 * after the next bindAutoComplete.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.member.ModuleMember;
import com.mivaro.mobile.ebuy.member.myebuy.util.FeatureSwitch;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.CipherAutoCompleteTextView;
import com.mivaro.mobile.ebuy.member.newlogin.utils.PhoneNumberUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户历史购物人助手
 */
public class AddressPhoneHelper {
    private SNBaseActivity activity;
    private AddressPhoneAdapter adapter;
    /**
     * Decrypted numbers from the latest loadHistory, in the DAO's newest-first order.
     */
    private ArrayList<String> phones;

    public AddressPhoneHelper(SNBaseActivity activity) {

        this.activity = activity;
        this.phones = new ArrayList<>();
    }

    /**
     * 从数据库中取出手机号码和填加的手机绑定
     *
     * @param autoCompleteTextView
     */
    public void bindAutoComplete(AutoCompleteTextView autoCompleteTextView) {
        // With the feature switch off the field gets no adapter and no click tracking, so it
        // behaves as a plain text field.
        if (FeatureSwitch.isFeatureEnabled()) {
            adapter = new AddressPhoneAdapter(activity);
            // History must be loaded before setSourceList, because the adapter copies phones at
            // that moment.
            loadHistory();
            adapter.setSourceList(phones);
            autoCompleteTextView.setAdapter(adapter);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only records the click with the same position-based id used for row
                    // exposure; text insertion is left to the auto-complete view.
                    StatisticsTracker.trackClick("139","4",String.valueOf(position+13904181));
                }
            });
        }
    }

    public void dismissPopup(AutoCompleteTextView autoCompleteTextView) {
        // A null view or a closed drop-down is ignored, so this can be called at any time.
        if (autoCompleteTextView != null && autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        }
    }
    /**
     * Same guard as dismissPopup, for the cipher variant of the field.
     */
    public void dismissCipherPopup(CipherAutoCompleteTextView autoCompleteTextView) {
        if (autoCompleteTextView != null && autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        }
    }
    
    

    /**
     * 保存用户手机号到历史database
     *
     * @param phone
     */
    public void savePhone(String phone, String name) {

        // Only numbers that pass PhoneNumberUtil.isMobileNumber are stored.
        if (!TextUtils.isEmpty(phone) && PhoneNumberUtil.isMobileNumber(phone)) {
            try {
                // A null name is stored as an encrypted empty string so the record always has a
                // username value.
                String username = name == null ? "" : name;
                AddressPhoneHistoryDao dao = new AddressPhoneHistoryDao(ModuleMember.getMemberModule().getDatabaseHelper());
                AddressUserPhoneInfo mAddressUserPhoneInfo = new AddressUserPhoneInfo();
                // The fixed-width, largest-unit-first timestamp sorts as text in time order, which
                // the DAO's ordering on "tims" depends on.
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                mAddressUserPhoneInfo.setTims(sim.format(new Date()));
                mAddressUserPhoneInfo.setUsername(AESUtils.encodeAESBase64UrlSafe(username));
                mAddressUserPhoneInfo.setUserPhoneNumb(AESUtils.encodeAESBase64UrlSafe(phone));
                dao.insert(mAddressUserPhoneInfo);
            } catch (SecurityException e) {
                SuningLog.e(this, e);
            }
        }
    }

    /**
     * 从数据库中取出手机号码
     */
    private void loadHistory() {

        AddressPhoneHistoryDao dao = new AddressPhoneHistoryDao(ModuleMember.getMemberModule().getDatabaseHelper());
        List<AddressUserPhoneInfo> list = dao.queryAll();
        // Cleared first so a repeated bind does not append duplicates.
        phones.clear();
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                try {
                    // An entry that fails to decrypt is logged and skipped, so phones can be
                    // shorter than the stored list.
                    phones.add(AESUtils.urlSafeDecodeBase64AES(list.get(i).getUserPhoneNumb()));
                } catch (SecurityException e) {
                    SuningLog.e(this, e);
                }
            }
        }
    }
}
