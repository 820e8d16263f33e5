/*
 * Maps a toolbar action id to the id its seek bar is handled under.
 */
package app.fenrotor;

public interface IndexMapper {
	int mapIndex(int actionId);
}
