package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows of the history-phone chooser of the SMS login. The list is held by reference, so changes to it show after notifyDataSetChanged.
 */
public class PhoneListAdapter<T> extends ArrayAdapter<T> {

    public PhoneListAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
