/*
 * Startup runnable with three shared instances that kind selects: kind 0 calls j4_2.b, kind 1
 * calls n3_2.E, and kind 2 runs the account start-up work. That work gets the process-global
 * component, retrieves the stored accounts, updates experiments and reports the current account.
 * Unless the skipInitialLoading flag is set, it then synchronizes the accounts, either through the
 * sync helper or one at a time. Exceptions on this path are logged and, inside the component's own
 * process, reported to analytics rather than rethrown; kinds 0 and 1 have no such handling.
 */
package app.sdk.tasks;

import android.accounts.Account;
import android.util.Log;

import com.chartboost.sdk.impl.j4_2;
import com.inmobi.media.n3_2;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.flags.experiments.ExperimentsUpdater;
import com.yandex.passport.internal.provider.InternalProvider;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import logging.LogLevel;
import logging.Logger;

public final class PassportStartupTask implements Runnable {
    /**
     * Shared instances carry no per-call state, since kind alone decides what run does.
     */
    public static final PassportStartupTask INSTANCE_SYNC = new PassportStartupTask(0);
    public static final PassportStartupTask INSTANCE_SDK = new PassportStartupTask(1);
    public static final PassportStartupTask INSTANCE_ACCOUNTS = new PassportStartupTask(2);
    public final int kind;

