// Stand-in for an obfuscated helper of an outside SDK that no registry serves (named only by case 8 of the merged runnable app.dispatch.ObjectRunnable): logs the task it is asked to run.
package a6;

public class v$a {
    public static void g(v target) {
        android.util.Log.d("a6.v", "g: " + target);
    }
}
