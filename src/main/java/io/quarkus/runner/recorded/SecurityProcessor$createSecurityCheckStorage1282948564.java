/*
 * Builds the per-method security check storage at startup by pairing each listed controller method
 * with a check object that an earlier task left in the StartupContext. deploy names the step and
 * hands off to deploy_0. deploy_0 creates a builder, stores it under proxykey133, feeds it 34
 * addMethod entries and then calls create on it, publishing the result under proxykey135. No check
 * is built here: each one is fetched by key (proxykey116 to proxykey119, proxykey128, proxykey130,
 * proxykey131), so the gatherSecurityChecks task must already have put those keys into the same
 * context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Implements StartupTask so startup can hand it the shared StartupContext; it declares no fields,
 * so everything it reads or produces passes through that context.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements io.quarkus.runtime.StartupTask {

        /**
         * Runs the whole step: first tags the context with the step name, then does the work in
         * deploy_0.
         */
        public void deploy(io.quarkus.runtime.StartupContext context) {

                // Set before deploy_0 runs, so the context already carries this step's name for
                // the whole of the registration work.
                context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");

                // The holder array passed here is the empty one from $quarkus$createArray, so
                // every input deploy_0 needs has to come from the context.
                deploy_0(context, $quarkus$createArray());
        }

    /**
     * Returns a new zero-length array on each call, so holders in deploy_0 always has length 0
     * here.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

    /**
     * Order matters: the builder must be stored under proxykey133 before the first addMethod reads
     * it back, and create must come after the last addMethod so all 34 entries are in the builder
     * when the storage is made.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context,java.lang.Object[] holders) {

                // A fresh recorder; the builder and storage it produces are shared only through
                // context keys, not through this local variable.
                SecurityCheckRecorder securityCheckRecorder_BuildStep = new SecurityCheckRecorder();

        // The builder is kept in the context rather than in a local, and every later call casts
        // context.getValue("proxykey133") back to RuntimeValue, so all additions land on this one
        // builder.
        context.putValue("proxykey133", securityCheckRecorder_BuildStep.newBuilder());
                // Each addMethod takes the builder, the declaring class name, the method name, the
                // parameter type names in declaration order, and the check. This entry names
                // <clinit> with an empty parameter array and gets proxykey128, which
                // gatherSecurityChecks built with rolesAllowed and the single role NODE.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.FeatureToggleController",
                "<clinit>",
                new java.lang.String[] {},
                ((SecurityCheck)context.getValue("proxykey128")));
                // Parameter types are plain type names: primitives by keyword, as with the two
                // long entries, and classes by fully qualified name. proxykey130 is the
                // rolesAllowed check with only AGENT; every ProtectedObjectController entry in
                // this list uses it.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "getChildren",
                new java.lang.String[] {"java.lang.String","java.lang.String","eu.storware.osserver.enums.FilterObjects",
                "long","long"},
                ((SecurityCheck)context.getValue("proxykey130")));
                // loginNode is paired with proxykey116, which holds the result of a permitAll call
                // rather than a role check.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController",
                "loginNode",
                new java.lang.String[] {"eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest"},
                ((SecurityCheck)context.getValue("proxykey116")));
                // reRegister gets proxykey119; login and register further down get proxykey117 and
                // proxykey118, each key holding the result of its own permitAll call.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.AuthController",
                "reRegister",
                new java.lang.String[] {"eu.storware.osserver.dto.ReRegisterRequest"},
                ((SecurityCheck)context.getValue("proxykey119")));
                // getObject takes two String parameters; an overload with a different parameter
                // list would need its own entry, since the type array is part of what identifies
                // the method.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "getObject",
                new java.lang.String[] {"java.lang.String","java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "restoreTransfer",
                new java.lang.String[] {"java.lang.String","java.lang.String","java.lang.String","java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                // TaskController entries use three different keys: delete, allFinished, create and
                // getTask use the NODE check (proxykey128); next and the two progress updates use
                // the AGENT check (proxykey130); updateState uses proxykey131.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.TaskController",
                "delete",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey128")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "restoreMetadata",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                // AsyncController, AgentController and MetadataDatabaseController entries all take
                // the AGENT-only check, proxykey130.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.AsyncController",
                "checkAsyncJob",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                // Every FeatureToggleController entry, including <clinit> and
                // mapToFeatureToggleResponse, is paired with the NODE-only check, proxykey128.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.FeatureToggleController",
                "update",
                new java.lang.String[] {"java.lang.String","eu.storware.osserver.dto.UpdateFeatureToggleRequest"},
                ((SecurityCheck)context.getValue("proxykey128")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.TaskController",
                "allFinished",
                new java.lang.String[] {},
                ((SecurityCheck)context.getValue("proxykey128")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.FeatureToggleController",
                "mapToFeatureToggleResponse",
                new java.lang.String[] {"eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle"},
                ((SecurityCheck)context.getValue("proxykey128")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "deleteProtectedObject",
                new java.lang.String[] {"java.lang.String","java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                // Worked case: updateState(String, TaskStateRequest) maps to proxykey131, built by
                // rolesAllowed with {"NODE","AGENT"}. It is the only entry here whose check lists
                // two roles; every other role-based entry uses a single-role key.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.TaskController",
                "updateState",
                new java.lang.String[] {"java.lang.String","eu.storware.osserver.dto.TaskStateRequest"},
                ((SecurityCheck)context.getValue("proxykey131")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.TaskController",
                "create",
                new java.lang.String[] {"eu.storware.osserver.dto.CreateTaskRequest"},
                ((SecurityCheck)context.getValue("proxykey128")));
                // "[B" is the name Class.getName reports for byte[], so the fourth parameter of
                // backupTransfer is a byte array.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "backupTransfer",
                new java.lang.String[] {"java.lang.String","java.lang.String","java.lang.String","[B"},
                ((SecurityCheck)context.getValue("proxykey130")));
                // java.util.List has no type arguments because generic parameters are erased at
                // runtime. backupMetadata, backupDirectory and transferFinished are therefore each
                // identified as (String, List), whatever the list holds.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "backupMetadata",
                new java.lang.String[] {"java.lang.String","java.util.List"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.TaskController",
                "next",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "cancelFileTransfer",
                new java.lang.String[] {"java.lang.String","java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.FeatureToggleController",
                "list",
                new java.lang.String[] {},
                ((SecurityCheck)context.getValue("proxykey128")));
                // Both PurgeController entries, dumpAllStoredPaths and <clinit>, take the
                // NODE-only check, proxykey128.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.PurgeController",
                "dumpAllStoredPaths",
                new java.lang.String[] {"java.lang.String","eu.storware.osserver.dto.DumpAllStoredPathsRequest"},
                ((SecurityCheck)context.getValue("proxykey128")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.PurgeController",
                "<clinit>",
                new java.lang.String[] {},
                ((SecurityCheck)context.getValue("proxykey128")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.TaskController",
                "updateRestoreTaskProgress",
                new java.lang.String[] {"java.lang.String","eu.storware.osserver.dto.RestoreTaskProgressRequest"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.MetadataDatabaseController",
                "download",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                // login takes proxykey117, a permitAll result, like the other three login and
                // registration entries.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.AuthController",
                "login",
                new java.lang.String[] {"eu.storware.osserver.dto.LoginRequest"},
                ((SecurityCheck)context.getValue("proxykey117")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.MetadataDatabaseController",
                "release",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.AuthController",
                "register",
                new java.lang.String[] {"eu.storware.osserver.dto.RegisterRequest"},
                ((SecurityCheck)context.getValue("proxykey118")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "deleteProtectedObjectAsync",
                new java.lang.String[] {"java.lang.String","java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "backupDirectory",
                new java.lang.String[] {"java.lang.String","java.util.List"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.AgentController",
                "heartbeat",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.ProtectedObjectController",
                "transferFinished",
                new java.lang.String[] {"java.lang.String","java.util.List"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.MetadataDatabaseController",
                "prepare",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey130")));
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.TaskController",
                "updateBackupTaskProgress",
                new java.lang.String[] {"java.lang.String","eu.storware.osserver.dto.BackupTaskProgressRequest"},
                ((SecurityCheck)context.getValue("proxykey130")));
                // getTask is the last addition; after it the builder holds all 34 method-to-check
                // pairs.
                securityCheckRecorder_BuildStep.addMethod(
                                ((RuntimeValue)context.getValue("proxykey133")),
                "eu.storware.osserver.controller.TaskController",
                "getTask",
                new java.lang.String[] {"java.lang.String"},
                ((SecurityCheck)context.getValue("proxykey128")));
                // create turns the filled builder into the storage, and putValue publishes it as
                // proxykey135, the one value this step produces; the builder also stays in the
                // context under proxykey133.
                context.putValue("proxykey135", securityCheckRecorder_BuildStep.create(
                                ((RuntimeValue)context.getValue("proxykey133"))));

        }

}
