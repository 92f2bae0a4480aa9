package app.dispatch;

import android.view.View;
import android.widget.CheckBox;

import com.inmobi.media.a8_2;
import com.inmobi.media.m8_2;
import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.ui.domik.common.SuggestionsAdapter;
import com.yandex.passport.internal.ui.domik.neophonishlegal.NeoPhonishLegalFragment;
import com.yandex.passport.internal.ui.domik.suggestions.AccountSuggestionsFragment;
import com.yandex.passport.internal.ui.domik.suggestions.AccountSuggestionsViewModel;

import z9.k_2;

/**
 * Click listener that runs the action selected by {@code type} with a target and an argument.
 */
public final class ArgClickListener implements View.OnClickListener {
    public final Object argument;
    public final Object target;
    public final int type;

    /**
     * The constructor takes the type first in its stored order, but callers pass instance, data,
     * then type.
     */
    public ArgClickListener(Object instance, Object data, int type) {
        this.type = type;
        this.target = instance;
        this.argument = data;
    }

    @Override
    public void onClick(View view) {
        // Each case casts target and argument to the types it needs. A mismatch throws
        // ClassCastException on click, and any type above 2 takes the default branch.
        switch (type) {
            case 0 -> {
                m8_2.a((m8_2) target, (a8_2) argument, view);
                return;
            }
            case 1 -> {
                // Cast it to the correct type before passing it to the method
                SuggestionsAdapter.SuggestionHolder.onSuggestionClick((SuggestionsAdapter.SuggestionHolder) target, (String) argument, view);
                return; // Make sure to return after calling the method for this case
            }
            case 2 -> {
                NeoPhonishLegalFragment fragment = (NeoPhonishLegalFragment) target;
                CheckBox checkBox = (CheckBox) argument;
                NeoPhonishLegalFragment.onNextClick(fragment, checkBox, view);
            }
            default -> AccountSuggestionsFragment.onAccountClicked((AccountSuggestionsFragment) target,
                    (AccountSuggestionsFragment.AccountViewHolder) argument);
        }
    }
}
