/*
 * Receives start, stop and seek events, each carrying a long time value.
 */
package timing;

public interface TickListener
{
	void onStart( long startTime );


	void onStop( long endTime );


	void onSeek( long newTime );
}
