/*
 * Fills one price-reduction notice row from a PriceReductionNoticeBean. setMPriceReductionNotice
 * stores the bean, marks it dirty and requests a rebind, and executeBindings later reads the
 * bean's getters and writes texts, an image and two visibilities into seven views. A single long,
 * mDirtyFlags, is shared by all methods under a lock on this and records what changed: 0x1 for a
 * new bean and 0x2 for a full invalidation. The bean holds no observable fields, so edits inside a
 * bean already set appear only after the setter is called again.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.bindadapter.BindAdapterUtilsKt;
import com.mivaro.mobile.lsy.sales.attention.customerview.TagsHorizonLayout;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PriceReductionNoticeBean;
import com.mivaro.mobile.lsy.sales.purchaselist.view.SideslipView;

import java.util.List;

public class LsySalesPriceReductionNoticeItemBindingImpl extends LsySalesPriceReductionNoticeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the views that carry no binding expression, by resource id, to their slots 8 to 13 in
    // the bindings array; slots 0 to 7 hold the root and the views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sidelslip_container_view, 8);
    sViewsWithIds.put(R.id.sidelslip_delete_view, 9);
    sViewsWithIds.put(R.id.item_container_view, 10);
    sViewsWithIds.put(R.id.item_iv_select, 11);
    sViewsWithIds.put(R.id.price_reduction_tas_thl, 12);
    sViewsWithIds.put(R.id.price_reduction_price_tv, 13);
  }

  public LsySalesPriceReductionNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects all 14 views into an array indexed by slot, which the private constructor then
    // casts slot by slot into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LsySalesPriceReductionNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (Group) bindings[2]
        , (ImageFilterView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[6]
        , (TagsHorizonLayout) bindings[12]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[8]
        , (DrawableCenterTextView) bindings[9]
        , (SideslipView) bindings[0]
        );
    // Resets the tag of each view located by binding tag, the root included, before setRootTag
    // stores this binding on the root so it can be found again from the view.
    this.itemSelectShow.setTag(null);
    this.priceReductionImageIv.setTag(null);
    this.priceReductionLabelTv.setTag(null);
    this.priceReductionNotifiedIv.setTag(null);
    this.priceReductionStoreTv.setTag(null);
    this.priceReductionTimeTv.setTag(null);
    this.priceReductionTitleTv.setTag(null);
    this.sidelslipView.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation flag so the first pass fills every bound view even before a bean
    // is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, dropping the initial all-ones value; 0x2 alone still
            // satisfies the 0x3 mask that guards every write in executeBindings.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only BR.mPriceReductionNotice and returns false for any other id; a value of another
    // type makes the cast throw ClassCastException.
    if (BR.mPriceReductionNotice == variableId) {
      setMPriceReductionNotice((PriceReductionNoticeBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMPriceReductionNotice(@Nullable PriceReductionNoticeBean MPriceReductionNotice) {
    this.mMPriceReductionNotice = MPriceReductionNotice;
    synchronized(this) {
      // Marks the bean as changed before requesting the rebind, so the scheduled pass sees the bit
      // even if it starts at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mPriceReductionNotice);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding registers no observable fields, its local field count
    // being 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so a setter called during this
    // pass sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean mPriceReductionNoticeShowSelect = null;
    PriceReductionNoticeBean mPriceReductionNotice = mMPriceReductionNotice;
    String mPriceReductionNoticeNoticeStatus = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeShowSelect = false;
    boolean androidTextTextUtilsEqualsStr1MPriceReductionNoticeNoticeStatus = false;
    String mPriceReductionNoticeCreateTime = null;
    String mPriceReductionNoticeHopePrice = null;
    List<String> mPriceReductionNoticeImgUrlList = null;
    String mPriceReductionNoticeDistributorName = null;
    int mPriceReductionNoticeImgUrlListSize = 0;
    String mPriceReductionNoticeCmmdtyName = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListSizeInt0 = false;
    int androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeShowSelectViewVISIBLEViewGONE = 0;
    int androidTextTextUtilsEqualsStr1MPriceReductionNoticeNoticeStatusViewVISIBLEViewGONE = 0;
    String noticePriceTips = null;

    // With a null bean the raw strings stay null, the image list size stays 0 and showSelect and
    // noticeStatus stay unset, which the steps below turn into hidden views and an empty image
    // address.
    if ((dirtyFlags & 0x3L) != 0) {
      if (mPriceReductionNotice != null) {
        // read mPriceReductionNotice.imgUrlList
        mPriceReductionNoticeImgUrlList = mPriceReductionNotice.getImgUrlList();
        // read mPriceReductionNotice.cmmdtyName
        mPriceReductionNoticeCmmdtyName = mPriceReductionNotice.getCmmdtyName();
        // read mPriceReductionNotice.createTime
        mPriceReductionNoticeCreateTime = mPriceReductionNotice.getCreateTime();
        // read mPriceReductionNotice.showSelect
        mPriceReductionNoticeShowSelect = mPriceReductionNotice.getShowSelect();
        // read mPriceReductionNotice.noticeStatus
        mPriceReductionNoticeNoticeStatus = mPriceReductionNotice.getNoticeStatus();
        // read mPriceReductionNotice.distributorName
        mPriceReductionNoticeDistributorName = mPriceReductionNotice.getDistributorName();
        // read mPriceReductionNotice.hopePrice
        mPriceReductionNoticeHopePrice = mPriceReductionNotice.getHopePrice();
      }


      // read mPriceReductionNotice.imgUrlList.size()
      mPriceReductionNoticeImgUrlListSize = (mPriceReductionNoticeImgUrlList) != null ? mPriceReductionNoticeImgUrlList.size() : 0;
      // read GeneralUtils.dealNull(mPriceReductionNotice.createTime)
      mPriceReductionNoticeCreateTime = GeneralUtils.dealNull(mPriceReductionNoticeCreateTime);
      // read ViewDataBinding.safeUnbox(mPriceReductionNotice.showSelect)
      androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeShowSelect = ViewDataBinding.safeUnbox(mPriceReductionNoticeShowSelect);
      // read TextUtils.equals("1", mPriceReductionNotice.noticeStatus)
      androidTextTextUtilsEqualsStr1MPriceReductionNoticeNoticeStatus = TextUtils.equals("1", mPriceReductionNoticeNoticeStatus);
      // read GeneralUtils.formatDoubleReservedTwo(mPriceReductionNotice.hopePrice)
      mPriceReductionNoticeHopePrice = GeneralUtils.formatDoubleReservedTwo(mPriceReductionNoticeHopePrice);
      // Bits 0x4 to 0x80 live only in the local copy and record which branch each condition took;
      // only 0x20 is read later, to decide whether the first image address is fetched.
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeShowSelect) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(androidTextTextUtilsEqualsStr1MPriceReductionNoticeNoticeStatus) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read (mPriceReductionNotice.imgUrlList.size()) > 0
      androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListSizeInt0 = (mPriceReductionNoticeImgUrlListSize) > 0;
      // read ViewDataBinding.safeUnbox(mPriceReductionNotice.showSelect) ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeShowSelectViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeShowSelect) ? (View.VISIBLE) : (View.GONE);
      // read TextUtils.equals("1", mPriceReductionNotice.noticeStatus) ? View.VISIBLE : View.GONE
      androidTextTextUtilsEqualsStr1MPriceReductionNoticeNoticeStatusViewVISIBLEViewGONE = (androidTextTextUtilsEqualsStr1MPriceReductionNoticeNoticeStatus) ? (View.VISIBLE) : (View.GONE);
      // read "期望价格低于" + GeneralUtils.formatDoubleReservedTwo(mPriceReductionNotice.hopePrice)
      noticePriceTips = ("期望价格低于") + (mPriceReductionNoticeHopePrice);
      // Example: a list of two addresses gives size 2 and sets 0x20, so the first address is
      // shown; a null or empty list gives size 0 and sets 0x10, and the image gets an empty
      // string.
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListSizeInt0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }

    String androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListGetInt0 = null;
    // getFromList returns null instead of throwing when the index is outside the list; here the
    // 0x20 bit already means the list has at least one entry.
    if (((dirtyFlags & 0x20L) != 0)  && (mPriceReductionNoticeImgUrlList != null)) {
        // read mPriceReductionNotice.imgUrlList.get(0)
        androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListGetInt0 = ViewDataBinding.getFromList(mPriceReductionNoticeImgUrlList, 0);
    }

    String androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListSizeInt0PriceReductionImageIvAndroidStringEmpty = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // read (mPriceReductionNotice.imgUrlList.size()) > 0 ? mPriceReductionNotice.imgUrlList.get(0) : ""
      androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListSizeInt0PriceReductionImageIvAndroidStringEmpty = (androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListSizeInt0) ? (androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListGetInt0) : ("");
    }
    // Every write sits under the same 0x3 mask, so a new bean or a full invalidation refreshes all
    // seven views together.
    if ((dirtyFlags & 0x3L) != 0) {
      // showSelect is unboxed with null read as false, so only a true value shows the
      // itemSelectShow group.
      this.itemSelectShow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeShowSelectViewVISIBLEViewGONE);
      BindAdapterUtilsKt.loadImage(this.priceReductionImageIv, androidxDatabindingViewDataBindingSafeUnboxMPriceReductionNoticeImgUrlListSizeInt0PriceReductionImageIvAndroidStringEmpty);
      // The label is a fixed text prefix followed by hopePrice as returned by
      // GeneralUtils.formatDoubleReservedTwo.
      TextViewBindingAdapter.setText(this.priceReductionLabelTv, noticePriceTips);
      // TextUtils.equals treats a null noticeStatus as unequal, so only the exact string 1 shows
      // the notified icon; 0, 2 or null hide it.
      this.priceReductionNotifiedIv.setVisibility(androidTextTextUtilsEqualsStr1MPriceReductionNoticeNoticeStatusViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.priceReductionStoreTv, mPriceReductionNoticeDistributorName);
      TextViewBindingAdapter.setText(this.priceReductionTimeTv, mPriceReductionNoticeCreateTime);
      TextViewBindingAdapter.setText(this.priceReductionTitleTv, mPriceReductionNoticeCmmdtyName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
