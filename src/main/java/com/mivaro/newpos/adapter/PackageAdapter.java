/*
 * A ListView adapter that shows the sub-items of a kit, one row each, with a 1-based number, a
 * "[code] name" label and a price. Every call reads the list given to the constructor. Rows are
 * recycled through PackageViewHolder, which is stored in the view tag.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.RequestPackageCmmResult;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class PackageAdapter extends BaseAdapter {
	private Context context;
	private List<RequestPackageCmmResult.KitSubContentItem> kitSubContentList;
	
	public PackageAdapter(List<RequestPackageCmmResult.KitSubContentItem> kitSubContentItems, Context context) {
		this.context = context;
		this.kitSubContentList = kitSubContentItems;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getItem and getView, which assume a list, are not
		// reached.
		return null == kitSubContentList ? 0 : kitSubContentList.size();
	}

	@Override
	public Object getItem(int position) {
		return kitSubContentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PackageViewHolder holder;
		if(convertView == null){
			holder = new PackageViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_package_cmmdty, parent, false);
			holder.numberTV = convertView.findViewById(R.id.numberTV);
			holder.nameTV = convertView.findViewById(R.id.nameTV);
			holder.priceTV = convertView.findViewById(R.id.priceTV);
			holder.viewLine = convertView.findViewById(R.id.view_line);
			convertView.setTag(holder);
		} else {
			holder = (PackageViewHolder) convertView.getTag();
		}
		RequestPackageCmmResult.KitSubContentItem bean = kitSubContentList.get(position);
		// Evaluation runs left to right, so the addition happens before the text join: position 2
		// shows "3", not "21".
		holder.numberTV.setText(position + 1 + "");
		String name = StringUtil.nullToString(bean.commdtyName);
		String code = StringUtil.nullToString(bean.commdtyCode);
		// Null fields go through nullToString first. Code "A1" with name "Tea" gives "      [A1]
		// Tea", with the leading spaces kept.
		holder.nameTV.setText("      [" + code + "] " + name);
		holder.priceTV.setTypeface(FunctionUtils.getDinTypeFace(context));
		holder.priceTV.setText(StringUtil.getDecimalMoney(bean.displayPrice, context));
		// Only the last row hides its divider. With 3 items, position 2 gets GONE and positions 0
		// and 1 get VISIBLE.
		holder.viewLine.setVisibility(kitSubContentList.size() - 1 == position ? View.GONE : View.VISIBLE);
		return convertView;
	}
	
	private static class PackageViewHolder {
		TextView numberTV;
		TextView nameTV;
		TextView priceTV;
		View viewLine;
	}
}
