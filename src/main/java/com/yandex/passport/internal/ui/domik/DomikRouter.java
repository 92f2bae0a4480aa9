/*
 * Decides which sign-in screen comes next and posts it as a BackStackItem to the CommonViewModel's
 * show-fragment event, or hands the finished DomikResult on. Screens are entered through
 * handleMasterAccount for a known account, or through startDefaultFlow for the identifier or
 * registration screen. A finished result runs through finishDomikResult, which may detour to the
 * social-registration phone screen or a relogin. Otherwise it goes to finishWithSmartlock, which
 * either posts a smart-lock save request and stops there, or continues to proceedWithBindPhone.
 * That step shows the bind-phone screen or calls finishWithResult, which may show the
 * native-to-browser screen before posting to resultData. The router keeps only final references;
 * loginProperties, flagRepository and localeProvider steer the branches.
 */
package com.yandex.passport.internal.ui.domik;

import util.IntentFactory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import callables.IdentifierFragmentCallable;
import callables.PhoneNumberFragmentCallable;

import com.yandex.passport.api.ExternalProvider;
import com.yandex.passport.api.LoginType;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.FragmentFactoryCallable;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.MasterAccountList;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.BrowserAuthMode;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.network.response.AuthMethodType;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.WebAmProperties;
import com.yandex.passport.internal.ui.base.BackStackItem;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;
import com.yandex.passport.internal.ui.bind_phone.phone_number.BindPhoneNumberFragment;
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountIntroFragment;
import com.yandex.passport.internal.ui.domik.native_to_browser.NativeToBrowserAuthFragment;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.relogin.ReloginFragment;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.domik.social.phone.SocialRegPhoneNumberFragment;
import com.yandex.passport.internal.ui.social.SocialFragment;
import com.yandex.passport.internal.ui.UiEventRoute;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Navigation class for Domik screens
 *   handle transitions between Domik screens
 *   check track state and move to next screen
 *   send results to CommonViewModel
 */
public final class DomikRouter {

    /**
     * Used only to reach the PackageManager when checking whether the default browser is a known
     * one.
     */
    public final Context context;
    /**
     * Every navigation goes out through its show-fragment event; finished results go to
     * resultData, and save-password requests go to smartLockSaveEvent.
     */
    public final CommonViewModel commonViewModel;
    /**
     * Read for the SMS-code, magic-link, social-registration and browser-auth-mode flags.
     */
    public final FlagRepository flagRepository;
    /**
     * The request being served; its filter, login hint, start mode and bind-phone settings pick
     * branches, and it is copied with new bind-phone settings before the bind-phone screen.
     */
    public final LoginProperties loginProperties;
    public final DomikStatefulReporter statefulReporter;
    public final EventReporter2 eventReporter;
    /**
     * Its language is compared with "ru" to gate both native-to-browser prompts in
     * finishWithResult.
     */
    public final LocaleProvider localeProvider;

