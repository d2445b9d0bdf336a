/*
 * Four pan-tilt directions; the enum holds no extra data.
 */
package com.jaltatia.smbcloudsdk.bean

enum class PTZDirection { UP, DOWN, LEFT, RIGHT }
