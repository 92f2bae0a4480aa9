/*
 * Describes one push-subscription request in two forms: an Intent aimed at
 * PassportPushRegistrationService, tagged by an "intent_type" extra, and the SubscriptionStep that
 * the request stands for. PushRegistrationRunner.dispatch calls createIntent when it enqueues work
 * on that service. getOutcome gives the matching step without building an Intent. Each subclass
 * keeps only what it was constructed with and changes nothing afterwards.
 */
package com.yandex.passport.internal.push;

import android.content.Context;
import android.content.Intent;

import kotlin.Pair;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.sloth.command.SlothCommands;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public abstract class PushRegistrationAction {
    public abstract Intent createIntent();

    public abstract PassportPushRegistrationUseCase.SubscriptionStep getOutcome();

    /**
     * Refresh: the intent carries only intent_type "refresh", and the outcome is the shared
     * PushSubscribeStep singleton.
     */
    public static final class RefreshRequest extends PushRegistrationAction {
        public final Context context;

        public RefreshRequest(Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public final Intent createIntent() {
            PassportPushRegistrationService.Companion companion = PassportPushRegistrationService.Companion;
            Context context = this.context;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, PassportPushRegistrationService.class).putExtras(SlothCommands.bundleOf(new Pair[]{new Pair<>("intent_type", "refresh")}));
        }

        @Override
        public final PassportPushRegistrationUseCase.SubscriptionStep getOutcome() {
            return PassportPushRegistrationUseCase.SubscriptionStep.PushSubscribeStep.INSTANCE;
        }
    }

    /**
     * A token change maps to the PushUnsubscribeStep singleton, not to a subscribe step, and its
     * intent is tagged "token_changed".
     */
    public static final class TokenChangedRequest extends PushRegistrationAction {
        public final Context context;

        public TokenChangedRequest(Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public final Intent createIntent() {
            PassportPushRegistrationService.Companion companion = PassportPushRegistrationService.Companion;
            Context context = this.context;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, PassportPushRegistrationService.class).putExtras(SlothCommands.bundleOf(new Pair[]{new Pair<>("intent_type", "token_changed")}));
        }

        @Override
        public final PassportPushRegistrationUseCase.SubscriptionStep getOutcome() {
            return PassportPushRegistrationUseCase.SubscriptionStep.PushUnsubscribeStep.INSTANCE;
        }
    }

    /**
     * Removal is the only action that carries an account; the intent stores it under
     * "master_account" next to intent_type "remove".
     */
    public static final class RemoveRequest extends PushRegistrationAction {
        public final Context context;
        public final MasterAccount masterAccount;

        /**
         * Only context is checked here, so a null masterAccount is accepted at construction and
         * rejected later, when createIntent checks it.
         */
        public RemoveRequest(Context context, MasterAccount masterAccount) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.masterAccount = masterAccount;
        }

        @Override
        public final Intent createIntent() {
            PassportPushRegistrationService.Companion companion = PassportPushRegistrationService.Companion;
            Context context = this.context;
            MasterAccount masterAccount = this.masterAccount;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(context, "context");
            // Throws for a null account before any Intent is built.
            Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
            return new Intent(context, PassportPushRegistrationService.class).putExtras(SlothCommands.bundleOf(new Pair[]{new Pair<>("intent_type", "remove"), new Pair<>("master_account", masterAccount)}));
        }

        @Override
        public final PassportPushRegistrationUseCase.SubscriptionStep getOutcome() {
            // Builds a new MasterAccountStep on every call around the same stored account, and
            // does not check that account for null.
            return new PassportPushRegistrationUseCase.SubscriptionStep.MasterAccountStep(this.masterAccount);
        }
    }
}
