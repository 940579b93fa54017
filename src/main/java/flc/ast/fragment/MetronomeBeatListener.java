/*
 * Serves both BeatDialog and NoteDialog. Each click writes the chosen Beats or Notes value field
 * into the fragment's BeatSettingManager, reached through MetronomeFragment's static accessor, and
 * touches none of the fragment's views.
 */
package flc.ast.fragment;

import com.valtaza.beat.lib.core.Beats;
import com.valtaza.beat.lib.core.Notes;

import listener.BeatListener;
import listener.NoteListener;

public final class MetronomeBeatListener implements BeatListener, NoteListener {
    public final MetronomeFragment fragment;

    public MetronomeBeatListener(MetronomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onBeatClick(Beats beats) {
        MetronomeFragment.getBeatSettingManager(fragment).setBeats(beats.value);
    }

    public void onNoteClick(Notes notes) {
        MetronomeFragment.getBeatSettingManager(fragment).setNotes(notes.value);
    }
}
