package com.mivaro.mobile.lsy.base.generated.callback;

// SKELETON (lsybase helper, to be written)
public class OnClickListener {
}
