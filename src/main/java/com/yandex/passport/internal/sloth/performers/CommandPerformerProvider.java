/*
 * Maps each sloth command request to the performer that runs it. The ten performers arrive through
 * the constructor, built by CommandPerformerProviderFactory in the injection graph, and
 * createBinder picks one per request by the request's ordinal. Requests with no matching case get
 * null rather than a performer.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.CommandRequest;
import com.yandex.passport.sloth.dependencies.CommandBinder;

public final class CommandPerformerProvider implements CommandBinder {

    public final GetCustomEulaStringsCommandPerformer getCustomEulaStrings;
    public final GetOtpCommandPerformer getOtp;
    public final GetPhoneRegionCodeCommandPerformer getPhoneRegionCode;
    public final GetSmsCommandPerformer getSms;
    /**
     * Despite its name this holds an AppSignatureCommandPerformer, so ordinal 3 answers with the
     * app signature hash.
     */
    public final AppSignatureCommandPerformer getSmsDebug;
    public final GetXTokenClientIdCommandPerformer getXTokenClientId;
    public final RequestLoginCredentialsCommandPerformer requestLoginCredentials;
    public final ClientCredentialsCommandPerformer requestMagicLinkParams;
    public final ExperimentFlagsCommandPerformer requestSavedExperiments;
    public final SmartLockSavePerformer saveLoginCredentials;

    public CommandPerformerProvider(
            GetCustomEulaStringsCommandPerformer getCustomEulaStrings,
            GetOtpCommandPerformer getOtp,
            GetPhoneRegionCodeCommandPerformer getPhoneRegionCode,
            GetSmsCommandPerformer getSms,
            AppSignatureCommandPerformer getSmsDebug,
            GetXTokenClientIdCommandPerformer getXTokenClientId,
            RequestLoginCredentialsCommandPerformer requestLoginCredentials,
            ClientCredentialsCommandPerformer requestMagicLinkParams,
            ExperimentFlagsCommandPerformer requestSavedExperiments,
            SmartLockSavePerformer saveLoginCredentials) {
        this.getCustomEulaStrings = getCustomEulaStrings;
        this.getOtp = getOtp;
        this.getPhoneRegionCode = getPhoneRegionCode;
        this.getSms = getSms;
        this.getSmsDebug = getSmsDebug;
        this.getXTokenClientId = getXTokenClientId;
        this.requestLoginCredentials = requestLoginCredentials;
        this.requestMagicLinkParams = requestMagicLinkParams;
        this.requestSavedExperiments = requestSavedExperiments;
        this.saveLoginCredentials = saveLoginCredentials;
    }

    @Override
    public <D> CommandPerformer<D> createBinder(CommandRequest commandRequest) {
        CommandPerformer<?> performer = null;
        // Performers are looked up by the position of the command in its enum
        switch (commandRequest.ordinal()) {
            case 2:
                performer = getSms;
                break;
            case 3:
                performer = getSmsDebug;
                break;
            case 4:
                performer = requestLoginCredentials;
                break;
            case 5:
                performer = saveLoginCredentials;
                break;
            case 8:
                performer = requestMagicLinkParams;
                break;
            case 9:
                performer = getPhoneRegionCode;
                break;
            case 10:
                performer = requestSavedExperiments;
                break;
            case 15:
                performer = getCustomEulaStrings;
                break;
            case 21:
                performer = getXTokenClientId;
                break;
            case 22:
                performer = getOtp;
                break;
            // Ordinals 0, 1, 6, 7, 11 to 14, 16 to 20 and any above 22 reach this branch and
            // return null.
            default:
                return null;
        }
        // instanceof is false for null, so a null field also yields null instead of a cast.
        return performer instanceof CommandPerformer<?> ?
                (CommandPerformer<D>) performer :
                null;
    }
}
