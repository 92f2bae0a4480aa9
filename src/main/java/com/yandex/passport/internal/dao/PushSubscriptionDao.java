/*
 * Storage contract for push subscriptions: add one, fetch one by Uid, list the stored ones, test
 * whether a given subscription is stored, and remove those for a Uid.
 */
package com.yandex.passport.internal.dao;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.push.PushSubscription;

import java.util.List;

public interface PushSubscriptionDao {
    void addSubscription(PushSubscription pushSubscription);

    PushSubscription getSubscription(Uid uid);

    List<PushSubscription> getSubscriptions();

    boolean hasSubscription(PushSubscription subscription);

    void removeSubscriptions(Uid uid);
}
