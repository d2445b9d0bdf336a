/*
 * Names the two selectable lists; ordinal 0 is LocalSelection and ordinal 1 is
 * RegularPurchaseList.
 */
package com.mivaro.mobile.home.bean

enum class SelectListTitleType {
    /**本地精选*/
    LocalSelection,

    /**常购清单*/
    RegularPurchaseList

}
