/*
 * Shows a list of instalment plans as selectable rows and reports the chosen plan to an
 * OnAdapterListener. The owner loads items through notifyData, which copies them in and redraws.
 * getView then styles each row, highlights the one at selectedPostion and passes that row's plan
 * to the listener while drawing it. Tapping a row stores its position and redraws the whole list,
 * so both the highlight and the listener follow the tap. notifySelect sends the current choice
 * again on demand, using the same list and index.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.utils.Utils;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeInstalmentInfo;

import java.util.ArrayList;

public class PSCInstalmentInfoAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Starts empty and is refilled in place by notifyData, so getCount returns 0 until data
	 * arrives.
	 */
	private ArrayList<PayModeInstalmentInfo> mInstalmentInfos = new ArrayList<PayModeInstalmentInfo>();
	/**
	 * Called from getView for the highlighted row and from notifySelect, so it must be non-null
	 * before either runs.
	 */
	private OnAdapterListener mListener;
	/**
	 * Index of the highlighted row. It starts at 0, so the first plan is selected before any tap,
	 * and notifyData does not reset it.
	 */
	private int selectedPostion = 0;

	public PSCInstalmentInfoAdapter(Context context, OnAdapterListener listener) {
		mContext = context;
		mListener = listener;
	}

	private void setData(ArrayList<PayModeInstalmentInfo> infos) {
		mInstalmentInfos = infos;
	}

	@Override
	public int getCount() {
		return null == mInstalmentInfos ? 0 : mInstalmentInfos.size();
	}

	@Override
	public Object getItem(int i) {
		return mInstalmentInfos.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder2 holder;

		// Only a fresh row is inflated and has its child views looked up; a recycled row gets its
		// ViewHolder2 back from the tag.
		if (convertView == null) {
			holder = new ViewHolder2();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_act_list_item_cart3_pay_mode_instalmentinfo, null);
			holder.amountText = (TextView) convertView.findViewById(R.id.total_amount);
			holder.pressIcon = (ImageView) convertView.findViewById(R.id.cart3_instalmentinfo_press);
			holder.serviceFeeText = (TextView) convertView.findViewById(R.id.service_fee);
			holder.rateText = (TextView) convertView.findViewById(R.id.rate);
			holder.gridLayout = (LinearLayout) convertView.findViewById(R.id.item_grid_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}
		final PayModeInstalmentInfo instalmentInfo = mInstalmentInfos.get(position);
		if (instalmentInfo != null) {
			// The selected row gets the highlighted background, the press icon and
			// pub_color_FF8A00 text, and its plan goes to the listener on every redraw; other rows
			// get the plain background and pub_color_999999 text.
			if (selectedPostion == position) {
				holder.gridLayout.setBackgroundResource(R.drawable.lsy_transaction_cart3_instalmentinfo_bg_pre);
				holder.pressIcon.setVisibility(View.VISIBLE);
				holder.amountText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
				holder.serviceFeeText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
				holder.rateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
				mListener.setInstalMentInfo(instalmentInfo);
			} else {
				holder.gridLayout.setBackgroundResource(R.drawable.lsy_transaction_cart3_instalmentinfo_bg);
				holder.pressIcon.setVisibility(View.GONE);
				holder.amountText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
				holder.serviceFeeText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
				holder.rateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
			}
			// For this repayment code the amount line joins the formatted per-instalment amount,
			// 元*, the instalment count and 期, and the fee line fills the each-ware fee string.
			if ("R9926".equals(instalmentInfo.getRepaymentType())) {
				holder.amountText.setText(GeneralUtils.formatDoubleReservedTwo(instalmentInfo.getEachWareAmont(), 100)
						+ "元*" + instalmentInfo.getInstalments() + "期");
				holder.serviceFeeText.setText(mContext.getString(R.string.lsy_transaction_each_ware_fee,
						GeneralUtils.formatDoubleReservedTwo(instalmentInfo.getTotalFee(), 100)));

				// Rate type 01 also appends the /年利率 label and the value from
				// Utils.getActualYearRate plus %; 02 and 03 use their own strings, and any other
				// type clears the text so a recycled row shows no stale rate.
				if ("01".equals(instalmentInfo.getRateTypeShow()))
					holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_01, instalmentInfo.getRateShow()) + "/年利率" + Utils.getActualYearRate(instalmentInfo.getRateShow()) + "%");
				else if ("02".equals(instalmentInfo.getRateTypeShow()))
					holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_02, instalmentInfo.getRateShow()));
				else if ("03".equals(instalmentInfo.getRateTypeShow()))
					holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_03, instalmentInfo.getRateShow()));
				else
					holder.rateText.setText("");
			} else if ("R9928".equals(instalmentInfo.getRepaymentType())) {
				holder.amountText.setText(instalmentInfo.getRepaymentDay() + "天");
				holder.serviceFeeText.setText(mContext.getString(R.string.lsy_transaction_each_ware_fee_R9928,
						GeneralUtils.formatDoubleReservedTwo(instalmentInfo.getTotalFee(), 100)));

				if ("01".equals(instalmentInfo.getRateTypeShow()))
					holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_01, instalmentInfo.getRateShow()) + "/年利率" + Utils.getActualYearRate(instalmentInfo.getRateShow()) + "%");
				else if ("02".equals(instalmentInfo.getRateTypeShow()))
					holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_02, instalmentInfo.getRateShow()));
				else if ("03".equals(instalmentInfo.getRateTypeShow()))
					holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_03, instalmentInfo.getRateShow()));
				else
					holder.rateText.setText("");
			}
		}

		// Bound on every call because a recycled row can sit at a new position. For example,
		// tapping row 2 stores 2, and the redraw moves the highlight there and sends item 2 to the
		// listener.
		holder.gridLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectedPostion = position;
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	class ViewHolder2 {
		private TextView amountText;//扣款总额,每期金额，期限
		private ImageView pressIcon;//选中标记
		private TextView serviceFeeText;//服务费
		private TextView rateText;//利率
		private LinearLayout gridLayout;
	}

	/**
	 * Copies the items into the existing list rather than keeping the caller's list, then redraws.
	 * A null argument is ignored and the old items stay shown.
	 */
	public void notifyData(ArrayList<PayModeInstalmentInfo> instalmentInfos) {
		if (instalmentInfos != null) {
			mInstalmentInfos.clear();
			mInstalmentInfos.addAll(instalmentInfos);
			notifyDataSetChanged();
		}
	}

	/**
	 * Sends the item at selectedPostion to the listener without redrawing. If the list is empty or
	 * shorter than that index, ArrayList.get throws IndexOutOfBoundsException.
	 */
	public void notifySelect() {
		mListener.setInstalMentInfo(mInstalmentInfos.get(selectedPostion));
	}

	public interface OnAdapterListener {
		void setInstalMentInfo(PayModeInstalmentInfo instalmentInfo);
	}

}
