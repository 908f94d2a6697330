package com.torlario.gqsla.bean

/** The entries of the keyboard's settings panel. */
enum class SettingTypeEnum { USE_COURSE, CHARACTER_MARKET, BECOME_VIP, CHANGE_KEYBOARD, CUSTOM_CHARACTER }
