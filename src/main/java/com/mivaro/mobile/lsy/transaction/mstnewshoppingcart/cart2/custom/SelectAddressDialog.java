/*
 * Shows a bottom-anchored dialog for picking a province, city and district, and optionally a town.
 * It does this by putting a SelectAddressFragment's view inside its own header layout; the
 * fragment is never added through a FragmentManager. The nested Builder gathers the area data, a
 * preset selection, town visibility and hint settings into a Bundle and into setter calls, and
 * create() hands them to a new dialog. The fragment reads that Bundle in init during onCreateView.
 * When the fragment reports a finished pick, the dialog passes it to its own listener and
 * dismisses itself. Because the fragment is unmanaged, the dialog calls its onCreateView and
 * onStart by hand.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTSeletedAreaBean;

/**
 * 描述:有灵活配置的区域选择
 * <li>提供地址数据
 * <li>可配置显示镇级别
 * <li>可配置云下单提示信息
 */
public class SelectAddressDialog extends DialogFragment implements SelectAddressFragment.OnDistrictSelectedListener {
    private static final String TAG = "SelectDistrictDialog";
    private OnDistrictSelectedListener listener;
    private SelectAddressFragment addressFragment;
    private boolean showTown = true;
    private boolean cloudHintVisible = false;
    private boolean proCityDisable = false;
    private String cloudHint = "";
    private TextView titleView;
    private TextView cloudInfoView;

