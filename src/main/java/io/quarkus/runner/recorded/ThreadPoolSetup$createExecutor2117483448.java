package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Builds the runtime executor and stores it as proxykey82, which
 * SyntheticBeansProcessor.initRuntime reads.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_array) {
        java.lang.Object $func = null;
        // The cast assumes the active config is SmallRyeConfig. Any other implementation throws
        // ClassCastException here.
        $func = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue attrvalue5 = new RuntimeValue($func);
        ExecutorRecorder recorder_ = new ExecutorRecorder((RuntimeValue) attrvalue5);
        // $func is reused, first for the ShutdownContext and then for the executor. proxykey72 is
        // stored by VertxCoreProcessor.createVertxContextHandlers, which must run first.
        $func = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object LaunchMode1$func = LaunchMode.valueOf("NORMAL");
        java.lang.Object $func2 = null;
        $func2 = context.getValue("proxykey39");
        java.lang.Object $func3 = null;
        $func3 = context.getValue("proxykey72");
        $func = recorder_.setupRunTime((io.quarkus.runtime.ShutdownContext) $func, (io.quarkus.runtime.LaunchMode) LaunchMode1$func, (java.util.concurrent.ThreadFactory) $func2, (org.jboss.threads.ContextHandler) $func3);
        context.putValue("proxykey82", (java.lang.Object) $func);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};

    }
}
