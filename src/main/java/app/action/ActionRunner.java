package app.action;

/** An action run by a click (MultiClickListener mode 8). */
public interface ActionRunner {
    void run();
}
