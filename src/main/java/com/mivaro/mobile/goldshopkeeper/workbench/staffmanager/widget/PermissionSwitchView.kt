/*
 * Wraps a title, a description and a SwitchView in one layout and exposes them to data binding:
 * title and description are one-way text attributes, while "android:permissionBind" is two-way.
 * Binding writes the flag through onPermissionSwitch into the switch. When the user flips it, the
 * listener installed by setSwitchListener fires the "binSwitchEvent" InverseBindingListener, and
 * binding then reads the new state back through setPermissionSwitch.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.mivaro.mobile.goldshopkeeper.databinding.PermissionSwitchViewBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.SwitchView
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View.IView

//todo 这个做成Binding再议
class PermissionSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IView {
    /**
     * Inflates with attachToRoot true, so the inflated layout becomes this view's children; the
     * first access performs the inflation.
     */
    val mBinding: PermissionSwitchViewBinding by lazy {
        PermissionSwitchViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }


    companion object{
        @JvmStatic
        @BindingAdapter(value = ["android:permissionTitle"], requireAll = false)
        fun setPermissionTitle(view: PermissionSwitchView, permissionTitle: String? = null){
            view.mBinding.permissionTitleTv.text = permissionTitle
        }

        @JvmStatic
        @BindingAdapter(value = ["android:permissionDesc"], requireAll = false)
        fun setPermissionDesc(view: PermissionSwitchView, permissionDesc: String? = null){
            view.mBinding.permissionDescTv.text = permissionDesc
        }

        @JvmStatic
        @BindingAdapter(value = ["android:permissionBind"], requireAll = false)
        fun onPermissionSwitch(view: PermissionSwitchView, permissionSwitch: Boolean){
            // Pushes the bound flag into the inner switch; setPermissionSwitch reads the result
            // back via isOpened.
            view.mBinding.permissionSwitchView.toggleSwitch(permissionSwitch)
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "android:permissionBind" ,event = "binSwitchEvent")
        fun setPermissionSwitch(view: PermissionSwitchView): Boolean{
            // Binding calls this after binSwitchEvent fires, so the value it stores is whatever
            // isOpened reports at that moment.
            return view.mBinding.permissionSwitchView.isOpened
        }

        @JvmStatic
        @BindingAdapter(value = ["binSwitchEvent"], requireAll = false)
        fun setSwitchListener(view: PermissionSwitchView, listener: InverseBindingListener){
            // Both toggle directions call onChange, so the bound model is refreshed whether the
            // switch turns on or off.
            view.mBinding.permissionSwitchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun toggleToOff(view: SwitchView?) {
                    listener.onChange()
                }
                override fun toggleToOn(view: SwitchView?) {
                    listener.onChange()
                }
            })
        }
    }

    init {
        // Reading root forces the lazy inflation here, so the child views exist before setupCode
        // and setupData run.
        mBinding.root
        setupCode()
        setupData()
    }

    override fun setupCode() {

    }

    override fun setupData() {

    }

}
