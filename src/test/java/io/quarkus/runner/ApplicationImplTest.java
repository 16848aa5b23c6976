/*
 * Starts the whole application, checks through the synthetic bean providers that runtime values
 * reached their beans and that the executor runs work, then closes the application and checks that
 * the executor is shut down.
 */
package io.quarkus.runner;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void startRunsEveryTaskAndStopClosesWhatItStarted() throws Exception {
        ApplicationImpl application = new ApplicationImpl();
        // The static tasks already ran when new loaded the class; start runs only doStart.
        application.start(new String[] { "one", "two" });
        // Taken before close so the same instance can be probed after shutdown.
        Executor executor = ExecutorRecorder.getCurrent();
        try {
            Map<String, Function<SyntheticCreationalContext<?>, ?>> beans = ArcRecorder.syntheticBeanProviders;
            // The Object bean returns the arguments that doStart stored. Passing null works
            // because these providers do not read the creational context.
            assertArrayEquals(new String[] { "one", "two" },
                    (String[]) beans.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a").apply(null));
            // Each task ran after the one whose value it reads.
            assertSame(executor, beans.get(
                    "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51").apply(null));
            assertInstanceOf(SecurityCheckStorage.class, beans.get(
                    "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc")
                    .apply(null));
            // Proves the executor really runs work, within ten seconds.
            assertEquals("ran", CompletableFuture.supplyAsync(() -> "ran", executor).get(10, SECONDS));
        } finally {
            application.close();
        }
        // After close the executor must reject new work, which shows that closing the application
        // reaches it.
        assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> {
        }));
    }
}
