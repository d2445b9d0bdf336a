package com.mivaro.mobile.ebuy.member.newlogin.common.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows of the history-account chooser of the password login. The list is held by reference, so changes to it show after notifyDataSetChanged.
 */
public class AccountChooseAdapter<T> extends ArrayAdapter<T> {

    public AccountChooseAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
