/*
 * Shows a bottom-anchored dialog with two pages in a ViewSwitcher: page 0 lists saved addresses
 * through a PSCSelectAddressFragment, and page 1 picks an area through a PSCSelectAreaFragment.
 * Both fragments are built by hand in onCreateView and given this dialog's own arguments. Only
 * their views go into the switcher, so neither fragment is attached to a FragmentManager, and
 * onStart is forwarded to the area fragment manually. Page callbacks return through the interfaces
 * this class implements, are passed to the caller's listeners and mostly end in dismissal. Callers
 * configure everything through Builder before showing.
 */
package com.mivaro.mobile.lsy.base.service.localtion.view;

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
import android.widget.ViewSwitcher;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.service.localtion.model.AddressBean;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;

import java.util.ArrayList;

public class PSCSelectAddressDialog extends DialogFragment implements PSCSelectAreaFragment.OnAreaSelectedListener, PSCSelectAreaFragment.OnBtnShipClickListener, PSCSelectAddressFragment.SelectOtherAddressListener, PSCSelectAddressFragment.OnAddressSelectedListener {

    /**
     * Log tag, and also the fragment tag that Builder.show takes from getName.
     */
    private static final String NAME = "PSCSelectAddressDialog";
    /**
     * Holds the pages in the order onCreateView adds them: child 0 is the saved-address list and
     * child 1 is the area picker. The back and switch logic tests these indices.
     */
    private ViewSwitcher mViewSwitcher;
    private PSCSelectAddressFragment mSelectAddressFragment;
    private PSCSelectAreaFragment mSelectAreaFragment;
    private TextView tvTitle;
    private View mBackButton;
    private OnAreaSelectedListener mAreaSelectedListener;
    private OnBtnShipClickListener mOnBtnShipClickListener;
    private OnAddressSelectedListener mAddressSelectedListener;
    /**
     * Optional; it hears back, close and choose-area clicks before the dialog acts on them.
     */
    private EventListener mEventListener;


    /**
     * Optional title; an empty or missing value leaves the layout's own title text in place.
     */
    public static final String KEY_DISPLAY_TITLE = "display_title";
    /**
     * 是否能选择区域到哪一级<br>
     * 1.市 2.区 3.镇 4.店铺
     */
    public static final String KEY_AREA_TYPE = "area_type";

    public static final String KEY_SELECT_FROM_START = "select_from_start";

    public final static String KEY_SUPPORT_CSHOP = "support_cshop";
    /**
     * 单选框需要显示到第几级<br>
     * 1.市 2.区 3.镇 4.店铺
     */
    public static final String TITLE_RADIOBTN_ENABLE_FROM = "title_radiobtn_enable_from";

    public static final String KEY_SNADDRESS = "sn_address";

    public static final String KEY_SNRECEIVER = "sn_receiver";

    /**
     * Same value as the key in PSCSelectAddressFragment, which reads the list from the arguments
     * this dialog passes through unchanged.
     */
    public static final String KEY_ADDRESSLIST = "addressList";

    /**
     * Levels used by KEY_AREA_TYPE and TITLE_RADIOBTN_ENABLE_FROM, matching the numbering in their
     * comments.
     */
    public static final int TYPE_CITY = 1;
    public static final int TYPE_DISTRICT = 2;
    public static final int TYPE_TOWN = 3;
    public static final int TYPE_STORE = 4;

