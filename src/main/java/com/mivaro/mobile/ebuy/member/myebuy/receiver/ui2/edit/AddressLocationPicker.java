package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;
import com.mivaro.service.ebuy.service.location.task.TownTask;

import java.util.List;

/**
 * Turns the device location into a receiver region: the location service's city with the located
 * district's codes, and the town of that district whose name matches the located street.
 */
public class AddressLocationPicker {
    private LocationPickCallback callback;

    public interface LocationPickCallback {
        /** address is null when the location's district is unknown; town is null when no town matched. */
        void onLocationPicked(SNAddress address, Town town);
    }

    public void setCallback(LocationPickCallback callback) {
        this.callback = callback;
    }

    /** Works only when the location lies in the location service's current city. */
    public void locate(LocationService locationService, final EBuyLocation location) {
        SNAddress cityAddress = locationService.getAddress();
        if (cityAddress == null || TextUtils.isEmpty(location.district)
                || !TextUtils.equals(cityAddress.getCityName(), location.cityName)) {
            deliver(null, null);
            return;
        }
        long now = System.currentTimeMillis();
        Province province = new Province(cityAddress.getProvinceName(), cityAddress.getProvinceB2CCode(),
                cityAddress.getProvincePDCode(), cityAddress.getProvinceMDMCode(), now);
        City city = new City(province, cityAddress.getCityName(), cityAddress.getCityB2CCode(),
                cityAddress.getCityPDCode(), cityAddress.getCityMDMCode(), now);
        District district = new District(city, location.district, "", "", "", now);
        locationService.correctAddress(new SNAddress(new Town(district, "", "", "", "", now)),
                new LocationService.QueryAddressCallback() {
                    @Override
                    public void onQueryResult(SNAddress address) {
                        if (address == null) {
                            deliver(null, null);
                        } else {
                            queryTown(address, location.street);
                        }
                    }
                });
    }

    private void queryTown(final SNAddress address, final String street) {
        TownTask task;
        if (!TextUtils.isEmpty(address.getDistrictlesCode())) {
            task = new TownTask(address.getDistrictlesCode());
        } else {
            long now = System.currentTimeMillis();
            Province province = new Province(address.getProvinceName(), address.getProvinceB2CCode(),
                    address.getProvincePDCode(), address.getProvinceMDMCode(), now);
            City city = new City(province, address.getCityName(), address.getCityB2CCode(),
                    address.getCityPDCode(), address.getCityMDMCode(), now);
            task = new TownTask(new District(city, address.getDistrictName(), address.getDistrictB2CCode(),
                    address.getDistrictPDCode(), address.getDistrictMDMCode(), now));
        }
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void onResult(SuningNetTask<T> netTask, SuningNetResult result) {
                Town best = null;
                if (result != null && result.isSuccess() && !TextUtils.isEmpty(street)) {
                    for (Town town : (List<Town>) result.getData()) {
                        if (!TextUtils.isEmpty(town.getName()) && street.startsWith(town.getName())) {
                            best = town;
                            break;
                        }
                    }
                }
                deliver(address, best);
            }
        });
        task.execute();
    }

    private void deliver(SNAddress address, Town town) {
        if (callback != null) {
            callback.onLocationPicked(address, town);
        }
    }
}
