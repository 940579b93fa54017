// Stand-in for ExoPlayer's Metadata (outside code): a type only.
package com.google.android.exoplayer2.metadata;

public class Metadata {
}
