// Stand-in for the stark framework's AudioFormat (outside code): the audio formats with their file extensions.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3("mp3"),
    WAV("wav"),
    AAC("aac"),
    FLAC("flac"),
    M4A("m4a");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file extension, without the dot. */
    public String getSuffix() {
        return suffix;
    }
}
