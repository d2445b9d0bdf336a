/*
 * Holds a mutable page counter that starts at 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.controller

class AllocationRuleController {
    var pageNum = 1
}
