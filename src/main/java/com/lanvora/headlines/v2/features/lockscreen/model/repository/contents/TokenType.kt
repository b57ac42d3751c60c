package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

enum class TokenType { CONTENT_TOKEN, VE_TOKEN }
