/*
 * Builds the execution context handler that the thread-pool setup depends on. deploy_0 loads three
 * config mappings and passes them, wrapped in RuntimeValue, to a VertxCoreRecorder. It stores the
 * result of executionContextHandler, given a one-element list built from proxykey41, under
 * proxykey72. ThreadPoolSetup$createExecutor2117483448 reads proxykey72, so this task must run
 * before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_array) {
        // Each of the three mappings is read through a SmallRyeConfig cast under its own prefix; a
        // Config of another implementation throws ClassCastException here.
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        VertxCoreRecorder recorder_ = new VertxCoreRecorder(new RuntimeValue<>(vertxConfiguration), new RuntimeValue<>(threadPoolConfig), new RuntimeValue<>(shutdownConfig));
        // The capacity of 1 matches the single entry added. That entry is whatever is stored under
        // proxykey41, added with no type check.
        java.util.List ignoredKeysSuppliers = new java.util.ArrayList(1);
        ignoredKeysSuppliers.add(context.getValue("proxykey41"));
        context.putValue("proxykey72", recorder_.executionContextHandler(ignoredKeysSuppliers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};

    }
}
