/*
 * Defers one ContentMixDao insert until a Continuation arrives: the constructor stores the DAO,
 * the data to insert and a kind, and invoke treats its own argument as the Continuation. Kind 0
 * inserts a List through insertAll; every other kind casts the stored argument to ScreenEntity and
 * calls insertScreen.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContentMixDaoFunction implements Function1 {

    public final int kind;

    public final ContentMixDao_Impl daoImpl;
    public final Object argument;

    public ContentMixDaoFunction(ContentMixDao_Impl contentMixDao_Impl, Object argument, int kind) {
        this.kind = kind;
        this.daoImpl = contentMixDao_Impl;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                List list = (List) argument;
                Continuation continuation = (Continuation) p1;
                daoImpl.getClass();
                return ContentMixDao.DefaultImpls.insertAll(daoImpl, list, continuation);
            }
            default:
                // A stored argument that is not a ScreenEntity fails here with ClassCastException.
                ScreenEntity screenEntity = (ScreenEntity) argument;
                Continuation continuation = (Continuation) p1;
                daoImpl.getClass();
                return ContentMixDao.DefaultImpls.insertScreen(daoImpl, screenEntity, continuation);
        }
    }

}
