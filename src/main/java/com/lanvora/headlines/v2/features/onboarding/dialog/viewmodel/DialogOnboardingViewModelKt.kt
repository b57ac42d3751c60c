package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel
