package com.mivaro.mobile.components.task;

// SKELETON (lsybase helper, to be written)
public class PushCmsConfigTask {
}
