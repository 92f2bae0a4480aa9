/*
 * Kotlin function object that delegates parsing of a mailish-auth HTTP reply to
 * BackendParser.parseMasterTokenByMailishAuthResponseExt and returns the resulting MasterToken. It
 * does no checks of its own. Any exception from the parser escapes unchanged through sneakyThrow,
 * so checked parse failures reach callers of invoke without being declared.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.network.BackendParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

public final class MasterTokenByMailishAuthParser extends Lambda<MasterToken> implements Function1<Response, MasterToken> {
    /**
     * A single shared instance is used because the function holds no state.
     */
    public static final MasterTokenByMailishAuthParser INSTANCE = new MasterTokenByMailishAuthParser();

    public MasterTokenByMailishAuthParser() {
        super(1);
    }

    @Override
    public final MasterToken invoke(Response response) {
        try {
            return BackendParser.parseMasterTokenByMailishAuthResponseExt(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
