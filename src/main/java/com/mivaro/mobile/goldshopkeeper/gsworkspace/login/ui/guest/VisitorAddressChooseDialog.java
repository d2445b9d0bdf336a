/*
 * Bottom-sheet picker that walks a visitor from province to city and then performs the visitor
 * login. On view creation it loads all provinces into one shared list adapter. Picking a province
 * fetches that province's cities and swaps them into the same adapter; picking a city stores its
 * code in the user service and sends the visitor-login request. The selected flag of provinceTv is
 * the only record of which level the list shows, and onItemClick branches on it. A successful
 * login stores the hot-word and mall CMS URLs, opens the mall and finishes the host activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.CityInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ProvinceInfoData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqAllCityResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqAllProvinceInfoResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqVisitorLoginResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.ReqAllCityTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.ReqAllProvinceInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.ReqVisitorLoginTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.json.JSONObject;

public class VisitorAddressChooseDialog extends BottomSheetDialogFragment implements AdapterView.OnItemClickListener {
    private ImageView closeIv;
    private TextView provinceTv;
    private TextView cityTv;
    private ListView listView;
    private VisitorChooseAddressAdapter adapter;
    /**
     * Last fetched lists; provinceList is shown again without a new request when the user taps the
     * province tab.
     */
    private List<ProvinceInfoData> provinceList;
    private List<CityInfo> cityList;

    private void finishToMall() {
        // getActivity is null once the dialog is detached, so a late response launches nothing.
        if (getActivity() != null) {
            new SuningIntent(getActivity()).visitorToMall();
            getActivity().finish();
        }
    }


    private void loadCities(String provinceCode) {
        SuningNetTask<JSONObject> task = new ReqAllCityTask(provinceCode);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    ReqAllCityResp response = (ReqAllCityResp) result.getData();
                    // Only a successful response replaces cityList and switches to the city level;
                    // anything else shows a toast and leaves the province list showing.
                    if (response.isSuccess()) {
                        cityList = response.getData();
                        showCitySelection();
                        return;
                    }
                }
                ToastUtil.showMessage("获取城市信息失败");
            }
        });
        task.execute();
    }

    private void visitorLogin() {
        SuningNetTask<JSONObject> task = new ReqVisitorLoginTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    ReqVisitorLoginResp loginResp = (ReqVisitorLoginResp) result.getData();
                    // Handled like the host activity's visitor-login result: the hot-word URL is
                    // saved first, and the mall opens only for a non-empty index URL; otherwise a
                    // toast is shown.
                    if (loginResp.isSuccess() && loginResp.getData() != null) {
                        String homePageUrl = loginResp.getData().getIndexUrl();
                        String hotWordUrl = loginResp.getData().getHotWordUrl();
                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitorHotWordUrl(hotWordUrl);
                        if (!TextUtils.isEmpty(homePageUrl)) {
                            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitorMallCmsUrl(homePageUrl);
                            finishToMall();
                            return;
                        }
                    }
                }
                ToastUtil.showMessage("获取首页CMS失败");
            }
        });
        task.execute();
    }

    private void loadProvinces() {
        SuningNetTask<JSONObject> task = new ReqAllProvinceInfoTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    ReqAllProvinceInfoResp response = (ReqAllProvinceInfoResp) result.getData();
                    // On any failure no message is shown and the adapter keeps what it had, which
                    // is empty on the first load.
                    if (response.isSuccess()) {
                        provinceList = response.getData();
                        showProvinceSelection();
                    }
                }
            }
        });
        task.execute();
    }

    private void showCitySelection() {
        cityTv.setText("请选择");
        // Clearing the province selection is what sends the next item tap to the city branch of
        // onItemClick.
        provinceTv.setSelected(false);
        cityTv.setVisibility(View.VISIBLE);
        cityTv.setSelected(true);
        adapter.replace(cityList);
    }

    private void showProvinceSelection() {
        provinceTv.setText("请选择");
        // Hides the city tab and restores provinceList, so the next tap starts a new province
        // choice.
        cityTv.setVisibility(View.GONE);
        provinceTv.setSelected(true);
        adapter.replace(provinceList);
    }

    private void setDialogHeight(final int peekHeight) {
        // Sets the sheet's layout height directly and blocks cancelling until the posted runnable
        // has configured the behavior.
        Dialog dialog = getDialog();
        if (null != dialog) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = peekHeight;
            dialog.setCancelable(false);
        }
        final View contentView = getView();
        if (null != contentView) {
            // Posted so it runs once the view is attached, when its parent carries
            // CoordinatorLayout params holding the BottomSheetBehavior; it then expands the sheet
            // at the given peek height and re-enables cancelling.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    View parentView = (View) contentView.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (null != mBottomSheetBehavior) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        mBottomSheetBehavior.setPeekHeight(peekHeight);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        parentView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    VisitorAddressChooseDialog.this.setCancelable(true);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_visitor_address, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items are read through the adapter's IAddressModel bound, so the same code and name
        // calls serve both provinces and cities.
        String code = adapter.getItem(position).getCode();
        String name = adapter.getItem(position).getName();
        // Province level: show the chosen name on the tab and fetch its cities. City level: store
        // the code and log in.
        if (provinceTv.isSelected()) {
            provinceTv.setText(name);
            loadCities(code);
        } else {
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitorCityCode(code);
            visitorLogin();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Height is 70% of the display height, truncated to int; for example, a 2000 px display
        // gives 1400 px. This runs on every onStart.
        int height = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        setDialogHeight(height);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeIv = view.findViewById(R.id.close_iv);
        provinceTv = view.findViewById(R.id.choose_province_tv);
        cityTv = view.findViewById(R.id.choose_city_tv);
        listView = view.findViewById(R.id.choose_list_lv);
        // Starts at the province level so the first item tap is treated as a province.
        provinceTv.setSelected(true);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setOnItemClickListener(this);
        provinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProvinceSelection();
            }
        });
        adapter = new VisitorChooseAddressAdapter(getActivity());
        listView.setAdapter(adapter);
        // Requested after the adapter is attached, because the result callback calls
        // adapter.replace.
        loadProvinces();
    }
}
