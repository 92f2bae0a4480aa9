// Stand-in for an obfuscated class of an outside SDK that no registry serves (named only by case 22 of the merged runnable com.applovin.exoplayer2.l.d0_2): logs the value it is handed.
package b6;

public class f_2 {
    public static void b(f_2 target, a6.d0_2 value) {
        android.util.Log.d("b6.f_2", "b: " + value);
    }
}
