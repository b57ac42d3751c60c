package com.lanvora.headlines.v2.features.customizeContent.viewmodel
