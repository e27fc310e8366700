/*
 * Checks small library classes one test each: version numbers, pairs, a thread-safe lazy value, a
 * growable long list with status names, and a marker helper. It also covers the lookup of
 * lifecycle observer adapters, the saved-state controller and a swipe-to-dismiss action. Tests run
 * under Robolectric so Bundle, View and LifecycleRegistry work off device. The adapter class after
 * the test class gives the observer lookup a generated adapter to find for Obs.
 */
package util;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.*;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.SavedStateController;
import app.quiz.LongList;
import app.quiz.MessageUtils;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissDelegate;
import common.Payload;
import common.Releasable;
import flags.FlagDefaults;
import java.lang.reflect.Constructor;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One test per library piece, each checking the rule its code comments state. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Bundle key under which the saved-state controller keeps its components, both on restore and
     * on save.
     */
    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    @Test
    public void version() {
        // Each part may be as large as 255; 256 in the last part throws.
        new Version(255, 255, 255);
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 2, 256));
        // Parts compare as numbers, so 1.2.3 sorts before 1.10.0 although it would not as text.
        assertTrue(new Version(1, 2, 3).compareTo(new Version(1, 10, 0)) < 0);
        Version v = new Version(1, 6, 21);
        // CURRENT equals a separately built 1.6.21 in value and hash.
        assertEquals(Version.CURRENT, v);
        assertEquals(v.hashCode(), Version.CURRENT.hashCode());
        assertNotEquals(v, new Version(1, 6, 22));
        assertEquals("1.6.21", Version.CURRENT.toString());
        // The numeric code of CURRENT is pinned to a fixed value.
        assertEquals(67093, Version.CURRENT.code);
    }

    @Test
    public void pair() {
        Pair<String, Integer> p = new Pair<>("a", 1);
        Pair<Object, Object> q = new Pair<>("a", 1);
        // Equality ignores the declared type parameters and compares only the two values.
        assertTrue(p.equals(q));
        assertEquals(p.hashCode(), q.hashCode());
        assertEquals(new Pair<>(null, null), new Pair<>(null, null));
        // A pair of nulls hashes to 0, and with a null first part the hash is just the second
        // part's hash.
        assertEquals(0, new Pair<>(null, null).hashCode());
        assertEquals("b".hashCode(), new Pair<>(null, "b").hashCode());
        assertEquals("(a, 1)", p.toString());
    }

    @Test
    public void synchronizedLazy() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The initializer sleeps so the other thread's call overlaps this one; a count of 1 shows
        // one caller waited instead of running it again.
        SynchronizedLazy<String> lazy = new SynchronizedLazy<>(() -> {
            calls.incrementAndGet();
            try { Thread.sleep(100); } catch (InterruptedException e) { }
            return "v";
        }, null, 0);
        String[] got = new String[2];
        Thread t = new Thread(() -> got[0] = lazy.getValue());
        t.start();
        got[1] = lazy.getValue();
        t.join();
        assertEquals(1, calls.get());
        assertEquals("v", got[0]);
        assertEquals("v", got[1]);

        AtomicInteger nulls = new AtomicInteger();
        SynchronizedLazy<Object> empty = new SynchronizedLazy<>(() -> {
            nulls.incrementAndGet();
            return null;
        }, null, 0);
        // Before the first getValue, toString reports the value as not initialized.
        assertEquals("Lazy value not initialized yet.", empty.toString());
        // A null result still counts as initialized: the second call returns null without running
        // the initializer again.
        assertNull(empty.getValue());
        assertNull(empty.getValue());
        assertEquals(1, nulls.get());
    }

    @Test
    public void longList() {
        LongList list = new LongList();
        for (long i = 0; i < 33; i++) list.add(i * 10);
        assertEquals(33, list.size);
        // After 33 additions the backing array has 64 slots while size stays 33.
        assertEquals(64, list.values.length);
        for (int i = 0; i < 33; i++) assertEquals(i * 10L, list.get(i));
        IndexOutOfBoundsException e =
                assertThrows(IndexOutOfBoundsException.class, () -> list.get(33));
        // Reading at index size throws, naming both the index and the size.
        assertEquals("Invalid index 33, size is 33", e.getMessage());
        // A list can also wrap an existing array with a given size.
        assertEquals(8L, new LongList(new long[] {7, 8}, 2).get(1));
        assertEquals("OK", MessageUtils.statusName(1));
        assertEquals("BAD_CONFIG", MessageUtils.statusName(2));
        assertEquals("AUTH_ERROR", MessageUtils.statusName(3));
        // Status 4 has no name and yields the string "null".
        assertEquals("null", MessageUtils.statusName(4));
    }

    @Test
    public void markers() {
        Markers m = new Markers();
        Object a = m.create();
        // create returns a new, empty TreeSet on every call.
        assertTrue(a instanceof TreeSet && ((TreeSet<?>) a).isEmpty());
        assertNotSame(a, m.create());
        int[] released = {0};
        // release runs the Releasable's release once; any other type fails the cast.
        m.release((Releasable) () -> released[0]++);
        assertEquals(1, released[0]);
        assertThrows(ClassCastException.class, () -> m.release("x"));
        // The default value is the one read from FlagDefaults.
        assertEquals(FlagDefaults.INSTANCE.get().read(), m.getDefaultValue());
        // accept takes a Payload; any other type fails the cast.
        m.accept(new Payload() { }, null);
        assertThrows(ClassCastException.class, () -> m.accept("x", null));
    }

    public static class Plain implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() { }
    }

    /**
     * Declares no callbacks; the resolver returns type 2 for it and finds the adapter class
     * declared after the test class.
     */
    public static class Obs implements LifecycleObserver { }

    @Test
    public void observerTypeResolver() throws Exception {
        assertEquals(1, ObserverTypeResolver.getObserverConstructorType(Plain.class));
        // The resolved type is cached per class.
        assertEquals(Integer.valueOf(1), ObserverTypeResolver.callbackCache.get(Plain.class));
        // Dots in a class name become underscores, with _LifecycleAdapter appended.
        assertEquals("Outer_Inner_LifecycleAdapter", ObserverTypeResolver.getAdapterName("Outer.Inner"));
        assertEquals(2, ObserverTypeResolver.getObserverConstructorType(Obs.class));
        assertEquals(Integer.valueOf(2), ObserverTypeResolver.callbackCache.get(Obs.class));
        // The first cached adapter constructor belongs to the adapter class declared after this
        // test class.
        Constructor<? extends GeneratedAdapter> c = ObserverTypeResolver.classToAdapters.get(Obs.class).get(0);
        assertEquals(LibraryPiecesTest_Obs_LifecycleAdapter.class, c.getDeclaringClass());
        Obs obs = new Obs();
        GeneratedAdapter adapter = ObserverTypeResolver.createGeneratedAdapter(c, obs);
        // The adapter holds the very observer it was created for.
        assertSame(obs, ((LibraryPiecesTest_Obs_LifecycleAdapter) adapter).obs);
    }

    /**
     * Minimal owner: its lifecycle starts at INITIALIZED and its registry comes from the
     * controller.
     */
    static class Owner implements SavedStateRegistryOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        SavedStateController controller = new SavedStateController(this);

        @Override public Lifecycle getLifecycle() { return lifecycle; }

        @Override public SavedStateRegistry getSavedStateRegistry() { return controller.registry; }
    }

    @Test
    public void savedStateController() {
        Owner owner = new Owner();
        SavedStateController c = owner.controller;
        // Nested bundles: saved, then KEY, then "k", holding an entry with n = 5.
        Bundle saved = new Bundle(), components = new Bundle(), entry = new Bundle();
        entry.putInt("n", 5);
        components.putBundle("k", entry);
        saved.putBundle(KEY, components);
        c.performRestore(saved);
        // A second restore on the same controller throws.
        assertThrows(IllegalStateException.class, () -> c.performRestore(null));
        // The owner is moved to CREATED before the restored entry is consumed.
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        assertEquals(5, c.registry.consumeRestoredStateForKey("k").getInt("n"));

        Bundle provided = new Bundle();
        provided.putString("s", "x");
        c.registry.registerSavedStateProvider("p", () -> provided);
        Bundle out = new Bundle();
        // Saving nests the provider's bundle under KEY and then under its key "p".
        c.performSave(out);
        assertEquals("x", out.getBundle(KEY).getBundle("p").getString("s"));

        // A fresh controller whose owner is already CREATED also refuses to restore.
        assertThrows(IllegalStateException.class, () -> new SavedStateController(owner).performRestore(null));
    }

    @Test
    public void swipeDismissDelegate() {
        View view = new View(RuntimeEnvironment.getApplication());
        SwipeDismissBehavior<View> refusing = new SwipeDismissBehavior<View>() {
            @Override public boolean canSwipeDismissView(View v) { return false; }
        };
        // When the behavior refuses the view, perform reports false.
        assertFalse(new SwipeDismissDelegate(refusing).perform(view, null));

        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        SwipeDismissDelegate delegate = new SwipeDismissDelegate(behavior);
        // End-to-start moves the view left by its full 100-pixel width and fades it to alpha 0.
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        view.layout(0, 0, 100, 50);
        assertTrue(delegate.perform(view, null));
        assertEquals(-100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);

        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        // The view is laid out at 0 again because the first dismissal moved it.
        view.layout(0, 0, 100, 50);
        assertTrue(delegate.perform(view, null));
        // Start-to-end moves it right by the same width.
        assertEquals(100, view.getLeft());
    }
}

/** The generated adapter that ObserverTypeResolver finds for util.LibraryPiecesTest.Obs. */
class LibraryPiecesTest_Obs_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Kept so the test can check which observer the adapter received.
     */
    final LibraryPiecesTest.Obs obs;

    LibraryPiecesTest_Obs_LifecycleAdapter(LibraryPiecesTest.Obs obs) {
        this.obs = obs;
    }

    /**
     * Does nothing; the test only needs the adapter to be found and built.
     */
    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) { }
}
