package app.checks;

/** The checks of {@link app.util.Preconditions} under the package its callers here import. */
public final class Preconditions extends app.util.Preconditions {

    private Preconditions() {
    }
}
