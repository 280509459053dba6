// Stand-in for the maker's converter listener (converterapi, gifapi and com.stark.ve.core.b are this
// one): what the video converter reports, on the main thread.
package converterapi;

public interface GifConvertListener {
    /** percent from 0 to 100 */
    void onProgress(int percent);

    void onSuccess(String path);

    void onFail(String error);
}
