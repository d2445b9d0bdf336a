package com.mivaro.mobile.components.model;

// SKELETON (lsybase helper, to be written)
public class PushContentModel {
}
