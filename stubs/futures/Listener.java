/*
 * Stand-in for the private listener node of androidx.concurrent.futures.AbstractResolvableFuture.
 * The served class keeps it private; AppUtils only names it in abstract method signatures.
 */
package futures;

public class Listener {
}
