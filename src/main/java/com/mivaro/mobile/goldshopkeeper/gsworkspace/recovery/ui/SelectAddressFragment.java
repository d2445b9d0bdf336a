/*
 * Picks an address level by level (province, city, district and, when showTown is set, street),
 * using a radio group of tabs over one shared ListView. init must run before the view is created:
 * it stores the activity, reads the area tree and optional preset codes from the bundle, and finds
 * the matching list indices. Checking a tab calls the matching show method, which relabels the
 * tabs, moves the selector line and loads that level's list into the adapter. A click stores the
 * code, name and index for the current level and checks the next tab. District picks either finish
 * or start a street request, whose result fills the street list. The final choice goes to
 * OnDistrictSelectedListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.SelectAddressAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTAreaBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTBaseAreaBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTCityBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTProvinceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTSeletedAreaBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.StreetInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.RequestStreetInfoTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.service.ebuy.SNApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择对话框
 */

public class SelectAddressFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {

    @SuppressWarnings("WeakerAccess")
    private ListView listView;
    @SuppressWarnings("rawtypes")
    private SelectAddressAdapter adapter;
    private MSTAreaBean area;
    public RadioButton mRbTown;
    public RadioButton mRbStreet;
    private View selectorLine;
    private RadioGroup radioGroup;
    public RadioButton mRbProvince;
    public RadioButton mRbCity;
    private RelativeLayout loadingLayout;
    /**
     * Positions in the area tree's province list, that province's city list and that city's
     * district list; showCities, showDistricts and showStreets read the tree through them.
     */
    private int provinceIndex, cityIndex, districtIndex;
    private MSTSeletedAreaBean selectedArea;
    private String provinceCode, cityCode, distCode;
    private String provinceName, cityName, distName;
    private OnDistrictSelectedListener districtListener;
    private Activity activity;
    /**
     * When false, the street tab is hidden, a district click ends the selection, and the selector
     * line is a third of the screen wide instead of a quarter.
     */
    private boolean showTown;

    /**
     * Throws when the activity is null or the application is not an SNApplication, and returns
     * early with nothing set when the bundle has no area. Preset province and city codes are read
     * first; a saved selectedArea then overwrites codes and names alike.
     */
    public void init(Activity activity, Bundle bundle) {
        if (activity == null) throw new IllegalStateException("activity can not be null.");
        this.activity = activity;
        Application application = activity.getApplication();
        if (application == null || !(application instanceof SNApplication)) {
            throw new IllegalStateException("the application should implements SNApplication.");
        }

        area = bundle.getParcelable("area");
        if (area == null) return;

        // Defaults to true, so the street level is shown unless the bundle turns it off.
        showTown = bundle.getBoolean("showTown",true);
        String[] procvinceAndCity = (String[]) bundle.getCharSequenceArray("procvince_and_city");
        // Used only when the array has exactly two entries, province code then city code; any
        // other shape is ignored.
        if (procvinceAndCity != null && procvinceAndCity.length == 2) {
            provinceCode = procvinceAndCity[0];
            cityCode = procvinceAndCity[1];
            restoreCityNames();
        }

        selectedArea = bundle.getParcelable("selectedArea");
        if (selectedArea != null) {
            provinceCode = selectedArea.getProvinceCode();
            provinceName = selectedArea.getProvinceName();
            cityCode = selectedArea.getCityCode();
            cityName = selectedArea.getCityName();
            distCode = selectedArea.getDistCode();
            distName = selectedArea.getDistName();
            // Sets the indices that showStreets needs when the screen opens straight on the street
            // tab.
            locateSelection();
        }


    }