    /**
     * Applies the stored flags to the header views. It runs from onCreateView after the views are
     * found, so setters called before the view exists still take effect. proCityDisable decides
     * the final title: when true, the title asks only for district and town whatever showTown is.
     * The hint text is replaced only when non-empty, so an empty hint keeps whatever text the
     * layout gives the view.
     */
    private void initTitle() {
        if (showTown) {
            titleView.setText("选择省、市，区，乡镇");
        } else {
            titleView.setText("选择省、市，区");
        }
        if (cloudHintVisible) {
            cloudInfoView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cloudHint)) {
                cloudInfoView.setText(cloudHint);
            }
        } else {
            cloudInfoView.setVisibility(View.GONE);
        }
        if (proCityDisable) {
            titleView.setText("选择区，乡镇");
        } else {
            titleView.setText(showTown ? "选择省、市，区，乡镇" : "选择省、市，区");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog, or the frameless
        // float-up theme would not apply to it.
        setStyle(STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_dialog_district_header, container, false);
        titleView = (TextView) view.findViewById(R.id.tv_dialog_sa_title);
        cloudInfoView = (TextView) view.findViewById(R.id.tv_cloud_info);

        // The fragment is created with new and never attached; init receives the activity and this
        // dialog's arguments, which are the Builder's Bundle.
        addressFragment = new SelectAddressFragment();
        addressFragment.init(getActivity(), getArguments());
        addressFragment.setOnDistrictSelectedListener(this);
        // The fragment's view is inflated directly and added to the frame, so the fragment's own
        // lifecycle callbacks do not run on their own.
        View fragmentView = addressFragment.onCreateView(inflater, container, savedInstanceState);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_select_area);
        frameLayout.addView(fragmentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        View close = view.findViewById(R.id.iv_dialog_sa_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the close button work even after the host's state
                // has been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        initTitle();
        return view;
    }

    @Override
    public void onDistrictSelected(String provinceCode, String provinceName, String cityCode, String cityName, String districtCode, String districtName, String townCode, String townName) {
        // The dialog dismisses even when no listener is set, so a finished pick always closes it.
        if (listener != null) {
            listener.onDistrictSelected(provinceCode, provinceName, cityCode, cityName, districtCode, districtName, townCode, townName);
        }
        dismissAllowingStateLoss();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to the full screen width and three quarters of the height, anchored at
        // the bottom. Example: on a 1080x1921 screen, 1921*3 = 5763, and integer division by 4
        // gives 1440, so the window is 1080x1440.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        window.getAttributes().width = metrics.widthPixels;
        window.getAttributes().height = metrics.heightPixels * 3 / 4;
        window.setGravity(Gravity.BOTTOM);
        // The fragment is unmanaged, so its onStart, which sizes the tab selector line, runs only
        // because of this call.
        addressFragment.onStart();
    }


    /**
     * Stores the values for initTitle and also updates the view at once if it already exists;
     * before onCreateView only the fields change.
     */
    public void setCloudHintVisiable(boolean visiable, String msg) {
        this.cloudHintVisible = visiable;
        this.cloudHint = msg;
        if (null != cloudInfoView) {
            if (visiable) {
                this.cloudInfoView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(msg)) {
                    this.cloudInfoView.setText(msg);
                }
            } else {
                this.cloudInfoView.setVisibility(View.GONE);
            }
        }
    }

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The Builder passes true when province and city codes were given; initTitle then shows the
     * district-and-town title.
     */
    public void setProCityDisable(boolean disable) {
        this.proCityDisable = disable;
    }

    /**
     * 设置是否显示乡镇
     *
     * @param showTown
     */
    public void setShowTown(boolean showTown) {
        this.showTown = showTown;
    }

    /**
     * 功能:将参数通过Bundle传递给fragment实例
     * 1.地址数据
     * 2.是否显示乡镇
     * 3.默认地址：用户历史选择的或者推荐的
     * 4.下单蜂云提示
     */
    public static class Builder {
        private boolean showTown = true;
        private Bundle arguments;
        private OnDistrictSelectedListener listener;

        private boolean cloudHintVisible = false;
        private String cloudHint = "";
        /**
         * Set only by setProviceAndCity and passed to the dialog as proCityDisable.
         */
        private boolean hasProvinceAndCity;

        /**
         * 是否显示云下单提示
         */
        public void setCloudHint(boolean visiable) {
            this.cloudHintVisible = visiable;
        }

        public void setCloudHint(boolean visiable, String title) {
            this.cloudHintVisible = visiable;
            this.cloudHint = title;
        }

        public void setHintVisiable(boolean visiable) {
            setCloudHint(visiable);
        }

        /**
         * 设置选择的监听器
         */
        public Builder setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Stores exactly two codes under the key the fragment reads; the fragment uses them only
         * when the array length is 2, which always holds here. It also marks the province and city
         * as fixed for the dialog title.
         */
        public void setProviceAndCity(String proviceCode, String cityCode) {
            String[] charSequencerArray = {proviceCode, cityCode};
            arguments.putCharSequenceArray("procvince_and_city", charSequencerArray);
            hasProvinceAndCity = true;
        }

        /**
         * 设置默认地址
         *
         * @param selectedArea
         */
        public void setSeletedArea(MSTSeletedAreaBean selectedArea) {
            // The fragment reads this in init as a preset district; it overrides any codes set by
            // setProviceAndCity.
            arguments.putParcelable("selectedArea", selectedArea);
        }

        public Builder() {
            arguments = new Bundle();
        }

        /**
         * 设置地址数据
         */
        public void setAreaList(MSTAreaBean pArea) {
            arguments.putParcelable("area", pArea);
        }

        /**
         * 设置是否显示乡镇级别
         */
        public Builder setShowTown(boolean showTown) {
            this.showTown = showTown;
            return this;
        }

        /**
         * showTown goes both into the Bundle, which the fragment reads, and into the dialog field,
         * which drives the title, so the two stay consistent.
         */
        public SelectAddressDialog create() {
            SelectAddressDialog areaDialog = new SelectAddressDialog();
            arguments.putBoolean("showTown", showTown);
            areaDialog.setArguments(arguments);
            areaDialog.setOnDistrictSelectedListener(listener);
            areaDialog.setCloudHintVisiable(this.cloudHintVisible, this.cloudHint);
            areaDialog.setShowTown(showTown);
            areaDialog.setProCityDisable(this.hasProvinceAndCity);
            return areaDialog;
        }

        /**
         * A null manager only logs and returns, and no dialog is created. The dialog tag comes
         * from getName.
         */
        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e(TAG, "show error : fragment manager is null.");
                return;
            }
            SelectAddressDialog areaDialog = create();
            SuningLog.d(TAG, "show.");
            areaDialog.show(manager, areaDialog.getName());
        }

    }

    /**
     * Constant tag used when the Builder shows the dialog.
     */
    public String getName() {
        return "SelectDistrictDialog";
    }

    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String provinceCode, String provinceName, String cityCode,
                                String cityName, String districtCode, String districtName, String townCode, String townName);
    }
}
