package com.mivaro.mobile.lsy.pos_sales.sharebill.ui
