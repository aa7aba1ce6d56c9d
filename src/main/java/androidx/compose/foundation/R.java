package androidx.compose.foundation;

public final class R {

    public static final class id {
        public static final int compose_prefetch_scheduler =
                2064193587;

        private id() {}
    }

    public static final class string {
        public static final int androidx_compose_foundation_autofill =
                2064777274;

        public static final int tooltip_description =
                2064777910;

        public static final int tooltip_label =
                2064777911;

        private string() {}
    }

    private R() {}

}
