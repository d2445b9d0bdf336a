/*
 * DialogFragment whose show and dismiss avoid failing after the FragmentManager has saved its
 * state. dismiss switches to dismissAllowingStateLoss in that case. show either commits with state
 * loss or drops the request, depending on showIgnoreStateIllegal, and skips when this same
 * instance is already added under the tag. The reShow overload always uses the file-level TAG as
 * its tag.
 */
package com.jaltatia.smbcloudbizcommon.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jaltatia.smbcloudbizcommon.TPLog

private val TAG: String = SafeStateDialogFragment::class.java.simpleName

open class SafeStateDialogFragment : DialogFragment() {
    /**
     * Defaults to false, so a show requested after state is saved is dropped.
     */
    var showIgnoreStateIllegal = false

    override fun dismiss() {
        // A null manager means the dialog is not attached, and dismiss then does nothing.
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            if (fragmentManager.isStateSaved) {
                dismissAllowingStateLoss()
            } else {
                super.dismiss()
            }
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            TPLog.i(TAG, "isStateSaved:true")
            if (showIgnoreStateIllegal) {
                val transaction: FragmentTransaction = manager.beginTransaction()
                // Container id 0 adds the dialog without a view container, as DialogFragment.show
                // does.
                transaction.add(0, this, tag)
                transaction.commitAllowingStateLoss()
                return
            } else {
                TPLog.i(TAG, "isStateSaved:true but not show again")
                return
            }
        }

        val existedFragment = manager.findFragmentByTag(tag)
        // super.show runs unless this same instance is already added under that tag.
        if (null == existedFragment || this != existedFragment || !existedFragment.isAdded) {
            super.show(manager, tag)
        }

    }


    @JvmOverloads
    open fun show(manager: FragmentManager, reShow: Boolean = true) {
        // This lookup uses the file-level TAG, so dialogs shown under other tags are not found
        // here.
        val existedFragment = manager.findFragmentByTag(TAG)
        if (null != existedFragment) {
            // When the found fragment is not added, or reShow is false, nothing is shown;
            // commitNow completes the removal before show looks up the tag again.
            if (existedFragment.isAdded && reShow) {
                // 已经显示时先移除再显示
                manager.beginTransaction().remove(existedFragment).commitNow()
                show(manager, TAG)
            }
        } else {
            show(manager, TAG)
        }
    }
}
