package com.lanvora.headlines.v2.features.customizeContent.model.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * This module is generated automatically by Hilt.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SetTopicsWorker.class
)
public interface SetTopicsWorker_HiltModule {}
