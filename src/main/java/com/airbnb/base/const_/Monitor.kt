package com.airbnb.base.const_

import androidx.lifecycle.MutableLiveData

//网络监听
val netWorkMonitor = MutableLiveData(false)
//权限申请后的权限结果
val permissionRequestResultMonitor = MutableLiveData(false)
