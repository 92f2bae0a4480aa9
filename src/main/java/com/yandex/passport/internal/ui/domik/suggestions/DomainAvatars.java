/*
 * Holds a fixed table from email domains to bundled avatar drawables, plus the avatar view given
 * to the constructor.
 */
package com.yandex.passport.internal.ui.domik.suggestions;

import android.view.View;
import android.widget.ImageView;

import com.yandex.passport.R;
import com.yandex.passport.internal.network.requester.ImageLoadingClient;

import java.util.Map;

import kotlin.Pair;

import m9.d0_2;

public final class DomainAvatars {

    public static final Map<String, Integer> avatarsByDomain;
    /**
     * Set once in the constructor and exposed directly.
     */
    public final View avatarView;

    public DomainAvatars(ImageView imageView, View avatarView, ImageLoadingClient imageLoadingClient) {
        this.avatarView = avatarView;
    }

    static {
        // b1 receives four domain/drawable pairs keyed by exact domain strings such as
        // "gmail.com", and its result is stored once, when the class is initialised.
        avatarsByDomain = d0_2.b1(new Pair<>("rambler.ru", R.drawable.passport_avatar_rambler), new Pair<>("mail.ru", R.drawable.passport_avatar_mailru), new Pair<>("outlook.com", R.drawable.passport_avatar_outlook), new Pair<>("gmail.com", R.drawable.passport_avatar_google));
    }
}
