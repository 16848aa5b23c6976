package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Builds the Vert.x execution context handler and stores it as proxykey72. ThreadPoolSetup passes
 * that value to setupRunTime as its ContextHandler.
 */
public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_array) {
        java.lang.Object $func = null;
        // Reads three config mappings under the prefixes quarkus.vertx, quarkus.thread-pool and
        // quarkus.shutdown. Each cast requires SmallRyeConfig to be the active config.
        $func = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object $func1 = null;
        $func1 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object $func2 = null;
        $func2 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue attrvalue13_0 = new RuntimeValue($func);
        RuntimeValue attrvalue13_1 = new RuntimeValue($func1);
        RuntimeValue attrvalue13_2 = new RuntimeValue($func2);
        VertxCoreRecorder recorder_ = new VertxCoreRecorder((RuntimeValue) attrvalue13_0, (RuntimeValue) attrvalue13_1, (RuntimeValue) attrvalue13_2);
        // Sized for exactly one element, because the value under proxykey41 is the only entry.
        java.util.List list0 = new java.util.ArrayList(1);
        java.lang.Object $func3 = null;
        $func3 = context.getValue("proxykey41");
        list0.add($func3);
        org.jboss.threads.ContextHandler $func4 = null;
        $func4 = recorder_.executionContextHandler((java.util.List) list0);
        context.putValue("proxykey72", (java.lang.Object) $func4);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};

    }
}
