// Stand-in for an ExoPlayer DRM component under its shrunk name (outside code): a type only.
package com.google.android.exoplayer2.drm;

public class a_2 {
}
