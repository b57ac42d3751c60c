package com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.mappers
