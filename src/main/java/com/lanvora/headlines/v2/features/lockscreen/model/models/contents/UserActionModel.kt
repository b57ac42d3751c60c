package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class UserActionModel { PRE_CLICK, POST_CLICK, INVALID }
