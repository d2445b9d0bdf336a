package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.callback;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AreaItem;

import java.util.List;

/**
 * Result of an area or self-pick list query; sites is null when the query failed.
 */
public interface AddressListCallback {
    void onResult(boolean success, List<AreaItem> sites);
}
