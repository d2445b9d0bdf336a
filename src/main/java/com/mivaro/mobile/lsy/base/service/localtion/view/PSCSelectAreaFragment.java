/*
 * Walks the user through a hierarchical address choice (province, then city, district, and town or
 * store) shown as tabs in a RadioGroup over a single ListView. The Area picked at each level is
 * kept as that tab's view tag. Checking a tab runs onCheckedChanged, which may clear deeper tags
 * and then calls a select method that relabels tabs, moves the indicator line, empties the adapter
 * and requests that level's list from LocationService2 or from a LocalAddress passed in the
 * arguments. The result handlers drop late answers and fill the list, and an item click stores its
 * Area and checks the next tab or reports a PSCAddress to OnAreaSelectedListener. init must run
 * before the view is created, because onCreateView and the queries use mActivity and
 * locationService.
 */
package com.mivaro.mobile.lsy.base.service.localtion.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.Area;
import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.District;
import com.mivaro.mobile.lsy.base.service.localtion.model.LocalAddress;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.mobile.lsy.base.service.localtion.model.Store;
import com.mivaro.mobile.lsy.base.service.localtion.model.Town;
import com.mivaro.mobile.lsy.base.service.localtion.util.LocationUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.service.ebuy.SNApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * lvArea - mAdapter - listResult
 * rbProvince - (select province) -> selectProvince -> queryProvinceList
 * -> queryProvinceResult -> (set query result to lvArea)
 * <p>
 * rbCity - (select province -> select city) -> selectCity -> queryCityList ->
 * queryCityResult -> (set query result to lvArea)
 * <p>
 * rbDistrict - (select province -> select city -> select district) ->
 * selectDistrict -> queryDistrictList -> queryDistrictResult ->
 * (set query result to lvArea)
 * <p>
 * rbTown - (select province -> select city -> select district -> select town)
 * -> selectTown -> queryTownList -> queryTownResult -> (set query result to
 * lvArea)
 * <p>
 * rbStore - (select province -> select city -> select district -> select store)
 * -> selectStore -> queryStoreList -> (set query result to lvArea)
 *
 */
public class PSCSelectAreaFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener {

    /**
     * Values for mAreaType, the deepest level offered: 1 stops at city, 2 at district, 3 goes on
     * to town and 4 to store; clearSelectedData and onItemClick also receive and compare these
     * same numbers.
     */
    public static final int TYPE_CITY = 1;
    public static final int TYPE_DISTRICT = 2;
    public static final int TYPE_TOWN = 3;
    public static final int TYPE_STORE = 4;

    /**
     * Argument keys read by initArea, except KEY_SUPPORT_CSHOP, which onCheckedChanged reads each
     * time the store tab is checked; TITLE_RADIOBTN_ENABLE_FROM holds how many leading tabs to
     * disable.
     */
    public static final String KEY_AREA_TYPE = "area_type";
    public static final String KEY_SUPPORT_CSHOP = "support_cshop";
    public static final String KEY_SNADDRESS = "sn_address";
    public static final String TITLE_RADIOBTN_ENABLE_FROM = "title_radiobtn_enable_from";
    public static final String KEY_SELECT_FROM_START = "select_from_start";
    public static final String KEY_DISPLAY_TITLE = "display_title";
    public static final String KEY_LOCALADDRESS = "key_localaddress";
    public static final String STORE_BUSINESS_TYPE = "store_Business_Type";

    private static final String NAME = "PSCSelectAreaDialog";
    private OnBtnShipClickListener mOnBtnShipClickListener;
    private LocationService2 locationService;

    private Activity mActivity;
    private OnAreaSelectedListener mAreaSelectedListener;

    private View selectedLine;
    private ListView lvArea;
    private View llEmptyStore;

    private RadioGroup rgTitle;
    private RadioButton rbProvince;
    private RadioButton rbCity;
    private RadioButton rbDistrict;
    private RadioButton rbTownOrStore;
    /**
     * Address passed in the arguments; initArea only reads it to prefill the tags and labels of
     * the ancestor levels.
     */
    private PSCAddress mSelectAddress;
    private AreaAdapter mAdapter;
    /**
     * Deepest level shown; initArea sets it and it defaults to TYPE_CITY when no arguments are
     * given.
     */
    private int mAreaType;
    /**
     * When non-null, the province, city, district and town lists are read from it synchronously
     * instead of through locationService, except where storeBusinessType is "3".
     */
    private LocalAddress mLocalAddress;
    /**
     * When equal to "3", the province and city lists come from the second query variants of
     * locationService, whatever mLocalAddress holds.
     */
    private String storeBusinessType;

    private Button btnShip;

    /**
     * Set by queryCityResult when the city list had exactly one entry; queryDistrictResult reads
     * it to decide whether to go back to the city tab on an empty district list.
     */
    private boolean isDirectLeaded;

