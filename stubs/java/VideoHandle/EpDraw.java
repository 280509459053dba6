// Stand-in for EpMedia's EpDraw (not served): a picture to burn onto a video at a place and size.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int picX;
    final int picY;
    final float picWidth;
    final float picHeight;
    /** An animated picture (GIF) that loops while the video plays. */
    final boolean isAnimation;
    double rotate;

    public EpDraw(String picPath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picPath = picPath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.isAnimation = isAnimation;
    }

    /** Turns the picture clockwise by the given degrees. */
    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
