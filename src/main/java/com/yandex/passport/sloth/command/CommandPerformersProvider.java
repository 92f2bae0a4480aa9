/*
 * Factory that assembles a CommandPerformers from fourteen injected providers: the SlothParams,
 * the SlothPerformConfiguration and twelve command performers. The constructor only stores the
 * providers, and nothing is fetched until get is called. Each get call builds a new
 * CommandPerformers from a new call to every provider. The returned value is typed Object, as the
 * Factory's get requires.
 */
package com.yandex.passport.sloth.command;

import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration;

public final class CommandPerformersProvider implements dagger.internal.Factory {
    /**
     * Fields are listed alphabetically, while the constructor and get use the CommandPerformers
     * parameter order; values are matched by name, not by their position in this list.
     */
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.ChooseAccountCommandPerformer> chooseAccount;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.CloseCommandPerformer> close;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.DeletedAccountAuthCommandPerformer> deletedAccountAuth;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.FinishWithUrlCommandPerformer> finishWithUrl;
    public final javax.inject.Provider<SlothParams> params;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.ReadyCommandPerformer> ready;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.RequestPhoneNumberHintCommandPerformer> requestPhoneNumberHint;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.SamlSsoAuthCommandPerformer> samlSsoAuth;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.SendMetricsCommandPerformer> sendMetrics;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.ShowDebugInfoCommandPerformer> showDebugInfo;
    public final javax.inject.Provider<SlothPerformConfiguration> slothPerformConfiguration;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.SocialAuthCommandPerformer> socialAuth;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.StorePhoneNumberCommandPerformer> storePhoneNumber;
    public final javax.inject.Provider<com.yandex.passport.sloth.command.performers.StubCommandPerformer> stub;

    /**
     * Parameter order mirrors the CommandPerformers constructor: params, configuration, stub,
     * close, ready, sendMetrics, showDebugInfo, socialAuth, chooseAccount, samlSsoAuth,
     * requestPhoneNumberHint, storePhoneNumber, finishWithUrl, deletedAccountAuth.
     */
    public CommandPerformersProvider(javax.inject.Provider<SlothParams> params, javax.inject.Provider<SlothPerformConfiguration> slothPerformConfiguration, javax.inject.Provider<com.yandex.passport.sloth.command.performers.StubCommandPerformer> stub, javax.inject.Provider<com.yandex.passport.sloth.command.performers.CloseCommandPerformer> close, javax.inject.Provider<com.yandex.passport.sloth.command.performers.ReadyCommandPerformer> ready, javax.inject.Provider<com.yandex.passport.sloth.command.performers.SendMetricsCommandPerformer> sendMetrics, javax.inject.Provider<com.yandex.passport.sloth.command.performers.ShowDebugInfoCommandPerformer> showDebugInfo, javax.inject.Provider<com.yandex.passport.sloth.command.performers.SocialAuthCommandPerformer> socialAuth, javax.inject.Provider<com.yandex.passport.sloth.command.performers.ChooseAccountCommandPerformer> chooseAccount, javax.inject.Provider<com.yandex.passport.sloth.command.performers.SamlSsoAuthCommandPerformer> samlSsoAuth, javax.inject.Provider<com.yandex.passport.sloth.command.performers.RequestPhoneNumberHintCommandPerformer> requestPhoneNumberHint, javax.inject.Provider<com.yandex.passport.sloth.command.performers.StorePhoneNumberCommandPerformer> storePhoneNumber, javax.inject.Provider<com.yandex.passport.sloth.command.performers.FinishWithUrlCommandPerformer> finishWithUrl, javax.inject.Provider<com.yandex.passport.sloth.command.performers.DeletedAccountAuthCommandPerformer> deletedAccountAuth) {
        // Providers are kept unresolved, so creating this factory creates no performer.
        this.params = params;
        this.slothPerformConfiguration = slothPerformConfiguration;
        this.stub = stub;
        this.close = close;
        this.ready = ready;
        this.sendMetrics = sendMetrics;
        this.showDebugInfo = showDebugInfo;
        this.socialAuth = socialAuth;
        this.chooseAccount = chooseAccount;
        this.samlSsoAuth = samlSsoAuth;
        this.requestPhoneNumberHint = requestPhoneNumberHint;
        this.storePhoneNumber = storePhoneNumber;
        this.finishWithUrl = finishWithUrl;
        this.deletedAccountAuth = deletedAccountAuth;
    }

    /**
     * Each call invokes all fourteen providers exactly once, left to right in argument order, and
     * passes the results by position to the CommandPerformers constructor. Two get calls yield two
     * distinct holders; whether their performers are the same objects depends on what the
     * providers return.
     */
    @Override
    public final Object get() {
        // All provider lookups finish before the CommandPerformers constructor body runs, so a
        // provider that fails stops construction before any field is set.
        return new CommandPerformers(this.params.get(), this.slothPerformConfiguration.get(), this.stub.get(), this.close.get(), this.ready.get(), this.sendMetrics.get(), this.showDebugInfo.get(), this.socialAuth.get(), this.chooseAccount.get(), this.samlSsoAuth.get(), this.requestPhoneNumberHint.get(), this.storePhoneNumber.get(), this.finishWithUrl.get(), this.deletedAccountAuth.get());
    }
}
