package com.yandex.passport.internal.ui.base;

import android.util.SparseArray;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * The screens of a flow in the order they were opened. Each entry keeps its fragment and, while
 * the fragment's view is gone, the state of that view, which comes back when the view is made
 * again (the generated lifecycle adapter calls onViewCreated and onViewDestroy).
 */
public final class FragmentBackStack {

    /**
     * ArrayDeque.push adds at the head, so the head is the newest screen and iteration runs from
     * the top of the stack down to the first screen.
     */
    public final ArrayDeque<BackStackEntry> entries = new ArrayDeque<>();

    public static final class BackStackEntry implements LifecycleObserver {
        @NonNull
        public final String tag;
        @NonNull
        public final Fragment fragment;
        @NonNull
        public final BackStackItem.Transition2 transition;
        @Nullable
        public SparseArray<Parcelable> viewState;

        public BackStackEntry(@NonNull String tag, @NonNull Fragment fragment, @NonNull BackStackItem.Transition2 transition) {
            this.tag = tag;
            this.fragment = fragment;
            this.transition = transition;
            // This fires for every new view of the fragment, so each view gets its own observer
            // and its state is saved and restored per view.
            fragment.getViewLifecycleOwnerLiveData().observeForever(owner -> {
                if (owner != null) {
                    // Lifecycling finds the generated FragmentBackStack_BackStackEntry_LifecycleAdapter.
                    owner.getLifecycle().addObserver(this);
                }
            });
        }

        /** The view is back: its saved state is put into it once. */
        public void onViewCreated() {
            View view = fragment.getView();
            if (view != null && viewState != null) {
                view.restoreHierarchyState(viewState);
                // Cleared once applied, so the same state is never put into a later view a second
                // time.
                viewState = null;
            }
        }

        /** The view goes away while the entry stays: its state is kept. */
        public void onViewDestroy() {
            View view = fragment.getView();
            if (view != null) {
                // A fresh array each time, so nothing from an earlier view's state is mixed into
                // this one.
                SparseArray<Parcelable> state = new SparseArray<>();
                view.saveHierarchyState(state);
                viewState = state;
            }
        }
    }

    public final void push(@NonNull BackStackEntry entry) {
        entries.push(entry);
    }

    @Nullable
    public final BackStackEntry pop() {
        // Unlike ArrayDeque.pop, poll gives null on an empty stack instead of throwing.
        return entries.poll();
    }

    @Nullable
    public final BackStackEntry peek() {
        return entries.peek();
    }

    public final boolean isEmpty() {
        return entries.isEmpty();
    }

    public final int size() {
        return entries.size();
    }

    /** Drops the entries above the first one with [tag]; false when none has it. */
    public final boolean popTo(@NonNull String tag) {
        // The tag is looked for first, so an unknown tag leaves the stack whole. Example, top to
        // bottom C, B, A: popTo("B") leaves B, A and returns true; popTo("X") leaves C, B, A and
        // returns false.
        for (Iterator<BackStackEntry> it = entries.iterator(); it.hasNext(); ) {
            if (it.next().tag.equals(tag)) {
                // The entry with the tag stays on top; only the ones above it go.
                while (!entries.isEmpty() && !entries.peek().tag.equals(tag)) {
                    entries.pop();
                }
                return true;
            }
        }
        return false;
    }
}
