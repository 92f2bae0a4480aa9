/*
 * Initializes analytics and per-process services when an application process is created.
 * YandexMetrica is configured and started first, in every process. The code then branches on the
 * process. The main process starts Koin, registers launch and lifecycle callbacks, picks
 * attribution and DI modules from ConfigService.isNonRussian() and counts launches. The Passport
 * process builds the library's properties, wires its logging and DI component, validates the
 * manifest setup, and starts notification and diary work. Any other process gets only the metrics
 * setup, and the companion's start timestamp anchors launch metrics to process start.
 */
package com.yandex.genregames

import android.app.ActivityManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import reporting.mvi.MviProcessInitTracker as LaunchLifecycleCallbacks
import reporting.mvi.EventReporterHolder as LaunchTracker
import attribution.AdjustLifecycleCallbacks
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.IReporterInternal
import com.yandex.metrica.MviConfig
import com.yandex.metrica.MviTimestamp
import com.yandex.metrica.PulseConfig
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaInternal
import com.yandex.metrica.YandexMetricaInternalConfig
import com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent
import com.yandex.passport.internal.provider.InternalProvider
import com.yandex.passport.sloth.command.i_2
import ads.crypto.ConfigService
import ads.crypto.TimeUtils
import app.di.AppModuleHolder.appModule
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleTracker
import logging.LogOutput
import logging.LogPriority
import logging.MessageLogger
import logging.ReportLogger
import logging.ReportOutput
import logs.LibraryLogger
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import passport.PassportConfigInitializer
import app.scope2.ProcessUtils
import startup.BackgroundTask
import app.di.modules.FeatureModules.dataModule
import app.di.modules.FeatureModules.domainModule

/**
 * onCreate runs once per process, so each branch below is chosen per process, not once per app.
 */
class GenreApp : Application() {

