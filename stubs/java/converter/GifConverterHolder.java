// Stand-in for the maker's converter holder (converter, gifholder and com.stark.ve.a are this one):
// the one video converter that every screen uses.
package converter;

import converterimpl.VideoCutterImpl;

public class GifConverterHolder {
    public static final VideoCutterImpl instance = new VideoCutterImpl();
}
