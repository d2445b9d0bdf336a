// Stand-in for XPopup's popup position (XPopup, not on Maven Central).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
