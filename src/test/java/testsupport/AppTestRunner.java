package testsupport;

import backend.BackendServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric with a fresh backend stand-in per test on a free 127.0.0.1 port: the app's setting
 * (system property drill.server.host) points at it before the Application starts. The stand-in (and Gson,
 * which its rows are made of) is shared with the sandbox, so tests read what the server now holds.
 * Singletons that outlive a test in the shared sandbox (ARouter's init, the event bus, the last click) are reset.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static BackendServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // These packages load outside the sandbox, so the static server field is one object for
        // both the test and the app. If testsupport were acquired, the sandbox copy of server
        // would stay null.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend").doNotAcquirePackage("com.google.gson")
                .doNotAcquirePackage("testsupport").build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        server = new BackendServer(0);
        server.start();
        // This must be set before super.beforeTest, which starts the Application that reads the
        // property.
        System.setProperty("drill.server.host", server.url());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        server.stop();
        // The sandbox loader resolves the app's own copies of these classes. Going through this
        // runner's loader would reset different classes.
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        try {
            // Both init flags are cleared so the next test's Application initialises ARouter
            // again.
            setStatic(loader, "com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            setStatic(loader, "com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            setStatic(loader, "com.syrator.garylianglib.util.data.IsFastClick", "lastClickTime", -500L);
            Class<?> bus = loader.loadClass("com.syrator.garylianglib.event.LiveBus");
            Field map = bus.getDeclaredField("bus");
            map.setAccessible(true);
            ((Map<?, ?>) map.get(bus.getMethod("getDefault").invoke(null))).clear();
        } catch (ReflectiveOperationException e) {
            // A failed reset stops the run rather than letting stale singletons reach later tests.
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    private static void setStatic(ClassLoader loader, String className, String field, Object value) throws ReflectiveOperationException {
        Field f = loader.loadClass(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
