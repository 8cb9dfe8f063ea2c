/*
 * AppComponent, AppComponent2, AdsComponent and AdComponentHolder expose their providers as public
 * fields; assertMemoized finds them by reflection and checks that each returns a value and the
 * same one again. The tests share one AppModule and Settings, and the holder starts with only the
 * module and a SharedCache, so what a later build needs is filled in before it is asked for.
 */
package app.ads.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Set;
import javax.inject.Provider;
import org.junit.Test;

/** The object graphs build their providers; each memoized one gives the same instance on each get. */
public class ComponentsTest {
    /**
     * JUnit builds a new instance for each test, so these objects are fresh for every test.
     */
    private final AppModule module = new AppModule();
    private final Settings settings = new Settings();
    private final AdComponentHolder holder =
            new AdComponentHolder(module, null, null, null, new SharedCache(), null, null, null, null, null);

    /**
     * getFields returns only public fields, and only a field whose declared type is exactly
     * providerType is checked; count must pass 20, so the test fails if few fields match, as when
     * their type changes.
     */
    private static void assertMemoized(Object graph, Class<?> providerType) throws Exception {
        int count = 0;
        for (Field field : graph.getClass().getFields()) {
            if (field.getType() == providerType) {
                Provider provider = (Provider) field.get(graph);
                Object value = provider.get();
                assertNotNull(field.getName(), value);
                assertSame(field.getName(), value, provider.get());
                count++;
            }
        }
        assertTrue(count > 20);
    }

    @Test
    public void appComponent() throws Exception {
        // Given before AppComponent is built and its providers are called.
        holder.placementRegistry = InstanceProvider.of(new Placements());
        RenderOptions options = new RenderOptions();
        AppComponent graph = new AppComponent(module, holder, settings, options);
        assertMemoized(graph, ValueSource.class);
        // Both bundles hold the same ten shared instances.
        assertArrayEquals(graph.loadBundle().in, graph.showBundle().in);
        // The request manager builds from the settings, holder and module parts it reads.
        settings.clientInfo = new ClientInfo();
        settings.deviceInfo = new DeviceInfo();
        holder.core = new AdCore();
        holder.core.listeners = Set.of();
        holder.cacheStore = InstanceProvider.of(new CacheStore());
        holder.appVersion = InstanceProvider.of("1");
        holder.tracker = InstanceProvider.of(new Tracker());
        holder.context = InstanceProvider.ofNullable(null);
        options.state = new OptionState();
        module.signalCollector = InstanceProvider.of(new SignalCollector());
        assertSame(graph.logProvider.get(), graph.buildRequestManager().in[5]);
    }

    @Test
    public void appComponent2() throws Exception {
        AppComponent2 graph = new AppComponent2(module, new DataComponent(), settings, new HostContext());
        assertMemoized(graph, DependencyProvider.class);
        // Building AppComponent2 already fills callbackHolder's delegate.
        assertNotNull(graph.callbackHolder.delegate);
    }

    @Test
    public void adsComponent() throws Exception {
        AdsComponent graph = new AdsComponent(module, new ConfigModule(), settings, new HostConfig());
        assertMemoized(graph, ValueProvider.class);
    }

    @Test
    public void adComponentHolder() throws Exception {
        assertMemoized(holder, ValueProvider.class);
        // Renderer sessions are new on each call and share this holder.
        RendererSession session = holder.createRenderer(settings, null);
        // createRenderer makes a new session on each call, and each one holds this holder at index
        // 1.
        assertNotSame(session, holder.createRenderer(settings, null));
        assertSame(holder, session.in[1]);
    }
}
