/*
 * Keeps LoadAccountsMiddleware.loadLoginParameters going across its two suspension points. It
 * saves the account list, an iterator over it, the account being handled, a map and a loaded
 * use-case result. invokeSuspend stores the resumed value and re-enters loadLoginParameters with
 * itself.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.usecase.LoadLoginAccountsUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.LoadAccountsMiddleware", f = "LoadAccountsMiddleware.kt", l = {35, 42}, m = "loadLoginParameters")
public final class LoadLoginParametersContinuation extends ContinuationImpl {
    // Every field except middleware is written by loadLoginParameters before it suspends and read
    // back when it resumes; until then these fields stay null.
    public LoadAccountsMiddleware currentMiddleware;
    public final LoadAccountsMiddleware middleware;
    public MasterAccount currentAccount;
    public List accounts;
    public Object result;
    public int label;
    public Map loginParameters;
    public MasterAccount account;
    public Iterator accountIterator;
    public LoadLoginAccountsUseCase.Loaded loginUseCase;

    public LoadLoginParametersContinuation(LoadAccountsMiddleware loadAccountsMiddleware, Continuation<? super LoadLoginParametersContinuation> completion) {
        super((Continuation) completion);
        this.middleware = loadAccountsMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resume, so the null middleware argument is not used as
        // input.
        this.label |= Integer.MIN_VALUE;
        return LoadAccountsMiddleware.loadLoginParameters(this.middleware, null, this);
    }
}
