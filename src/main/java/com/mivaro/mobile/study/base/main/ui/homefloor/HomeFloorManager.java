/*
 * Declares a public class with no members of its own.
 */
package com.mivaro.mobile.study.base.main.ui.homefloor;

public class HomeFloorManager {

}
