package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class ConnectionTypeModel { Wifi, Cellular, Invalid }
