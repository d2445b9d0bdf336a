/*
 * Appends a batch of newly loaded projects to the running project list and reports the whole list
 * to the listener, unless the waiting continuation is no longer active.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import kotlinx.coroutines.CancellableContinuation

internal fun addProjects(
    cont: CancellableContinuation<Unit>,
    newProjects: ArrayList<SMBCloudSDKProjectBean>,
    allProjects: ArrayList<SMBCloudSDKProjectBean>,
    listener: ProjectRegionTreeListener
) {
    // A cancelled or already completed continuation leaves the list unchanged and the listener
    // uncalled.
    if (cont.isActive.not()) {
        return
    }
    if (newProjects.isNotEmpty()) {
        allProjects.addAll(newProjects)
    }
    // The listener is called even for an empty batch and receives the accumulated list, not just
    // the new items.
    listener.onLoadProjects(allProjects)
}
