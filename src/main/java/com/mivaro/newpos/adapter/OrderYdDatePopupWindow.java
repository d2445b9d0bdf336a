/*
 * A full-width popup that lists four date-range choices taken from string resources and reports
 * the tapped one to a registered callback. The constructor inflates the layout, sets up the window
 * and calls initData, which fills searchTagList and binds it to the nested OrderSearchTagAdapter.
 * The popup and the adapter share that list and a selected index. A tap closes the window, records
 * the position, moves the check mark and then calls the callback. setCurrentSelectedPosition only
 * stores the index, so the check mark moves only after onShow runs.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class OrderYdDatePopupWindow extends PopupWindow {

	private Context mContext;
	public List<String> searchTagList = new ArrayList<String>();
	/**
	 * Index of the checked row, 0 (the first tag) by default, and copied into the adapter by
	 * onShow and by each tap.
	 */
	private int currentSelectedPosition = 0;
	public OnOrderClickCallBack onOrderClickCallBack;
	private ListView searchTags;
	private View mMenuView; 
	private OrderSearchTagAdapter orderSearchTagAdapter;

	public interface OnOrderClickCallBack {
		void onClickPos(int pos,String searchDate);
	}

	public OrderYdDatePopupWindow(Context context) {
		super();
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		mMenuView = inflater.inflate(R.layout.popup_order_search_tag, null);

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new BitmapDrawable());
		mMenuView.setFocusableInTouchMode(true);
		mMenuView.setFocusable(true);

		searchTags = (ListView)mMenuView.findViewById(R.id.listview_search_tags);
		initData(context);
	}

	private void initData(Context context) {
		// Clearing first means the list holds exactly these four tags, so positions 0 to 3 stay
		// stable.
		searchTagList.clear();

		// The add order fixes the positions sent to the callback: 0 is date_one_week, 1
		// date_one_month, 2 date_all and 3 date_custom.
		searchTagList.add(context.getString(R.string.date_one_week));
		searchTagList.add(context.getString(R.string.date_one_month));
		searchTagList.add(context.getString(R.string.date_all));
		searchTagList.add(context.getString(R.string.date_custom));


		orderSearchTagAdapter = new OrderSearchTagAdapter(context);
		orderSearchTagAdapter.setData(searchTagList);
		searchTags.setAdapter(orderSearchTagAdapter);
		searchTags.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The window closes before the selection is updated, and the callback runs last,
				// so the callback sees the popup already dismissed and the new check mark already
				// stored for the next display.
				dismiss();
				OrderYdDatePopupWindow.this.currentSelectedPosition = position;
				orderSearchTagAdapter.setSelectedPos(currentSelectedPosition);
				orderSearchTagAdapter.notifyDataSetChanged();
				// With no callback registered, a tap still updates the selection but reports
				// nothing.
				if (onOrderClickCallBack != null) {
					// getItem returns the label at the same index in searchTagList, so tapping
					// position 1 sends 1 together with the date_one_month text.
					onOrderClickCallBack.onClickPos(position,orderSearchTagAdapter.getItem(position));
				}
			}
		});
	}


	/**
	 * Call before showing, because this is what pushes currentSelectedPosition into the adapter
	 * and redraws the rows.
	 */
	public void onShow() {
		orderSearchTagAdapter.setSelectedPos(currentSelectedPosition);
		orderSearchTagAdapter.notifyDataSetChanged();
	}

	public void setCurrentSelectedPosition(int currentSelectedPosition) {
		this.currentSelectedPosition = currentSelectedPosition;
	}

	public void setOnOrderClickCallBack(OnOrderClickCallBack onOrderClickCallBack) {
		this.onOrderClickCallBack = onOrderClickCallBack;
	}

	public static class OrderSearchTagAdapter extends BaseAdapter {

		private Context context;
		/**
		 * Starts at 0, so the first row shows as checked until setSelectedPos says otherwise.
		 */
		private int selectedPos = 0;
		private List<String> dataList;

		public OrderSearchTagAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			if (dataList != null) {
				return dataList.size();
			}
			return 0;
		}

		@Override
		public String getItem(int position) {
			if (dataList != null) {
				return dataList.get(position);
			}
			return "";
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled through the ViewHolder kept in the view tag. The check image is
			// set to VISIBLE or GONE on every bind, because a reused row may still show the
			// previous row's check.
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_search_order_tag, null);
				holder = new ViewHolder();
				holder.nameTv = (TextView) convertView.findViewById(R.id.tv_tag_text);
				holder.checkImg = (ImageView) convertView.findViewById(R.id.imageview_checked);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.nameTv.setText(getItem(position));
			if (selectedPos == position) {
				holder.checkImg.setVisibility(View.VISIBLE);
			}else {
				holder.checkImg.setVisibility(View.GONE);
			}

			return convertView;
		}

		public void setData(List<String> dataList) {
			// Keeps the caller's list reference, so the popup's searchTagList and this adapter
			// read the same list.
			this.dataList = dataList;
		}

		public void setSelectedPos(int selectedPos) {
			this.selectedPos = selectedPos;
		}

		public class ViewHolder {
			private TextView nameTv;
			private ImageView checkImg;
		}
	}
}
