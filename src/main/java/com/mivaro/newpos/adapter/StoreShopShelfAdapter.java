/*
 * Drives a ListView of shelf products: each row shows the product's image, name, code and price,
 * and buttons whose clicks go to an OnOrderListener. When a row binds a product not yet marked
 * builded, getView sends a detail request. A successful reply overwrites that product's fields,
 * then updateItem redraws only the visible row for that code, using the ListView given to
 * setListView. The price view's tag holds the code the row currently shows, so a recycled row
 * ignores replies meant for another product. Which buttons appear depends on isAddCmmdtyShare,
 * isShopcart and mIndex.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.SecKillController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.processor.SearchActualRequest;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class StoreShopShelfAdapter extends BaseAdapter {
	private BaseActivity context;
	private OnOrderListener listener;
	/**
	 * Only the value 1 shows the off-shelf button, and only when neither shopcart nor add-share
	 * mode is on.
	 */
	private int mIndex;
	/**
	 * In shopcart mode the main button reads as add-to-cart, and the off-shelf, share and seckill
	 * buttons are hidden.
	 */
	private boolean isShopcart;
	/**
	 * Add-share mode hides every button except the add-shared-product button.
	 */
	private boolean isAddCmmdtyShare;
	private List<Product> products;
	/**
	 * Used only by updateItem. If it is never set, replies still update the product objects, but
	 * no row is redrawn until the list binds it again.
	 */
	private ListView mListView;

	public StoreShopShelfAdapter(BaseActivity context, int index, boolean isShopcart, boolean isAddCmmdtyShare) {
		super();
		this.context = context;
		mIndex = index;
		this.isShopcart = isShopcart;
		this.isAddCmmdtyShare = isAddCmmdtyShare;
		// Starts as an empty list, so getCount returns 0 before setProducts is called.
		products = new ArrayList<Product>();
	}

	/**
	 * Asks the server for current details of one product, using the normalized commodity code and
	 * the selected shop code. Only a successful reply whose code matches the row's current tag
	 * changes the product.
	 */
	private void searchProduct(final Product item, final ViewHolder holder, final Context context) {
		SearchActualRequest request = new SearchActualRequest();
		request.setCmmdtyCode(ProductController.getInstance().getNormalCode(item.getCommodityCode()));
		request.setSalesShopCode(ParamUtil.getSlectedShopCode(context));
		OkHttpManager.getInstance().httpCall(request,
				new JsonCallBack<BaseResultT<Product>>(context) {

					@Override
					public void onError(final Call call, final Response response, final Exception e, final String id) {
						super.onError(call, response, e, id);
					}

					@Override
					public void onSuccess(final BaseResultT<Product> result, final Call call, final Response response) {
						super.onSuccess(result, call, response);
						if (result == null) {
							return;
						}
						if (result.isOK) {
							Product temp = result.data;
							// Reads the tag at reply time, not at request time. While the request
							// was pending, the row may have been recycled to show another product,
							// and that product must not receive this data.
							String code = (String) holder.priceTv.getTag();
							if (code != null && code.equals(temp.getCmmdtyCode())) {
								item.status = temp.status;
								String commodityCode = temp.getCmmdtyCode();
								item.setCommodityCode(commodityCode);
								item.setCmmdtyCode(commodityCode);
								item.cmmdtyPrice = temp.cmmdtyPrice;
								// Marking the product builded stops later binds from requesting it
								// again. On failure, or when the codes differ, it stays false, so
								// the next bind retries.
								item.builded = true;
								item.jkFlag = temp.jkFlag;
								item.setShareOrder(temp.getShareOrder());
								item.setPriceControl(temp.getPriceControl());
								// Passes the code that was just written to the product's commodity
								// code, so updateItem's comparison can match this row.
								updateItem(code);
							}
						}
					}
				});
	}

	/**
	 * Checks in priority order: an already-added product gets a disabled "added" label. Otherwise,
	 * a status other than "Y" gets a disabled sold-out label. Otherwise the button is labelled add
	 * and enabled only when isCanShare.
	 */
	private void showAddCmmdtyBtn(ViewHolder holder, Product product, boolean isCanShare) {
		if (OfflineShareUtil.isAdded(product.getCmmdtyCode(), StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList())) {//已添加
			holder.addCmmdtyBtn.setText(context.getString(R.string.pos_added));
			holder.addCmmdtyBtn.setEnabled(false);
		} else {
			if (!"Y".equals(product.status)) {//不可销售
				holder.addCmmdtyBtn.setText(context.getString(R.string.sell_out_str));
				holder.addCmmdtyBtn.setEnabled(false);
			} else {
				holder.addCmmdtyBtn.setText(context.getString(R.string.pos_add_cmmdty));
				holder.addCmmdtyBtn.setEnabled(isCanShare);
			}
		}
	}

	/**
	 * Scans only the visible ListView positions and rebinds the first row whose product has this
	 * code. ListView positions count header views, while getView needs adapter positions. Example:
	 * first=3, headerSize=1, match at i=5 gives child index 2 and adapter position 4.
	 */
	private void updateItem(final String itemCode) {
		StoreShopShelfAdapter adapter = this;
		if (adapter.mListView != null) {
			int first = adapter.mListView.getFirstVisiblePosition();
			int last = adapter.mListView.getLastVisiblePosition();
			int headerSize = adapter.mListView.getHeaderViewsCount();
			for (int i = first; i <= last; i++) {
				Product temp = (Product) adapter.mListView.getItemAtPosition(i);
				// Positions whose item is null are skipped.
				if (temp != null) {
					String code = temp.getCommodityCode();
					if (itemCode.equals(code)) {
						View view = adapter.mListView.getChildAt(i - first);
						// Rebinding the existing child reuses its holder. The product is now
						// builded, so this bind sends no new request.
						adapter.getView(i - headerSize, view, adapter.mListView);
						return;
					}
				}
			}
		}
	}

	/**
	 * Empties the list in place, which also empties a list the caller passed to setProducts. The
	 * ListView is not notified.
	 */
	public void clear() {
		if (products != null) {
			products.clear();
		}
	}

	@Override
	public int getCount() {
		if (products == null) {
			return 0;
		}
		return products.size();
	}

	@Override
	public Object getItem(final int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The row position serves as the id.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_store_shop_shelf, null);
			holder.productImageView = (ImageView) convertView.findViewById(R.id.iv_product);
			holder.jkFlagImageView = (ImageView) convertView.findViewById(R.id.image_jk);
			holder.nameTv = (TextView) convertView.findViewById(R.id.tv_product_name);
			holder.cmmdtyCodeTV = (TextView) convertView.findViewById(R.id.cmmdtyCodeTV);
			holder.inventoryTv = (TextView) convertView.findViewById(R.id.tv_location);
			holder.priceTv = (TextView) convertView.findViewById(R.id.tv_price);
			holder.operateBtn = (Button) convertView.findViewById(R.id.btn_kaidan);
			holder.offShelfBtn = (Button) convertView.findViewById(R.id.off_shelf_btn);
			holder.shareBtn = (Button) convertView.findViewById(R.id.pos_bt_offline_share);
			holder.addCmmdtyBtn = (Button) convertView.findViewById(R.id.pos_bt_add_share);
			holder.secKillBtn = (Button) convertView.findViewById(R.id.pos_bt_seckill);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Product product = products.get(position);
		holder.operateBtn.setVisibility(View.VISIBLE);
		GlideUtil.load(context, product.productImage, holder.productImageView);
		if("Y".equals(product.jkFlag)){
			holder.jkFlagImageView.setVisibility(View.VISIBLE);
		}else {
			holder.jkFlagImageView.setVisibility(View.GONE);
		}
		StringBuilder productName = new StringBuilder();
		productName.append(StringUtil.nullToString(TextUtils.isEmpty(product.getCommodityAlias()) ? product.getCommodityName() : product.getCommodityAlias()));
		holder.nameTv.setText(productName.toString());
		holder.cmmdtyCodeTV.setText(context.getResources().getString(R.string.cmmdtyCode)
				+ (ProductController.getInstance().getNormalCode(product.getCommodityCode())));
		// Records which product this row shows; searchProduct's callback compares against it to
		// drop stale replies.
		holder.priceTv.setTag(product.getCommodityCode());
		holder.priceTv.setTypeface(FunctionUtils.getDinTypeFace(context));
		holder.priceTv.setText(TextUtils.isEmpty(product.cmmdtyPrice) ? "" : StringUtil.getDecimalMoneyWithoutSpace(product.cmmdtyPrice, context));

		// An empty price counts as 0.00, and any price of zero or less hides the price view. For
		// example, "" and "0" hide it, "12.50" shows it. Text that is not a number makes
		// Double.valueOf throw NumberFormatException.
		Double price = Double.valueOf(TextUtils.isEmpty(product.cmmdtyPrice) ? "0.00" : product.cmmdtyPrice);
		holder.priceTv.setVisibility(price <= 0 ? View.GONE : View.VISIBLE);
		boolean isCanShare = StoreOfflinePriceShareUtil.isCanShare(product, context);
		if (isAddCmmdtyShare) {
			holder.operateBtn.setVisibility(View.GONE);
			holder.offShelfBtn.setVisibility(View.GONE);
			holder.shareBtn.setVisibility(View.GONE);
			holder.secKillBtn.setVisibility(View.GONE);
			holder.addCmmdtyBtn.setVisibility(View.VISIBLE);
			showAddCmmdtyBtn(holder, product, isCanShare);//修改添加共享数据按钮显示
		} else {
			holder.operateBtn.setVisibility(View.VISIBLE);
			holder.offShelfBtn.setVisibility(View.VISIBLE);
			holder.addCmmdtyBtn.setVisibility(View.GONE);
			holder.offShelfBtn.setText(context.getString(R.string.pop_goods_xiajia));
			if (isShopcart) {
				holder.offShelfBtn.setVisibility(View.GONE);
				holder.operateBtn.setText(context.getString(R.string.search_pos_addcart));
			} else {
				holder.offShelfBtn.setVisibility(mIndex == 1 ? View.VISIBLE : View.GONE);
				holder.operateBtn.setText(context.getString(R.string.commodity_operate));
			}
			// Runs after the mode labels are set, so an unsellable product's main button is
			// disabled and relabelled sold-out in both modes. Every branch sets both text and
			// enabled state, so a recycled row keeps nothing from its previous product.
			if ("Y".equals(product.status)) {
				holder.operateBtn.setEnabled(true);
			} else {
				holder.operateBtn.setEnabled(false);
				holder.operateBtn.setText(context.getString(R.string.sell_out_str));
			}
			if (!isShopcart && isCanShare) {//门店共享
				holder.shareBtn.setVisibility(View.VISIBLE);
			} else {
				holder.shareBtn.setVisibility(View.GONE);
			}
			if (!isShopcart && SecKillController.isSupportSecKill(product, context)) {
				holder.secKillBtn.setVisibility(View.VISIBLE);
			} else {
				holder.secKillBtn.setVisibility(View.GONE);
			}
		}

		// Listeners are replaced on each bind, so each one captures the product this row now
		// shows.
		holder.shareBtn.setOnClickListener(new View.OnClickListener() {// 共享

			@Override
			public void onClick(final View v) {
				if (listener != null) {
					listener.shareProduct(product);
				}
			}
		});
		holder.operateBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				if (listener != null) {
					listener.onOrder(product);
				}
				else
				{
					// With no listener attached, a click clears the shared Common.product.
					Common.product = null;
				}
			}
		});
		holder.offShelfBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				if (listener != null) {
					listener.offShelf(product);
				}
			}
		});
		holder.addCmmdtyBtn.setOnClickListener(new View.OnClickListener() {//添加共享商品

			@Override
			public void onClick(final View v) {
				if (listener != null) {
					listener.addProduct(product);
				}
			}
		});
		holder.secKillBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				if (listener != null) {
					listener.seckill(product);
				}
			}
		});
		// Because builded is set only on a matching success, scrolling back to an unbuilt product
		// sends its request again.
		if (!product.builded) {
			searchProduct(product, holder, context);
		}
		return convertView;
	}

	public void setListView(final ListView mListView) {
		this.mListView = mListView;
	}

	public void setOnOrderListener(final OnOrderListener onOrderListener) {
		this.listener = onOrderListener;
	}

	/**
	 * Stores the caller's list reference without notifying the ListView.
	 */
	public void setProducts(final List<Product> productList) {
		products = productList;
	}

	/**
	 * Every method receives the product of the row whose button was tapped.
	 */
	public interface OnOrderListener {
		void onOrder(Product product);

		void offShelf(Product product);

		void shareProduct(Product product);

		void addProduct(Product product);

		void seckill(Product product);
	}

	/**
	 * The row's views, looked up once at inflation and kept as the row view's tag for reuse.
	 */
	private class ViewHolder {
		private ImageView productImageView;
		private ImageView jkFlagImageView;
		public TextView nameTv;
		private TextView inventoryTv;
		public TextView priceTv;
		public Button operateBtn;
		public Button offShelfBtn;
		public TextView cmmdtyCodeTV;//商品编码
		public Button shareBtn;//共享
		public Button addCmmdtyBtn;//添加共享商品
		private Button secKillBtn;//秒杀
	}
}
