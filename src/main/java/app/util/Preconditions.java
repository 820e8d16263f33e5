/*
 * Collects the null checks and the lateinit failure that the compiled code calls, each throwing
 * NullPointerException or UninitializedPropertyAccessException with a message naming the
 * parameter, expression or property. Most methods only forward to checkNotNullParameter,
 * checkNotNullExpressionValue or throwUninitialized, so a message changed there changes for all of
 * their aliases.
 */
package app.util;

import android.util.Log;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null and initialization checks the compiled code runs on parameters, expression values and
 * late-initialized properties. Each check throws when its value is null and does nothing else.
 */
public class Preconditions {

    /**
     * Protected so that Checks can extend the class while callers use only the static methods.
     */
    protected Preconditions() {
    }

    /**
     * Returns value itself, so the check can wrap an expression inline; its exception carries no
     * message.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void e(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullWithMessage(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Never returns normally, but its void type does not tell the compiler so; code after a call
     * is never reached.
     */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException(requireInitialized(propertyName));
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** The message for a late-initialized property read before it was set. */
    public static String requireInitialized(String propertyName) {
        // For mListener this gives "lateinit property mListener has not been initialized".
        return "lateinit property " + propertyName + " has not been initialized";
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first's equals decides, so areEqual(null, "a") is false
        // and areEqual("a", "a") is true.
        return first == null ? second == null : first.equals(second);
    }

    public static void log(String message) {
        // Writes at debug level under the fixed tag "log".
        Log.d("log", message);
    }
}
