package com.mivaro.mobile.lsy.components.header;

// SKELETON (lsybase helper, to be written)
public class HeaderBuilder {
}
