package com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog
