/*
 * Holds a single EventDeviceInfoFactory_Factory, created at class initialization, for reuse since
 * that factory carries no state.
 */
package com.lanvora.analytics.backend.data.network.factories;

public abstract class EventDeviceInfoFactoryHolder {
    public static final EventDeviceInfoFactory_Factory factory = new EventDeviceInfoFactory_Factory();
}