    public PSCSelectAreaFragment() {
        // default constructor.
    }

    /**
     * setChecked is posted instead of called directly, so the RadioGroup listener and the query it
     * starts run later on the UI thread rather than inside the caller, such as initArea during
     * onCreateView or onItemClick after it has stored a tag. A null button is ignored.
     */
    private void check(final RadioButton button, final boolean checked) {
        if (button == null) {
            return;
        }
        button.post(new Runnable() {
            @Override
            public void run() {
                button.setChecked(checked);
            }
        });
    }

    // 清空指定级别location
    private void clearSelectedData(int level) {
        // Clears the given level and every deeper one: 1 clears all four tags, 2 clears from city
        // down, 3 clears from district down, and any other value clears only the town-or-store
        // tag. Callers pass TYPE_ constants as levels, so TYPE_DISTRICT (2) clears city and below.
        if (level == 1) {
            rbProvince.setTag(null);
            rbCity.setTag(null);
            rbDistrict.setTag(null);
            rbTownOrStore.setTag(null);
        } else if (level == 2) {
            rbCity.setTag(null);
            rbDistrict.setTag(null);
            rbTownOrStore.setTag(null);
        } else if (level == 3) {
            rbDistrict.setTag(null);
            rbTownOrStore.setTag(null);
        } else {
            rbTownOrStore.setTag(null);
        }
    }

    private City getCity(Province province, PSCAddress address) {
        // Rebuilds the City for a prefilled address under the given Province, stamping it with the
        // current time.
        return new City(province, address.getCityName(), address.getCityId(), address.getCityCode(), address.getCityMDMCode(), System.currentTimeMillis());
    }

    /**
     * Number of visible tabs for mAreaType: 2 for city, 3 for district and 4 otherwise; onStart
     * divides the screen width by it, and initAreaRadioBtnDisable uses it to bound how many tabs
     * it disables.
     */
    private int getColumnNum() {
        int columnNum;
        if (mAreaType == TYPE_CITY) {
            columnNum = 2;
        } else if (mAreaType == TYPE_DISTRICT) {
            columnNum = 3;
        } else {// town or store.
            columnNum = 4;
        }
        return columnNum;
    }

    private District getDistrict(City city, PSCAddress address) {
        // Builds the District under the given City; the address's city code goes in as the fifth
        // constructor argument.
        return new District(city, address.getDistrictName(), address.getDistrictId(), address.getDistrictCode(), address.getCityCode(), System.currentTimeMillis());
    }

    private Province getProvince(PSCAddress address) {
        return new Province(address.getProvinceName(), address.getProvinceId(), address.getProvCode(), address.getCountry(), System.currentTimeMillis());
    }

    /**
     * Query callbacks can arrive after the fragment has left its activity, so every result handler
     * checks this first and drops the data.
     */
    private boolean hasDetached() {
        return isDetached() || mActivity == null;
    }

    /**
     * Reads the arguments and sets the starting state. If KEY_SELECT_FROM_START is set or no
     * address is given, it opens at the province tab. Otherwise it prefills the ancestor tags and
     * checks the deepest tab. For TYPE_CITY, for example, it stores the province and city tags and
     * checks the city tab; its list then loads with the old city highlighted, because isReselected
     * is false and the city tag survives.
     */
    private void initArea() {
        Bundle bundle = getArguments();
        mAreaType = TYPE_CITY;
        mSelectAddress = null;
        // A default of 0 disables no tab when the argument is missing.
        int titleRadioBtnDisableFrom = 0;
        boolean selectFromStart = false;

        if (bundle != null) {
            mAreaType = bundle.getInt(KEY_AREA_TYPE, TYPE_CITY);
            selectFromStart = bundle.getBoolean(KEY_SELECT_FROM_START, false);
            // 省市区后配置 rbProvince,rbCity,rbDistrict generate disabled button
            titleRadioBtnDisableFrom = bundle.getInt(TITLE_RADIOBTN_ENABLE_FROM);
            mSelectAddress = bundle.getParcelable(KEY_SNADDRESS);
            mLocalAddress = bundle.getParcelable(KEY_LOCALADDRESS);
            storeBusinessType = bundle.getString(STORE_BUSINESS_TYPE);
        }

        if (mAreaType == TYPE_CITY) {
            rbDistrict.setVisibility(View.GONE);
            rbTownOrStore.setVisibility(View.GONE);

            if (selectFromStart || mSelectAddress == null) {
                check(rbProvince, true);
            } else {
                rbProvince.setText(mSelectAddress.getProvinceName());
                Province formerProvince = getProvince(mSelectAddress);
                rbProvince.setTag(formerProvince);
                rbCity.setTag(getCity(formerProvince, mSelectAddress));
                check(rbCity, true);
            }
        } else if (mAreaType == TYPE_DISTRICT) {
            rbTownOrStore.setVisibility(View.GONE);

            if (selectFromStart || mSelectAddress == null) {
                check(rbProvince, true);
            } else {
                rbProvince.setText(mSelectAddress.getProvinceName());
                Province formerProvince = getProvince(mSelectAddress);
                rbProvince.setTag(formerProvince);

                setCityText(mSelectAddress.getCityName());
                City formerCity = getCity(formerProvince, mSelectAddress);
                rbCity.setTag(formerCity);
                rbDistrict.setTag(getDistrict(formerCity, mSelectAddress));
                check(rbDistrict, true);
            }
        } else {
            if (mAreaType == TYPE_STORE) {
                // The store variant relabels the fourth tab with the store title.
                setTownOrStoreText(mActivity.getString(R.string.cpt_store));
            }

            if (selectFromStart || mSelectAddress == null) {
                check(rbProvince, true);
            } else {
                rbProvince.setText(mSelectAddress.getProvinceName());
                Province formerProvince = getProvince(mSelectAddress);
                rbProvince.setTag(formerProvince);

                setCityText(mSelectAddress.getCityName());
                City formerCity = getCity(formerProvince, mSelectAddress);
                rbCity.setTag(formerCity);

                setDistrictText(mSelectAddress.getDistrictName());
                District formerDistrict = getDistrict(formerCity, mSelectAddress);
                rbDistrict.setTag(formerDistrict);
                // No town or store tag is stored here, so isReselected is true when this tab's
                // listener runs, and only the fourth tag is cleared.
                check(rbTownOrStore, true);
            }
        }

        //init discard rdb.
        initAreaRadioBtnDisable(titleRadioBtnDisableFrom);
    }

