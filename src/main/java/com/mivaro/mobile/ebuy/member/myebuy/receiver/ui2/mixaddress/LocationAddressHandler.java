/*
 * Fills the shared form's region from the device's current location, but only when all four region
 * names are empty. locateAndFill asks AddressLocationPicker to resolve the cached location, and
 * its callback hands the resulting address and town to applyLocation. applyLocation writes the
 * names and codes, rebuilds fullAddress and notifies the listener.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AddressLocationPicker;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;

/**
 * 定位地址功能处理器。
 * 封装了定位地址获取和回填逻辑。
 */
public class LocationAddressHandler {

    private SNBaseActivity activity;
    private AddressEditState form;
    public AddressChangeListener listener;

    public LocationAddressHandler(SNBaseActivity activity, AddressEditState form) {
        this.activity = activity;
        this.form = form;
    }

    public void setListener(AddressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 定位并回填地址（仅在地址为空时触发）
     */
    public void locateAndFill() {
        if( !form.isAddressEmpty() ) {
            return;
        }

        LocationService locationService = activity.getLocationService();
        AddressLocationPicker picker = new AddressLocationPicker();
        picker.setCallback(new AddressLocationPicker.LocationPickCallback() {
            @Override
            public void onLocationPicked(SNAddress snAddress, Town town) {
                // Both the address and the town are required; a partial result is ignored.
                if (snAddress != null && town != null) {
                    applyLocation(snAddress, town);
                }
            }
        });
        // If the location service has no current location, nothing happens and the form stays
        // empty.
        EBuyLocation currentLocation = locationService.getLocation();
        if (currentLocation != null) {
            picker.locate(locationService, currentLocation);
        }
    }

    /**
     * The province, city and district come from address, while the town name and code come from
     * the separate locationTown argument.
     */
    public void applyLocation(SNAddress address, Town locationTown) {
        if (address == null) return;
        form.provinceName = address.getProvinceName();
        form.cityName = address.getCityName();
        form.districtName = address.getDistrictName();
        form.townName = locationTown.getName();
        form.provinceCode = address.getProvincePDCode();
        form.cityCode = address.getCityPDCode();
        form.districtCode = address.getDistrictPDCode();
        form.townCode = locationTown.getPdCode();
        form.buildFullAddress();
        if (listener != null) {
            listener.onAddressChanged(false);
        }
    }
}
