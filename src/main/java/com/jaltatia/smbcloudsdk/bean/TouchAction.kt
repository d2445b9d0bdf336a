/*
 * Touch actions with integer codes, where None is -1.
 */
package com.jaltatia.smbcloudsdk.bean

enum class TouchAction(val value: Int) {
    None(-1),
    Down(0),
    Move(1),
    Up(2)
}
