/*
 * Tests two Vert.x tasks against one Vert.x instance and a configuration that the whole class
 * shares. The executor test gives the context a recording thread factory and runs the
 * context-handler task, then the executor task. It checks that work submitted from a Vert.x
 * context runs on one of the factory's threads with that context still current, and that closing
 * the context shuts the executor. The detector test checks the I/O thread detector on the test
 * thread and on an event loop.
 */
package io.quarkus.runner.recorded;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.vertx.core.Context;
import io.vertx.core.Vertx;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VertxTasksTest {

    private static Config config;
    private static Vertx vertx;

    @BeforeAll
    static void start() {
        // The same three mappings the application registers, so the tasks find the configuration
        // roots they expect.
        config = ConfigUtils.configBuilder().withMapping(ThreadPoolConfig.class).withMapping(VertxConfiguration.class)
                .withMapping(ShutdownConfig.class).build();
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        vertx = Vertx.vertx();
    }

    @AfterAll
    static void stop() throws Exception {
        vertx.close().toCompletionStage().toCompletableFuture().get(10, SECONDS);
        // Released so that other test classes can register their own configuration for this class
        // loader.
        ConfigProviderResolver.instance().releaseConfig(config);
    }

    @Test
    void executorRunsWorkOnItsThreadsInTheCallersVertxContextUntilClosed() throws Exception {
        // A concurrent set, because the executor creates threads away from the test thread.
        Set<Thread> made = ConcurrentHashMap.newKeySet();
        ThreadFactory threads = new VertxCoreRecorder(new RuntimeValue<>(), new RuntimeValue<>(), new RuntimeValue<>())
                .createThreadFactory(LaunchMode.NORMAL);
        StartupContext context = new StartupContext();
        // Wraps the factory to record each thread it makes, so the executor's threads can be told
        // from any others.
        context.putValue("proxykey39", (ThreadFactory) task -> {
            Thread thread = threads.newThread(task);
            made.add(thread);
            return thread;
        });
        // An empty list of context keys, where the application puts the keys of
        // VertxCurrentContextFactory.
        context.putValue("proxykey41", new RuntimeValue<>(List.of()));
        // Runs before the executor task, in the order the application uses.
        new VertxCoreProcessor$createVertxContextHandlers911410617().deploy(context);
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);
        ScheduledExecutorService executor = (ScheduledExecutorService) context.getValue("proxykey82");

        Context caller = vertx.getOrCreateContext();
        CompletableFuture<Context> seen = new CompletableFuture<>();
        CompletableFuture<Thread> ranOn = new CompletableFuture<>();
        // Submitting from inside runOnContext makes caller the current context at the moment of
        // submission.
        caller.runOnContext(v -> executor.execute(() -> {
            ranOn.complete(Thread.currentThread());
            seen.complete(Vertx.currentContext());
        }));
        assertTrue(made.contains(ranOn.get(10, SECONDS)));
        // The executor carries the submitter's Vert.x context onto its own worker thread.
        assertSame(caller, seen.get(10, SECONDS));

        // Closing the context reaches the executor, which then refuses new work.
        context.close();
        assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> {
        }));
    }

    @Test
    void ioThreadDetectorTellsAnEventLoopFromOtherThreads() throws Exception {
        StartupContext context = new StartupContext();
        new VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);
        IOThreadDetector detector = (IOThreadDetector) context.getValue("proxykey33");

        // The JUnit thread is not an event loop.
        assertFalse(detector.isInIOThread());
        CompletableFuture<Boolean> onEventLoop = new CompletableFuture<>();
        // runOnContext called from a thread outside Vert.x runs the action on an event-loop
        // context, where the detector must answer true.
        vertx.runOnContext(v -> onEventLoop.complete(detector.isInIOThread()));
        assertTrue(onEventLoop.get(10, SECONDS));
    }
}
