/*
 * Runs a bottom-sheet picker that walks the user through province, city and, optionally, district
 * lists fetched over the network, then reports the final pick to an OnSelectedListener. Which
 * header tab is selected decides what a list tap means in onItemClick. Each tap stores the name
 * and code and then loads the next level. Each load callback stores its list and calls the
 * matching show method, which retitles the tabs, moves the selection and swaps the data in one
 * shared adapter. The hasDistrict argument, read once in onViewCreated, decides whether a city tap
 * ends the flow or loads districts.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.CityInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqAllCityResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest.VisitorChooseAddressAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.AllDistrictInfoBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.AllProvinceInfoBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.DistrictBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ProvinceBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetCityListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetDistrictListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetProvinceListTask;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

public class AddressChooseDialog extends BottomSheetDialogFragment implements AdapterView.OnItemClickListener {
    private LinearLayout zoneChooseLayout;
    private TextView titleText;
    private ImageView closeImage;
    private TextView provinceText;
    private TextView cityText;
    private TextView districtText;
    private ListView listView;

    /**
     * One adapter serves all three levels. The show methods replace its contents, so it holds only
     * the level currently on screen.
     */
    private VisitorChooseAddressAdapter adapter;
    private List<ProvinceBean> provinces;
    private List<CityInfo> cities;
    private List<DistrictBean> districts;

    private OnSelectedListener listener;

    /**
     * Defaults to false, so without a "hasDistrict" argument the picker stops at city level.
     */
    private boolean hasDistrict;

    /**
     * Set when a province is tapped, and read by the city callback to drop stale replies. The city
     * fields are set only on the district path, so they stay empty when hasDistrict is false.
     */
    private String provinceCode = "";
    private String provinceName = "";
    private String cityCode = "";
    private String cityName = "";

    /**
     * The four-argument form fires when hasDistrict is false, with the tapped city as cityName and
     * cityCode. The six-argument form fires after a district tap. Neither call dismisses the
     * dialog.
     */
    public interface OnSelectedListener {
        void onSelected(String provinceName, String provinceCode, String cityName, String cityCode);

        void onSelected(String provinceName, String provinceCode, String cityName, String cityCode,
                        String districtName, String districtCode);
    }

    private void loadCities(String provinceCode) {
        SuningNetTask<JSONObject> task = new GetCityListTask(provinceCode);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                // onItemClick updates the field before calling here, so a reply for an earlier
                // province is ignored. For example, after tapping A then B, A's late reply
                // compares A with B and returns without touching the list.
                if (!provinceCode.equals(AddressChooseDialog.this.provinceCode)) {
                    return;
                }
                // Both the transport result and the response body must report success. Any other
                // outcome falls through to the toast.
                if (result.isSuccess()) {
                    ReqAllCityResp resp = (ReqAllCityResp) result.getData();
                    if (resp.isSuccess()) {
                        cities = resp.getData();
                        showCities();
                        return;
                    }
                }
                ToastUtil.showMessage("获取城市信息失败");
            }
        });
        task.execute();
    }

    private void loadDistricts(String cityCode) {
        SuningNetTask<JSONObject> task = new GetDistrictListTask(cityCode);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                // A reply counts only if both the transport and the body succeed. Otherwise a
                // toast reports the failure and the list is left as it was.
                if (result.isSuccess()) {
                    AllDistrictInfoBean resp = (AllDistrictInfoBean) result.getData();
                    if (resp.isSuccess()) {
                        districts = resp.getData();
                        showDistricts();
                        return;
                    }
                }
                ToastUtil.showMessage("获取区信息失败");
            }
        });
        task.execute();
    }

    private void loadProvinces() {
        SuningNetTask<JSONObject> task = new GetProvinceListTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                // A failed province load shows no message and leaves the adapter as it is.
                if (result.isSuccess()) {
                    AllProvinceInfoBean resp = (AllProvinceInfoBean) result.getData();
                    if (resp.isSuccess()) {
                        provinces = resp.getData();
                        showProvinces();
                    }
                }
            }
        });
        task.execute();
    }

    /**
     * 显示城市列表
     */
    private void showCities() {
        // Leaves the tabs and list alone while no city list has been loaded, so tapping the city
        // tab early does nothing.
        if (cities == null) {
            return;
        }
        // The city tab is marked selected last, and onItemClick reads that flag, so the next tap
        // counts as a city pick.
        cityText.setText("请选择");
        provinceText.setSelected(false);
        districtText.setSelected(false);
        cityText.setVisibility(View.VISIBLE);
        districtText.setVisibility(View.INVISIBLE);
        cityText.setSelected(true);
        adapter.replace(cities);
    }

    private void showDistricts() {
        if (districts == null) {
            return;
        }
        // Selecting the district tab and clearing the other two makes onItemClick take its
        // final-pick branch.
        districtText.setText("请选择");
        cityText.setSelected(false);
        provinceText.setSelected(false);
        districtText.setVisibility(View.VISIBLE);
        districtText.setSelected(true);
        adapter.replace(districts);
    }

    private void showProvinces() {
        if (provinces == null) {
            return;
        }
        // Returning to provinces hides the city and district tabs with GONE and reselects the
        // province tab, so the next tap restarts the chain. The stored names and codes are kept
        // until they are overwritten.
        provinceText.setText("请选择");
        cityText.setVisibility(View.GONE);
        districtText.setVisibility(View.GONE);
        provinceText.setSelected(true);
        adapter.replace(provinces);
    }

    /**
     * 初始化高度，并且布局在BottomView内
     */
    private void setDialogHeight(final int dialogHeight) {
        // The dialog is made non-cancelable while the sheet is sized, and the posted runnable
        // turns cancelling back on.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View layout = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = dialogHeight;
            dialog.setCancelable(false);
        }
        final View view = getView();
        if (view != null) {
            // Posted so it runs once the view is attached, when its parent carries the
            // CoordinatorLayout params that hold the bottom-sheet behavior.
            view.post(new Runnable() {
                @Override
                public void run() {
                    View v = (View) view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) v.getLayoutParams();
                    Object b = params.getBehavior();
                    // mBottomSheetBehavior and mBottomSheetBehaviorCallback are inherited from the
                    // superclass.
                    mBottomSheetBehavior = (BottomSheetBehavior) b;
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        // A peek height equal to the sheet height, together with the expanded
                        // state, opens the sheet at its full height. A background colour of 0 is
                        // transparent.
                        mBottomSheetBehavior.setPeekHeight(dialogHeight);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        v.setBackgroundColor(0);
                    }
                    setCancelable(true);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_national_standard_address, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both values come from the same adapter row, which belongs to whichever level was shown
        // last.
        String code = adapter.getItem(position).getCode();
        String name = adapter.getItem(position).getName();

        // The selected tab decides the step. The province tab loads cities. With districts, the
        // city tab loads districts and any other tap reports all six values. Without districts,
        // every non-province tap reports the tapped item as the city.
        if (provinceText.isSelected()) {
            provinceText.setText(name);
            provinceName = name;
            provinceCode = code;
            loadCities(code);
        } else if (hasDistrict) {
            if (cityText.isSelected()) {
                cityText.setText(name);
                cityName = name;
                cityCode = code;
                loadDistricts(code);
            } else {
                if (listener != null) {
                    listener.onSelected(provinceName, provinceCode, cityName, cityCode, name, code);
                }
            }
        } else {
            if (listener != null) {
                listener.onSelected(provinceName, provinceCode, name, code);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // For example, a display 1920 pixels high gives (int)(1920 * 0.7) = 1344 pixels for the
        // sheet.
        int height = (int) (display.getHeight() * 0.7);
        setDialogHeight(height);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zoneChooseLayout = (LinearLayout) view.findViewById(R.id.zone_choose_ll);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        closeImage = (ImageView) view.findViewById(R.id.close_iv);
        provinceText = (TextView) view.findViewById(R.id.choose_province_tv);
        cityText = (TextView) view.findViewById(R.id.choose_city_tv);
        districtText = (TextView) view.findViewById(R.id.choose_district_tv);
        listView = (ListView) view.findViewById(R.id.choose_list_lv);
        // The province tab starts selected, so the first list tap is handled as a province pick.
        provinceText.setSelected(true);

        Bundle args = getArguments();
        if (args != null) {
            hasDistrict = args.getBoolean("hasDistrict");
        }


        // The weight sum is 3 when the district tab is shown and 2 without it.
        if (hasDistrict) {
            districtText.setVisibility(View.INVISIBLE);
            zoneChooseLayout.setWeightSum(3f);
            titleText.setText("请选择省、市、区");
        } else {
            zoneChooseLayout.setWeightSum(2f);
            districtText.setVisibility(View.GONE);
            titleText.setText("请选择省、市");
        }

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        listView.setOnItemClickListener(this);

        provinceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProvinces();
            }
        });
        // Shows the last loaded city list again without refetching.
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCities();
            }
        });

        // The adapter must exist before loadProvinces runs, because its callback calls
        // adapter.replace.
        adapter = new VisitorChooseAddressAdapter<>(getActivity());
        listView.setAdapter(adapter);
        loadProvinces();
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
