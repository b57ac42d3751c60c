package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class PostClickContentTypeModel { TEXT, VIDEO, UNSPECIFIED }
