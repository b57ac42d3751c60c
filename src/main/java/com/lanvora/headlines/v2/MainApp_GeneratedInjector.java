/*
 * Entry point on the singleton component whose one method Hilt_MainApp.onCreate calls to fill a
 * MainApp's injected fields.
 */
package com.lanvora.headlines.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp mainApp);
}
