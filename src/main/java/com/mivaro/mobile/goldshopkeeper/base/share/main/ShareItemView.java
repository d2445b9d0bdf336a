/*
 * A fixed 70dp-wide share button. Each constructor inflates item_share_gridview into itself and
 * binds its title and icon views. setData fills those views from a ShareModel, and taps on the
 * inner parent layout are forwarded as the model's share way number to the listener set through
 * the nested OnClickListener.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.service.ebuy.utils.DimenUtils;

public class ShareItemView extends LinearLayout implements View.OnClickListener {

	private ShareModel shareModel;
	private ViewHolder2 holder;
	private OnClickListener clickListener;

	public ShareItemView(Context context) {
		super(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dip2px(context, 70), LayoutParams.WRAP_CONTENT);
		View view = View.inflate(context, R.layout.item_share_gridview, null);
		addView(view, params);
		initViews();
	}

	private void initViews() {
		holder = new ViewHolder2();
		holder.parentLayout = (LinearLayout) findViewById(R.id.item_parent_share_layout);
		holder.titleView = (TextView) findViewById(R.id.item_share_text);
		holder.imageView = (ImageView) findViewById(R.id.item_share_image);
		holder.parentLayout.setOnClickListener(this);
	}

	/**
	 * shareModel is dereferenced here, so setData must run before the item can be tapped. Without
	 * a listener the tap is ignored.
	 */
	@Override
	public void onClick(View v) {
		if (clickListener!=null){
			clickListener.onClickListener(shareModel.getShareWay());
		}
	}

	public void setData(ShareModel shareMode) {
		this.shareModel = shareMode;
		holder.titleView.setText(shareMode.getTitle());
		holder.imageView.setImageResource(shareMode.getImgRes());
	}

	private class ViewHolder2 {
		private LinearLayout parentLayout;
		private TextView titleView;
		private ImageView imageView;
	}

	/**
	 * This overloads rather than overrides View.setOnClickListener, because it takes the nested
	 * interface. It does not make this view itself clickable.
	 */
	public void setOnClickListener(OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Inside this class the name hides the inherited View.OnClickListener and refers to this
	 * interface.
	 */
	public interface OnClickListener{
		void onClickListener(int shareWay);
	}

	public ShareItemView(Context context, AttributeSet  attrs) {
		super(context, attrs);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dip2px(context, 70), LayoutParams.WRAP_CONTENT);
		View view = View.inflate(context, R.layout.item_share_gridview, null);
		addView(view, params);
		initViews();
	}


	public ShareItemView(Context context, AttributeSet  attrs,
						 int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dip2px(context, 70), LayoutParams.WRAP_CONTENT);
		View view = View.inflate(context, R.layout.item_share_gridview, null);
		addView(view, params);
		initViews();
	}
}