    public DomikRouter(Context context, CommonViewModel commonViewModel, FlagRepository flagRepository,
                       LoginProperties loginProperties, final DomikStatefulReporter statefulReporter,
                       MasterAccountList masterAccounts, EventReporter2 eventReporter, LocaleProvider contextUtils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commonViewModel, "commonViewModel");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(contextUtils, "contextUtils");
        this.context = context;
        this.commonViewModel = commonViewModel;
        this.flagRepository = flagRepository;
        this.loginProperties = loginProperties;
        this.statefulReporter = statefulReporter;
        this.eventReporter = eventReporter;
        this.localeProvider = contextUtils;
    }

    /**
     * Linear scan that returns the first account whose uid equals the given one, using a null-safe
     * equality; an empty list or no match gives null.
     */
    public MasterAccount findAccount(List<? extends MasterAccount> accounts, Uid uid) {
        for (MasterAccount account : accounts) {
            if (Intrinsics.areEqual(account.getUid(), uid)) {
                return account;
            }
        }
        return null;
    }
    /**
     * Picks the first screen for a known or absent account; updateAccountInDb and show reach only
     * the relogin screen, and addToBackStack goes to the screen chosen.
     */
    public void handleMasterAccount(MasterAccount masterAccount, boolean updateAccountInDb, boolean addToBackStack, boolean show) {
        String accountName;
        boolean isEmailLogin = false;
        // With no account, a non-empty login hint still opens relogin prefilled with that login
        // but with no account attached; otherwise the default flow starts.
        if (masterAccount == null) {
            if (!TextUtils.isEmpty(loginProperties.loginHint)) {
                String login = loginProperties.loginHint;
                showRelogin(login, null, updateAccountInDb, show, false, addToBackStack);
            } else {
                startDefaultFlow(addToBackStack);
            }
        } else if (masterAccount instanceof ModernAccount) {
            ModernAccount modernAccount = (ModernAccount) masterAccount;
            // Team-environment accounts are always prefilled with their display login as is.
            if (modernAccount.getUid().environment.isTeam()) {
                accountName = modernAccount.userInfo.getDisplayLogin();
            }
            else if (modernAccount.userInfo.getPrimaryAliasType() == 5 && !TextUtils.isEmpty(modernAccount.userInfo.getNormalizedDisplayLogin())) {
                accountName = modernAccount.userInfo.getNormalizedDisplayLogin();
            }
            else if (modernAccount.userInfo.getPrimaryAliasType() == 5) {
                accountName = modernAccount.userInfo.getNativeDefaultEmail();
                isEmailLogin = true;
            }
            else {
                // May leave accountName null, which makes the branches below skip relogin.
                accountName = modernAccount.userInfo.getNormalizedDisplayLogin();
            }
            // A social configuration is built only when the account has a provider code and its
            // alias type is 6 or 12; an unlisted code leaves it null.
            SocialConfiguration.Companion factory = SocialConfiguration.Companion;
            SocialConfiguration socialConfiguration = null;
            String providerCode = masterAccount.getSocialProviderCode();
            if (providerCode != null) {
                int aliasType = masterAccount.getPrimaryAliasType();
                // 6: social account, 12: mailish account
                if (aliasType == 6) {
                    // Example: alias type 6 with code "vk" yields the VKontakte configuration,
                    // while "ms" is not listed here and gives null.
                    switch (providerCode) {
                        case "vk":
                            socialConfiguration = factory.create(ExternalProvider.SOCIAL_VKONTAKTE, null);
                            break;
                        case "tw":
                            socialConfiguration = factory.create(ExternalProvider.SOCIAL_TWITTER, null);
                            break;
                        case "ok":
                            socialConfiguration = factory.create(ExternalProvider.SOCIAL_ODNOKLASSNIKI, null);
                            break;
                        case "mr":
                            socialConfiguration = factory.create(ExternalProvider.SOCIAL_MAILRU, null);
                            break;
                        case "gg":
                            socialConfiguration = factory.create(ExternalProvider.SOCIAL_GOOGLE, null);
                            break;
                        case "fb":
                            socialConfiguration = factory.create(ExternalProvider.SOCIAL_FACEBOOK, null);
                            break;
                    }
                } else if (aliasType == 12) {
                    // Mail.ru, Outlook and Yahoo configurations are built from the account's
                    // social login; Google, Rambler and other use fixed configurations.
                    switch (providerCode) {
                        case "mr":
                            socialConfiguration = factory.createMailruConfiguration(masterAccount.getSocialLogin());
                            break;
                        case "gg":
                            socialConfiguration = factory.createGoogleMailConfiguration();
                            break;
                        case "ms":
                            socialConfiguration = factory.createOutlookConfiguration(masterAccount.getSocialLogin());
                            break;
                        case "yh":
                            socialConfiguration = factory.createYahooConfiguration(masterAccount.getSocialLogin());
                            break;
                        case "ra": socialConfiguration = factory.create(ExternalProvider.MAILISH_RAMBLER, null);
                            break;
                        case "other": socialConfiguration = factory.create(ExternalProvider.MAILISH_OTHER, null);
                            break;
                    }
                }
            }
            // A recognised provider always wins over relogin: the social screen opens with check
            // set and the account passed along.
            if (socialConfiguration != null) {
                showSocial(addToBackStack, socialConfiguration, true, masterAccount);
            }
            else if (modernAccount.userInfo.getPrimaryAliasType() == 6) {
                startDefaultFlow(addToBackStack);
            }
            else if (accountName != null) {
                showRelogin(accountName, masterAccount, updateAccountInDb, show, isEmailLogin, addToBackStack);
            }
            else if (modernAccount.userInfo.getPrimaryAliasType() == 10) {
                RegTrack regTrack =
                        new RegTrack(loginProperties, null, null, null, null, null, null, null, null,
                                RegTrack.RegOrigin.REGISTRATION, null, 0, null, null, false,
                                UnsubscribeMailingStatus.NOT_SHOWED
                        ).withLogin(masterAccount.getAccountName()).withMasterAccount(masterAccount);

                showPhoneNumber(regTrack, false);
            }
            else {
                startDefaultFlow(addToBackStack);
            }
        }
        else {
            // Accounts that are not ModernAccount are only reported as a legacy-relogin error,
            // then the default flow starts.
            eventReporter.analyticsTrackerWrapper.reportEvent(AnalyticsEvent.ErrorEvent.reloginLegacyAccount, new ArrayMap<>());
            startDefaultFlow(addToBackStack);
        }
    }

    public void showLiteAccountIntro(AuthTrack authTrack, boolean z) {
        Intrinsics.checkNotNullParameter(authTrack, "authTrack");
        // The route wraps the track with variant 2, and the boolean is passed to BackStackItem
        // unchanged.
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new UiEventRoute(authTrack, 2), LiteAccountIntroFragment.FRAGMENT_TAG, z));
    }

    /**
     * Marks the result as coming from social registration, so the BIND_PHONE check in
     * proceedWithBindPhone does not skip the step; the phone screen then appears whenever
     * bind-phone settings are configured.
     */
    public void finishSocialRegistration(SocialRegistrationTrack currentTrack) {
        Intrinsics.checkNotNullParameter(currentTrack, "currentTrack");
        MasterAccount masterAccount = currentTrack.masterAccount;
        int loginActionType = currentTrack.loginAction;
        EnumSet of = EnumSet.of(RegistrationPostStep.SOCIAL_REGISTRATION);
        Intrinsics.checkNotNullExpressionValue(of, "of(FinishRegistrationAct\u2026ties.SOCIAL_REGISTRATION)");
        proceedWithBindPhone(new DomikResultImpl(masterAccount, null, loginActionType, null, of), currentTrack.toAuthTrack(), true);
    }

    /**
     * Success is reported only when a track with an unsubscribe status exists; the result then
     * takes the full finish path with the flag set to true.
     */
    public void finishAuth(AuthTrack track, DomikResult domikResult) {
        Intrinsics.checkNotNullParameter(domikResult, "domikResult");
        if (track != null && track.unsubscribeMailing != null) {
            this.statefulReporter.reportAuthSuccess(track.unsubscribeMailing);
        }
        finishDomikResult(domikResult, track, true);
    }

    public void finishBindPhone(BindPhoneTrack bindPhoneTrack) {
        Intrinsics.checkNotNullParameter(bindPhoneTrack, "bindPhoneTrack");
        // The new-account flag becomes finishWithResult's third argument, which gates the
        // checkbox-style browser prompt.
        finishWithResult(bindPhoneTrack, new PhoneBoundedDomikResult(bindPhoneTrack.getDomikResult(), bindPhoneTrack.getPhoneNumber()), bindPhoneTrack.isNewAccount());
    }

    public void finishRegistration(RegTrack regTrack, DomikResult domikResult) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(domikResult, "domikResult");
        this.statefulReporter.reportAuthSuccess(regTrack.unsubscribeMailing);
        finishDomikResult(domikResult, regTrack, true);
    }

    /**
     * Static helper taking the router explicitly; it always adds the phone screen to the back
     * stack.
     */
    public static void showPhoneNumberAddingToBackStack(DomikRouter router, RegTrack regTrack) {
        router.showPhoneNumber(regTrack, true);
    }

    /**
     * The lite flow reports its own success event before the common finish path.
     */
    public static void finishLiteAuth(DomikRouter router, LiteTrack liteTrack, DomikResult domikResult, boolean z) {
        Intrinsics.checkNotNullParameter(liteTrack, "liteTrack");
        Intrinsics.checkNotNullParameter(domikResult, "domikResult");
        router.statefulReporter.reportLiteAuthSuccess(z);
        router.finishDomikResult(domikResult, liteTrack, true);
    }

    /**
     * Same steps as finishRegistration, reached through a static helper.
     */
    public static void completeRegistration(DomikRouter router, RegTrack regTrack, DomikResult domikResult) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(domikResult, "domikResult");
        router.statefulReporter.reportAuthSuccess(regTrack.unsubscribeMailing);
        router.finishDomikResult(domikResult, regTrack, true);
    }

    /**
     * Reports success and posts the result straight to resultData, skipping social registration,
     * smart lock, phone binding and browser prompts.
     */
    public void postRegistrationResult(RegTrack regTrack, DomikResult domikResult) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(domikResult, "domikResult");
        this.statefulReporter.reportAuthSuccess(regTrack.unsubscribeMailing);
        this.commonViewModel.resultData.postValue(domikResult);
    }

    public void showNativeToBrowserAuth(BaseTrack baseTrack, DomikResult domikResult, boolean z) {
        // Always posted with a dialog transition and the back-stack flag set; the callable is
        // built as variant 0 around the track.
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new NativeToBrowserOrBindPhoneCallable(baseTrack, domikResult, z, 0), NativeToBrowserAuthFragment.FRAGMENT_TAG, true, BackStackItem.Transition2.DIALOG));
    }

    public void showBindPhoneNumber(LoginProperties loginProperties, boolean z, DomikResult domikResult, boolean z2) {
        // Shares its callable class with the browser screen as variant 1; z goes to BackStackItem
        // and z2 into the callable.
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new NativeToBrowserOrBindPhoneCallable(loginProperties, domikResult, z2, 1), BindPhoneNumberFragment.FRAGMENT_TAG, z));
    }

    /**
     * When the filter allows phonish accounts only, the identifier screen is skipped and
     * registration starts at the phone screen.
     */
    public void showIdentifier(boolean z) {
        if (this.loginProperties.filter.includesOnly(LoginType.PHONISH)) {
            showRegistration(z);
            return;
        }
        MutableLiveData eventShowFragment = this.commonViewModel.getShowFragmentEvent();
        IdentifierFragmentCallable callable = new IdentifierFragmentCallable(this, 5);
        String identifierFragment = IdentifierFragment.FRAGMENT_TAG;
        eventShowFragment.postValue(new BackStackItem(callable, identifierFragment, z));
    }

    public void startDefaultFlow(boolean startEmptyFragment) {
        LoginProperties loginProperties = this.loginProperties;
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        // The login properties' start-with-registration setting alone chooses between registration
        // and the identifier screen.
        if (loginProperties.authFlowProperties.startWithRegistration) {
            showRegistration(startEmptyFragment);
        } else {
            showIdentifier(startEmptyFragment);
        }
    }

    /**
     * Arguments arrive as login, account, updateAccountInDb, show, isEmailLogin and back-stack
     * flag, as handleMasterAccount passes them, but the callable takes them in a different order,
     * so change both together.
     */
    public void showRelogin(String str, MasterAccount masterAccount, boolean z, boolean z2, boolean z3, boolean z4) {
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new ReloginFragmentCallable(this, str, z3, masterAccount, z2, z), ReloginFragment.FRAGMENT_TAG, z4));
    }

    public void showPhoneNumber(RegTrack regTrack, boolean z) {
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new PhoneNumberFragmentCallable(regTrack, 1), PhoneNumberFragment.FRAGMENT_TAG, z));
    }

    /**
     * Builds a fresh auth track from the login properties alone, then copies its login, avatar,
     * account, account type and mailing status into a track of origin REGISTRATION.
     */
    public void showRegistration(boolean z) {
        AuthTrack authTrack = AuthTrack.Companion.create(this.loginProperties, null);
        RegTrack.RegOrigin registration = RegTrack.RegOrigin.REGISTRATION;
        showPhoneNumber(new RegTrack(authTrack.getProperties(), authTrack.getTrackId(), authTrack.getLogin(), authTrack.maskedLogin, authTrack.registrationLogin, null, null, null, authTrack.avatarUrl, registration, authTrack.masterAccount, authTrack.accountType, null, null, false, authTrack.unsubscribeMailingStatus), z);
    }

    /**
     * Opens the social screen for the first social method that survives filtering; filtering and
     * search share the order of the track's method list.
     */
    public void startSocialAuth(AuthTrack authTrack) {
        List list;
        Object obj;
        Intrinsics.checkNotNullParameter(authTrack, "authTrack");
        FlagRepository flagRepository = this.flagRepository;
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        ArrayList arrayList = new ArrayList();
        List allAuthMethods = authTrack.authMethods;
        if (allAuthMethods != null) {
            // Keep only the auth methods allowed by flags and track state
            for (Object obj2 : allAuthMethods) {
                AuthMethodType authMethodType = (AuthMethodType) obj2;
                boolean z = true;
                int ordinal = authMethodType.ordinal();
                // Ordinals 0, 2 and any above 3 are always kept. Ordinal 1 needs the SMS-code flag
                // or account type 2, and also that the track allows SMS codes. Ordinal 3 is kept
                // when the magic-link flag is on or it is the only method offered.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        z = (flagRepository.get(Flags.turnAuthBySmsCodeOn).booleanValue() || authTrack.accountType == 2)
                                && authTrack.isSmsCodeAllowed();
                    } else if (ordinal != 2 && ordinal == 3) {
                        if (!flagRepository.get(Flags.turnMagiclinkForAll).booleanValue()) {
                            List allAuthMethods2 = authTrack.authMethods;
                            // Example: methods [ordinal 3, social] with the magic-link flag off
                            // give a size of 2, so ordinal 3 is dropped and only the social method
                            // remains.
                            z = allAuthMethods2 != null && allAuthMethods2.size() == 1;
                        }
                    }
                }
                if (z) {
                    arrayList.add(obj2);
                }
            }
            list = arrayList;
        } else {
            // No method list gives an empty list, so the search below finds nothing.
            list = EmptyList.INSTANCE;
        }
        list.size();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            AuthMethodType authMethod = (AuthMethodType) obj;
            if (authMethod.isSocial) {
                break;
            }
        }
        // Throws when no social method survived or when it has no social configuration; callers
        // must only use this when a social method is offered.
        AuthMethodType authMethod2 = (AuthMethodType) obj;
        Intrinsics.checkNotNull(authMethod2);
        SocialConfiguration item = authMethod2.getSocialConfiguration();
        Intrinsics.checkNotNull(item);
        // Not added to the back stack, check is set, and no account is attached.
        showSocial(false, item, true, null);
    }

    /** Sign-in with a social provider, under the names the screens call it by. */
    public void startSocialAuth(boolean addToBackStack, SocialConfiguration socialConfiguration, boolean check, MasterAccount masterAccount) {
        showSocial(addToBackStack, socialConfiguration, check, masterAccount);
    }

    /**
     * Plain forwarding to showSocial, like the startSocialAuth overload above.
     */
    public void showSocialAuth(boolean addToBackStack, SocialConfiguration socialConfiguration, boolean check, MasterAccount masterAccount) {
        showSocial(addToBackStack, socialConfiguration, check, masterAccount);
    }

    /** A registration the user started from a sign-in screen: its first step is the phone number. */
    public void startRegistration(RegTrack regTrack) {
        showPhoneNumber(regTrack, true);
    }

    public void showSocial(boolean z, SocialConfiguration socialConfiguration,boolean check, MasterAccount masterAccount) {
        // Posted with no transition; the callable receives the configuration, the check flag and
        // the account, which may be null.
        Intrinsics.checkNotNullParameter(socialConfiguration, "selectedItem");
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new SocialFragmentCallable(this, socialConfiguration, check, masterAccount), SocialFragment.FRAGMENT_TAG, z, BackStackItem.Transition2.NONE));
    }

    public void showSocialRegPhoneNumber(MasterAccount masterAccount, boolean z, int loginActionType, BaseTrack baseTrack) {
        // The track sits in a mutable holder so it can be swapped for a copy carrying the
        // password; the holder itself goes to the callable.
        Ref.ObjectRef trackRef = new Ref.ObjectRef<>();
        LoginProperties properties = this.loginProperties;
        Intrinsics.checkNotNullParameter(properties, "loginProperties");
        Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
        // Starts with only the login properties, the account and the login action type set.
        trackRef.element = new SocialRegistrationTrack(properties, masterAccount, null, null, null, null, null, null, null, null, null, null, 0, loginActionType);
        if (baseTrack != null) {
            String password = baseTrack.getPassword();
            // A password typed on the previous screen is copied in; withPassword returns a new
            // track that replaces the held one.
            if (password != null) {
                trackRef.element = ((SocialRegistrationTrack) trackRef.element).withPassword(password);
            }
        }
        // The holder is wrapped as variant 2 of FragmentFactoryCallable.
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new FragmentFactoryCallable(trackRef, 2), SocialRegPhoneNumberFragment.FRAGMENT_TAG, z));
    }

    /**
     * Finishes directly when the result already carries BIND_PHONE or no bind-phone settings are
     * configured; otherwise shows the bind-phone screen with settings retargeted to the signed-in
     * account.
     */
    public void proceedWithBindPhone(DomikResult domikResult, AuthTrack authTrack, boolean z) {
        BindPhoneProperties bindPhoneProperties = this.loginProperties.bindPhoneProperties;
        // Only an auth track that allows it enables the browser prompt later; a null track gives
        // false.
        boolean z2 = authTrack != null && authTrack.canShowNativeToBrowser;
        if (domikResult.getFlags().contains(RegistrationPostStep.BIND_PHONE) || bindPhoneProperties == null) {
            finishWithResult(authTrack, domikResult, z2);
            return;
        }
        Theme theme = bindPhoneProperties.theme;
        Intrinsics.checkNotNullParameter(theme, "<set-?>");
        Intrinsics.checkNotNullParameter(bindPhoneProperties.uid, "<set-?>");
        String suggestedNumber = bindPhoneProperties.phoneNumber;
        boolean waitForCode = bindPhoneProperties.waitForCode;
        Uid uid = domikResult.getMasterAccount().getUid();
        Intrinsics.checkNotNullParameter(uid, "uid");
        Uid.Companion uidCompanion = Uid.Companion;
        // Keeps theme, suggested number, wait-for-code flag and web settings, but takes the uid
        // from the result's account instead of the configured one.
        BindPhoneProperties bindEnabledProperties = new BindPhoneProperties(theme,
                uidCompanion.from(uid),
                suggestedNumber,
                waitForCode,
                bindPhoneProperties.webAmProperties);
        LoginProperties.LoginPropertiesBuilder loginPropertiesBuilder = new LoginProperties.LoginPropertiesBuilder(this.loginProperties);
        WebAmProperties webAmProperties;
        // A second copy in which the web settings, when present, are copied through IntentFactory,
        // so the new login properties hold their own instance.
        BindPhoneProperties bindPhoneProperties1 = new BindPhoneProperties(
                bindEnabledProperties.theme,
                uidCompanion.from(bindEnabledProperties.uid),
                bindEnabledProperties.phoneNumber,
                bindEnabledProperties.waitForCode,
                (webAmProperties=bindEnabledProperties.webAmProperties) != null ? IntentFactory.copyWebAmProperties(webAmProperties) : null
        );
        loginPropertiesBuilder.bindPhoneProperties = bindPhoneProperties1;
        // z decides BackStackItem's flag, while the browser-prompt permission travels with the
        // result into the bind-phone screen.
        showBindPhoneNumber(loginPropertiesBuilder.build(), z, domikResult, z2);
    }

    /**
     * Checks in order: an alias type 5 account when lite accounts are not allowed, then a social
     * account, and only then smart lock.
     */
    public void finishDomikResult(DomikResult domikResult, BaseTrack baseTrack, boolean z) {
        if (domikResult.getMasterAccount().getPrimaryAliasType() == 5 && !this.loginProperties.filter.includes(LoginType.LITE)) {
            // Example: an account without a password, or a track holding a freshly typed password,
            // goes to the social-registration phone screen; an account with a password and no
            // typed one is sent back to relogin without updating the stored account.
            if (!domikResult.getMasterAccount().hasPassword() || (baseTrack != null && baseTrack.getPassword() != null)) {
                showSocialRegPhoneNumber(domikResult.getMasterAccount(), z, domikResult.getSourceMode(), baseTrack);
                return;
            } else {
                handleMasterAccount(domikResult.getMasterAccount(), false, z, false);
                return;
            }
        }
        LoginProperties loginProperties = this.loginProperties;
        FlagRepository flagRepository = this.flagRepository;
        MasterAccount masterAccount = domikResult.getMasterAccount();
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
        // A social account goes to social registration when the filter excludes social accounts or
        // the social-registration flag is on; otherwise it continues to smart lock.
        if (masterAccount.getPrimaryAliasType() == 6 && (!loginProperties.filter.includes(LoginType.SOCIAL) || flagRepository.get(Flags.SOCIAL_REGISTRATION).booleanValue())) {
            showSocialRegPhoneNumber(domikResult.getMasterAccount(), z, domikResult.getSourceMode(), baseTrack);
        } else {
            finishWithSmartlock(domikResult, baseTrack, z);
        }
    }

    /**
     * Checks two browser prompts in order, and both need the "ru" language and a default browser
     * that is not a known one. The dialog prompt also needs mode AS_DIALOG and native-to-browser
     * enabled on the account. The checkbox prompt needs z and mode AS_CHECKBOX.
     */
    public void finishWithResult(BaseTrack baseTrack, DomikResult domikResult, boolean z) {
        boolean z2 = false;
        if (Intrinsics.areEqual(this.localeProvider.getLanguage(), "ru")) {
            FlagRepository flagRepository = this.flagRepository;
            if (flagRepository.get(Flags.BROWSER_AUTH_MODE) == BrowserAuthMode.AS_DIALOG && domikResult.getMasterAccount().getAccountProperties().nativeToBrowserEnabled) {
                PackageManager packageManager = this.context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                if (!SocialBrowserUtils.isKnownBrowserDefault(packageManager)) {
                    z2 = true;
                }
            }
        }
        // The dialog prompt is shown with its flag cleared; a null track skips it.
        if (z2 && baseTrack != null) {
            showNativeToBrowserAuth(baseTrack, domikResult, false);
            return;
        }
        boolean z3 = false;
        if (z && Intrinsics.areEqual(this.localeProvider.getLanguage(), "ru")) {
            FlagRepository flagRepository2 = this.flagRepository;
            if (flagRepository2.get(Flags.BROWSER_AUTH_MODE) == BrowserAuthMode.AS_CHECKBOX) {
                PackageManager packageManager2 = this.context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager2, "context.packageManager");
                if (!SocialBrowserUtils.isKnownBrowserDefault(packageManager2)) {
                    z3 = true;
                }
            }
        }
        if (z3 && baseTrack != null) {
            // Example: with language "en" neither prompt applies, so this branch is skipped and
            // the result is posted.
            showNativeToBrowserAuth(baseTrack, domikResult, z);
        } else {
            this.commonViewModel.resultData.postValue(domikResult);
        }
    }

    public void finishWithSmartlock(DomikResult domikResult, BaseTrack baseTrack, boolean z) {
        // The password comes only from the track, and the track counts as an AuthTrack only when
        // it is one; any other track gives null.
        String password = baseTrack != null ? baseTrack.getPassword() : null;
        AuthTrack authTrack = baseTrack instanceof AuthTrack ? (AuthTrack) baseTrack : null;
        // With no password or an empty login nothing is saved, and the flow goes on to phone
        // binding with a result that has no password.
        if (password == null || domikResult.getMasterAccount().getLogin().length() <= 0) {
            proceedWithBindPhone(new SmartlockDomikResult(domikResult, null), authTrack, z);
            return;
        }
        boolean isOtpCode = false;
        if (authTrack != null) {
            List<AuthMethodType> list = authTrack.authMethods;
            if (list != null) {
                // When OTP is among the track's methods the password is left out of the saved
                // result, since it may be one-time.
                isOtpCode = list.contains(AuthMethodType.OTP);
            }
        }
        Pair pair = new Pair<>(new SmartlockDomikResult(domikResult, isOtpCode ? null : password), authTrack);
        // Posts the result and track as a pair and stops; this method does not call
        // proceedWithBindPhone on this path.
        this.commonViewModel.smartLockSaveEvent.postValue(pair);
    }
}
