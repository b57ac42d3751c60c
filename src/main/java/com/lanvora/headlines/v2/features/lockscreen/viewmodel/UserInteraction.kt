package com.lanvora.headlines.v2.features.lockscreen.viewmodel

data object UserInteraction : LockScreenAction
