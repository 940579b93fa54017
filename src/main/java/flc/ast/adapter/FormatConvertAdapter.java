/*
 * Lists AudioFormat rows through a BoundItemProvider given this adapter and 2.
 */
package flc.ast.adapter;

import itemprovider.BoundItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.audio.AudioFormat;

public class FormatConvertAdapter extends StkProviderMultiAdapter<AudioFormat> {
    /**
     * Null until assigned.
     */
    public AudioFormat selectedFormat;

    public FormatConvertAdapter() {
        super(2);
        addItemProvider(new BoundItemProvider(this, 2));
    }
}
