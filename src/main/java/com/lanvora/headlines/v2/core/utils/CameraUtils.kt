package com.lanvora.headlines.v2.core.utils
