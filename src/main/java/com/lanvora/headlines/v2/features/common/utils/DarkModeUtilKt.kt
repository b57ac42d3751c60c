package com.lanvora.headlines.v2.features.common.utils
