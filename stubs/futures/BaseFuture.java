/*
 * Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (its fields are swapped by AppUtils' abstract cas methods).
 * The served class keeps it private; AppUtils only names it in abstract method signatures.
 */
package futures;

public class BaseFuture {
}
