/*
 * Base adapter that inflates one layout per view type and binds rows through a ViewHolder that
 * caches child lookups by id. getView inflates only when no recycled view is supplied, stores a
 * ViewHolder as the view's tag, and then hands the holder, position and type to the subclass's
 * updateItemView. The type count and the type for each position also come from the subclass.
 */
package com.mivaro.mobile.lsy.sales.common.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

public abstract class BaseListAdapter extends BaseAdapter {
	protected Context appContext;
	public BaseListAdapter(Context context) {
		// Keeps the application context, so rows are inflated with it rather than with the context
		// the caller passed.
		appContext = context.getApplicationContext();
	}

	@Override
	public int getViewTypeCount() {
		return getItemViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return getItemLayoutType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled view is only handed back for the same view type, so the layout chosen
			// here must depend on the type and not on the position alone.
			convertView = LayoutInflater.from(appContext).inflate(getItemLayoutResID(position, getItemViewType(position)), parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		updateItemView((ViewHolder)convertView.getTag(), position, getItemViewType(position));
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 不同类型的 View 的种类
	 */
	protected abstract int getItemViewTypeCount();

	/**
	 * 不同类型的 View 的分类
	 */
	protected abstract int getItemLayoutType(int position);
	/**
	 * 显示的item资源id
	 */
	protected abstract int getItemLayoutResID(int position, int type);
	/**
	 * 给 getView 接口用， 方便绑定数据
	 */
	protected abstract void updateItemView(ViewHolder holder, int position, int type);

	//简单封装数据填充操作
	public static class ViewHolder {
		private SparseArray<View> viewCache = new SparseArray<View> ();
		private View itemView;
		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}

		/**
		 * Looks the id up in the cache first and falls back to the item view. Only views actually
		 * found are cached, so a missing id is searched again on each call.
		 */
		public View findViewById(int viewId)
		{
			View view = viewCache.get(viewId);
			if (view == null) {
				view = itemView.findViewById(viewId);
				if (view != null) {
					viewCache.put(viewId, view);
				}
			}
			return view;
		}

		public void setText(int viewId, String text) {
			TextView tv = (TextView)findViewById(viewId);
			if (tv != null) {
				tv.setText(text);
			}
		}

		public void setTextViewColor(int viewId, int color) {
			TextView tv = (TextView)findViewById(viewId);
			if (tv != null) {
				tv.setTextColor(color);
			}
		}

		public void setOnClickListener(int textId, View.OnClickListener clickListener) {
			View view = findViewById(textId);
			if (view != null) {
				view.setOnClickListener(clickListener);
			}
		}

		public void setGone(int viewId) {
			View view = findViewById(viewId);
			if (view != null) {
				view.setVisibility(View.GONE);
			}
		}

		public void setInVisible(int viewId) {
			View view = findViewById(viewId);
			if (view != null) {
				view.setVisibility(View.INVISIBLE);
			}
		}

		public void setVisible(int viewId) {
			View view = findViewById(viewId);
			if (view != null) {
				view.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * A non-empty tag is passed to the image loader together with resId; a null or empty tag
		 * sets resId on the image directly.
		 */
		public void loadImage(int viewId, String tag, int resId, Context context) {
			ImageView imageview = (ImageView)findViewById(viewId);
			if (imageview != null)
				if (!TextUtils.isEmpty(tag)) {
					ImageLoaderUtil.getInstance().displayImage(context, tag, imageview, resId);
				} else {
					imageview.setImageResource(resId);
				}
		}

	}

	/**
	 * 添加ListView列表子项点击监听器时实现此接口
	 */
	public interface OnBaseListItemClickListener {
		public void onBaseListItemClick(int groupId, int position, int viewId);
	}
}
