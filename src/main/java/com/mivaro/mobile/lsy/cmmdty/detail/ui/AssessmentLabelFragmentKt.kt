package com.mivaro.mobile.lsy.cmmdty.detail.ui
