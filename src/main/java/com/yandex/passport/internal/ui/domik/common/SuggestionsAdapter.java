/*
 * Holds a list of login strings and shows each one as a plain TextView built in code. Binding sets
 * the text and attaches an ArgClickListener built from the holder and that login.
 * onSuggestionClick passes a login to the single listener that every holder shares. replace swaps
 * the whole list and redraws all rows, so items are never added or removed one at a time.
 */
package com.yandex.passport.internal.ui.domik.common;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ArgClickListener;

/**
 * The row of suggested logins under a login field; a tap on one hands it to the listener.
 */
public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionHolder> {

    /**
     * Receives the login string of the tapped row.
     */
    public interface Listener {
        void onSuggestionSelected(@NonNull String login);
    }

    /**
     * This one listener is handed to every holder when the holder is created.
     */
    @NonNull
    private final Listener listener;

    /**
     * The adapter owns this list: replace copies the items in, so later changes to the caller's
     * list don't reach the adapter.
     */
    @NonNull
    private final List<String> suggestions = new ArrayList<>();

    public SuggestionsAdapter(@NonNull Listener listener) {
        this.listener = listener;
    }

    /** Shows these suggestions instead of the ones before. */
    public void replace(@NonNull List<String> newSuggestions) {
        suggestions.clear();
        suggestions.addAll(newSuggestions);
        // The whole list changed, so every visible row is rebound; no per-item change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 8 dp is converted to pixels for the current display; for example, at density 2 it
        // becomes 16 px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        // The holder gets the shared listener so that its click handler can reach it without going
        // back to the adapter.
        return new SuggestionHolder(textView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHolder holder, int position) {
        // The position lies within 0..size-1, because getItemCount reports the size of this same
        // list.
        holder.bind(suggestions.get(position));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public static class SuggestionHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TextView textLogin;

        @NonNull
        private final Listener listener;

        public SuggestionHolder(@NonNull TextView itemView, @NonNull Listener listener) {
            super(itemView);
            // The item view is the TextView itself, so no child lookup is needed.
            this.textLogin = itemView;
            this.listener = listener;
        }

        void bind(@NonNull String login) {
            textLogin.setText(login);
            // The click listener is rebuilt on each bind, because a recycled holder shows a
            // different login each time.
            itemView.setOnClickListener(new ArgClickListener(this, login, 1));
        }

        /** A suggestion was tapped. */
        public static void onSuggestionClick(@NonNull SuggestionHolder holder, @NonNull String login, View view) {
            // The login comes from the bound row, so the listener gets the text that was shown.
            holder.listener.onSuggestionSelected(login);
        }
    }
}
