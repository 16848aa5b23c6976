/*
 * Builds a real WebSocket deployment for one echo endpoint and puts it under the context keys the
 * deploy task reads. It then runs the task and mounts the handler it produces in front of a
 * fallback route on a Vert.x HTTP server. A plain GET on the endpoint path must reach the
 * fallback, and a WebSocket upgrade on the same path must reach the endpoint.
 */
package io.quarkus.runner.recorded;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.websockets.client.runtime.WebsocketCoreRecorder;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;
import io.undertow.websockets.ServerWebSocketContainer;
import io.undertow.websockets.WebSocketDeploymentInfo;
import io.undertow.websockets.util.ConstructorObjectFactory;
import io.undertow.websockets.util.ObjectFactory;
import io.undertow.websockets.util.ObjectIntrospecter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpClient;
import io.vertx.core.http.HttpClientRequest;
import io.vertx.core.http.HttpClientResponse;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import jakarta.websocket.OnMessage;
import jakarta.websocket.server.ServerEndpoint;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import org.junit.jupiter.api.Test;

class ServerWebSocketTaskTest {

    /**
     * Public, static and with the default constructor, so the constructor factory below can create
     * it.
     */
    @ServerEndpoint("/echo")
    public static class Echo {
        @OnMessage
        public String echo(String message) {
            // The prefix lets the assertion tell the endpoint's reply apart from the text that was
            // sent.
            return "echo:" + message;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void handlerUpgradesToTheEndpointAndPassesPlainRequestsOn() throws Exception {
        WebsocketCoreRecorder websockets = new WebsocketCoreRecorder();
        // Runnable::run makes the worker run its tasks on the thread that hands them over.
        websockets.setupWorker(Runnable::run);
        RuntimeValue<WebSocketDeploymentInfo> info = websockets.createDeploymentInfo(
                Set.of(Echo.class.getName()), Set.of(), Set.of(), ServerWebSocketContainer.DEFAULT_MAX_FRAME_SIZE, false);
        // Instances are made by calling a class's no-argument constructor; a class without one
        // fails with IllegalArgumentException.
        ServerWebSocketContainer container = new WebsocketServerRecorder().createFactory().create(new ObjectIntrospecter() {
            @Override
            public <T> ObjectFactory<T> createInstanceFactory(Class<T> type) {
                try {
                    return new ConstructorObjectFactory<>(type.getDeclaredConstructor());
                } catch (NoSuchMethodException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }, getClass().getClassLoader(), null, List.of(), false, null, null, info.getValue().getExecutor(), List.of(),
                ServerWebSocketContainer.DEFAULT_MAX_FRAME_SIZE, null);
        // Echo is added to the container before the deploy task runs.
        container.addEndpoint(Echo.class);
        StartupContext context = new StartupContext();
        // The deploy task reads these two keys and puts its routing handler under proxykey195.
        context.putValue("proxykey191", info);
        context.putValue("proxykey192", new RuntimeValue<>(container));
        new ServerWebSocketProcessor$deploy340955602().deploy(context);

        Vertx vertx = Vertx.vertx();
        try {
            Router router = Router.router(vertx);
            // The task's handler comes first. For a request that is not an upgrade, it must pass
            // on to the next handler, which answers "next".
            router.route().handler((Handler<RoutingContext>) context.getValue("proxykey195"))
                    .handler(routingContext -> routingContext.end("next"));
            // Port 0 lets the system pick a free port, and actualPort reads which one it chose.
            int port = vertx.createHttpServer().requestHandler(router).listen(0, "127.0.0.1")
                    .toCompletionStage().toCompletableFuture().get(10, SECONDS).actualPort();
            HttpClient client = vertx.createHttpClient();

            String plain = client.request(HttpMethod.GET, port, "127.0.0.1", "/echo").compose(HttpClientRequest::send)
                    .compose(HttpClientResponse::body).map(Buffer::toString)
                    .toCompletionStage().toCompletableFuture().get(10, SECONDS);
            // Had the handler answered the GET itself, the body would not be "next".
            assertEquals("next", plain);

            CompletableFuture<String> reply = new CompletableFuture<>();
            client.webSocket(port, "127.0.0.1", "/echo").onFailure(reply::completeExceptionally).onSuccess(socket -> {
                // The future completes only after the close finishes, so the socket is shut before
                // the assertion runs.
                socket.textMessageHandler(text -> socket.close().onComplete(closed -> reply.complete(text)));
                socket.writeTextMessage("hello");
            });
            // The reply proves the upgrade reached Echo through the task's handler.
            assertEquals("echo:hello", reply.get(10, SECONDS));
        } finally {
            // Closing Vert.x stops the server and client even when an assertion fails.
            vertx.close().toCompletionStage().toCompletableFuture().get(10, SECONDS);
        }
    }
}
