/*
 * Builds CommandPerformerProvider for Dagger's injection graph. It keeps one Provider per
 * performer, and get() asks each of them for an instance and passes all ten to the provider's
 * constructor. Whether performers are shared or new on each call depends on the scoping of those
 * Providers; the factory itself caches nothing, so every get() returns a new
 * CommandPerformerProvider.
 */
package com.yandex.passport.internal.sloth.performers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandPerformerProviderFactory implements Factory<CommandPerformerProvider> {

    /**
     * Each field is named after the CommandPerformerProvider field it feeds, and the fields follow
     * that constructor's parameter order.
     */
    public final Provider<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsProvider;
    public final Provider<GetOtpCommandPerformer> getOtpProvider;
    public final Provider<GetPhoneRegionCodeCommandPerformer> getPhoneRegionCodeProvider;
    public final Provider<GetSmsCommandPerformer> getSmsProvider;
    /**
     * Supplies the AppSignatureCommandPerformer that CommandPerformerProvider stores as
     * getSmsDebug and serves for ordinal 3.
     */
    public final Provider<AppSignatureCommandPerformer> getSmsDebugProvider;
    public final Provider<GetXTokenClientIdCommandPerformer> getXTokenClientIdProvider;
    public final Provider<RequestLoginCredentialsCommandPerformer> requestLoginCredentialsProvider;
    public final Provider<ClientCredentialsCommandPerformer> requestMagicLinkParamsProvider;
    public final Provider<ExperimentFlagsCommandPerformer> requestSavedExperimentsProvider;
    public final Provider<SmartLockSavePerformer> saveLoginCredentialsProvider;

    public CommandPerformerProviderFactory(Provider<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsProvider,
                                           Provider<GetOtpCommandPerformer> getOtpProvider,
                                           Provider<GetPhoneRegionCodeCommandPerformer> getPhoneRegionCodeProvider,
                                           Provider<GetSmsCommandPerformer> getSmsProvider,
                                           Provider<AppSignatureCommandPerformer> getSmsDebugProvider,
                                           Provider<GetXTokenClientIdCommandPerformer> getXTokenClientIdProvider,
                                           Provider<RequestLoginCredentialsCommandPerformer> requestLoginCredentialsProvider,
                                           Provider<ClientCredentialsCommandPerformer> requestMagicLinkParamsProvider,
                                           Provider<ExperimentFlagsCommandPerformer> requestSavedExperimentsProvider,
                                           Provider<SmartLockSavePerformer> saveLoginCredentialsProvider) {
        this.getCustomEulaStringsProvider = getCustomEulaStringsProvider;
        this.getOtpProvider = getOtpProvider;
        this.getPhoneRegionCodeProvider = getPhoneRegionCodeProvider;
        this.getSmsProvider = getSmsProvider;
        this.getSmsDebugProvider = getSmsDebugProvider;
        this.getXTokenClientIdProvider = getXTokenClientIdProvider;
        this.requestLoginCredentialsProvider = requestLoginCredentialsProvider;
        this.requestMagicLinkParamsProvider = requestMagicLinkParamsProvider;
        this.requestSavedExperimentsProvider = requestSavedExperimentsProvider;
        this.saveLoginCredentialsProvider = saveLoginCredentialsProvider;
    }

    /**
     * The ten Provider.get() calls run in argument order on every call; an exception from any one
     * of them aborts the whole construction and propagates to the caller.
     */
    @Override
    public CommandPerformerProvider get() {
            // The arguments follow the constructor's parameter order. All ten parameters have
            // distinct types, so a misordered argument fails to compile instead of wiring the
            // wrong performer.
            return new CommandPerformerProvider(
                    getCustomEulaStringsProvider.get(),
                    getOtpProvider.get(),
                    getPhoneRegionCodeProvider.get(),
                    getSmsProvider.get(),
                    getSmsDebugProvider.get(),
                    getXTokenClientIdProvider.get(),
                    requestLoginCredentialsProvider.get(),
                    requestMagicLinkParamsProvider.get(),
                    requestSavedExperimentsProvider.get(),
                    saveLoginCredentialsProvider.get()
            );
    }
}
