/*
 * Immutable value that pairs a parsed command's CommandRequest, its request id and its decoded
 * data of type D, with equality over all three.
 */
package com.yandex.passport.sloth.command;

import z9.Intrinsics;

public final class JsCommand<D> {
    public final D data;
    public final CommandRequest method;
    public final String requestId;

    public JsCommand(CommandRequest method, String requestId, D data) {
        Intrinsics.h(requestId, "requestId");
        this.method = method;
        this.requestId = requestId;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsCommand)) {
            return false;
        }
        JsCommand jsCommand = (JsCommand) obj;
        // The method is compared by reference, which is enough because CommandRequest is an enum
        // (parse switches on its ordinal).
        if (this.method != jsCommand.method) {
            return false;
        }
        if (!Intrinsics.c(this.requestId, jsCommand.requestId)) {
            return false;
        }
        return Intrinsics.c(this.data, jsCommand.data);
    }

    @Override
    public final int hashCode() {
        // The hash is (method hash * 31 + requestId hash) * 31 + data hash, with null data counted
        // as 0; the enum hash is identity-based, so the value may differ between runs.
        int iHashCode = ((this.method.hashCode() * 31) + this.requestId.hashCode()) * 31;
        D d2 = this.data;
        return iHashCode + (d2 == null ? 0 : d2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("JsCommand(method=");
        sb2.append(this.method);
        sb2.append(", requestId=");
        sb2.append(this.requestId);
        sb2.append(", data=");
        sb2.append(this.data);
        sb2.append(')');
        return sb2.toString();
    }
}
