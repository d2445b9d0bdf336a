package com.mivaro.mobile.components.dialog;

// SKELETON (lsybase helper, to be written)
public class SuningDialogFragment {
}
