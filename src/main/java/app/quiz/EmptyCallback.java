package app.quiz;

/**
 * Callback that ignores the status passed to it; one shared instance is reused.
 */
public final class EmptyCallback implements s2.b_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override // s2.b_2
    public final void a(s2.a_2 status) {
        int i = FlashCardFragment.INIT_MARKER;
    }
}
