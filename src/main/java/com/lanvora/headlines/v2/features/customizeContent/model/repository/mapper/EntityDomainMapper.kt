package com.lanvora.headlines.v2.features.customizeContent.model.repository.mapper
