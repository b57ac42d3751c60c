package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

/** An item of the carousel's list. */
sealed class CarouselItem
