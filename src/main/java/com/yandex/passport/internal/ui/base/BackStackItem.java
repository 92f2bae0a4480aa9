/*
 * Describes one fragment navigation step: a tag, an optional callable that builds the fragment,
 * whether the step joins the back stack, and the transition used for it. An item can be linked to
 * a parent, which can be set only once.
 */
package com.yandex.passport.internal.ui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

public final class BackStackItem {

    @NonNull
    public final String tag;
    public final boolean addToBackStack;

    @NonNull
    public final Transition2 transition;

    @Nullable
    public final Callable<Fragment> fragmentCreator;

    @Nullable
    public BackStackItem parent;

    public enum Transition2 {
        SLIDE,
        DIALOG,
        NONE
    }

    public BackStackItem(@Nullable Callable<Fragment> callable, @NonNull String str, boolean z11) {
        this(callable, str, z11, Transition2.SLIDE);
    }

    /**
     * A pop-back marker has no fragment creator and the tag "pop_back". It stays off the back
     * stack and gets the SLIDE transition from the three-argument constructor.
     */
    @NonNull
    public static BackStackItem popBack() {
        return new BackStackItem(null, "pop_back", false);
    }

    @NonNull
    public final BackStackItem setParent(@NonNull BackStackItem backStackItem) {
        // Once a parent is set, a second call throws instead of replacing it.
        if (this.parent == null) {
            this.parent = backStackItem;
            return this;
        }
        throw new IllegalStateException("Overriding parent not supported");
    }

    public BackStackItem(@Nullable Callable<Fragment> callable, @NonNull String str, boolean z11, @NonNull Transition2 transition2) {
        this.fragmentCreator = callable;
        this.tag = str;
        this.addToBackStack = z11;
        this.transition = transition2;
    }
}
