/*
 * Boots the application in two phases over one shared StartupContext. The static initialiser sets
 * the JBoss log manager, a default log handler and the configuration, then runs the static-init
 * tasks. doStart, reached through Quarkus.run and Application.start, runs the runtime-init tasks.
 * Each phase first lets LeftOutExtensionSteps put values into the context, then calls the recorded
 * tasks in a fixed order, so each task finds the values that earlier tasks stored. doStop closes
 * the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runner.recorded.SecurityProcessor$createSecurityCheckStorage1282948564;
import io.quarkus.runner.recorded.SecurityProcessor$gatherSecurityChecks510056170;
import io.quarkus.runner.recorded.SecurityProcessor$registerSecurityInterceptors1355215712;
import io.quarkus.runner.recorded.ServerWebSocketProcessor$deploy340955602;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxContextHandlers911410617;
import io.quarkus.runner.recorded.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The application that Quarkus.run loads by name. Its static initialisation runs the static-init tasks and
 * doStart runs the runtime-init tasks, each phase after the steps of the extensions that this build leaves out.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both phases, so values put by static-init tasks are still there for the
     * runtime-init tasks. It is created once in the static block and never replaced.
     */
    private static final StartupContext STARTUP_CONTEXT;

    static {
        // Quarkus.run names this log manager too, but main's class is initialised before main runs.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Creates the log manager now, while the property above is in effect, because the JDK
        // fixes the manager class on the first call.
        LogManager.getLogManager();
        // Gives the delayed handler a default handler, so startup messages have somewhere to go
        // before runtime logging is set up.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        Timing.staticInitStarted(false);
        // Registers the configuration before any task runs, with the three mappings as its roots.
        // It is registered for the context class loader, which is the loader configuration lookups
        // use by default.
        ConfigProviderResolver.instance().registerConfig(ConfigUtils.configBuilder()
                .withMapping(ThreadPoolConfig.class)
                .withMapping(VertxConfiguration.class)
                .withMapping(ShutdownConfig.class)
                .build(), Thread.currentThread().getContextClassLoader());
        STARTUP_CONTEXT = new StartupContext();
        // Runs before initStatic, which binds the two validator functions this call puts under
        // proxykey144 and proxykey145.
        LeftOutExtensionSteps.staticInit(STARTUP_CONTEXT);
        // The order matters: createSecurityCheckStorage reads the builder that
        // gatherSecurityChecks stores, and initStatic binds the storage and interceptors that the
        // earlier security tasks leave in the context.
        run(new SecurityProcessor$gatherSecurityChecks510056170(),
                new SecurityProcessor$createSecurityCheckStorage1282948564(),
                new SecurityProcessor$registerSecurityInterceptors1355215712(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new SyntheticBeansProcessor$initStatic1190120725());
    }

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String... args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        // Set before the tasks so that initRuntime can bind the arguments to the Object bean.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        LeftOutExtensionSteps.runtimeInit(STARTUP_CONTEXT);
        // The order matters: createExecutor runs after the context handlers exist, and initRuntime
        // runs after the executor is stored, because it binds the executor as a bean.
        run(new VertxCoreProcessor$createVertxContextHandlers911410617(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new ServerWebSocketProcessor$deploy340955602());
        // The feature list is fixed text and is not derived from the tasks above.
        Timing.printStartupTime(getName(), null, Application.class.getPackage().getImplementationVersion(),
                "cdi, security, vertx, websockets", ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        // Closing the context shuts down what the tasks tied to it; the application test shows the
        // executor refusing work afterwards.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "recorded-startup";
    }

    /**
     * Runs the tasks one at a time, in argument order, on the caller's thread. A task that throws
     * stops the rest, and its exception leaves the static block or doStart.
     */
    private static void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }
}
