/*
 * Socket.IO emitter listener, shared through its static instance, whose call formats the event
 * arguments with Arrays.toString.
 */
package app.videocall.handlers;

import java.util.Arrays;

public final class ArgsLogEventHandler implements io.socket.emitter.Emitter.Listener {
	public static final ArgsLogEventHandler instance = new ArgsLogEventHandler();

	@Override
	public final void call(Object... args) {
		Arrays.toString(args);
	}
}
