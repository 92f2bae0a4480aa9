// Stand-in for an obfuscated class of an outside SDK that no registry serves (named only by case 9 of the merged runnable app.dispatch.ObjectRunnable): logs the task it is asked to run.
package n6;

public class d_2 {
    public static void f(d_2 target) {
        android.util.Log.d("n6.d_2", "f: " + target);
    }
}
