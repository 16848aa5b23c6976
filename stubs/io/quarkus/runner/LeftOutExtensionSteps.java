/*
 * Stand-in, not the real thing: a plain replacement for the recorded steps of the extensions that this build
 * leaves out (Hibernate Validator, the data source, Flyway, and the parts of Vert.x and WebSockets that make the
 * values below). It puts only the values that the recorded tasks cannot do without.
 */
package io.quarkus.runner;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.runtime.VertxCurrentContextFactory;
import io.quarkus.websockets.client.runtime.WebsocketCoreRecorder;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;
import io.undertow.websockets.ServerWebSocketContainer;
import io.undertow.websockets.WebSocketDeploymentInfo;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

final class LeftOutExtensionSteps {

    private LeftOutExtensionSteps() {
    }

    static void staticInit(StartupContext context) {
        Function<SyntheticCreationalContext<?>, Object> missing = missing("Hibernate Validator is not in this build");
        context.putValue("proxykey144", missing);
        context.putValue("proxykey145", missing);
    }

    static void runtimeInit(StartupContext context) {
        context.putValue("proxykey39", new VertxCoreRecorder(new RuntimeValue<>(), new RuntimeValue<>(),
                new RuntimeValue<>()).createThreadFactory(LaunchMode.NORMAL));
        context.putValue("proxykey41", new RuntimeValue<>(new VertxCurrentContextFactory().keys()));
        // The application's endpoints are not in this repository: none is deployed, so the container needs no
        // object introspecter, event loop or current user.
        RuntimeValue<WebSocketDeploymentInfo> info = new WebsocketCoreRecorder().createDeploymentInfo(Set.of(),
                Set.of(), Set.of(), ServerWebSocketContainer.DEFAULT_MAX_FRAME_SIZE, false);
        context.putValue("proxykey191", info);
        context.putValue("proxykey192", new RuntimeValue<>(new WebsocketServerRecorder().createFactory().create(null,
                Thread.currentThread().getContextClassLoader(), null, List.of(), false, null, null,
                info.getValue().getExecutor(), List.of(), ServerWebSocketContainer.DEFAULT_MAX_FRAME_SIZE, null)));
        Supplier<ActiveResult> inactive = () -> ActiveResult.inactive("No data source or Flyway is in this build");
        context.putValue("proxykey102", inactive);
        context.putValue("proxykey109", inactive);
        context.putValue("proxykey112", inactive);
        Function<SyntheticCreationalContext<?>, Object> missing = missing("No data source or Flyway is in this build");
        context.putValue("proxykey104", missing);
        context.putValue("proxykey111", missing);
        context.putValue("proxykey113", missing);
    }

    private static Function<SyntheticCreationalContext<?>, Object> missing(String message) {
        return creationalContext -> {
            throw new IllegalStateException(message);
        };
    }
}
