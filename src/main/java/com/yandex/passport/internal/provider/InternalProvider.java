/*
 * Dispatches cross-process calls into the library: call() sends the two single sign-on method
 * names to callSso and parses any other name as an ApiMethod for perform. perform asks the
 * Companion's factoryOf for the reader that turns the extras into a method object, waits for the
 * process component, runs the method through the dispatcher and writes its result into a fresh
 * Bundle with the method's handler. An exception thrown on either path becomes an answer bundle
 * instead of reaching the caller as a throw. The one mutable state is the static flag set in
 * onCreate, and the table operations of a content provider do nothing here.
 */
package com.yandex.passport.internal.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.methods.*;
import com.yandex.passport.internal.methods.performer.MethodPerformer;
import com.yandex.passport.internal.sso.SsoAccount;
import com.yandex.passport.internal.util.ClassLoaderUtil;

import kotlin.jvm.functions.Function1;

/**
 * The library's content provider. It runs in the library's own process (android:process in the
 * manifest) and answers the calls the application's main process makes through
 * MethodRequestDispatcher: the call's method name is an ApiMethod, its extras hold the
 * arguments. The answer holds the method's result, or the failure under "exception".
 *
 * Its creation marks the process it runs in as the library's process ({@link #isInPassportProcess}); GenreApp
 * reads that flag to set the library up there.
 *
 * Other applications of the maker reach it only for single sign-on: "getAccounts" and
 * "insertAccounts".
 */
public final class InternalProvider extends ContentProvider {
    /**
     * A single shared instance, so Java callers reach the authority and the factory lookup without
     * creating one.
     */
    public static final Companion COMPANION = new Companion();

    /** Whether this process is the library's process: set when the provider is created. */
    public static volatile boolean isInPassportProcess;

    /**
     * These two names are checked before the ApiMethod lookup in call, so they never reach
     * ApiMethod.valueOf.
     */
    public static final String METHOD_SSO_GET_ACCOUNTS = "getAccounts";
    public static final String METHOD_SSO_INSERT_ACCOUNTS = "insertAccounts";

    /** The companion: the provider's address. */
    public static final class Companion {
        /** The authority the provider is declared under: the application's package name + this. */
        public static final String AUTHORITY_SUFFIX = ".passport.provider";

        /**
         * For a package named a.b this yields "a.b.passport.provider", so each installed
         * application gets its own authority.
         */
        public final String getAuthority(Context context) {
            return context.getPackageName() + AUTHORITY_SUFFIX;
        }

        public final Uri getUri(Context context) {
            return Uri.parse("content://" + getAuthority(context));
        }

        /** The factory that reads a method's arguments from a call's extras. */
        public final Function1<Bundle, ?> factoryOf(ApiMethod method) {
            // Each listed ApiMethod maps to one singleton reader that is invoked with the call's
            // extras; perform casts what it produces to PassportMethod, so a reader must return
            // one.
            switch (method) {
                case Echo: return LogoutBundleConstructor.INSTANCE;
                case GetAccountsList: return AccountListBundleConstructor.INSTANCE;
                case GetAccountByUid: return UidBundleReader.INSTANCE;
                case GetAccountByName: return AccountBundleReader.INSTANCE;
                case GetAccountByMachineReadableLogin: return AccountInfoBundleConstructor.INSTANCE;
                case GetUidByNormalizedLogin: return GetUidBundleConstructor.INSTANCE;
                case GetCurrentAccount: return ActionResultFactory.INSTANCE;
                case SetCurrentAccount: return ExperimentsBundleReader.INSTANCE;
                case GetToken: return PaymentAuthBundleReader.INSTANCE;
                case DropAllTokensByUid: return TokenBundleConstructor.INSTANCE;
                case DropToken: return ClientTokenBundleReader.INSTANCE;
                case StashValue: return SessionBundleReader.INSTANCE;
                case StashValueBatch: return SessionResultFactory.INSTANCE;
                case GetAuthorizationUrl: return AuthorizationUrlBundleReader.INSTANCE;
                case GetCodeByCookie: return PlainBundleReader.INSTANCE;
                case GetChildCodeByUidParent: return GetChildCodeByUidParentBundleConstructor.INSTANCE;
                case AuthorizeByCode: return AuthorizeBundleConstructor.INSTANCE;
                case AuthorizeByCookie: return CookieSetBundleConstructor.INSTANCE;
                case GetCodeByUid: return GetCodeByUidBundleConstructor.INSTANCE;
                case TryAutoLogin: return AutoLoginPropertiesBundleConstructor.INSTANCE;
                case Logout: return SessionBundleConstructor.INSTANCE;
                case IsAutoLoginDisabled: return SettingsResultFactory.INSTANCE;
                case SetAutoLoginDisabled: return ConfigBundleConstructor.INSTANCE;
                case GetLinkageCandidate: return LoginResultFactory.INSTANCE;
                case PerformLinkageForce: return LoginBundleConstructor.INSTANCE;
                case CorruptMasterToken: return TokenResultFactory.INSTANCE;
                case DowngradeAccount: return LegacyResultFactory.INSTANCE;
                case RemoveLegacyExtraDataUid: return ProxyBundleConstructor.INSTANCE;
                case RemoveAccount: return SimpleUidBundleConstructor.INSTANCE;
                case OnPushMessageReceived: return PushBundleReader.INSTANCE;
                case OnInstanceIdTokenRefresh: return EmptyAnswerBundleReader.INSTANCE;
                case GetDebugJSon: return EmptyResultBundleReader.INSTANCE;
                case AuthorizeByUserCredentials: return CredentialsBundleReader.INSTANCE;
                case IsAutoLoginFromSmartlockDisabled: return EmptyResultFactory.INSTANCE;
                case SetAutoLoginFromSmartlockDisabled: return StashBundleReader.INSTANCE;
                case UpdatePersonProfile: return ProfileBundleConstructor.INSTANCE;
                case GetPersonProfile: return ProfileBundleReader.INSTANCE;
                case UpdateAvatar: return ProfileResultFactory.INSTANCE;
                case GetLinkageState: return LoginRequestBundleReader.INSTANCE;
                case AddAccount: return AccountResultFactory.INSTANCE;
                case GetDeviceCode: return DeviceBundleReader.INSTANCE;
                case AcceptDeviceAuthorization: return AuthBundleReader.INSTANCE;
                case AuthorizeByDeviceCode: return AuthStateBundleConstructor.INSTANCE;
                case PerformSync: return BundleRequestReader.INSTANCE;
                case SendAuthToTrack: return PhoneRequestImpl.INSTANCE;
                case AuthorizeByTrackId: return GetTrackBundleConstructor.INSTANCE;
                case GetAccountManagementUrl: return PassportResultFactory.INSTANCE;
                case AcceptAuthInTrack: return PermissionResultFactory.INSTANCE;
                case OverrideExperiments: return ClientResultFactory.INSTANCE;
                case GetAnonymizedUserInfo: return UserInfoResultFactory.INSTANCE;
                case GetTurboAppUserInfo: return TurboAppBundleReader.INSTANCE;
                case GetAccountUpgradeStatus: return UidUpgraderResultFactory.INSTANCE;
                case OnAccountUpgradeDeclined: return UidResultFactory.INSTANCE;
                case AuthorizeByRawJson: return PhoneBundleConstructor.INSTANCE;
                case UploadDiary: return NoOpResultFactory.INSTANCE;
                case IsMasterTokenValid: return StatusResultFactory.INSTANCE;
                case GetUidsForPushSubscription: return StatusOkResultFactory.INSTANCE;
                case SetUidsForPushSubscription: return DiaryBundleReader.INSTANCE;
                // A constant with no case here fails the call, and call() catches this and answers
                // with the exception bundle.
                default: throw new IllegalArgumentException("Unknown method " + method);
            }
        }
    }

