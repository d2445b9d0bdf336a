/*
 * Drives the map and POI flow for the shared form. openMapPicker opens the map page, pre-filled
 * with the current address when it is complete. handlePoiIntent reads the chosen POI: a POI with a
 * full region is written straight into the form. Otherwise a dialog leads to applyLocalePoi, then
 * correctAddress2, which asks the location service to correct the address before opening
 * SelectAreaDialog. The region picked there is written by applyAddress, which also clears
 * locationPending.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog.PoiAddressDialog;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.util.DistrictCodes;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.poiaddress.AddrHelper;
import com.mivaro.mobile.ebuy.poiaddress.model.SnPoi;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;
import com.mivaro.service.ebuy.service.location.view.SelectAreaDialog;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

/**
 * 地图地址/POI选择功能处理器。
 * 封装了地图跳转、POI结果处理、区域选择和地址纠正功能。
 */
public class MapAddressHandler {

    private SNBaseActivity activity;
    private AddressEditState form;
    private PoiAddressDialog poiDialog;
    /**
     * Replaced on each showPoiDialog. The reused dialog's click listener reads this field rather
     * than a captured value, so it always applies the latest POI.
     */
    private SnPoi pendingPoi;
    private AddressChangeListener listener;

    public MapAddressHandler(SNBaseActivity activity, AddressEditState form) {
        this.activity = activity;
        this.form = form;
    }

