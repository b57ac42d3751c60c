package com.lanvora.headlines.v2.inappupdate.model

enum class InAppUpdateClickType {
    UPDATE_NOW,
    UPDATE_LATER
}
