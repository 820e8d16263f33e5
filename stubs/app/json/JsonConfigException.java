package app.json;

/**
 * Stand-in for the JSON library configuration exception; only the members the app calls.
 */
public class JsonConfigException extends RuntimeException {
    public JsonConfigException(String message) {
        super(message);
    }
}
