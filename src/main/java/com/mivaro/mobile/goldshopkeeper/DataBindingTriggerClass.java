package com.mivaro.mobile.goldshopkeeper;

import androidx.databinding.BindingBuildInfo;

/**
 * Don't use this class. Its existence is to ensure that the proper annotation
 * processor will run to trigger the code generation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
