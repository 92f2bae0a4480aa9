/*
 * Holds references to the identifier screen's views, each looked up once by id through the
 * inherited finder from the layout given to the base holder. The constructor fetches the plain
 * views first and builds the SocialButtons group last, because that inner class reads the same
 * finder through its outer instance. All fields are final, so one holder reflects one layout.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.passport.R;

import views.BaseViewHolder;

public final class IdentifierView extends BaseViewHolder<FrameLayout> {
    public final View commonProgressView;
    public final EditText loginEdit;
    public final TextInputLayout loginLayout;
    public final TextView messageView;
    public final Button nextButton;
    public final Button registrationButton;
    /**
     * The view found for scroll_view, handed out by getFormLayout.
     */
    public final View scrollView;
    public final SocialButtons socialButtons;
    public final TextView socialMessageView;
    /**
     * Uses the same id as SocialButtons.scrollSocialButtons, so both fields hold whatever the
     * finder returns for scroll_social_buttons.
     */
    public final ViewGroup socialScrollView;
    public final View yandexAuthProgressView;
    public final ImageView yandexLogoView;

    /**
     * An inner class: each instance is tied to one IdentifierView and looks its buttons up through
     * that holder's finder. It can therefore only be created once the outer holder's finder is
     * ready.
     */
    public final class SocialButtons {
        public final View facebookButton;
        public final View googleButton;
        public final ViewGroup layoutSocialButtons;
        public final View mailRuButton;
        public final View moreButton;
        public final View okButton;
        public final View phoneButton;
        public final View scrollSocialButtons;
        public final View twitterButton;
        public final View vkButton;

        public SocialButtons() {
            this.layoutSocialButtons = (ViewGroup) IdentifierView.this.finder.findView(R.id.layout_social_buttons);
            this.vkButton = IdentifierView.this.finder.findView(R.id.button_social_auth_vk);
            this.facebookButton = IdentifierView.this.finder.findView(R.id.button_social_auth_fb);
            this.googleButton = IdentifierView.this.finder.findView(R.id.button_social_auth_gg);
            this.okButton = IdentifierView.this.finder.findView(R.id.button_social_auth_ok);
            this.mailRuButton = IdentifierView.this.finder.findView(R.id.button_social_auth_mr);
            this.twitterButton = IdentifierView.this.finder.findView(R.id.button_social_auth_tw);
            this.moreButton = IdentifierView.this.finder.findView(R.id.button_social_auth_more);
            this.phoneButton = IdentifierView.this.finder.findView(R.id.button_social_auth_phone);
            this.scrollSocialButtons = IdentifierView.this.finder.findView(R.id.scroll_social_buttons);
        }
    }

    public IdentifierView(Context context, @LayoutRes int layoutRes) {
        // The base constructor runs first, and every lookup below depends on the finder it sets
        // up.
        super(context, layoutRes);
        // These casts throw ClassCastException if the layout puts a different widget type at the
        // id.
        this.loginEdit = (EditText) this.finder.findView(R.id.edit_login);
        this.socialScrollView = (ViewGroup) this.finder.findView(R.id.scroll_social_buttons);
        this.socialMessageView = (TextView) this.finder.findView(R.id.text_social_message);
        this.scrollView = this.finder.findView(R.id.scroll_view);
        this.commonProgressView = this.finder.findView(R.id.progress_common);
        this.registrationButton = (Button) this.finder.findView(R.id.action_registration);
        this.yandexLogoView = (ImageView) this.finder.findView(R.id.passport_auth_yandex_logo);
        this.nextButton = (Button) this.finder.findView(R.id.button_next);
        // Looked up but not kept.
        TextView errorView = (TextView) this.finder.findView(R.id.text_error);
        this.messageView = (TextView) this.finder.findView(R.id.text_message);
        this.yandexAuthProgressView = this.finder.findView(R.id.progress);
        // Looked up but not kept.
        ScrollView scroll = (ScrollView) this.finder.findView(R.id.scroll_view);
        this.loginLayout = (TextInputLayout) this.finder.findView(R.id.layout_login);
        // Created after every outer lookup; it needs only the finder, which the base constructor
        // has already prepared.
        this.socialButtons = new SocialButtons();
    }

    /** The sign-in form (hidden while Smart Lock is asked). */
    public View getFormLayout() {
        return scrollView;
    }

    /** The row of social sign-in buttons. */
    public ViewGroup getSocialButtonsContainer() {
        return socialScrollView;
    }
}
