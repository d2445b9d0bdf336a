package com.mivaro.mobile.components.view.header;

// SKELETON (lsybase helper, to be written)
public class TopPopupMenu {
}
