/*
 * Lists StoreShop entries as rows of item_shop_layout, each showing the shop's code description
 * and a switch control. Tapping the switch control passes that row's shop to the
 * OnShopClickListener, if one is set. The adapter reads the list it was given directly, so changes
 * the caller makes to that list show up after the caller notifies the adapter.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.StoreShop;

import java.util.List;

public class StoreShopSearchShopAdapter extends BaseAdapter {

	private List<StoreShop> storeShopList;
	private Context context;
	private OnShopClickListener onShopClickListener;

	public StoreShopSearchShopAdapter(Context context, List<StoreShop> list) {
		this.context = context;
		this.storeShopList = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows. That keeps getView from being called, so getItem's null
		// return is reached only for a null element.
		return (storeShopList != null) ? storeShopList.size() : 0;
	}

	@Override
	public StoreShop getItem(int position) {
		return (storeShopList != null) ? storeShopList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so row ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder holder = null;
		if(null == view){
			view = LayoutInflater.from(context).inflate(R.layout.item_shop_layout, null);
			holder = new ViewHolder();
			holder.shopNameTextView = (TextView) view.findViewById(R.id.textview_shop_name);
			holder.switchTextView = (TextView) view.findViewById(R.id.textview_switch);
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}

		final StoreShop storeShop = getItem(position);
		// A null element leaves the recycled view as it was, which may still show another shop's
		// name and listener.
		if(null == storeShop){
			return view;
		}
		
		holder.shopNameTextView.setText(storeShop.getShopCodeDesc());
		// The listener is set again on every bind so the recycled switch view reports the shop now
		// at this position.
		holder.switchTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onShopClickListener != null){
					onShopClickListener.onClickSwitchShop(storeShop);
				}
			}
		});
		return view;
	}

	static class ViewHolder {
		private TextView shopNameTextView;
		private TextView switchTextView;
	}

	/**
	 * 切换门店点击监听
	 */
	public void setClickListener(OnShopClickListener onshopclicklistener) {
		// Can be called before or after rows are shown, because the click handler checks the
		// listener when the tap happens.
		this.onShopClickListener = onshopclicklistener;
	}

	public interface OnShopClickListener {
		void onClickSwitchShop(StoreShop storeShop);
	}
}
