package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

 /**
  * Drops items whose contentType is null and returns a new ArrayList; an empty input gives an
  * empty list.
  */
 fun List<MpuContent>.filterMpuWithContentType(): ArrayList<MpuContent> {
    return mapNotNullTo(arrayListOf()) {
        it.takeIf {
            it.contentType != null
        }
    }
}
