/*
 * Builds a test screen over the process-wide experiments: a text dump of them, a form writing one
 * raw key and value into their preferences, cache clearing, an environment toggle for a network
 * update, and a list of every flag. Each flag row opens a dialog picked by the flag's type. Each
 * choice writes or removes the flag's key in the overrides preferences, then refresh rebuilds the
 * whole list through a background task. List flags are edited in a nested list whose element
 * labels carry typed text back into the dialog adapter's copy, which is stored only on Set.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvivex.darkside.dsl.views.UiViewHolder
import com.yandex.passport.R
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.flags.BooleanFlag
import com.yandex.passport.internal.flags.EnumFlag
import com.yandex.passport.internal.flags.Flag
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.flags.IntFlag
import com.yandex.passport.internal.flags.ListFlag
import com.yandex.passport.internal.flags.StringFlag
import com.yandex.passport.legacy.task.BackgroundTask
import com.yandex.passport.legacy.task.Task
import app.util.convert.dpToPx
import app.ui.helpers.ContainerView
import app.ui.helpers.ContextHolder
import app.ui.helpers.setClickAction
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layouts.OverlayFrameLayout
import logging.LogLevel
import logging.Logger

/**
 * A test activity which allows to override and control experiments flags.
 */
internal class ExperimentsInternalTestActivity : AppCompatActivity() {
    private lateinit var recycler: RecyclerView
    /**
     * Created with the activity, before onCreate runs; refresh's callbacks replace its items
     * wholesale.
     */
    private val recyclerAdapter = FlagsAdapter()

    private lateinit var experimentsDump: TextView
    private lateinit var experimentKey: TextView
    private lateinit var experimentValue: TextView
    /**
     * The environment for the network update. It starts as TESTING, which onCreate mirrors into
     * the toggle, and it is a plain field, so it is not kept when the activity is recreated.
     */
    private var environment: Environment = Environment.TESTING

    private lateinit var experiments: ExperimentsHolder
    private lateinit var experimentsUpdater: ExperimentsUpdater
    private lateinit var experimentsFetcher: ExperimentsFetcher
    /**
     * Its preferences hold one string per overridden flag key. Every row dialog writes or removes
     * entries there, and buildFlagList reads which keys are present.
     */
    lateinit var experimentsOverrides: ExperimentsOverrides

    private lateinit var flagRepository: FlagRepository

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All five collaborators come from this one process-wide component before any view is
        // wired, so the click handlers set up below can use them.
        val passportProcessGlobalComponent = DiComponentProvider.getPassportProcessGlobalComponent()

        experiments = passportProcessGlobalComponent.experimentsHolder
        experimentsUpdater = passportProcessGlobalComponent.experimentsUpdater
        experimentsFetcher = passportProcessGlobalComponent.experimentsFetcher
        experimentsOverrides = passportProcessGlobalComponent.experimentsOverrides
        flagRepository = passportProcessGlobalComponent.flagRepository

        setContentView(R.layout.passport_inernal_test_activity)

        experimentsDump = findViewById(R.id.passport_experiments_dump)
        experimentKey = findViewById(R.id.passport_experiment_key)
        experimentValue = findViewById(R.id.passport_experiment_value)

        findViewById<View>(R.id.passport_experiments_update_key_button).setOnClickListener {
            onKeyValueUpdateButton()
        }
        findViewById<View>(R.id.passport_experiments_clear_cache_button).setOnClickListener {
            onClearCacheButton()
        }
        findViewById<ToggleButton>(R.id.passport_experiments_environment_button).apply {
            setOnCheckedChangeListener { _, isChecked ->
                onChangeEnvironmentButton(isChecked)
            }
            // The listener is attached before the initial state is set, so if this changes the
            // check state, the listener runs and writes the same TESTING value back.
            isChecked = environment == Environment.TESTING
        }
        findViewById<View>(R.id.passport_experiments_network_update_button).setOnClickListener {
            onNetworkUpdateButton()
        }

        findViewById<Button>(R.id.button_more).apply {
            val layout = this@ExperimentsInternalTestActivity.findViewById<ViewGroup>(R.id.layout_more)
            // layout_more is looked up once and captured here; the button itself is passed both as
            // the button to hide and as the clicked view.
            setOnClickListener { onMoreClick(layout, this, it) }
        }

