/*
 * Mutable int and float pair; DefaultValueFactory code 3 starts both at 100.
 */
package app.colorbar;

public final class IntFloatValue {

	public int intValue;
	public float floatValue;

}
