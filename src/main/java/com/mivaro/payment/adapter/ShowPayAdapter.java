/*
 * Renders the payment methods as rows, each a PayItemView showing an icon, name, description and a
 * check mark on the selected item. setSupportPays swaps in the list and a discount status together
 * and triggers a redraw, and getView reads both on each bind. The constructor reads merge_pay_code
 * from the "IMClerk" preferences once. A SCAN_MERGE_PAY row uses that code to look up the pay
 * types whose pictures it shows. A SN_CLOUD_STORE item in the top row, while the PayUtils red
 * packet flag is on, gets its own picture strip. When the discount status is "1", that row also
 * shows a supervisor authorisation line in place of its bottom divider.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.view.PayItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台的数据展示适配器
 */
public class ShowPayAdapter extends BaseAdapter {

	/**
	 * Set only by setSupportPays; getView and getItem index it by position.
	 */
	private List<PayItem> supportPays;
	private String discountStatus;  // "1" 时展示主管授权提示
	/**
	 * Read once in the constructor, so a later change to the stored value is not seen by an
	 * existing adapter.
	 */
	private String mergePayCode;

	public ShowPayAdapter(Context context) {
		PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
		mergePayCode = helper.getString("merge_pay_code", "");
	}

	@Override
	public int getCount() {
		return CommUtil.isEmpty(supportPays) ? 0 : supportPays.size();
	}

	@Override
	public PayItem getItem(int position) {
		return supportPays.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item_show_pay, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.payItemView = (PayItemView) convertView.findViewById(R.id.pay_item_view);
			viewHolder.supervisorAuthorTv = (TextView) convertView.findViewById(R.id.supervisor_author);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		PayItem payItem = supportPays.get(position);
		viewHolder.payItemView.setPayIcon(payItem.getResId());
		String payName = payItem.getPayName();
		viewHolder.payItemView.setPayName(payName);
		String payDes = payItem.getPayDes();
		viewHolder.payItemView.setPayDes(payDes);

		// The right icon is cleared for unselected items as well, because a recycled row would
		// otherwise keep the check mark of the item it showed before.
		if (payItem.isSelect()) {
			viewHolder.payItemView.setPayRightIcon(R.mipmap.checkbox_pre_gift);
		} else {
			viewHolder.payItemView.setPayRightIcon(null);
		}

		PayType payType = payItem.getPayType();

		// Defaults are reset on every bind so a recycled row that showed the authorisation line or
		// pictures starts clean; the branches below only override them.
		viewHolder.supervisorAuthorTv.setVisibility(View.GONE);
		viewHolder.payItemView.setShowBottomDivider(View.VISIBLE);
		viewHolder.payItemView.setSupportPayPicVisibility(View.GONE);

		// All three conditions must hold: cloud-store type, first position and the red packet
		// flag; the same type further down the list keeps the defaults.
		if (PayType.SN_CLOUD_STORE == payType && position == 0 && PayUtils.getInstance().getShowRedPacket()) {
			// With status "1" the divider is hidden and the authorisation text shown directly
			// under the item; any other value, including null, keeps the divider and hides the
			// text.
			viewHolder.payItemView.setShowBottomDivider("1".equals(discountStatus) ? View.GONE : View.VISIBLE);
			viewHolder.supervisorAuthorTv.setVisibility("1".equals(discountStatus) ? View.VISIBLE : View.GONE);
			// setShowPicData takes a list, so the single pay type is wrapped in a one-element
			// list.
			List<PayType> tempPayType = new ArrayList<>();
			tempPayType.add(payType);
			viewHolder.payItemView.setShowPicData(tempPayType);
			viewHolder.payItemView.setSupportPayPicVisibility(View.VISIBLE);
		}else if (PayType.SCAN_MERGE_PAY == payType) {
			// The picture list comes from PayUtils, resolved from the merge code read at
			// construction.
			List<PayType> tempPayType = PayUtils.getInstance().getPayTypes(mergePayCode);
			viewHolder.payItemView.setShowPicData(tempPayType);
			viewHolder.payItemView.setSupportPayPicVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * The list and status are replaced together before notifyDataSetChanged, so visible rows
	 * rebind with a matching pair.
	 */
	public void setSupportPays(List<PayItem> supportPays, String discountStatus) {
		this.supportPays = supportPays;
		this.discountStatus = discountStatus;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		public PayItemView payItemView;
		public TextView supervisorAuthorTv;
	}

}
