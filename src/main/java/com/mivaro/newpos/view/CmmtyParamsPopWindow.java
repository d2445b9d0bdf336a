/*
 * Bottom-anchored popup that shows a commodity's parameter groups through CmmdtyParamInfoView, and
 * for a kit of up to four sub-items also shows a row of tabs that switch between each sub-item's
 * parameters. Call setKitSubContentList before setPackageCmmParamList, because the latter reads
 * the kit list to fill the name label and to decide how many tabs to show. Tab clicks load the
 * matching index of packageCmmParamList into the parameter view and move the highlight. show dims
 * the host Activity's window to 0.3 alpha, and the dismiss listener restores it to 1, so both
 * methods share the Activity passed to the constructor.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.RequestPackageCmmResult;
import com.mivaro.newpos.entity.commmodity.ParameterDesModel;
import com.mivaro.newpos.utils.StringUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CmmtyParamsPopWindow extends PopupWindow {

	private Context context;
	private View rootView;
	private View closeView;
	private CmmdtyParamInfoView cmmdtyParamInfoView;
	/**
	 * Kit sub-items; item i supplies the name shown when tab i+1 is selected. It is read only by
	 * setPackageCmmParamList and the tab handlers.
	 */
	private List<RequestPackageCmmResult.KitSubContentItem> kitSubContentList;
	/**
	 * Parameter results parallel to kitSubContentList by index; entry i's data fills the parameter
	 * view for tab i+1, and a null entry hides that view instead.
	 */
	protected List<BaseResultT<LinkedHashMap<String, List<ParameterDesModel>>>> packageCmmParamList;
	private LinearLayout ll_one;
	private LinearLayout ll_two;
	private LinearLayout ll_three;
	private LinearLayout ll_four;
	private TextView nameTV;
	private TextView numberTV;

	public CmmtyParamsPopWindow(Context context) {
		super(context);

		// Kept because backgroundAlpha casts it to Activity, so the popup must be built with an
		// Activity context.
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.pop_params, null);
		closeView = rootView.findViewById(R.id.layout_closed);
		cmmdtyParamInfoView = (CmmdtyParamInfoView)rootView.findViewById(R.id.view_params);

		setContentView(rootView);
		setAnimationStyle(R.style.PopupWindowAnimation);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		// Half the stored screen height, e.g. a SCREEN_HEIGHT of 1920 gives a 960 px tall popup;
		// the width spans the whole window.
		setHeight(Common.SCREEN_HEIGHT / 2);
		setFocusable(true);
		// A background drawable with no bitmap gives the window a background object, which with
		// focus lets outside touches and the back key close the popup.
		setBackgroundDrawable(new BitmapDrawable(context.getResources(),(Bitmap)null));

		closeView.setOnClickListener(onClickListener);
		// Runs on every close path (close button, outside touch, back), so the dimmed Activity
		// window is always returned to full opacity.
		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1);
			}
		});
	}

	/**
	 * 关闭pop
	 */
	private final View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only layout_closed is given this listener; other ids fall through to default.
			switch (v.getId()) {
			case R.id.layout_closed:
				dismiss();
				break;

			default:
				break;
			}
		}
	};

	/**
	 * 设置添加屏幕的背景透明度
	 *
	 * @param bgAlpha
	 */
	private void backgroundAlpha(float bgAlpha) {
		// The attributes are read, changed and written back; without setAttributes the new alpha
		// would not be applied to the window.
		WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		((Activity) context).getWindow().setAttributes(lp);
	}

	/**
	 * 赋值数据
	 * @param cmmdtyParamList
	 */
	public void setData(Map<String, List<ParameterDesModel>> cmmdtyParamList){
		// The map's iteration order is what the parameter view receives; the package path passes
		// LinkedHashMap instances, which keep insertion order.
		cmmdtyParamInfoView.setData(cmmdtyParamList);
	}

	public void setKitSubContentList(List<RequestPackageCmmResult.KitSubContentItem> mkitSubContentList) {
		kitSubContentList = mkitSubContentList;
	}

	public void setPackageCmmParamList(List<BaseResultT<LinkedHashMap<String, List<ParameterDesModel>>>>mpackageCmmParamList){
		packageCmmParamList = mpackageCmmParamList;
		((LinearLayout)rootView.findViewById(R.id.packageLl)).setVisibility(View.VISIBLE);
		RelativeLayout nameRL = (RelativeLayout) rootView.findViewById(R.id.nameRL);
		nameTV = (TextView) rootView.findViewById(R.id.nameTV);
		numberTV = (TextView) rootView.findViewById(R.id.numberTV);
		nameRL.setVisibility(View.VISIBLE);
		// The six leading spaces indent the name; with an empty kit list only the spaces are
		// shown.
		nameTV.setText("      "+(CommUtil.isEmpty(kitSubContentList)?"":StringUtil.nullToString(kitSubContentList.get(0).commdtyName)));
		// Tab one is the initial selection, so the number label starts at "1".
		numberTV.setText("1");

		ll_one = (LinearLayout) rootView.findViewById(R.id.ll_one);
		ll_two = (LinearLayout) rootView.findViewById(R.id.ll_two);
		ll_three = (LinearLayout) rootView.findViewById(R.id.ll_three);
		ll_four = (LinearLayout) rootView.findViewById(R.id.ll_four);
		// Tab one always stays visible; tabs two to four appear only when the kit has that many
		// items, e.g. three items show ll_two and ll_three and hide ll_four.
		if (CommUtil.isEmpty(kitSubContentList)) {
			ll_two.setVisibility(View.GONE);
			ll_three.setVisibility(View.GONE);
			ll_four.setVisibility(View.GONE);
		}else {
			ll_two.setVisibility((kitSubContentList.size()>=2)?View.VISIBLE:View.GONE);
			ll_three.setVisibility((kitSubContentList.size()>=3)?View.VISIBLE:View.GONE);
			ll_four.setVisibility((kitSubContentList.size()>=4)?View.VISIBLE:View.GONE);
		}

		final TextView textView1 = (TextView) rootView.findViewById(R.id.textView1);
		final TextView textView2 = (TextView) rootView.findViewById(R.id.textView2);
		final TextView textView3 = (TextView) rootView.findViewById(R.id.textView3);
		final TextView textView4 = (TextView) rootView.findViewById(R.id.textView4);
		final View line1 = rootView.findViewById(R.id.line1);
		final View line2 = rootView.findViewById(R.id.line2);
		final View line3 = rootView.findViewById(R.id.line3);
		final View line4 = rootView.findViewById(R.id.line4);

		// Tab one is always visible, so it guards against an empty package list; the other
		// handlers index directly and rely on their tab being shown only when the kit and package
		// lists have that many entries.
		ll_one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!CommUtil.isEmpty(packageCmmParamList) && packageCmmParamList.get(0) != null) {
					cmmdtyParamInfoView.setVisibility(View.VISIBLE);
					setData(packageCmmParamList.get(0).data);
				}else {
					cmmdtyParamInfoView.setVisibility(View.GONE);
				}
				// Unlike the initial text, an empty kit list here yields an empty string without
				// the indent spaces.
				nameTV.setText(CommUtil.isEmpty(kitSubContentList)?"":"      "+kitSubContentList.get(0).commdtyName);
				numberTV.setText("1");
				// The selected tab gets 16sp text and a visible underline; the rest get 14sp and
				// INVISIBLE lines, which keep their space so the tab row does not shift.
				textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
				textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				line1.setVisibility(View.VISIBLE);
				line2.setVisibility(View.INVISIBLE);
				line3.setVisibility(View.INVISIBLE);
				line4.setVisibility(View.INVISIBLE);
			}
		});

		ll_two.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Index 1 is read without a size check; this tab is visible only when the kit list
				// has two or more items.
				if (packageCmmParamList.get(1) != null) {
					cmmdtyParamInfoView.setVisibility(View.VISIBLE);
					setData(packageCmmParamList.get(1).data);
				}else {
					cmmdtyParamInfoView.setVisibility(View.GONE);
				}
				nameTV.setText("      "+kitSubContentList.get(1).commdtyName);
				numberTV.setText("2");
				textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				line2.setVisibility(View.VISIBLE);
				line1.setVisibility(View.INVISIBLE);
				line3.setVisibility(View.INVISIBLE);
				line4.setVisibility(View.INVISIBLE);
			}
		});

		ll_three.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (packageCmmParamList.get(2) != null) {
					cmmdtyParamInfoView.setVisibility(View.VISIBLE);
					setData(packageCmmParamList.get(2).data);
				}else {
					cmmdtyParamInfoView.setVisibility(View.GONE);
				}
				nameTV.setText("      "+kitSubContentList.get(2).commdtyName);
				numberTV.setText("3");
				textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				line3.setVisibility(View.VISIBLE);
				line2.setVisibility(View.INVISIBLE);
				line1.setVisibility(View.INVISIBLE);
				line4.setVisibility(View.INVISIBLE);
			}
		});

		ll_four.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (packageCmmParamList.get(3) != null) {
					cmmdtyParamInfoView.setVisibility(View.VISIBLE);
					setData(packageCmmParamList.get(3).data);
				}else {
					cmmdtyParamInfoView.setVisibility(View.GONE);
				}
				nameTV.setText("      "+kitSubContentList.get(3).commdtyName);
				numberTV.setText("4");
				textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				line4.setVisibility(View.VISIBLE);
				line2.setVisibility(View.INVISIBLE);
				line3.setVisibility(View.INVISIBLE);
				line1.setVisibility(View.INVISIBLE);
			}
		});

			// Puts the parameter view into the same state a click on tab one would, so the first
			// sub-item's parameters show on opening.
			if (!CommUtil.isEmpty(packageCmmParamList) && packageCmmParamList.get(0) != null) {
				cmmdtyParamInfoView.setVisibility(View.VISIBLE);
				setData(packageCmmParamList.get(0).data);
			}else {
				cmmdtyParamInfoView.setVisibility(View.GONE);
			}
	}

	/**
	 * 显示
	 *
	 * @param view
	 */
	public void show(View view) {
		// Dimming happens before showing; the dismiss listener set in the constructor undoes it.
		backgroundAlpha(0.3f);
		// The anchor view only supplies the window token; Gravity.BOTTOM with zero offsets places
		// the popup against the bottom edge of that window.
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}
}
