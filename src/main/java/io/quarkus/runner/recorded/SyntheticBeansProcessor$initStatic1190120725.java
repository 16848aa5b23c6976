/*
 * Static-init counterpart of the synthetic bean setup: deploy names the step and calls deploy_0.
 * deploy_0 converts three context values into functions stored under proxykey155 to proxykey157
 * and collects five entries into beans_2. It then passes beans_2, with an empty second map, to
 * ArcRecorder.initStaticSupplierBeans. Source keys not put here must be stored in the
 * StartupContext by earlier tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_array) {
        ArcRecorder recorder_ = new ArcRecorder();
        context.putValue("proxykey155", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey75")));
        context.putValue("proxykey156", recorder_.createFunction((java.util.function.Supplier) context
                .getValue("proxykey46")));
        // proxykey135 is passed without a cast, unlike the two Supplier casts above, which throw
        // ClassCastException if the stored value has another type.
        context.putValue("proxykey157", recorder_.createFunction(context
                .getValue("proxykey135")));
        java.util.Map beans_2 = new java.util.HashMap();
        // proxykey145 and proxykey144 (below) go into beans_2 as stored, without createFunction.
        // The other three entries read back the keys put just above, so those puts must come
        // first.
        Object $func = context
                .getValue("proxykey145");
        ((java.util.Map) beans_2).put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", $func);
        Object $func1 = context
                .getValue("proxykey155");
        ((java.util.Map) beans_2).put(
                "io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", $func1);
        Object $func2 = context
                .getValue("proxykey157");
        ((java.util.Map) beans_2).put(
                "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", $func2);
        Object $func3 = context
                .getValue("proxykey144");
        ((java.util.Map) beans_2).put(
                "org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", $func3);
        Object $func4 = context
                .getValue("proxykey156");
        ((java.util.Map) beans_2).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                $func4);
        // Nothing is put in otherBeans_6, so the recorder receives an empty second map.
        java.util.Map otherBeans_6 = new java.util.HashMap();
        recorder_.initStaticSupplierBeans(((java.util.Map) beans_2), ((java.util.Map) otherBeans_6));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};

    }
}
