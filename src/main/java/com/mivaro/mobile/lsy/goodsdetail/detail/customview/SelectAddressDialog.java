/*
 * Shows a bottom-anchored dialog for picking a province, city, district and, optionally, a town.
 * The Builder gathers the inputs into one argument Bundle and creates the dialog. onCreateView
 * builds a SelectAddressFragment by hand, passes it those arguments and places its view under a
 * header with a title and a close button. When a choice is made, it flows from the fragment to
 * onDistrictSelected, then on to the registered listener, and the dialog is dismissed.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AccountInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTSeletedAreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址对话框
 *
 */

public class SelectAddressDialog extends DialogFragment implements SelectAddressFragment.OnDistrictSelectedListener {
    /**
     * Defaults to true. In initTitle, a "showTown" value in the arguments overrides this field.
     */
    private boolean showTown = true;
    private TextView titleView;
    /**
     * This fragment is not added through a FragmentManager. The dialog calls its onCreateView and
     * onStart directly.
     */
    private SelectAddressFragment addressFragment;

    /**
     * Held only in this field and not in the argument Bundle.
     */
    private OnDistrictSelectedListener listener;

    public SelectAddressDialog() {
        // Required empty public constructor
    }

    /**
     * Reads the "showTown" argument when present, so a recreated dialog keeps the level it was
     * built with; otherwise the field set by setShowTown.
     */
    private void initTitle() {
        Bundle args = getArguments();
        if (args != null) {
            showTown = args.getBoolean("showTown", showTown);
        }
        if (showTown) {
            titleView.setText("选择省、市，区，乡镇");//选择区乡镇
        } else {
            titleView.setText("选择省、市，区");//选择区
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog, so that the base class builds the
        // Dialog with the no-frame style and this theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View headerView = inflater.inflate(R.layout.pos_dialog_district_header, container, false);
        titleView = headerView.findViewById(R.id.tv_dialog_sa_title);
        // A new inner fragment is made each time the view is created, and it gets the same Bundle
        // the Builder filled.
        addressFragment = new SelectAddressFragment();
        addressFragment.init(getActivity(), getArguments());
        addressFragment.setOnDistrictSelectedListener(this);
        // The inner view is inflated against the same container, then added to fl_select_area so
        // that it fills it.
        View districtView = addressFragment.onCreateView(inflater, container, savedInstanceState);
        FrameLayout frameLayout = headerView.findViewById(R.id.fl_select_area);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(districtView, params);
        headerView.findViewById(R.id.iv_dialog_sa_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // This runs after titleView is assigned. Called any earlier, it would dereference a null
        // titleView.
        initTitle();
        return headerView;
    }

    @Override
    public void onDistrictSelected(String provinceName, String cityName, String districtName, String areaName, String provinceCode, String cityCode,

                                   String districtCode, String areaCode) {
        // With no listener set, a selection still closes the dialog.
        if (listener != null) {
            listener.onDistrictSelected(provinceName, cityName, districtName, areaName, provinceCode, cityCode, districtCode, areaCode);
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to full width and three quarters of the screen height, anchored to the
        // bottom. For example, a 1080x1920 display gives a 1080x1440 window.
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        dialogWindow.getAttributes().width = dm.widthPixels;
        dialogWindow.getAttributes().height = dm.heightPixels * 3 / 4;
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The inner fragment's onStart is called by hand, after the window has been sized.
        addressFragment.onStart();
    }

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener l) {
        listener = l;
    }

    public void setShowTown(boolean show) {
        showTown = show;
    }

    public String getName() {
        // Used as the fragment tag by Builder.show.
        return "SelectDistrictDialog";
    }

    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String provinceName, String cityName, String districtName, String areaName, String provinceCode, String cityCode, String districtCode, String areaCode);
    }

    /**
     * Collects every input into a single Bundle. setAreaList, setProviceAndCity and setSeletedArea
     * return void, so they cannot be chained like the other setters.
     */
    public static class Builder {
        private OnDistrictSelectedListener listener;
        private boolean showTown = true;
        private Bundle arguments = new Bundle();

        public Builder() {
        }

        public SelectAddressDialog create() {
            SelectAddressDialog selectDistrictDialog = new SelectAddressDialog();
            // showTown is written both into the arguments and into the field. The arguments copy
            // is what initTitle reads first. Each call to create reuses the same Bundle.
            arguments.putBoolean("showTown", this.showTown);
            selectDistrictDialog.setArguments(this.arguments);
            selectDistrictDialog.setOnDistrictSelectedListener(this.listener);
            selectDistrictDialog.setShowTown(this.showTown);
            return selectDistrictDialog;
        }

        public void setAreaList(MSTAreaBean areaList) {
            arguments.putParcelable("area", areaList);
        }

        public Builder setDistrictList(List< AccountInfo.DataBean.DistrictDTOListBean> districtList) {
            // The cast requires an ArrayList. Any other List implementation throws
            // ClassCastException here.
            arguments.putParcelableArrayList("districtDTOListBean", (ArrayList<? extends Parcelable>) districtList);
            return this;
        }

        public Builder setOnDistrictSelectedListener(OnDistrictSelectedListener l) {
            this.listener = l;
            return this;
        }

        public void setProviceAndCity(String protvince_name, String city_name) {
            // Stored as a two-element array under "procvince_and_city": province first, then city.
            String procvince_and_city[] = new String[]{protvince_name, city_name};
            arguments.putCharSequenceArray("procvince_and_city", procvince_and_city);
        }

        public void setSeletedArea(MSTSeletedAreaBean selectedArea) {
            arguments.putParcelable("selectedArea", selectedArea);
        }

        public Builder setShowTown(boolean s) {
            this.showTown = s;
            return this;
        }

        public void show(FragmentManager manager) {
            // With a null manager, it only logs and returns, and no dialog is created.
            if (null == manager) {
                SuningLog.e("SelectDistrictDialog", "show error : fragment manager is null.");
                return;
            }

            SelectAddressDialog d = this.create();
            SuningLog.d("SelectDistrictDialog", "show.");
            d.show(manager, d.getName());
        }
    }
}
