/*
 * Bottom pop-up that lists agreement titles; picking one opens QPayProtocolActivity with that
 * entry's url and name and closes the pop-up. setAdapterAndUrl turns the DealInfo list into
 * name/url maps for a SimpleAdapter, and the item listener reads the same maps by position.
 */
package com.mivaro.mobile.paysdk.pay.common.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayProtocolActivity;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.DealInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**协议列表pop*/
public class SdkProtocolsPop extends BasePopUpWindow implements View.OnClickListener {
	private ListView mProtocols;
	private Button mCancel;

	/**
	 * When true, titles are wrapped in 《》. The three-argument setAdapterAndUrl sets it and only
	 * initViews clears it, so it carries over to later two-argument calls.
	 */
	private boolean mCheckTitleMark;

	public SdkProtocolsPop(Context mContext, int w, int h) {
		// The w and h arguments are ignored; the window always fills its parent.
		super(LayoutInflater.from(mContext).inflate(R.layout.paysdk2_protocol_pop, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
	@Override
	public void init(){

	}

	@Override
	public void initViews(){
		mProtocols = (ListView) findViewById(R.id.protocols);
		mCancel = (Button) findViewById(R.id.pop_cancel);
		mCheckTitleMark = false;
	}
	@Override
	public void initEvents(){
		mCancel.setOnClickListener(this);
	}

	public void dismissPop() {
		// Checked first so that calling this while hidden does nothing.
		if(this.isShowing())
			this.dismiss();
	}

	public ListView getmProtocols() {
		return mProtocols;
	}


	@Override
	public void onClick(View v) {
		dismissPop();
	}


	public void setAdapterAndUrl(final Context context, ArrayList<DealInfo> responseEntity, boolean checkTitleMark){
		mCheckTitleMark = checkTitleMark;
		setAdapterAndUrl(context, responseEntity);
	}

	public void showPopWindow(View view) {
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	public void setAdapterAndUrl(final Context context, ArrayList<DealInfo> responseEntity){
		// A null or empty list returns before the adapter is touched, which leaves any earlier
		// list on screen.
		if (responseEntity == null || responseEntity.size() < 1) {
			return;
		}
		String forIndex = "name";
		String forIUrl = "url";

		final LinkedList<HashMap<String, String>> adapterData = new LinkedList<HashMap<String, String>>();
		for(DealInfo deal : responseEntity){
			HashMap<String, String> item = new HashMap<String, String>();
			// Entries without a name or url are dropped, so list positions count only the kept
			// entries.
			if (TextUtils.isEmpty(deal.getDealName()) || TextUtils.isEmpty(deal.getDealURL())) {
				continue;
			}
			String name = deal.getDealName().trim();
			// Example: 服务协议 becomes 《服务协议》, while 《服务协议 gets only the closing mark.
			if (mCheckTitleMark) {
				if (!name.startsWith("《")) {
					name = "《" + name;
				}
				if (!name.endsWith("》")) {
					name = name + "》";
				}
			}
			item.put(forIndex, name);
			item.put(forIUrl, deal.getDealURL());
			adapterData.add(item);
		}

		int[] ids = new int[1];
		ids[0] = R.id.protocol_name;

		// Only the name key is bound to protocol_name; the url stays in the map for the click
		// handler.
		SimpleAdapter adapter = new SimpleAdapter(context, adapterData,R.layout.paysdk2_protocol_item,new String[]{forIndex},ids);
		mProtocols.setAdapter(adapter);
		mProtocols.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {

				// The literal keys match the forIndex and forIUrl values used to build the maps.
				if (position > adapterData.size() || TextUtils.isEmpty(adapterData.get(position).get("url"))) {
					ToastUtil.showMessage("协议链接地址为空");
					return ;
				}
				Intent intent = new Intent(context, QPayProtocolActivity.class);
				Bundle extras = new Bundle();
				extras.putString("url", adapterData.get(position).get("url"));
				extras.putString("name", adapterData.get(position).get("name"));
				intent.putExtras(extras);
				context.startActivity(intent);
				dismissPop();
			}
		});

	}

}
