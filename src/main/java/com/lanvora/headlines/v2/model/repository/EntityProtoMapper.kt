package com.lanvora.headlines.v2.model.repository
