package com.mivaro.service.ebuy.service.location.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaFragment;
import com.mivaro.service.ebuy.SNApplication;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;

/**
 * Area picker (province, city, district, town) for an SNAddress, on the platform fragment
 * manager. The lists come from the PSC area picker; the picked PSCAddress is handed back as an
 * SNAddress (ids as b2c codes, codes as pd codes).
 */
public class SelectAreaDialog extends DialogFragment implements PSCSelectAreaFragment.OnAreaSelectedListener {

    private static final String NAME = "SelectAreaDialog";
    private static final String KEY_SHOW_LOCATION_ADDRESS = "show_location_address";

    private AreaFragment mSelectAreaFragment;
    private OnAreaSelectedListener mAreaSelectedListener;

    @Override
    public void onAreaSelected(PSCAddress address) {
        onAreaSelected(toSNAddress(address));
    }

    private void onAreaSelected(SNAddress address) {
        if (mAreaSelectedListener != null) {
            mAreaSelectedListener.onAreaSelected(address);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_base_psc_dialog_select_area, container, false);
        Bundle bundle = getArguments();
        TextView tvTitle = view.findViewById(R.id.tv_dialog_sa_title);
        String title = bundle.getString(PSCSelectAreaDialog.KEY_DISPLAY_TITLE, "");
        tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.cpt_chooseArea) : title);

        FrameLayout layout = view.findViewById(R.id.fl_select_area);
        final SNAddress located = bundle.getBoolean(KEY_SHOW_LOCATION_ADDRESS)
                && getActivity().getApplication() instanceof SNApplication
                ? ((SNApplication) getActivity().getApplication()).getLocationService().getAddress() : null;
        if (located != null && !TextUtils.isEmpty(located.getCityName())) {
            TextView locationView = new TextView(getActivity());
            locationView.setText(located.getProvinceName() + located.getCityName() + located.getDistrictName()
                    + located.getTownName());
            locationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAreaSelected(located);
                }
            });
            ((LinearLayout) view).addView(locationView, ((LinearLayout) view).indexOfChild(layout));
        }

        mSelectAreaFragment = new AreaFragment();
        mSelectAreaFragment.attach(getActivity(), bundle);
        mSelectAreaFragment.setOnAreaSelectedListener(this);
        View selectAreaView = mSelectAreaFragment.onCreateView(inflater, container, savedInstanceState);
        layout.addView(selectAreaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        view.findViewById(R.id.iv_dialog_sa_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        window.getAttributes().width = displayMetrics.widthPixels;
        window.getAttributes().height = displayMetrics.heightPixels * 3 / 4;
        window.setGravity(Gravity.BOTTOM);
        mSelectAreaFragment.onStart();
    }

    public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        mAreaSelectedListener = listener;
    }

    private static SNAddress toSNAddress(PSCAddress address) {
        long now = System.currentTimeMillis();
        Province province = new Province(address.getProvinceName(), address.getProvinceId(), address.getProvCode(), "", now);
        City city = new City(province, address.getCityName(), address.getCityId(), address.getCityCode(),
                address.getCityMDMCode(), now);
        District district = new District(city, address.getDistrictName(), address.getDistrictId(),
                address.getDistrictCode(), "", now);
        return new SNAddress(new Town(district, address.getTownName(), address.getTownId(), address.getTownCode(), "", now));
    }

    private static PSCAddress toPSCAddress(SNAddress address) {
        PSCAddress pscAddress = new PSCAddress();
        pscAddress.setProvinceName(address.getProvinceName());
        pscAddress.setProvinceId(address.getProvinceB2CCode());
        pscAddress.setProvCode(address.getProvincePDCode());
        pscAddress.setCityName(address.getCityName());
        pscAddress.setCityId(address.getCityB2CCode());
        pscAddress.setCityCode(address.getCityPDCode());
        pscAddress.setCityMDMCode(address.getCityMDMCode());
        pscAddress.setDistrictName(address.getDistrictName());
        pscAddress.setDistrictId(address.getDistrictB2CCode());
        pscAddress.setDistrictCode(address.getDistrictPDCode());
        return pscAddress;
    }

    /** The PSC picker, set up for a dialog that only embeds its view. */
    public static class AreaFragment extends PSCSelectAreaFragment {

        void attach(Activity activity, Bundle arguments) {
            init(activity, arguments);
        }
    }

    public static class Builder {

        private final Bundle mmBundle = new Bundle();
        private OnAreaSelectedListener mmOnAreaSelectedListener;

        public Builder setAddress(SNAddress address) {
            if (address != null) {
                mmBundle.putParcelable(PSCSelectAreaDialog.KEY_SNADDRESS, toPSCAddress(address));
            }
            return this;
        }

        public Builder setAreaType(int type) {
            mmBundle.putInt(PSCSelectAreaDialog.KEY_AREA_TYPE, type);
            return this;
        }

        public Builder setDisplayTitle(String title) {
            mmBundle.putString(PSCSelectAreaDialog.KEY_DISPLAY_TITLE, title);
            return this;
        }

        /** With true, the user's located address is offered above the lists. */
        public Builder setShowLocationAddress(boolean show) {
            mmBundle.putBoolean(KEY_SHOW_LOCATION_ADDRESS, show);
            return this;
        }

        public Builder setOnAreaSelectedListener(OnAreaSelectedListener listener) {
            mmOnAreaSelectedListener = listener;
            return this;
        }

        /** A null manager is logged and no dialog is shown. */
        public void show(FragmentManager fragmentManager) {
            if (fragmentManager == null) {
                SuningLog.e(NAME, "show error : fragment manager is null.");
                return;
            }
            SelectAreaDialog dialog = new SelectAreaDialog();
            dialog.setArguments(mmBundle);
            dialog.setOnAreaSelectedListener(mmOnAreaSelectedListener);
            dialog.show(fragmentManager, NAME);
        }
    }

    public interface OnAreaSelectedListener {

        void onAreaSelected(SNAddress address);
    }
}
