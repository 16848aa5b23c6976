/*
 * Tests the two synthetic bean tasks by reading ArcRecorder's static maps of bean providers and
 * active checks. Each test puts its own values under the context keys a task reads, then asserts
 * that the bean under each id returns, or is, the value for its key. A key or id that moves breaks
 * the matching assertion. initStatic runs first in both tests and leaves exactly five providers,
 * so the sizes also prove that no other bean is registered.
 */
package io.quarkus.runner.recorded;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class SyntheticBeansTasksTest {

    /**
     * Compared by identity below: initStatic registers these function objects themselves as
     * providers.
     */
    private static final Function<SyntheticCreationalContext<?>, Object> VALIDATOR = creationalContext -> "validator";
    private static final Function<SyntheticCreationalContext<?>, Object> VALIDATOR_FACTORY = creationalContext -> "factory";

    @Test
    void initStaticRegistersTheFiveStaticBeans() {
        Object jackson = new Object();
        StartupContext context = staticContext();
        // The JacksonSupport bean returns whatever this supplier gives.
        context.putValue("proxykey46", (Supplier<Object>) () -> jackson);
        // initStatic reads the storage these tasks leave in the context, so they run first, in the
        // application's order.
        new SecurityProcessor$gatherSecurityChecks510056170().deploy(context);
        new SecurityProcessor$createSecurityCheckStorage1282948564().deploy(context);
        new SecurityProcessor$registerSecurityInterceptors1355215712().deploy(context);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);

        Map<String, Function<SyntheticCreationalContext<?>, ?>> beans = ArcRecorder.syntheticBeanProviders;
        // The five are the check storage, the two validator functions, Jackson and the security
        // constrainer.
        assertEquals(5, beans.size());
        assertSame(context.getValue("proxykey135"), beans
                .get("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc")
                .apply(null));
        // The function from proxykey145 is the provider itself, with no wrapper.
        assertSame(VALIDATOR, beans.get("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62"));
        assertSame(VALIDATOR_FACTORY,
                beans.get("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873"));
        assertSame(jackson, beans
                .get("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da").apply(null));
        // Only presence is checked; the constrainer's provider is not called.
        assertTrue(beans.containsKey(
                "io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7"));
        // initStatic also leaves a Supplier under proxykey75.
        assertInstanceOf(Supplier.class, context.getValue("proxykey75"));
    }

    @Test
    void initRuntimeBindsEachRuntimeBeanToTheValueUnderItsKey() {
        StartupContext context = staticContext();
        // Run first, so the runtime beans are added to the five static ones and the count below is
        // 5 + 19.
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        String[] args = { "one", "two" };
        // initRuntime binds these arguments to the Object bean.
        context.setCommandLineArguments(args);
        // Under these keys the bean returns what the supplier gives, e.g. key "53" yields
        // "value53" for the ExecutorService id.
        for (String key : List.of("47", "53", "62", "66", "87", "89", "90", "91", "99", "151", "153")) {
            context.putValue("proxykey" + key, (Supplier<Object>) () -> "value" + key);
        }
        for (String key : List.of("51", "97", "100")) {
            // Under these keys the bean returns the value wrapped in the RuntimeValue.
            context.putValue("proxykey" + key, new RuntimeValue<>("value" + key));
        }
        // proxykey82 holds the value itself, and the ScheduledExecutorService bean returns it
        // unchanged.
        context.putValue("proxykey82", "value82");
        for (String key : List.of("104", "111", "113")) {
            // Under these keys the bean's result is what the function returns when called.
            context.putValue("proxykey" + key, (Function<SyntheticCreationalContext<?>, Object>) c -> "value" + key);
        }
        for (String key : List.of("102", "109", "112")) {
            // The active checks under these keys make their beans report inactive.
            context.putValue("proxykey" + key, (Supplier<ActiveResult>) () -> ActiveResult.inactive(key));
        }
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);

        // Maps each bean id to the key whose value it must return. The assertion message is the
        // id, so a failure names the bean.
        Map<String, String> keys = Map.ofEntries(
                Map.entry("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", "91"),
                Map.entry("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", "151"),
                Map.entry("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", "97"),
                Map.entry("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", "62"),
                Map.entry("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", "104"),
                Map.entry("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", "53"),
                Map.entry("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism"
                        + "_5d8cd432eb19b071245394468a24fceab684333e", "47"),
                Map.entry("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", "87"),
                Map.entry("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
                        "99"),
                Map.entry("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", "90"),
                Map.entry("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                        "82"),
                Map.entry("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", "111"),
                Map.entry("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
                        "51"),
                Map.entry("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", "66"),
                Map.entry("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", "100"),
                Map.entry("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", "89"),
                Map.entry("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", "113"),
                Map.entry("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
                        "153"));
        Map<String, Function<SyntheticCreationalContext<?>, ?>> beans = ArcRecorder.syntheticBeanProviders;
        // 19 runtime beans: the 18 ids in the map above plus the arguments bean.
        assertEquals(5 + 19, beans.size());
        keys.forEach((id, key) -> assertEquals("value" + key, beans.get(id).apply(null), id));
        assertArrayEquals(args,
                (String[]) beans.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a").apply(null));

        // Only three beans get an active check, and each check is the context's supplier itself,
        // compared by identity.
        Map<String, Supplier<ActiveResult>> checks = ArcRecorder.syntheticBeanCheckActive;
        assertEquals(3, checks.size());
        assertSame(context.getValue("proxykey102"),
                checks.get("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458"));
        assertSame(context.getValue("proxykey109"),
                checks.get("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5"));
        assertSame(context.getValue("proxykey112"),
                checks.get("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7"));
    }

    private static StartupContext staticContext() {
        // initStatic needs the two validator functions under proxykey144 and proxykey145 on every
        // call.
        StartupContext context = new StartupContext();
        context.putValue("proxykey144", VALIDATOR_FACTORY);
        context.putValue("proxykey145", VALIDATOR);
        return context;
    }
}
