/*
 * Binds a PersonalRegionBean's region name to personalAreaTv. The dirty mask, guarded by
 * synchronized(this), uses 0x1 for a change notice from the selection flag, 0x2 for a new region
 * bean and 0x4 for invalidateAll. executeBindings reacts only to 0x6, so the selection flag never
 * changes a view here. The constructor reserves one observable slot, and onFieldChange sends slot
 * 0 to onChangeIsSelectObj.
 */
package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.home.BR;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.PersonalRegionBean;

public class LsyHomePersonalInfoAreaItemBindingImpl extends LsyHomePersonalInfoAreaItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // Only the image is found by id, into slot 2. The text view sits in slot 1 and is found by its
    // binding tag.
    sViewsWithIds.put(R.id.personal_area_sure_img, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1L marks every bit as pending until the first binding pass.
   */
  private long mDirtyFlags = -1L;
  public LsyHomePersonalInfoAreaItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock keeps a concurrent setter's bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringPersonalRegionBeanRegionName = null;
    PersonalRegionBean personalRegionBean = mPersonalRegionBean;

    // 0x6 combines 0x2 (new region bean) and 0x4 (invalidateAll). A mask of only 0x1 skips both
    // blocks.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null bean leaves the text null, which the adapter applies to the view.
        if (personalRegionBean != null) {
          // read personalRegionBean.regionName
          javaLangStringPersonalRegionBeanRegionName = personalRegionBean.getRegionName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.personalAreaTv, javaLangStringPersonalRegionBeanRegionName);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4, which falls inside the 0x6 mask, so the next pass rewrites the region text.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Sends each known variable id to its setter. Any other id returns false, and a wrongly typed
    // value fails its cast.
    if (BR.isSelectObj == variableId) {
      setIsSelectObj((ObservableBoolean) variable);
    }
    else if (BR.personalRegionBean == variableId) {
      setPersonalRegionBean((PersonalRegionBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelectObj(@Nullable ObservableBoolean isSelectObj) {
    // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
    // never reads the flag.
    this.mIsSelectObj = isSelectObj;
  }

  @Override
  public void setPersonalRegionBean(@Nullable PersonalRegionBean personalRegionBean) {
    this.mPersonalRegionBean = personalRegionBean;
    synchronized(this) {
      // OR keeps bits that are already pending, such as an invalidation not yet applied.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.personalRegionBean);
    super.requestRebind();
  }

  private boolean onChangeIsSelectObj(ObservableBoolean IsSelectObj, int fieldId) {
    // Only a BR._all notice counts as a change. Any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private LsyHomePersonalInfoAreaItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 1 reserves one observable slot, numbered 0, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only views without an id-based lookup have their binding tags cleared, so
    // personalAreaSureImg keeps its tag.
    this.personalAreaTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the selection flag's slot. A BR._all change sets bit 0x1, which
        // executeBindings does not read.
        case 0 :
            return onChangeIsSelectObj((ObservableBoolean) object, fieldId);
    }
    return false;
  }
}
