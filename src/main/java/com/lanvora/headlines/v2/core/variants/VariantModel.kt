package com.lanvora.headlines.v2.core.variants

interface VariantModel
