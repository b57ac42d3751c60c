package com.lanvora.headlines.v2.core.minusone

interface MinusOneNavigationManager
