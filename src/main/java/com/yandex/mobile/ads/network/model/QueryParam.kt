/*
 * Holds one query parameter as a fixed key and value pair.
 */
package com.yandex.mobile.ads.network.model

import com.yandex.mobile.ads.impl.l51

public class QueryParam(
    override val key: String,
    override val value: String,
) : l51
