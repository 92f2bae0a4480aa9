/*
 * Size computation for a view: computeSize works out the width and then the height from the view's
 * layout params, its laid-out size and, optionally, its padding. It yields null until both sides
 * are known. Implementers supply the view and the padding flag; removeListener detaches a pre-draw
 * listener used while waiting.
 */
package app.size;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public interface ViewResolver<T extends View> extends SizeResolver {

    public final class ViewResolverUtils {
        public static final void removeListener(ViewResolver viewResolver, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnPreDrawListener onPreDrawListener) {
            // A ViewTreeObserver that is no longer alive cannot be used, so the view's current
            // observer is asked instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
            } else {
                viewResolver.getView().getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
            }
        }

        public static Dimension dimensionOf(int param, int view, int padding) {
            // -2 is WRAP_CONTENT, so the side is left Undefined.
            if (param == -2) {
                return Dimension.Undefined.instance;
            }
            // A fixed size in the params wins: param 300 with padding 20 gives Pixels(280).
            // MATCH_PARENT (-1) goes negative and falls through to the laid-out size, so view 500
            // gives Pixels(480).
            int fromParam = param - padding;
            if (fromParam > 0) {
                return new Dimension.Pixels(fromParam);
            }
            int fromView = view - padding;
            if (fromView > 0) {
                return new Dimension.Pixels(fromView);
            }
            // Neither value is positive, as with a view not yet laid out, so the side is unknown.
            return null;
        }

        public static final <T extends View> Size computeSize(ViewResolver<T> viewResolver) {
            int param;
            ViewGroup.LayoutParams layoutParams = viewResolver.getView().getLayoutParams();
            if (layoutParams != null) {
                param = layoutParams.width;
            } else {
                // Missing layout params are treated like MATCH_PARENT, so the laid-out size
                // decides.
                param = -1;
            }
            int width = viewResolver.getView().getWidth();
            int padding;
            if (viewResolver.getSubtractPadding()) {
                padding = viewResolver.getView().getPaddingLeft() + viewResolver.getView().getPaddingRight();
            } else {
                padding = 0;
            }
            Dimension dimensionOf = dimensionOf(param, width, padding);
            // Height is not examined while the width is unknown.
            if (dimensionOf == null) {
                return null;
            }
            ViewGroup.LayoutParams layoutParams2 = viewResolver.getView().getLayoutParams();
            if (layoutParams2 != null) {
                param = layoutParams2.height;
            } else {
                param = -1;
            }
            int height = viewResolver.getView().getHeight();
            if (viewResolver.getSubtractPadding()) {
                padding = viewResolver.getView().getPaddingTop() + viewResolver.getView().getPaddingBottom();
            } else {
                padding = 0;
            }
            Dimension dimensionOf2 = dimensionOf(param, height, padding);
            if (dimensionOf2 == null) {
                return null;
            }
            return new Size(dimensionOf, dimensionOf2);
        }
    }

    boolean getSubtractPadding();

    T getView();
}
