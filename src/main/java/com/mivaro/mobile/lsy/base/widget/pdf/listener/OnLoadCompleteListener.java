package com.mivaro.mobile.lsy.base.widget.pdf.listener;

// SKELETON (lsybase helper, to be written)
public interface OnLoadCompleteListener {
}
