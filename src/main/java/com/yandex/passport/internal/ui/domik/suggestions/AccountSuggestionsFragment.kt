/*
 * Shows the accounts the server suggested during registration and lets the user either pick one of
 * them or go on to create a new account. newInstance stores the suggestion result as a parcelable
 * argument, onCreate reads it back, and onViewCreated builds the screen from it. An empty list
 * shows an explanatory text and the next button; a non-empty list fills a RecyclerView through
 * SuggestedAccountsAdapter. A row click goes through onAccountClicked to the view model, and a
 * create-account click goes to the registration router. Both paths pass the current RegTrack
 * stamped with the mailing checkbox state, so that checkbox must be bound in onViewCreated before
 * any click can be handled.
 */
package com.yandex.passport.internal.ui.domik.suggestions

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.yandex.passport.R
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.api.LoginType
import com.yandex.passport.common.resources.DrawableResource
import com.yandex.passport.common.resources.StringResource
import com.yandex.passport.internal.analytics.DomikStatefulReporter.Screen
import com.yandex.passport.internal.analytics.ScreenEvent
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.network.requester.ImageLoadingClient
import com.yandex.passport.internal.network.response.AccountSuggestResult
import com.yandex.passport.internal.network.response.AccountSuggestResult.SuggestedAccount
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.RegRouter
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.legacy.UiUtil
import com.yandex.passport.legacy.task.BackgroundTask
import com.yandex.passport.legacy.task.FutureCancelable
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Collections
import java.util.concurrent.Callable

internal class AccountSuggestionsFragment : BaseDomikFragment<AccountSuggestionsViewModel, RegTrack>() {

    /**
     * Bound in onViewCreated; suggestedAccounts and imageLoadingClient are assigned earlier, in
     * onCreate, so the adapter can rely on them.
     */
    private lateinit var recycler: RecyclerView
    private lateinit var suggestedAccounts: AccountSuggestResult
    private lateinit var imageLoadingClient: ImageLoadingClient
    private lateinit var checkBoxUnsubscribeMailing: CheckBox

    /**
     * Maps the checkbox to a status. A checkbox that is not VISIBLE gives NOT_SHOWED even if it is
     * checked; a visible one gives SHOWED_CHECKED or SHOWED_UNCHECKED. Calling this before
     * onViewCreated throws, because the lateinit checkbox is not yet assigned.
     */
    fun getCurrentTrackWithUnsubscribeMailingStatus(): RegTrack {
        return (currentTrack as RegTrack).withUnsubscribeMailingStatus(
            if (checkBoxUnsubscribeMailing.getVisibility() != View.VISIBLE) UnsubscribeMailingStatus.NOT_SHOWED else if (checkBoxUnsubscribeMailing.isChecked()) UnsubscribeMailingStatus.SHOWED_CHECKED else UnsubscribeMailingStatus.SHOWED_UNCHECKED
        )
    }

