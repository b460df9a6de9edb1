/*
 * Holds the list of screen entries given to its constructor, keeping the same list reference, so
 * changes made through either reference show in both.
 */
package app.state;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import registry.StateRegistry;
import screen.ScreenEntry;

import java.util.List;

public class ItemListHolder {
	public final List<ScreenEntry> entries;

	public ItemListHolder(@RecentlyNonNull Context context,
						  @RecentlyNonNull List<ScreenEntry> entries,
						  @RecentlyNonNull Bundle savedInstanceState,
						  StateRegistry registry) {
		this.entries = entries;
	}
}
