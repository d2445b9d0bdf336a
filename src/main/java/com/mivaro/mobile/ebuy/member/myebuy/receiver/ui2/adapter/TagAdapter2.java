package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.adapter;

import android.view.LayoutInflater;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressEntry;

import java.util.List;

/**
 * The address tags of the O2O address pages; shown like AddressTagAdapter.
 */
public class TagAdapter2 extends AddressTagAdapter {

    public TagAdapter2(LayoutInflater inflater, List<AddressEntry> tags) {
        super(inflater, tags);
    }
}
