package checks;

/** The checks of {@link app.util.Preconditions} under the package its callers here import, with the forms only they use. */
public final class Preconditions extends app.util.Preconditions {

	private Preconditions() {
	}

	public static void checkNotNull(Object value, String message) {
		if (value == null) throw new NullPointerException(message);
	}

	public static void requireNonNull(Object value) {
		if (value == null) throw new NullPointerException();
	}

	public static void checkExpression(Object value, String expression) {
		checkNotNullExpressionValue(value, expression);
	}
}
