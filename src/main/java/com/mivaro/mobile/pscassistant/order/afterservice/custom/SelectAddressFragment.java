/*
 * Drives a four-level address picker: province, city, district and, when showTown is on, town.
 * Province, city and district lists come from the MSTAreaBean passed to init. Towns are fetched
 * for each district with RequestStreetInfoTask and arrive in onResult. A list click stores that
 * level's code, name and index, then checks the next tab; onCheckedChanged loads that tab's list
 * into the shared adapter and moves the underline. init must run before onCreateView, and reaching
 * the last level reports the whole choice to the listener.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.custom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.adapter.SelectAddressAdapter;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTBaseAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTCityBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTProvinceBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTSeletedAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.StreetInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.task.RequestStreetInfoTask;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.service.ebuy.SNApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectAddressFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {
    private RadioGroup radioGroup;
    private RadioButton provinceRadio;
    private RadioButton cityRadio;
    private RelativeLayout loadingLayout;
    private RadioButton dialogProvinceRadio;
    private RadioButton dialogCityRadio;
    private ListView listView;
    private View selectorView;
    private MSTAreaBean areaBean;
    private SelectAddressAdapter adapter;
    private OnDistrictSelectedListener listener;
    private Activity activity;
    /**
     * Set only in init, after a non-null area bean is found; otherwise it keeps its default of
     * false.
     */
    private boolean showTown;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String distCode;
    /**
     * These index into areaBean's province, city and district lists; the show*List methods read
     * them, so they must point at the chosen entries before the matching tab is checked.
     */
    private int selectedProvinceIndex;
    private int selectedCityIndex;
    private int selectedDistIndex;
    private String distName;
    private MSTSeletedAreaBean selectedArea;


    /**
     * setChecked is posted to the button's queue rather than run at once, so the tab change, and
     * the list swap it triggers through onCheckedChanged, happen after the current click or view
     * setup finishes. A null button is ignored.
     */
    private void check(final RadioButton button, final boolean check) {
        if (button == null) {
            return;
        }
        button.post(new Runnable() {
            @Override
            public void run() {
                button.setChecked(check);
            }
        });
    }

    /**
     * Treats a missing activity like a detached fragment, so onResult drops results that arrive
     * too late.
     */
    private boolean hasDetached() {
        return this.isDetached() || this.activity == null;
    }

    /**
     * Finds the indices of a preset province, city and district by code. All three codes must be
     * non-empty, and indices are written only when the whole chain matches. If the matching
     * province or city has no list below it, the search ends and the earlier indices are kept.
     */
    private void locateByCodes() {
        if (TextUtils.isEmpty(provinceCode) ||
                TextUtils.isEmpty(cityCode) ||
                TextUtils.isEmpty(distCode)) {
            return;
        }

        List<MSTProvinceBean> provinceList = areaBean.getProvList();
        if (GeneralUtils.isNullOrZeroSize(provinceList)) {
            return;
        }

        for (int i = 0; i < provinceList.size(); i++) {
            if (!provinceCode.equals(provinceList.get(i).getCode())) {
                continue;
            }
            List<MSTCityBean> cityList = provinceList.get(i).getCityList();
            if (GeneralUtils.isNullOrZeroSize(cityList)) {
                return;
            }
            for (int j = 0; j < cityList.size(); j++) {
                if (!cityCode.equals(cityList.get(j).getCode())) {
                    continue;
                }
                List<MSTBaseAreaBean> districtList = cityList.get(j).getDistList();
                if (GeneralUtils.isNullOrZeroSize(districtList)) {
                    return;
                }
                for (int k = 0; k < districtList.size(); k++) {
                    if (distCode.equals(districtList.get(k).getCode())) {
                        selectedDistIndex = k;
                        selectedProvinceIndex = i;
                        selectedCityIndex = j;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Finds a province and city by name and copies their codes and indices. The loops do not stop
     * on a hit, so with repeated names the last match wins; the district index is left unchanged.
     */
    private void locateByNames() {
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
            return;
        }
        for (int i = 0; i < areaBean.getProvList().size(); i++) {
            if (!provinceName.equals(areaBean.getProvList().get(i).getName())) {
                continue;
            }
            for (int j = 0; j < areaBean.getProvList().get(i).getCityList().size(); j++) {
                if (cityName.equals(areaBean.getProvList().get(i).getCityList().get(j).getName())) {
                    provinceCode = areaBean.getProvList().get(i).getCode();
                    cityCode = areaBean.getProvList().get(i).getCityList().get(j).getCode();
                    selectedProvinceIndex = i;
                    selectedCityIndex = j;
                }
            }
        }
    }

    /**
     * Used for the city tab: the province tab shows the chosen province's name, the city tab shows
     * a prompt, later tabs are blanked, and the list switches to that province's cities at level
     * 2.
     */
    private void showCityList() {
        provinceRadio.setText(areaBean.getProvList().get(this.selectedProvinceIndex).getName());
        cityRadio.setText("请选择");
        dialogProvinceRadio.setText("");
        dialogCityRadio.setText("");
        this.updateSelectedLine(1);
        adapter.notify(areaBean.getProvList().get(this.selectedProvinceIndex).getCityList(), 2);
    }

    /**
     * Used for the town tab: the district tab shows the district found through the stored indices,
     * and the list is emptied at level 4 until onResult supplies the towns.
     */
    private void showTownList() {
        dialogProvinceRadio.setText(areaBean.getProvList().get(this.selectedProvinceIndex).getCityList()
                .get(this.selectedCityIndex).getDistList().get(this.selectedDistIndex).getName());
        dialogCityRadio.setText("请选择");
        this.updateSelectedLine(3);
        adapter.notify(null, 4);
    }

    /**
     * Used for the district tab; the city tab text comes from cityName, set by the last click or
     * preset, not from the stored index.
     */
    private void showDistrictList() {
        cityRadio.setText(cityName);
        dialogProvinceRadio.setText("请选择");
        dialogCityRadio.setText("");
        adapter.notify(areaBean.getProvList().get(this.selectedProvinceIndex).getCityList().get(this.selectedCityIndex).getDistList(), 3);
        this.updateSelectedLine(2);
    }

    /**
     * Resets every tab to the province step and lists all provinces at level 1.
     */
    private void selectProvince() {
        provinceRadio.setText("请选择");
        cityRadio.setText("");
        dialogProvinceRadio.setText("");
        dialogCityRadio.setText("");
        updateSelectedLine(0);
        adapter.notify(areaBean.getProvList(), 1);
    }

    /**
     * Offsets follow tab order, 0 to 3, in units of the underline width set in onStart; e.g. with
     * a 270 px underline, offset 2 moves it 540 px over 200 ms.
     */
    private void updateSelectedLine(int offset) {
        selectorView.animate().translationX(selectorView.getWidth() * offset).setDuration(200).start();
    }

    /**
     * Throws when the activity is null or its Application is not an SNApplication. Without an
     * "area" Parcelable it returns at once, so showTown stays false and no preselection is read.
     * Preset names are applied first; a selected area then replaces those names and codes and
     * locates the indices again by code.
     */
    public void init(Activity activity, Bundle args) {
        if (activity == null) {
            throw new IllegalStateException("activity can not be null.");
        }
        this.activity = activity;
        Application application = activity.getApplication();
        if (application == null || !(application instanceof SNApplication)) {
            throw new IllegalStateException("the application should implements SNApplication.");
        }

        areaBean = (MSTAreaBean) args.getParcelable("area");
        if (areaBean == null) {
            return;
        }
        this.showTown = args.getBoolean("showTown", true);

        // The Builder stores a String[], so the cast holds for that source; arrays of any length
        // other than two are ignored.
        String[] strings = (String[]) args.getCharSequenceArray("procvince_and_city");
        if (strings != null && strings.length == 2) {
            provinceName = strings[0];
            cityName = strings[1];
            locateByNames();
        }
        Parcelable proceStreetBean = args.getParcelable("selectedArea");
        selectedArea = (MSTSeletedAreaBean) proceStreetBean;
        if (selectedArea != null) {
            provinceCode = selectedArea.getProvinceCode();
            provinceName = selectedArea.getProvinceName();
            cityCode = selectedArea.getCityCode();
            cityName = selectedArea.getCityName();
            distCode = selectedArea.getDistCode();
            distName = selectedArea.getDistName();
            locateByCodes();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        if (checkedId == R.id.rb_province) {
            selectProvince();
        } else if (checkedId == R.id.rb_city) {
            showCityList();
        } else if (checkedId == R.id.rb_dialog_sa_province) {
            showDistrictList();
        } else if (checkedId == R.id.rb_dialog_sa_city) {
            showTownList();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_order_dialog_select_address, container, false);
        selectorView = view.findViewById(R.id.view_dialog_sa_selector);
        radioGroup = view.findViewById(R.id.rg_dialog_select_area);
        radioGroup.setOnCheckedChangeListener(this);
        dialogProvinceRadio = radioGroup.findViewById(R.id.rb_dialog_sa_province);
        dialogCityRadio = radioGroup.findViewById(R.id.rb_dialog_sa_city);
        provinceRadio = radioGroup.findViewById(R.id.rb_province);
        cityRadio = radioGroup.findViewById(R.id.rb_city);
        cityRadio.setText("");
        dialogCityRadio.setFocusableInTouchMode(false);
        // Hiding the town tab leaves three tabs, which matches the one-third underline width used
        // in onStart.
        if (!showTown) {
            dialogCityRadio.setVisibility(View.GONE);
        }
        loadingLayout = view.findViewById(R.id.loading_ind);
        // The loading indicator stays visible only when no area data was passed.
        if (areaBean != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        // Starts at level 1 with the province list, or with an empty list when there is no area
        // data.
        adapter = new SelectAddressAdapter(activity, areaBean != null ? areaBean.getProvList() : new ArrayList<MSTProvinceBean>(), 1);
        listView = view.findViewById(R.id.lv_dialog_select_district);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        if (selectedArea != null) {
            provinceRadio.setText(provinceName);
            cityRadio.setText(cityName);
            check(dialogCityRadio, true);
            SuningNetTask<JSONObject> task = new RequestStreetInfoTask(cityCode, distCode);
            task.setOnResultListener(this);
            task.execute();
            return view;
        }
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
            provinceRadio.setText(provinceName);
            provinceRadio.setClickable(false);
            provinceRadio.setEnabled(false);
            cityRadio.setText(cityName);
            cityRadio.setClickable(false);
            cityRadio.setEnabled(false);
            check(dialogProvinceRadio, true);
            return view;
        }
        if (areaBean != null) {
            this.selectProvince();
        }
        return view;
    }

    @SuppressWarnings("RedundantCast")
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MSTBaseAreaBean item = adapter.getItem(position);
        if (adapter.NUMBER_OF_TIMES == 1) {
            provinceCode = item.getCode();
            provinceName = item.getName();
            selectedProvinceIndex = position;
            check(cityRadio, true);
        } else if (adapter.NUMBER_OF_TIMES == 2) {
            cityCode = item.getCode();
            cityName = item.getName();
            selectedCityIndex = position;
            check(dialogProvinceRadio, true);
        } else if (adapter.NUMBER_OF_TIMES == 3) {
            String districtCode = item.getCode();
            distCode = item.getCode();
            distName = item.getName();
            this.selectedDistIndex = position;
            if (!showTown) {
                if (listener != null) {
                    listener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName,
                            distCode, distName, null, null);
                }
                return;
            }
            check(dialogCityRadio, true);
            SuningNetTask<JSONObject> task = new RequestStreetInfoTask(cityCode, districtCode);
            task.setOnResultListener(this);
            task.execute();
        } else if (adapter.NUMBER_OF_TIMES == 4 && listener != null) {
            this.listener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName,
                    distCode, distName, item.getCode(), item.getName());
        }

    }

    @SuppressWarnings("RedundantCast")
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (hasDetached() || task == null || result == null) {
            return;
        }
        // Towns are shown only while the town tab is still checked. The loading layout is hidden
        // again in every case.
        loadingLayout.setVisibility(View.VISIBLE);
        if (result.isSuccess() && dialogCityRadio.isChecked()) {
            Object data = result.getData();
            StreetInfo proceStreetBean = (StreetInfo) data;
            List<StreetInfo.DataBean> streets = proceStreetBean.getData();
            List<MSTBaseAreaBean> towns = new ArrayList<>();
            if (streets != null && !streets.isEmpty()) {
                for (StreetInfo.DataBean street : streets) {
                    MSTBaseAreaBean town = new MSTBaseAreaBean();
                    town.setCode(street.getTownCode());
                    town.setName(street.getTownName());
                    towns.add(town);
                }
                this.adapter.notify(towns, 4);
            }
        }
        loadingLayout.setVisibility(View.GONE);
    }


    @Override
    public void onStart() {
        super.onStart();
        ViewGroup.LayoutParams params = selectorView.getLayoutParams();
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        if (this.showTown) {
            params.width = displayMetrics.widthPixels / 4;
        } else {
            params.width = displayMetrics.widthPixels / 3;
        }
    }

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String provinceCode, String provinceName, String cityCode, String cityName, String distCode, String distName, String townCode, String townName);
    }
}