    @Override
    public boolean onCreate() {
        // The field is volatile, so threads other than the one creating the provider see the flag
        // once it is set; returning true reports a successful start.
        isInPassportProcess = true;
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // A call with no extras still gets an empty bundle, so the readers and the SSO codec never
        // receive null.
        Bundle arguments = extras != null ? extras : new Bundle();
        // The class loader is set before any value is read, so that parcelable values in the
        // extras, such as Uid, can be rebuilt with the library's classes.
        arguments.setClassLoader(ClassLoaderUtil.getClassLoader());
        try {
            if (METHOD_SSO_GET_ACCOUNTS.equals(method) || METHOD_SSO_INSERT_ACCOUNTS.equals(method)) {
                return callSso(method, arguments);
            }
            // An unknown or null method name makes valueOf throw, and the catch below turns that
            // into an error answer.
            return perform(ApiMethod.valueOf(method), arguments);
        } catch (Exception e) {
            // Catching Exception means the caller gets a bundle carrying the failure under
            // "exception" rather than a thrown error; Errors are not caught here and still
            // propagate.
            return ExceptionBundles.exceptionToBundle(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Bundle perform(ApiMethod apiMethod, Bundle arguments) throws Exception {
        // The reader runs before the component is awaited, so malformed arguments fail at once
        // without waiting on the library's start-up.
        PassportMethod<Object> method = (PassportMethod<Object>) COMPANION.factoryOf(apiMethod).invoke(arguments);
        // Waits until GenreApp has built the library's component in this process.
        PassportProcessGlobalComponent component = com.yandex.passport.internal.di.PassportComponentHolder.awaitComponent();
        Object result = interop.KotlinResults.unbox(new MethodPerformer(component.getMethodPerformDispatcher(), method).invoke());
        // A failure returned by the performer is rethrown, so the catch in call reports it like
        // any thrown exception.
        Throwable failure = interop.KotlinResults.exceptionOrNull(result);
        if (failure != null) {
            if (failure instanceof Exception) {
                throw (Exception) failure;
            }
            // A Throwable that is not an Exception is wrapped, so the Exception catch in call
            // still turns it into an answer.
            throw new RuntimeException(failure);
        }
        Bundle answer = new Bundle();
        // The method's own handler chooses the keys under which its result is written into the
        // answer.
        method.getHandler().write(answer, result);
        return answer;
    }

    private Bundle callSso(String method, Bundle arguments) throws Exception {
        // The calling package is read at the start while the incoming call is being served, then
        // passed to whichever helper method handles the request.
        String callingPackage = getCallingPackage();
        PassportProcessGlobalComponent component = com.yandex.passport.internal.di.PassportComponentHolder.awaitComponent();
        if (METHOD_SSO_GET_ACCOUNTS.equals(method)) {
            return component.getSsoContentProviderHelper().getAccounts(callingPackage);
        }
        // Any name reaching this line is "insertAccounts": the extras are decoded into SSO
        // accounts by their bundle codec and saved for the calling package.
        return component.getSsoContentProviderHelper().saveAccounts(SsoAccount.bundleCodec.fromBundle(arguments), callingPackage);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The provider serves only call() and holds no table, so queries, inserts and type lookups
        // answer null, and deletes and updates report zero rows.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
