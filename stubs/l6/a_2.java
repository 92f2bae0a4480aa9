// Stand-in for an obfuscated class of an outside SDK that no registry serves (named only by case 23 of the merged runnable com.applovin.exoplayer2.l.d0_2): logs the value it is handed.
package l6;

public class a_2 {
    public static void a(a_2 target, java.io.Serializable value) {
        android.util.Log.d("l6.a_2", "a: " + value);
    }
}
