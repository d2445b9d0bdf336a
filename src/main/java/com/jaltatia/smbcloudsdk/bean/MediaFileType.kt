/*
 * Pairs each media file kind with a fixed Int code: Video is 1 and Picture is 2.
 */
package com.jaltatia.smbcloudsdk.bean

enum class MediaFileType(public val value: Int) {
    Video(1),
    Picture(2)
}
