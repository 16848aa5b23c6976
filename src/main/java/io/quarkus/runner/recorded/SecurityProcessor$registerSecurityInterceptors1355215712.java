/*
 * Builds the security constrainer at startup from a Supplier that an earlier task stored under
 * proxykey21, and publishes it under proxykey75. deploy sets the step name, then runs deploy_0
 * with an empty holder array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements io.quarkus.runtime.StartupTask {

        public void deploy(io.quarkus.runtime.StartupContext context) {

                context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");

                deploy_0(context, $quarkus$createArray());
        }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,java.lang.Object[] holders) {

                SecurityCheckRecorder securityCheckRecorder_BuildStep = new SecurityCheckRecorder();

        // If the value under proxykey21 is not a Supplier, the cast fails here with
        // ClassCastException.
        context.putValue("proxykey75", securityCheckRecorder_BuildStep.createSecurityConstrainer(
                ((Supplier)context.getValue("proxykey21"))));
        }

}
