/*
 * Binds one store-goods row of the cut-price list. Each of the four setters (item, index,
 * chosenId, click) stores its value, marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits to decide which views to refresh. The item's
 * fields drive the code, photo, price, inventory total and status views, while chosenId together
 * with the item decides the name display and whether the pick view shows. A tap on the pick view
 * goes through mCallback1 to _internalCallbackOnClick, which hands the current item and index to
 * the click listener.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener;

public class LsyPosSalesItemCutPriceStoreGoodsBindingImpl extends LsyPosSalesItemCutPriceStoreGoodsBinding implements OnClickListener.Listener {

	/**
	 * Both lookup tables are null, so mapBindings gets no include or id tables for this row.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * Created once in the constructor with source id 1, and attached to itemPick only when the
	 * full-invalidation bit 0x10 is set.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback1;

	public LsyPosSalesItemCutPriceStoreGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root and returns an array of 8 views; the private constructor
		// casts each slot to its widget type, with slot 0 being the root ConstraintLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private LsyPosSalesItemCutPriceStoreGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			);
		// Clears each mapped view's tag once the view has been located.
		this.itemGoodsCode.setTag(null);
		this.itemGoodsName.setTag(null);
		this.itemGoodsPhoto.setTag(null);
		this.itemGoodsPrice.setTag(null);
		this.itemGoodsStorage.setTag(null);
		this.itemPick.setTag(null);
		this.itemStatus.setTag(null);
		this.itemV.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the bits rather than ORing them, because 0x10 alone stands for
				// everything: every mask used in executeBindings (0x11, 0x15, 0x10) includes it.
				mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending, including the all-ones starting value.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// An unknown id returns false and changes nothing; a value of the wrong type for a known
		// id fails at the cast.
		boolean variableSet = true;
		if (BR.item == variableId) {
			setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp.StoreGoods) variable);
		}
		else if (BR.index == variableId) {
			setIndex((Integer) variable);
		}
		else if (BR.chosenId == variableId) {
			setChosenId((java.util.ArrayList<java.lang.String>) variable);
		}
		else if (BR.click == variableId) {
			setClick((com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp.StoreGoods>) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp.StoreGoods Item) {
		// Each setter stores its value outside the lock, then ORs its own flag under the lock
		// (item 0x1, index 0x2, chosenId 0x4, click 0x8) before requesting a rebind.
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}
	@Override
	public void setIndex(@Nullable Integer Index) {
		// Bit 0x2 appears in no mask in executeBindings; mIndex is read only when a click happens.
		this.mIndex = Index;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.index);
		super.requestRebind();
	}
	@Override
	public void setChosenId(@Nullable java.util.ArrayList<java.lang.String> ChosenId) {
		this.mChosenId = ChosenId;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.chosenId);
		super.requestRebind();
	}
	@Override
	public void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp.StoreGoods> Click) {
		// Bit 0x8 also gates no view. The listener is read at tap time, so a new one takes effect
		// without any view update.
		this.mClick = Click;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.click);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a field change never schedules a rebind.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Snapshot and clear under the lock, so any setter called during this pass sets fresh bits
		// for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp.StoreGoods item = mItem;
		java.util.ArrayList<java.lang.String> chosenId = mChosenId;
		java.lang.String imageUrl = null;
		java.lang.String retailPrice = null;
		java.lang.String saleStatus = null;
		java.lang.String saleStatusMsg = null;
		java.lang.String goodsCode = null;
		java.lang.String goodsName = null;
		java.lang.String goodsCodeText = null;
		java.lang.String sellInventoryText = null;
		boolean onSale = false;
		boolean chosenIdNotNull = false;
		boolean chosen = false;
		int itemGoodsPriceVisibility = 0;
		int itemStatusVisibility = 0;
		int itemPickVisibility = 0;

		// 0x15 covers item, chosenId or full invalidation. The inner 0x11 narrows to item or full
		// invalidation, the only cases where the item's own fields must be reread.
		if ((dirtyFlags & 0x15L) != 0) {
			if ((dirtyFlags & 0x11L) != 0) {
				java.lang.String sellInventory = null;
				java.lang.String cloudSellInventory = null;
				java.lang.String storeCloudSellInventory = null;
				java.lang.String cshopCloudSellInventory = null;
				if (item != null) {
					imageUrl = item.getImageUrl();
					sellInventory = item.getSellInventory();
					retailPrice = item.getRetailPrice();
					cloudSellInventory = item.getCloudSellInventory();
					saleStatusMsg = item.getSaleStatusMsg();
					saleStatus = item.getSaleStatus();
					storeCloudSellInventory = item.getStoreCloudSellInventory();
					cshopCloudSellInventory = item.getCshopCloudSellInventory();
				}
				// With a null item, all four inventory strings stay null and are passed to
				// parseInt as such.
				int sellInventoryCount = com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.parseInt(sellInventory);
				boolean retailPriceEmpty = android.text.TextUtils.isEmpty(retailPrice);
				int cloudSellInventoryCount = com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.parseInt(cloudSellInventory);
				onSale = android.text.TextUtils.equals("01", saleStatus);
				int storeCloudSellInventoryCount = com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.parseInt(storeCloudSellInventory);
				int cshopCloudSellInventoryCount = com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.parseInt(cshopCloudSellInventory);
				if((dirtyFlags & 0x11L) != 0) {
					if(retailPriceEmpty) {
							// Bits from 0x20 upward exist only in this local copy. They record
							// which branch each condition took so that later blocks can test them,
							// and they are never written back to mDirtyFlags.
							dirtyFlags |= 0x4000L;
					}
					else {
							dirtyFlags |= 0x2000L;
					}
				}
				if((dirtyFlags & 0x11L) != 0) {
					if(onSale) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}
				itemGoodsPriceVisibility = ((retailPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				itemStatusVisibility = ((onSale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// If parseInt yields 3, 2, 0 and 1 for the sell, cloud, cshop and store counts,
				// the text is the fixed prefix followed by 6.
				sellInventoryText = ("可售库存" + (sellInventoryCount + cloudSellInventoryCount + cshopCloudSellInventoryCount + storeCloudSellInventoryCount));
			}
			// goodsCode feeds both the code label and the chosen lookup, so it is read whenever
			// item or chosenId changed.
			if(item != null) {
				goodsCode = item.getGoodsCode();
				goodsName = item.getGoodsName();
			}
			chosenIdNotNull = (chosenId != null);
			if((dirtyFlags & 0x15L) != 0) {
				if(chosenIdNotNull) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x11L) != 0) {
				goodsCodeText = ("商品编码" + com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.clipGoodsCode(goodsCode));
			}
		}
		// 0x100 is set only when chosenId is non-null, so contains runs only on a real list; a
		// null item makes it look up a null code.
		if ((dirtyFlags & 0x100L) != 0) {
			if (chosenId != null) {
				chosen = chosenId.contains(goodsCode);
			}
		}
		// A null chosenId forces chosen to false, whatever was computed above.
		if ((dirtyFlags & 0x15L) != 0) {
			// read (chosenId != null) && chosenId.contains(item.goodsCode)
			chosen = ((chosenIdNotNull) ? (chosen) : (false));
			if((dirtyFlags & 0x15L) != 0) {
				if(chosen) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}
		}
		// An unchosen row (0x200) needs onSale for the pick rule. If only chosenId changed, the
		// 0x11 block did not run, so the status is reread here.
		if ((dirtyFlags & 0x200L) != 0) {
			if(item != null) {
				saleStatus = item.getSaleStatus();
			}
			onSale = android.text.TextUtils.equals("01", saleStatus);
			if((dirtyFlags & 0x11L) != 0) {
				if(onSale) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
		}
		// A chosen row hides the pick view whatever its status. An unchosen row with status "01"
		// hides it too, and any other unchosen row shows it.
		if ((dirtyFlags & 0x15L) != 0) {
			// the pick button is hidden when the goods are already chosen or on sale
			boolean pickHidden = ((chosen) ? (true) : (onSale));
			if((dirtyFlags & 0x15L) != 0) {
				if(pickHidden) {
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x800L;
				}
			}
			itemPickVisibility = ((pickHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// batch finished
		if ((dirtyFlags & 0x11L) != 0) {
			// Item-derived views are touched only when the item changed or on full invalidation.
			// Otherwise their computed values are still null or zero, and this guard keeps them
			// from being blanked.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsCode, goodsCodeText);
			com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.CouponGoodsCategoryListAdapter.bindGoodsImg(this.itemGoodsPhoto, imageUrl);
			com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceStoreGoodsListAdapter.bindCutPriceItemStorePrice(this.itemGoodsPrice, retailPrice);
			this.itemGoodsPrice.setVisibility(itemGoodsPriceVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsStorage, sellInventoryText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStatus, saleStatusMsg);
			this.itemStatus.setVisibility(itemStatusVisibility);
		}
		if ((dirtyFlags & 0x15L) != 0) {
			// The name binding also takes chosenId and goodsCode, so it reruns when only chosenId
			// changes.
			com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceStoreGoodsListAdapter.bindCutPriceGoodsName(this.itemGoodsName, chosenId, goodsCode, goodsName);
			this.itemPick.setVisibility(itemPickVisibility);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// The listener never changes, so it is attached only on full invalidation rather than
			// on every pass.
			this.itemPick.setOnClickListener(mCallback1);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// item
		com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp.StoreGoods mItem = this.mItem;
		// index
		Integer mIndex = this.mIndex;
		// click != null
		boolean mClickJavaLangObjectNull = false;
		// click
		com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp.StoreGoods> mClick = this.mClick;



		// With no click listener a tap does nothing; otherwise item and index are passed on as
		// they are, even if null.
		mClickJavaLangObjectNull = (mClick) != (null);
		if (mClickJavaLangObjectNull) {



			mClick.onItemClick(callbackArg_0, mItem, mIndex);
		}
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): index
		flag 2 (0x4L): chosenId
		flag 3 (0x8L): click
		flag 4 (0x10L): null
	flag mapping end*/
}
