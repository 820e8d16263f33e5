/*
 * Base for backgrounds: getType gives ColorBackground 0, TileBackground 1 and ImageBackground 2,
 * and release frees what each one holds.
 */
package background;

public abstract class Background {

    ////////////////////////////////////////////////////////////////////////////////
    //release

    public abstract void release();

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    public abstract int getType();

}
