/*
 * Defines the bouncer tree of report scopes with five branches: activity, fallback, model,
 * renderer and roundabout. Each branch holds leaf scopes for individual steps. Every class exposes
 * one shared INSTANCE built from its parent's INSTANCE and a segment name, and
 * ReportScope.toString joins the chain with dots, so RoundaboutShowScope.INSTANCE prints as
 * bouncer.roundabout.show. A nested class's INSTANCE is created when that class is first used, and
 * creating it initializes the enclosing class first, so the parent reference is never null.
 */
package com.yandex.passport.internal.report;

public final class BouncerScope extends ReportScope {
    /**
     * Root of the tree: its null parent makes it print as bouncer alone.
     */
    public static final BouncerScope INSTANCE = new BouncerScope();

    public BouncerScope() {
        // ReportScope defines no equals, so constructing another BouncerScope yields a separate
        // object that only prints the same; INSTANCE is the one meant to be shared.
        super((ReportScope) null, "bouncer");
    }

    public static final class ActivityScope extends ReportScope {
        public static final ActivityScope INSTANCE = new ActivityScope();

        public ActivityScope() {
            // Branch printed as bouncer.activity; its four leaves are bind, on_create, on_destroy
            // and recreate.
            super(BouncerScope.INSTANCE, "activity");
        }

        public static final class ActivityBindScope extends ReportScope {
            public static final ActivityBindScope INSTANCE = new ActivityBindScope();

            public ActivityBindScope() {
                // Shares the segment bind with RoundaboutBindScope, but the full names differ:
                // bouncer.activity.bind versus bouncer.roundabout.bind.
                super(ActivityScope.INSTANCE, "bind");
            }
        }

        public static final class ActivityOnCreateScope extends ReportScope {
            public static final ActivityOnCreateScope INSTANCE = new ActivityOnCreateScope();

            public ActivityOnCreateScope() {
                super(ActivityScope.INSTANCE, "on_create");
            }
        }

        public static final class ActivityOnDestroyScope extends ReportScope {
            public static final ActivityOnDestroyScope INSTANCE = new ActivityOnDestroyScope();

            public ActivityOnDestroyScope() {
                super(ActivityScope.INSTANCE, "on_destroy");
            }
        }

        public static final class ActivityRecreateScope extends ReportScope {
            public static final ActivityRecreateScope INSTANCE = new ActivityRecreateScope();

            public ActivityRecreateScope() {
                super(ActivityScope.INSTANCE, "recreate");
            }
        }
    }

    public static final class FallbackScope extends ReportScope {
        public static final FallbackScope INSTANCE = new FallbackScope();

        public FallbackScope() {
            // Branch bouncer.fallback, with leaves launch and result.
            super(BouncerScope.INSTANCE, "fallback");
        }

        public static final class FallbackLaunchScope extends ReportScope {
            public static final FallbackLaunchScope INSTANCE = new FallbackLaunchScope();

            public FallbackLaunchScope() {
                super(FallbackScope.INSTANCE, "launch");
            }
        }

        public static final class FallbackResultScope extends ReportScope {
            public static final FallbackResultScope INSTANCE = new FallbackResultScope();

            public FallbackResultScope() {
                super(FallbackScope.INSTANCE, "result");
            }
        }
    }

    public static final class ModelScope extends ReportScope {
        public static final ModelScope INSTANCE = new ModelScope();

        public ModelScope() {
            // Branch bouncer.model, whose leaves print as bouncer.model.event_map,
            // bouncer.model.reduce and bouncer.model.wish_map.
            super(BouncerScope.INSTANCE, "model");
        }

        public static final class ModelEventMapScope extends ReportScope {
            public static final ModelEventMapScope INSTANCE = new ModelEventMapScope();

            public ModelEventMapScope() {
                super(ModelScope.INSTANCE, "event_map");
            }
        }

        public static final class ModelReduceScope extends ReportScope {
            public static final ModelReduceScope INSTANCE = new ModelReduceScope();

            public ModelReduceScope() {
                super(ModelScope.INSTANCE, "reduce");
            }
        }

        public static final class ModelWishMapScope extends ReportScope {
            public static final ModelWishMapScope INSTANCE = new ModelWishMapScope();

            public ModelWishMapScope() {
                super(ModelScope.INSTANCE, "wish_map");
            }
        }
    }

    public static final class RendererScope extends ReportScope {
        public static final RendererScope INSTANCE = new RendererScope();

        public RendererScope() {
            // Branch bouncer.renderer has a single leaf, so RenderScope prints as
            // bouncer.renderer.render.
            super(BouncerScope.INSTANCE, "renderer");
        }

        public static final class RenderScope extends ReportScope {
            public static final RenderScope INSTANCE = new RenderScope();

            public RenderScope() {
                super(RendererScope.INSTANCE, "render");
            }
        }
    }

    public static final class RoundaboutScope extends ReportScope {
        public static final RoundaboutScope INSTANCE = new RoundaboutScope();

        public RoundaboutScope() {
            // Branch bouncer.roundabout, with leaves bind, hide and show.
            super(BouncerScope.INSTANCE, "roundabout");
        }

        public static final class RoundaboutBindScope extends ReportScope {
            public static final RoundaboutBindScope INSTANCE = new RoundaboutBindScope();

            public RoundaboutBindScope() {
                super(RoundaboutScope.INSTANCE, "bind");
            }
        }

        public static final class RoundaboutHideScope extends ReportScope {
            public static final RoundaboutHideScope INSTANCE = new RoundaboutHideScope();

            public RoundaboutHideScope() {
                super(RoundaboutScope.INSTANCE, "hide");
            }
        }

        public static final class RoundaboutShowScope extends ReportScope {
            public static final RoundaboutShowScope INSTANCE = new RoundaboutShowScope();

            public RoundaboutShowScope() {
                super(RoundaboutScope.INSTANCE, "show");
            }
        }
    }
}
