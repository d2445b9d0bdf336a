/*
 * Parcelable project tree node carrying its parent ID, depth, order and child flag, plus a
 * selection mark.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKProjectBean (
    var id: String,
    var name: String,
    var parentId: String,
    var order: Int,
    var level: Int,
    var createTime: Long,
    var updateTime: Long,
    var isEditable: Boolean,
    var hasChildren: Boolean) : Parcelable {

    /**
     * 是否选中过
     */
    var isSelected = false
}
