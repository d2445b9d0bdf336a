/*
 * Lets the user pick an area one level at a time (province, city, district, and optionally town)
 * from an area tree passed in a Bundle. The host calls init before the view is created. init
 * stores the activity, the tree and the town flag, and turns any preset names or codes into list
 * indices. Checking one of four radio tabs calls onCheckedChanged, which relabels the tabs, slides
 * the selector line and refills the shared adapter. A list click records the choice and checks the
 * next tab. Town lists come back from RequestStreetInfoTask in onResult, and the final choice goes
 * to OnDistrictSelectedListener.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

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
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTBaseAreaBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTCityBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTProvinceBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTSeletedAreaBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.StreetInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.RequestStreetInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.SelectAddressAdapter;
import com.mivaro.service.ebuy.SNApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Handles its own tab changes, list clicks and street-request results, so every level change
 * passes through this one instance.
 */
public class SelectAddressFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {

    private MSTAreaBean areaBean;
    private Activity activity;
    private ListView listView;
    private RadioGroup radioGroup;
    /**
     * Underline under the active tab; onStart sets its width and updateSelectedLine sets its
     * horizontal offset.
     */
    private View selectorView;
    /**
     * The four tabs by slot: provinceLevelRadio is slot 0 (province), cityLevelRadio is slot 1
     * (city), provinceRadio is slot 2 (district) and cityRadio is slot 3 (town).
     */
    private RadioButton provinceRadio;
    private RadioButton cityRadio;
    private RadioButton provinceLevelRadio;
    private RadioButton cityLevelRadio;
    private SelectAddressAdapter adapter;
    /**
     * When false, the town tab is hidden and a district click ends the selection; init reads it
     * with a default of true, but it stays false if the bundle holds no area.
     */
    private boolean showTown;
    private RelativeLayout loadingLayout;

    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;