        recycler = findViewById(R.id.recycler_flags)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = recyclerAdapter
        recycler.setHasFixedSize(true)
        recycler.isNestedScrollingEnabled = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.passport_menu_experiments_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reset clears the overrides, but the selection still goes to the superclass, whose result
        // is returned.
        if (item.itemId == R.id.experiments_reset_to_default) resetSettingsToDefault()
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        // Both the dump and the flag list are rebuilt on every resume, so changes made while the
        // screen was away show up.
        updateExperimentsDump()
        refresh()
    }

    private fun onKeyValueUpdateButton() {
        // An empty key is ignored. An empty value is still stored, as an empty string, in the
        // experiments' own preferences rather than the overrides.
        if (experimentKey.text.isEmpty()) return
        val key = experimentKey.text.toString()
        val value = experimentValue.text.toString()
        experiments.preferences.edit().putString(key, value).apply()
        updateExperimentsDump()
        refresh()
    }

    private fun onClearCacheButton() {
        // Only the dump is redrawn; the flag list keeps what it last loaded until the next
        // refresh.
        experiments.clear(AcceptedOrDeclinedMethod(emptyMap(), emptyMap(), null))
        updateExperimentsDump()
    }

    private fun onChangeEnvironmentButton(isChecked: Boolean) {
        // Checked means TESTING. The choice is read only when the network update button is
        // pressed.
        environment = if (isChecked) Environment.TESTING else Environment.PRODUCTION
    }

    private fun onNetworkUpdateButton() {
        experimentsUpdater.update(3, environment)
        // Collects the fetcher's result holder in the lifecycle scope. On the first value it
        // delivers, it logs and toasts that value, then cancel() stops this launched coroutine, so
        // later values are not shown. Each press starts a new collector, and each collector also
        // ends with the activity's lifecycle.
        lifecycleScope.launch {
            experimentsFetcher.resultHolder
                .collect {
                    val msg = "experimentsFetcher.result: ${it.getOrNull()}"
                    if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, null, msg)
                    Toast.makeText(this@ExperimentsInternalTestActivity, msg, Toast.LENGTH_SHORT).show()
                    cancel()
                }
        }
    }

    internal fun refresh() {
        // The list is built through BackgroundTask and handed to the two-argument companion
        // updateFlagsList, not the one-argument member below. A failure is only logged by
        // onFlagsLoadError, and the old list stays in place.
        BackgroundTask(Task.fromCallable { buildFlagList() })
            .executeAsync(
                { flags -> updateFlagsList(this, flags) },
                { error -> onFlagsLoadError(error) }
            )
    }

    /** Shows [flags] (a list as buildFlagList makes it) in place of the listed flags. */
    @Suppress("UNCHECKED_CAST")
    fun updateFlagsList(flags: List<*>) {
        // Clears and refills the same adapter list, then rebinds every row, as the companion's
        // version does.
        recyclerAdapter.items.clear()
        recyclerAdapter.items.addAll(flags as List<FlagWithValue<*, *>>)
        recyclerAdapter.notifyDataSetChanged()
    }

    private fun resetSettingsToDefault() {
        // Removes every key in the overrides preferences, not only flag keys, so buildFlagList
        // then reports hasOverride false for every flag.
        experimentsOverrides.preferences.edit().clear().apply()
        refresh()
    }

    /**
     * Holds one row's data. value is whatever flagRepository returns for the flag, and hasOverride
     * says only whether the overrides preferences hold its key. Rows show value either way,
     * prefixed with Don't override when the key is absent.
     */
    @Suppress("UNCHECKED_CAST")
    internal class FlagWithValue<F : Flag<T>, T>(val flag: F, val value: T, val hasOverride: Boolean)

    private fun buildFlagList(): List<FlagWithValue<*, *>> {
        /**
         * Each flag is cast to Flag<Any?> so the repository lookup and the row can be built
         * generically. The order of allFlags becomes the row order.
         */
        return Flags.INSTANCE.allFlags.map { flag ->
            FlagWithValue(
                flag as Flag<Any?>,
                flagRepository[flag],
                experimentsOverrides.preferences.contains(flag.key)
            )
        }
    }

    private fun updateExperimentsDump() {
        experimentsDump.text = experiments.toString()
    }

    /**
     * bind is generic over any flag. Each subclass casts the row to its own flag type, which
     * matches because getItemViewType picks the holder from the flag's class.
     */
    internal abstract class FlagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun <F : Flag<T>, T> bind(flagWithValueGeneric: FlagWithValue<F, T>)
    }

    internal inner class FlagsAdapter :
        RecyclerView.Adapter<FlagViewHolder>() {
        /**
         * Replaced wholesale on each refresh; adapter positions index into it directly.
         */
        val items = ArrayList<FlagWithValue<*, *>>()

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: FlagViewHolder, position: Int) {
            // The row is cast to the widest type so the generic bind can be called; the holder
            // casts it back to its own flag type.
            holder.bind(items[position] as FlagWithValue<Flag<Any?>, Any?>)
        }

        override fun getItemViewType(position: Int): Int {
            // The when has no else, so it must cover every Flag subtype. A new subtype needs a
            // case here before this compiles, and a branch in onCreateViewHolder, which otherwise
            // throws.
            items[position].flag.let {
                return when (it) {
                    is BooleanFlag -> TYPE_BOOLEAN
                    is IntFlag -> TYPE_INT
                    is EnumFlag<*> -> TYPE_ENUM
                    is ListFlag -> TYPE_JSON_ARRAY_STRING
                    is StringFlag -> TYPE_STRING
                }
            }
        }

        override fun onCreateViewHolder(container: ViewGroup, viewType: Int): FlagViewHolder {
            // Every flag type inflates the same row layout; only the holder class, and so the
            // click dialog, differs.
            val view =
                LayoutInflater.from(container.context).inflate(R.layout.passport_item_flag, container, false)

            return when (viewType) {
                TYPE_BOOLEAN -> BooleanFlagViewHolder(view)
                TYPE_INT -> IntFlagViewHolder(view)
                // The type argument only satisfies the compiler. With erasure and the cast in
                // bind, one holder serves any enum flag.
                TYPE_ENUM -> EnumFlagViewHolder<Nothing>(view)
                TYPE_JSON_ARRAY_STRING -> ListFlagViewHolder(view)
                TYPE_STRING -> StringFlagViewHolder(view)
                else -> throw IllegalArgumentException("Unknown flag type")
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    internal inner class BooleanFlagViewHolder(view: View) : FlagViewHolder(view) {
        val activity: ExperimentsInternalTestActivity get() = this@ExperimentsInternalTestActivity
        val keyText: TextView = view.findViewById(R.id.text_key)
        val valueText: TextView = view.findViewById(R.id.text_current_value)
        /**
         * Set by bind and null until the first bind; until then a click does nothing.
         */
        var flag: FlagWithValue<BooleanFlag, Boolean>? = null

        init {
            view.setOnClickListener { showChooseDialog() }
        }

        override fun <F : Flag<T>, T> bind(flagWithValueGeneric: FlagWithValue<F, T>) {
            @Suppress("UNCHECKED_CAST")
            flag = flagWithValueGeneric as FlagWithValue<BooleanFlag, Boolean>
            keyText.text = flagWithValueGeneric.flag.key
            // Example: a flag with no override whose value is false shows Don't override (false);
            // with an override it shows just false.
            valueText.text = if (flagWithValueGeneric.hasOverride) {
                flagWithValueGeneric.value.toString()
            } else {
                "Don't override (${flagWithValueGeneric.value})"
            }
        }

        private fun showChooseDialog() {
            val key = flag?.flag?.key ?: return
            AlertDialog.Builder(itemView.context)
                .setTitle(key)
                .setItems(arrayOf("Don't override", "true", "false")) { _, which ->
                    val editor = experimentsOverrides.preferences.edit()
                    // Row 0 clears the override. Rows 1 and 2 store true and false as the flag's own
                    // serializer writes them ("1" and "0"), the text the flag parses back.
                    if (which == 0) editor.remove(key) else editor.putString(key, flag?.flag?.serialize(which == 1))
                    // apply updates the in-memory preferences at once, so the refresh that follows
                    // already sees the change and rebinds this row.
                    editor.apply()
                    refresh()
                }
                .show()
        }
    }

    internal inner class IntFlagViewHolder(view: View) : FlagViewHolder(view) {
        val keyText: TextView = view.findViewById(R.id.text_key)
        val valueText: TextView = view.findViewById(R.id.text_current_value)
        var flag: FlagWithValue<IntFlag, Int>? = null

        init {
            view.setOnClickListener { showChooseDialog() }
        }

        override fun <F : Flag<T>, T> bind(flagWithValueGeneric: FlagWithValue<F, T>) {
            @Suppress("UNCHECKED_CAST")
            flag = flagWithValueGeneric as FlagWithValue<IntFlag, Int>?
            keyText.text = flagWithValueGeneric.flag.key
            valueText.text = if (flagWithValueGeneric.hasOverride) {
                (flagWithValueGeneric.value as Int).toString()
            } else {
                "Don't override (${flagWithValueGeneric.value as Int})"
            }
        }

        private fun showChooseDialog() {
            val flagWithValue = flag ?: return
            val key = flagWithValue.flag.key
            // Prefilled with the current value, whether or not it is overridden.
            val input = EditText(itemView.context).apply { setText(flagWithValue.value.toString()) }
            // Set stores the typed text unchanged, without the serialize step that the boolean and
            // enum dialogs use. Don't override removes the key, and dismissing the dialog changes
            // nothing.
            AlertDialog.Builder(itemView.context)
                .setTitle(key)
                .setView(input)
                .setPositiveButton("Set") { _, _ ->
                    experimentsOverrides.preferences.edit().putString(key, input.text.toString()).apply()
                    refresh()
                }
                .setNegativeButton("Don't override") { _, _ ->
                    experimentsOverrides.preferences.edit().remove(key).apply()
                    refresh()
                }
                .show()
        }
    }

    /**
     * E is fixed only by the cast in bind; onCreateViewHolder creates the holder with Nothing.
     */
    internal inner class EnumFlagViewHolder<E : Enum<E>>(view: View) : FlagViewHolder(view) {
        val activity: ExperimentsInternalTestActivity get() = this@ExperimentsInternalTestActivity
        val keyText: TextView = view.findViewById(R.id.text_key)
        val valueText: TextView = view.findViewById(R.id.text_current_value)
        var flag: FlagWithValue<EnumFlag<E>, E>? = null

        init {
            view.setOnClickListener { showChooseDialog() }
        }

        override fun <F : Flag<T>, T> bind(flagWithValueGeneric: FlagWithValue<F, T>) {
            @Suppress("UNCHECKED_CAST")
            flag = flagWithValueGeneric as FlagWithValue<EnumFlag<E>, E>?
            keyText.text = flagWithValueGeneric.flag.key
            valueText.text = if (flagWithValueGeneric.hasOverride) {
                (flagWithValueGeneric.value as Enum<*>).toString()
            } else {
                "Don't override (${flagWithValueGeneric.value})"
            }
        }

        private fun showChooseDialog() {
            val flagWithValue = flag ?: return
            val key = flagWithValue.flag.key
            // declaringJavaClass gives the enum class itself even for a constant with its own
            // body, so enumConstants lists every constant in declaration order.
            val values = flagWithValue.value.declaringJavaClass.enumConstants
            AlertDialog.Builder(itemView.context)
                .setTitle(key)
                .setItems(arrayOf("Don't override") + values.map { it.name }) { _, which ->
                    val editor = experimentsOverrides.preferences.edit()
                    // which is shifted by one because row 0 is "Don't override"; for example,
                    // which = 2 stores the second constant as the flag writes it (its ordinal, "1").
                    if (which == 0) editor.remove(key) else editor.putString(key, flagWithValue.flag.serialize(values[which - 1]))
                    editor.apply()
                    refresh()
                }
                .show()
        }
    }

    internal inner class StringFlagViewHolder(view: View) : FlagViewHolder(view) {
        val keyText: TextView = view.findViewById(R.id.text_key)
        /**
         * Assigned in the init block at the end of the class, which runs after the initializers
         * above it.
         */
        val valueText: TextView
        var flag: FlagWithValue<StringFlag, String>? = null

        // The names the shared click listener's value dialog reads them by.
        val activity: ExperimentsInternalTestActivity get() = this@ExperimentsInternalTestActivity
        val textCurrentValue: TextView get() = valueText
        /**
         * Throws NullPointerException if read before the first bind.
         */
        val currentItem: FlagWithValue<StringFlag, String> get() = flag!!

        override fun <F : Flag<T>, T> bind(flagWithValueGeneric: FlagWithValue<F, T>) {
            @Suppress("UNCHECKED_CAST")
            flag = flagWithValueGeneric as FlagWithValue<StringFlag, String>?
            keyText.text = flagWithValueGeneric.flag.key
            valueText.text = if (flagWithValueGeneric.hasOverride) {
                flagWithValueGeneric.value as String
            } else {
                "Don't override (" + flagWithValueGeneric.value + ')'
            }
        }

        private fun showChooseDialog() {
            val flagWithValue = flag ?: return
            val key = flagWithValue.flag.key
            // Set stores the text as typed, even when it is empty; Don't override removes the key.
            val input = EditText(itemView.context).apply { setText(flagWithValue.value) }
            AlertDialog.Builder(itemView.context)
                .setTitle(key)
                .setView(input)
                .setPositiveButton("Set") { _, _ ->
                    experimentsOverrides.preferences.edit().putString(key, input.text.toString()).apply()
                    refresh()
                }
                .setNegativeButton("Don't override") { _, _ ->
                    experimentsOverrides.preferences.edit().remove(key).apply()
                    refresh()
                }
                .show()
        }

        init {
            valueText = view.findViewById(R.id.text_current_value)
            view.setOnClickListener { showChooseDialog() }
        }
    }

    internal inner class ListFlagViewHolder(view: View) : FlagViewHolder(view) {
        val keyText: TextView = view.findViewById(R.id.text_key)
        val valueText: TextView
        var flag: FlagWithValue<ListFlag, List<String>>? = null

        // The names the shared click listener's list dialog reads them by.
        val activity: ExperimentsInternalTestActivity get() = this@ExperimentsInternalTestActivity
        val textCurrentValue: TextView get() = valueText
        val currentItem: FlagWithValue<ListFlag, List<String>> get() = flag!!

        @Suppress("UNCHECKED_CAST")
        override fun <F : Flag<T>, T> bind(flagWithValueGeneric: FlagWithValue<F, T>) {
            flag = flagWithValueGeneric as FlagWithValue<ListFlag, List<String>>?
            keyText.text = flagWithValueGeneric.flag.key
            // With an override, the flag formats the list itself. Without one, the row shows
            // Kotlin's list form, for example Don't override ([a, b]).
            valueText.text = if (flagWithValueGeneric.hasOverride) {
                (flagWithValueGeneric.flag as ListFlag).toDisplayString(flagWithValueGeneric.value as List<String>)
            } else {
                "Don't override (" + flagWithValueGeneric.value + ')'
            }
        }

        private fun showChooseDialog() {
            val flagWithValue = flag ?: return
            val key = flagWithValue.flag.key
            val context = itemView.context
            // The adapter copies the list into its own ArrayList, so edits and swipes leave the
            // row's value alone until Set stores them; dismissing the dialog discards them.
            val arrayAdapter = JsonArrayAdapter(flagWithValue.value)
            val list = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = arrayAdapter
                // Swiping an element left or right removes it from the list
                ItemTouchHelper(
                    SwipeItemTouchHelperCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, arrayAdapter)
                ).attachToRecyclerView(this)
                // The dialog's window has no lifecycle owner of its own; the elements' click and
                // typing actions run in this screen's.
                setViewTreeLifecycleOwner(this@ExperimentsInternalTestActivity)
            }
            // Set stores the edited copy in the same form that the row shows for an override.
            AlertDialog.Builder(context)
                .setTitle(key)
                .setView(list)
                .setPositiveButton("Set") { _, _ ->
                    experimentsOverrides.preferences.edit()
                        .putString(key, flagWithValue.flag.toDisplayString(arrayAdapter.items))
                        .apply()
                    refresh()
                }
                .setNegativeButton("Don't override") { _, _ ->
                    experimentsOverrides.preferences.edit().remove(key).apply()
                    refresh()
                }
                .show()
        }

        init {
            valueText = view.findViewById(R.id.text_current_value)
            view.setOnClickListener { showChooseDialog() }
        }
    }

    /**
     * Holds one editable copy of a list flag's strings for its dialog. Each row is an ElementUi
     * whose label shows one item. Swipes remove items through removeItem, and edits reach items
     * through the label's ViewHolderTextWatcher.
     */
    internal class JsonArrayAdapter(initialData: List<String>) :
        RecyclerView.Adapter<JsonArrayAdapter.ViewHolder>() {
        val items = ArrayList(initialData)
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Each row builds its views in code from the parent's context; there is only one view
            // type.
            return ViewHolder(parent.context)
        }

        inner class ViewHolder(ctx: Context) : UiViewHolder<ElementUi, Int>(ElementUi(ctx)) {
            /**
             * The label's current watcher, kept so the next bind can detach it before adding a new
             * one.
             */
            private var watcher: TextWatcher? = null

            override fun ElementUi.doBind(position: Int) {
                label.apply {
                    // The watcher of the previous bind goes before the new text is set, and the new
                    // one writes to the holder's current position, so a recycled label writes only
                    // to the element it shows.
                    removeTextChangedListener(watcher)
                    text = items[position]
                    watcher = ViewHolderTextWatcher(label, this@JsonArrayAdapter, this@ViewHolder)
                    addTextChangedListener(watcher)
                }
            }
        }

        fun removeItem(position: Int) {
            // An empty list is ignored. Any other position must be in range, because removeAt
            // throws for one that is not.
            if (items.isEmpty()) return
            items.removeAt(position)
            // This is a single-row removal, not a full reset, so later rows move up one position.
            // Their watchers read bindingAdapterPosition at write time and follow the move.
            notifyItemRemoved(position)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(position)
        }

        /**
         * Stacks an edit text and a label in one frame, with one of them visible at a time.
         * Tapping the label swaps to the input, and losing focus swaps back, copying the text each
         * way.
         */
        internal class ElementUi(ctx: Context) : ContainerView<FrameLayout>(ctx) {
            lateinit var label: TextView
            lateinit var input: EditText

            override fun ContextHolder.createView(): View {
                return OverlayFrameLayout {
                    invoke(input, EditTextFillParent(this) as EditText.() -> Unit)
                    invoke(label, TextViewFillParent(this) as TextView.() -> Unit)
                    // Keeps any layout params already set; otherwise the row spans the parent's
                    // width and wraps its height.
                    layoutParams = layoutParams ?: ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
            }

            init {
                // The label is created before the input. Its click action reads input only when
                // clicked, after init has assigned it.
                label = invoke(TextViewFactory) {
                    val padding = 10.dpToPx
                    setPadding(padding, padding, padding, padding)
                    setClickAction {
                        label.isVisible = false
                        input.run {
                            isVisible = true
                            isFocusableInTouchMode = true
                            isFocusable = true
                            requestFocus()
                            setText(label.text.toString())
                        }
                        // Waits 200 ms after focusing before asking for the keyboard, so the click
                        // action must run as a coroutine. It throws IllegalStateException when no
                        // input method manager can be obtained.
                        delay(200)
                        ContextCompat.getSystemService(ctx, InputMethodManager::class.java)
                            ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                            ?: error("No keyboard to show")
                    }
                }

                input = invoke(EditTextFactory) {
                    val padding = 10.dpToPx
                    setPadding(padding, padding, padding, padding)
                    // Typing mirrors each change onto the label, whose own watcher writes it into
                    // items. When focus leaves, the input hides and the label shows the final
                    // text.
                    onFocusChangeListener = ElementFocusListener(this, this@ElementUi)
                    addTextChangedListener(ElementTextWatcher(this, this@ElementUi))
                }
            }
        }
    }

    companion object {
        /**
         * Row view types returned by getItemViewType and matched in onCreateViewHolder; any other
         * value makes onCreateViewHolder throw.
         */
        const val TYPE_BOOLEAN = 1
        const val TYPE_INT = 2
        const val TYPE_ENUM = 3
        const val TYPE_JSON_ARRAY_STRING = 4
        const val TYPE_STRING = 5

        /** The "more" button: shows the extra controls and hides itself (the shared click listener's kind 3). */
        @JvmStatic
        fun onMoreClick(layout: ViewGroup, button: Button, view: View) {
            layout.visibility = View.VISIBLE
            button.visibility = View.GONE
        }

        /** The key-value update button (the shared click listener's kind 3). */
        @JvmStatic
        fun onKeyValueUpdateClick(activity: ExperimentsInternalTestActivity?, view: View) {
            // A null activity is ignored.
            activity?.onKeyValueUpdateButton()
        }

        /** The clear-cache button (the shared click listener's kind 4). */
        @JvmStatic
        fun clearCacheClick(activity: ExperimentsInternalTestActivity, view: View) = activity.onClearCacheButton()

        /** The flag list couldn't be built. */
        @JvmStatic
        fun onFlagsLoadError(error: Throwable) {
            // Logs only when logging is enabled; nothing is shown on screen.
            if (Logger.isEnabled()) Logger.log(LogLevel.ERROR, null, "Error loading flags", error)
        }

        /** The flag list is built: it replaces the adapter's contents. */
        @JvmStatic
        fun updateFlagsList(activity: ExperimentsInternalTestActivity, flags: List<FlagWithValue<*, *>>) {
            // This is the version refresh calls. It clears and refills the adapter's items, then
            // rebinds every row with notifyDataSetChanged.
            val adapter = activity.recyclerAdapter
            adapter.items.clear()
            adapter.items.addAll(flags)
            adapter.notifyDataSetChanged()
        }
    }
}
