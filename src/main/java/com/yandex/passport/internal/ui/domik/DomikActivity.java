/*
 * onCreate builds the flow's component before super.onCreate and wires the shared
 * CommonViewModel's events to this activity through typed observers. On a first start it also adds
 * the helper fragment and lets DomikRouter choose the first screen. After that, screens arrive as
 * BackStackItem values in showFragment, which replaces the single container fragment and keeps the
 * back stack that onBackPressed and the up arrow follow. closeDomik ends the flow with
 * RESULT_CANCELED, and handleDomikResult ends it with RESULT_OK and the result bundle.
 */
package com.yandex.passport.internal.ui.domik;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.R;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.MasterAccountList;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.links.ActivityResultObserver;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.authsdk.TypedLiveDataObserver;
import com.yandex.passport.internal.ui.authsdk.TypedViewObserver;
import com.yandex.passport.internal.ui.base.BackStackItem;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.di.DomikContext;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierSmartLockFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Host of the native sign-in and registration screens. It builds the flow's {@link DomikComponent}
 * from the properties it was started with, shows the screens the routers post to the shared
 * {@link CommonViewModel}, and finishes with the flow's result.
 */
public class DomikActivity extends BaseActivity implements DomikComponentHolder {

    /**
     * These are the extra keys that onCreate reads back. createIntent writes all three of them.
     */
    public static final String KEY_LOGIN_PROPERTIES = "passport-login-properties";
    public static final String KEY_MASTER_ACCOUNTS = "master-accounts";
    public static final String KEY_FROZEN_EXPERIMENTS = "frozen_experiments";

    private DomikComponent domikComponent;

    private CommonViewModel commonViewModel;

    private DomikStatefulReporter statefulReporter;

    private FrameLayout container;

