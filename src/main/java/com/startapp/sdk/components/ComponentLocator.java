/*
 * Holds each SDK component behind a LazyValue built around a factory, and hands out one shared
 * locator through getInstance. The constructor only creates factories and wrappers. Factories
 * given this locator read its fields, such as sdkPrefs, adRequester and advertisingIds, only when
 * their call() runs, so those pieces are shared by every component that asks for them. Field
 * assignment order therefore does not matter as long as nothing calls get() before the constructor
 * returns. The io, net and compute executors are one and the same LazyValue.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.startapp.AdRequester;
import com.startapp.AdsConfig;
import com.startapp.AdsLoader;
import com.startapp.AppContextProvider;
import com.startapp.AppInfo;
import com.startapp.BannerCache;
import com.startapp.CacheStore;
import com.startapp.ClientInfoStore;
import com.startapp.ClientPrefs;
import com.startapp.ConfigStore;
import com.startapp.EventLog;
import com.startapp.FileCache;
import com.startapp.GetAuthorizationUrlUseCase;
import com.startapp.HttpClient;
import com.startapp.JobConditions;
import com.startapp.JobQueueStore;
import com.startapp.JobRunner;
import com.startapp.JobScheduler;
import com.startapp.JsInjectCallback;
import com.startapp.LazyValue;
import com.startapp.MetadataSender;
import com.startapp.NamedThreadFactory;
import com.startapp.NeedDisplayNameVariantsMethod;
import com.startapp.NetworkInfo;
import com.startapp.PassportUidMethod;
import com.startapp.PrefsBackup;
import com.startapp.PrefsStore;
import com.startapp.RejectedTaskHandler;
import com.startapp.SdkConfig;
import com.startapp.SdkInitializer;
import com.startapp.SessionTimer;
import com.startapp.SessionTracker;
import com.startapp.SettingsCache;
import com.startapp.SingletonHolder;
import com.startapp.TaskDispatcher;
import com.startapp.TrackerQueue;
import com.startapp.TrackingResult;
import com.startapp.TriFunction;
import com.startapp.UidListMethod;
import com.startapp.ValueFactory;
import com.startapp.sdk.ads.video.VideoCache;
import com.startapp.sdk.adsbase.SharedPrefsStore;
import com.startapp.sdk.adsbase.commontracking.TrackingParams;
import com.startapp.sdk.adsbase.crashreport.AnrWatchdog;
import com.startapp.sdk.common.advertisingid.AdvertisingIdResolver;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ComponentLocator {

    /**
     * Process-wide holder for the single locator; getInstance fills its instance field on first
     * use.
     */
    @NonNull
    public static final DefaultHolder HOLDER = new DefaultHolder();

    /**
     * Returns the one shared locator, creating it on the first call. The unlocked read covers the
     * common case; the second read under the holder's lock means two racing first callers still
     * end up with one instance. Only the first caller's context is used, and later contexts are
     * ignored.
     */
    @AnyThread
    @NonNull
    public static ComponentLocator getInstance(@NonNull Context context) {
        SingletonHolder<ComponentLocator> holder = HOLDER;
        ComponentLocator instance = holder.instance;
        if (instance == null) {
            synchronized (holder) {
                instance = holder.instance;
                if (instance == null) {
                    // Prefers the application context so the long-lived locator keeps that rather
                    // than the caller's context; if AppContextProvider returns null, the given
                    // context is used as is.
                    Context appContext = AppContextProvider.getAppContext(context);
                    Context locatorContext = appContext != null ? appContext : context;
                    instance = new ComponentLocator(locatorContext);
                    holder.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Builds a pool with no core threads and at most maxFreeThreads threads, named from
     * namePattern; tasks that are refused go to RejectedTaskHandler. ThreadPoolExecutor throws
     * IllegalArgumentException if maxFreeThreads is below 1.
     */
    @NonNull
    public static ExecutorService newThreadPool(
        int maxFreeThreads,
        String namePattern,
        long keepAliveSec) {
        ThreadPoolExecutor result = new ThreadPoolExecutor(
            0,
            maxFreeThreads,
            keepAliveSec,
            TimeUnit.SECONDS,
            new TaskQueue(),
            new NamedThreadFactory(namePattern),
            new RejectedTaskHandler());
        // Lets idle threads time out after keepAliveSec seconds. ThreadPoolExecutor requires
        // keepAliveSec to be above zero here and throws IllegalArgumentException otherwise.
        result.allowCoreThreadTimeOut(true);
        return result;
    }

    /**
     * Returns a new thread factory named "scheduler" on each call.
     */
    @NonNull
    public static NamedThreadFactory newScheduler() {
        return new NamedThreadFactory("scheduler");
    }

    @NonNull
    public final LazyValue<AnrWatchdog> anrWatchdog;

    /**
     * Accessor returning the same LazyValue as the public configStore field.
     */
    @NonNull
    public final LazyValue<ConfigStore> getConfigStore() {
        return configStore;
    }

    @NonNull
    public final LazyValue<ConfigStore> configStore;

    @NonNull
    public final LazyValue<CacheStore> cacheStore;

    @NonNull
    public final LazyValue<PrefsStore> prefsStore;

    @NonNull
    public final LazyValue<PassportUidMethod> secureStore;

    @NonNull
    public final LazyValue<SessionTracker> sessionTracker;

    @NonNull
    public final LazyValue<MetadataSender> metadataSender;

    @NonNull
    public final LazyValue<AdvertisingIdResolver> advertisingIds;

    @NonNull
    public final LazyValue<NetworkInfo> networkInfo;

    /**
     * Accessor returning the same LazyValue as the public adRequester field.
     */
    @AnyThread
    @NonNull
    public final LazyValue<AdRequester> getAdRequester() {
        return adRequester;
    }

    @NonNull
    public final LazyValue<AdRequester> adRequester;

    @NonNull
    public final LazyValue<UidListMethod> keyValueStore;

    @NonNull
    public final LazyValue<SdkInitializer> sdkInitializer;

    @NonNull
    public final LazyValue<PrefsBackup> prefsBackup;

    @NonNull
    public final LazyValue<NeedDisplayNameVariantsMethod> appState;

    @NonNull
    public final LazyValue<EventLog> eventLog;

    @NonNull
    public final LazyValue<AppInfo> advertiserPrefs;

    /**
     * Accessor returning the same LazyValue as the public advertiserPrefs field.
     */
    @NonNull
    public final LazyValue<AppInfo> getAdvertiserPrefs() {
        return advertiserPrefs;
    }

    @NonNull
    public final LazyValue<JobRunner> jobRunner;

    @NonNull
    public final LazyValue<AdsLoader> adsLoader;

    @NonNull
    public final LazyValue<SessionTimer> sessionTimer;

    @NonNull
    public final LazyValue<HttpClient> httpClient;

    @NonNull
    public final LazyValue<TrackerQueue> trackerQueue;

    /**
     * Returns the trackerQueue LazyValue under another name.
     */
    @NonNull
    public final LazyValue<TrackerQueue> getHttpQueue() {
        return trackerQueue;
    }

    @NonNull
    public final LazyValue<JobScheduler> jobScheduler;

    @NonNull
    public final LazyValue<SettingsCache> settingsCache;

    @NonNull
    public final LazyValue<SdkConfig> sdkConfig;

    @NonNull
    public final LazyValue<ClientPrefs> prefsUpdater;

    @NonNull
    public final LazyValue<Executor> ioExecutor;

    @NonNull
    public final LazyValue<Executor> netExecutor;

    @NonNull
    public final LazyValue<Executor> computeExecutor;

    @NonNull
    public final LazyValue<Executor> workerExecutor;

    @NonNull
    public final LazyValue<ClientPrefs> sdkPrefs;

    @NonNull
    public final LazyValue<ClientPrefs> appPrefs;

    @NonNull
    public final LazyValue<SharedPrefsStore> sdkSharedPrefs;

    @NonNull
    public final LazyValue<SharedPrefsStore> defaultPrefs;

    @NonNull
    public final LazyValue<SharedPrefsStore> extrasPrefs;

    @NonNull
    public final LazyValue<ClientInfoStore> clientInfo;

    @NonNull
    public final LazyValue<GetAuthorizationUrlUseCase> cacheSettings;

    @NonNull
    public final LazyValue<VideoCache> videoCache;

    @NonNull
    public final LazyValue<TriFunction<Context, List<String>, TrackingParams, TrackingResult>> trackingSender;

    @NonNull
    public final LazyValue<JsInjectCallback> trackingParams;

    @NonNull
    public final LazyValue<AdsConfig> adsConfig;

    @NonNull
    public final LazyValue<TaskDispatcher> taskRunner;

    @NonNull
    public final LazyValue<BannerCache> bannerCache;

    @NonNull
    public final LazyValue<FileCache> fileCache;

    /**
     * Receives whatever context getInstance chose, which is the application context when one is
     * available. Factories that get this locator read its fields later from call(), so handing out
     * this before every field is assigned works as long as no get() runs inside the constructor.
     */
    public ComponentLocator(@NonNull Context appContext) {
        anrWatchdog = new LazyValue<>(new AnrDetectorFactory(appContext));
        // One metadata provider is created here and given to the config-store factory, which
        // passes it on to whichever source it picks.
        WvfMetadataProvider wvfMetadata = new WvfMetadataProvider();
        configStore = new LazyValue<>(new WvfOrFallbackFactory(appContext, wvfMetadata, this));

        cacheStore = new LazyValue<>(new ValueFactory() {
            @NonNull
            @Override
            public final Object call() {
                return new CacheStore(appContext, configStore);
            }
        });

        // The scheduler and io LazyValues are kept in locals. Scheduler is reachable only through
        // jobRunner; io is given to appState and is later stored as ioExecutor.
        LazyValue<ClientPrefs> scheduler = new LazyValue<>(new SchedulerFactory());

        LazyValue<Executor> io = new LazyValue<>(new IoExecutorFactory());

        prefsStore = new LazyValue<>(new ExecutorFactory(appContext));

        secureStore = new LazyValue<>(new NetworkInfoFactory(appContext));

        // shared between SessionTracker and MetadataSender
        CounterHolder adSessionCounter = new CounterHolder();

        sessionTracker = new LazyValue<>(new SessionTrackerFactory(appContext, adSessionCounter, this));
        metadataSender = new LazyValue<>(new MetadataSenderFactory(appContext, adSessionCounter, this));

        advertisingIds = new LazyValue<>(new AdvertisingIdFactory(appContext));

        networkInfo = new LazyValue<>(new NetworkInfoProvider(appContext));

        // The anonymous factory reads sdkSharedPrefs when call() runs, so that field being
        // assigned further down causes no trouble; advertisingIds is already set above.
        adRequester = new LazyValue<>(new ValueFactory() {
            @NonNull
            @Override
            public final Object call() {
                return new AdRequester(appContext, sdkSharedPrefs, advertisingIds);
            }
        });

        keyValueStore = new LazyValue<>(new KeyValueStoreFactory(appContext));

        sdkInitializer = new LazyValue<>(new TrackerFactory());

        prefsBackup = new LazyValue<>(new PrefsBackupFactory(appContext));

        appState = new LazyValue<>(new ConfigHolder(appContext, io, this));

        eventLog = new LazyValue<>(new EventLogFactory(appContext));

        advertiserPrefs = new LazyValue<>(new AppStateFactory(appContext));

        // Builds the job runner's own pool: no core threads, at most two, idle threads ending
        // after five seconds, named "info". Its queue is a PriorityBlockingQueue, so queued tasks
        // are taken in priority order and must be comparable to each other.
        jobRunner = new LazyValue<>(new ValueFactory() {
            @NonNull
            @Override
            public final Object call() {
                ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    0,
                    2,
                    5L,
                    TimeUnit.SECONDS,
                    new PriorityBlockingQueue<>(),
                    new NamedThreadFactory("info"));
                // scheduler.get() is resolved as soon as this factory runs, while httpClient is
                // passed as a LazyValue for JobRunner to read later. The same executor is given
                // both directly and wrapped in InlineExecutor.
                return new JobRunner(
                    new JobQueueStore(appContext),
                    scheduler.get(),
                    executor,
                    new InlineExecutor(executor),
                    httpClient,
                    new JobConditions(appContext, appState, networkInfo),
                    new JobWakeLock());
            }
        });


        adsLoader = new LazyValue<>(new AdsLoaderFactory(appContext, this));

        sessionTimer = new LazyValue<>(new ClientPrefsFactory(appContext, this));

        httpClient = new LazyValue<>(new HttpClientFactory(appContext));

        // Reads workerExecutor when call() runs; that field is assigned further down.
        trackerQueue = new LazyValue<>(new ValueFactory() {
            @NonNull
            @Override
            public final Object call() {
                return new TrackerQueue(appContext, workerExecutor, new SystemClockSupplier());
            }
        });

        jobScheduler = new LazyValue<>(new JobSchedulerFactory(appContext));

        settingsCache = new LazyValue<>(new SettingsCacheFactory(appContext));

        sdkConfig = new LazyValue<>(new AdvertiserPrefsHolder(appContext, this));

        prefsUpdater = new LazyValue<>(new WorkerExecutorFactory());

        // ioExecutor, netExecutor and computeExecutor end up as the same LazyValue, so work sent
        // to any of them goes to one executor.
        ioExecutor = io;

        netExecutor = ioExecutor;

        computeExecutor = netExecutor;

        // workerExecutor comes from its own factory, separate from the shared io executor above.
        workerExecutor = new LazyValue<>(new SdkPrefsHolder());

        sdkPrefs = new LazyValue<>(new SdkPrefsProvider());

        appPrefs = new LazyValue<>(new AppPrefsProvider());

        sdkSharedPrefs = new LazyValue<>(new SdkPrefsFactory(appContext));

        defaultPrefs = new LazyValue<>(new DefaultPrefsFactory(appContext));

        extrasPrefs = new LazyValue<>(new ExtrasPrefsFactory(appContext));

        clientInfo = new LazyValue<>(new ClientInfoStoreFactory(appContext));

        cacheSettings = new LazyValue<>(new CacheSettingsProvider(appContext));

        // VideoCache gets netExecutor, which is the shared io executor, and a new
        // VideoSessionSupplier in its own LazyValue.
        videoCache = new LazyValue<>(new ValueFactory() {
            @NonNull
            @Override
            public final Object call() {
                return new VideoCache(appContext, netExecutor, new LazyValue<>(new VideoSessionSupplier()));
            }
        });

        trackingSender = new LazyValue<>(new VideoCacheFactory());

        trackingParams = new LazyValue<>(new ValueFactory() {
            @Override
            public final Object call() {
                return new JsInjectCallback(appContext, advertisingIds, new TrackingSessionSupplier());
            }
        });

        adsConfig = new LazyValue<>(new AdsConfigFactory());

        // TaskDispatcher gets netExecutor, the shared io executor, along with appPrefs.
        taskRunner = new LazyValue<>(new ValueFactory() {
            @Override
            public final Object call() {
                return new TaskDispatcher(netExecutor, appPrefs);
            }
        });

        bannerCache = new LazyValue<>(new ValueFactory() {
            @Override
            public final Object call() {
                return new BannerCache(appContext, workerExecutor, new BannerCacheSupplier());
            }
        });

        // FileCache uses a fixed-name directory inside the app's internal files directory.
        // getFilesDir() is read only when this factory runs.
        fileCache = new LazyValue<>(new ValueFactory() {
            @NonNull
            @Override
            public final Object call() {
                return new FileCache(
                    workerExecutor,
                    new File(appContext.getFilesDir(), "StartApp-68962b1486d766d9"),
                    new FileCacheSupplier());
            }
        });
    }
}
