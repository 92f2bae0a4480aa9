/*
 * Describes each Passport API call as a PassportMethod subclass that ties one ApiMethod constant
 * to the argument entries it sends and to the handler that decodes its reply. Subclasses are built
 * either from typed values or by reading an incoming Bundle, where each argument is pulled out
 * with a dedicated reader object and wrapped in a request entry. Calls without arguments are
 * static singletons that inherit the empty default parameter list. getParams exposes the entries
 * and getHandler the reply reader. The shared final readResponse first installs the class loader,
 * then returns whatever a Throwable stored under "exception" becomes, and only otherwise lets the
 * handler read the typed value.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import ad.IntentFactory;
import cd.LazyFactory;
import com.yandex.passport.api.NeedState;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Code;
import com.yandex.passport.internal.entities.DeviceCode;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.network.response.PaymentAuthArguments;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.upgrader.UpgradeCheckMode;
import com.yandex.passport.internal.util.ClassLoaderUtil;
import com.yandex.passport.sloth.command.SlothCommands;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import z9.Intrinsics;

/**
 * Base of every call descriptor. A subclass passes its ApiMethod to super, overrides getParams
 * when the call carries arguments, and implements getHandler. The only concrete behaviour here is
 * readResponse, which every subclass inherits unchanged because it is final.
 */
public abstract class PassportMethod<T> {

    /**
     * Identifies the API entry point this descriptor stands for. It is set once through the super
     * call in each subclass constructor and cannot change afterwards, because the field is final.
     */
    public final ApiMethod method;
    /**
     * Shared empty list returned by getParams for the argument-free calls, such as
     * GetCurrentAccountMethod and UploadDiaryMethod. Every instance points at the same EmptyList
     * singleton, so the field holds no per-call state.
     */
    public final kotlin.collections.EmptyList defaultParams = kotlin.collections.EmptyList.INSTANCE;

    public PassportMethod(ApiMethod method) {
        this.method = method;
    }

    /**
     * Subclasses with arguments override this with a narrower list type (a covariant return). They
     * return the entries in the order they were passed to listOf or singletonList in their
     * constructor.
     */
    public List<? extends BundleValueEntry> getParams() {
        return defaultParams;
    }

    /**
     * Supplies the reader that readResponse uses to pull a result of type T out of a reply bundle.
     * It is consulted only when the bundle holds no Throwable under the "exception" key.
     */
    public abstract BundleKeyHandler<T> getHandler();

    /**
     * Typed as Object because one return statement carries either the handler's decoded value or
     * the unboxed object made from a stored Throwable.
     */
    public final Object readResponse(Bundle bundle) {
        // A null bundle fails here with Kotlin's null-parameter exception, before anything is
        // read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Bundle unparcels its contents lazily on the first get call. A loader that can resolve
        // the library's classes must therefore be installed first, or the custom Serializable and
        // Parcelable values, including the exception and the handler's payload, could not be
        // resolved.
        bundle.setClassLoader(ClassLoaderUtil.getClassLoader());
        // An exception stored in the bundle is returned as a failed result.
        Serializable value = bundle.getSerializable("exception");
        // Stays null unless a Throwable was found. The null test in the return statement chooses
        // between the two outcomes.
        kotlin.Result result2 = null;
        // A missing key, or a Serializable that is not a Throwable, gives null here. Such a bundle
        // is treated as a normal reply and goes to the handler.
        Throwable error = value instanceof Throwable ? (Throwable) value : null;
        if (error != null) {
            // The Throwable is passed through xe.b_2.t0 and boxed, and the box is unboxed again on
            // return. As a result, the handler never reads a bundle that carries an exception,
            // even if the bundle also holds a payload.
            result2 = interop.KotlinResults.box(xe.b_2.t0(error));
        }
        // Normal path: the subclass handler reads the typed value and SlothCommands.toResponse
        // turns it into the returned object. For example, in IsMasterTokenValidMethod the reader
        // is the PrimitiveParam built from "master_token_valid", and its read result is what is
        // passed on here.
        return result2 == null ? SlothCommands.toResponse(getHandler().read(bundle)) : interop.KotlinResults.unbox(result2);
    }

    /**
     * Takes no arguments and returns Unit. It keeps the default empty parameter list and decodes
     * its reply with LazyFactory.INSTANCE, the reader every Unit-returning call in this file uses.
     */
    public static final class EchoMethod extends PassportMethod<Unit> {

        /**
         * Held in an instance field but always assigned the shared INSTANCE, so every EchoMethod
         * returns the same handler object.
         */
        public final LazyFactory handler;

        public EchoMethod() {
            super(ApiMethod.Echo);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }
    }

    /**
     * Returns the accounts selected by a filter taken from the incoming bundle. The reply is
     * decoded by IntentFactory.INSTANCE into a list of PassportAccountImpl.
     */
    public static final class GetAccountsListMethod extends PassportMethod<List<? extends PassportAccountImpl>> {

        /**
         * Built once in the constructor and returned by getParams on every call. It holds exactly
         * one entry, the filter.
         */
        public final List<FilterMethod> paramList;
        public final FilterMethod filterArg;
        public final IntentFactory handler;

