package app.videocall.handlers;

import java.util.Arrays;

/**
 * Formats the arguments and discards them; has no side effects.
 */
public final class ArgsLogEventHandler implements emitter.EventEmitter.EventListener {
	public static final ArgsLogEventHandler instance = new ArgsLogEventHandler();

	@Override
	public final void onEvent(Object[] args) {
		Arrays.toString(args);
	}
}
