package com.yandex.passport.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.util.Log;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.R;
import com.yandex.passport.internal.credentials.Credentials;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks at start-up that the application's manifest declares what the library needs. Each check
 * adds an IllegalStateException to the list it is given; the caller decides which list is fatal.
 */
public final class PassportValidator {
    public static final String TAG = "PassportValidator";
    /**
     * Attributes are read in this namespace, which matches the android: prefix in the XML.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Component kinds of the manifest checks. */
    public static final int ACTIVITY = 1;
    /**
     * checkComponent treats any kind other than ACTIVITY, SERVICE or RECEIVER as a provider.
     * checkIntentFilter treats any kind other than ACTIVITY or SERVICE as a receiver.
     */
    public static final int SERVICE = 2;
    public static final int RECEIVER = 3;
    public static final int PROVIDER = 4;

    public static final String INTERNAL_PROVIDER = "com.yandex.passport.internal.provider.InternalProvider";
    public static final String SYNC_SERVICE = "com.yandex.passport.internal.core.sync.SyncService";
    public static final String ACCOUNTS_CHANGED_RECEIVER = "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver";

    /** Only the library's own test application may register the library's production pair. */
    public static final Set<String> TEST_APP_PACKAGES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("com.yandex.passport.testapp")));

    /** The production pair the library ships as its own default (see CredentialsProvider). */
    public static final Credentials SAMPLE_CREDENTIALS = new Credentials("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K", "iU22HYpAkbcAJLV6lf7Rn88TkDyl3p75/4+lBDT44hOpil36erxpPGmkTrRmttym");

    public final Context context;
    public final PackageManager packageManager;
    public final String packageName;
    public final IReporterInternal reporter;
    /** The application's production credentials, or null when it registered none. */
    public final Credentials credentials;

    public PassportValidator(Context context, IReporterInternal reporter, Credentials credentials) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.packageName = context.getPackageName();
        this.reporter = reporter;
        this.credentials = credentials;
    }

    /** Adds an error with this message. */
    public final void addError(List<IllegalStateException> errors, String message) {
        errors.add(new IllegalStateException(message));
    }

    /**
     * Checks that a component of the given kind is declared under this class name and, when
     * asked, exported. Returns its name, declared or not.
     */
    public final ComponentName checkComponent(List<IllegalStateException> errors, String className, String purpose, int kind, boolean mustBeExported) {
        // className must be fully qualified, and it is looked up only in this package.
        ComponentName componentName = new ComponentName(this.packageName, className);
        ComponentInfo info;
        try {
            switch (kind) {
                case ACTIVITY:
                    info = this.packageManager.getActivityInfo(componentName, 0);
                    break;
                case SERVICE:
                    info = this.packageManager.getServiceInfo(componentName, 0);
                    break;
                case RECEIVER:
                    info = this.packageManager.getReceiverInfo(componentName, 0);
                    break;
                default:
                    info = this.packageManager.getProviderInfo(componentName, 0);
                    break;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            addError(errors, "Passport library verification error: There is no " + className + " (" + purpose + ") declared in AndroidManifest.xml");
            // The name is returned even when the component is missing, so callers can go on and
            // collect more errors.
            return componentName;
        }
        // Exporting is checked only once the component has been found.
        if (mustBeExported && !info.exported) {
            addError(errors, "Passport library verification error: " + className + " (" + purpose + ") must be declared with android:exported=\"true\" in AndroidManifest.xml");
        }
        return componentName;
    }

    /** Checks that the component of this class name answers the intent. */
    public final void checkIntentFilter(List<IllegalStateException> errors, String className, Intent intent, int kind) {
        List<ResolveInfo> found;
        switch (kind) {
            case ACTIVITY:
                found = this.packageManager.queryIntentActivities(intent, 0);
                break;
            case SERVICE:
                found = this.packageManager.queryIntentServices(intent, 0);
                break;
            default:
                found = this.packageManager.queryBroadcastReceivers(intent, 0);
                break;
        }
        for (ResolveInfo resolveInfo : found) {
            // For broadcast receivers the platform fills activityInfo, and for services it fills
            // serviceInfo.
            ComponentInfo info = resolveInfo.activityInfo != null ? resolveInfo.activityInfo : resolveInfo.serviceInfo;
            // info.name is the fully qualified class name, so it must match className exactly.
            if (info != null && className.equals(info.name)) {
                return;
            }
        }
        // This is reached also when nothing at all answers the intent.
        addError(errors, "Passport library verification error: " + className + " has no <intent-filter> for " + intent.getAction() + " in AndroidManifest.xml");
    }

    /** An intent for this package with the action and, when given, a category and a data uri. */
    public final Intent createIntent(String action, String category, String data) {
        Intent intent = new Intent(action);
        if (category != null) {
            intent.addCategory(category);
        }
        if (data != null) {
            intent.setData(Uri.parse(data));
        }
        // Limiting the intent to this package means filters declared by other apps never satisfy
        // the check.
        intent.setPackage(this.packageName);
        return intent;
    }

    /** The application must register its own client credentials. */
    public final void checkCredentials(List<IllegalStateException> errors) {
        if (this.credentials == null) {
            addError(errors, "Passport library verification error: no client credentials for the production environment in the passport properties");
        }
    }

    /** The library talks to its backend. */
    public final void checkInternetPermission(List<IllegalStateException> errors) {
        requirePermission(errors, "android.permission.INTERNET");
    }

    /** The accounts backup turns the system's periodic sync of the library's accounts on. */
    public final void checkSyncPermissions(List<IllegalStateException> errors) {
        requirePermission(errors, "android.permission.READ_SYNC_SETTINGS");
        requirePermission(errors, "android.permission.WRITE_SYNC_SETTINGS");
    }

    /** The accounts backup runs as a sync adapter. */
    public final void checkSyncAdapter(List<IllegalStateException> errors) {
        checkIntentFilter(errors, SYNC_SERVICE, createIntent("android.content.SyncAdapter", null, null), SERVICE);
    }

    /**
     * A declared content provider runs in a process of its own: the application starts the
     * library only outside its main process.
     */
    public final void checkProviderProcess(List<IllegalStateException> errors) {
        String process = providerProcess();
        // When the provider is not declared, the process is null and nothing is reported here. A
        // provider without android:process runs in the main process and so fails this check.
        if (process != null && process.equals(mainProcess())) {
            addError(errors, "Passport library verification error: " + INTERNAL_PROVIDER + " must run in its own process (android:process) in AndroidManifest.xml");
        }
    }

    /** The library's sync service and receiver run in the provider's process, where it is set up. */
    public final void checkSyncProcesses(List<IllegalStateException> errors) {
        String process = providerProcess();
        // With no provider there is no process to compare the others against.
        if (process == null) {
            return;
        }
        try {
            String syncProcess = this.packageManager.getServiceInfo(new ComponentName(this.packageName, SYNC_SERVICE), 0).processName;
            if (!process.equals(syncProcess)) {
                addError(errors, "Passport library verification error: " + SYNC_SERVICE + " must run in the process of " + INTERNAL_PROVIDER);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            String receiverProcess = this.packageManager.getReceiverInfo(new ComponentName(this.packageName, ACCOUNTS_CHANGED_RECEIVER), 0).processName;
            if (!process.equals(receiverProcess)) {
                addError(errors, "Passport library verification error: " + ACCOUNTS_CHANGED_RECEIVER + " must run in the process of " + INTERNAL_PROVIDER);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /** The sync service names its sync adapter. */
    public final void checkSyncAdapterMetaData(List<IllegalStateException> errors, ServiceInfo serviceInfo) {
        // metaData is only filled when serviceInfo was fetched with GET_META_DATA. Without that
        // flag, this check always adds an error.
        if (serviceInfo.metaData == null || !serviceInfo.metaData.containsKey("android.content.SyncAdapter")) {
            addError(errors, "Passport library verification error: There is no android.content.SyncAdapter meta-data in the declaration of " + serviceInfo.name + " in AndroidManifest.xml");
        }
    }

    /** The sync adapter syncs the authority the library's sync helper schedules. */
    public final void checkContentAuthority(List<IllegalStateException> errors) {
        String expected = this.context.getString(R.string.passport_sync_adapter_content_authority);
        String authority = syncAdapterAttribute("contentAuthority");
        // A sync adapter XML without this attribute, or a missing one, adds no error.
        if (authority != null && !authority.equals(expected)) {
            addError(errors, "Passport library verification error: the sync adapter of " + SYNC_SERVICE + " must use android:contentAuthority=\"" + expected + "\"");
        }
    }

    /** The sync adapter syncs the accounts of the library's account authenticator. */
    public final void checkAccountType(List<IllegalStateException> errors) {
        // The expected type is read from the library's own authenticator XML, and xmlAttribute
        // closes that parser.
        String expected = xmlAttribute(this.context.getResources().getXml(R.xml.passport_authenticator), "account-authenticator", "accountType");
        String accountType = syncAdapterAttribute("accountType");
        if (accountType != null && !accountType.equals(expected)) {
            addError(errors, "Passport library verification error: the sync adapter of " + SYNC_SERVICE + " must use android:accountType=\"" + expected + "\"");
        }
    }

    /** Logs and reports each error. */
    public final void reportErrors(List<IllegalStateException> errors) {
        for (IllegalStateException error : errors) {
            Log.e(TAG, error.getMessage(), error);
            // String.valueOf turns a null message into the text "null" instead of passing null on.
            this.reporter.reportError(String.valueOf(error.getMessage()), error);
        }
    }

    /** The permission must be requested. */
    private void requirePermission(List<IllegalStateException> errors, String permission) {
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled. It is null when the
            // app requests no permission at all.
            PackageInfo packageInfo = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_PERMISSIONS);
            if (packageInfo.requestedPermissions != null && Arrays.asList(packageInfo.requestedPermissions).contains(permission)) {
                return;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // This is reached also when the package lookup fails.
        addError(errors, "Passport library verification error: <uses-permission android:name=\"" + permission + "\" /> is missing in AndroidManifest.xml");
    }

    /** The application's main process. */
    private String mainProcess() {
        // Without android:process on the application element, this equals the package name.
        return this.context.getApplicationInfo().processName;
    }

    private String providerProcess() {
        try {
            ProviderInfo info = this.packageManager.getProviderInfo(new ComponentName(this.packageName, INTERNAL_PROVIDER), 0);
            return info.processName;
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
    }

    /** An attribute of the sync service's sync-adapter XML, or null when there is none. */
    private String syncAdapterAttribute(String name) {
        try {
            // GET_META_DATA is needed for loadXmlMetaData to find the meta-data entry.
            ServiceInfo info = this.packageManager.getServiceInfo(new ComponentName(this.packageName, SYNC_SERVICE), PackageManager.GET_META_DATA);
            // The result is null when the meta-data is missing or does not point to an XML
            // resource.
            XmlResourceParser parser = info.loadXmlMetaData(this.packageManager, "android.content.SyncAdapter");
            return parser == null ? null : xmlAttribute(parser, "sync-adapter", name);
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
    }

    /** The android: attribute of the first element of this tag, its reference resolved. */
    private String xmlAttribute(XmlResourceParser parser, String tag, String name) {
        try {
            int event = parser.getEventType();
            // The loop stops at the first element with this tag; later elements are not looked at.
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                    int resId = parser.getAttributeResourceValue(ANDROID_NS, name, 0);
                    // A reference such as @string/... is resolved to its text, and a literal value
                    // is returned as written.
                    return resId != 0 ? this.context.getString(resId) : parser.getAttributeValue(ANDROID_NS, name);
                }
                event = parser.next();
            }
            return null;
        } catch (XmlPullParserException | IOException ex) {
            return null;
        } finally {
            // The parser is closed on every path, so a caller cannot use it again afterwards.
            parser.close();
        }
    }
}
