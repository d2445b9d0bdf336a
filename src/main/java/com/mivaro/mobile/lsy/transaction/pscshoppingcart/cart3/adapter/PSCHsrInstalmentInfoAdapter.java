package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.Project;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the hsr (pay back any time) projects. Exactly one cell, the one at selectedPostion, is
 * drawn as selected, and its project is passed to the listener.
 */
public class PSCHsrInstalmentInfoAdapter extends BaseAdapter {

	private Context mContext;
	private List<Project> mProjects = new ArrayList<Project>();
	private OnAdapterListener mListener;
	/**
	 * Starts at the first cell and changes when a cell is clicked; a reload that leaves it past
	 * the end returns it to the first cell.
	 */
	private int selectedPostion = 0;

	public PSCHsrInstalmentInfoAdapter(Context context, OnAdapterListener listener) {
		mContext = context;
		mListener = listener;
	}

	@Override
	public int getCount() {
		return mProjects.size();
	}

	@Override
	public Object getItem(int i) {
		return mProjects.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_act_list_item_cart3_pay_mode_instalmentinfo, null);
			holder.amountText = (TextView) convertView.findViewById(R.id.total_amount);
			holder.pressIcon = (ImageView) convertView.findViewById(R.id.cart3_instalmentinfo_press);
			holder.serviceFeeText = (TextView) convertView.findViewById(R.id.service_fee);
			holder.rateText = (TextView) convertView.findViewById(R.id.rate);
			holder.gridLayout = (LinearLayout) convertView.findViewById(R.id.item_grid_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Project project = mProjects.get(position);
		if (project != null) {
			int color;
			if (selectedPostion == position) {
				holder.gridLayout.setBackgroundResource(R.drawable.lsy_transaction_cart3_instalmentinfo_bg_pre);
				holder.pressIcon.setVisibility(View.VISIBLE);
				color = mContext.getResources().getColor(R.color.pub_color_FF8A00);
				// Reported on every bind of the selected cell, as the activity rebuilds its
				// agreement text from the current project.
				mListener.setInstalMentInfo(project);
			} else {
				holder.gridLayout.setBackgroundResource(R.drawable.lsy_transaction_cart3_instalmentinfo_bg);
				holder.pressIcon.setVisibility(View.GONE);
				color = mContext.getResources().getColor(R.color.pub_color_999999);
			}
			holder.amountText.setTextColor(color);
			holder.serviceFeeText.setTextColor(color);
			holder.rateText.setTextColor(color);
			// Project figures are display text from the server and are shown as they come.
			holder.amountText.setText(project.getRepaymentDayShow());
			holder.serviceFeeText.setText(mContext.getString(R.string.lsy_transaction_each_ware_fee_R9928, project.getTotalInterestAbated()));
			if ("01".equals(project.getRateTypeShow())) {
				holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_01, project.getRateShow()) + "/年利率" + Utils.getActualYearRate(project.getRateShow()) + "%");
			} else if ("02".equals(project.getRateTypeShow())) {
				holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_02, project.getRateShow()));
			} else if ("03".equals(project.getRateTypeShow())) {
				holder.rateText.setText(mContext.getString(R.string.lsy_transaction_rate_03, project.getRateShow()));
			} else {
				holder.rateText.setText("");
			}
		}
		holder.gridLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectedPostion = position;
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	class ViewHolder {
		private TextView amountText;
		private ImageView pressIcon;
		private TextView serviceFeeText;
		private TextView rateText;
		private LinearLayout gridLayout;
	}

	/**
	 * Copies the projects into the adapter's own list. A null argument leaves the cells as they
	 * are.
	 */
	public void notifyData(List<Project> projects) {
		if (projects != null) {
			mProjects.clear();
			mProjects.addAll(projects);
			if (selectedPostion >= mProjects.size()) {
				selectedPostion = 0;
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Receives the project of the selected cell.
	 */
	public interface OnAdapterListener {
		void setInstalMentInfo(Project project);
	}

}
