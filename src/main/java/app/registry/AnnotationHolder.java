/*
 * Wraps a single annotation so it can be used as an Element. attach does nothing, so the wrapper
 * only carries the annotation.
 */
package app.registry;

import java.lang.annotation.Annotation;

import app.element.Element;

public final class AnnotationHolder implements Element {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final void attach() {
    }
}
