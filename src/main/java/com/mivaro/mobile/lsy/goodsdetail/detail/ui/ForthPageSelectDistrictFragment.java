/*
 * Presents a district picker: a list of districts taken from the fragment's arguments, with
 * province and city radio tabs above it and an animated underline marking the active tab. init
 * must run before onCreateView, because it supplies the activity, the district list, the path
 * buffer and the optional preset names that the view setup reads. Clicking a list item stores that
 * entry as the province tab's tag, appends its name to the path, reports both to the listener and
 * rebuilds the list. The radio tags hold the selection state that the reselection checks read and
 * clear. Preset province and city names add two extra tabs, which narrows the underline to a
 * quarter of the screen and shifts it two places right.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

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
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AccountInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.StreetInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.SelectDistrictAdapter;
import com.mivaro.service.ebuy.SNApplication;

import java.util.ArrayList;
import java.util.List;

public class ForthPageSelectDistrictFragment extends Fragment
        implements RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {

    /**
     * Callback for picks; within this class only onDistrictSelected is called, with the
     * accumulated path text and the clicked entry.
     */
    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String addrText, StreetInfo.DataBean addrDate);

        void onOnceSelected(StreetInfo.DataBean addrDate);
    }

    private View selectorView;
    private RadioGroup areaRadioGroup;
    private RadioButton provinceRadio;
    private RadioButton cityRadio;
    /**
     * 原先选择的省份
     */
    private RadioButton provinceTabRadio;
    /**
     * 原先选择的城市
     */
    private RadioButton cityTabRadio;
    private ListView listView;
    private Activity activity;
    /**
     * Names of clicked items, appended on each list click and emptied whenever the province tab
     * becomes checked.
     */
    private StringBuffer selectedPath;
    private SelectDistrictAdapter adapter;
    /**
     * District entries read from the arguments in init; null when the key is absent, which also
     * leaves the loading indicator visible.
     */
    private List<AccountInfo.DataBean.DistrictDTOListBean> districtList;
    /**
     * Street-bean copies of districtList that feed the adapter; every buildStreetList call
     * reassigns this field.
     */
    private List<StreetInfo.DataBean> streetList;
    private RelativeLayout loadingLayout;
    private OnDistrictSelectedListener districtListener;
    /**
     * Code and name of the last clicked item, also copied into that item's area fields.
     */
    private String selectedTownCode;
    private String selectedTownName;

    /**
     * Preset names from the arguments; onCreateView hides the matching extra tab when a name is
     * empty.
     */
    private String provinceName;
    private String cityName;

    /**
     * 是否已经预设省份和城市
     */
    private boolean isProvinceCityPreset;


    /**
     * Defers setChecked to the button's message queue, so the group's onCheckedChanged fires after
     * onCreateView has returned rather than during inflation; a null button is ignored.
     */
    private void check(final RadioButton radio, final boolean checked) {
        if (radio == null) {
            return;
        }
        radio.post(new Runnable() {
            @Override
            public void run() {
                radio.setChecked(checked);
            }
        });
    }

    /**
     * 清除已选地址数据
     *
     * @param from 1[清除省市]; 2[清除市]
     */
    private void clearSelectedData(int from) {
        // Selector 1 drops both tab tags and 2 drops only the city tag; any other value changes
        // nothing.
        switch (from) {
            case 1:// 清除省市
                provinceRadio.setTag(null);
                cityRadio.setTag(null);

                break;
            case 2:// 清除市
                cityRadio.setTag(null);
            default:
                break;
        }
    }

    /**
     * Guards asynchronous callbacks: true once the fragment is detached or when init never stored
     * an activity.
     */
    private boolean hasDetached() {
        return isDetached() || activity == null;
    }

    /**
     * Builds a fresh list of street beans from districtList, copying each entry's district code,
     * name and city code, and also stores it in streetList; a null districtList yields an empty
     * list. For example, two districts give two new beans in the same order.
     */
    private List<StreetInfo.DataBean> buildStreetList() {

        streetList = new ArrayList<>();
        if (districtList == null) {
            return streetList;
        } else {
            for (int i = 0; i < districtList.size(); i++) {
                String townCode = districtList.get(i).getDistCode();
                String townName = districtList.get(i).getDistName();
                String townCityCode = districtList.get(i).getCityCode();
                StreetInfo.DataBean dataBean = new StreetInfo.DataBean();
                dataBean.setTownCode(townCode);
                dataBean.setTownName(townName);
                dataBean.setCityCode(townCityCode);
                streetList.add(dataBean);
            }
            return streetList;
        }

    }

    /**
     * True while the city tab has no tag; the tab handlers then clear stored selections before
     * refreshing.
     */
    private boolean isReselected() {
        return cityRadio.getTag() == null;
    }

    private boolean isShow(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * 更新选中的省份信息
     */
    private void updateProvinceSelection(StreetInfo.DataBean addrDate) {
        // Does nothing while the province tab is hidden. A null entry makes the tab show the
        // district name of the store selected in the login manager instead.
        if (!isShow(provinceRadio)) {
            return;
        }
        provinceRadio.setTag(addrDate);
        if (addrDate != null) {

            provinceRadio.setText(addrDate.getTownName());
        } else {
            provinceRadio.setText(MSTLoginManager.getSelectStoreInfo().getDistrictName());
        }
    }

    private void selectCity(StreetInfo.DataBean addrDate) {
        // 更新线条显示状态
        updateSelectedLine(1);
        // Moves the underline to the city slot, then passes null to the adapter's notify.
        adapter.notify(null);
    }

    /**
     * 选择省份
     */
    private void selectProvince() {
        // The tag is the entry stored by the last list click, or null after clearSelectedData(1).
        Object tag = provinceRadio.getTag();
        // 更新选中的省份信息
        updateProvinceSelection((StreetInfo.DataBean) tag);
        // 更新线条显示状态
        updateSelectedLine(0);

        adapter.notifyP(null);


        // After notifyP the adapter gets a list rebuilt from districtList, so each refresh shows
        // new bean copies rather than the clicked instance.
        adapter.setDateBean(buildStreetList());
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新选中的线条显示位置
     */
    private void updateSelectedLine(int index) {
        // With presets, the two dynamic tabs sit after the two preset ones, so the index shifts by
        // two. Example: on a 1080-pixel screen with presets the underline is 270 pixels wide (see
        // onStart), index 0 becomes 2, and the underline moves 540 pixels.
        if (isProvinceCityPreset) {
            index += 2;
        }
        selectorView.animate()
                .translationX(selectorView.getWidth() * index)
                .setDuration(200)
                .start();
    }

    /**
     * Must be called before the fragment's view is created. Throws IllegalStateException for a
     * null activity or for an application that is not an SNApplication, and needs a non-null
     * bundle.
     */
    protected void init(Activity activity, Bundle bundle) {
        if (activity == null) {
            throw new IllegalStateException("activity can not be null.");
        }
        this.activity = activity;
        Application application = activity.getApplication();
        if (application == null || !(application instanceof SNApplication)) {
            throw new IllegalStateException("the application should implements SNApplication.");
        }

        selectedPath = new StringBuffer();
        districtList = bundle.getParcelableArrayList("districtDTOListBean");
        streetList = buildStreetList();
        // The preset applies only when the array holds exactly two names, province first and city
        // second; a missing array or any other length leaves both preset tabs hidden.
        String[] provinceAndCity = (String[]) bundle.getCharSequenceArray("procvince_and_city");
        if (provinceAndCity != null && provinceAndCity.length == 2) {
            this.provinceName = provinceAndCity[0];
            this.cityName = provinceAndCity[1];
            this.isProvinceCityPreset = true;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        // Province tab: clears the path and, if no city tag is set, both tab tags, then shows the
        // district list again.
        if (checkedId == R.id.rb_dialog_sa_province) {
            selectedPath.setLength(0);
            // 检查是否被重新选择
            if (isReselected()) {
                clearSelectedData(1);
            }
            selectProvince();
        } else if (checkedId == R.id.rb_dialog_sa_city) {
            // The city tab needs a province entry already stored by a list click; without one it
            // logs an error and returns.
            StreetInfo.DataBean cmmdtyCategory = (StreetInfo.DataBean) provinceRadio.getTag();
            if (cmmdtyCategory == null) {
                SuningLog.e("selectCity", "cmmdtyCategory is null.");
                return;
            }
            // 检查是否被重新选择
            if (isReselected()) {
                clearSelectedData(2);
            }
            selectCity(cmmdtyCategory);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wires the radio group to this fragment, hides preset tabs whose names are empty and
        // hides the loading indicator only when districts were supplied. Finally it checks the
        // province tab, which triggers the first selectProvince.
        View view = inflater.inflate(R.layout.pos_dialog_select_district_forth_page, container, false);
        selectorView = view.findViewById(R.id.view_dialog_sa_selector);
        areaRadioGroup = (RadioGroup) view.findViewById(R.id.rg_dialog_select_area);
        areaRadioGroup.setOnCheckedChangeListener(this);

        provinceRadio = (RadioButton) areaRadioGroup.findViewById(R.id.rb_dialog_sa_province);
        cityRadio = (RadioButton) areaRadioGroup.findViewById(R.id.rb_dialog_sa_city);

        provinceTabRadio = (RadioButton) areaRadioGroup.findViewById(R.id.rb_province);
        cityTabRadio = (RadioButton) areaRadioGroup.findViewById(R.id.rb_city);

        if (TextUtils.isEmpty(provinceName)) {
            provinceTabRadio.setVisibility(View.GONE);
        } else {
            provinceTabRadio.setText(provinceName);
        }

        if (TextUtils.isEmpty(cityName)) {
            cityTabRadio.setVisibility(View.GONE);
        } else {
            cityTabRadio.setText(cityName);
        }


        cityRadio.setFocusableInTouchMode(false);

        loadingLayout = (RelativeLayout) view.findViewById(R.id.loading_ind);
        if (districtList != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        adapter = new SelectDistrictAdapter(activity, streetList, 1);
        listView = (ListView) view.findViewById(R.id.lv_dialog_select_district);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        check(provinceRadio, true);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StreetInfo.DataBean result = adapter.getItem(position);
        // Acts only when the adapter's NUMBER_OF_TIMES is 1; for any other value a click does
        // nothing.
        if (adapter.NUMBER_OF_TIMES == 1) {// 一级地址
            result.getTownCode();
            String areaValue = result.getTownName();
            selectedTownCode = result.getTownCode();
            selectedTownName = result.getTownName();

            result.getCityCode();
            result.setAreaCode(selectedTownCode);
            result.setAreaName(selectedTownName);



            // 保存已选择的地址
            selectedPath.append(areaValue);
            provinceRadio.setText(areaValue);
            cityRadio.setVisibility(View.VISIBLE);
            // 检查是否被重新选择
            Object tag = provinceRadio.getTag();
            // A name different from the previously stored entry drops the city tag. Example:
            // stored entry named A and clicked entry named B, so clearSelectedData(2) runs;
            // clicking A again keeps the tag.
            if (tag != null && !TextUtils.equals(((StreetInfo.DataBean) tag).getTownName(), result.getTownName())) {
                clearSelectedData(2);
            }
            // 保存已选择的地址数据result
            provinceRadio.setTag(result);
            // The listener receives the whole path buffer, which grows by one name per click until
            // the province tab resets it.
            if (districtListener != null) {
                districtListener.onDistrictSelected(selectedPath.toString(), result);

            }
            // Re-renders the province tab text from the new tag and rebuilds the list.
            selectProvince();

        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results that arrive after detach are dropped before any view is touched.
        if (hasDetached()) {
            return;
        }
        if (task != null && result != null) {
            // The indicator is shown for every result and hidden only when a successful result
            // carries a non-empty street list, which goes to the adapter through notify; a failed
            // or empty result leaves it visible.
            loadingLayout.setVisibility(View.VISIBLE);
            if (result.isSuccess()) {
                List<StreetInfo.DataBean> streetInfos = ((StreetInfo) result.getData()).getData();
                if (streetInfos != null && !streetInfos.isEmpty()) {
                    adapter.notify(streetInfos);
                    loadingLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onStart() {

        // 更新线条宽度
        ViewGroup.LayoutParams layoutParams = selectorView.getLayoutParams();
        // The underline is one tab wide: a quarter of the screen when presets add the extra tabs,
        // otherwise half. Example: a screen 1080 pixels wide gives 270 or 540.
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        if (isProvinceCityPreset) {
            layoutParams.width = dm.widthPixels / 4;
        } else {
            layoutParams.width = dm.widthPixels / 2;
        }
    }

    /**
     * Holds a single listener; a later call replaces it, and null stops callbacks.
     */
    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        districtListener = listener;
    }
}