        public GetAccountsListMethod(Bundle bundle) {
            super(ApiMethod.GetAccountsList);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The wrapper must be assigned before paramList is built on the next line.
            // singletonList captures the field's current value, so swapping the two steps would
            // put null into the parameter list.
            this.filterArg = new FilterMethod(FilterParam.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(filterArg);
            this.handler = IntentFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<FilterMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Built from a Uid value rather than read from a bundle. The only parameter is that uid
     * wrapped in UidArgMethod, and the reply is read by PassportAccountParam.INSTANCE.
     */
    public static final class GetAccountByUidMethod extends PassportMethod<PassportAccountImpl> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final PassportAccountParam handler;

        public GetAccountByUidMethod(Uid uid) {
            super(ApiMethod.GetAccountByUid);
            // The wrapper is created before paramList for the same reason as in
            // GetAccountsListMethod: the list takes the field's value at the moment it is built.
            this.uidArg = new UidArgMethod(uid);
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Looks up an account by a name string read with AccountNameMethod and sends it as a
     * LoginOrCookieArg. The same wrapper class also carries the machine-readable login and cookies
     * further down.
     */
    public static final class GetAccountByNameMethod extends PassportMethod<PassportAccountImpl> {

        public final List<LoginOrCookieArg> paramList;
        public final LoginOrCookieArg nameArg;
        public final PassportAccountParam handler;

        public GetAccountByNameMethod(Bundle bundle) {
            super(ApiMethod.GetAccountByName);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The integer 0 is passed along with the name. GetAccountByMachineReadableLoginMethod
            // builds the same wrapper with 2, and the two cookie-based calls use the one-argument
            // constructor instead.
            this.nameArg = new LoginOrCookieArg(AccountNameMethod.INSTANCE.readString(bundle), 0);
            this.paramList = SlothCommands.singletonList(nameArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<LoginOrCookieArg> getParams() {
            return paramList;
        }
    }

    /**
     * Same shape as GetAccountByNameMethod, but the login string comes from
     * MachineReadableLoginParam. Both calls decode their reply with PassportAccountParam.
     */
    public static final class GetAccountByMachineReadableLoginMethod extends PassportMethod<PassportAccountImpl> {

        public final List<LoginOrCookieArg> paramList;
        public final LoginOrCookieArg loginArg;
        public final PassportAccountParam handler;

        public GetAccountByMachineReadableLoginMethod(Bundle bundle) {
            super(ApiMethod.GetAccountByMachineReadableLogin);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The only differences from GetAccountByNameMethod are the reader used and the integer
            // 2 given to LoginOrCookieArg.
            this.loginArg = new LoginOrCookieArg(MachineReadableLoginParam.INSTANCE.readString(bundle), 2);
            this.paramList = SlothCommands.singletonList(loginArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<LoginOrCookieArg> getParams() {
            return paramList;
        }
    }

    /**
     * Maps a login string to a Uid. The string is read with NormalizedDisplayLoginMethod but
     * wrapped in PersonProfileMethod, so the wrapper's name says nothing about its content here.
     */
    public static final class GetUidByNormalizedLoginMethod extends PassportMethod<Uid> {

        public final List<PersonProfileMethod> paramList;
        public final PersonProfileMethod loginArg;
        public final PassportUidMethod handler;

        public GetUidByNormalizedLoginMethod(Bundle bundle) {
            super(ApiMethod.GetUidByNormalizedLogin);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // PersonProfileMethod receives 1 with this string. AuthorizeByDeviceCodeMethod passes
            // 0 with a device code string, and AuthorizeByTrackIdMethod uses the one-argument
            // form.
            this.loginArg = new PersonProfileMethod(NormalizedDisplayLoginMethod.INSTANCE.readString(bundle), 1);
            this.paramList = SlothCommands.singletonList(loginArg);
            // The reply reader is PassportUidMethod, the same object that most constructors in
            // this file use to read their uid argument from a bundle.
            this.handler = PassportUidMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<PersonProfileMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Argument-free call exposed as a static singleton that inherits the empty default parameter
     * list. It reads the account with PassportAccountMethod, not with the PassportAccountParam
     * used by most other account-returning calls.
     */
    public static final class GetCurrentAccountMethod extends PassportMethod<PassportAccountImpl> {

        public static final GetCurrentAccountMethod INSTANCE;
        /**
         * Static, so every instance, including any made through the public constructor, shares one
         * handler.
         */
        public static final PassportAccountMethod handler;

        static {
            // INSTANCE is created before handler is assigned. This is harmless: the constructor
            // only passes the ApiMethod up, and getHandler reads the static field only when it is
            // called.
            final GetCurrentAccountMethod getCurrentAccountMethod = new GetCurrentAccountMethod();
            INSTANCE = getCurrentAccountMethod;
            handler = PassportAccountMethod.INSTANCE;
        }

        public GetCurrentAccountMethod() {
            super(ApiMethod.GetCurrentAccount);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }
    }

    /**
     * Changes the current account to the uid read from the bundle by PassportUidMethod. The result
     * is Unit, so for this call readResponse only distinguishes a stored exception from a normal
     * reply.
     */
    public static final class SetCurrentAccountMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public SetCurrentAccountMethod(Bundle bundle) {
            super(ApiMethod.SetCurrentAccount);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The uid is read and wrapped before paramList is built. Any failure from the reader
            // leaves the constructor before the object exists.
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Requests a ClientToken for a uid with the given client credentials and payment arguments.
     * All three come in as typed values and are sent in the order uid, credentials, payment
     * arguments.
     */
    public static final class GetTokenMethod extends PassportMethod<ClientToken> {

        public final List<MethodParamRequest<? extends Parcelable>> paramList;
        public final AuthorizationRequest argumentsArg;
        public final UidArgMethod uidArg;
        public final ClientCredentialsRequest credentialsArg;
        public final ClientTokenMethod handler;

        public GetTokenMethod(Uid uid, ClientCredentials clientCredentials, PaymentAuthArguments paymentAuthArguments) {
            super(ApiMethod.GetToken);
            this.uidArg = new UidArgMethod(uid);
            // ClientCredentialsRequest is used here with its one-argument form. Elsewhere the same
            // class, given an extra integer, carries a device name, a track id or an OAuth token
            // string.
            this.credentialsArg = new ClientCredentialsRequest(clientCredentials);
            // PaymentAuthArguments is wrapped in AuthorizationRequest. That wrapper class also
            // carries the credential-provider value in GetCodeByUidMethod and the master token
            // string in AddAccountMethod.
            this.argumentsArg = new AuthorizationRequest(paymentAuthArguments);
            // listOf keeps insertion order, so the list holds three entries in the order uid,
            // credentials, arguments. Each wrapper field is already set at this point.
            this.paramList = SlothCommands.listOf(uidArg, credentialsArg, argumentsArg);
            this.handler = ClientTokenMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Parcelable>> getParams() {
            return paramList;
        }
    }

    /**
     * Single-uid call with a Unit result. The uid comes from the bundle through PassportUidMethod,
     * the reader shared by most of the uid-taking constructors here.
     */
    public static final class DropAllTokensByUidMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public DropAllTokensByUidMethod(Bundle bundle) {
            super(ApiMethod.DropAllTokensByUid);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Takes a ClientToken value instead of a bundle and sends it wrapped in StashCellRequest's
     * one-argument constructor. The other StashCellRequest uses pass a string or extras together
     * with an integer.
     */
    public static final class DropTokenMethod extends PassportMethod<Unit> {

        public final List<StashCellRequest> paramList;
        public final StashCellRequest tokenArg;
        public final LazyFactory handler;

        public DropTokenMethod(ClientToken clientToken) {
            super(ApiMethod.DropToken);
            this.tokenArg = new StashCellRequest(clientToken);
            this.paramList = SlothCommands.singletonList(tokenArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<StashCellRequest> getParams() {
            return paramList;
        }
    }

    /**
     * Stores a value in a named stash cell for one uid. Three entries are read from the bundle in
     * the order uid, cell name, value, and the parameter list keeps that order.
     */
    public static final class StashValueCall extends PassportMethod<Unit> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final StashCellRequest stashCellArg;
        public final UidArgMethod uidArg;
        public final CredentialRequest2 valueArg;
        public final LazyFactory handler;

        public StashValueCall(Bundle bundle) {
            super(ApiMethod.StashValue);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            // The cell name is read as a string with StashCellMethod and wrapped with 2.
            // StashValueBatchCall builds the same entry, so the two calls differ only in their uid
            // argument.
            this.stashCellArg = new StashCellRequest(StashCellMethod.INSTANCE.readString(bundle), 2);
            // The value comes from StashValueMethod and goes into CredentialRequest2. That wrapper
            // also carries codes in AuthorizeByCodeMethod and user credentials in
            // AuthorizeByUserCredentialsMethod.
            this.valueArg = new CredentialRequest2(StashValueMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.listOf(uidArg, stashCellArg, valueArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Batch form of StashValueCall. The uid argument is a list read with UidListArgMethod and
     * wrapped in UidListMethod, while the cell and value entries are built exactly as in the
     * single-uid call.
     */
    public static final class StashValueBatchCall extends PassportMethod<Unit> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final UidListMethod uidsArg;
        public final StashCellRequest stashCellArg;
        public final CredentialRequest2 valueArg;
        public final LazyFactory handler;

        public StashValueBatchCall(Bundle bundle) {
            super(ApiMethod.StashValueBatch);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // UidListArgMethod reads the list here. The same object serves as the reply reader of
            // GetUidsForPushSubscriptionMethod and reads the argument of
            // SetUidsForPushSubscriptionMethod.
            this.uidsArg = new UidListMethod(UidListArgMethod.INSTANCE.read(bundle));
            this.stashCellArg = new StashCellRequest(StashCellMethod.INSTANCE.readString(bundle), 2);
            this.valueArg = new CredentialRequest2(StashValueMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.listOf(uidsArg, stashCellArg, valueArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Builds an authorization URL from AuthorizationUrlProperties given as a typed value.
     * UrlStringParam decodes the String reply.
     */
    public static final class GetAuthorizationUrlMethod extends PassportMethod<String> {

        public final List<AuthorizationUrlPropertiesMethod> paramList;
        public final AuthorizationUrlPropertiesMethod propertiesArg;
        public final UrlStringParam handler;

        public GetAuthorizationUrlMethod(AuthorizationUrlProperties authorizationUrlProperties) {
            super(ApiMethod.GetAuthorizationUrl);
            this.propertiesArg = new AuthorizationUrlPropertiesMethod(authorizationUrlProperties);
            this.paramList = SlothCommands.singletonList(propertiesArg);
            this.handler = UrlStringParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<AuthorizationUrlPropertiesMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Gets a Code for a uid. Besides the uid, it reads a value with CredentialProviderMethod and
     * sends it wrapped in AuthorizationRequest, with the uid first.
     */
    public static final class GetCodeByUidMethod extends PassportMethod<Code> {

        public final List<MethodParamRequest<? extends Parcelable>> paramList;
        public final UidArgMethod uidArg;
        public final AuthorizationRequest credentialProviderArg;
        public final CodeMethod handler;

        public GetCodeByUidMethod(Bundle bundle) {
            super(ApiMethod.GetCodeByUid);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.credentialProviderArg = new AuthorizationRequest(CredentialProviderMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.listOf(uidArg, credentialProviderArg);
            // CodeMethod decodes the reply here and in the two other Code-returning calls. The
            // same object also reads the code argument of AuthorizeByCodeMethod.
            this.handler = CodeMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Parcelable>> getParams() {
            return paramList;
        }
    }

    /**
     * Gets a Code for a child uid together with a parent uid. Both uids are read from the bundle
     * with the separate readers ChildUidParam and ParentUidParam.
     */
    public static final class GetChildCodeByUidParentMethod extends PassportMethod<Code> {

        public final List<MethodParamRequest<Uid>> paramList;
        public final ChildUidRequest childUidArg;
        public final UidRequest parentUidArg;
        public final CodeMethod handler;

        public GetChildCodeByUidParentMethod(Bundle bundle) {
            super(ApiMethod.GetChildCodeByUidParent);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.childUidArg = new ChildUidRequest(ChildUidParam.INSTANCE.read(bundle));
            this.parentUidArg = new UidRequest(ParentUidParam.INSTANCE.read(bundle));
            this.handler = CodeMethod.INSTANCE;
            // paramList is built after handler here. That order is fine because the list depends
            // only on the two uid entries already assigned. The list holds the child before the
            // parent, while GetLinkageStateMethod holds the parent before the child.
            this.paramList = SlothCommands.listOf(childUidArg, parentUidArg);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<Uid>> getParams() {
            return paramList;
        }
    }

    /**
     * Exchanges a cookie read with CookieMethod for a Code. The cookie goes into
     * LoginOrCookieArg's one-argument constructor, exactly as in AuthorizeByCookieMethod.
     */
    public static final class GetCodeByCookieMethod extends PassportMethod<Code> {

        public final List<LoginOrCookieArg> paramList;
        public final LoginOrCookieArg cookieArg;
        public final CodeMethod handler;

        public GetCodeByCookieMethod(Bundle bundle) {
            super(ApiMethod.GetCodeByCookie);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.cookieArg = new LoginOrCookieArg(CookieMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(cookieArg);
            this.handler = CodeMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<LoginOrCookieArg> getParams() {
            return paramList;
        }
    }

    /**
     * Turns a Code read from the bundle into an account. The reader is CodeMethod, the same object
     * that decodes the replies of the GetCode calls, and the account is decoded with
     * PassportAccountParam.
     */
    public static final class AuthorizeByCodeMethod extends PassportMethod<PassportAccountImpl> {

        public final List<CredentialRequest2> paramList;
        public final CredentialRequest2 codeArg;
        public final PassportAccountParam handler;

        public AuthorizeByCodeMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByCode);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The code is wrapped in CredentialRequest2, not in a code-specific entry type.
            this.codeArg = new CredentialRequest2(CodeMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(codeArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<CredentialRequest2> getParams() {
            return paramList;
        }
    }

    /**
     * Turns a cookie into an account. The argument is built exactly as in GetCodeByCookieMethod;
     * only the ApiMethod and the reply reader differ.
     */
    public static final class AuthorizeByCookieMethod extends PassportMethod<PassportAccountImpl> {

        public final List<LoginOrCookieArg> paramList;
        public final LoginOrCookieArg cookieArg;
        public final PassportAccountParam handler;

        public AuthorizeByCookieMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByCookie);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.cookieArg = new LoginOrCookieArg(CookieMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(cookieArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<LoginOrCookieArg> getParams() {
            return paramList;
        }
    }

    /**
     * Attempts automatic login with AutoLoginProperties given as a typed value. The result is
     * decoded as an account by PassportAccountParam.
     */
    public static final class TryAutoLoginMethod extends PassportMethod<PassportAccountImpl> {

        public final List<AutoLoginPropertiesRequest> paramList;
        public final AutoLoginPropertiesRequest propertiesArg;
        public final PassportAccountParam handler;

        public TryAutoLoginMethod(AutoLoginProperties autoLoginProperties) {
            super(ApiMethod.TryAutoLogin);
            this.propertiesArg = new AutoLoginPropertiesRequest(autoLoginProperties);
            this.paramList = SlothCommands.singletonList(propertiesArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<AutoLoginPropertiesRequest> getParams() {
            return paramList;
        }
    }

    /**
     * Single-uid call with a Unit result. It has the same construction as RemoveAccountMethod and
     * PerformSyncMethod, and only the ApiMethod differs.
     */
    public static final class LogoutMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public LogoutMethod(Bundle bundle) {
            super(ApiMethod.Logout);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Adds an account from an environment and a master token string. The environment is read with
     * PassportAutoLoginPropertiesMethod and wrapped in EnvironmentMethod, a pattern repeated in
     * every environment-taking call below.
     */
    public static final class AddAccountMethod extends PassportMethod<PassportAccountImpl> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final EnvironmentMethod environmentArg;
        public final AuthorizationRequest masterTokenArg;
        public final PassportAccountParam handler;

        public AddAccountMethod(Bundle bundle) {
            super(ApiMethod.AddAccount);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.environmentArg = new EnvironmentMethod(PassportAutoLoginPropertiesMethod.INSTANCE.read(bundle));
            // The master token is read as a plain string and sent in AuthorizationRequest. In the
            // list, the environment entry precedes the token.
            this.masterTokenArg = new AuthorizationRequest(MasterTokenParam.INSTANCE.readString(bundle));
            this.paramList = SlothCommands.listOf(environmentArg, masterTokenArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Single-uid call with a Unit result. It has the same construction as LogoutMethod; only the
     * ApiMethod constant differs.
     */
    public static final class RemoveAccountMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public RemoveAccountMethod(Bundle bundle) {
            super(ApiMethod.RemoveAccount);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Asks whether auto-login is disabled for a uid and decodes the reply as a Boolean.
     */
    public static final class IsAutoLoginDisabledMethod extends PassportMethod<Boolean> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final PrimitiveParam handler;

        public IsAutoLoginDisabledMethod(Bundle bundle) {
            super(ApiMethod.IsAutoLoginDisabled);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            // Each instance creates its own PrimitiveParam from "is-auto-login-disabled" and 0,
            // unlike the shared INSTANCE readers used elsewhere. Keep this string consistent with
            // whatever writes the reply.
            this.handler = new PrimitiveParam("is-auto-login-disabled", 0);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Sets the per-uid auto-login flag. The uid and the flag come from the bundle and are sent in
     * that order; the result is Unit.
     */
    public static final class SetAutoLoginDisabledMethod extends PassportMethod<Unit> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final UidArgMethod uidArg;
        public final IsAutoLoginDisabledArg booleanArg;
        public final LazyFactory handler;

        public SetAutoLoginDisabledMethod(Bundle bundle) {
            super(ApiMethod.SetAutoLoginDisabled);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            // The flag is read through IsAutoLoginDisabledParam, the same class that serves as the result
            // reader in IsAutoLoginFromSmartlockDisabledMethod.
            this.booleanArg = new IsAutoLoginDisabledArg(IsAutoLoginDisabledParam.INSTANCE.readBoolean(bundle));
            this.paramList = SlothCommands.listOf(uidArg, booleanArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Takes a uid and returns an account decoded by PassportAccountMethod. This is the same reader
     * as in GetCurrentAccountMethod, not PassportAccountParam.
     */
    public static final class GetLinkageCandidateMethod extends PassportMethod<PassportAccountImpl> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final PassportAccountMethod handler;

        public GetLinkageCandidateMethod(Bundle bundle) {
            super(ApiMethod.GetLinkageCandidate);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = PassportAccountMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Forces linkage between two uids. Unlike the other uid calls, it does not use
     * PassportUidMethod; it reads each uid from its own nested bundle.
     */
    public static final class PerformLinkageForceMethod extends PassportMethod<Unit> {

        public final List<UidPairMethod> paramList;
        public final UidPairMethod uidPairArg;
        public final LazyFactory handler;

        public PerformLinkageForceMethod(Bundle bundle) {
            super(ApiMethod.PerformLinkageForce);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Each uid is stored as a nested bundle under "first-uid" or "second-uid". getBundle
            // returns null when the key is absent or maps to something other than a Bundle.
            Bundle bundle2 = bundle.getBundle("first-uid");
            Bundle bundle3 = bundle.getBundle("second-uid");
            // Both bundles must be present before either one is converted, so Uid.fromBundle never
            // receives null. A bundle that carries only "first-uid" fails here with
            // IllegalStateException.
            if (!(bundle2 != null && bundle3 != null)) {
                throw new IllegalStateException("both uids are must be in the args".toString());
            }
            // The pair keeps first-uid as its first component and second-uid as its second.
            // Reading the keys the other way round would swap their roles in the single
            // UidPairMethod entry.
            this.uidPairArg = new UidPairMethod(new kotlin.Pair<>(Uid.Companion.fromBundle(bundle2), Uid.Companion.fromBundle(bundle3)));
            this.paramList = SlothCommands.singletonList(uidPairArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidPairMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Single-uid call with a Unit result. It is built exactly like LogoutMethod, with only the
     * ApiMethod constant changed.
     */
    public static final class CorruptMasterTokenMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public CorruptMasterTokenMethod(Bundle bundle) {
            super(ApiMethod.CorruptMasterToken);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Single-uid call with a Unit result. The uid is read with PassportUidMethod, and the reply is
     * read by the shared LazyFactory.INSTANCE.
     */
    public static final class DowngradeAccountMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public DowngradeAccountMethod(Bundle bundle) {
            super(ApiMethod.DowngradeAccount);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Single-uid call with a Unit result and the same construction as DowngradeAccountMethod. Only
     * the ApiMethod constant differs.
     */
    public static final class RemoveLegacyExtraDataUidMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public RemoveLegacyExtraDataUidMethod(Bundle bundle) {
            super(ApiMethod.RemoveLegacyExtraDataUid);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Passes on a push message as two entries. The first is a string read with FromValueKeyParam
     * and wrapped in StringArgMethod. The second is a bundle payload read with DefaultBundleParam
     * and wrapped in ClientCredentialsRequest's one-argument form.
     */
    public static final class OnPushMessageReceivedMethod extends PassportMethod<Unit> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final StringArgMethod keyArg;
        public final ClientCredentialsRequest payloadArg;
        public final LazyFactory handler;

        public OnPushMessageReceivedMethod(Bundle bundle) {
            super(ApiMethod.OnPushMessageReceived);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.keyArg = new StringArgMethod(FromValueKeyParam.INSTANCE.readString(bundle));
            this.payloadArg = new ClientCredentialsRequest(DefaultBundleParam.INSTANCE.read(bundle));
            // The key entry comes before the payload entry in the list, matching the order in
            // which they were read.
            this.paramList = SlothCommands.listOf(keyArg, payloadArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Argument-free singleton. Unlike the other singletons, it keeps no handler field and returns
     * LazyFactory.INSTANCE directly from getHandler.
     */
    public static final class OnInstanceIdTokenRefreshMethod extends PassportMethod<Unit> {

        public static final OnInstanceIdTokenRefreshMethod INSTANCE;

        static {
            final OnInstanceIdTokenRefreshMethod onInstanceIdTokenRefreshMethod = new OnInstanceIdTokenRefreshMethod();
            INSTANCE = onInstanceIdTokenRefreshMethod;
        }

        public OnInstanceIdTokenRefreshMethod() {
            super(ApiMethod.OnInstanceIdTokenRefresh);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return LazyFactory.INSTANCE;
        }
    }

    /**
     * Argument-free singleton whose String reply is decoded by DebugJsonMethod.INSTANCE, held in a
     * static field.
     */
    public static final class GetDebugJSonMethod extends PassportMethod<String> {

        public static final GetDebugJSonMethod INSTANCE;
        public static final DebugJsonMethod handler;

        static {
            // As in GetCurrentAccountMethod, INSTANCE is created before handler is assigned. This
            // works because getHandler reads the static field only when called.
            final GetDebugJSonMethod getJSonMethod = new GetDebugJSonMethod();
            INSTANCE = getJSonMethod;
            handler = DebugJsonMethod.INSTANCE;
        }

        public GetDebugJSonMethod() {
            super(ApiMethod.GetDebugJSon);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }
    }

    /**
     * Authorizes with UserCredentials given as a typed value, wrapped in CredentialRequest2. The
     * account is decoded by PassportAccountParam.
     */
    public static final class AuthorizeByUserCredentialsMethod extends PassportMethod<PassportAccountImpl> {

        public final List<CredentialRequest2> paramList;
        public final CredentialRequest2 credentialsArg;
        public final PassportAccountParam handler;

        public AuthorizeByUserCredentialsMethod(UserCredentials userCredentials) {
            super(ApiMethod.AuthorizeByUserCredentials);
            this.credentialsArg = new CredentialRequest2(userCredentials);
            this.paramList = SlothCommands.singletonList(credentialsArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<CredentialRequest2> getParams() {
            return paramList;
        }
    }

    /**
     * Argument-free Boolean query exposed as a singleton. Its reader IsAutoLoginDisabledParam also
     * reads the flag argument of SetAutoLoginDisabledMethod.
     */
    public static final class IsAutoLoginFromSmartlockDisabledMethod extends PassportMethod<Boolean> {

        public static final IsAutoLoginFromSmartlockDisabledMethod INSTANCE;
        public static final IsAutoLoginDisabledParam handler;

        static {
            // Here handler is assigned before INSTANCE, the reverse of GetCurrentAccountMethod.
            // Either order works because the constructor never touches handler.
            handler = IsAutoLoginDisabledParam.INSTANCE;
            final IsAutoLoginFromSmartlockDisabledMethod isAutoLoginFromSmartlockDisabledMethod = new IsAutoLoginFromSmartlockDisabledMethod();
            INSTANCE = isAutoLoginFromSmartlockDisabledMethod;
        }

        public IsAutoLoginFromSmartlockDisabledMethod() {
            super(ApiMethod.IsAutoLoginFromSmartlockDisabled);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }
    }

    /**
     * Asks whether the master token of a uid is valid. As in IsAutoLoginDisabledMethod, each
     * instance builds its own PrimitiveParam, here from "master_token_valid" and 0.
     */
    public static final class IsMasterTokenValidMethod extends PassportMethod<Boolean> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final PrimitiveParam handler;

        public IsMasterTokenValidMethod(Bundle bundle) {
            super(ApiMethod.IsMasterTokenValid);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = new PrimitiveParam("master_token_valid", 0);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Takes the flag as a plain boolean rather than from a bundle and sends it as the only entry.
     * It carries no uid, unlike SetAutoLoginDisabledMethod, although both wrap the flag in
     * IsAutoLoginDisabledArg.
     */
    public static final class SetAutoLoginFromSmartlockDisabledMethod extends PassportMethod<Unit> {

        public final List<IsAutoLoginDisabledArg> paramList;
        public final IsAutoLoginDisabledArg booleanArg;
        public final LazyFactory handler;

        public SetAutoLoginFromSmartlockDisabledMethod(boolean disabled) {
            super(ApiMethod.SetAutoLoginFromSmartlockDisabled);
            this.booleanArg = new IsAutoLoginDisabledArg(disabled);
            this.paramList = SlothCommands.singletonList(booleanArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<IsAutoLoginDisabledArg> getParams() {
            return paramList;
        }
    }

    /**
     * Sends a uid and a profile read with PersonProfileParam; the result is Unit. The same
     * PersonProfileParam object decodes the reply of GetPersonProfileMethod.
     */
    public static final class UpdatePersonProfileMethod extends PassportMethod<Unit> {

        public final List<MethodParamRequest<? extends Parcelable>> paramList;
        public final PersonProfileMethod personProfileArg;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public UpdatePersonProfileMethod(Bundle bundle) {
            super(ApiMethod.UpdatePersonProfile);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            // This call uses PersonProfileMethod's one-argument form with a real profile. The
            // login and device-code calls pass a string and an integer to the same class.
            this.personProfileArg = new PersonProfileMethod(PersonProfileParam.INSTANCE.read(bundle));
            this.paramList = SlothCommands.listOf(uidArg, personProfileArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Parcelable>> getParams() {
            return paramList;
        }
    }

    /**
     * Returns a PersonProfile for a uid. A second entry carries the boolean read with
     * NeedDisplayNameVariantsMethod, wrapped in BooleanArgMethod.
     */
    public static final class GetPersonProfileMethod extends PassportMethod<PersonProfile> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final UidArgMethod uidArg;
        public final BooleanArgMethod booleanArg;
        public final PersonProfileParam handler;

        public GetPersonProfileMethod(Bundle bundle) {
            super(ApiMethod.GetPersonProfile);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.booleanArg = new BooleanArgMethod(NeedDisplayNameVariantsMethod.INSTANCE.readBoolean(bundle));
            this.paramList = SlothCommands.listOf(uidArg, booleanArg);
            this.handler = PersonProfileParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Sends a uid and a Uri read with UriValueMethod; the result is Unit. UriValueMethod also
     * decodes the Uri reply of GetAccountManagementUrlMethod.
     */
    public static final class UpdateAvatarMethod extends PassportMethod<Unit> {

        public final List<MethodParamRequest<? extends Parcelable>> paramList;
        public final UidArgMethod uidArg;
        public final UriArgMethod uriArg;
        public final LazyFactory handler;

        public UpdateAvatarMethod(Bundle bundle) {
            super(ApiMethod.UpdateAvatar);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.uriArg = new UriArgMethod(UriValueMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.listOf(uidArg, uriArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Parcelable>> getParams() {
            return paramList;
        }
    }

    /**
     * Returns a String, decoded by UriMethod, for a parent uid and a child uid. The readers are
     * the same as in GetChildCodeByUidParentMethod, but the parent is listed first here.
     */
    public static final class GetLinkageStateMethod extends PassportMethod<String> {

        public final List<MethodParamRequest<Uid>> paramList;
        public final UidRequest parentUidArg;
        public final ChildUidRequest childUidArg;
        public final UriMethod handler;

        public GetLinkageStateMethod(Bundle bundle) {
            super(ApiMethod.GetLinkageState);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.parentUidArg = new UidRequest(ParentUidParam.INSTANCE.read(bundle));
            this.childUidArg = new ChildUidRequest(ChildUidParam.INSTANCE.read(bundle));
            this.paramList = SlothCommands.listOf(parentUidArg, childUidArg);
            this.handler = UriMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<Uid>> getParams() {
            return paramList;
        }
    }

    /**
     * Requests a DeviceCode. It sends three entries: the environment, a device name read with
     * DeviceNameMethod and wrapped in ClientCredentialsRequest with 1, and a client-bound flag
     * read as a boolean. DeviceCodeMethod decodes the reply.
     */
    public static final class GetDeviceCodeMethod extends PassportMethod<DeviceCode> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final EnvironmentMethod environmentArg;
        public final ClientCredentialsRequest deviceNameArg;
        public final ClientBoundRequest clientBoundArg;
        public final DeviceCodeMethod handler;

        public GetDeviceCodeMethod(Bundle bundle) {
            super(ApiMethod.GetDeviceCode);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.environmentArg = new EnvironmentMethod(PassportAutoLoginPropertiesMethod.INSTANCE.read(bundle));
            this.deviceNameArg = new ClientCredentialsRequest(DeviceNameMethod.INSTANCE.read(bundle), 1);
            this.clientBoundArg = new ClientBoundRequest(ClientBoundParam.INSTANCE.readBoolean(bundle));
            this.paramList = SlothCommands.listOf(environmentArg, deviceNameArg, clientBoundArg);
            this.handler = DeviceCodeMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Sends a uid, a user code string and a client id to accept a device authorization; the result
     * is Unit.
     */
    public static final class AcceptDeviceAuthorizationMethod extends PassportMethod<Unit> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final UidArgMethod uidArg;
        public final StashCellRequest userCodeArg;
        public final TurboAppAuthRequest clientIdArg;
        public final LazyFactory handler;

        public AcceptDeviceAuthorizationMethod(Bundle bundle) {
            super(ApiMethod.AcceptDeviceAuthorization);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            // The user code goes into StashCellRequest with 3, and the client id goes into
            // TurboAppAuthRequest with 0. These wrapper classes are shared with unrelated
            // arguments elsewhere, so each one is identified by its reader and integer.
            this.userCodeArg = new StashCellRequest(UserCodeParam.INSTANCE.readString(bundle), 3);
            this.clientIdArg = new TurboAppAuthRequest(ClientIdParam.INSTANCE.read(bundle), 0);
            this.paramList = SlothCommands.listOf(uidArg, userCodeArg, clientIdArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Turns an environment and a device code string into an account. The code is read with
     * DeviceCodeNameMethod and wrapped in PersonProfileMethod with 0.
     */
    public static final class AuthorizeByDeviceCodeMethod extends PassportMethod<PassportAccountImpl> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final EnvironmentMethod environmentArg;
        public final PersonProfileMethod deviceCodeArg;
        public final PassportAccountParam handler;

        public AuthorizeByDeviceCodeMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByDeviceCode);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.environmentArg = new EnvironmentMethod(PassportAutoLoginPropertiesMethod.INSTANCE.read(bundle));
            this.deviceCodeArg = new PersonProfileMethod(DeviceCodeNameMethod.INSTANCE.readString(bundle), 0);
            this.paramList = SlothCommands.listOf(environmentArg, deviceCodeArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Single-uid call with a Unit result. It is built exactly like LogoutMethod, except for the
     * ApiMethod constant.
     */
    public static final class PerformSyncMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public PerformSyncMethod(Bundle bundle) {
            super(ApiMethod.PerformSync);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Sends a uid, a track id and an extra value; the result is Unit. The entries are listed in
     * that order.
     */
    public static final class SendAuthToTrackMethod extends PassportMethod<Unit> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final UidArgMethod uidArg;
        public final ClientCredentialsRequest trackIdArg;
        public final StashCellRequest extraArg;
        public final LazyFactory handler;

        public SendAuthToTrackMethod(Bundle bundle) {
            super(ApiMethod.SendAuthToTrack);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            // Here the track id is read as a string with TrackIdRequestMethod and wrapped in
            // ClientCredentialsRequest with 4. AuthorizeByTrackIdMethod reads its track id through
            // a different reader, TrackIdMethod.
            this.trackIdArg = new ClientCredentialsRequest(TrackIdRequestMethod.INSTANCE.readString(bundle), 4);
            // The extra value from ExtraMethod goes into StashCellRequest with 1.
            this.extraArg = new StashCellRequest(ExtraMethod.INSTANCE.read(bundle), 1);
            this.paramList = SlothCommands.listOf(uidArg, trackIdArg, extraArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Turns a track id, read with TrackIdMethod and wrapped in PersonProfileMethod's one-argument
     * form, into an account decoded by PassportAccountParam.
     */
    public static final class AuthorizeByTrackIdMethod extends PassportMethod<PassportAccountImpl> {

        public final List<PersonProfileMethod> paramList;
        public final PersonProfileMethod trackIdArg;
        public final PassportAccountParam handler;

        public AuthorizeByTrackIdMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByTrackId);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.trackIdArg = new PersonProfileMethod(TrackIdMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(trackIdArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<PersonProfileMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Returns a Uri for a uid. The reply reader is UriValueMethod, the object that reads the Uri
     * argument of UpdateAvatarMethod.
     */
    public static final class GetAccountManagementUrlMethod extends PassportMethod<Uri> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final UriValueMethod handler;

        public GetAccountManagementUrlMethod(Bundle bundle) {
            super(ApiMethod.GetAccountManagementUrl);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = UriValueMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Sends a uid and a Uri read with UrlParam and wrapped in UriRequest. The Boolean reply is
     * decoded by AcceptedOrDeclinedMethod.
     */
    public static final class AcceptAuthInTrackMethod extends PassportMethod<Boolean> {

        public final List<MethodParamRequest<? extends Parcelable>> paramList;
        public final UidArgMethod uidArg;
        public final UriRequest uriArg;
        public final AcceptedOrDeclinedMethod handler;

        public AcceptAuthInTrackMethod(Bundle bundle) {
            super(ApiMethod.AcceptAuthInTrack);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidArg = new UidArgMethod(PassportUidMethod.INSTANCE.read(bundle));
            this.uriArg = new UriRequest(UrlParam.INSTANCE.read(bundle));
            this.paramList = SlothCommands.listOf(uidArg, uriArg);
            this.handler = AcceptedOrDeclinedMethod.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Parcelable>> getParams() {
            return paramList;
        }
    }

    /**
     * Treats every key of the incoming bundle as a name and its string value as the value to send.
     * The argument list therefore has exactly as many entries as the bundle has keys.
     */
    public static final class OverrideExperimentsMethod extends PassportMethod<Unit> {

        public final List<BundleValueEntry<String>> paramList;
        public final List<BundleValueEntry<String>> entries;
        public final LazyFactory handler;

        public OverrideExperimentsMethod(Bundle bundle) {
            super(ApiMethod.OverrideExperiments);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Iterable<String> keys = bundle.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "bundle.keySet()");
            // The list is pre-sized from the key set. keySet is a collection, so its size is used;
            // the 10 would apply only to an iterable of unknown size.
            ArrayList stashEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
            for (String key : keys) {
                Intrinsics.checkNotNullExpressionValue(key, "key");
                // getString returns null for a missing value and also for a non-string one. A
                // bundle such as {"a":"on","b":5} therefore stops at "b" with "can't get required
                // string b", and the constructor fails.
                String value = bundle.getString(key);
                if (value == null) {
                    throw new IllegalStateException(("can't get required string " + key).toString());
                }
                // StashEntry pairs each key with its value. Entries follow the bundle's key
                // iteration order, and an empty bundle gives an empty list and no arguments.
                stashEntries.add(new StashEntry(key, value));
            }
            this.entries = stashEntries;
            // paramList and entries refer to the same list object, so getParams returns exactly
            // the entries built above.
            this.paramList = entries;
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<BundleValueEntry<String>> getParams() {
            return paramList;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }
    }

    /**
     * Returns a JwtToken for properties read with TurboAppAuthPropertiesMethod and wrapped in
     * TurboAppAuthRequest's one-argument form.
     */
    public static final class GetAnonymizedUserInfoMethod extends PassportMethod<JwtToken> {

        public final List<TurboAppAuthRequest> paramList;
        public final TurboAppAuthRequest propertiesArg;
        public final JwtTokenParam handler;

        public GetAnonymizedUserInfoMethod(Bundle bundle) {
            super(ApiMethod.GetAnonymizedUserInfo);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.propertiesArg = new TurboAppAuthRequest(TurboAppAuthPropertiesMethod.INSTANCE.read(bundle));
            this.paramList = SlothCommands.singletonList(propertiesArg);
            this.handler = JwtTokenParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<TurboAppAuthRequest> getParams() {
            return paramList;
        }
    }

    /**
     * Returns a JwtToken from an environment and an OAuth token string. The token is read with
     * OauthTokenMethod and wrapped in ClientCredentialsRequest with 2. It shares JwtTokenParam as
     * reply reader with GetAnonymizedUserInfoMethod.
     */
    public static final class GetTurboAppUserInfoMethod extends PassportMethod<JwtToken> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final EnvironmentMethod environmentArg;
        public final ClientCredentialsRequest oauthTokenArg;
        public final JwtTokenParam handler;

        public GetTurboAppUserInfoMethod(Bundle bundle) {
            super(ApiMethod.GetTurboAppUserInfo);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.environmentArg = new EnvironmentMethod(PassportAutoLoginPropertiesMethod.INSTANCE.read(bundle));
            this.oauthTokenArg = new ClientCredentialsRequest(OauthTokenMethod.INSTANCE.readString(bundle), 2);
            this.paramList = SlothCommands.listOf(environmentArg, oauthTokenArg);
            this.handler = JwtTokenParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Queries a NeedState for a uid and an UpgradeCheckMode, both given as typed values. The uid
     * entry precedes the mode entry, and PassportEnumMethod decodes the reply.
     */
    public static final class GetAccountUpgradeStatusMethod extends PassportMethod<NeedState> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final UidArgMethod uidArg;
        public final UpgraderRequest upgraderArg;
        public final PassportEnumMethod handler;

        public GetAccountUpgradeStatusMethod(Uid uid, UpgradeCheckMode upgradeCheckMode) {
            super(ApiMethod.GetAccountUpgradeStatus);
            // The null-check message names the argument "requestType", so a null mode is reported
            // under that name.
            Intrinsics.checkNotNullParameter(upgradeCheckMode, "requestType");
            this.uidArg = new UidArgMethod(uid);
            this.upgraderArg = new UpgraderRequest(upgradeCheckMode);
            this.paramList = SlothCommands.listOf(uidArg, upgraderArg);
            this.handler = PassportEnumMethod.INSTANCE;
        }

        /**
         * Returns the uid from the value field of the UidArgMethod built in the constructor. The
         * uid is therefore available from the request object itself.
         */
        public final Uid getUid() {
            return uidArg.value;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Reports a declined upgrade for a uid given as a typed value; the result is Unit.
     */
    public static final class OnAccountUpgradeDeclinedMethod extends PassportMethod<Unit> {

        public final List<UidArgMethod> paramList;
        public final UidArgMethod uidArg;
        public final LazyFactory handler;

        public OnAccountUpgradeDeclinedMethod(Uid uid) {
            super(ApiMethod.OnAccountUpgradeDeclined);
            this.uidArg = new UidArgMethod(uid);
            this.paramList = SlothCommands.singletonList(uidArg);
            this.handler = LazyFactory.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<UidArgMethod> getParams() {
            return paramList;
        }
    }

    /**
     * Turns an environment and a string into an account. The string is read with OauthTokenParam,
     * a different reader from the OauthTokenMethod in GetTurboAppUserInfoMethod, and wrapped in
     * TurboAppAuthRequest with 1.
     */
    public static final class AuthorizeByRawJsonMethod extends PassportMethod<PassportAccountImpl> {

        public final List<MethodParamRequest<? extends Object>> paramList;
        public final EnvironmentMethod environmentArg;
        public final TurboAppAuthRequest rawJsonArg;
        public final PassportAccountParam handler;

        public AuthorizeByRawJsonMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByRawJson);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.environmentArg = new EnvironmentMethod(PassportAutoLoginPropertiesMethod.INSTANCE.read(bundle));
            this.rawJsonArg = new TurboAppAuthRequest(OauthTokenParam.INSTANCE.readString(bundle), 1);
            this.paramList = SlothCommands.listOf(environmentArg, rawJsonArg);
            this.handler = PassportAccountParam.INSTANCE;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<MethodParamRequest<? extends Object>> getParams() {
            return paramList;
        }
    }

    /**
     * Argument-free singleton with an Integer reply.
     */
    public static final class UploadDiaryMethod extends PassportMethod<Integer> {

        public static final UploadDiaryMethod INSTANCE;
        public static final UploadDiaryResultParam handler;

        static {
            final UploadDiaryMethod uploadDiaryMethod = new UploadDiaryMethod();
            INSTANCE = uploadDiaryMethod;
            // Unlike the other singletons, it creates its reader with new
            // UploadDiaryResultParam(). This happens once during class initialisation, and all
            // instances share that reader through the static field.
            handler = new UploadDiaryResultParam();
        }

        public UploadDiaryMethod() {
            super(ApiMethod.UploadDiary);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }
    }

    /**
     * Argument-free singleton that returns a list of Uid. The reader, UidListArgMethod, is the
     * object that reads uid-list arguments in StashValueBatchCall and
     * SetUidsForPushSubscriptionMethod.
     */
    public static final class GetUidsForPushSubscriptionMethod extends PassportMethod<List<? extends Uid>> {

        public static final GetUidsForPushSubscriptionMethod INSTANCE;
        public static final UidListArgMethod handler;

        static {
            // As in IsAutoLoginFromSmartlockDisabledMethod, handler is set before INSTANCE. The
            // order does not matter, because the constructor never reads it.
            handler = UidListArgMethod.INSTANCE;
            final GetUidsForPushSubscriptionMethod getUidsForPushSubscriptionMethod = new GetUidsForPushSubscriptionMethod();
            INSTANCE = getUidsForPushSubscriptionMethod;
        }

        public GetUidsForPushSubscriptionMethod() {
            super(ApiMethod.GetUidsForPushSubscription);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler getHandler() {
            return handler;
        }
    }

    /**
     * Sends a uid list read with UidListArgMethod and wrapped in UidListMethod, and decodes a
     * Boolean reply.
     */
    public static final class SetUidsForPushSubscriptionMethod extends PassportMethod<Boolean> {

        public final List<BundleValueEntry<?>> paramList;
        public final UidListMethod uidsArg;
        public final PrimitiveParam handler;

        public SetUidsForPushSubscriptionMethod(Bundle bundle) {
            super(ApiMethod.SetUidsForPushSubscription);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.uidsArg = new UidListMethod(UidListArgMethod.INSTANCE.read(bundle));
            // Each instance builds its own PrimitiveParam from "uids_for_push_subscription_stored"
            // and 0, as IsMasterTokenValidMethod does with its own string.
            this.handler = new PrimitiveParam("uids_for_push_subscription_stored", 0);
            // Building the list after handler is fine here, because it depends only on uidsArg,
            // which is already set.
            this.paramList = SlothCommands.singletonList(uidsArg);
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final BundleKeyHandler<Boolean> getHandler() {
            return handler;
        }

        @Override // com.yandex.passport.internal.methods.PassportMethod
        public final List<BundleValueEntry<?>> getParams() {
            return paramList;
        }
    }
}
