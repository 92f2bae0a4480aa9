/*
 * Storage contract for client tokens: fetch one by Uid and client id, save one under a Uid, and
 * delete by Uid.
 */
package com.yandex.passport.internal.dao;

import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;

public interface ClientTokenDao {
    ClientToken getClientToken(Uid uid, String clientId);

    void saveClientToken(Uid uid, ClientToken clientToken);

    void deleteByUid(Uid uid);
}
