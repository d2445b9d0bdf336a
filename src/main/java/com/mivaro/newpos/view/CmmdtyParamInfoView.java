/*
 * Vertical list of commodity parameters grouped under headers. setData clears the view, then for
 * each map entry adds a header row with the group name, followed by one label/value row per
 * parameter. Row spacing uses dp values converted once in initView.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.commmodity.ParameterDesModel;

import java.util.List;
import java.util.Map;

/**
 * 商品参数信息栏
 */
public class CmmdtyParamInfoView extends LinearLayout {

	private Context context;
	private int dp2px10;
	private int dp2px20;

	public CmmdtyParamInfoView(Context context) {
		super(context);
		initView(context);
	}

	public CmmdtyParamInfoView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context){
		this.context = context;
		setOrientation(VERTICAL);
		dp2px10 = ScreenUtil.dp2px(context,10);
		dp2px20 = ScreenUtil.dp2px(context,20);
	}

	public void reset(){
		removeAllViewsInLayout();
	}

	public void setData(Map<String, List<ParameterDesModel>> map){
		removeAllViewsInLayout();
		// Old rows are removed first, so a null or empty map leaves the view empty.
		if(map == null || map.isEmpty()){
			return;
		}
		// Groups appear in the map's own iteration order.
		for(Map.Entry<String,List<ParameterDesModel>> entry : map.entrySet()){
			View headerView = LayoutInflater.from(context).inflate(R.layout.pos_item_cmmdty_param_group, null);
			TextView tvGroup = headerView.findViewById(R.id.pos_textview_group_value);
			tvGroup.setText(entry.getKey());

			addView(headerView);

			List<ParameterDesModel> list = entry.getValue();
			// A null parameter list still shows its header, with no rows under it.
			if(list != null){
				for(int i = 0;i<list.size();i++){
					ParameterDesModel model = list.get(i);
					View itemView = LayoutInflater.from(context).inflate(R.layout.pos_item_cmmdty_param_child, null);
					TextView tvLabel = itemView.findViewById(R.id.textview_pos_param_label);
					TextView tvValue = itemView.findViewById(R.id.textview_pos_param_value);
					tvLabel.setText(model.getParameterDesc());
					tvValue.setText(model.getParameterVal());

					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.topMargin = dp2px10;
					// Every row gets a 10dp top gap, and the last row of a group also gets a 20dp
					// bottom gap, so a one-row group gets both.
					if(list.size()-1 == i){
						params.bottomMargin = dp2px20;
					}
					addView(itemView,params);
				}
			}
		}
	}

}
