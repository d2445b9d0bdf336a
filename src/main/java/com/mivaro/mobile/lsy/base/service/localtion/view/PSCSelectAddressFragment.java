/*
 * Fills a list of saved addresses from the arguments bundle and reports either a tapped address or
 * a request to pick another one. The hosting dialog calls init, the setters and onCreateView by
 * hand and keeps only the returned view. init has to come first, since it checks the activity and
 * stores it for the adapter.
 */
package com.mivaro.mobile.lsy.base.service.localtion.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.service.localtion.model.AddressBean;
import com.mivaro.service.ebuy.SNApplication;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

public class PSCSelectAddressFragment extends Fragment implements AdapterView.OnItemClickListener {

	private View mView;
	private Activity mActivity;
	private ChooseAddressAdapter mAdapter;
	private OnAddressSelectedListener mAddressSelectedListener;
	private SelectOtherAddressListener mSelectOtherListener;
	private List<AddressBean> mAddressBeanList;

	public static final String KEY_SNRECEIVER = "sn_receiver";

	/**
	 * Must match PSCSelectAddressDialog.KEY_ADDRESSLIST, which writes the list this fragment
	 * reads.
	 */
	public static final String KEY_ADDRESSLIST = "addressList";


	/**
	 * 判断是否已经销毁
	 */
	private boolean hasDetached() {
		return isDetached() || mActivity == null;
	}

	/**
	 * Called from onCreateView once mAdapter exists; with no arguments the adapter is left as
	 * built. The bundle holds an ArrayList, hence the cast back for refresh.
	 */
	private void initData() {
		Bundle bundle = getArguments();
		if (null != bundle) {

			mAddressBeanList = bundle.getParcelableArrayList(KEY_ADDRESSLIST);
			mAdapter.refresh((ArrayList<AddressBean>) mAddressBeanList);
		}
	}

	/**
	 * Records the click event even without a listener. Posting to the view's queue makes the page
	 * switch run after the current click handling has finished.
	 */
	private void seletOtherAddress(boolean fromEmpty) {
		StatisticsTools.setClickEvent("14000510");
		if (null != mSelectOtherListener) {
			mView.post(new Runnable() {
				@Override
				public void run() {
					mSelectOtherListener.selectOtherAddress(fromEmpty);
				}
			});
		}
	}

	/**
	 * Throws IllegalStateException when activity is null or its application is not an
	 * SNApplication. On success it keeps the activity and takes the bundle as this fragment's
	 * arguments.
	 */
	protected void init(Activity activity, Bundle bundle) throws IllegalStateException {
		if (activity == null) {
			throw new IllegalStateException("activity can not be null.");
		}
		mActivity = activity;
		Application application = activity.getApplication();
		if (application != null && application instanceof SNApplication) {
		} else {
			throw new IllegalStateException("the application should implements SNApplication.");
		}
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.mView = inflater.inflate(R.layout.lsy_base_dialog_choose_address,container, false);
		mView.findViewById(R.id.btn_choose_other_address).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seletOtherAddress(false);
			}
		});
		// Built from mActivity, so init must already have run.
		mAdapter = new ChooseAddressAdapter(mActivity);
		ListView listView = mView.findViewById(R.id.lv_address_list);
		listView.setOnItemClickListener(this);
		listView.setAdapter(mAdapter);
		initData();
		return mView;
	}


	/**
	 * List positions map straight onto the adapter's items; nothing happens without a listener.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (null != mAddressSelectedListener) {
			AddressBean addressBean = (AddressBean)mAdapter.getItem(position);
			mAddressSelectedListener.onAddressSelected(addressBean);
		}
	}

	public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
		this.mAddressSelectedListener = listener;
	}

	public void setSeletOtherAddressListener(SelectOtherAddressListener listener) {
		this.mSelectOtherListener = listener;
	}


	/*----------------------------------------------- inner classes -----------------------------------------------*/

	public static interface OnAddressSelectedListener {

		void onAddressSelected(AddressBean addressBean);
	}


	public static interface SelectOtherAddressListener {

		void selectOtherAddress(boolean fromEmpty);
	}
}
