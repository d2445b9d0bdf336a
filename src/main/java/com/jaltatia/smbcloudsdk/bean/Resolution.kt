/*
 * Resolution levels, each with a fixed integer value (0 to 2).
 */
package com.jaltatia.smbcloudsdk.bean

enum class Resolution constructor(val value: Int) {
    VGA(0), HD(1), THIRD(2);
}
