package com.mivaro.mobile.components.view;

// SKELETON (lsybase helper, to be written)
public class SuningStepper {
}
