package com.lanvora.sharedlibs.mraid;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MraidEntryPoint.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface HiltWrapper_MraidEntryPoint extends MraidEntryPoint {
}
