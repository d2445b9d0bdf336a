/*
 * Shows a dialog anchored to the bottom of the screen for picking a province, city, district and,
 * optionally, a town. Builder packs the area data, any preset names or selected area, and the
 * showTown flag into one argument Bundle. The dialog then creates a SelectAddressFragment by hand,
 * passes it those arguments, and places that fragment's view under its own header. It also relays
 * onStart to the fragment. When the fragment reports a final choice, the dialog forwards it to its
 * own listener and dismisses itself.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AccountInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTSeletedAreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressDialog extends DialogFragment implements SelectAddressFragment.OnDistrictSelectedListener {
    private OnDistrictSelectedListener listener;
    private TextView titleView;
    private SelectAddressFragment addressFragment;
    /**
     * Defaults to true; initTitle replaces it with the "showTown" argument whenever arguments
     * exist.
     */
    private boolean showTown = true;

    /**
     * Dismisses while allowing state loss, so closing does not throw if the host's state has
     * already been saved.
     */
    private void onCloseClick(View v) {
        this.dismissAllowingStateLoss();
    }

    /**
     * Must run after titleView is found in onCreateView; the two titles differ only in whether
     * towns are listed.
     */
    private void initTitle() {
        Bundle args = getArguments();
        if (args != null) {
            showTown = args.getBoolean("showTown", showTown);
        }
        if (showTown) {
            titleView.setText("选择省、市，区，乡镇");
        } else {
            titleView.setText("选择省、市，区");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super builds the Dialog so that it applies to the dialog being
        // created; the float-up theme is this module's resource.
        setStyle(STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View headerView = inflater.inflate(R.layout.pos_order_dialog_district_header, container, false);
        titleView = headerView.findViewById(R.id.tv_dialog_sa_title);
        // The fragment is never added through a FragmentManager: init gets this dialog's activity
        // and arguments, and its view is built directly with this dialog's inflater. init must
        // come first, because the fragment's onCreateView reads the area data and flags that init
        // stores.
        addressFragment = new SelectAddressFragment();
        addressFragment.init(this.getActivity(), this.getArguments());
        addressFragment.setOnDistrictSelectedListener(this);
        View content = addressFragment.onCreateView(inflater, container, savedInstanceState);
        ((FrameLayout) headerView.findViewById(R.id.fl_select_area)).addView(content, new FrameLayout.LayoutParams(-1, -1));
        headerView.findViewById(R.id.iv_dialog_sa_close).setOnClickListener(v -> onCloseClick(v));
        initTitle();
        return headerView;
    }

    /**
     * Called by the fragment once a district (with null town fields when towns are off) or a town
     * is picked; the choice is relayed only if a listener was set, and the dialog closes either
     * way.
     */
    @Override
    public void onDistrictSelected(String provinceCode, String provinceName, String cityCode, String cityName, String distCode, String distName, String townCode, String townName) {
        if (listener != null) {
            listener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName, distCode, distName, townCode, townName);
        }
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The window spans the full screen width and three quarters of its height, pinned to the
        // bottom; e.g. on a 1080×2400 display it is 1080 wide and 1800 tall.
        window.getAttributes().width = displayMetrics.widthPixels;
        window.getAttributes().height = displayMetrics.heightPixels * 3 / 4;
        window.setGravity(Gravity.BOTTOM);
        // Relayed by hand because the fragment is not managed; it sizes the fragment's tab
        // underline, which needs the views created in onCreateView.
        addressFragment.onStart();

    }

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        this.listener = listener;
    }

    public void setShowTown(boolean showTown) {
        this.showTown = showTown;
    }

    /**
     * Used as the fragment tag in Builder.show.
     */
    public String getName() {
        return "SelectDistrictDialog";
    }

    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String provinceCode, String provinceName, String cityCode, String cityName, String distCode, String distName, String townCode, String townName);
    }

    /**
     * Collects every argument into one Bundle that create hands to the dialog; its keys are the
     * ones SelectAddressFragment.init reads.
     */
    public static class Builder {
        private boolean showTown = true;
        private OnDistrictSelectedListener listener;
        private Bundle arguments = new Bundle();

        /**
         * showTown is written into the Bundle only here, and each create call reuses the same
         * Bundle object.
         */
        public SelectAddressDialog create() {
            SelectAddressDialog districtDialog = new SelectAddressDialog();
            arguments.putBoolean("showTown", showTown);
            districtDialog.setArguments(this.arguments);
            districtDialog.setOnDistrictSelectedListener(this.listener);
            districtDialog.setShowTown(showTown);
            return districtDialog;
        }


        public void setAreaList(MSTAreaBean areaList) {
            arguments.putParcelable("area", areaList);
        }

        public Builder setDistrictList(List<AccountInfo.DataBean.DistrictDTOListBean> districtDTOListBeans) {
            arguments.putParcelableArrayList("districtDTOListBean", (ArrayList) districtDTOListBeans);
            return this;
        }

        public Builder setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Stored as a two-element array, province first; unless a selected area is also set, the
         * fragment opens with the province and city tabs locked on these names.
         */
        public void setProviceAndCity(String provinceName, String cityName) {
            String[] values = new String[]{provinceName, cityName};
            arguments.putCharSequenceArray("procvince_and_city", values);
        }


        /**
         * When set, this takes precedence over the preset names: the fragment opens on the town
         * tab and requests that district's streets.
         */
        public void setSeletedArea(MSTSeletedAreaBean selectedArea) {
            arguments.putParcelable("selectedArea", selectedArea);
        }

        public Builder setShowTown(boolean showTown) {
            this.showTown = showTown;
            return this;
        }

        /**
         * With a null manager the call is only logged and no dialog is created.
         */
        public void show(FragmentManager fragmentManager) {
            if (fragmentManager == null) {
                SuningLog.e("SelectDistrictDialog", "show error : fragment manager is null.");
                return;
            }
            SelectAddressDialog districtDialog = create();
            SuningLog.d("SelectDistrictDialog", "show.");
            districtDialog.show(fragmentManager, districtDialog.getName());
        }
    }
}
