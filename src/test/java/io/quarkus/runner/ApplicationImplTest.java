package io.quarkus.runner;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void startRunsEveryTaskAndStopClosesWhatItStarted() throws Exception {
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[] { "one", "two" });
        Executor executor = ExecutorRecorder.getCurrent();
        try {
            assertArrayEquals(new String[] { "one", "two" }, (String[]) ArcRecorder.syntheticBeanProviders
                    .get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a").apply(null));
            assertEquals("ran", CompletableFuture.supplyAsync(() -> "ran", executor).get(10, SECONDS));
        } finally {
            application.close();
        }
        assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> {
        }));
    }
}