    /**
     * Positions of the current choices in the area tree, which the show methods use to index
     * getProvList, getCityList and getDistList; they start at 0 and are set by list clicks or by
     * the locate methods.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    private OnDistrictSelectedListener listener;
    /**
     * Earlier choice read from the bundle; when present, the view opens straight on the town tab.
     */
    private MSTSeletedAreaBean selectedArea;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_dialog_select_address, container, false);

        selectorView = view.findViewById(R.id.view_dialog_sa_selector);
        radioGroup = view.findViewById(R.id.rg_dialog_select_area);
        radioGroup.setOnCheckedChangeListener(this);

        provinceRadio = radioGroup.findViewById(R.id.rb_dialog_sa_province);
        cityRadio = radioGroup.findViewById(R.id.rb_dialog_sa_city);
        provinceLevelRadio = radioGroup.findViewById(R.id.rb_province);
        cityLevelRadio = radioGroup.findViewById(R.id.rb_city);

        cityLevelRadio.setText("");

        cityRadio.setFocusableInTouchMode(false);
        // With towns off only three tabs remain, which matches the one-third selector width set in
        // onStart.
        if (!showTown) {
            cityRadio.setVisibility(View.GONE);
        }

        loadingLayout = (RelativeLayout) view.findViewById(R.id.loading_ind);
        // The loading indicator is hidden once area data is present, and hidden again when a
        // street result arrives.
        if (areaBean != null) {
            loadingLayout.setVisibility(View.GONE);
        }

        // One adapter serves all four levels; the last argument is the level, and notify later
        // swaps both the list and the level. areaBean must already have been set by init here.
        adapter = new SelectAddressAdapter<>(activity, areaBean.getProvList(), 1);
        listView = view.findViewById(R.id.lv_dialog_select_district);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        // Preset area: label the upper tabs, jump to the town tab and request that district's
        // towns; showStreetLevel reads the indices that locateSelectionByCode found.
        if (selectedArea != null) {
            provinceLevelRadio.setText(provinceName);
            cityLevelRadio.setText(cityName);
            check(cityRadio, true);
            SuningNetTask<JSONObject> task = new RequestStreetInfoTask(cityCode, districtCode);
            task.setOnResultListener(this);
            task.execute();
        } else if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
            provinceLevelRadio.setText(provinceName);
            provinceLevelRadio.setClickable(false);
            provinceLevelRadio.setEnabled(false);

            cityLevelRadio.setText(cityName);
            cityLevelRadio.setClickable(false);
            cityLevelRadio.setEnabled(false);

            check(provinceRadio, true);
        } else {
            selectProvince();
        }

        return view;
    }

    /**
     * Sets the checked state later through the view's message queue, so the onCheckedChanged it
     * triggers runs after the current click or view creation has finished.
     */
    private void check(final RadioButton radioButton, final boolean checked) {
        if (radioButton == null) {
            return;
        }
        radioButton.post(new Runnable() {
            @Override
            public void run() {
                radioButton.setChecked(checked);
            }
        });
    }

    /**
     * True once the fragment is detached or init never supplied an activity; onResult uses it to
     * drop late network replies.
     */
    private boolean hasDetached() {
        return isDetached() || activity == null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MSTBaseAreaBean bean = adapter.getItem(position);
        String townCode = null;
        String townName = null;
        // NUMBER_OF_TIMES is the level the adapter currently shows, from 1 for province to 4 for
        // town, so the clicked row is read at that level.
        switch (adapter.NUMBER_OF_TIMES) {
            case 1:
                //选择完省级别后
                this.provinceCode = bean.getCode();
                this.provinceName = bean.getName();
                provinceIndex = position;
                // Checking the city tab triggers onCheckedChanged, which loads this province's
                // cities at level 2.
                check(cityLevelRadio, true);
                break;
            case 2:
                //选择完城市后
                this.cityCode = bean.getCode();
                this.cityName = bean.getName();
                this.cityIndex = position;
                // provinceRadio is the district tab, so this moves on to the district list.
                check(provinceRadio, true);
                break;
            case 3:
                //选择完区后
                districtCode = bean.getCode();
                districtName = bean.getName();
                districtIndex = position;
                String code = bean.getCode();
                // Without towns the district is the last level, so the listener gets a null town
                // code and name.
                if (!showTown) {
                    if (listener != null) {
                        listener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName, districtCode, districtName, townCode, townName);
                    }
                } else {
                    // Switching to the town tab first empties the list before the fetch; onResult
                    // fills it only if this tab is still checked.
                    check(cityRadio, true);
                    SuningNetTask<JSONObject> task = new RequestStreetInfoTask(cityCode, code);
                    task.setOnResultListener(this);
                    task.execute();
                }
                break;
            case 4:
                //选择完乡镇级别后
                if (listener != null) {
                    // Province to district come from the stored fields; only the town comes from
                    // the clicked row.
                    listener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName, districtCode, districtName, bean.getCode(), bean.getName());
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Each tab id maps to one level; the show methods read provinceIndex, cityIndex and
        // districtIndex, so these must point into the tree before the tab is checked.
        if (checkedId == R.id.rb_province) {
            //选择省级别
            selectProvince();
        } else if (checkedId == R.id.rb_city) {
            //选择城市
            showCityLevel();
        } else if (checkedId == R.id.rb_dialog_sa_province) {
            //选择区县
            showDistrictLevel();
        } else if (checkedId == R.id.rb_dialog_sa_city) {
            //选择乡镇
            showStreetLevel();
        }
    }

    private void showStreetLevel() {

        // Labels the district tab with the chosen district's name, found through the three
        // indices.
        provinceRadio.setText(areaBean.getProvList().get(provinceIndex).getCityList().get(cityIndex).getDistList().get(districtIndex).getName());
        cityRadio.setText("请选择");

        updateSelectedLine(3);
        // A null list at level 4 leaves the rows empty until onResult delivers the towns.
        adapter.notify(null, 4);
    }

    private void showDistrictLevel() {
        cityLevelRadio.setText(cityName);
        provinceRadio.setText("请选择");
        cityRadio.setText("");

        // Reloads the chosen city's districts, and the town tab is blanked so a new district
        // choice starts fresh.
        adapter.notify(areaBean.getProvList().get(provinceIndex).getCityList().get(cityIndex).getDistList(), 3);
        updateSelectedLine(2);
    }

    private void showCityLevel() {
        // Shows the chosen province's name on the province tab and prompts on the city tab.
        provinceLevelRadio.setText(areaBean.getProvList().get(provinceIndex).getName());
        cityLevelRadio.setText("请选择");
        provinceRadio.setText("");
        cityRadio.setText("");

        updateSelectedLine(1);
        adapter.notify(areaBean.getProvList().get(provinceIndex).getCityList(), 2);
    }

    private void selectProvince() {

        // Resets every tab to the first step: a prompt on province, blanks elsewhere, the line at
        // slot 0 and the full province list.
        provinceLevelRadio.setText("请选择");
        cityLevelRadio.setText("");

        provinceRadio.setText("");
        cityRadio.setText("");

        updateSelectedLine(0);
        adapter.notify(areaBean.getProvList(), 1);
    }

    private void updateSelectedLine(int position) {
        // Moves the line one tab width per slot; for example, a 270 px line at position 2 moves to
        // 540 px over 200 ms.
        selectorView.animate()
                .translationX(selectorView.getWidth() * position)
                .setDuration(200)
                .start();
    }

    /**
     * Must run before the view is created, because onCreateView reads areaBean and the preset
     * fields. Throws if activity is null or its Application is not an SNApplication, and returns
     * early, leaving the rest unset, when the bundle has no area.
     */
    protected void init(Activity activity, Bundle bundle) {
        if (activity == null) {
            throw new IllegalStateException("activity can not be null.");
        }

        this.activity = activity;

        Application app = activity.getApplication();
        if (app == null || !(app instanceof SNApplication)) {
            throw new IllegalStateException("the application should implements SNApplication.");
        }

        areaBean = bundle.getParcelable("area");
        if (areaBean == null) {
            return;
        }

        showTown = bundle.getBoolean("showTown", true);

        // A two-element array of province and city names; any other length is ignored, and the
        // cast needs the stored array to be a String[].
        String[] city = (String[]) bundle.getCharSequenceArray("procvince_and_city");
        if (city != null && city.length == 2) {

            provinceName = city[0];
            cityName = city[1];
            locateSelectionByName();
        }

        // Applied after the names, so a selected area's codes and names override them.
        selectedArea = bundle.getParcelable("selectedArea");

        if (selectedArea != null) {

            provinceCode = selectedArea.getProvinceCode();
            provinceName = selectedArea.getProvinceName();

            cityCode = selectedArea.getCityCode();
            cityName = selectedArea.getCityName();

            districtCode = selectedArea.getDistCode();
            districtName = selectedArea.getDistName();

            locateSelectionByCode();
        }

    }

    /**
     * Finds the indices of the stored province, city and district codes, writing them only when
     * all three match; otherwise they keep their previous values. Returns early when any code is
     * empty or a list on the path is null or empty.
     */
    private void locateSelectionByCode() {
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)
                || TextUtils.isEmpty(districtCode)) {
            return;
        }

        List<MSTProvinceBean> provList = areaBean.getProvList();
        if (GeneralUtils.isNullOrZeroSize(provList)) {
            return;
        }

        for (int index = 0; index < provList.size(); index++) {
            if (provinceCode.equals(provList.get(index).getCode())) {
                List<MSTCityBean> cityList = provList.get(index).getCityList();
                if (GeneralUtils.isNullOrZeroSize(cityList)) {
                    return;
                }

                for (int index1 = 0; index1 < cityList.size(); index1++) {
                    if (cityCode.equals(cityList.get(index1).getCode())) {
                        List<MSTBaseAreaBean> distList = cityList.get(index1).getDistList();
                        if (GeneralUtils.isNullOrZeroSize(distList)) {
                            return;
                        }

                        for (int index2 = 0; index2 < distList
                                .size(); index2++) {
                            if (districtCode.equals(distList.get(index2).getCode())) {
                                districtIndex = index2;
                                provinceIndex = index;
                                cityIndex = index1;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches province and city by name, copies the city's code and records both indices, leaving
     * districtIndex alone. The loops do not stop on a match, so with duplicate names the last one
     * wins.
     */
    private void locateSelectionByName() {
        if (TextUtils.isEmpty(provinceName)
                || TextUtils.isEmpty(cityName)) {
            return;
        }

        for (int index = 0; index < areaBean.getProvList().size(); index++) {
            if (provinceName.equals(areaBean.getProvList().get(index).getName())) {
                for (int index1 = 0; index1 < areaBean.getProvList().get(index).getCityList().size(); index1++) {
                    if (cityName.equals(areaBean.getProvList().get(index)
                            .getCityList().get(index1).getName())) {
                        cityCode = areaBean.getProvList().get(index)
                                .getCityList().get(index1).getCode();
                        provinceIndex = index;
                        cityIndex = index1;
                    }
                }
            }
        }
    }

    /**
     * Receives the final choice; the town code and name are null when towns are turned off.
     */
    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String provinceCode, String provinceName, String cityCode,
                                String cityName,
                                String districtCode, String districtName, String townCode,
                                String townName);
    }

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Replies that arrive after detach, or without a task or result, are ignored.
        if (hasDetached() || task == null || result == null) {
            return;
        }

        loadingLayout.setVisibility(View.GONE);

        // Fills the list only while the town tab is still checked, so a reply for a level the user
        // has left does not overwrite it. The data of a successful result is cast to StreetInfo.
        if (result.isSuccess() && cityRadio.isChecked()) {
            StreetInfo streetInfo = (StreetInfo) result.getData();
            List<StreetInfo.DataBean> dataBeans = streetInfo.getData();
            List<MSTBaseAreaBean> beans = new ArrayList<>();
            // An empty street list returns and leaves the town tab's rows empty.
            if (dataBeans == null || dataBeans.isEmpty()) {
                return;
            }

            for (StreetInfo.DataBean dataBean : dataBeans) {
                MSTBaseAreaBean area = new MSTBaseAreaBean();

                // Each street entry becomes a plain area bean holding the town code and name, the
                // same type the adapter shows at the other levels.
                area.setCode(dataBean.getTownCode());
                area.setName(dataBean.getTownName());

                beans.add(area);
            }

            adapter.notify(beans, 4);

        }
    }

    @Override
    public void onStart() {
        // Sizes the selector line to one tab: a quarter of the screen width with the town tab, a
        // third without, so a 1080 px screen gives 270 or 360 px.
        ViewGroup.LayoutParams params = selectorView.getLayoutParams();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        if (showTown) {
            params.width = dm.widthPixels / 4;
        } else {
            params.width = dm.widthPixels / 3;
        }
    }

}
