/*
 * Creates the WebSocket server handler at startup from two RuntimeValue inputs in the
 * StartupContext (proxykey191 and proxykey192) and stores it under proxykey195. Any throwable from
 * that work is passed on unchanged through rethrow$.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements io.quarkus.runtime.StartupTask {

        public void deploy(io.quarkus.runtime.StartupContext context) {

                context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");

                deploy_0(context, $quarkus$createArray());
        }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,java.lang.Object[] holders) {

                try {
                        WebsocketServerRecorder websocketServerRecorder_BuildStep = new WebsocketServerRecorder();

                context.putValue("proxykey195", websocketServerRecorder_BuildStep.createHandler(
                                ((RuntimeValue)context.getValue("proxykey191")),
                                ((RuntimeValue)context.getValue("proxykey192"))));

                } catch (Throwable throwable) {
                        // rethrow$ never returns normally; writing throw before the call marks
                        // this path as ending, and T is inferred as RuntimeException, so checked
                        // exceptions need no throws clause.
                        throw rethrow$(throwable);
                }

        }

        // Rethrows any throwable without having to declare checked exceptions.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The cast to T is erased, so no runtime check happens and the original throwable
                // propagates with its own type and stack trace.
                throw (T) thrown;
        }
}
