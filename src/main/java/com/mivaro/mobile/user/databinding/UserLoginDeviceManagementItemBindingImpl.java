/*
 * Binds one device row. Each setter stores its value, sets a dirty bit and asks for a rebind, and
 * executeBindings later copies the values into the views. Bits 0x1, 0x2 and 0x4 mark the
 * controller, the adapter and the bean, and bit 0x8 marks a full refresh from invalidateAll.
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed:
 * visibility on a controller change, the texts on a bean change and the click listener on any
 * change. Every read or write of the dirty flags happens while synchronized on this binding.
 */
package com.mivaro.mobile.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.user.BR;
import com.mivaro.mobile.user.accoutsecurity.adapter.LoginDeviceManagementAdapter;
import com.mivaro.mobile.user.accoutsecurity.bean.LoginDeviceManagementBean;
import com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController;

public class UserLoginDeviceManagementItemBindingImpl extends UserLoginDeviceManagementItemBinding {

  /**
   * Both stay null, meaning there are no included layouts and no extra id-mapped views.
   */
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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings fills a four-slot array: 0 the root, 1 the title, 2 the time and 3 the delete
   * button, which the private constructor casts to their widget types.
   */
  public UserLoginDeviceManagementItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserLoginDeviceManagementItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags are cleared once the views are held in fields; setRootTag then links the root to
    // this binding.
    this.mboundView0.setTag(null);
    this.userDeviceDeleteBtn.setTag(null);
    this.userDeviceTime.setTag(null);
    this.userDeviceTitle.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so even with no setter called the button becomes GONE and both
    // texts are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which replaces the all-ones start value; 0x8 alone still
        // passes every mask in executeBindings because it lies within 0xf, 0x9 and 0xc.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.controller == variableId) {
      setController((LoginDeviceManagementController) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((LoginDeviceManagementAdapter) variable);
    }
    else if (BR.managerBean == variableId) {
      setManagerBean((LoginDeviceManagementBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable LoginDeviceManagementController Controller) {
    this.mController = Controller;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change at once, but the views change only when executeBindings later
    // runs.
    notifyPropertyChanged(BR.controller);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable LoginDeviceManagementAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setManagerBean(@Nullable LoginDeviceManagementBean ManagerBean) {
    this.mManagerBean = ManagerBean;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.managerBean);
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
      // Flags are copied and zeroed under the lock, so a setter that runs during binding sets
      // fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String managerBeanDeviceName = null;
    int Controller_showBtnVISIBLEViewGONE = 0;
    java.lang.String managerBeanBindingTime = null;
    com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController controller = mController;
    com.mivaro.mobile.user.accoutsecurity.adapter.LoginDeviceManagementAdapter adapter = mAdapter;
    com.mivaro.mobile.user.accoutsecurity.bean.LoginDeviceManagementBean managerBean = mManagerBean;
    boolean controllerIsItemShowBtn = false;
    android.view.View.OnClickListener controllerOnDeleteBtnManagerBeanAdapter = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0x9 means the controller changed or a full refresh is due; a null controller counts
        // as false, so the button goes GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            if (controller != null) {
                // read controller.isItemShowBtn()
                controllerIsItemShowBtn = controller.isItemShowBtn();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(controllerIsItemShowBtn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read controller.isItemShowBtn() ? View.VISIBLE : View.GONE
                Controller_showBtnVISIBLEViewGONE = ((controllerIsItemShowBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc means the bean changed or a full refresh is due; a null bean leaves both texts
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (managerBean != null) {
                    // read managerBean.getDeviceName()
                    managerBeanDeviceName = managerBean.getDeviceName();
                    // read managerBean.getBindingTime()
                    managerBeanBindingTime = managerBean.getBindingTime();
                }


        }
        // The listener depends on all three values, and a null controller yields a null listener.
        // Example: setManagerBean alone gives 0x4, so 0x4 & 0x9 = 0 skips visibility, while 0x4 &
        // 0xc and 0x4 & 0xf are nonzero, so the texts and the listener refresh.
        if ((dirtyFlags & 0xfL) != 0) {



                if (controller != null) {
                    // read controller.onDeleteBtn(managerBean,adapter)
                    controllerOnDeleteBtnManagerBeanAdapter = controller.onDeleteBtn(managerBean, adapter);
                }
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

        this.userDeviceDeleteBtn.setOnClickListener(controllerOnDeleteBtnManagerBeanAdapter);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.userDeviceDeleteBtn.setVisibility(Controller_showBtnVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The time text goes through the adapter's static onDeviceTime helper, while the title
        // uses the standard TextViewBindingAdapter.setText.
        LoginDeviceManagementAdapter.onDeviceTime(this.userDeviceTime, managerBeanBindingTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDeviceTitle, managerBeanDeviceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): adapter
      flag 2 (0x4L): managerBean
      flag 3 (0x8L): null
      flag 4 (0x10L): controller.isItemShowBtn() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): controller.isItemShowBtn() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
