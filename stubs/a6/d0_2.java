// Stand-in for an obfuscated value class of an outside SDK that no registry serves (named only by case 22 of the merged runnable com.applovin.exoplayer2.l.d0_2).
package a6;

public class d0_2 {
}
