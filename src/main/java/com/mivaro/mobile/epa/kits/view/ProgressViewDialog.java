package com.mivaro.mobile.epa.kits.view;

public class ProgressViewDialog {
}