    public PassportStartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j4_2.b();
                break;
            case 1:
                n3_2.E();
                break;
            default: {
                com.yandex.passport.internal.l_2 passportObject = com.yandex.passport.internal.l_2.a;
                // Every log call on the account path uses DEBUG level.
                LogLevel logLevel = LogLevel.DEBUG;
                try {
                    // Gets the process-global component, which supplies every helper used below.
                    PassportProcessGlobalComponent globalComponent = com.yandex.passport.internal.di.PassportComponentHolder.awaitComponent();
                    z9.k_2.g(globalComponent, "getPassportProcessGlobalComponent()");
                    com.yandex.passport.internal.core.accounts.AccountsRetriever accountsRetriever = globalComponent.getAccountsRetriever();
                    com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper currentAccountAnalyticsHelper = globalComponent.getCurrentAccountAnalyticsHelper();
                    // Accounts are fetched once and used both for the analytics report and for
                    // synchronization.
                    com.yandex.passport.internal.AccountRowCollection accounts = accountsRetriever.retrieve();
                    ExperimentsUpdater experimentsUpdater = globalComponent.getExperimentsUpdater();
                    Environment environment = Environment.DEFAULT;
                    // Updates experiments with argument 1 for the default environment before the
                    // current account is reported.
                    experimentsUpdater.update(1, environment);
                    currentAccountAnalyticsHelper.reportCurrentAccount(accounts);

                    com.yandex.passport.internal.flags.FlagRepository flagRepository = globalComponent.getFlagRepository();
                    com.yandex.passport.internal.flags.Flags flags = com.yandex.passport.internal.flags.Flags.INSTANCE;
                    // When skipInitialLoading is true, only a debug message is logged and no
                    // synchronization runs, but the experiment update and account report above
                    // have already happened.
                    boolean booleanValue = flagRepository.get(com.yandex.passport.internal.flags.Flags.skipInitialLoading).booleanValue();
                    if (booleanValue) {
                        if (Logger.INSTANCE.isEnabled()) {
                            Logger.logDefault(logLevel, null, "initInternal was skipped", 8);
                        }
                    } else {
                        com.yandex.passport.internal.core.sync.SyncHelper syncHelper = globalComponent.getSyncHelper();
                        com.yandex.passport.internal.core.accounts.AccountSynchronizer accountSynchronizer = globalComponent.getAccountSynchronizer();

                        // Without both sync settings permissions, accounts are synchronized one by one.
                        boolean canReadSync = androidx.core.content.ContextCompat.checkSelfPermission(syncHelper.context, "android.permission.READ_SYNC_SETTINGS") == android.content.pm.PackageManager.PERMISSION_GRANTED;
                        // Set to 1 only when READ_SYNC_SETTINGS and WRITE_SYNC_SETTINGS are both
                        // granted, otherwise 0; if read is denied, the write check is skipped. For
                        // example, read granted and write denied gives 0.
                        int syncPermitted;
                        if (!canReadSync
                                || androidx.core.content.ContextCompat.checkSelfPermission(syncHelper.context, "android.permission.WRITE_SYNC_SETTINGS") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                            syncPermitted = 0;
                        } else {
                            syncPermitted = 1;
                        }
                        if (syncPermitted == 0) {
                            if (Logger.INSTANCE.isEnabled()) {
                                Logger.logDefault(logLevel, null, "manual synchronization on startup is using because we don't have required sync permissions", 8);
                            }
                            // The cast views the collection's accounts as Account objects; each
                            // account is synchronized in its own try, with false passed for every
                            // call.
                            for (Account account : (ArrayList<Account>) (ArrayList) accounts.getAccounts()) {
                                try {
                                    z9.k_2.g(account, "account");
                                    accountSynchronizer.synchronize(account, false);
                                } catch (IOException e) {
                                    // I/O, JSON, empty-result and network failures are all handled
                                    // the same way, by a debug log that names the account, so the
                                    // loop continues to the next account; any other exception
                                    // leaves the loop and reaches the outer catch.
                                    Logger logger = Logger.INSTANCE;
                                    if (logger.isEnabled()) {
                                        logger.log(logLevel, null, "account synchronization on startup is failed, account=" + account, e);
                                    }
                                } catch (JSONException e) {
                                    Logger logger = Logger.INSTANCE;
                                    if (logger.isEnabled()) {
                                        logger.log(logLevel, null, "account synchronization on startup is failed, account=" + account, e);
                                    }
                                } catch (com.yandex.passport.common.exception.EmptyResultException e) {
                                    Logger logger = Logger.INSTANCE;
                                    if (logger.isEnabled()) {
                                        logger.log(logLevel, null, "account synchronization on startup is failed, account=" + account, e);
                                    }
                                } catch (com.yandex.passport.internal.network.exception.NetworkException e) {
                                    Logger logger = Logger.INSTANCE;
                                    if (logger.isEnabled()) {
                                        logger.log(logLevel, null, "account synchronization on startup is failed, account=" + account, e);
                                    }
                                }
                            }
                        } else {
                            // With both permissions granted, the sync helper handles the whole
                            // collection using the synchronizer.
                            syncHelper.syncAccounts(accounts, accountSynchronizer);
                        }
                    }
                } catch (Exception e) {
                    InternalProvider.Companion providerCompanion = InternalProvider.COMPANION;
                    // Each failure is first written to the platform log together with the
                    // isInPassportProcess flag.
                    Log.e("throwIfDebug", "throwIfDebug: isInPassportProcess=" + InternalProvider.isInPassportProcess, e);
                    // Outside that process the exception is only logged and then dropped.
                    if (InternalProvider.isInPassportProcess) {
                        try {
                            // Reads the component field directly instead of awaiting it, so a null
                            // value falls through to the fallback log.
                            PassportProcessGlobalComponent registeredComponent = com.yandex.passport.internal.di.PassportComponentHolder.component;
                            if (registeredComponent != null) {
                                com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper analyticsTrackerWrapper = registeredComponent.getAnalyticsTrackerWrapper();
                                if (analyticsTrackerWrapper != null) {
                                    analyticsTrackerWrapper.reportError(com.yandex.passport.internal.analytics.AnalyticsEvent.ErrorEvent.throwIfInPassportProcessWarning, e);
                                    // After a successful report, returning skips the fallback log.
                                    return;
                                }
                            }
                            // Reached when the component or its analytics tracker is null.
                            Log.e("throwIfDebug", "throwIfDebug: something very wrong just happened");
                        } catch (Exception trackingError) {
                            // A failure while reporting is itself only logged, so nothing escapes
                            // run from this handler.
                            Log.e("throwIfDebug", "throwIfDebug: something very wrong just happened", trackingError);
                        }
                    }
                }
                break;
            }
        }
    }
}
