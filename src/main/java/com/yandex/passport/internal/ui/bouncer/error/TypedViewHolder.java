/*
 * Generic class bounded to View that declares no members.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.view.View;

public final class TypedViewHolder<V extends View> {}
