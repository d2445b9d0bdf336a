package com.mivaro.mobile.lsy.base.databinding;

// SKELETON (lsybase helper, to be written)
public class LsyBaseHollowTagTextViewBindingImpl {
}
