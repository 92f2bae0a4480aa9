/*
 * Turns each ShowMansion action into either a Fallback action or a StartSloth action, and drops
 * every other action type. It first checks whether Sloth can be used. If it cannot, the action's
 * account data is copied into a fallback UI state. If it can, one Sloth route is chosen from the
 * login properties and wrapped in SlothParams together with the filter's primary environment.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.api.LoginType
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.internal.features.SlothFeature
import com.yandex.passport.internal.flags.experiments.FrozenExperiments
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.UiState
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUid
import com.yandex.passport.sloth.data.SlothUrlData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform
import util.PassportLogger

/**
 * slotFeature decides whether Sloth applies at all. properties is merged with each request's login
 * properties when the Sloth login properties are built for a route.
 */
internal class ShowMansionMiddleware(
    private val slotFeature: SlothFeature,
    private val properties: PassportProperties,
) : FlowTransform<BouncerAction> {

    /**
     * Each ShowMansion input yields exactly one output action. Other action types do not pass
     * through this transform, so another transform has to handle them.
     */
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> {
        return actions.filterIsInstance<BouncerAction.ShowMansion>()
            .map { action ->
                val loginProperties = action.properties
                // Sloth is used only when the feature applies, no social user is handed in, and the
                // selected account is neither SOCIAL nor MAILISH. A null selected account passes
                // both account checks.
                val isSlothAvailable =
                    slotFeature.isApplicableFor(loginProperties) &&
                            loginProperties.socialUser == null &&
                            action.selectedAccount?.loginType != LoginType.SOCIAL &&
                            action.selectedAccount?.loginType != LoginType.MAILISH

                if (!isSlothAvailable) {
                    // The fallback state uses an empty experiments map with both flags false, and
                    // fixed constants for its last three arguments. Account list, selection,
                    // back-navigation and relogin data are forwarded unchanged from the action.
                    return@map BouncerAction.Fallback(
                        UiState.Fallback(
                            loginProperties,
                            FrozenExperiments(
                                mapOf(),
                                false,
                                false
                            ),
                            action.canGoBack,
                            action.masterAccounts,
                            action.selectedAccount,
                            action.isAccountChangeAllowed,
                            action.isRelogin, null, false, 0
                        )
                    )
                }

                // Branch order sets priority: phone binding beats turbo auth, which beats registration-first,
                // relogin by uid, phone-only filter, then plain login. A request with both
                // bindPhoneProperties and a uid starts phone binding, not relogin.
                val urlData: SlothUrlData = when {
                    loginProperties.bindPhoneProperties != null -> {
                        // The non-null assertion relies on the condition of this branch. The uid's
                        // environment is converted to the common environment before it goes into
                        // SlothUid.
                        with(loginProperties.bindPhoneProperties!!) {
                            SlothUrlData.PhoneConfirmRoute(
                                SlothUid(uid.environment.toCommonEnvironment(), uid.value),
                                phone,
                                waitForCode,
                                PassportLogger.createSlothLoginProperties(properties, loginProperties),
                            )
                        }
                    }

                    // The turbo parameters are handed on as they are, in the order phone number,
                    // email, hint, login, followed by the merged login properties.
                    loginProperties.turboAuthParams != null -> {
                        with(loginProperties.turboAuthParams!!) {
                            SlothUrlData.TurboRoute(
                                phoneNumber,
                                email,
                                hint,
                                login,
                                PassportLogger.createSlothLoginProperties(properties, loginProperties)
                            )
                        }
                    }

                    // Reached only when there are no phone-binding or turbo parameters. The
                    // registration route carries nothing except the merged login properties.
                    loginProperties.authFlowProperties.startWithRegistration -> {
                        SlothUrlData.RegistrationRoute(
                            PassportLogger.createSlothLoginProperties(properties, loginProperties),
                        )
                    }

                    // The login shown comes from the selected account's displayLogin. It falls
                    // back to loginProperties.login when there is no selected account or its
                    // displayLogin is null. For example, with no selected account and login
                    // "user", the route gets "user". The uid comes from loginProperties, not from
                    // the selected account.
                    loginProperties.uid != null -> {
                        SlothUrlData.ReloginRoute(
                            action.selectedAccount?.displayLogin ?: loginProperties.login,
                            loginProperties.uid!!.let { SlothUid(it.environment.toCommonEnvironment(), it.value) },
                            action.isAccountChangeAllowed,
                            PassportLogger.createSlothLoginProperties(properties, loginProperties)
                        )
                    }

                    // Chosen only when the account filter admits PHONISH accounts alone. A filter
                    // that also allows other types falls through to the plain login route.
                    loginProperties.filter.includesOnly(LoginType.PHONISH) -> {
                        SlothUrlData.PhonishRoute(
                            PassportLogger.createSlothLoginProperties(properties, loginProperties)
                        )
                    }

                    else -> {
                        // loginProperties.login is passed as given, so it may be null here.
                        SlothUrlData.LoginRoute(
                            loginProperties.login,
                            PassportLogger.createSlothLoginProperties(properties, loginProperties)
                        )
                    }
                }

                // The environment is taken from the filter's primary environment, not from any uid
                // used in the route. The third argument is always null and the web properties are
                // a default instance.
                BouncerAction.StartSloth(
                    SlothParams(
                        urlData,
                        loginProperties.filter.primaryEnvironment.toCommonEnvironment(),
                        null,
                        CommonWebProperties(),
                    )
                )
            }
    }
}
