package app.ads.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import javax.inject.Provider;
import org.junit.Test;

/** The object graphs build their providers; each memoized one gives the same instance on each get. */
public class ComponentsTest {
    private final AppModule module = new AppModule();
    private final Settings settings = new Settings();
    private final AdComponentHolder holder =
            new AdComponentHolder(module, null, null, null, new SharedCache(), null, null, null, null, null);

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
        holder.placementRegistry = InstanceProvider.of(new Placements());
        AppComponent graph = new AppComponent(module, holder, settings, new RenderOptions());
        assertMemoized(graph, ValueSource.class);
        assertSame(graph.signalProvider.get(), graph.signals());
        assertSame(graph.bidderProvider.get(), graph.bidder());
        assertSame(graph.overlayProvider.get(), graph.overlayHandler());
        assertSame(graph.renderStateProvider.get(), graph.renderState());
        assertSame(graph.skipProvider.get(), graph.skipHandler());
        // Both bundles hold the same ten shared instances.
        assertArrayEquals(graph.loadBundle().in, graph.showBundle().in);
    }

    @Test
    public void appComponent2() throws Exception {
        AppComponent2 graph = new AppComponent2(module, new DataComponent(), settings, new HostContext());
        assertMemoized(graph, DependencyProvider.class);
        assertSame(graph.libraryProvider.get(), graph.getLibraryState());
        assertSame(graph.rootProvider.get(), graph.getPlaybackHost());
        assertSame(graph.trackProvider.get(), graph.getConfig());
        assertNotNull(graph.callbackHolder.delegate);
    }

    @Test
    public void adsComponent() throws Exception {
        AdsComponent graph = new AdsComponent(module, new ConfigModule(), settings, new HostConfig());
        assertMemoized(graph, ValueProvider.class);
        assertSame(graph.signalProvider.get(), graph.signalListeners());
        assertSame(graph.viewabilityProvider.get(), graph.viewabilityListeners());
        assertSame(graph.requestConfig.get(), graph.requestConfig());
        assertSame(graph.timerRegistry.get(), graph.timerListeners());
        assertSame(graph.placementStore.get(), graph.placementStoreListeners());
        assertSame(graph.adCollector.get(), graph.collectorListeners());
        assertSame(graph.overlayState.get(), graph.overlayState());
    }

    @Test
    public void adComponentHolder() throws Exception {
        assertMemoized(holder, ValueProvider.class);
        assertSame(holder.rendererProvider.get(), holder.getRendererPrimary());
        assertSame(holder.bannerRenderers.get(), holder.getRendererSecondary());
        // Renderer sessions are new on each call and share this holder.
        RendererSession session = holder.createRenderer(settings, null);
        assertNotSame(session, holder.createRenderer(settings, null));
        assertSame(holder, session.in[1]);
    }
}
