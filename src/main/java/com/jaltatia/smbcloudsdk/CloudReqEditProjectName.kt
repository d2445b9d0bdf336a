/*
 * Renames a project through ProjectApi and passes the returned error code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.manager.ProjectApi

suspend fun cloudReqEditProjectName(
    projectId: String,
    nickName: String,
    callback: (errorCode: Int) -> Unit
) {
    val editProject = ProjectApi.editProject(projectId, nickName)
    callback.invoke(editProject)
}
