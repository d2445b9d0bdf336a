package com.mivaro.mobile.epa.kits.toolbox;

public interface OnGapClickListener {
}
