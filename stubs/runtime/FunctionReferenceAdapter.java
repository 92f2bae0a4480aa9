// Stand-in for the shrinker's copy of Kotlin's kotlin.jvm.internal.FunctionReferenceImpl: hands on to the real class.
package runtime;

public abstract class FunctionReferenceAdapter extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
