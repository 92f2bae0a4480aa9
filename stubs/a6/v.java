// Stand-in for an obfuscated class of an outside SDK that no registry serves (named only by case 8 of the merged runnable app.dispatch.ObjectRunnable).
package a6;

public class v {
}
