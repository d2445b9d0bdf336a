/*
 * Concrete binding for the error layout, whose only variable is the click listener. The
 * constructor fills four slots (root 0, retry 1, image 2, description 3) and creates one callback
 * with source id 1. The first executeBindings attaches that callback to the retry view. The
 * callback reads mClick at click time, so setClick only has to store the listener. Flag 0x1 marks
 * a new listener and 0x2 marks the first full pass.
 */
package com.mivaro.mobile.lsy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.BR;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.generated.callback.OnClickListener;

public class LsyBaseBindingLayoutErrorViewBindingImpl extends LsyBaseBindingLayoutErrorViewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the image and description are found by id through this table; mapBindings fills slots 0
    // and 1, for the root and the retry view, without it.
    sViewsWithIds.put(R.id.error_img, 2);
    sViewsWithIds.put(R.id.error_desc, 3);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public LsyBaseBindingLayoutErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, one per view, indexed as in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LsyBaseBindingLayoutErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // The tags on the retry view and the root are cleared before setRootTag stores this binding on
    // the root.
    this.errorRetry.setTag(null);
    this.errorV.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to _internalCallbackOnClick when the retry view is clicked.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the first-pass bit is set, and that is the bit executeBindings checks before
        // attaching the callback.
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
    // Any id other than BR.click returns false and stores nothing.
    if (BR.click == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // This bit alone reattaches nothing, because the callback already forwards to whatever
      // mClick holds. Example: after setClick(b) replaces a, the next tap on retry calls b without
      // the view being rebound.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and reset under the lock, so a setClick arriving during the pass
        // marks the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a pass with the first-pass bit; passes triggered by setClick alone leave the
      // view's listener as it is.
      this.errorRetry.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    View.OnClickListener click = mClick;


    clickJavaLangObjectNull = (click) != (null);
    // With no listener set, taps on the retry view do nothing.
    if (clickJavaLangObjectNull) {




      click.onClick(callbackArg_0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
