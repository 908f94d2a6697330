package com.airbnb.base.const_

//类常量
const val CLASS_SPLASH = "com.mktwo.chat.ui.splash.SplashActivity"

//方法常量
const val METHOD_SPLASH_HOT_START = "hotStart"
