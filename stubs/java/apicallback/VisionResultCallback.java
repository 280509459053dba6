// Stand-in for the vision API's result callback: success flag, message and the result (a Bitmap
// for style conversion), called on the main thread.
package apicallback;

import androidx.annotation.Nullable;

public interface VisionResultCallback {
    void onResult(boolean success, String msg, @Nullable Object extra);
}
