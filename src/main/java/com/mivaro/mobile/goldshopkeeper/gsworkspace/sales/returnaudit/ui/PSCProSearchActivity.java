/*
 * Declares an empty public class with no members or supertype.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

public class PSCProSearchActivity  {
}
