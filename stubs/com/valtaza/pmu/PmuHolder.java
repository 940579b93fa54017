// Stand-in for the photo-movie utils' holder of the view being prepared (outside code).
package com.valtaza.pmu;

public class PmuHolder {
    public final State state = new State();

    public static class State {
        public PreparedErrorListener listener;
    }
}
