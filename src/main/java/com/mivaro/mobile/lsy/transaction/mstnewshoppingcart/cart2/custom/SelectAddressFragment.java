/*
 * Runs a four-tab cascading picker for province, city, district and town, where all tabs share one
 * ListView whose SelectAddressAdapter is given the list for the current level. init must run
 * before onCreateView: it reads the Bundle and turns preset codes into indexes within the area
 * tree. onCreateView then builds the tabs and chooses the starting tab. Checking a tab through
 * check() fires onCheckedChanged, which refills the list. An item click records that level's code,
 * name and index, then checks the next tab. Town lists are not part of the area data:
 * RequestStreetInfoTask fetches them per district and delivers them to onResult. A completed path
 * is reported through the listener.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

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
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.SelectAddressAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTBaseAreaBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCityBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTProvinceBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTSeletedAreaBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTStreetInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.RequestStreetInfoTask;
import com.mivaro.service.ebuy.SNApplication;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {
    private View selectorLine;
    private RadioGroup radioGroup;
    private RadioButton provinceRadio;
    private RadioButton cityRadio;
    private RadioButton districtRadio;
    private RadioButton streetRadio;
    private Activity activity;
    private SelectAddressAdapter adapter;
    private ListView listView;
    private MSTAreaBean areaBean;
    private boolean showTown;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;
    private OnDistrictSelectedListener listener;
    /**
     * Positions in the area tree used by the show*Level methods to pick sublists. They are set by
     * the locate methods or by clicks, and stay 0 by default otherwise.
     */
    private int provinceIndex, cityIndex, districtIndex;
    private MSTSeletedAreaBean selectedArea;
    private RelativeLayout loadingLayout;
    /**
     * True when the Bundle carried a province and city code pair; onCreateView then locks those
     * two tabs.
     */
    private boolean presetFromCodes = false;

    /**
     * 确保在ui线程中处理check操作
     */
    private void check(final RadioButton radioButton, final boolean b) {
        if (radioButton == null) return;
        radioButton.post(new Runnable() {
            @Override
            public void run() {
                radioButton.setChecked(b);
            }
        });
    }

    /**
     * fragment已分离或activity为空时视为已分离
     */
    private boolean hasDetached() {
        // The activity field is set only in init, so a fragment that was never initialised also
        // counts as detached, and onResult ignores results for it.
        return isDetached() || activity == null;
    }

    /**
     * 加载地址数据时，要给这些地址选中的标志，这个方法是根据选择的省市区县的编码在数据集中查找
     * 返回后，省市县的选择标志设置完毕
     */
    private void locateSelection() {
        if (TextUtils.isEmpty(provinceCode)) return;
        if (TextUtils.isEmpty(cityCode)) return;
        if (TextUtils.isEmpty(districtCode)) return;
        List<MSTProvinceBean> provList = areaBean.getProvList();
        if (GeneralUtils.isNullOrZeroSize(provList)) return;
        for (int i = 0; i < provList.size(); i++) {
            if (provinceCode.equals(provList.get(i).getCode())) {
                List<MSTCityBean> cityList = provList.get(i).getCityList();
                if (GeneralUtils.isNullOrZeroSize(cityList)) return;
                for (int j = 0; j < cityList.size(); j++) {
                    if (cityCode.equals(cityList.get(j).getCode())) {
                        List<MSTBaseAreaBean> distList = cityList.get(j).getDistList();
                        if (GeneralUtils.isNullOrZeroSize(distList)) return;
                        for (int k = 0; k < distList.size(); k++) {
                            if (districtCode.equals(distList.get(k).getCode())) {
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

    /**
     * 从地址数据中找到并设置已选择的省和市的标记
     */
    private void locateProvinceAndCity() {
        if (TextUtils.isEmpty(provinceCode)) {
            return;
        }
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        for (int i = 0; i < areaBean.getProvList().size(); i++) {
            if (provinceCode.equals(areaBean.getProvList().get(i).getCode())) {
                for (int j = 0; j < areaBean.getProvList().get(i).getCityList().size(); j++) {
                    if (cityCode.equals(areaBean.getProvList().get(i).getCityList().get(j).getCode())) {

                        provinceName = areaBean.getProvList().get(i).getName();
                        cityName = areaBean.getProvList().get(i).getCityList().get(j).getName();
                        provinceIndex = i;
                        cityIndex = j;
                        return;
                    }
                }
            }
        }
    }

    /**
     * 选择city
     */
    private void showCityLevel() {
        provinceRadio.setText(areaBean.getProvList().get(provinceIndex).getName());
        cityRadio.setText("请选择");
        districtRadio.setText("");
        streetRadio.setText("");
        updateSelectedLine(1);
        adapter.notify(areaBean.getProvList().get(provinceIndex).getCityList(), 2);
    }

    /**
     * 选择街道level
     */
    private void showStreetLevel() {
        districtRadio.setText(areaBean.getProvList().get(provinceIndex).getCityList().get(cityIndex).getDistList().get(districtIndex).getName());
        streetRadio.setText("请选择");
        updateSelectedLine(3);
        adapter.notify(null, 4);
    }

    /**
     * show 区级别地址列表
     */
    private void showDistrictLevel() {

        cityRadio.setText(cityName);
        districtRadio.setText("请选择");
        streetRadio.setText("");
        adapter.notify(areaBean.getProvList().get(provinceIndex).getCityList().get(cityIndex).getDistList(), 3);
        updateSelectedLine(2);

    }

    /**
     * 点击省级别RadioButton
     */
    private void selectProvince() {
        provinceRadio.setText("请选择");
        cityRadio.setText("");
        districtRadio.setText("");
        streetRadio.setText("");
        updateSelectedLine(0);
        adapter.notify(areaBean.getProvList(), 1);
    }

    /**
     * 更新选中RadioButton下面的线条位置
     *
     * @param pos
     */
    private void updateSelectedLine(int pos) {
        // onStart sets the line width to one tab's share of the screen, so width*pos lands under
        // tab pos. Example: with a 1080 px screen and four tabs the width is 270, and pos 2 gives
        // 540 px.
        selectorLine.animate().translationX(selectorLine.getWidth() * pos).setDuration(200).start();
    }

    /*
     * 1.完成参数初始化
     * 2.依据参数中已用户选择的地址编码对包含所有地址数据的MSTAreaBean手动设置选择标志
     */
    protected void init(Activity context, Bundle arg) {
        // Throws if the activity is null or the application is not the expected class. With no
        // area data it returns early, which leaves showTown at its false default, so onCreateView
        // hides the town tab. The codes pair is applied first and selectedArea second, so
        // selectedArea wins.
        if (context == null) {
            throw new IllegalStateException("activity can not be null.");
        }
        this.activity = context;
        Application application = context.getApplication();
        if (application != null && (application instanceof SNApplication)) {
            areaBean = arg.getParcelable("area");
        } else {
            throw new IllegalStateException("the application should implements SNApplication.");
        }

        if (areaBean == null) {
            return;
        }

        showTown = arg.getBoolean("showTown", true);
        String[] cs = (String[]) arg.getCharSequenceArray("procvince_and_city");
        if (cs != null && cs.length == 2) {
            presetFromCodes = true;
            provinceCode = cs[0];
            cityCode = cs[1];
            locateProvinceAndCity();
        }
        selectedArea = arg.getParcelable("selectedArea");
        if (selectedArea != null) {
            provinceCode = selectedArea.getProvinceCode();
            provinceName = selectedArea.getProvinceName();
            cityCode = selectedArea.getCityCode();
            cityName = selectedArea.getCityName();
            districtCode = selectedArea.getDistCode();
            districtName = selectedArea.getDistName();
            locateSelection();
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Each id maps to the radio bound to it in onCreateView: rb_dialog_sa_province is
        // districtRadio and rb_dialog_sa_city is streetRadio.
        if (checkedId == R.id.rb_province) {
            selectProvince();
        } else if (checkedId == R.id.rb_city) {
            showCityLevel();
        } else if (checkedId == R.id.rb_dialog_sa_province) {
            showDistrictLevel();
        } else if (checkedId == R.id.rb_dialog_sa_city) {
            showStreetLevel();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Depends on init having set showTown, areaBean and the preset fields.
        View view = inflater.inflate(R.layout.lsy_transaction_dialog_select_address, container, false);
        selectorLine = view.findViewById(R.id.view_dialog_sa_selector);
        radioGroup = (RadioGroup) view.findViewById(R.id.rg_dialog_select_area);
        radioGroup.setOnCheckedChangeListener(this);
        districtRadio = (RadioButton) radioGroup.findViewById(R.id.rb_dialog_sa_province);
        streetRadio = (RadioButton) radioGroup.findViewById(R.id.rb_dialog_sa_city);
        provinceRadio = (RadioButton) radioGroup.findViewById(R.id.rb_province);
        cityRadio = (RadioButton) radioGroup.findViewById(R.id.rb_city);

        cityRadio.setText("");

        streetRadio.setFocusableInTouchMode(false);
        if (!showTown) {
            streetRadio.setVisibility(View.GONE);
        }
        // The loading indicator stays visible, over an empty province list, only when no area data
        // was given.
        this.loadingLayout = (RelativeLayout) view.findViewById(R.id.loading_ind);
        if (null != areaBean) {
            this.loadingLayout.setVisibility(View.GONE);
        }
        adapter = new SelectAddressAdapter(activity, null != areaBean ? areaBean.getProvList() : new ArrayList<MSTProvinceBean>(), 1);
        listView = view.findViewById(R.id.lv_dialog_select_district);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        // With a code pair, the province and city tabs are disabled. With a preset district as
        // well, the picker jumps to the town tab and requests its towns; otherwise it opens the
        // district tab, using the indexes found by locateProvinceAndCity.
        if (presetFromCodes) {
            provinceRadio.setText(provinceName);
            provinceRadio.setClickable(false);
            provinceRadio.setEnabled(false);
            cityRadio.setText(cityName);
            cityRadio.setClickable(false);
            cityRadio.setEnabled(false);
            if (selectedArea != null) {
                check(streetRadio, true);
                SuningNetTask streettask = new RequestStreetInfoTask(this.cityCode, this.districtCode);
                streettask.setOnResultListener(this);
                streettask.execute();
            } else {
                check(districtRadio, true);
            }
        } else {
            // Without a code pair, a preset district goes straight to a town request; otherwise
            // the province list is shown if data exists, and with no data nothing is selected.
            if (selectedArea != null) {
                provinceRadio.setText(provinceName);
                cityRadio.setText(cityName);
                check(streetRadio, true);
                SuningNetTask streettask = new RequestStreetInfoTask(this.cityCode, this.districtCode);
                streettask.setOnResultListener(this);
                streettask.execute();
            } else if (null != areaBean) {
                selectProvince();
            }

        }

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's NUMBER_OF_TIMES holds the level last passed to notify: 1 province, 2 city,
        // 3 district, 4 town.
        MSTBaseAreaBean itemBean = adapter.getItem(position);
        int level = adapter.NUMBER_OF_TIMES;
        if (level == 1) {
            provinceCode = itemBean.getCode();
            provinceName = itemBean.getName();
            // The position doubles as the tree index because the adapter holds the same list the
            // show*Level methods take from areaBean.
            provinceIndex = position;

            check(cityRadio, true);
        } else if (level == 2) {
            cityCode = itemBean.getCode();
            cityName = itemBean.getName();
            cityIndex = position;
            check(districtRadio, true);
        } else if (level == 3) {
            // The town request uses the current city code and the clicked district code.
            String townCode = itemBean.getCode();
            districtCode = itemBean.getCode();
            districtName = itemBean.getName();
            districtIndex = position;
            // With towns hidden the pick ends at the district, with null town values, and no
            // further tab is checked.
            if (!showTown) {
                if (listener != null) {
                    listener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName, districtCode, districtName, null, null);
                }
            } else {
                check(streetRadio, true);
                SuningNetTask streettask = new RequestStreetInfoTask(cityCode, townCode);
                streettask.setOnResultListener(this);
                streettask.execute();
            }

        } else if (level == 4) {
            // A town click completes the path; the hosting dialog dismisses on this callback.
            if (listener != null) {
                listener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName, districtCode, districtName, itemBean.getCode(), itemBean.getName());
            }
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A response is used only while the town tab is checked, so a reply arriving after the
        // user moved to another tab does not replace that tab's list. An empty town list leaves
        // the list empty, as showStreetLevel left it.
        if (hasDetached()) return;
        if (task == null || result == null) {
            return;
        }
        loadingLayout.setVisibility(View.VISIBLE);
        if (result.isSuccess() && streetRadio.isChecked()) {
            MSTStreetInfo data = (MSTStreetInfo) result.getData();
            List<MSTStreetInfo.DataBean> dataBeen = data.getData();
            List<MSTBaseAreaBean> streetList = new ArrayList<>();
            if (dataBeen != null && !dataBeen.isEmpty()) {
                for (MSTStreetInfo.DataBean bean :
                        dataBeen) {
                    // This local shadows the areaBean field; each town becomes a base bean with
                    // its code and name.
                    MSTBaseAreaBean areaBean = new MSTBaseAreaBean();
                    areaBean.setCode(bean.getTownCode());
                    areaBean.setName(bean.getTownName());
                    streetList.add(areaBean);
                }
                adapter.notify(streetList, 4);

            }
        }
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the selector line one tab's width: a quarter of the screen with towns shown, a
        // third without. updateSelectedLine relies on this width for its offsets.
        ViewGroup.LayoutParams params = selectorLine.getLayoutParams();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (showTown) {
            params.width = metrics.widthPixels / 4;
        } else {
            params.width = metrics.widthPixels / 3;
        }
    }

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String provinceCode, String provinceName, String cityCode,
                                String cityName, String districtCode, String districtName, String townCode, String townName);
    }

}
