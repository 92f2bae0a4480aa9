/*
 * Assembles one web sign-in session from the host's dependencies, the session's params and its
 * perform configuration. The create call, the builder and the Impl subclass all end in the
 * SlothComponentImpl constructor. That constructor makes the reporter first, then the emitter and
 * scope that take it, then the engine's command performers, and last the SlothSession exposed as
 * controller. The reporter, emitter and scope are built once and shared by the session and its
 * helpers, so every result reaches the same flows. Nothing starts here; the host starts the
 * controller.
 */
package com.yandex.passport.sloth

import com.yandex.passport.sloth.command.CommandPerformers
import com.yandex.passport.sloth.command.JsCommandParser
import com.yandex.passport.sloth.command.SlothCommandProcessor
import com.yandex.passport.sloth.command.performers.ChooseAccountCommandPerformer
import com.yandex.passport.sloth.command.performers.CloseCommandPerformer
import com.yandex.passport.sloth.command.performers.DeletedAccountAuthCommandPerformer
import com.yandex.passport.sloth.command.performers.FinishWithUrlCommandPerformer
import com.yandex.passport.sloth.command.performers.ReadyCommandPerformer
import com.yandex.passport.sloth.command.performers.RequestPhoneNumberHintCommandPerformer
import com.yandex.passport.sloth.command.performers.SamlSsoAuthCommandPerformer
import com.yandex.passport.sloth.command.performers.SendMetricsCommandPerformer
import com.yandex.passport.sloth.command.performers.ShowDebugInfoCommandPerformer
import com.yandex.passport.sloth.command.performers.SocialAuthCommandPerformer
import com.yandex.passport.sloth.command.performers.StorePhoneNumberCommandPerformer
import com.yandex.passport.sloth.command.performers.StubCommandPerformer
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.dependencies.SlothDependencies
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import com.yandex.passport.sloth.url.SlothUrlBuilder

/**
 * Holds no state: each create or build gives a separate component, with its own session and flows.
 */
object SlothComponent {

    /**
     * Same outcome as calling the SlothComponentImpl constructor with these three inputs.
     */
    @JvmStatic
    fun create(
        dependencies: SlothDependencies,
        params: SlothParams,
        performConfiguration: SlothPerformConfiguration,
    ): SlothComponentImpl = SlothComponentImpl(dependencies, params, performConfiguration)

    /**
     * A fresh builder each call, so values set on one never reach another.
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    /** Collects the three inputs; [build] fails when one is missing. */
    class Builder {
        // Each input stays null until its setter runs; calling a setter again replaces the earlier
        // value.
        private var params: SlothParams? = null
        private var performConfiguration: SlothPerformConfiguration? = null
        private var dependencies: SlothDependencies? = null

        // Setters return the builder itself, so they chain in any order before build.
        fun setParams(params: SlothParams) = apply { this.params = params }

        // Stores the perform configuration, whose binders answer the commands the engine's own
        // performers do not.
        fun setDependencies(performConfiguration: SlothPerformConfiguration) =
            apply { this.performConfiguration = performConfiguration }

        // Stores the host dependencies, which build checks first.
        fun setComponent(dependencies: SlothDependencies) = apply { this.dependencies = dependencies }

        // Throws IllegalStateException naming the first unset input, checked as dependencies,
        // params, then perform configuration; with only params set, the message is
        // "SlothDependencies must be set".
        fun build(): SlothComponentImpl = SlothComponentImpl(
            checkNotNull(dependencies) { "SlothDependencies must be set" },
            checkNotNull(params) { "SlothParams must be set" },
            checkNotNull(performConfiguration) { "SlothPerformConfiguration must be set" },
        )
    }

    /**
     * The object graph of one web sign-in session: from the host's dependencies, the session's params
     * and the host's command binders it builds the [SlothSession] ([controller]), with one emitter,
     * reporter and scope shared by the session and all its command performers.
     *
     * Hosts reach it three ways: [create], the constructor ([SlothComponentImpl] / [Impl]), or
     * [builder].
     */
    open class SlothComponentImpl(
        dependencies: SlothDependencies,
        params: SlothParams,
        performConfiguration: SlothPerformConfiguration,
    ) {
        /**
         * Must stay above the emitter, scope and performers: Kotlin runs property initializers in
         * order, and they all take this reporter.
         */
        val reporter = SlothEventReporter(dependencies.reportDelegate)
        /**
         * The single emitter whose replaying flows the session's holders and interactor expose.
         */
        val emitter = SlothEmitter(reporter)
        /**
         * The session launches its work here; the session's close ends it.
         */
        private val scope = SlothScope(dependencies.coroutineDispatchers, reporter)

        /**
         * Each engine performer is made once here; the command processor picks among them by
         * command and falls back to the configuration's binders.
         */
        private val performers = CommandPerformers(
            params,
            performConfiguration,
            StubCommandPerformer(),
            CloseCommandPerformer(emitter),
            ReadyCommandPerformer(emitter),
            SendMetricsCommandPerformer(reporter),
            ShowDebugInfoCommandPerformer(emitter),
            SocialAuthCommandPerformer(reporter, emitter),
            ChooseAccountCommandPerformer(emitter),
            SamlSsoAuthCommandPerformer(emitter),
            RequestPhoneNumberHintCommandPerformer(dependencies.context, emitter),
            StorePhoneNumberCommandPerformer(emitter),
            FinishWithUrlCommandPerformer(emitter),
            DeletedAccountAuthCommandPerformer(emitter, params),
        )

        /** The session; one per component. */
        @get:JvmName("controller")
        val controller: SlothSession = SlothSession(
            params,
            SlothCommandProcessor(JsCommandParser(), performers, reporter),
            emitter,
            SlothUrlBuilder(dependencies),
            scope,
            SlothErrorProcessor(reporter, emitter, scope),
            reporter,
            com.yandex.passport.sloth.SlothDependencies(
                params, dependencies.authDelegate, SlothCookieContext(dependencies.context), reporter, emitter, scope,
            ),
        )

        /** Same as [controller]. */
        fun getController(): SlothSession = controller
    }

    /** The constructor form the bouncer uses. */
    class Impl(
        dependencies: SlothDependencies,
        params: SlothParams,
        performConfiguration: SlothPerformConfiguration,
    ) : SlothComponentImpl(dependencies, params, performConfiguration)
}