    private void initAreaRadioBtnDisable(int titleRadioBtnDisableFrom) {
        // Disables the first min(child count, column count, requested count) children of the
        // RadioGroup. For example, TYPE_DISTRICT (3 columns) with a requested count of 2 disables
        // the province and city tabs, and district stays usable.
        int maxRepeats = Math.min(rgTitle.getChildCount(), getColumnNum());
        //init 入参 删除的rdb
        maxRepeats = Math.min(maxRepeats, titleRadioBtnDisableFrom);
        for (int i = 0; i < maxRepeats; i++) {
            rgTitle.getChildAt(i).setEnabled(false);
            rgTitle.getChildAt(i).setClickable(false);
            rgTitle.getChildAt(i).setFocusable(false);
        }
    }

    /**
     * True when the tag of the deepest level for mAreaType is empty, meaning no final choice is
     * prefilled. onCheckedChanged then clears the tapped level and below; when false, deeper tags
     * are kept so their names can be highlighted again. An unknown type yields true.
     */
    private boolean isReselected() {
        boolean reselected = true;
        if (mAreaType == TYPE_CITY) {
            if (rbCity.getTag() == null) {
                reselected = true;
            } else {
                reselected = false;
            }
        } else if (mAreaType == TYPE_DISTRICT) {
            if (rbDistrict.getTag() == null) {
                reselected = true;
            } else {
                reselected = false;
            }
        } else if (mAreaType == TYPE_TOWN || mAreaType == TYPE_STORE) {
            if (rbTownOrStore.getTag() == null) {
                reselected = true;
            } else {
                reselected = false;
            }
        }
        return reselected;
    }

