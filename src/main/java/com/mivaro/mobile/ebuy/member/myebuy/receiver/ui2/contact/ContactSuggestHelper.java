package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.contact;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.member.ModuleMember;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone.AddressPhoneHistoryDao;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone.AddressUserPhoneInfo;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.CipherAutoCompleteTextView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the receivers entered before (the saved name and phone history, newest first) under the
 * empty name or phone field of the address form. Only one list is open at a time.
 */
public class ContactSuggestHelper {
    private final Activity activity;
    private final List<ContactInfo> contacts = new ArrayList<>();
    private EditText nameEdit;
    private CipherAutoCompleteTextView phoneEdit;
    private OnContactSelectListener nameListener;
    private OnContactSelectListener phoneListener;
    private ListPopupWindow popup;

    public ContactSuggestHelper(Activity activity) {
        this.activity = activity;
    }

    /** Reads the history; entries that cannot be decoded are skipped. */
    public void init() {
        contacts.clear();
        List<AddressUserPhoneInfo> history =
                new AddressPhoneHistoryDao(ModuleMember.getMemberModule().getDatabaseHelper()).queryAll();
        if (history == null) {
            return;
        }
        for (AddressUserPhoneInfo info : history) {
            try {
                String name = TextUtils.isEmpty(info.getUsername()) ? "" : AESUtils.urlSafeDecodeBase64AES(info.getUsername());
                String phone = AESUtils.urlSafeDecodeBase64AES(info.getUserPhoneNumb());
                if (!TextUtils.isEmpty(phone)) {
                    contacts.add(new ContactInfo(name, phone));
                }
            } catch (SecurityException e) {
                SuningLog.e(this, e);
            }
        }
    }

    public void bindNameEdit(EditText nameEdit) {
        this.nameEdit = nameEdit;
    }

    public void bindPhoneEdit(CipherAutoCompleteTextView phoneEdit) {
        this.phoneEdit = phoneEdit;
    }

    public void setOnNameSelectListener(OnContactSelectListener listener) {
        this.nameListener = listener;
    }

    public void setOnPhoneSelectListener(OnContactSelectListener listener) {
        this.phoneListener = listener;
    }

    /** Lists the saved receivers that have a name ("name phone") under the name field. */
    public void showNameSuggestions() {
        List<ContactInfo> named = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (ContactInfo contact : contacts) {
            if (!TextUtils.isEmpty(contact.getName())) {
                named.add(contact);
                rows.add(contact.getName() + "  " + contact.getPhone());
            }
        }
        show(nameEdit, named, rows, nameListener);
    }

    /** Lists the saved phone numbers under the phone field. */
    public void showPhoneSuggestions() {
        List<String> rows = new ArrayList<>();
        for (ContactInfo contact : contacts) {
            rows.add(contact.getPhone());
        }
        show(phoneEdit, contacts, rows, phoneListener);
    }

    public void dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void show(View anchor, final List<ContactInfo> items, List<String> rows,
                      final OnContactSelectListener listener) {
        dismissPopup();
        if (anchor == null || items.isEmpty() || activity.isFinishing()) {
            return;
        }
        popup = new ListPopupWindow(activity);
        popup.setAnchorView(anchor);
        popup.setAdapter(new ArrayAdapter<>(activity, R.layout.myebuy_item_contact_suggestion, R.id.tv_contact_suggestion, rows));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissPopup();
                if (listener != null) {
                    listener.onSelected(position, items.get(position));
                }
            }
        });
        popup.show();
    }
}