    /**
     * Returns false for every error code.
     */
    public override fun isFieldErrorSupported(errorCode: String): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle = requireArguments()
        // The !! throws when the fragment was built without the argument that newInstance puts
        // into the bundle.
        suggestedAccounts = arguments.getParcelable<AccountSuggestResult>(KEY_SUGGESTED_ACCOUNTS)!!
        // Avatar rows and DomainAvatars load their images through this client.
        imageLoadingClient = DiComponentProvider.getPassportProcessGlobalComponent().getImageLoadingClient()
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout comes from the design provider, so it must contain the ids looked up in
        // onViewCreated. Only space_top is treated as possibly absent.
        val view: View = inflater.inflate(
            getDomikComponent().getDomikDesignProvider().registrationSuggestionsLayout,
            container,
            false
        )
        return view
    }

    public override fun getScreenId(): Screen {
        return Screen.SUGGEST_ACCOUNT
    }

    public override fun onScreenOpened() {
        val screen: Screen = Screen.SUGGEST_ACCOUNT
        // Reports how many accounts were suggested as a string, e.g. three accounts give "count" =
        // "3".
        val params: Map<String, String?> = Collections.singletonMap<String, String?>(
            "count", Integer.toString(
                suggestedAccounts.accounts.size
            )
        )
        statefulReporter.reportScreenOpened(screen, params)
    }

    public override fun createViewModel(component: PassportProcessGlobalComponent): AccountSuggestionsViewModel {
        // The view model is taken from the domik component rather than built from the passed
        // component.
        return getDomikComponent().newAccountSuggestionsViewModel()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById<RecyclerView>(R.id.recycler)
        val textMessage = view.findViewById<TextView>(R.id.text_message)
        val space: Space? = view.findViewById<Space>(R.id.space_top)
        val buttonOtherAccount =
            view.findViewById<View>(R.id.button_other_account_multiple_mode)
        val textAddAccount = view.findViewById<TextView>(R.id.text_add_account)
        textAddAccount.setText(R.string.passport_account_suggest_create_account)

        // кнопка создания аккаунта доступна вне turbo-auth, если есть подходящий способ регистрации
        val regRouter: RegRouter =
            viewModel.regRouter
        val track = currentTrack as RegTrack
        val hasAmPortalAuthMethod: Boolean =
            suggestedAccounts.registrationFlows.contains(AccountSuggestResult.RegistrationFlow.PORTAL)
        val hasAmNeoPhonishAuthMethod: Boolean =
            suggestedAccounts.registrationFlows.contains(AccountSuggestResult.RegistrationFlow.NEO_PHONISH)
        val neoPhonishRegistrationEnabled: Boolean = flagRepository.get(Flags.turnNeophonishRegOn)
        // True when the track's filter does not include LITE, which blocks the neo-phonish route
        // below.
        val liteLoginDisabled: Boolean = !track.properties.filter.containsLoginType(LoginType.LITE)
        val plusRegReach: Boolean =
            track.regOrigin === RegTrack.RegOrigin.TURBO_AUTH_AUTH || track.regOrigin === RegTrack.RegOrigin.TURBO_AUTH_REG
        // Worked cases: a non-turbo origin with NEO_PHONISH in the flows, the flag on and LITE
        // allowed gives true. PORTAL alone gives true regardless of the flag or filter. Either
        // turbo-auth origin always gives false.
        val canCreateAccount: Boolean =
            !plusRegReach && (hasAmNeoPhonishAuthMethod && neoPhonishRegistrationEnabled && !liteLoginDisabled || hasAmPortalAuthMethod)
        // если список логинов пуст - ничего не делаем, режим регистрации по умолчанию
        if (suggestedAccounts.accounts.isEmpty()) {
            textMessage.setText(R.string.passport_account_suggest_empty_text)
            recycler.setVisibility(View.GONE)
            // The empty case offers account creation only through buttonNext.
            buttonNext.setVisibility(
                if (canCreateAccount) View.VISIBLE else View.GONE
            )
            space?.visibility = View.VISIBLE
            buttonOtherAccount.setVisibility(View.GONE)
        } else {
            // если список логинов не пуст, показываем для выбора уже существующие логины
            // убираем кнопку регистрации
            textMessage.setText(R.string.passport_account_suggest_multiple_text)
            buttonNext.setVisibility(View.GONE)
            textMessage.setVisibility(View.VISIBLE)
            recycler.setVisibility(View.VISIBLE)
            space?.visibility = View.GONE
            // The layout manager and adapter are set on every view creation, and the adapter gets
            // the list it was built with.
            recycler.setLayoutManager(LinearLayoutManager(context))
            recycler.setAdapter(
                SuggestedAccountsAdapter(
                    suggestedAccounts.accounts
                )
            )
            // With accounts present, creation moves from buttonNext to the other-account button.
            buttonOtherAccount.setVisibility(
                if (canCreateAccount) View.VISIBLE else View.GONE
            )
        }

        // Moves accessibility focus to the message, so a screen reader announces the empty or
        // multiple text first.
        textMessage?.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            null
        )
        textMessage?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

        // Reported before any click, so later screen events carry the track's origin.
        statefulReporter.setRegOrigin((currentTrack as RegTrack).regOrigin)
        UiUtil.hideKeyboard(view)
        // Both listeners ignore the clicked view and end in onCreateNewAccountClick.
        buttonOtherAccount.setOnClickListener(View.OnClickListener { handleCreateAccountClickFromTextAction(it) })
        buttonNext.setOnClickListener(View.OnClickListener { handleCreateAccountClickFromButton(it) })
        val legal = view.findViewById<TextView>(R.id.text_legal)
        checkBoxUnsubscribeMailing =
            view.findViewById<CheckBox>(R.id.checkbox_unsubscribe_mailing)
        legal.setVisibility(if ((currentTrack as RegTrack).legalHidden) View.GONE else View.VISIBLE)
        val status: UnsubscribeMailingStatus =
            (currentTrack as RegTrack).unsubscribeMailingStatus
        // Shown only when the mailing flag is on and the track has not yet recorded a shown
        // checkbox.
        checkBoxUnsubscribeMailing.setVisibility(
            if (!flagRepository.get(Flags.turnMailingAcceptOn) ||
                status !== UnsubscribeMailingStatus.NOT_SHOWED
            ) View.GONE else View.VISIBLE
        )
        // This override leaves the checkbox visible only in the empty case. A chosen account
        // therefore always carries NOT_SHOWED.
        if (!suggestedAccounts.accounts.isEmpty()) {
            // при наличии аккаунтов чекбокс скрыт
            checkBoxUnsubscribeMailing.setVisibility(View.GONE)
        }
    }

    private fun handleCreateAccountClickFromButton(view: View) {
        onCreateNewAccountClick()
    }

    private fun handleCreateAccountClickFromTextAction(view: View) {
        onCreateNewAccountClick()
    }

    /**
     * Reports the "not my account" choice, then hands the router the stamped track, the suggestion
     * result and the view model's neo-phonish interaction. When the router calls the trailing
     * lambda, an "no auth methods" EventError goes to onErrorCode.
     */
    private fun onCreateNewAccountClick() {
        statefulReporter.reportNotMyAccountClicked()
        statefulReporter.reportScreenSuccess(ScreenEvent.notMyAccount)
        // The router here comes from the domik component, while onViewCreated reads
        // viewModel.regRouter.
        val regRouter: RegRouter = getDomikComponent().getRegRouter()
        val track: RegTrack = getCurrentTrackWithUnsubscribeMailingStatus()
        regRouter.showRegistrationNextStep(
            track,
            suggestedAccounts, viewModel.registerNeoPhonishInteration
        ) { onErrorCode(EventError("no auth methods")) }
    }

    inner class SuggestedAccountsAdapter(val items: List<SuggestedAccount>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView: View = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.passport_item_account, parent, false)
            return AccountViewHolder(itemView)
        }

        public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val accountViewHolder: AccountViewHolder = holder as AccountViewHolder
            val suggestedAccount: SuggestedAccount = items[position]
            // Stored so the holder's click listener, set once in init, acts on whichever account
            // was bound last.
            accountViewHolder.suggestedAccount = suggestedAccount
            accountViewHolder.primaryName.setText(suggestedAccount.primaryDisplayName)
            // Fallback order for the second line: the server's secondary name, then for
            // accountType 6 the social network's name, and otherwise the login. For type 6 with no
            // provider it stays null.
            var secondaryName: String? = suggestedAccount.secondaryDisplayName
            val domikLoginSocialProvider: ExternalProvider? = suggestedAccount.socialProvider
            if (secondaryName == null) {
                // тип 6 - социальный аккаунт, показываем название соцсети
                if (suggestedAccount.accountType == 6) {
                    if (domikLoginSocialProvider != null) {
                        // The choice depends on the declaration order of ExternalProvider.
                        // Reordering that enum changes the labels shown here.
                        val nameRes: Int = when (domikLoginSocialProvider.ordinal) {
                            0 -> R.string.passport_am_social_vk
                            1 -> R.string.passport_am_social_fb
                            2 -> R.string.passport_am_social_twitter
                            3 -> R.string.passport_am_social_ok
                            4 -> R.string.passport_am_social_mailru
                            5 -> R.string.passport_am_social_google
                            6 -> R.string.passport_am_social_esia
                            else -> -1
                        }
                        secondaryName = StringResource.getString(nameRes)
                    }
                } else {
                    secondaryName = suggestedAccount.login
                }
            }

            accountViewHolder.secondaryName.setText(secondaryName)
            // Holders are reused across positions, so a load still running for an earlier account
            // could otherwise put its bitmap into this row.
            accountViewHolder.avatarLoadTask?.cancel()
            // The placeholder stays if the load fails, because the error callback does nothing.
            accountViewHolder.avatar.setImageDrawable(
                ResourcesCompat.getDrawable(
                    getResources(), R.drawable.passport_next_avatar_placeholder,
                    requireContext().getTheme()
                )
            )
            val domainAvatars: DomainAvatars = accountViewHolder.avatarViewHolder
            // Accounts with hasPlus get a plus drawable behind the avatar. Others get a null
            // background, which clears one left by a previous binding.
            val background: Drawable? =
                if (suggestedAccount.hasPlus) VectorDrawableCompat.create(
                    domainAvatars.avatarView.getResources(), R.drawable.passport_ic_plus,
                    domainAvatars.avatarView.getContext().getTheme()
                ) else null
            ViewCompat.setBackground(domainAvatars.avatarView, background)
            // The returned task is kept so the next binding of this holder can cancel it.
            accountViewHolder.avatarLoadTask =
                BackgroundTask(imageLoadingClient.load(suggestedAccount.avatarUrl))
                    .executeAsync(
                        { bitmap -> accountViewHolder.avatar.setImageBitmap(bitmap) },
                        // при ошибке остаётся заглушка
                        { }
                    ) as FutureCancelable

            // -1 means no icon. It stays -1 for a null provider or an ordinal outside 0..6, which
            // skips the lookup below.
            var resId: Int = -1
            if (domikLoginSocialProvider != null) {
                when (domikLoginSocialProvider.ordinal) {
                    0 -> resId =
                        R.drawable.passport_social_roundabout_vk

                    1 -> resId =
                        R.drawable.passport_social_roundabout_fb

                    2 -> resId =
                        R.drawable.passport_social_roundabout_twitter

                    3 -> resId =
                        R.drawable.passport_social_roundabout_ok

                    4 -> resId =
                        R.drawable.passport_social_roundabout_mail

                    5 -> resId =
                        R.drawable.passport_social_roundabout_google

                    6 -> resId =
                        R.drawable.passport_social_roundabout_esia
                }
            }
            var drawableResource: DrawableResource? = null
            if (resId > 0) {
                // The first getAppDrawable call only probes the resource. Any Throwable drops the
                // icon instead of failing the bind.
                try {
                    drawableResource = DrawableResource(resId)
                    DrawableResource.getAppDrawable(drawableResource.resId)
                } catch (t: Throwable) {
                    // иконка недоступна - не показываем её
                    drawableResource = null
                }
            }
            // Setting null clears an icon left over from the account this holder showed before.
            accountViewHolder.socialIcon.setImageDrawable(if (drawableResource != null) DrawableResource.getAppDrawable(drawableResource.resId) else null)
        }

        public override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Each holder registers its click listener once in init. The listener reads suggestedAccount
     * at click time, so it follows rebinding.
     */
    inner class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: CircleImageView = view.findViewById<CircleImageView>(R.id.image_avatar)
        val primaryName: TextView =
            view.findViewById<TextView>(R.id.text_primary_display_name)
        val secondaryName: TextView =
            view.findViewById<TextView>(R.id.text_secondary_display_name)
        val socialIcon: ImageView = view.findViewById<ImageView>(R.id.image_social)
        /**
         * Null until the first onBindViewHolder; onAccountClicked returns early while it is null.
         */
        var suggestedAccount: SuggestedAccount? = null
        /**
         * Set in onBindViewHolder to the running avatar load for this row, and cancelled at the
         * start of the next binding.
         */
        var avatarLoadTask: FutureCancelable? = null
        /**
         * Wraps the avatar image and its background view with the image client; binding sets the
         * plus background on its avatarView.
         */
        val avatarViewHolder: DomainAvatars


        init {
            avatarViewHolder = DomainAvatars(
                view.findViewById<ImageView>(R.id.image_avatar),
                view.findViewById<View>(R.id.image_avatar_background), imageLoadingClient
            )

            view.setOnClickListener {
                onAccountClicked(this@AccountSuggestionsFragment, this)
            }
        }
    }

    companion object {
        /**
         * Shared by newInstance and onCreate, which must use the same key.
         */
        private val KEY_SUGGESTED_ACCOUNTS: String = "suggested_accounts"

        @JvmField
        val FRAGMENT_TAG: String = AccountSuggestionsFragment::class.java.canonicalName!!

        /**
         * A suggested account's click (also the shared click listener's default type): the choice
         * is reported, then the account goes to the view model. Clicks before the first bind have
         * no account and are ignored.
         */
        @JvmStatic
        fun onAccountClicked(fragment: AccountSuggestionsFragment, holder: AccountViewHolder) {
            val account = holder.suggestedAccount ?: return
            fragment.statefulReporter.reportSuggestedLoginChosen()
            // The track is stamped with the checkbox status at click time, not when the row was
            // bound.
            fragment.viewModel.onSuggestedAccountSelected(fragment.getCurrentTrackWithUnsubscribeMailingStatus(), account)
        }

        fun newInstance(regTrack: RegTrack, result: AccountSuggestResult): AccountSuggestionsFragment {
            // baseNewInstance is expected to attach an arguments bundle; requireArguments throws
            // if it did not.
            val fragment: AccountSuggestionsFragment =
                BaseDomikFragment.baseNewInstance(regTrack, Callable { AccountSuggestionsFragment() }) as AccountSuggestionsFragment
            // Written after the base arguments are in place, so onCreate finds both the track and
            // the suggestions in one bundle.
            fragment.requireArguments().putParcelable(KEY_SUGGESTED_ACCOUNTS, result)
            return fragment
        }
    }
}