    private boolean isShow(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private void queryCityList(Province province) {
        // The province id is captured so queryCityResult can tell whether the result still belongs
        // to the province in the tag.
        final String provinceCode = province.getId();
        if (TextUtils.equals("3",storeBusinessType)) {
            locationService.queryCityList2(province, new LocationService2.QueryCityCallback() {

                @Override
                public void onQueryResult(List<City> data) {
                    queryCityResult(data, provinceCode);
                }
            });
        } else if(GeneralUtils.isNotNull(mLocalAddress)) {
            // A LocalAddress answers synchronously, so queryCityResult runs before this method
            // returns.
            queryCityResult(mLocalAddress.queryCityList(province), provinceCode);
        } else {
            locationService.queryCityList(province, false, new LocationService2.QueryCityCallback() {

                @Override
                public void onQueryResult(List<City> data) {
                    queryCityResult(data, provinceCode);
                }
            });
        }
    }

    private void queryCityResult(List<City> data, String provinceCode) {
        // Drops a result for one province that arrives after the province tag has changed to
        // another one, so a slow earlier query cannot overwrite the newer list.
        Province province = (Province) rbProvince.getTag();
        if (province != null && !TextUtils.isEmpty(provinceCode) && !provinceCode.equals(province.getId())) {
            return;
        }

        // Also drops the result if the user has meanwhile switched to a different tab.
        if (hasDetached() || !rbCity.isChecked()) {
            return;
        }

        // An empty city list shows a toast and returns to the province tab. setChecked here fires
        // onCheckedChanged at once, which reloads the provinces.
        if (data == null || data.isEmpty()) {
            SuningToaster.showMessage(mActivity, mActivity.getString(R.string.cpt_cityChoose_noCity));
            rbProvince.setChecked(true);
            return;
        }

        // A non-empty old city name puts the loop into modify mode. The first city whose name
        // matches by LocationUtil.isAddressNameEquals becomes the highlighted row, and later
        // matches are ignored because selectedPosition is no longer -1.
        City oldCity = (City) rbCity.getTag();
        String oldCityName = oldCity == null ? "" : oldCity.getName();
        boolean isModifyStatus = !TextUtils.isEmpty(oldCityName);
        List<Area> listResult = new ArrayList<Area>();
        int selectedPosition = -1;
        int count = data.size();
        City city;
        for (int i = 0; i < count; i++) {
            city = data.get(i);
            listResult.add(city);
            if (isModifyStatus && selectedPosition == -1) {
                if (LocationUtil.isAddressNameEquals(city.getName(), oldCityName)) {
                    selectedPosition = i;
                }
            }
        }

        // The adapter gets the new rows and is set on the list again before the highlight position
        // is applied.
        mAdapter.notify(listResult);
        lvArea.setAdapter(mAdapter);
        if (selectedPosition > -1) {
            mAdapter.setSelectPosition(selectedPosition);
            final int position = selectedPosition;
            // Scrolling is posted so it runs after the list has laid out the new rows; otherwise
            // the target position may not exist yet.
            lvArea.post(new Runnable() {
                @Override
                public void run() {
                    lvArea.smoothScrollToPosition(position);
                }
            });
        }

        // With a single city (count 1) and the district tab visible, it simulates a tap on row 0,
        // storing that city and advancing to districts. onItemClick only uses the position, so the
        // null arguments are not read. With TYPE_CITY the district tab is hidden and the user taps
        // the row.
        if (count == 1) {// 当只有一个子节点时，直接设置此选项
            isDirectLeaded = true;
            // 即选择使用 "直达" 的栏目.
            if (isShow(rbDistrict)) {
                onItemClick(null, null, 0, -1);
            }
        } else {
            isDirectLeaded = false;
        }
    }

    /**
     * City to district lookup; unlike the province and city queries, it has no business-type "3"
     * branch.
     */
    private void queryDistrictList(City city) {
        final String cityCode = city.getId();
        if(GeneralUtils.isNotNull(mLocalAddress)) {
            queryDistrictResult(mLocalAddress.queryDistrictList(city), cityCode);
        } else {
            locationService.queryDistrictList(city, false, new LocationService2.QueryDistrictCallback() {

                @Override
                public void onQueryResult(List<District> data) {
                    queryDistrictResult(data, cityCode);
                }
            });
        }
    }

    /**
     * This overload takes a District and loads its towns, sending them to queryTownResult;
     * selectTown calls it.
     */
    private void queryDistrictList(District district) {
        final String districtCode = district.getId();
        if(GeneralUtils.isNotNull(mLocalAddress)) {
            queryTownResult(mLocalAddress.queryTownList(district), districtCode);
        } else {
            locationService.queryTownList(district, new LocationService2.QueryTownCallback() {

                @Override
                public void onQueryResult(List<Town> data) {
                    queryTownResult(data, districtCode);
                }
            });
        }
    }

    /**
     * Uses the same stale-result and tab guards as queryCityResult, keyed on the city id.
     */
    private void queryDistrictResult(List<District> data, String cityCode) {
        City city = (City) rbCity.getTag();
        if (city != null && !TextUtils.isEmpty(cityCode) && !cityCode.equals(city.getId())) {
            return;
        }
        if (hasDetached() || !rbDistrict.isChecked()) {
            return;
        }
        if (data == null || data.isEmpty()) {
            SuningToaster.showMessage(mActivity, mActivity.getString(R.string.cpt_cityChoose_noDistrict));
            // If the city was picked automatically from a one-entry list, going back to the city
            // tab would reload that single city, auto-advance and hit this empty list again, so it
            // stays on the district tab after the toast.
            if (!isDirectLeaded) {
                rbCity.setChecked(true);
            }
            return;
        }
        // Highlights the first district whose name matches the stored one, as in queryCityResult,
        // but never auto-advances on a single entry.
        District oldDistrict = (District) rbDistrict.getTag();
        String oldDistrictNamet = oldDistrict == null ? "" : oldDistrict.getName();
        boolean isModifyStatus = !TextUtils.isEmpty(oldDistrictNamet);
        List<Area> listResult = new ArrayList<Area>();
        int selectedPosition = -1;
        int count = data.size();
        District district;
        for (int i = 0; i < count; i++) {
            district = data.get(i);
            listResult.add(district);
            if (isModifyStatus && selectedPosition == -1) {
                if (LocationUtil.isAddressNameEquals(district.getName(), oldDistrictNamet)) {
                    selectedPosition = i;
                }
            }
        }

        mAdapter.notify(listResult);
        lvArea.setAdapter(mAdapter);
        if (selectedPosition > -1) {
            mAdapter.setSelectPosition(selectedPosition);
            final int position = selectedPosition;
            lvArea.post(new Runnable() {
                @Override
                public void run() {
                    lvArea.smoothScrollToPosition(position);
                }
            });
        }
    }

    private void queryProvinceList() {
        // Three sources: the second service variant for business type "3", then a given
        // LocalAddress, otherwise the regular service query.
        if (TextUtils.equals("3",storeBusinessType)) {
            locationService.queryProvinceList2(new LocationService2.QueryProvinceCallback() {
                @Override
                public void onQueryResult(List<Province> data) {
                    queryProvinceResult(data);
                }
            });
        } else if (GeneralUtils.isNotNull(mLocalAddress)) {
            queryProvinceResult(mLocalAddress.getProvinceList());
        } else {
            locationService.queryProvinceList(false, new LocationService2.QueryProvinceCallback() {

                @Override
                public void onQueryResult(List<Province> data) {
                    queryProvinceResult(data);
                }
            });
        }
    }

    private void queryProvinceResult(List<Province> data) {
        // The top level has no parent id to check. An empty or null province list returns without
        // a toast and leaves the list that selectProvince cleared, so the list's empty view shows.
        if (hasDetached() || !rbProvince.isChecked() || data == null || data.isEmpty()) {
            return;
        }
        // Highlights the first province whose name matches the one in the tag, then scrolls to it
        // after layout.
        Province oldProvince = (Province) rbProvince.getTag();
        String oldProvinceName = oldProvince == null ? "" : oldProvince.getName();
        boolean isModifyStatus = !TextUtils.isEmpty(oldProvinceName);
        List<Area> listResult = new ArrayList<Area>();
        int selectedPosition = -1;
        int count = data.size();
        Province province;
        for (int i = 0; i < count; i++) {
            province = data.get(i);
            listResult.add(province);
            if (isModifyStatus && selectedPosition == -1) {
                if (LocationUtil.isAddressNameEquals(province.getName(), oldProvinceName)) {
                    selectedPosition = i;
                }
            }
        }

        mAdapter.notify(listResult);
        lvArea.setAdapter(mAdapter);
        if (selectedPosition > -1) {
            mAdapter.setSelectPosition(selectedPosition);
            final int position = selectedPosition;
            lvArea.post(new Runnable() {
                @Override
                public void run() {
                    lvArea.smoothScrollToPosition(position);
                }
            });
        }
    }

    /**
     * Guards stale results by district id. An empty list shows a toast and returns to the district
     * tab. Towns are listed without highlighting an earlier choice, because no town tag is stored.
     */
    private void queryTownResult(List<Town> data, String districtCode) {
        District district = (District) rbDistrict.getTag();
        if (district != null && !TextUtils.isEmpty(districtCode) && !districtCode.equals(district.getId())) {
            return;
        }
        if (hasDetached() || !rbTownOrStore.isChecked()) {
            return;
        }
        if (data == null || data.isEmpty()) {
            SuningToaster.showMessage(mActivity, mActivity.getString(R.string.cpt_cityChoose_noTown));
            rbDistrict.setChecked(true);
            return;
        }
        List<Area> listResult = new ArrayList<Area>();
        for (Town town : data) {
            listResult.add(town);
        }
        mAdapter.notify(listResult);
        lvArea.setAdapter(mAdapter);
    }

    /**
     * Stores the city tag and relabels the tab: the chosen name, a "choose" prompt if the tab is
     * checked but empty, or blank, which disables the tab through setCityText. It then cascades to
     * the district button with that button's current tag.
     */
    private void resetCityButton(City city) {
        if (!isShow(rbCity)) {
            return;
        }
        rbCity.setTag(city);
        if (city == null) {
            if (rbCity.isChecked()) {
                setCityText(mActivity.getString(R.string.cpt_choose));
            } else {
                setCityText("");
            }
        } else {
            setCityText(city.getName());
        }

        District district = (District) rbDistrict.getTag();
        resetDistrictButton(district);
    }

    private void resetDistrictButton(District district) {
        if (!isShow(rbDistrict)) {
            return;
        }
        rbDistrict.setTag(district);
        if (district == null) {
            if (rbDistrict.isChecked()) {
                setDistrictText(mActivity.getString(R.string.cpt_choose));
            } else {
                setDistrictText("");
            }
        } else {
            setDistrictText(district.getName());
        }
        resetTownOrStoreButton();
    }

    /**
     * Uses setText directly rather than a set-text helper, so the province tab is never disabled
     * by an empty label; it cascades down through resetCityButton.
     */
    private void resetProvinceButton(Province province) {
        if (!isShow(rbProvince)) {
            return;
        }
        rbProvince.setTag(province);
        if (province == null) {
            rbProvince.setText(R.string.cpt_choose);
        } else {
            rbProvince.setText(province.getName());
        }

        City city = (City) rbCity.getTag();
        resetCityButton(city);
    }

    /**
     * Never shows a picked town or store name. It shows only the "choose" prompt while checked and
     * otherwise empties the label, which disables the tab.
     */
    private void resetTownOrStoreButton() {
        if (!isShow(rbTownOrStore)) {
            return;
        }
        if (rbTownOrStore.isChecked()) {
            setTownOrStoreText(mActivity.getString(R.string.cpt_choose));
        } else {
            setTownOrStoreText("");
        }
    }

    /**
     * The order matters: labels are refreshed, the indicator moves, and the adapter is emptied so
     * the previous level's rows cannot be tapped while the query is pending. The query runs last,
     * because a LocalAddress answer arrives synchronously.
     */
    private void selectCity(Province province) {
        City city = (City) rbCity.getTag();
        resetCityButton(city);
        updateSelectedLine(1);
        mAdapter.notify(null);
        queryCityList(province);
    }

    private void selectDistrict(City city) {
        District district = (District) rbDistrict.getTag();
        resetDistrictButton(district);
        updateSelectedLine(2);
        mAdapter.notify(null);
        queryDistrictList(city);
    }

    /**
     * 选择省份
     */
    private void selectProvince() {
        Province province = (Province) rbProvince.getTag();
        resetProvinceButton(province);
        updateSelectedLine(0);
        mAdapter.notify(null);
        queryProvinceList();
    }

    /**
     * Stores always come from locationService, even when a LocalAddress is present, with
     * supportCshop passed through from the arguments.
     */
    private void selectStore(District district, boolean supportCshop) {
        resetTownOrStoreButton();
        updateSelectedLine(3);
        mAdapter.notify(null);

        final String districtCode = district.getId();
        locationService.queryStoreList(district, supportCshop, new LocationService2.QueryStoreCallback() {

            @Override
            public void onQueryResult(List<Store> data) {
                // This local shadows the method parameter; it is the district currently in the
                // tag, compared with the id captured before the query.
                District district = (District) rbDistrict.getTag();
                if (district != null && !TextUtils.isEmpty(districtCode) && !districtCode.equals(district.getId())) {
                    return;
                }
                if (hasDetached() || !rbTownOrStore.isChecked()) {
                    return;
                }
                // A null result counts as a failure: toast, then back to the district tab. An
                // empty list is a valid answer and shows the empty-store panel instead, which
                // onCheckedChanged hides again on the next tab change.
                if (data == null) {
                    SuningToaster.showMessage(mActivity, mActivity.getString(R.string.cpt_cityChoose_noStore));
                    rbDistrict.setChecked(true);
                    return;
                }
                if (data.isEmpty()) {
                    llEmptyStore.setVisibility(View.VISIBLE);
                    return;
                }
                List<Area> listResult = new ArrayList<>();
                for (Store store : data) {
                    listResult.add(store);
                }
                mAdapter.notify(listResult);
                lvArea.setAdapter(mAdapter);
            }
        });
    }

    /**
     * Loads towns through the District overload of queryDistrictList; the indicator moves to index
     * 3, as for stores.
     */
    private void selectTown(District district) {
        resetTownOrStoreButton();
        updateSelectedLine(3);
        mAdapter.notify(null);
        queryDistrictList(district);
    }

    /**
     * An empty name both blanks and disables the tab, so the user cannot open a level whose parent
     * has not been chosen; a name enables it again.
     */
    private void setCityText(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            rbCity.setEnabled(false);
            rbCity.setText("");
        } else {
            rbCity.setEnabled(true);
            rbCity.setText(cityName);
        }
    }

