/*
 * Operations a drawable needs from a shape: center, size, opacity from 0 to 1, and canvas drawing.
 */
package ixraren;

import android.graphics.Canvas;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface ShapeCanvasOps {

    void setCenter(int x, int y);

    void setOpacity(@FloatRange(from = 0.0d, to = 1.0d) float opacity);

    void setSize(float width, float height);

    void draw(@NonNull Canvas canvas);
}
