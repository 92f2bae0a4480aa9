/*
 * Turns a caller's configuration block into a PathShape: it runs init on a fresh config, parses
 * the SVG-style path data, then applies color, trim and source bounds before storing the shape on
 * the builder.
 */
package ixraren;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.graphics.PathParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a {@link PathShape} from the path data set up by {@code init} and stores it in the builder.
 */
public final class ArtDrawableLambda extends Lambda implements Function1 {

    public final Function1<ArtDrawableConfig, Unit> init;

    @Override
    public final Object invoke(Object obj) {
        ArtDrawableBuilder artDrawableBuilder = (ArtDrawableBuilder) obj;
        Intrinsics.checkNotNullParameter(artDrawableBuilder, "$this$artistDrawable");
        Function1<ArtDrawableConfig, Unit> init = this.init;
        Intrinsics.checkNotNullParameter(init, "init");
        ArtDrawableConfig artDrawableConfig = new ArtDrawableConfig(artDrawableBuilder.context);
        init.invoke(artDrawableConfig);
        String pathData = artDrawableConfig.pathData;
        Path path = new Path();
        PathParser.PathDataNode[] segments = PathParser.createNodesFromPathData(pathData);
        // When the parser yields no nodes, an empty Path is substituted so the shape still builds.
        if (segments != null) {
            try {
                PathParser.PathDataNode.nodesToPath(segments, path);
            } catch (RuntimeException e) {
                // Parse failures are rethrown with the offending path data in the message.
                throw new RuntimeException(androidx.appcompat.view.a_2.f("Error in parsing ", pathData), e);
            }
        } else {
            path = null;
        }
        if (path == null) {
            path = new Path();
        }
        PathShape pathShape = new PathShape(path);
        Integer colorRes = artDrawableConfig.colorRes;
        if (colorRes != null) {
            pathShape.setColor(artDrawableConfig.context.getResources().getColor(colorRes.intValue()));
        }
        // Scale is applied as the end trim fraction, e.g. 0.5 draws the first half of the path
        // length; a fresh shape already has 0, 1, 0, so the default scale of 1.0 changes nothing.
        float trimEnd = artDrawableConfig.scale;
        if (0.0f != pathShape.trimStart || trimEnd != pathShape.trimEnd || 0.0f != pathShape.trimOffset) {
            pathShape.trimStart = 0.0f;
            pathShape.trimEnd = trimEnd;
            pathShape.trimOffset = 0.0f;
            // Flags draw to rebuild the trimmed path even if the layout has not changed.
            pathShape.measureDirty = true;
        }
        RectF bounds = artDrawableConfig.bounds;
        if (bounds != null) {
            // Copied so later edits to the config's RectF do not move the shape's mapping source.
            pathShape.bounds = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        artDrawableBuilder.shape = pathShape;
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public ArtDrawableLambda(Function1<? super ArtDrawableConfig, Unit> function1) {
        super(1);
        this.init = (Function1<ArtDrawableConfig, Unit>) function1;
    }
}