    private void setDistrictText(String districtName) {
        if (TextUtils.isEmpty(districtName)) {
            rbDistrict.setEnabled(false);
            rbDistrict.setText("");
        } else {
            rbDistrict.setEnabled(true);
            rbDistrict.setText(districtName);
        }
    }

    private void setTownOrStoreText(String townOrStoreName) {
        if (TextUtils.isEmpty(townOrStoreName)) {
            rbTownOrStore.setEnabled(false);
            rbTownOrStore.setText("");
        } else {
            rbTownOrStore.setEnabled(true);
            rbTownOrStore.setText(townOrStoreName);
        }
    }

    private void updateSelectedLine(int location) {
        selectedLine.animate().translationX(selectedLine.getWidth() * location).setDuration(200).start();
    }

    protected void correctSelectLine() {
        // Posted so getWidth returns the laid-out width. The index comes from whichever tab is
        // checked, and 0 is used when province or no tab is checked.
        selectedLine.post(new Runnable() {
            @Override
            public void run() {
                int location = 0;
                if (!rbProvince.isChecked()) {
                    if (rbCity.isChecked()) {
                        location = 1;
                    } else if (rbDistrict.isChecked()) {
                        location = 2;
                    } else if (rbTownOrStore.isChecked()) {
                        location = 3;
                    }
                }
                updateSelectedLine(location);
            }
        });
    }

