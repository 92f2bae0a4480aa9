package ad;

import android.widget.TextView;

import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * R8 merged Dagger, kotlinx.serialization and kotlinx.coroutines functions with app functions into
 * this class; the library members are handed on to the real libraries.
 */
public final class j_2 {
    private j_2() {
    }

    /** Fails a command whose required data is missing. */
    public static void Q(String message) {
        // This always throws, so it never returns to the caller.
        throw new IllegalArgumentException(message);
    }

    /** The text, or null when it is empty. */
    public static String b0(String value) {
        // Only the empty string maps to null, and whitespace is kept. A null value throws.
        if (value.length() == 0) {
            return null;
        }
        return value;
    }

    /** SerialDescriptorsKt.PrimitiveSerialDescriptor */
    public static SerialDescriptor i(String serialName, PrimitiveKind kind) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    /** SerialDescriptorsKt.buildClassSerialDescriptor */
    public static SerialDescriptor o(String serialName, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builderAction) {
        return SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builderAction);
    }

    /** Shows the text in the view. */
    public static void r0(TextView textView, String text) {
        textView.setText(text);
    }

    /** JobKt.cancelChildren(CoroutineContext) */
    public static void s(CoroutineContext context) {
        // This cancels the jobs under the context's Job but not that Job itself, so the scope
        // stays usable afterwards.
        JobKt.cancelChildren(context, (java.util.concurrent.CancellationException) null);
    }

    /** Dagger Preconditions.checkBuilderRequirement */
    public static <T> void u(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /**
     * A scope inside the given one: cancelled with it, while cancelling its own children (see s)
     * or a failing child leaves the parent running.
     */
    public static CoroutineScope w0(CoroutineScope scope) {
        CoroutineContext context = scope.getCoroutineContext();
        // The supervisor's parent is the outer scope's Job, which is what ties cancellation to the
        // outer scope. getJob throws when the context has no Job.
        return CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob(JobKt.getJob(context))));
    }

    /** The codes of the permissions of [scopes], in order (the scopes of an auth SDK token). */
    public static java.util.List<String> m(
            java.util.List<com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult.Scope> scopes) {
        // Codes are flattened across scopes in order. A permission listed in two scopes appears
        // twice.
        java.util.List<String> codes = new java.util.ArrayList<>();
        for (com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult.Scope scope : scopes) {
            for (com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult.Permission permission : scope.permissions) {
                codes.add(permission.id);
            }
        }
        return codes;
    }

    /** The account list settings of the api's visual properties, as passport keeps them. */
    public static com.yandex.passport.api.AccountListConfig C0(com.yandex.passport.api.AccountListConfig config) {
        // The same object is returned, with no copy made.
        return config;
    }
}
