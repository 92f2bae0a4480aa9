package com.yandex.passport.sloth;

public final class R {

    /**
     * Animation resource type.
     */
    public static final class anim {
    }

    /**
     * Animator resource type.
     */
    public static final class animator {
    }

    /**
     * Array resource type.
     */
    public static final class array {
    }

    /**
     * Attribute declarations.
     */
    public static final class attr {
    }

    /**
     * Boolean resource type.
     */
    public static final class bool {
    }

    /**
     * Color resource type.
     */
    public static final class color {
    }

    /**
     * Dimension resource type.
     */
    public static final class dimen {
    }

    /**
     * Drawable resource type.
     */
    public static final class drawable {
    }

    /**
     * ID definitions.
     */
    public static final class id {
    }

    /**
     * Integer resource type.
     */
    public static final class integer {
    }

    /**
     * Interpolator resource type.
     */
    public static final class interpolator {
    }

    /**
     * Layout resource type.
     */
    public static final class layout {
    }

    /**
     * Plurals resource type.
     */
    public static final class plurals {
    }

    /**
     * Raw resource type.
     */
    public static final class raw {
    }

    /**
     * String resource type.
     */
    public static final class string {
    }

    /**
     * Style resource type.
     */
    public static final class style {
    }

    /**
     * Styleable attribute resource type.
     */
    public static final class styleable {
    }

    /**
     * XML resource type.
     */
    public static final class xml {
    }
}
