/*
 * Runs the two security tasks on a fresh context and checks the resulting SecurityCheckStorage
 * against role-based identities: which methods each role may call, which refuse the anonymous
 * identity, and which lookup finds no check. The application's package is not written into the
 * test. It is read back from the builder that the first task stored, and every class name is
 * prefixed with it.
 */
package io.quarkus.runner.recorded;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorageBuilder;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.jupiter.api.Test;

class SecurityTasksTest {

    private static final SecurityIdentity NODE = identity("NODE");
    private static final SecurityIdentity AGENT = identity("AGENT");
    /**
     * Has no principal and no role. Checks that need a caller refuse it with
     * UnauthorizedException, while a known identity without the role gets ForbiddenException.
     */
    private static final SecurityIdentity ANONYMOUS = QuarkusSecurityIdentity.builder().setAnonymous(true).build();

    /**
     * Root package with a trailing dot, e.g. "org.example." when the class is
     * org.example.controller.TaskController. It must be set before any call to method().
     */
    private String application;
    private SecurityCheckStorage storage;

    @Test
    void storageGuardsEachListedMethodWithItsCheck() throws ReflectiveOperationException {
        StartupContext context = new StartupContext();
        new SecurityProcessor$gatherSecurityChecks510056170().deploy(context);
        // Must run after gatherSecurityChecks, whose builder under proxykey133 is also what
        // applicationPackage reads.
        new SecurityProcessor$createSecurityCheckStorage1282948564().deploy(context);
        storage = (SecurityCheckStorage) context.getValue("proxykey135");
        application = applicationPackage(context);

        MethodDescription next = method("controller.TaskController", "next", "java.lang.String");
        assertAllowed(AGENT, next);
        // NODE is a known identity without next's role, so the refusal is ForbiddenException, not
        // UnauthorizedException.
        assertRefused(ForbiddenException.class, NODE, next);
        MethodDescription create = method("controller.TaskController", "create", application + "dto.CreateTaskRequest");
        assertAllowed(NODE, create);
        assertRefused(ForbiddenException.class, AGENT, create);
        MethodDescription updateState = method("controller.TaskController", "updateState", "java.lang.String",
                application + "dto.TaskStateRequest");
        // updateState accepts both roles.
        assertAllowed(NODE, updateState);
        assertAllowed(AGENT, updateState);

        // login is the only method shown here that lets the anonymous identity through.
        assertAllowed(ANONYMOUS, method("controller.AuthController", "login", application + "dto.LoginRequest"));
        assertRefused(UnauthorizedException.class, ANONYMOUS,
                method("controller.TaskController", "getTask", "java.lang.String"));

        // "[B" is the JVM name of byte[]. Lookup matches these exact type names, so another
        // spelling finds no check and the assertion fails with NullPointerException.
        assertAllowed(AGENT, method("controller.ProtectedObjectController", "backupTransfer", "java.lang.String",
                "java.lang.String", "java.lang.String", "[B"));
        // A primitive parameter is written as "long", with no package.
        assertAllowed(AGENT, method("controller.ProtectedObjectController", "getChildren", "java.lang.String",
                "java.lang.String", application + "enums.FilterObjects", "long", "long"));
        // A description with no parameter types matches no entry, so lookup goes by full
        // signature, not by method name alone.
        assertNull(storage.getSecurityCheck(method("controller.TaskController", "next")));
    }

    private MethodDescription method(String className, String name, String... parameterTypes) {
        return new MethodDescription(application + className, name, parameterTypes);
    }

    private void assertAllowed(SecurityIdentity identity, MethodDescription method) {
        assertDoesNotThrow(() -> storage.getSecurityCheck(method).apply(identity, method, new Object[0]));
    }

    private void assertRefused(Class<? extends RuntimeException> error, SecurityIdentity identity,
            MethodDescription method) {
        assertThrows(error, () -> storage.getSecurityCheck(method).apply(identity, method, new Object[0]));
    }

    /** The application's root package, as the task registers TaskController under it. */
    @SuppressWarnings("unchecked")
    private static String applicationPackage(StartupContext context) throws ReflectiveOperationException {
        // securityChecks is private in the builder, so it is read by reflection. If the library
        // renames that field, this helper fails with NoSuchFieldException.
        Field checks = SecurityCheckStorageBuilder.class.getDeclaredField("securityChecks");
        checks.setAccessible(true);
        Map<MethodDescription, ?> registered = (Map<MethodDescription, ?>) checks
                .get(((RuntimeValue<?>) context.getValue("proxykey133")).getValue());
        // Any TaskController entry will do, since all of them share one class name. orElseThrow
        // fails the test if none is registered.
        String taskController = registered.keySet().stream().map(MethodDescription::getClassName)
                .filter(name -> name.endsWith(".controller.TaskController")).findAny().orElseThrow();
        // Cuts "controller.TaskController" but keeps the dot before it, so method() can prefix
        // plain "controller.X" names.
        return taskController.substring(0, taskController.length() - "controller.TaskController".length());
    }

    private static SecurityIdentity identity(String role) {
        // The principal name and the single role are the same string.
        return QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal(role)).addRole(role).build();
    }
}
