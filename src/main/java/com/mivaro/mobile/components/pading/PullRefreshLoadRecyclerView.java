package com.mivaro.mobile.components.pading;

// SKELETON (lsybase helper, to be written)
public class PullRefreshLoadRecyclerView {
}
