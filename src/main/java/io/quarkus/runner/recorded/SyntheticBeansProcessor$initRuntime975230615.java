/*
 * Builds the run-time table of synthetic bean suppliers and hands it to ArcRecorder. deploy labels
 * the step on the StartupContext and calls deploy_0. deploy_0 first turns sixteen context values
 * into functions with createFunction and stores each under a new proxykey. It then reads those
 * keys, plus six others, back into two maps and passes both maps to initRuntimeSupplierBeans.
 * State moves between startup tasks through the StartupContext by string key, so each key this
 * method reads but does not put must come from a task that ran earlier.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // $quarkus$createArray returns an empty array, so deploy_0 receives no extra arguments
        // through it.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The sixteen putValue calls must come before the map-building reads, because each of
     * proxykey159 to proxykey174 is read back exactly once, into beans_1.
     */
    public void deploy_0(StartupContext context, Object[] $quarkus_array) {
        ArcRecorder recorder_ = new ArcRecorder();
        // Each cast checks the stored value's type at run time. If the value under the source key
        // is not a Supplier, or a RuntimeValue for proxykey162, proxykey168 and proxykey169, the
        // cast throws ClassCastException and the step stops.
        context.putValue("proxykey159", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey62")));
        context.putValue("proxykey160", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey66")));
        // The source here is the context's raw command-line arguments entry rather than a numbered
        // key; the function built from it ends up in beans_1 under the java_lang_Object key.
        context.putValue("proxykey161", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey162", recorder_.createFunction((RuntimeValue) context
                .getValue("proxykey51")));
        context.putValue("proxykey163", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey47")));
        // proxykey82 is put by ThreadPoolSetup$createExecutor2117483448, so that task must run
        // first. It passes through without a cast and reaches beans_1 under the
        // ScheduledExecutorService key via proxykey164.
        context.putValue("proxykey164", recorder_.createFunction(context
                .getValue("proxykey82")));
        context.putValue("proxykey165", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey89")));
        context.putValue("proxykey166", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey91")));
        context.putValue("proxykey167", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey90")));
        context.putValue("proxykey168", recorder_.createFunction((RuntimeValue) context
                .getValue("proxykey97")));
        context.putValue("proxykey169", recorder_.createFunction((RuntimeValue) context
                .getValue("proxykey100")));
        context.putValue("proxykey170", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey87")));
        context.putValue("proxykey171", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey99")));
        context.putValue("proxykey172", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey53")));
        context.putValue("proxykey173", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey153")));
        context.putValue("proxykey174", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey151")));
        // beans_1 maps a bean key to a function object read from the context. All nineteen keys
        // are distinct, so no put overwrites another. Example: proxykey91 goes through
        // createFunction into proxykey166, which becomes the first EventLoopGroup entry. The
        // second EventLoopGroup key differs only in its suffix and takes proxykey167, built from
        // proxykey90.
        java.util.Map beans_1 = new java.util.HashMap();
        Object $func = context
                .getValue("proxykey166");
        ((java.util.Map) beans_1).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", $func);
        Object $func1 = context
                .getValue("proxykey174");
        ((java.util.Map) beans_1).put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                $func1);
        Object $func2 = context
                .getValue("proxykey161");
        ((java.util.Map) beans_1).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", $func2);
        Object $func3 = context
                .getValue("proxykey168");
        ((java.util.Map) beans_1).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", $func3);
        Object $func4 = context
                .getValue("proxykey159");
        ((java.util.Map) beans_1).put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854",
                $func4);
        // proxykey104 is not put in this method, so its value goes into the map as an earlier task
        // stored it, without createFunction; the same holds for proxykey111 and proxykey113 below.
        Object $func5 = context
                .getValue("proxykey104");
        ((java.util.Map) beans_1).put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", $func5);
        Object $func6 = context
                .getValue("proxykey172");
        ((java.util.Map) beans_1).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                $func6);
        Object $func7 = context
                .getValue("proxykey163");
        ((java.util.Map) beans_1).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                $func7);
        Object $func8 = context
                .getValue("proxykey170");
        ((java.util.Map) beans_1).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                $func8);
        Object $func9 = context
                .getValue("proxykey171");
        ((java.util.Map) beans_1).put(
                "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", $func9);
        Object $func10 = context
                .getValue("proxykey167");
        ((java.util.Map) beans_1).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", $func10);
        Object $func11 = context
                .getValue("proxykey164");
        ((java.util.Map) beans_1).put(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", $func11);
        Object $func12 = context
                .getValue("proxykey111");
        ((java.util.Map) beans_1).put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                $func12);
        Object $func13 = context
                .getValue("proxykey162");
        ((java.util.Map) beans_1).put(
                "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", $func13);
        Object $func14 = context
                .getValue("proxykey160");
        ((java.util.Map) beans_1).put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", $func14);
        Object $func15 = context
                .getValue("proxykey169");
        ((java.util.Map) beans_1).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", $func15);
        Object $func16 = context
                .getValue("proxykey165");
        ((java.util.Map) beans_1).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", $func16);
        Object $func17 = context
                .getValue("proxykey113");
        ((java.util.Map) beans_1).put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", $func17);
        Object $func18 = context
                .getValue("proxykey173");
        ((java.util.Map) beans_1).put(
                "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", $func18);
        // otherBeans_7 reuses three keys from beans_1 (FlywayContainer, AgroalDataSource, Flyway)
        // with different values. It holds proxykey109, proxykey102 and proxykey112 where beans_1
        // holds proxykey111, proxykey104 and proxykey113. Because the maps are separate, both
        // values reach the recorder.
        java.util.Map otherBeans_7 = new java.util.HashMap();
        Object $func19 = context
                .getValue("proxykey109");
        ((java.util.Map) otherBeans_7).put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                $func19);
        Object $func20 = context
                .getValue("proxykey102");
        ((java.util.Map) otherBeans_7).put(
                "io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", $func20);
        Object $func21 = context
                .getValue("proxykey112");
        ((java.util.Map) otherBeans_7).put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", $func21);
        // Called last, once both maps are filled, on the same recorder instance that built the
        // sixteen functions.
        recorder_.initRuntimeSupplierBeans(((java.util.Map) beans_1), ((java.util.Map) otherBeans_7));
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};

    }
}
