package com.mivaro.mobile.ebuy.poiaddress;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.service.ebuy.service.user.model.SNReceiver;

/**
 * Opens the map page where a place is picked; the result intent carries it as "localePoiBean" (SnPoi).
 */
public final class AddrHelper {

    private AddrHelper() {
    }

    public static void startMapAddrPage(Activity activity, int requestCode, SNReceiver receiver) {
        startMapAddrPage(activity, requestCode, receiver, false);
    }

    /**
     * @param searchNearby true to list the places around the receiver's coordinates as the page opens
     */
    public static void startMapAddrPage(Activity activity, int requestCode, SNReceiver receiver, boolean searchNearby) {
        Intent intent = new Intent(activity, MapAddrActivity.class);
        intent.putExtra(MapAddrActivity.EXTRA_RECEIVER, receiver);
        intent.putExtra(MapAddrActivity.EXTRA_SEARCH_NEARBY, searchNearby);
        activity.startActivityForResult(intent, requestCode);
    }
}
