package com.mivaro.mobile.lsy.dhy.view.bottomsheet;

// SKELETON (lsybase helper, to be written)
public class BottomSheetDialogFragment {
}
