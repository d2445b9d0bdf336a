package com.mivaro.mobile.lsy.dhy.view.bottomsheet;

/**
 * Dialog fragment shown as a material bottom sheet that stays expanded (the lsy base one).
 */
public class BottomSheetDialogFragment extends com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment {
}
