/*
 * Shows a bottom popup that lists a product's promotion activities, and for activity type "06"
 * opens a second popup for choosing a gift. Callers first pass the activity list and the
 * commodity, quantity, location and city codes to setData, then call show. show dims the activity
 * window to 0.3 alpha, and the dismiss listener sets it back to full opacity. The inner adapter
 * builds each row from the stored list. Clicking a type "06" row reads the codes stored by the
 * last setData call and passes them to the gift popup, which is created once and reused.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CmmdtyPresentPopWindow;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class CmmdtySalesPopWindow extends PopupWindow{
	private View closeView;
	private ListView salesListView;
	private Context context;
	private SalesAdapter salesAdapter;
	private BaseActivity activity;

	/**
	 * Set by setData and read by row click handlers at click time, so a later setData also changes
	 * what rows that are already bound send.
	 */
	private String commodityCode;
	private String cmmdtyQty;
	private String stdLocatCode;
	private String cityCode;
	/**
	 * Created on the first gift-row click; after that the same instance is reconfigured and shown
	 * again on each click.
	 */
	private CmmdtyPresentPopWindow cmmdtyPresentPopWindow;

	// 记录当前操作的哪些商品类型
	private String selectBookType;
	private Product.PRICE_SOURCE currentSOURCE;

	public CmmdtySalesPopWindow(Context context, BaseActivity activity) {
		super(context);
		this.context = context;
		this.activity = activity;
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.pop_sales, null);
		closeView = layout.findViewById(R.id.layout_closed);
		salesListView = (ListView) layout
				.findViewById(R.id.listview_sales);
		setContentView(layout);
		// The screen height comes from the activity's window manager, so the popup is always half
		// the display height and as wide as its parent.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		int height = displayMetrics.heightPixels;
		setAnimationStyle(R.style.PopupWindowAnimation);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(height / 2);
		setFocusable(true);
		// A non-null background together with setFocusable(true) lets touches outside the popup
		// and the back key dismiss it.
		setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
		closeView.setOnClickListener(onClickListener);
		salesAdapter = new SalesAdapter();
		salesListView.setAdapter(salesAdapter);

		// Every way of dismissing (close button, outside touch, back key) goes through here, so
		// the dim set by show is always undone.
		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
	}

	/**
	 * 当弹出popWindow时，背景变半透明
	 *
	 * @param bgAlpha
	 *            1表示不透明
	 */
	private void backgroundAlpha(float bgAlpha) {
		// Changes the alpha of the whole activity window, not the popup's own alpha; show passes
		// 0.3 and dismissal passes 1.
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * 显示赠品选择的popWindow
	 */
	private void showPresentPopWindow(String activityType,String promotionDesc,String commodityCode, String cmmdtyQty, String stdLocatCode,
									  String cityCode,String activityRuleCode){
		// The sales popup is not dismissed here, so the gift popup opens on top of it.
		if(cmmdtyPresentPopWindow == null){
			cmmdtyPresentPopWindow = new CmmdtyPresentPopWindow(activity);
		}
		cmmdtyPresentPopWindow.setActivityType(activityType);
		cmmdtyPresentPopWindow.setData(promotionDesc,commodityCode,cmmdtyQty,stdLocatCode,cityCode,activityRuleCode);
		cmmdtyPresentPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
	}

	/**
	 * 设置促销数据，获取促销适配器控制的对象
	 *
	 * @param promotionDescModelList
	 */
	public void setData(List<OnlinePriceResult.ProductActivity> promotionDescModelList,
			String commodityCode, String cmmdtyQty, String stdLocatCode, String cityCode) {
		this.commodityCode = commodityCode;
		this.cmmdtyQty = cmmdtyQty;
		this.stdLocatCode = stdLocatCode;
		this.cityCode = cityCode;
		// The adapter keeps the caller's list reference, so later changes to that list appear on
		// the next redraw; notifyDataSetChanged rebinds the visible rows now.
		salesAdapter.setData(promotionDescModelList);
		salesAdapter.notifyDataSetChanged();
	}

	public void setSelectBookType(Product.PRICE_SOURCE ps,String selectBookType) {
		this.selectBookType = selectBookType;
		this.currentSOURCE = ps;
	}

	public class SalesAdapter extends BaseAdapter{

		private List<OnlinePriceResult.ProductActivity> promotionDescModelList;

		@Override
		public int getCount() {
			// A null list counts as zero rows, so the popup can be shown before setData without
			// crashing.
			if (promotionDescModelList != null) {
				return promotionDescModelList.size();
			} else {
				return 0;
			}
		}

		@Override
		public Object getItem(int position) {
			if (promotionDescModelList != null) {
				return promotionDescModelList.get(position);
			} else {
				return null;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MyHolder myHolder;
			// View-holder pattern: new rows look up their child views once, and recycled rows get
			// them back from the tag.
			if (convertView == null) {
				myHolder = new MyHolder();
				convertView = LayoutInflater.from(activity).inflate(R.layout.item_sales, null);
				myHolder.nameTextView = (TextView) convertView.findViewById(R.id.textview_activityname);
				myHolder.iconTV = (TextView) convertView.findViewById(R.id.iconTV);
				myHolder.arrowImageView = (ImageView) convertView.findViewById(R.id.imageview_arrow);
				convertView.setTag(myHolder);
			}else{
				myHolder = (MyHolder) convertView.getTag();
			}
			// getView is only called when getCount is above zero, so the list is non-null here.
			final OnlinePriceResult.ProductActivity productActivity = promotionDescModelList.get(position);

			// An empty description shows placeholder text and hides the tag label whatever the
			// type; the arrow and click handling further down still depend only on the type.
			if(TextUtils.isEmpty(productActivity.promotionDesc)){
				myHolder.nameTextView.setText(context.getString(R.string.no_desc));
				myHolder.iconTV.setVisibility(View.GONE);
			}else{
				String promotionDes = productActivity.promotionDesc;
				myHolder.nameTextView.setText(StringUtil.nullToString(promotionDes));
				String promotionType = productActivity.activityType;
				myHolder.iconTV.setVisibility(View.VISIBLE);
				// Three codes share this branch: code "41" gets the literal label and the other
				// two get the gift_energy string.
				if("09".equals(promotionType)||"29".equals(promotionType)||"41".equals(promotionType)){
					myHolder.iconTV.setText("41".equals(promotionType) ? "\u6c5f\u82cf\u8282\u8865" :activity.getString(R.string.gift_energy));
				}else if("06".equals(promotionType)){
					// For type "06" the description text is replaced with a fixed title, so
					// promotionDesc is not shown on these rows.
					myHolder.iconTV.setText(activity.getString(R.string.gift_what));
					//达标返券标题统一处理
					myHolder.nameTextView.setText(activity.getString(R.string.pos_return_sale));

				}else if("04".equals(promotionType)) {
					//达标返券
					myHolder.iconTV.setText(activity.getString(R.string.gift_return));
					
				}else if("13".equals(promotionType)) {
					//翻倍还
					myHolder.iconTV.setText(activity.getString(R.string.double_return));
				}else if("14".equals(promotionType)) {
					//满额返
					myHolder.iconTV.setText(activity.getString(R.string.full_return));
					
				}
				else if("19".equals(promotionType)) {
					//回款保障付
					myHolder.iconTV.setText(activity.getString(R.string.pos_return_protection_));
					
				}
				else if("36".equals(promotionType)) {
					//回现
					myHolder.iconTV.setText(activity.getString(R.string.pos_hx_subsidy_des));
					
				}
				else if("37".equals(promotionType)) {
					//公信补贴
					myHolder.iconTV.setText(activity.getString(R.string.pos_gx_subsidy));
					
                   }
				else{
					// Any other type whose description is not empty gets the generic activity
					// label.
					myHolder.iconTV.setText(activity.getString(R.string.gift_activity));
				}
			}

			// This reads activityType again and ignores the description check, so an "06" row with
			// an empty description is still clickable and passes that empty description on.
			String activityType = productActivity.activityType;
			if("06".equals(activityType)){
				myHolder.arrowImageView.setVisibility(View.VISIBLE);
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showPresentPopWindow(activityType, productActivity.promotionDesc, commodityCode, cmmdtyQty, stdLocatCode, cityCode,
								productActivity.activityRuleCode);
					}
				});

			}else{
				myHolder.arrowImageView.setVisibility(View.GONE);
				// 复用的view可能带有之前赠品项的点击事件
				convertView.setOnClickListener(null);
			}
			return convertView;
		}

		public void setData(List<OnlinePriceResult.ProductActivity> promotionDescModelList) {
			this.promotionDescModelList = promotionDescModelList;
		}

	}

	public final class MyHolder{
		TextView nameTextView;
		ImageView arrowImageView;
		TextView iconTV;

	}
	/**
	 * A single listener that dispatches on view id; only the close layout is wired to it.
	 */
	private final View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			int id = view.getId();
			if(id == R.id.layout_closed){
				dismiss();
			}
		}
	};
	/**
	 * Call setData before this, or the list shows no rows.
	 */
	public void show(View parentView) {
		backgroundAlpha(0.3F);
		showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
	}
}
