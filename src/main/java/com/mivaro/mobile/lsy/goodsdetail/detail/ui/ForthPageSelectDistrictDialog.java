/*
 * A bottom-anchored dialog for picking a district, wrapping a ForthPageSelectDistrictFragment
 * whose view is created by hand and placed in the dialog's frame instead of being added through a
 * FragmentManager. Builder packs the district list and the province and city into the arguments,
 * which the fragment receives through init. The fragment's callbacks are relayed to the registered
 * listener: a full selection is forwarded and then dismisses the dialog, while a single-step
 * selection is only forwarded. onStart sizes the window to full width and three quarters of the
 * screen height.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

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
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.StreetInfo;

import java.util.ArrayList;
import java.util.List;

public class ForthPageSelectDistrictDialog extends DialogFragment implements ForthPageSelectDistrictFragment.OnDistrictSelectedListener {

    private OnDistrictSelectedListener districtListener;
    private ForthPageSelectDistrictFragment districtFragment;

    private TextView titleView;

    private void initTitle() {
        titleView.setText(R.string.select_district_only);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog, or it would not
        // apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_dialog_district_header, container, false);
        titleView = (TextView) view.findViewById(R.id.tv_dialog_sa_title);
        // Because the fragment is never attached to a FragmentManager, this dialog forwards its
        // lifecycle calls by hand; here they are onCreateView and onStart.
        districtFragment = new ForthPageSelectDistrictFragment();
        // Passes the host activity and the Builder's argument bundle, which hold the district list
        // and the province and city.
        districtFragment.init(getActivity(), getArguments());
        districtFragment.setOnDistrictSelectedListener(this);
        View selectView = districtFragment.onCreateView(inflater, container, savedInstanceState);
        FrameLayout frameLayout = view.findViewById(R.id.fl_select_area);
        frameLayout.addView(selectView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        view.findViewById(R.id.iv_dialog_sa_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the close button work even after the host has
                // saved its state.
                dismissAllowingStateLoss();
            }
        });
        initTitle();
        return view;
    }

    @Override
    public void onDistrictSelected(String area, StreetInfo.DataBean streetInfo) {
        // The listener is told first, and the dialog is then dismissed even if no listener is set.
        if (districtListener != null) districtListener.onDistrictSelected(area, streetInfo);
        dismissAllowingStateLoss();
    }

    @Override
    public void onOnceSelected(StreetInfo.DataBean streetInfo) {
        if (districtListener != null) {
            districtListener.onOnceSelect(streetInfo);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside the window cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        window.getAttributes().width = displayMetrics.widthPixels;
        // Multiplying before dividing keeps integer precision; for example, a 2400-pixel-tall
        // screen gives 2400*3/4 = 1800 pixels.
        window.getAttributes().height = displayMetrics.heightPixels * 3 / 4;
        window.setGravity(Gravity.BOTTOM);
        districtFragment.onStart();
    }

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener districtListener) {
        this.districtListener = districtListener;
    }

    /**
     * Used as the fragment tag in Builder.show.
     */
    public String getName() {
        return "SelectDistrictDialog";
    }

    /**
     * Collects the arguments and the listener; create applies both to a new dialog instance, and
     * show calls create.
     */
    public static class Builder {
        private Bundle arguments = new Bundle();
        private OnDistrictSelectedListener districtListener;

        public ForthPageSelectDistrictDialog create() {
            ForthPageSelectDistrictDialog dialog = new ForthPageSelectDistrictDialog();
            dialog.setArguments(arguments);
            dialog.setOnDistrictSelectedListener(districtListener);
            return dialog;
        }

        public Builder setDistrictList(List<AccountInfo.DataBean.DistrictDTOListBean> districtDTOList) {
            // The cast requires the list passed in to be an ArrayList at runtime; any other List
            // type throws ClassCastException.
            arguments.putParcelableArrayList("districtDTOListBean", (ArrayList<? extends Parcelable>) districtDTOList);
            return this;
        }

        public Builder setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
            districtListener = listener;
            return this;
        }

        /**
         * @param province 选中的省
         * @param city     选中的市
         */
        public void setProviceAndCity(String province, String city) {
            // Returns void, so this cannot be chained; call it separately before show or create.
            String[] array = {province, city};
            arguments.putCharSequenceArray("procvince_and_city", array);
        }

        public void show(FragmentManager fragmentManager) {
            // A null manager is logged, and no dialog is created.
            if (null == fragmentManager) {
                SuningLog.e("SelectDistrictDialog", "show error : fragment manager is null.");
                return;
            }
            final ForthPageSelectDistrictDialog dialog = this.create();
            SuningLog.d("SelectDistrictDialog", "show.");
            dialog.show(fragmentManager, dialog.getName());
        }
    }

    /**
     * onDistrictSelected carries a final choice and is followed by dismissal; onOnceSelect reports
     * an intermediate pick while the dialog stays open.
     */
    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String area, StreetInfo.DataBean streetInfo);

        void onOnceSelect(StreetInfo.DataBean streetInfo);
    }
}
