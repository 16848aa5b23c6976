/*
 * Creates the security check objects and stores each one in the StartupContext under its own
 * proxykey name. createSecurityCheckStorage later fetches checks from it by key. deploy records
 * the step name and calls deploy_0 with an empty holder array; deploy_0 uses one recorder for all
 * sixteen checks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements io.quarkus.runtime.StartupTask {

        public void deploy(io.quarkus.runtime.StartupContext context) {

                context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");

                deploy_0(context, $quarkus$createArray());
        }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,java.lang.Object[] holders) {

                SecurityCheckRecorder securityCheckRecorder_BuildStep = new SecurityCheckRecorder();

        // proxykey116 to proxykey122 each hold the result of a separate permitAll call; the login,
        // loginNode, register and reRegister entries in createSecurityCheckStorage use 116 to 119.
        context.putValue("proxykey116", securityCheckRecorder_BuildStep.permitAll());
        context.putValue("proxykey117", securityCheckRecorder_BuildStep.permitAll());
        context.putValue("proxykey118", securityCheckRecorder_BuildStep.permitAll());
        context.putValue("proxykey119", securityCheckRecorder_BuildStep.permitAll());
        context.putValue("proxykey120", securityCheckRecorder_BuildStep.permitAll());
        context.putValue("proxykey121", securityCheckRecorder_BuildStep.permitAll());
        context.putValue("proxykey122", securityCheckRecorder_BuildStep.permitAll());
        context.putValue("proxykey123", securityCheckRecorder_BuildStep.authenticated());
        context.putValue("proxykey124", securityCheckRecorder_BuildStep.authenticated());
        context.putValue("proxykey125", securityCheckRecorder_BuildStep.authenticated());
        context.putValue("proxykey126", securityCheckRecorder_BuildStep.denyAll());
        context.putValue("proxykey127", securityCheckRecorder_BuildStep.denyAll());
        // proxykey128 allows NODE, proxykey130 allows AGENT, and proxykey131 lists both roles in
        // one array.
        context.putValue("proxykey128", securityCheckRecorder_BuildStep.rolesAllowed(new java.lang.String[] {"NODE"}));
        context.putValue("proxykey129", securityCheckRecorder_BuildStep.rolesAllowed(new java.lang.String[] {""}));
        context.putValue("proxykey130", securityCheckRecorder_BuildStep.rolesAllowed(new java.lang.String[] {"AGENT"}));
        context.putValue("proxykey131", securityCheckRecorder_BuildStep.rolesAllowed(new java.lang.String[] {"NODE","AGENT"}
                ));
        }

}
