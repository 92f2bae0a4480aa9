// Stand-in for the R8-merged static facade m0.m_2: the kotlinx.serialization builtins function is handed on to the real library (the class also names the owner of the view-DSL createView function references).
package m0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class m_2 {
    private m_2() {
    }

    /** BuiltinSerializersKt.getNullable */
    public static <T> KSerializer<T> w(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
