/*
 * Passes the final error code straight to the listener's onFinish.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener

suspend fun finishProjectRegionTree(listener: ProjectRegionTreeListener, errorCode: Int) {
    listener.onFinish(errorCode)
}
