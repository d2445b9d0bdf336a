/*
 * Runs addProjects on the main dispatcher and suspends the caller until the shared project list
 * has been extended and the listener notified, so both happen on the main thread.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadProjectsOnMain(
    cont: CancellableContinuation<Unit>,
    newProjects: ArrayList<SMBCloudSDKProjectBean>,
    allProjects: ArrayList<SMBCloudSDKProjectBean>,
    listener: ProjectRegionTreeListener
): Unit = withContext(Dispatchers.Main) {
    addProjects(cont, newProjects, allProjects, listener)
}