    /**
     * Expects arguments to be set, as Builder.create does. The title only changes when a non-empty
     * display title was supplied.
     */
    private void initTitle() {
        String title = getArguments().getString(KEY_DISPLAY_TITLE, "");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * Closes the dialog only when a listener is set; without one, tapping a saved address leaves
     * the dialog open.
     */
    @Override
    public void onAddressSelected(AddressBean addressBean) {
        SuningLog.d(NAME, "select ---> " + addressBean);
        if (null != mAddressSelectedListener) {
            mAddressSelectedListener.onAddressSelected(addressBean);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Forwards the chosen area if anyone listens, then dismisses in every case; the state-loss
     * variant avoids an exception when the host's state is already saved.
     */
    @Override
    public void onAreaSelected(PSCAddress address) {
        if (null != mAreaSelectedListener) {
            mAreaSelectedListener.onAreaSelected(address);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onBtnShipClicked() {
        if (null != mOnBtnShipClickListener) {
            mOnBtnShipClickListener.onBtnShipClicked();
        }
        dismissAllowingStateLoss();
    }

    /**
     * setStyle must run before super.onCreateDialog, because the base class builds the Dialog with
     * the theme that setStyle records.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_base_psc_dialog_select_address, container, false);
        tvTitle = view.findViewById(R.id.tv_dsa_title);
        mBackButton = view.findViewById(R.id.iv_dsa_back);
        // Starts hidden because page 0 is shown first; selectOtherAddress reveals it.
        mBackButton.setVisibility(View.INVISIBLE);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mEventListener) {
                    mEventListener.onBackClicked();
                }
                // The event listener hears every back click, but the page only changes on page 1:
                // the arrow is hidden again and page 0 slides in from the left, the reverse of the
                // forward animation.
                if (mViewSwitcher.getDisplayedChild() == 1) {
                    mBackButton.setVisibility(View.INVISIBLE);
                    mViewSwitcher.setInAnimation(getActivity(), R.anim.cpt_slide_left_in);
                    mViewSwitcher.setOutAnimation(getActivity(), R.anim.cpt_slide_right_out);
                    mViewSwitcher.showPrevious();
                }
            }
        });
        view.findViewById(R.id.iv_dsa_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mEventListener) {
                    mEventListener.onCloseClicked();
                }
                dismissAllowingStateLoss();
            }
        });
        mViewSwitcher = view.findViewById(R.id.vs_dsa);

        // Each fragment serves only as a view factory. init must precede onCreateView, because for
        // the address fragment it stores the activity its adapter is built from and sets the
        // shared arguments.
        mSelectAddressFragment = new PSCSelectAddressFragment();
        mSelectAddressFragment.init(getActivity(), getArguments());
        mSelectAddressFragment.setSeletOtherAddressListener(this);
        mSelectAddressFragment.setOnAddressSelectedListener(this);
        View areaSelectAddressView = mSelectAddressFragment.onCreateView(inflater, container, savedInstanceState);
        // Added first, so it becomes child 0 and is the page displayed initially.
        mViewSwitcher.addView(areaSelectAddressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mSelectAreaFragment = new PSCSelectAreaFragment();
        mSelectAreaFragment.init(getActivity(), getArguments());
        mSelectAreaFragment.setOnAreaSelectedListener(this);
        mSelectAreaFragment.setOnBtnShipClickListener(this);
        View areaSelectNewAddressView = mSelectAreaFragment.onCreateView(inflater, container, savedInstanceState);
        // Added second, so it becomes child 1, reached through selectOtherAddress.
        mViewSwitcher.addView(areaSelectNewAddressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Runs after inflation because it writes into tvTitle.
        initTitle();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        final Window window = getDialog().getWindow();
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Sizes the window to the full screen width and three quarters of the screen height, and
        // pins it to the bottom; for example, a 1080x1920 display gives a 1080x1440 panel.
        window.getAttributes().width = displayMetrics.widthPixels;
        window.getAttributes().height = displayMetrics.heightPixels * 3 / 4;
        window.setGravity(Gravity.BOTTOM);

        // The area fragment is not attached to a FragmentManager, so its onStart is driven from
        // here; the address fragment gets no onStart call.
        mSelectAreaFragment.onStart();
    }

    @Override
    public void selectOtherAddress(boolean fromEmpty) {
        if (null != mEventListener) {
            mEventListener.onChooseAreaClicked();
        }
        // Only switches while page 0 is showing, so repeated calls never move past page 1.
        if (mViewSwitcher.getDisplayedChild() == 0) {
            // fromEmpty keeps the back arrow hidden and leaves the animations as last set;
            // otherwise the arrow appears and page 1 slides in from the right.
            if (fromEmpty) {
                mBackButton.setVisibility(View.INVISIBLE);
            } else {
                mBackButton.setVisibility(View.VISIBLE);
                mViewSwitcher.setInAnimation(getActivity(), R.anim.cpt_slide_right_in);
                mViewSwitcher.setOutAnimation(getActivity(), R.anim.cpt_slide_left_out);
            }
            // Called on the area fragment before its page becomes visible.
            mSelectAreaFragment.correctSelectLine();
            mViewSwitcher.showNext();
        }
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mAddressSelectedListener = listener;
    }

    public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        mAreaSelectedListener = listener;
    }

    public void setOnBtnShipClickListener(OnBtnShipClickListener listener) {
        mOnBtnShipClickListener = listener;
    }

    public String getName() {
        return NAME;
    }

    /**
     * Collects arguments and listeners, and create copies them onto a new dialog. Listeners live
     * on the instance rather than in the bundle, so after the system recreates the fragment only
     * the bundle values come back.
     */
    public static class Builder {

        private OnAddressSelectedListener mmOnAddressSelectedListener;
        private OnAreaSelectedListener mmOnAreaSelectedListener;
        private OnBtnShipClickListener mmOnBtnShipClickListener;
        private Bundle mmBundle;
        private EventListener mEventListener;

        public Builder() {
            mmBundle = new Bundle();
        }

        public PSCSelectAddressDialog create() {
            PSCSelectAddressDialog dialogFragment = new PSCSelectAddressDialog();
            dialogFragment.setArguments(mmBundle);
            dialogFragment.setOnAddressSelectedListener(mmOnAddressSelectedListener);
            dialogFragment.setOnAreaSelectedListener(mmOnAreaSelectedListener);
            dialogFragment.setOnBtnShipClickListener(mmOnBtnShipClickListener);
            dialogFragment.setEventListener(mEventListener);
            return dialogFragment;
        }

        public Builder setAddress(PSCAddress address) {
            mmBundle.putParcelable(KEY_SNADDRESS, address);
            return this;
        }

        /**
         * Stored under the key that PSCSelectAddressFragment reads to fill page 0's list.
         */
        public Builder setAddressList(ArrayList<AddressBean> addressList) {
            mmBundle.putParcelableArrayList(KEY_ADDRESSLIST, addressList);
            return this;
        }

        public Builder setAreaType(int type) {
            mmBundle.putInt(KEY_AREA_TYPE, type);
            return this;
        }

        public Builder setDisplayTitle(String title) {
            mmBundle.putString(KEY_DISPLAY_TITLE, title);
            return this;
        }

        public Builder setEventListener(EventListener listener) {
            mEventListener = listener;
            return this;
        }

        public Builder setOnAddressSelectedListener(OnAddressSelectedListener listener) {
            mmOnAddressSelectedListener = listener;
            return this;
        }

        public Builder setOnAreaSelectedListener(OnAreaSelectedListener listener) {
            mmOnAreaSelectedListener = listener;
            return this;
        }

        public Builder setOnBtnShipClickListener(OnBtnShipClickListener listener) {
            mmOnBtnShipClickListener = listener;
            return this;
        }

        public Builder setRadioEnableFrom(int from) {
            mmBundle.putInt(TITLE_RADIOBTN_ENABLE_FROM, from);
            return this;
        }

        public Builder setSelectFromStart(boolean b) {
            mmBundle.putBoolean(KEY_SELECT_FROM_START, b);
            return this;
        }

        public Builder setStoreSupportCShop(boolean b) {
            mmBundle.putBoolean(KEY_SUPPORT_CSHOP, b);
            return this;
        }

        /**
         * With a null manager it logs and returns without building a dialog; otherwise it shows a
         * fresh instance tagged with NAME.
         */
        public void show(FragmentManager fragmentManager) {
            if (null == fragmentManager) {
                SuningLog.e(NAME, "show error : fragment manager is null.");
                return;
            }
            PSCSelectAddressDialog dialog = this.create();
            SuningLog.d(NAME, "show.");
            dialog.show(fragmentManager, dialog.getName());
        }
    }

    /**
     * Each callback fires before the dialog's own handling of that click.
     */
    public interface EventListener {

        void onBackClicked();

        void onChooseAreaClicked();

        void onCloseClicked();
    }

    public interface OnAddressSelectedListener {

        void onAddressSelected(AddressBean addressBean);
    }

    public interface OnAreaSelectedListener {

        void onAreaSelected(PSCAddress address);
    }

    public interface OnBtnShipClickListener {

        void onBtnShipClicked();
    }
}
