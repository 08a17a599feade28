// Stand-in for androidx.camera.view.PreviewView (androidx.camera:camera-view is not served here; the camera
// is a device). Shows nothing and hands out a plain frame, so the camera screens' own code runs.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The current frame: a plain grey image of the view's size (320x240 before layout). */
    @Nullable
    public Bitmap getBitmap() {
        // This is never null here, while CameraX returns null until the preview has a frame to
        // show.
        Bitmap frame = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 320, getHeight() > 0 ? getHeight() : 240,
                Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }
}
