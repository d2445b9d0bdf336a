/*
 * Lists server choices: public, private, or an invalid selection.
 */
package com.jaltatia.smbcloudsdk.bean

enum class SelectServer {
    PUBLIC, PRIVATE, INVALID
}