    override fun onCreate() {
        super.onCreate()
        val configBuilder = YandexMetricaInternalConfig.newBuilder("YOUR_APPMETRICA_API_KEY")
            .withNativeCrashReporting(true)
            .withAnrMonitoring(true)
            .withAppBuildNumber(240200330)
            .withLocationTracking(true)
        if ("null".isNotBlank() && "null" != "null") {
            val clids = mapOf("clid1" to "null")
            configBuilder.withClids(clids, false)
            Log.d("GenreApp", "clids set to $clids")
        } else {
            Log.d("GenreApp", "clids not set")
        }

        // The MVI start point is the process start time from the companion rather than the moment
        // onCreate runs, so launch metrics include time spent before Application.onCreate.
        val pulseConfig = PulseConfig.newBuilder(this, "AGENRE" + "role".uppercase())
            .withMviConfig(
                MviConfig.Builder(startTimestamp)
                    .withCustomMetricsReporter(null)
                    .build()
            )
            .withChannelId(4)
            .build()
        configBuilder.withPulseConfig(pulseConfig)

        val config = configBuilder.build()

        // Initialization comes before the process check, so main, Passport and any other process
        // all start the metrics SDK with this same config.
        YandexMetricaInternal.initialize(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        // Local function holding the main-process setup; it is called only from the isMainProcess
        // branch below.
        fun initApp() {
            // startKoin creates the global Koin instance with appModule; the later app.modules
            // calls add dataModule or domainModule to this same instance, so this must run first.
            val app = startKoin {
                androidLogger()
                androidContext(this@GenreApp)
                modules(appModule)
            }

            val launchTracker = app.koin.get<LaunchTracker>()

            // getMyMemoryState fills in this process's importance; the launch tracker is
            // registered only when the process is foreground at this point and is skipped for a
            // background start.
            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // The flag stays true until the main looper reaches the posted runnable, that is,
                // for the rest of the current main-thread work including this onCreate; the
                // callbacks get the same Ref, so they can tell whether they run inside that
                // window.
                val isForeground = Ref.BooleanRef()
                isForeground.element = true
                Handler(Looper.getMainLooper()).post {
                    isForeground.element = false
                }
                registerActivityLifecycleCallbacks(LaunchLifecycleCallbacks(this, isForeground, launchTracker))
            }

            // Registered on every main-process start, whatever the importance check above decided.
            registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

            val config = app.koin.get<ConfigService>()
            // Only the true branch starts Adjust and Firebase; the branches also load different
            // Koin modules, dataModule versus domainModule.
            if (config.isNonRussian()) {
                i_2.b = "genre_role"
                val adjustConfig = AdjustConfig(applicationContext, "YOUR_ADJUST_APP_TOKEN", "production").apply {
                    setLogLevel(LogLevel.WARN)
                }
                Adjust.initSdk(adjustConfig)
                registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

                // initializeApp may return null; the result is only logged, and analytics
                // collection is enabled either way.
                val firebaseApp = FirebaseApp.initializeApp(this)
                if (firebaseApp == null) {
                    Log.i("FirebaseInitProvider_fake", "FirebaseApp initialization unsuccessful")
                } else {
                    Log.i("FirebaseInitProvider_fake", "FirebaseApp initialization successful")
                }
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

                app.modules(dataModule)
            } else {
                app.modules(domainModule)
            }

            // Read-then-write counter: the event reports the value before the increment, so the
            // first launch stores 1 and reports count 0. commit = true writes synchronously before
            // the event is sent.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val launchesCount = sharedPreferences.getInt("lite_app_num_launches", 0)
            sharedPreferences.edit(commit = true) {
                putInt("lite_app_num_launches", launchesCount + 1)
            }

            YandexMetrica.reportEvent("app launch", mapOf(
                "count" to "$launchesCount",
                "time" to TimeUtils.now()
            ))
        }

        // isMainProcess is checked before isInPassportProcess; a process matching neither gets
        // only the metrics setup above.
        if (with(ProcessUtils) { isMainProcess() }) {
            initApp()
        } else if (InternalProvider.isInPassportProcess) {
            // Passport process: build the library properties, initialize and validate the library
            val configInitializer = PassportConfigInitializer(this)
            // PassportConfigInitializer fills a fresh builder, and PassportProperties.from turns
            // it into the properties that the rest of this branch reads.
            val propertiesBuilder = com.yandex.passport.internal.properties.PassportProperties.Builder()
            configInitializer.invoke(propertiesBuilder)
            val properties = com.yandex.passport.internal.properties.PassportProperties.from(propertiesBuilder)
            if (InternalProvider.isInPassportProcess) {
                // This separate reporter with its own key is shared by the exception handler, the
                // component holder, the DI component and the validator below.
                val reporter: IReporterInternal = YandexMetricaInternal.getReporter(this, "YOUR_PASSPORT_METRICA_API_KEY")
                reporter.putAppEnvironmentValue("am_version", "7.36.2")
                YandexMetricaInternal.putErrorEnvironmentValue("am_version", "7.36.2")
                // The Passport handler wraps the current default handler; when no default handler
                // is installed, nothing is replaced.
                val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                if (defaultUncaughtExceptionHandler != null) {
                    Thread.setDefaultUncaughtExceptionHandler(
                        com.yandex.passport.internal.PassportUncaughtExceptionHandler(defaultUncaughtExceptionHandler, reporter)
                    )
                }
                com.yandex.passport.internal.di.PassportComponentHolder.reporter = reporter

                LibraryLogger.loggingDelegate = properties.logger
                LibraryLogger.log(6, "=".repeat(20), null)
                LibraryLogger.log(6, "LOGGER ENABLED IN RELEASE BUILD", null)
                LibraryLogger.log(6, "=".repeat(20), null)

                val logDelegate = properties.logger
                // When the properties carry no logger, message output falls back to
                // LogOutput.NoOp; a missing reporter likewise falls back to ReportOutput.NoOp.
                MessageLogger.output = if (logDelegate != null) {
                    com.yandex.passport.internal.logging.PassportLogAdapter(logDelegate)
                } else {
                    LogOutput.NoOp
                }
                val reportDelegate = properties.reporter
                ReportLogger.output = if (reportDelegate != null) {
                    com.yandex.passport.internal.logging.LogWriterAdapter(reportDelegate)
                } else {
                    ReportOutput.NoOp
                }
                com.yandex.passport.common.util.AppContextHolder.appContext = applicationContext
                com.yandex.passport.internal.l_2.a.b(this)
                if (MessageLogger.isEnabled()) {
                    MessageLogger.log(LogPriority.DEBUG, null, "initialize component")
                }
                val componentProperties = com.yandex.passport.internal.properties.PassportProperties.from(properties)
                com.yandex.passport.internal.di.PassportComponentHolder.component = DaggerPassportProcessGlobalComponent.builder()
                    .setApplicationContext(this)
                    .setIReporterInternal(reporter)
                    .setProperties(componentProperties)
                    .build()
                // The latch is counted down only after the component is assigned, so anything
                // waiting on this latch finds the component already stored.
                com.yandex.passport.internal.di.PassportComponentHolder.latch.countDown()

                val credentials = properties.credentialsMap.get(com.yandex.passport.api.h_2.a)
                val validator = com.yandex.passport.internal.PassportValidator(this, reporter, credentials)
                LibraryLogger.trace("validateAndThrow: start")
                // Checks sort problems into two lists: fatalErrors always stop startup by
                // throwing, while errors are only reported unless the build is debuggable.
                val fatalErrors = ArrayList<IllegalStateException>()
                val errors = ArrayList<IllegalStateException>()
                try {
                    validator.checkCredentials(fatalErrors)
                    validator.checkInternetPermission(fatalErrors)
                    validator.checkSyncPermissions(fatalErrors)
                    // Bitmask test: the setup is rejected as fatal when FLAG_ALLOW_BACKUP is set
                    // in the application's flags.
                    if ((validator.packageManager.getApplicationInfo(validator.packageName, 0).flags and ApplicationInfo.FLAG_ALLOW_BACKUP) == ApplicationInfo.FLAG_ALLOW_BACKUP) {
                        validator.addError(fatalErrors, "allowBackup='true' is not allowed")
                    }
                    validator.checkComponent(
                        errors, "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver",
                        "reaction to system events", 3, true
                    )
                    validator.checkIntentFilter(
                        errors, "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver",
                        validator.createIntent("android.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3
                    )
                    validator.checkIntentFilter(
                        errors, "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver",
                        validator.createIntent("com.yandex.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3
                    )
                    validator.checkSyncAdapter(errors)
                    validator.checkProviderProcess(errors)
                    validator.checkSyncProcesses(errors)
                    val syncService = validator.checkComponent(
                        errors, "com.yandex.passport.internal.core.sync.SyncService",
                        "accounts backup", 2, false
                    )
                    // The flag stays false when the service is not found (the exception is
                    // swallowed), has no metadata bundle, or lacks the CONTACTS_STRUCTURE key;
                    // each of these adds a non-fatal error.
                    var hasContactsMetadata = false
                    try {
                        val serviceInfo = validator.packageManager.getServiceInfo(syncService, PackageManager.GET_META_DATA)
                        validator.checkSyncAdapterMetaData(errors, serviceInfo)
                        val metaData = serviceInfo.metaData
                        hasContactsMetadata = metaData != null && metaData.get("android.provider.CONTACTS_STRUCTURE") != null
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    if (!hasContactsMetadata) {
                        validator.addError(
                            errors,
                            "Passport library verification error: There is no contacts metadata in BackupAccountsService declaration please copy \n<meta-data\nandroid:name=\"android.provider.CONTACTS_STRUCTURE\"\nandroid:resource=\"@xml/contacts\" />\nto declaration of com.yandex.auth.sync.BackupAccountsService in AndroidManifest.xml"
                        )
                    }
                    validator.checkContentAuthority(errors)
                    validator.checkAccountType(errors)
                    // Sample credentials are flagged only for packages outside TEST_APP_PACKAGES.
                    if (!com.yandex.passport.internal.PassportValidator.TEST_APP_PACKAGES.contains(validator.packageName) &&
                        com.yandex.passport.internal.PassportValidator.SAMPLE_CREDENTIALS == validator.credentials
                    ) {
                        errors.add(IllegalStateException("Don't use credentials from the sample in your application"))
                    }
                } catch (e: Exception) {
                    // An exception from any check skips the remaining checks and becomes one
                    // non-fatal error wrapping the cause; anything already in fatalErrors is kept.
                    errors.add(IllegalStateException("Passport library verification error", e))
                }
                // Both lists are reported before any throw. Example: a release build with one
                // missing intent filter reports it and continues, while a debuggable build moves
                // it into fatalErrors and startup throws.
                validator.reportErrors(errors)
                validator.reportErrors(fatalErrors)
                if (com.yandex.passport.internal.util.BuildUtil.isDebuggable(validator.context)) {
                    fatalErrors.addAll(errors)
                }
                LibraryLogger.trace(
                    "validateAndThrow: end: errorList.size()=${errors.size} fatalErrorList.size()=${fatalErrors.size}"
                )
                // Only the first fatal error is thrown; the others are seen only through
                // reportErrors above.
                if (fatalErrors.size > 0) {
                    throw fatalErrors[0]
                }

                // BackgroundTask runs on a plain new thread, off the main thread.
                Thread(BackgroundTask.INSTANCE).start()
                // On this thread the component was already stored and the latch released above.
                val component = com.yandex.passport.internal.di.PassportComponentHolder.awaitComponent()
                val flagRepository = component.flagRepository
                // Three exclusive outcomes in priority order: skipInitialLoading skips
                // notification setup, makeSubscriptionsGreatAgain enqueues a push subscription,
                // and otherwise the scopes are released and InitNotificationsCoroutine runs in
                // GlobalScope, tied to no lifecycle.
                if (flagRepository.get(com.yandex.passport.internal.flags.Flags.skipInitialLoading)) {
                    if (MessageLogger.isEnabled()) {
                        MessageLogger.log(LogPriority.DEBUG, null, "initNotifications was skipped")
                    }
                } else if (component.flagRepository.get(com.yandex.passport.internal.flags.Flags.makeSubscriptionsGreatAgain)) {
                    if (MessageLogger.isEnabled()) {
                        MessageLogger.log(LogPriority.DEBUG, null, "initNotifications working")
                    }
                    component.pushSubscriptionScheduler.enqueueSubscription()
                } else {
                    component.coroutineScopes.release()
                    GlobalScope.launch(block = com.yandex.passport.internal.InitNotificationsCoroutine(component, null))
                }
                com.yandex.passport.internal.util.PassportStartLogger.logStarted()
                // The scope is built from EmptyCoroutineContext, so with no dispatcher the upload
                // runs on Dispatchers.Default, and no reference to the scope or job is kept.
                CoroutineScope(EmptyCoroutineContext).launch(block = com.yandex.passport.internal.DiaryUploadCoroutine(null))
            }

            // This call sits inside the Passport branch, so only the Passport process enables
            // vector drawables from resources here.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    companion object {
        @JvmField
        val startTimestamp: MviTimestamp = MviTimestamp.fromUptimeMillis(Process.getStartUptimeMillis())
    }
}
