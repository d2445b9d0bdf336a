package com.mivaro.mobile.components.marketingdialog.marketingview;

// SKELETON (lsybase helper, to be written)
public class NewLuckyNewPersonView1 {
}
