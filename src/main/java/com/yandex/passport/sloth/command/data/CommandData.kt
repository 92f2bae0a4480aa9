package com.yandex.passport.sloth.command.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Data of the page's commands, one class per CommandRequest ordinal that carries data
// (JsCommandParser decodes CommandDataN for ordinal N); fields are the ones the performers read.

/** sendMetrics: an event name and its attributes. */
@Serializable
data class CommandData1(@JvmField val identifier: String, @JvmField val params: Map<String, String> = emptyMap())

/**
 * params defaults to empty, so a sendMetrics message without attributes still decodes.
 */
typealias ReportData = CommandData1

/** saveLoginCredentials: what to keep in the credential store. */
@Serializable
data class CommandData5(val login: String, val password: String, val url: String? = null)

/**
 * login and password have no default; a message missing either fails to decode and is answered
 * with BadTypes.
 */
typealias SmartLockSaveData = CommandData5

/** socialAuth: the provider configuration as the page sends it. */
@Serializable
data class CommandData6(val socialConfigRaw: String? = null)

typealias SocialAuthCommand = CommandData6

/** finishWithItem: the menu item the user chose and its parameters. */
@Serializable
data class CommandData7(val item: String, val params: String? = null)

typealias FinishItemRequest = CommandData7

/** samlSsoAuth: the identity provider's address. */
@Serializable
data class CommandData11(val authUrl: String? = null)

typealias SamlSsoAuthCommand = CommandData11

/** storePhoneNumber. */
@Serializable
data class CommandData14(@SerialName("phoneNumber") val number: String)

/**
 * The page sends the key phoneNumber; the property can be renamed, but the SerialName must stay.
 */
typealias StorePhoneNumberCommand = CommandData14

/** getCustomEulaStrings: the names of the strings wanted. */
@Serializable
data class CommandData15(@JvmField val names: List<String>? = null)

/**
 * names is null when the page sends none, which differs from an empty list.
 */
typealias CustomEulaStringsData = CommandData15

/** finishWithUrl: the address the session ends on. */
@Serializable
data class CommandData16(val url: String)

/** getXTokenClientId. */
@Serializable
data class CommandData21(@JvmField val value: String? = null)

typealias XTokenClientIdData = CommandData21

/** getOtp. */
@Serializable
class CommandData22

/** deletedAccountAuth: the uid of the deleted account. */
@Serializable
data class CommandData23(val uid: Long)

/** setPopupSize: how the web card is laid out; sizes are in dp, a missing one keeps its value. */
@Serializable
data class CommandData24(
    val mode: String? = null,
    val cornerRadius: Float? = null,
    val horizontalMargins: Float? = null,
    val verticalMargins: Float? = null,
    val height: Float? = null,
    val animate: Boolean = false,
)

typealias SetPopupSizeRequest = CommandData24
