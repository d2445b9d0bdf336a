/*
 * Binds a cut-price event row: it unpacks the nine views, wires one click callback per clickable
 * view, and decides the row's text and visibility on each rebind. Those decisions come from the
 * item's status and ascription strings plus three permission lookups. Setting item, index or click
 * stores the value, marks its dirty bit and asks for a rebind. executeBindings later snapshots and
 * clears the dirty word, and touches the views only when the item changed or everything was
 * invalidated. Clicks on any of the six views reach _internalCallbackOnClick, which forwards the
 * view, item and index to the current listener.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceListAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;
import com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener;

/**
 * Implements the callback interface itself, so each OnClickListener made in the constructor calls
 * back here with its own source id.
 */
public class LsyPosSalesItemCutPriceBindingImpl extends LsyPosSalesItemCutPriceBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // listener fields
  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback6;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback7;

  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 marks item, 0x2 index, 0x4 click and 0x8 a full invalidation. Starting at -1 keeps the
   * binding pending until the constructor's invalidateAll sets 0x8.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // item_action has an id but no binding expression, so it takes slot 8 after the root (slot 0)
    // and the seven bound text views (slots 1 to 7).
    sViewsWithIds.put(R.id.item_action, 8);
  }

  public LsyPosSalesItemCutPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root, seven bound text views and the container in slot 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LsyPosSalesItemCutPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Drops the tags used to find the bound views during mapping; setRootTag then ties the root to
    // this binding.
    this.itemCensus.setTag(null);
    this.itemEventName.setTag(null);
    this.itemModify.setTag(null);
    this.itemShare.setTag(null);
    this.itemStop.setTag(null);
    this.itemTime.setTag(null);
    this.itemToDetail.setTag(null);
    this.itemV.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 4);
    mCallback6 = new OnClickListener(this, 5);
    mCallback3 = new OnClickListener(this, 2);
    mCallback7 = new OnClickListener(this, 6);
    mCallback4 = new OnClickListener(this, 3);
    // Source ids map to views as follows: 1 row root, 2 detail link, 3 share, 4 census, 5 modify,
    // 6 stop. Each field suffix is one more than its id.
    mCallback2 = new OnClickListener(this, 1);
    // Must run after the callbacks exist, because the first executeBindings sees 0x8 and attaches
    // all six listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing. 0x8 alone passes both the 0x9 test for view updates and the
        // 0x8 test for listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit remains, including 0x2 and 0x4, which no bindings pass acts on.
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
    // Unknown ids return false. A value of the wrong type throws at the cast.
    if (BR.item == variableId) {
      setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent) variable);
    }
    else if (BR.index == variableId) {
      setIndex((Integer) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent> Click) {
    this.mClick = Click;
    // Bit 0x4 is never tested by executeBindings, so a new listener changes no views. Clicks read
    // mClick when they happen instead.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
    // Bit 0x2 is likewise unused by executeBindings. The index only matters when a click reads
    // mIndex.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent Item) {
    this.mItem = Item;
    // Bit 0x1 is inside the 0x9 mask, so a new item refreshes texts and visibilities on the next
    // pass. The listeners stay as they are.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter running meanwhile sets fresh bits for the
    // next pass instead of having them wiped here.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String itemActivityStatus = null;
    String itemActivityTime = null;
    String itemActivityTitle = null;
    String itemActivityAscriptionDesc = null;
    String itemActivityAscription = null;
    boolean itemStatusEqual1 = false;
    boolean itemStatusEqual0 = false;
    boolean itemStatusEqual2 = false;
    boolean itemStatusEqual0OrEqual1 = false;
    boolean hasCensusPermission = false;
    boolean showCensus = false;
    boolean itemAscriptionEqual1 = false;
    boolean itemEditable = false;
    boolean hasModifyPermission = false;
    boolean hasStopPermission = false;
    int itemShareVisibility = 0;
    int itemCensusVisibility = 0;
    int itemModifyVisibility = 0;
    int itemStopVisibility = 0;
    // Reads mItem once, so every derived value in this pass comes from the same item.
    CutPriceListResp.CutPriceEvent item = mItem;

    if ((dirtyFlags & 0x9L) != 0) {
        // A null item leaves all strings null. TextUtils.equals(null, "1") is false, so every
        // status test below fails. Share then stays VISIBLE, and census, modify and stop are GONE.
        if (item != null) {
            // read item.activityStatus
            itemActivityStatus = item.getActivityStatus();
            // read item.activityTime
            itemActivityTime = item.getActivityTime();
            // read item.activityAscriptionDesc
            itemActivityAscriptionDesc = item.getActivityAscriptionDesc();
            // read item.activityTitle
            itemActivityTitle = item.getActivityTitle();
            // read item.activityAscription
            itemActivityAscription = item.getActivityAscription();
        }

        // read TextUtils.equals(item.activityStatus, 1)
        itemStatusEqual1 = TextUtils.equals(itemActivityStatus, "1");
        // read TextUtils.equals(item.activityStatus, 0)
        itemStatusEqual0 = TextUtils.equals(itemActivityStatus, "0");
        // read TextUtils.equals(item.activityStatus, 2)
        itemStatusEqual2 = TextUtils.equals(itemActivityStatus, "2");
        // These extra bits live only in the local copy and record which branch was taken. Of them,
        // only 0x4000 (status not "1") and 0x800 (status "0" or "1") are tested later.
        if((dirtyFlags & 0x9L) != 0) {
            if(itemStatusEqual1) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(itemStatusEqual0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Nested under 0x4000, so this records status "2" only when the status is not "1".
        if((dirtyFlags & 0x4000L) != 0) {
            if(itemStatusEqual2) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(itemStatusEqual2) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }

        // the share action is hidden for status "2"
        itemShareVisibility = ((itemStatusEqual2) ? (View.GONE) : (View.VISIBLE));
    }

    // Status "0" or "1" sets 0x800, which gates the ascription comparison below.
    if ((dirtyFlags & 0x9L) != 0) {
        // read itemStatusEqual0 ? true : itemStatusEqual1
        itemStatusEqual0OrEqual1 = ((itemStatusEqual0) ? (true) : (itemStatusEqual1));
        if((dirtyFlags & 0x9L) != 0) {
            if(itemStatusEqual0OrEqual1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }

    // The census permission is looked up only for status "2". For status "1" it is skipped because
    // census shows anyway, and for every other status it stays false.
    if ((dirtyFlags & 0x4000L) != 0 && itemStatusEqual2) {
        hasCensusPermission = PSCPermissionUtils.hasPermission("CKKJSJ");
    }

    // Example: status "1" shows census, status "2" shows it only with that permission, and status
    // "0" or any other value hides it.
    if ((dirtyFlags & 0x9L) != 0) {
        // read itemStatusEqual1 ? true : hasCensusPermission
        showCensus = ((itemStatusEqual1) ? (true) : (hasCensusPermission));
        if((dirtyFlags & 0x9L) != 0) {
            if(showCensus) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        itemCensusVisibility = ((showCensus) ? (View.VISIBLE) : (View.GONE));
    }

    // For statuses other than "0" and "1" the ascription is never compared and stays false.
    // itemEditable ignores it in that case anyway.
    if ((dirtyFlags & 0x800L) != 0) {
        // read TextUtils.equals(item.activityAscription, "1")
        itemAscriptionEqual1 = TextUtils.equals(itemActivityAscription, "1");
    }

    if ((dirtyFlags & 0x9L) != 0) {
        // modify and stop are only offered for status "0" or "1" with ascription "1"
        itemEditable = ((itemStatusEqual0OrEqual1) ? (itemAscriptionEqual1) : (false));
        if((dirtyFlags & 0x9L) != 0) {
            if(itemEditable) {
                    dirtyFlags |= 0x200000L | 0x800000L;
            }
            else {
                    dirtyFlags |= 0x100000L | 0x400000L;
            }
        }

        // Permissions are looked up only for editable rows, so a non-editable row hides modify and
        // stop without any lookup. Example: status "0", ascription "1", with the modify permission
        // but not the stop one, gives modify VISIBLE and stop GONE.
        if (itemEditable) {
            hasModifyPermission = PSCPermissionUtils.hasPermission("XGKJHD");
        }
        if (itemEditable) {
            hasStopPermission = PSCPermissionUtils.hasPermission("ZZKJHD");
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(hasModifyPermission) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(hasStopPermission) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        itemStopVisibility = ((hasStopPermission) ? (View.VISIBLE) : (View.GONE));
        itemModifyVisibility = ((hasModifyPermission) ? (View.VISIBLE) : (View.GONE));
    }

    // Views are written only when the item changed or everything was invalidated. The title,
    // ascription fields and time go to CutPriceListAdapter helpers, which receive nulls when the
    // item is null.
    if ((dirtyFlags & 0x9L) != 0) {
        this.itemCensus.setVisibility(itemCensusVisibility);
        CutPriceListAdapter.bindCutPriceItemDesc(this.itemEventName, itemActivityTitle, itemActivityAscription, itemActivityAscriptionDesc);
        this.itemModify.setVisibility(itemModifyVisibility);
        this.itemShare.setVisibility(itemShareVisibility);
        this.itemStop.setVisibility(itemStopVisibility);
        CutPriceListAdapter.bindCutPriceItemTime(this.itemTime, itemActivityTime);
    }
    // Listeners are attached only on full invalidation. The callback objects never change and read
    // item, index and listener at click time.
    if ((dirtyFlags & 0x8L) != 0) {
        this.itemCensus.setOnClickListener(mCallback5);
        this.itemModify.setOnClickListener(mCallback6);
        this.itemShare.setOnClickListener(mCallback4);
        this.itemStop.setOnClickListener(mCallback7);
        this.itemToDetail.setOnClickListener(mCallback3);
        this.itemV.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All six cases run the same steps. The listener distinguishes actions by the view in
    // callbackArg_0, not by sourceId.
    switch(sourceId) {
      // Row root.
      case 1: {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // click
        com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent> click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // A null listener makes the click do nothing. Item and index are passed as they stand, so
        // either may be null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onItemClick(callbackArg_0, item, index);
        }
        break;
      }
      // Detail link.
      case 2: {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // click
        com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent> click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onItemClick(callbackArg_0, item, index);
        }
        break;
      }
      // Share action.
      case 3: {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // click
        com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent> click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onItemClick(callbackArg_0, item, index);
        }
        break;
      }
      // Census action.
      case 4: {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // click
        com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent> click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onItemClick(callbackArg_0, item, index);
        }
        break;
      }
      // Modify action.
      case 5: {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // click
        com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent> click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onItemClick(callbackArg_0, item, index);
        }
        break;
      }
      // Stop action.
      case 6: {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // click
        com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp.CutPriceEvent> click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onItemClick(callbackArg_0, item, index);
        }
        break;
      }
    }
  }
}
