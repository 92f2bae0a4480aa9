/*
 * Marker interface that adds no members of its own to Base.
 */
package com.yandex.passport.api;

import base.Base;

public interface Tracked extends Base {
}