    /** Starts the native flow with these properties; the accounts are the ones it may offer. */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull LoginProperties loginProperties,
                                      @Nullable List<? extends MasterAccount> masterAccounts,
                                      @NonNull FrozenExperiments frozenExperiments) {
        // A null account list is stored as an empty list. Any list is copied into an ArrayList
        // because putParcelableArrayListExtra accepts only that type.
        Intent intent = new Intent(context, DomikActivity.class);
        intent.putExtra(KEY_LOGIN_PROPERTIES, loginProperties);
        intent.putParcelableArrayListExtra(KEY_MASTER_ACCOUNTS,
                masterAccounts == null ? new ArrayList<>() : new ArrayList<>(masterAccounts));
        intent.putExtra(KEY_FROZEN_EXPERIMENTS, frozenExperiments);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        PassportProcessGlobalComponent component = DiComponentProvider.getPassportProcessGlobalComponent();
        Intent intent = getIntent();
        LoginProperties loginProperties = intent.getParcelableExtra(KEY_LOGIN_PROPERTIES);
        // The login properties are the only required extra; without them the activity fails at
        // start. Missing experiments fall back to an empty map with both flags false, and missing
        // accounts to an empty list.
        if (loginProperties == null) {
            throw new IllegalStateException("Bundle has no " + KEY_LOGIN_PROPERTIES);
        }
        FrozenExperiments frozenExperiments = intent.getParcelableExtra(KEY_FROZEN_EXPERIMENTS);
        if (frozenExperiments == null) {
            frozenExperiments = new FrozenExperiments(Collections.emptyMap(), false, false);
        }
        List<MasterAccount> accounts = intent.getParcelableArrayListExtra(KEY_MASTER_ACCOUNTS);
        if (accounts == null) {
            accounts = new ArrayList<>();
        }

        // The view model comes from this activity's ViewModelProvider, so it outlives recreation,
        // and each new component is built around the same instance.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        domikComponent = component.createDomikComponent(
                new DomikContext(this, loginProperties, commonViewModel, frozenExperiments, new MasterAccountList(accounts)));
        // After the component: the screens restored from a saved state ask for it as they are made.
        super.onCreate(savedInstanceState);
        // The reporter is added as an observer of this activity's lifecycle, so it receives its
        // lifecycle events.
        statefulReporter = component.getStatefulReporter();
        getLifecycle().addObserver(statefulReporter);

        container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);

        // Every observer is bound to this activity's lifecycle, so events are delivered only while
        // the activity is started.
        commonViewModel.getShowFragmentEvent().observe(this, new TypedViewObserver(this, 2));
        commonViewModel.resultData.observe(this, new ActivityResultObserver(this, 3));
        commonViewModel.closeEvent.observe(this, new DomikActivityObserver(this, 0));
        commonViewModel.errorSnackbarData.observe(this, new TypedLiveDataObserver(this, 2));
        // Every back stack change refreshes the up arrow. The lambda passes TRUE, so
        // handleBooleanEvent never skips the update for that reason.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> handleBooleanEvent(this, Boolean.TRUE));

        // This runs only on a first start. After recreation, the fragment manager restores the
        // helper fragment and the current screen by itself.
        if (savedInstanceState == null) {
            // The screen-less fragment that answers the screens' Smart Lock reads and saves.
            getSupportFragmentManager().beginTransaction()
                    .add(IdentifierSmartLockFragment.newInstance(AuthTrack.create(loginProperties, null)), IdentifierSmartLockFragment.FRAGMENT_TAG)
                    .commitNow();
            // commitNow above adds the helper fragment at once, before the router shows any
            // screen. The account named by loginProperties.uid is looked up among the passed
            // accounts; a null uid starts with no selected account.
            DomikRouter router = domikComponent.getDomikRouter();
            MasterAccount selected = loginProperties.uid == null ? null : router.findAccount(accounts, loginProperties.uid);
            router.handleMasterAccount(selected, false, false, true);
        }
    }

    @NonNull
    @Override
    public DomikComponent getDomikComponent() {
        return domikComponent;
    }

    /** Shows the screen of the item, or goes back one screen for a pop-back item. */
    public void showFragment(@NonNull BackStackItem item) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Committing after the state is saved would throw, so the screen request is dropped
        // instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // An item without a creator means going back: pop one screen, or end the flow as cancelled
        // when the back stack is empty.
        if (item.fragmentCreator == null) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                closeDomik(Unit.INSTANCE);
            }
            return;
        }
        Fragment fragment;
        try {
            // Creation failures are rethrown as an IllegalStateException carrying the item's tag,
            // so the crash names the screen that failed.
            fragment = item.fragmentCreator.call();
        } catch (Exception e) {
            throw new IllegalStateException("Can't create " + item.tag, e);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fades are set only when a screen is already shown, so the first screen appears
        // without animation. The last two arguments apply the same fades when the screen is
        // popped.
        if (item.transition == BackStackItem.Transition2.SLIDE && fragmentManager.findFragmentById(R.id.container) != null) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // replace keeps exactly one screen in the container. Only items marked addToBackStack can
        // be returned to, under their tag.
        transaction.replace(R.id.container, fragment, item.tag);
        if (item.addToBackStack) {
            transaction.addToBackStack(item.tag);
        }
        transaction.commit();
    }

    /** The user left the flow: nothing was signed in. */
    public void closeDomik(@Nullable Object ignored) {
        // The argument is not read. RESULT_CANCELED with no data tells the caller that no account
        // came back.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /** The flow signed in (or registered) an account: it is handed back to the caller. */
    public static void handleDomikResult(@NonNull DomikActivity activity, @NonNull DomikResult result) {
        Intent data = new Intent();
        // The result travels as extras built by DomikResultBundleHelper, returned with RESULT_OK.
        data.putExtras(DomikResult.DomikResultBundleHelper.toBundleOf(result));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** A message for the user that needs no answer. */
    public static void onMessageEvent(@NonNull DomikActivity activity, @Nullable String message) {
        // A null message shows nothing; any other message is shown as a long toast.
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void handleStringEvent(@NonNull DomikActivity activity, @NonNull String message) {
        onMessageEvent(activity, message);
    }

    /** The screen changed: the up arrow shows when there is a screen to go back to. */
    public static Object handleBooleanEvent(@NonNull DomikActivity activity, @NonNull Boolean changed) {
        // A false flag, or an activity with no action bar, changes nothing. For example, with two
        // screens on the back stack the up arrow shows, and once both are popped it hides.
        if (changed && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(
                    activity.getSupportFragmentManager().getBackStackEntryCount() > 0);
        }
        return Unit.INSTANCE;
    }

    /** The close button of a screen. */
    public static void onCloseClick(@NonNull DomikActivity activity, @Nullable View view) {
        // The clicked view is not read; closing from any screen cancels the whole flow.
        activity.closeDomik(Unit.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        // Back works like showFragment's pop item: one screen back, or a cancelled close from the
        // first screen. super.onBackPressed is not called.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            closeDomik(Unit.INSTANCE);
        }
    }
}