    public void setListener(AddressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 打开地图地址选择页面
     */
    public void openMapPicker(boolean useLocation) {
        StatisticsTracker.recordClick("139", "4", "13904173");
        SNReceiver receiver = null;
        // Only a complete region is sent; otherwise receiver stays null and the map opens with no
        // preset.
        if (form.isAddressComplete()) {
            long timeStamp = System.currentTimeMillis();
            Province province = new Province(
                emptyIfNull(form.provinceName),
                emptyIfNull(form.provinceCode),
                emptyIfNull(form.provinceCode),
                "", timeStamp);
            City city = new City(
                province,
                emptyIfNull(form.cityName),
                "",
                emptyIfNull(form.cityCode),
                "", timeStamp);
            // The district code is rebuilt from the city code and the stored district code by
            // DistrictCodes.
            District district = new District(
                city,
                emptyIfNull(form.districtName),
                "",
                DistrictCodes.buildDistrictCode(emptyIfNull(form.cityCode), form.districtCode),
                "", timeStamp);
            Town town = new Town(
                district,
                emptyIfNull(form.townName),
                "",
                emptyIfNull(form.townCode),
                "", timeStamp);
            SNAddress address = new SNAddress(town);
            SNReceiver should = new SNReceiver("", "", address, emptyIfNull(form.addressContent), "", false);
            should.setPoiId(form.poiId);
            should.setPoiName(form.poiName);
            should.setSupplyDetailAddress(form.supplyDetailAddress);
            should.updateAddressContent(form.addressContent);
            should.setPoiSource(form.poiSource);
            should.setAddressFusionFlag(form.addressFusionFlag);
            // 没有详细地址且不使用定位坐标时不带入当前地址
            if (TextUtils.isEmpty(form.addressContent)) {
                if (useLocation) {
                    should.setLongitude(form.longitude);
                    should.setLatitude(form.latitude);
                    receiver = should;
                }
            } else {
                should.setLongitude("");
                should.setLatitude("");
                receiver = should;
            }
        }
        AddrHelper.startMapAddrPage(activity, 1024, receiver, true);
    }

    /**
     * Used for regions picked in the area dialog. Clearing locationPending here reverses what a
     * POI selection or a fusion flag of "1" set.
     */
    private void applyAddress(SNAddress address) {
        if (address == null) return;
        form.provinceName = address.getProvinceName();
        form.cityName = address.getCityName();
        form.districtName = address.getDistrictName();
        form.townName = address.getTownName();
        form.provinceCode = address.getProvincePDCode();
        form.cityCode = address.getCityPDCode();
        form.districtCode = address.getDistrictPDCode();
        form.townCode = address.getTownPDCode();
        form.locationPending = false;
        form.buildFullAddress();
        if (listener != null) {
            listener.onAddressChanged(false);
        }
    }

    /**
     * 处理地图POI选择结果
     */
    public void handlePoiIntent(Intent data) {
        // A null result is ignored. A result without a POI still opens the dialog, whose confirm
        // then leads to an empty area selector.
        if (data == null) {
            return;
        }
        final SnPoi poi = data.getParcelableExtra("localePoiBean");
        if (poi == null) {
            showPoiDialog(null);
            return;
        }
        // All eight region codes and names must be present to write the POI directly; any gap
        // routes through the dialog and correction.
        if (!TextUtils.isEmpty(poi.getProvCode())
                && !TextUtils.isEmpty(poi.getProvName())
                && !TextUtils.isEmpty(poi.getCityCode())
                && !TextUtils.isEmpty(poi.getCityName())
                && !TextUtils.isEmpty(poi.getDistrictCode())
                && !TextUtils.isEmpty(poi.getDistrictName())
                && !TextUtils.isEmpty(poi.getTownCode())
                && !TextUtils.isEmpty(poi.getTownName())) {
            form.provinceCode = poi.getProvCode();
            form.provinceName = poi.getProvName();
            form.cityCode = poi.getCityCode();
            form.cityName = poi.getCityName();
            form.districtCode = poi.getDistrictCode();
            form.districtName = poi.getDistrictName();
            form.townCode = poi.getTownCode();
            form.townName = poi.getTownName();
            // The POI name becomes the detail address, and the POI's own address is kept as the
            // supplementary detail.
            form.addressContent = poi.getPoiName();
            if (form.addressContent == null) {
                form.addressContent = "";
            }
            form.poiId = poi.getPoiId();
            form.poiName = poi.getPoiName();
            form.supplyDetailAddress = poi.getAddress();
            form.latitude = poi.getLocLat();
            form.longitude = poi.getLocLng();
            form.poiSelected = true;
            // The source constant is set only when the POI has both an id and a name; otherwise it
            // is "".
            form.poiSource = (!TextUtils.isEmpty(poi.getPoiId()) && !TextUtils.isEmpty(poi.getPoiName()))
                ? "273000000020" : "";
            form.locationPending = true;
            form.buildFullAddress();
            if (listener != null) {
                listener.onAddressChanged(false);
            }
        } else {
            showPoiDialog(poi);
        }
    }

    private void showPoiDialog(final SnPoi poi) {
        pendingPoi = poi;
        if (poiDialog == null) {
            poiDialog = new PoiAddressDialog(activity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyLocalePoi(pendingPoi);
                    StatisticsTracker.recordClick("139", "4", "13904175");
                }
            });
        }
        poiDialog.show();
        StatisticsTracker.recordExposure("139", "4", "13904175");
    }

    /**
     * A null POI opens the selector with an empty address. Otherwise the POI's region is rebuilt
     * as an address and sent for correction before the selector opens.
     */
    private void applyLocalePoi(SnPoi poi) {
        if (poi == null) {
            showAreaDialog(new SNAddress());
            return;
        }
        long curretnTimeStamp = System.currentTimeMillis();
        Province province = new Province(
            poi.getProvName(), poi.getProvCode(), poi.getProvCode(), "", curretnTimeStamp);
        City city = new City(province, poi.getCityName(), "", poi.getCityCode(), "",
            curretnTimeStamp);
        District district = new District(city, poi.getDistrictName(), "",
            DistrictCodes.buildDistrictCode(emptyIfNull(poi.getCityCode()), poi.getDistrictCode()),
            "", curretnTimeStamp);
        Town town = new Town(district, poi.getTownName(), "", poi.getTownCode(), "",
            curretnTimeStamp);
        SNAddress address2 = new SNAddress(town);
        correctAddress2(address2);
    }

    /**
     * 纠正当前地址后弹出区域选择器
     */
    public void correctCurrentAddress() {
        // Without a province name and code there is nothing to correct, so the selector opens with
        // no preset address.
        if (TextUtils.isEmpty(form.provinceName) || TextUtils.isEmpty(form.provinceCode)) {
            showAreaDialog(null);
            return;
        }
        long curretnTimeStamp = System.currentTimeMillis();
        Province province = new Province(
            form.provinceName, form.provinceCode, form.provinceCode, "", curretnTimeStamp);
        City city = new City(province, form.cityName, "", form.cityCode, "", curretnTimeStamp);
        District district = new District(city, form.districtName, "",
            DistrictCodes.buildDistrictCode(emptyIfNull(form.cityCode), form.districtCode),
            "", curretnTimeStamp);
        Town town = new Town(district, form.townName, "", form.townCode, "", curretnTimeStamp);
        SNAddress address = new SNAddress(town);
        correctAddress2(address);
    }

    /**
     * Opens a level-3 area selector titled for receiver addresses, with the location shortcut
     * hidden. It is skipped if the activity is finishing, and the selection is written through
     * applyAddress.
     */
    private void showAreaDialog(final SNAddress address) {
        SelectAreaDialog.Builder builder = new SelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setDisplayTitle("收货地址");
        builder.setAreaType(3);
        builder.setShowLocationAddress(false);
        builder.setOnAreaSelectedListener(new SelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(SNAddress selectedAddress) {
                applyAddress(selectedAddress);
            }
        });
        if (!activity.isFinishing()) {
            builder.show(activity.getFragmentManager());
        }
    }

    /**
     * Falls back to the uncorrected address when correction returns null, so the selector always
     * opens with something preset.
     */
    public void correctAddress2(final SNAddress address) {
        activity.getLocationService().correctAddress(address,
            new LocationService.QueryAddressCallback() {
                @Override
                public void onQueryResult(SNAddress corrected) {
                    if (corrected != null) {
                        showAreaDialog(corrected);
                    } else {
                        showAreaDialog(address);
                    }
                }
            });
    }

    /**
     * Returns "" for both null and empty input, and the value itself otherwise.
     */
    private String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
