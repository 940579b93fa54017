/*
 * MetronomeFragment adds this instance to its beater in initData and removes the same instance in
 * onDestroyView.
 */
package flc.ast.fragment;

import com.valtaza.beat.lib.core.BeaterListener;

public final class MetronomeBeaterListener implements BeaterListener {
    public final MetronomeFragment fragment;

    public MetronomeBeaterListener(MetronomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onNext(Long value) {
    }
}
