/*
 * Bundles the SlothParams, the SlothPerformConfiguration and one performer object per command kind
 * into a single holder. All of its public final fields are set once in the constructor.
 * CommandPerformersProvider builds it from injected providers. The nested PerformerHandler adapts
 * a CommandPerformer to a handler that needs only the command data: it keeps a fixed SlothParams
 * and forwards each call to the performer together with that params and the caller's continuation.
 */
package com.yandex.passport.sloth.command;

import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration;

import z9.Intrinsics;

/**
 * Holds twelve performer fields plus params and configuration; nothing here chooses between them,
 * so callers read the field that matches the command they run.
 */
public final class CommandPerformers {
    public final com.yandex.passport.sloth.command.performers.ChooseAccountCommandPerformer chooseAccount;
    public final com.yandex.passport.sloth.command.performers.CloseCommandPerformer close;
    public final com.yandex.passport.sloth.command.performers.DeletedAccountAuthCommandPerformer deletedAccountAuth;
    public final com.yandex.passport.sloth.command.performers.FinishWithUrlCommandPerformer finishWithUrl;
    public final SlothParams params;
    public final com.yandex.passport.sloth.command.performers.ReadyCommandPerformer ready;
    public final com.yandex.passport.sloth.command.performers.RequestPhoneNumberHintCommandPerformer requestPhoneNumberHint;
    public final com.yandex.passport.sloth.command.performers.SamlSsoAuthCommandPerformer samlSsoAuth;
    public final com.yandex.passport.sloth.command.performers.SendMetricsCommandPerformer sendMetrics;
    public final com.yandex.passport.sloth.command.performers.ShowDebugInfoCommandPerformer showDebugInfo;
    public final SlothPerformConfiguration slothPerformConfiguration;
    public final com.yandex.passport.sloth.command.performers.SocialAuthCommandPerformer socialAuth;
    public final com.yandex.passport.sloth.command.performers.StorePhoneNumberCommandPerformer storePhoneNumber;
    public final com.yandex.passport.sloth.command.performers.StubCommandPerformer stub;

    /**
     * Parameter order is params, configuration, then the performers stub, close, ready,
     * sendMetrics, showDebugInfo, socialAuth, chooseAccount, samlSsoAuth, requestPhoneNumberHint,
     * storePhoneNumber, finishWithUrl, deletedAccountAuth; CommandPerformersProvider.get passes
     * its values in this same order, so a change here must be mirrored there.
     */
    public CommandPerformers(SlothParams slothParams, SlothPerformConfiguration slothPerformConfiguration, com.yandex.passport.sloth.command.performers.StubCommandPerformer stubCommandPerformer, com.yandex.passport.sloth.command.performers.CloseCommandPerformer closeCommandPerformer, com.yandex.passport.sloth.command.performers.ReadyCommandPerformer readyCommandPerformer, com.yandex.passport.sloth.command.performers.SendMetricsCommandPerformer sendMetricsCommandPerformer, com.yandex.passport.sloth.command.performers.ShowDebugInfoCommandPerformer showDebugInfoCommandPerformer, com.yandex.passport.sloth.command.performers.SocialAuthCommandPerformer socialAuthCommandPerformer, com.yandex.passport.sloth.command.performers.ChooseAccountCommandPerformer chooseAccountCommandPerformer, com.yandex.passport.sloth.command.performers.SamlSsoAuthCommandPerformer samlSsoAuthCommandPerformer, com.yandex.passport.sloth.command.performers.RequestPhoneNumberHintCommandPerformer requestPhoneNumberHintCommandPerformer, com.yandex.passport.sloth.command.performers.StorePhoneNumberCommandPerformer storePhoneNumberCommandPerformer, com.yandex.passport.sloth.command.performers.FinishWithUrlCommandPerformer finishWithUrlCommandPerformer, com.yandex.passport.sloth.command.performers.DeletedAccountAuthCommandPerformer deletedAccountAuthCommandPerformer) {
        // Every argument goes through the same helper, labelled with its field name, before any
        // field is assigned, so all of these checks run first.
        Intrinsics.h(slothParams, "params");
        Intrinsics.h(slothPerformConfiguration, "slothPerformConfiguration");
        Intrinsics.h(stubCommandPerformer, "stub");
        Intrinsics.h(closeCommandPerformer, "close");
        Intrinsics.h(readyCommandPerformer, "ready");
        Intrinsics.h(sendMetricsCommandPerformer, "sendMetrics");
        Intrinsics.h(showDebugInfoCommandPerformer, "showDebugInfo");
        Intrinsics.h(socialAuthCommandPerformer, "socialAuth");
        Intrinsics.h(chooseAccountCommandPerformer, "chooseAccount");
        Intrinsics.h(samlSsoAuthCommandPerformer, "samlSsoAuth");
        Intrinsics.h(requestPhoneNumberHintCommandPerformer, "requestPhoneNumberHint");
        Intrinsics.h(storePhoneNumberCommandPerformer, "storePhoneNumber");
        Intrinsics.h(finishWithUrlCommandPerformer, "finishWithUrl");
        Intrinsics.h(deletedAccountAuthCommandPerformer, "deletedAccountAuth");
        // Assignment stores references only; each performer object is shared with anything else
        // that holds it.
        this.params = slothParams;
        this.slothPerformConfiguration = slothPerformConfiguration;
        this.stub = stubCommandPerformer;
        this.close = closeCommandPerformer;
        this.ready = readyCommandPerformer;
        this.sendMetrics = sendMetricsCommandPerformer;
        this.showDebugInfo = showDebugInfoCommandPerformer;
        this.socialAuth = socialAuthCommandPerformer;
        this.chooseAccount = chooseAccountCommandPerformer;
        this.samlSsoAuth = samlSsoAuthCommandPerformer;
        this.requestPhoneNumberHint = requestPhoneNumberHintCommandPerformer;
        this.storePhoneNumber = storePhoneNumberCommandPerformer;
        this.finishWithUrl = finishWithUrlCommandPerformer;
        this.deletedAccountAuth = deletedAccountAuthCommandPerformer;
    }

    /**
     * Binds one SlothParams to one CommandPerformer, so a call only has to supply the data of type
     * D and a continuation.
     */
    public static final class PerformerHandler<D> implements CommandHandler<D> {
        public final SlothParams params;
        public final CommandPerformer<D> performer;

        /**
         * Only the params argument goes through the check helper; the performer is stored as
         * given.
         */
        public PerformerHandler(SlothParams slothParams, CommandPerformer<D> commandPerformer) {
            Intrinsics.h(slothParams, "params");
            this.params = slothParams;
            this.performer = commandPerformer;
        }

        /**
         * Pure delegation: the return value is whatever perform returns, which under the coroutine
         * calling convention is either the outcome or a suspension marker, and the outcome reaches
         * the continuation unchanged.
         */
        @Override
        public final Object performCommand(D data, kotlin.coroutines.Continuation<? super b0.a_2<? extends CommandResult, ? extends ErrorCode>> continuation) {
            return this.performer.perform(this.params, data, continuation);
        }
    }
}
