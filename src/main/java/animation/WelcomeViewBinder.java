/*
 * View contract for showing a title together with a callback that is tied to the title switch.
 */
package animation;

public interface WelcomeViewBinder {
    void showTitle(String title, kotlin.jvm.functions.Function0 titleSwitchedCallback);
}