    /**
     * Must run before the fragment's view is created. It stores the activity, requires the
     * application to be an SNApplication (otherwise it throws IllegalStateException), fetches the
     * location service from BridgeFactory and attaches the arguments that initArea reads.
     */
    protected void init(Activity activity, Bundle arguments) {
        if (activity == null) {
            throw new IllegalStateException("activity can not be null.");
        }
        this.mActivity = activity;

        Application application = activity.getApplication();
        if (application == null || !(application instanceof SNApplication)) {
            throw new IllegalStateException("the application should implements SNApplication.");
        }
        locationService = BridgeFactory.getInstance().getServiceManager().getPSCLocationService();
        setArguments(arguments);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_dialog_sa_province) {
            llEmptyStore.setVisibility(View.GONE);
            // 选择省份,若在省市区进行reselected操作，则清除所有子节点以及tag数据
            if (isReselected()) {
                clearSelectedData(TYPE_CITY);
            }
            this.selectProvince();
        } else if (checkedId == R.id.rb_dialog_sa_city) {
            llEmptyStore.setVisibility(View.GONE);
            Province province = (Province) rbProvince.getTag();
            if (province == null) {
                SuningLog.e("selectCity", "province is null.");
                return;
            }
            // 若在省市区进行reselected操作，则清除所有子节点以及tag数据
            if (isReselected()) {
                clearSelectedData(TYPE_DISTRICT);
            }
            this.selectCity(province);
        } else if (checkedId == R.id.rb_dialog_sa_district) {
            llEmptyStore.setVisibility(View.GONE);
            City city = (City) rbCity.getTag();
            if (city == null) {
                SuningLog.e("selectDistrict", "City is null.");
                return;
            }
            // 若在省市区进行reselected操作，则清除所有子节点以及tag数据
            if (isReselected()) {
                clearSelectedData(TYPE_TOWN);
            }
            this.selectDistrict(city);
        } else if (checkedId == R.id.rb_dialog_sa_town_or_store) {
            llEmptyStore.setVisibility(View.GONE);
            District district = (District) rbDistrict.getTag();
            if (district == null) {
                SuningLog.e("selectStoreOrTown", "district is null.");
                return;
            }
            // 若在省市区进行reselected操作，则清除所有子节点以及tag数据
            if (isReselected()) {
                clearSelectedData(TYPE_STORE);
            }
            // The fourth tab loads stores or towns depending on mAreaType; support_cshop is
            // re-read from the arguments each time.
            if (mAreaType == TYPE_STORE) {
                Bundle bundle = getArguments();
                boolean supportCshop = bundle != null
                        && bundle.getBoolean(KEY_SUPPORT_CSHOP, false);
                this.selectStore(district, supportCshop);
            } else {
                this.selectTown(district);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initArea, which relabels, tags and posts checks on these buttons;
        // the adapter needs mActivity, so init must already have run.
        View view = inflater.inflate(R.layout.lsy_base_psc_fragment_select_area, container, false);

        selectedLine = view.findViewById(R.id.view_dialog_sa_selector);
        llEmptyStore = view.findViewById(R.id.ll_store_empty);

        btnShip = view.findViewById(R.id.btn_ship);
        btnShip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnBtnShipClickListener != null) {
                    mOnBtnShipClickListener.onBtnShipClicked();
                }
            }
        });

        rgTitle = (RadioGroup) view.findViewById(R.id.rg_dialog_select_area);
        rgTitle.setOnCheckedChangeListener(this);
        rbProvince = (RadioButton) rgTitle.findViewById(R.id.rb_dialog_sa_province);
        rbCity = (RadioButton) rgTitle.findViewById(R.id.rb_dialog_sa_city);
        rbDistrict = (RadioButton) rgTitle.findViewById(R.id.rb_dialog_sa_district);
        rbTownOrStore = (RadioButton) rgTitle.findViewById(R.id.rb_dialog_sa_town_or_store);

        mAdapter = new AreaAdapter(mActivity);
        lvArea = (ListView) view.findViewById(R.id.lv_dialog_select_area);
        lvArea.setOnItemClickListener(this);
        // The empty view shows whenever the adapter has no rows, for instance while a query is
        // pending after a select method emptied it.
        lvArea.setEmptyView(view.findViewById(R.id.view_dialog_sa_empty));
        lvArea.setAdapter(mAdapter);

        this.initArea();
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the tapped Area's type number. Type 1 is handled as a Province, 2 as a
        // City, 3 as a District, 4 as a Town and 5 as a Store. Choosing a different name than the
        // stored one clears the deeper tags; the same name keeps them so they are highlighted
        // again.
        Area area = mAdapter.getItem(position);
        switch (area.getType()) {
            case TYPE_CITY: {
                rbProvince.setText(area.getName());

                Province oldProvince = (Province) rbProvince.getTag();
                // Compares by name, not object, so reselecting the same province keeps the city
                // and district tags; a different one clears the city tag and everything below it
                // (level 2).
                if (oldProvince != null && !LocationUtil.isAddressNameEquals(oldProvince.getName(), area.getName())) {
                    clearSelectedData(TYPE_DISTRICT);
                }

                rbProvince.setTag(area);

                // The next tab is checked through a post, so the new tag is already stored when
                // its listener starts the city query.
                if (isShow(rbCity)) {
                    check(rbCity, true);
                } else {
                    if (mAreaSelectedListener != null) {
                        PSCAddress address = new PSCAddress((Province) area);
                        mAreaSelectedListener.onAreaSelected(address);
                    }
                }
                break;
            }
            case TYPE_DISTRICT: {
                setCityText(area.getName());

                City oldCity = (City) rbCity.getTag();
                if (oldCity != null && !LocationUtil.isAddressNameEquals(oldCity.getName(), area.getName())) {
                    clearSelectedData(TYPE_TOWN);
                }

                rbCity.setTag(area);

                if (isShow(rbDistrict)) {
                    check(rbDistrict, true);
                } else {
                    if (mAreaSelectedListener != null) {
                        PSCAddress address = new PSCAddress((City) area);
                        mAreaSelectedListener.onAreaSelected(address);
                    }
                }
                break;
            }
            case TYPE_TOWN: {
                // With the fourth tab visible, the district is stored and the user continues to
                // towns or stores. Otherwise (TYPE_DISTRICT) the same bookkeeping is done and the
                // district is reported as the final address.
                if (isShow(rbTownOrStore)) {
                    setDistrictText(area.getName());

                    District oldDistrict = (District) rbDistrict.getTag();
                    if (oldDistrict != null && !LocationUtil.isAddressNameEquals(oldDistrict.getName(), area.getName())) {
                        clearSelectedData(TYPE_STORE);
                    }

                    rbDistrict.setTag(area);
                    check(rbTownOrStore, true);
                } else {
                    setDistrictText(area.getName());

                    District oldDistrict = (District) rbDistrict.getTag();
                    if (oldDistrict != null && !LocationUtil.isAddressNameEquals(oldDistrict.getName(), area.getName())) {
                        clearSelectedData(TYPE_STORE);
                    }

                    rbDistrict.setTag(area);

                    if (mAreaSelectedListener != null) {
                        PSCAddress address = new PSCAddress((District) area);
                        mAreaSelectedListener.onAreaSelected(address);
                    }
                }
                break;
            }
            case TYPE_STORE: {
                // Towns and stores are final choices: they are reported straight away, and no tag
                // is stored for the fourth tab.
                if (mAreaSelectedListener != null) {
                    PSCAddress address = new PSCAddress((Town) area);
                    mAreaSelectedListener.onAreaSelected(address);
                }
                break;
            }
            case 5: {
                if (mAreaSelectedListener != null) {
                    PSCAddress address = new PSCAddress((Store) area);
                    mAreaSelectedListener.onAreaSelected(address);
                }
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the indicator one column wide, the screen width divided by the visible tab count;
        // for example, 1080 px over 4 columns gives 270 px.
        int columnNum = this.getColumnNum();
        ViewGroup.LayoutParams layoutParams = this.selectedLine.getLayoutParams();

        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / columnNum;
    }

    /**
     * Receives the final PSCAddress from onItemClick; while it is null, completed choices are not
     * reported.
     */
    public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        this.mAreaSelectedListener = listener;
    }

    /**
     * Called from the ship button's click handler; a click is ignored while no listener is set.
     */
    public void setOnBtnShipClickListener(OnBtnShipClickListener listener) {
        this.mOnBtnShipClickListener = listener;
    }

    /**
     * 配送栏下方按钮监听器
     */
    public interface OnBtnShipClickListener {

        /**
         * Called from the button's click listener, so it runs on the UI thread.
         */
        void onBtnShipClicked();
    }

    /**
     * Receives a PSCAddress built from the deepest chosen Area: a Province, City, District, Town
     * or Store, depending on which tabs are shown.
     */
    public interface OnAreaSelectedListener {

        void onAreaSelected(PSCAddress address);
    }
}
