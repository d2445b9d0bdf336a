package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.repository;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.address.PickUpSiteListRequest;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.callback.AddressListCallback;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AreaItem;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-pick sites of a district, nearest first when the device position is known.
 */
public final class PickSiteRepository {

    private PickSiteRepository() {
    }

    /**
     * Queries the sites of areaCode. The position goes along only when hasLocation is set; the
     * other arguments (keyword, O2O and store filters, store code) are not used by the site list.
     */
    @SuppressWarnings("unchecked")
    public static void requestPickUpSites(String keyword, String provinceCode, String cityCode, String areaCode,
                                          boolean o2o, boolean storeOnly, String storeCode, boolean hasLocation,
                                          double latitude, double longitude, final AddressListCallback callback) {
        PickUpSiteListRequest request = new PickUpSiteListRequest(areaCode,
                hasLocation ? latitude : 0, hasLocation ? longitude : 0);
        request.setLoadingType(0);
        request.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    List<AreaItem> sites = new ArrayList<>();
                    if (result.getData() instanceof List) {
                        sites.addAll((List<? extends AreaItem>) result.getData());
                    }
                    callback.onResult(true, sites);
                } else {
                    callback.onResult(false, null);
                }
            }
        });
        request.execute();
    }
}
