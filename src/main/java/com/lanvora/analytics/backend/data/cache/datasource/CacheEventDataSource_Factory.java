/*
 * Dagger factory that builds a new CacheEventDataSource on each get() call from the database and
 * time utility providers.
 */
package com.lanvora.analytics.backend.data.cache.datasource;

import com.lanvora.analytics.backend.core.EventTimeUtil;
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class CacheEventDataSource_Factory implements Factory<CacheEventDataSource> {
    public Provider<EventsDatabase> databaseProvider;

    public Provider<EventTimeUtil> timeUtilProvider;

    public CacheEventDataSource_Factory(Provider<EventsDatabase> databaseProvider,
            Provider<EventTimeUtil> timeUtilProvider) {
        this.databaseProvider = databaseProvider;
        this.timeUtilProvider = timeUtilProvider;
    }

    // Both providers are queried on every call, so the factory holds no built instance and can be
    // invoked repeatedly; the database is fetched before the time utility.
    @Override
    public final CacheEventDataSource get() {
        return new CacheEventDataSource(databaseProvider.get(), timeUtilProvider.get());
    }
}
