package ksad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

// Stand-in for the GroMore Kuaishou adapter's draw-ad renderer (outside code): the ad gives its view for a context.
public class DrawViewLoader {
    public DrawAd drawAd;
    public WeakReference<Context> contextRef;
    public View drawView;
    public ViewGroup container;

    public interface DrawAd {
        View getDrawView(Context context);
    }

    // No mediation layer here to hear of the rendered size.
    public void notifyRenderSuccess(int width, int height) {
    }
}
