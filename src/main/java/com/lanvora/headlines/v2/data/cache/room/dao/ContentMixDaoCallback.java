/*
 * Wraps three calls as one Function1, choosing by the kind fixed at construction: 0 deletes all
 * content through ContentMixDao_Impl with the argument as Continuation, 1 hands a LongSparseArray
 * to fetchRelationship and returns Unit, anything else calls DiskLruCache.a on the target.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.collection.LongSparseArray;

import coil.disk.DiskLruCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContentMixDaoCallback implements Function1 {

    public final int kind;

    public final Object target;

    public ContentMixDaoCallback(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                ContentMixDao_Impl impl = (ContentMixDao_Impl) target;
                Continuation continuation = (Continuation) p1;
                // Throws NullPointerException on a null target before the delete starts.
                impl.getClass();
                return ContentMixDao.DefaultImpls.deleteAllContent(impl, continuation);
            }
            case 1: {
                ContentMixDao_Impl impl = (ContentMixDao_Impl) target;
                impl.fetchRelationship((LongSparseArray) p1);
                return Unit.INSTANCE;
            }
            default:
                return DiskLruCache.a((DiskLruCache) target);
        }
    }

}
