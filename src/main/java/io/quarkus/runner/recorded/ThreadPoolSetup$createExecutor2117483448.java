/*
 * Creates the executor at startup. deploy_0 reads the quarkus.thread-pool config mapping and
 * builds an ExecutorRecorder around it. It stores the result of setupRunTime under proxykey82,
 * which SyntheticBeansProcessor$initRuntime975230615 later reads.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_array) {
        // The config is cast to SmallRyeConfig to reach getConfigMapping; if the active Config is
        // another implementation, the cast throws ClassCastException.
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        // The launch mode passed below is fixed at LaunchMode.NORMAL rather than read from the
        // config.
        ExecutorRecorder recorder_ = new ExecutorRecorder(new RuntimeValue<>(threadPoolConfig));
        // proxykey72 is stored by VertxCoreProcessor.createVertxContextHandlers, which must run first.
        context.putValue("proxykey82", recorder_.setupRunTime(
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.NORMAL,
                (java.util.concurrent.ThreadFactory) context.getValue("proxykey39"),
                (org.jboss.threads.ContextHandler) context.getValue("proxykey72")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};

    }
}
