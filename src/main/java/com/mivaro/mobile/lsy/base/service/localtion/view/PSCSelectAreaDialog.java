/*
 * Shows a bottom-anchored dialog hosting a single PSCSelectAreaFragment, built by hand in
 * onCreateView from this dialog's arguments and added into a FrameLayout instead of being attached
 * to a FragmentManager. The fragment's area and ship-button callbacks come back through the
 * interfaces this class implements, are handed to the caller's listeners and always dismiss the
 * dialog. Builder writes the options into the arguments bundle, keeps the listeners and copies
 * both onto each new instance. The dismiss listener fires when the view is destroyed.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.service.localtion.model.LocalAddress;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;

public class PSCSelectAreaDialog extends DialogFragment implements PSCSelectAreaFragment.OnAreaSelectedListener, PSCSelectAreaFragment.OnBtnShipClickListener {

	/**
	 * Log tag, and also the fragment tag that Builder.show uses.
	 */
	private static final String NAME = "PSCSelectAreaDialog";

	private PSCSelectAreaFragment mSelectAreaFragment;
	private OnAreaSelectedListener mAreaSelectedListener;
	private OnBtnShipClickListener mOnBtnShipClickListener;
	private OnDismissListener mOnDismissListener;
	private TextView tvTitle;

	/**
	 * When non-empty, it replaces the level-based default title.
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

	/**
	 * This key and STORE_BUSINESS_TYPE are only written by Builder here; they reach the area
	 * fragment through the arguments passed to its init.
	 */
	public static final String KEY_LOCALADDRESS = "key_localaddress";
	public static final String STORE_BUSINESS_TYPE = "store_Business_Type";
	/**
	 * Levels for KEY_AREA_TYPE; only TYPE_STORE changes the default title.
	 */
	public static final int TYPE_CITY = 1;
	public static final int TYPE_DISTRICT = 2;
	public static final int TYPE_TOWN = 3;
	public static final int TYPE_STORE = 4;


	/**
	 * Needs arguments, as Builder.create provides. The store string is used for area type 4 and
	 * the area string otherwise, then a non-empty display title replaces either. For example, type
	 * 4 with no title shows the store string, while type 2 with a title shows that title.
	 */
	private void initTitle() {
		final Bundle bundle = getArguments();
		int type = TYPE_CITY;
		type = bundle.getInt(KEY_AREA_TYPE, type);
		int stringTitleId = R.string.cpt_chooseArea;
		if (type == TYPE_STORE) {
			stringTitleId = R.string.cpt_chooseStore;
		}
		tvTitle.setText(stringTitleId);
		String title = bundle.getString(KEY_DISPLAY_TITLE, "");
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}
	}

	/**
	 * Dismisses even when no listener is set, so a selection always closes the dialog.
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
		View view = inflater.inflate(R.layout.lsy_base_psc_dialog_select_area, container, false);
		tvTitle = view.findViewById(R.id.tv_dialog_sa_title);
		final Bundle bundle = getArguments();

		// init must run before onCreateView; the fragment receives the same bundle object that
		// holds this dialog's arguments.
		mSelectAreaFragment = new PSCSelectAreaFragment();
		mSelectAreaFragment.init(getActivity(), bundle);
		mSelectAreaFragment.setOnAreaSelectedListener(this);
		mSelectAreaFragment.setOnBtnShipClickListener(this);
		View selectAreaView = mSelectAreaFragment.onCreateView(inflater, container, savedInstanceState);
		FrameLayout layout = view.findViewById(R.id.fl_select_area);
		layout.addView(selectAreaView,  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// Only dismisses; the dismiss listener still hears of it through onDestroyView.
		view.findViewById(R.id.iv_dialog_sa_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissAllowingStateLoss();
			}
		});
		// Called after tvTitle is found, since initTitle writes into it.
		initTitle();
		return view;
	}

	/**
	 * Runs whenever the dialog's view is torn down, which includes each dismissal path here, so it
	 * serves as the dismiss callback.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (null != mOnDismissListener) {
			mOnDismissListener.onDialogDismiss();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Tapping outside cancels. The window spans the screen width and three quarters of its
		// height at the bottom; for example, a 1920 px tall screen gives 1440 px.
		getDialog().setCanceledOnTouchOutside(true);
		final Window window = getDialog().getWindow();
		final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		window.getAttributes().width = displayMetrics.widthPixels;
		window.getAttributes().height = displayMetrics.heightPixels * 3 / 4;
		window.setGravity(Gravity.BOTTOM);

		// The hosted fragment is not attached, so its onStart is forwarded from here.
		mSelectAreaFragment.onStart();
	}

	public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
		mAreaSelectedListener = listener;
	}

	public void setOnBtnShipClickListener(OnBtnShipClickListener listener) {
		mOnBtnShipClickListener = listener;
	}

	public void setOnDismissListener(OnDismissListener listener) {
		mOnDismissListener = listener;
	}

	public String getName() {
		return NAME;
	}

	/**
	 * Listeners are kept on the instance, not in the bundle, so after the system recreates the
	 * fragment only the bundle options return.
	 */
	public static class Builder {

		private OnBtnShipClickListener mmOnBtnShipClickListener;
		private OnAreaSelectedListener mmOnAreaSelectedListener;
		private OnDismissListener mmOnDismissListener;
		private Bundle mmBundle;

		public Builder() {
			mmBundle = new Bundle();
		}

		public PSCSelectAreaDialog create() {
			PSCSelectAreaDialog dialogFragment = new PSCSelectAreaDialog();
			dialogFragment.setArguments(mmBundle);
			dialogFragment.setOnAreaSelectedListener(mmOnAreaSelectedListener);
			dialogFragment.setOnBtnShipClickListener(mmOnBtnShipClickListener);
			dialogFragment.setOnDismissListener(mmOnDismissListener);
			return dialogFragment;
		}

		public Builder setAddress(PSCAddress address) {
			mmBundle.putParcelable(KEY_SNADDRESS, address);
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

		public Builder setLocalAddress(LocalAddress address) {
			mmBundle.putParcelable(KEY_LOCALADDRESS, address);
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

		public Builder setOnDismissListener(OnDismissListener listener) {
			mmOnDismissListener = listener;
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

		public Builder setStoreBusinessType(String type) {
			mmBundle.putString(STORE_BUSINESS_TYPE, type);
			return this;
		}

		public Builder setStoreSupportCShop(boolean b) {
			mmBundle.putBoolean(KEY_SUPPORT_CSHOP, b);
			return this;
		}

		/**
		 * With a null manager it logs and returns without creating a dialog; otherwise it shows a
		 * fresh instance tagged with NAME.
		 */
		public void show(FragmentManager fragmentManager) {
			if (null == fragmentManager) {
				SuningLog.e(NAME, "show error : fragment manager is null.");
				return;
			}
			PSCSelectAreaDialog dialog = this.create();
			SuningLog.d(NAME, "show.");
			dialog.show(fragmentManager, dialog.getName());
		}
	}

	public interface OnAreaSelectedListener {

		void onAreaSelected(PSCAddress address);
	}

	public interface OnBtnShipClickListener {

		void onBtnShipClicked();
	}

	/**
	 * Called from onDestroyView.
	 */
	public interface OnDismissListener {

		void onDialogDismiss();
	}
}