    /**
     * Linear search of the tree; names and indices change only when both codes match, e.g. a
     * province at index 2 whose city sits at index 0 gives provinceIndex 2 and cityIndex 0. An
     * empty code or no match leaves them as they were.
     */
    private void restoreCityNames() {
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)) return;
        for (int i = 0; i < area.getProvList().size(); i++) {
            if (provinceCode.equals(area.getProvList().get(i).getCode())) {
                for (int j = 0; j < area.getProvList().get(i).getCityList().size(); j++) {
                    if (cityCode.equals(area.getProvList().get(i).getCityList().get(j).getCode())) {
                        provinceName = area.getProvList().get(i).getName();
                        cityName = area.getProvList().get(i).getCityList().get(j).getName();
                        provinceIndex = i;
                        cityIndex = j;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gs_dialog_select_address, container, false);
        selectorLine = view.findViewById(R.id.view_dialog_sa_selector);

        radioGroup = (RadioGroup) view.findViewById(R.id.rg_dialog_select_area);
        radioGroup.setOnCheckedChangeListener(this);
        mRbTown = (RadioButton) radioGroup.findViewById(R.id.rb_dialog_sa_province);
        mRbStreet = (RadioButton) radioGroup.findViewById(R.id.rb_dialog_sa_city);
        mRbProvince = (RadioButton) radioGroup.findViewById(R.id.rb_province);
        mRbCity = (RadioButton) radioGroup.findViewById(R.id.rb_city);
        mRbCity.setText("");
        mRbStreet.setFocusableInTouchMode(false);


        if (!showTown){
            mRbStreet.setVisibility(View.GONE);
        }

        loadingLayout = (RelativeLayout) view.findViewById(R.id.loading_ind);
        if (area != null) {
            loadingLayout.setVisibility(View.GONE);
        }

        // The adapter starts at level 1 with the province list; later levels are swapped in
        // through notify.
        adapter = new SelectAddressAdapter<>(activity, area.getProvList(), 1);
        listView = (ListView) view.findViewById(R.id.lv_dialog_select_district);

        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // Three starting modes: a saved selection opens the street tab and requests the streets of
        // its city and district; preset province and city disable those two tabs and open the
        // district tab; otherwise the province level is shown.
        if (selectedArea != null) {
            mRbProvince.setText(provinceName);
            mRbCity.setText(cityName);
            // Checking the button fires onCheckedChanged, which runs showStreets using the indices
            // found by locateSelection.
            check(mRbStreet, true);

            RequestStreetInfoTask task = new RequestStreetInfoTask(cityCode, distCode);
            task.setOnResultListener(this);
            task.execute();
        } else if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
            mRbProvince.setText(provinceName);
            mRbProvince.setClickable(false);
            mRbProvince.setEnabled(false);
            mRbCity.setText(cityName);
            mRbCity.setClickable(false);
            mRbCity.setEnabled(false);
            check(mRbTown, true);
        } else {
            selectProvince();
        }
        return view;
    }


    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        this.districtListener = listener;
    }

    private void locateSelection() {
        // Needs all three codes, and stops at the first empty list on the way down. The indices
        // are assigned together and only on a full province, city and district match.
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(distCode)) return;
        List<MSTProvinceBean> provinceList = area.getProvList();
        if (GeneralUtils.isNullOrZeroSize(provinceList)) return;
        for (int i = 0; i < provinceList.size(); i++) {
            if (provinceCode.equals(provinceList.get(i).getCode())) {
                List<MSTCityBean> cityList = provinceList.get(i).getCityList();
                if (GeneralUtils.isNullOrZeroSize(cityList)) return;
                for (int j = 0; j < cityList.size(); j++) {
                    if (cityCode.equals(cityList.get(j).getCode())) {
                        List<MSTBaseAreaBean> distList = cityList.get(j).getDistList();
                        if (GeneralUtils.isNullOrZeroSize(distList)) return;
                        for (int k = 0; k < distList.size(); k++) {
                            if (distCode.equals(distList.get(k).getCode())) {
                                districtIndex = k;
                                provinceIndex = i;
                                cityIndex = j;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Each tab id maps to one level: rb_province to provinces, rb_city to cities,
        // rb_dialog_sa_province (mRbTown) to districts and rb_dialog_sa_city (mRbStreet) to
        // streets.
        if (checkedId == R.id.rb_province) {
            selectProvince();
        } else if (checkedId == R.id.rb_city) {
            showCities();
        } else if (checkedId == R.id.rb_dialog_sa_province) {
            showDistricts();
        } else if (checkedId == R.id.rb_dialog_sa_city) {
            showStreets();
        }
    }

    private void selectProvince() {
        mRbProvince.setText("请选择");

        mRbCity.setText("");
        mRbTown.setText("");
        mRbStreet.setText("");

        // Slot 0 is the province tab; showCities, showDistricts and showStreets use slots 1, 2 and
        // 3.
        updateSelectedLine(0);
        adapter.notify(area.getProvList(), 1);
    }

    private boolean hasDetached() {
        // Lets onResult drop results that arrive after the fragment has left its activity.
        return this.isDetached() || activity == null;
    }


    @SuppressWarnings({"unchecked"})
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        @SuppressWarnings("rawtypes")
        MSTBaseAreaBean areaInfo = adapter.getItem(position);
        // onItemClick branches on the adapter's NUMBER_OF_TIMES, matched against the same 1 to 4
        // levels passed to notify. Level 1 stores the province; checking the city tab then lists
        // its cities through provinceIndex.
        if (adapter.NUMBER_OF_TIMES == 1) {
            provinceCode = areaInfo.getCode();
            provinceName = areaInfo.getName();
            provinceIndex = position;
            check(mRbCity, true);
        } else if (adapter.NUMBER_OF_TIMES == 2) {
            cityCode = areaInfo.getCode();
            cityName = areaInfo.getName();
            cityIndex = position;
            check(mRbTown, true);
        } else if (adapter.NUMBER_OF_TIMES == 3) {
            // The local cityCode holds the clicked district's code and this.cityCode is the field,
            // so the task gets the city code then the district code, the same order as in
            // onCreateView.
            String cityCode = areaInfo.getCode();
            distCode = areaInfo.getCode();
            distName = areaInfo.getName();
            districtIndex = position;
            if (!showTown){
                // Without the street level, a district click ends the selection, with null street
                // code and name.
                if (districtListener != null) districtListener.onDistrictSelected(provinceCode, provinceName, this.cityCode, cityName, distCode, distName, null, null);
            } else {
                check(mRbStreet, true);
                RequestStreetInfoTask task = new RequestStreetInfoTask(this.cityCode, cityCode);
                task.setOnResultListener(this);
                task.execute();
            }
        } else if (adapter.NUMBER_OF_TIMES == 4) {
            // Street clicks report all four levels; streets have no index field, so only the
            // clicked item's code and name are passed on.
            if (districtListener != null) {
                districtListener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName, distCode, distName, areaInfo.getCode(), areaInfo.getName());
            }
        }
    }

    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String provinceCode, String provinceName,
                                String cityCode, String cityName,
                                String distCode, String distName,
                                String streetCode, String streetName);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results that arrive after detaching are dropped. Any other result hides the loading
        // indicator, also on failure or an empty street list. Streets are shown only while the
        // street tab is still checked.
        if (hasDetached() || task == null || result == null) return;
        loadingLayout.setVisibility(View.GONE);
        if (!result.isSuccess() || !mRbStreet.isChecked()) return;
        // The street entries are turned into base area beans from their town code and name; an
        // empty list leaves the street level as showStreets left it, with no data.
        StreetInfo info = (StreetInfo) result.getData();
        List<StreetInfo.DataBean> list = info.getData();
        List<MSTBaseAreaBean> listA = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (StreetInfo.DataBean data : list) {
                MSTBaseAreaBean baseAreaBean = new MSTBaseAreaBean();
                baseAreaBean.setCode(data.getTownCode());
                baseAreaBean.setName(data.getTownName());
                listA.add(baseAreaBean);
            }

            adapter.notify(listA, 4);
        }
    }

    private void showStreets() {
        // The district tab shows the chosen district's name, looked up through the three indices,
        // and the street list stays empty until onResult fills it.
        mRbTown.setText(area.getProvList().get(provinceIndex).getCityList().get(cityIndex).getDistList().get(districtIndex).getName());
        mRbStreet.setText("请选择");
        updateSelectedLine(3);
        adapter.notify(null, 4);
    }

    private void showDistricts() {
        mRbCity.setText(cityName);
        mRbTown.setText("请选择");
        mRbStreet.setText("");
        // Lists the districts of the city at provinceIndex and cityIndex, so both must point at
        // the current choice before this tab is checked.
        adapter.notify(area.getProvList().get(provinceIndex).getCityList().get(cityIndex).getDistList(), 3);
        updateSelectedLine(2);
    }

    private void showCities() {
        mRbProvince.setText(area.getProvList().get(provinceIndex).getName());
        mRbCity.setText("请选择");

        mRbTown.setText("");
        mRbStreet.setText("");
        updateSelectedLine(1);
        // Cities come from the province at provinceIndex, which a level-1 click has just set.
        adapter.notify(area.getProvList().get(provinceIndex).getCityList(), 2);
    }

    private void updateSelectedLine(int position) {
        // Moves the line by whole tab widths, e.g. a 270 px line to slot 2 ends at 540 px, over
        // 200 ms.
        selectorLine.animate().translationX(selectorLine.getWidth() * position).setDuration(200).start();
    }


    @Override
    public void onStart() {
        super.onStart();
        ViewGroup.LayoutParams layoutParams = selectorLine.getLayoutParams();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // One tab width per visible level, e.g. a 1080 px wide screen gives 270 px with the street
        // tab and 360 px without it.
        if (showTown) layoutParams.width = metrics.widthPixels / 4;
        else layoutParams.width = metrics.widthPixels / 3;
    }

    private void check(final RadioButton radioButton, final boolean isChecked) {
        if (radioButton == null) return;
        // setChecked is posted to the button's message queue, so the tab change and the list
        // reload it triggers run after the current call returns.
        radioButton.post(new Runnable() {
            @Override
            public void run() {
                radioButton.setChecked(isChecked);
            }
        });
    }
}
