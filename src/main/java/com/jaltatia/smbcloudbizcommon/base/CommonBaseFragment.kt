/*
 * Base fragment that forwards loading and toast calls to its host, but only when the host is a
 * CommonBaseActivity; otherwise those calls do nothing. It also maps resume, pause and hide/show
 * changes onto onMyResume and onMyPause. These hooks fire only while the fragment is visible:
 * hiding a resumed fragment counts as a pause, and showing it again counts as a resume.
 */
package com.jaltatia.smbcloudbizcommon.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jaltatia.smbcloudbizcommon.PermissionsUtils
import com.jaltatia.smbcloudbizcommon.TPScreenUtil
import kotlinx.coroutines.CoroutineScope

open class CommonBaseFragment : Fragment(),
    PermissionsUtils.PermissionListener {
    val TAG: String = javaClass.simpleName

    /**
     * viewLifecycleOwner throws when the fragment has no view, so this may only be used between
     * onCreateView and onDestroyView.
     */
    val mainScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope


    /**
     * Does nothing when the fragment is detached or the host is some other activity.
     */
    open fun showLoading(text: String?) {
        val commonBaseActivity = activity as? CommonBaseActivity
        commonBaseActivity?.showLoading(text)
    }

    open fun showLoading(text: String?, iResID: Int) {
        val commonBaseActivity = activity as? CommonBaseActivity
        commonBaseActivity?.showLoading(text, iResID)
    }

    open fun dismissLoading() {
        val commonBaseActivity = activity as? CommonBaseActivity
        commonBaseActivity?.dismissLoading()
    }

    open fun showToast(toastText: String?) {
        val commonBaseActivity = activity as? CommonBaseActivity
        commonBaseActivity?.showToast(toastText)
    }

    open fun showToast(toastText: String?, duration: Int) {
        val commonBaseActivity = activity as? CommonBaseActivity
        commonBaseActivity?.showToast(toastText, duration)
    }

    open fun showToast(toastText: String?, duration: Int, parent: View?) {
        val commonBaseActivity = activity as? CommonBaseActivity
        commonBaseActivity?.showToast(toastText, duration, parent)
    }

    open fun isLandscape(): Boolean {
        // Returns false when the fragment is not attached to an activity.
        return activity?.run { TPScreenUtil.isLandscape(this) } ?: false
    }

    open fun onMyResume() {

    }

    open fun onMyPause() {

    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment gets no onMyResume here; onHiddenChanged delivers it later when the
        // fragment is shown.
        if (!isHidden) {
            onMyResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            onMyPause()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The isResumed checks keep hide/show changes made while paused from firing the hooks,
        // because onResume and onPause cover that case.
        if (hidden) {
            if (isResumed) {
                onMyPause()
            }
        } else {
            if (isResumed) {
                onMyResume()
            }
        }
    }

    override fun onPermissionGranted(permissions: List<String>?) {

    }

    override fun onPermissionDenied(permissions: List<String>?, alwaysDenied: Boolean) {

    }

}
