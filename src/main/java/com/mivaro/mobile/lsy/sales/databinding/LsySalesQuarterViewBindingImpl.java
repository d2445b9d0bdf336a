/*
 * Shows a QuarterView's year and quarter as one string in quarterYearTv and keeps it current while
 * the two ObservableField<String> values inside the QuarterView change. executeBindings reads
 * yearOf and quarterOf, registers listeners on them in slots 0 and 1, and sets the text to the
 * year followed by the quarter. Changes reach it through bits in the shared mDirtyFlags: 0x4 from
 * setQuarterView, 0x1 and 0x2 from onFieldChange for either field, and 0x8 for a full
 * invalidation.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.achievements.widget.QuarterView;

public class LsySalesQuarterViewBindingImpl extends LsySalesQuarterViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LsySalesQuarterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout at 0 and quarterYearTv at 1; with sViewsWithIds null, both are
    // found through their tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LsySalesQuarterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves the two observable-field slots that updateRegistration uses for quarterOf and
    // yearOf.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.quarterYearTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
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
    if (BR.quarterView == variableId) {
      setQuarterView((QuarterView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setQuarterView(@Nullable QuarterView QuarterView) {
    this.mQuarterView = QuarterView;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.quarterView);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateRegistration calls in executeBindings, which register only
        // ObservableField<String> values there.
        return onQuarterOfChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onYearOfChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onQuarterOfChanged(ObservableField<String> QuarterOf, int fieldId) {
    // Only the whole-object change id counts, which is the id ObservableField reports when set is
    // called; any other id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onYearOfChanged(ObservableField<String> YearOf, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> quarterViewQuarterOf = null;
    QuarterView quarterView = mQuarterView;
    ObservableField<String> quarterViewYearOf = null;
    String quarterViewQuarterOfGet = null;
    String quarterViewYearOfGet = null;
    String quarterViewYearOfGetQuarterViewQuarterOfGet = null;

    // Any of the four bits reruns the whole read, since the text depends on both fields and on the
    // variable.
    if ((dirtyFlags & 0xfL) != 0) {


        if (quarterView != null) {
            // read quarterView.quarterOf
            quarterViewQuarterOf = quarterView.getQuarterOf();
            // read quarterView.yearOf
            quarterViewYearOf = quarterView.getYearOf();
        }
        // Registering on every pass moves the listener to the current field; a null, as with a
        // null QuarterView, drops the old listener so a replaced QuarterView no longer triggers
        // updates.
        updateRegistration(0, quarterViewQuarterOf);
        updateRegistration(1, quarterViewYearOf);


        if (quarterViewQuarterOf != null) {
            // read quarterView.quarterOf.get()
            quarterViewQuarterOfGet = quarterViewQuarterOf.get();
        }
        if (quarterViewYearOf != null) {
            // read quarterView.yearOf.get()
            quarterViewYearOfGet = quarterViewYearOf.get();
        }


        // read (quarterView.yearOf.get()) + (quarterView.quarterOf.get())
        quarterViewYearOfGetQuarterViewQuarterOfGet = (quarterViewYearOfGet) + (quarterViewQuarterOfGet);
    }
    // Java concatenation writes a null part as the text null: yearOf Y with quarterOf Q gives YQ,
    // and a null QuarterView gives nullnull.
    if ((dirtyFlags & 0xfL) != 0) {
        TextViewBindingAdapter.setText(this.quarterYearTv, quarterViewYearOfGetQuarterViewQuarterOfGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
